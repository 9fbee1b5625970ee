/*
 * A serializable response that carries one template category to the screens, one level below
 * SectionTemplateResponseDTO. It adds the category's own deferral, review and comment text, its
 * author and revision date, two merge-related flags, an attached TemplateMetadataDTO and a list of
 * TemplateItemResponseDTO objects. All values are stored as given, and the lists and dates are
 * shared references.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import com.ralrador.care360.web.common.encountertemplate.api.metadata.shared.TemplateMetadataDTO;
import com.ralrador.care360.web.common.encountertemplate.api.shared.BaseTemplateCategoryDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Template category response DTO holds top level information of category which can be send to the
 * screens.
 */
public class TemplateCategoryResponseDTO extends BaseTemplateCategoryDTO implements Serializable {


    /**
     * Kept apart from the inherited showDefer: that field belongs to the shared category data,
     * while this one is the category's own response value. Both are strings and null by default.
     */
    private String catDefer;
    private String comment;
    private String authorStaff;
    /**
     * The getter returns the same mutable Date it was given, so changes to it affect this
     * category.
     */
    private Date revisionDate;
    private String catReviewed;
    /**
     * Both flags are primitive booleans, so each reads as false until set explicitly.
     */
    private boolean forceMerge;
    private boolean outOfSync;

    /**
     * Null until set; callers must check it before reading metadata.
     */
    private TemplateMetadataDTO metaDataDTO;
    /**
     * Starts as an empty, non-null list, and the getter returns that list itself, so added items
     * become part of this category. setItemResponseList replaces it outright, null included.
     */
    private ArrayList<TemplateItemResponseDTO> itemResponseList = new ArrayList<TemplateItemResponseDTO>();

    public String getCatDefer() {
        return catDefer;
    }

    public void setCatDefer(String catDefer) {
        this.catDefer = catDefer;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAuthorStaff() {
        return authorStaff;
    }

    public void setAuthorStaff(String authorStaff) {
        this.authorStaff = authorStaff;
    }

    public Date getRevisionDate() {
        return revisionDate;
    }

    public void setRevisionDate(Date revisionDate) {
        this.revisionDate = revisionDate;
    }

    public String getCatReviewed() {
        return catReviewed;
    }

    public void setCatReviewed(String catReviewed) {
        this.catReviewed = catReviewed;
    }

    public boolean isOutOfSync() {
        return outOfSync;
    }

    public void setOutOfSync(boolean outOfSync) {
        this.outOfSync = outOfSync;
    }

    public boolean isForceMerge() {
        return forceMerge;
    }

    public void setForceMerge(boolean forceMerge) {
        this.forceMerge = forceMerge;
    }

    public ArrayList<TemplateItemResponseDTO> getItemResponseList() {
        return itemResponseList;
    }

    public void setItemResponseList(ArrayList<TemplateItemResponseDTO> itemResponseList) {
        this.itemResponseList = itemResponseList;
    }

    public TemplateMetadataDTO getMetaDataDTO() {
        return metaDataDTO;
    }

    public void setMetaDataDTO(
            TemplateMetadataDTO metaDataDTO) {
        this.metaDataDTO = metaDataDTO;
    }
}
