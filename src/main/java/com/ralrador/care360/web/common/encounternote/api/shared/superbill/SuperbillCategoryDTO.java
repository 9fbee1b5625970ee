/*
 * Holds one category of a superbill: a title, an ordered list of SuperbillItemDTO entries, layout
 * numbers, a single-select flag, a type string and free notes. SuperbillDTO keeps a list of these,
 * so a whole superbill is a SuperbillDTO holding categories, each holding items. Every method just
 * reads or replaces one field, with no checks or derived values.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.superbill;

import java.io.Serializable;
import java.util.ArrayList;

public class SuperbillCategoryDTO implements Serializable {

    public static String NOTES_BLOCK_TYPE = "NOTES";

    private String titleDesc = null;
    private ArrayList<SuperbillItemDTO> items = null;
    private Long superbillCategoryId;
    /**
     * Layout and ordering numbers are boxed Integers that stay null until set, so code that
     * unboxes them must check for null first.
     */
    private Integer column = null;
    private Integer printColumn = null;
    private Integer rank = null;
    private Integer sortOrder = null;
    /**
     * Primitive, so it reads false until setSingleSelect(true) is called.
     */
    private boolean singleSelect;
    private String type;
    private String notes;

    /**
     * Starting items as an empty list lets getItems() be iterated at once on a new object;
     * setItems(null) would undo that.
     */
    public SuperbillCategoryDTO() {
        items = new ArrayList<SuperbillItemDTO>();
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setItems(ArrayList<SuperbillItemDTO> items) {
        this.items = items;
    }

    public ArrayList<SuperbillItemDTO> getItems() {
        return items;
    }

    public void setSuperbillCategoryId(Long superbillCategoryId) {
        this.superbillCategoryId = superbillCategoryId;
    }

    public Long getSuperbillCategoryId() {
        return superbillCategoryId;
    }

    public Integer getColumn() {
        return column;
    }

    public void setColumn(Integer column) {
        this.column = column;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPrintColumn() {
        return printColumn;
    }

    public void setPrintColumn(Integer printColumn) {
        this.printColumn = printColumn;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
