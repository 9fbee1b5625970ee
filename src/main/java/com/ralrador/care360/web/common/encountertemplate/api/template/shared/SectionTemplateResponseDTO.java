/*
 * A serializable response that carries one section template to the screens. On top of the shared
 * section fields it adds the author and revision date, a container id, two "all categories"
 * markers kept as strings, an attached ClinicalPropertyDTO and a list of
 * TemplateCategoryResponseDTO objects. EncounterTemplateResponseDTO holds these in its section
 * list. Every setter stores the reference it is given.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import com.ralrador.care360.web.common.encountertemplate.api.clinical.shared.ClinicalPropertyDTO;
import com.ralrador.care360.web.common.encountertemplate.api.shared.BaseSectionTemplateDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Section template response DTO holds the top level information of an section template which can be send to the
 * screens .
 */
public class SectionTemplateResponseDTO extends BaseSectionTemplateDTO implements Serializable {

    /**
     * A Long id separate from the inherited secTemplateId; it is null until set.
     */
    private Long secTempRespContainerId;
    private String authorStaff;
    /**
     * java.util.Date is mutable, and the getter returns the stored instance, so changing that Date
     * changes this response.
     */
    private Date revisionDate;
    /**
     * Both "all categories" markers are plain strings, with no restriction to a yes/no pair, and
     * are null by default.
     */
    private String allCatDenied;
    private String allCatDeferred;

    /**
     * Starts empty and non-null. The getter hands out the live list, so added categories belong to
     * this section.
     */
    private ArrayList<TemplateCategoryResponseDTO> templateCategoryResponseList = new ArrayList<TemplateCategoryResponseDTO>();

    /**
     * Null until set; the reference is kept as passed, not copied.
     */
    private ClinicalPropertyDTO clinicalPropDTO;

    public String getAllCatDeferred() {
        return allCatDeferred;
    }

    public void setAllCatDeferred(String allCatDeferred) {
        this.allCatDeferred = allCatDeferred;
    }

    public String getAllCatDenied() {
        return allCatDenied;
    }

    public void setAllCatDenied(String allCatDenied) {
        this.allCatDenied = allCatDenied;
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

    public ArrayList<TemplateCategoryResponseDTO> getTemplateCategoryResponseList() {
        return templateCategoryResponseList;
    }

    public void setTemplateCategoryResponseList(
            ArrayList<TemplateCategoryResponseDTO> templateCategoryResponseList) {
        this.templateCategoryResponseList = templateCategoryResponseList;
    }

    public ClinicalPropertyDTO getClinicalPropDTO() {
        return clinicalPropDTO;
    }

    public void setClinicalPropDTO(ClinicalPropertyDTO clinicalPropDTO) {
        this.clinicalPropDTO = clinicalPropDTO;
    }

    public Long getSecTempRespContainerId() {
        return secTempRespContainerId;
    }

    /**
     * The parameter name differs from the field, but it assigns secTempRespContainerId.
     */
    public void setSecTempRespContainerId(Long secTempContainerId) {
        this.secTempRespContainerId = secTempContainerId;
    }

}
