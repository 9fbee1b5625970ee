package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import com.ralrador.care360.web.common.encountertemplate.api.shared.BaseTemplateCategoryDTO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Template category DTO holds the top level information of an category in template builder flow
 * and saving of an category or updating an existing category also, DTO holds one or many template item.
 */
public class TemplateCategoryDTO extends BaseTemplateCategoryDTO implements Serializable {

    /**
     * The "Other" name and the nonExistingCategory flag are independent; setting one never sets
     * the other.
     */
    public static final String NON_EXISTING_CATEGORY_NAME = "Other";
    /**
     * Both flags default to false, so a category counts as existing and not new until set
     * otherwise.
     */
    private boolean nonExistingCategory;
    private boolean newCategory;
    private String gender;
    /**
     * Starts empty; the setter stores the given list without copying and may replace it with null.
     */
    private ArrayList<TemplateItemDTO> itemList = new ArrayList<>();

    public boolean isNonExistingCategory() {
        return nonExistingCategory;
    }

    public void setNonExistingCategory(boolean nonExistingCategory) {
        this.nonExistingCategory = nonExistingCategory;
    }

    public boolean isNewCategory() {
        return newCategory;
    }

    public void setNewCategory(boolean newCategory) {
        this.newCategory = newCategory;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public ArrayList<TemplateItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<TemplateItemDTO> itemList) {
        this.itemList = itemList;
    }
}
