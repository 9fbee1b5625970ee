package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import com.ralrador.care360.web.common.encountertemplate.api.shared.BaseSectionTemplateDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Section template DTO holds the top level information of an section template in template builder flow
 * and saving of an section template or updating an existing section template also, DTO holds one or
 * many template category.
 */
public class SectionTemplateDTO extends BaseSectionTemplateDTO implements Serializable {

    /**
     * Adds description and authoring fields to the shared section fields inherited from
     * BaseSectionTemplateDTO.
     */
    private String secTemplateDesc;
    private String authorUid;
    /**
     * Date is mutable, and the getter and setter hand over the same instance. Changing the
     * returned Date alters this DTO.
     */
    private Date authoredDate;
    private String orgUid;

    /**
     * Starts empty, so getTemplateCategoryList is non-null unless the setter is given null. The
     * setter stores the given list without copying.
     */
    private ArrayList<TemplateCategoryDTO> templateCategoryList = new ArrayList<>();

    public String getSecTemplateDesc() {
        return secTemplateDesc;
    }

    public void setSecTemplateDesc(String secTemplateDesc) {
        this.secTemplateDesc = secTemplateDesc;
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public Date getAuthoredDate() {
        return authoredDate;
    }

    public void setAuthoredDate(Date authoredDate) {
        this.authoredDate = authoredDate;
    }
    public String getOrgUid() {
        return orgUid;
    }
    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }
    public ArrayList<TemplateCategoryDTO> getTemplateCategoryList() {
        return templateCategoryList;
    }

    public void setTemplateCategoryList(ArrayList<TemplateCategoryDTO> templateCategoryList) {
        this.templateCategoryList = templateCategoryList;
    }
}
