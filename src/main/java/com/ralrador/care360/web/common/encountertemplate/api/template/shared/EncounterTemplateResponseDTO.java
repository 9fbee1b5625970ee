/*
 * A serializable response that carries one encounter template to the screens. It holds the
 * template's clinical entry id and version, name, type and status, a success flag, an int lock
 * error state and a list of SectionTemplateResponseDTO objects for its sections. Each section in
 * turn holds TemplateCategoryResponseDTO entries, and those hold item responses. The constructor
 * presets the status to active.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import com.ralrador.care360.web.common.encountertemplate.api.shared.TemplateConstants;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Encounter template response DTO holds the encounter Template information which can be send to screens
 * for specialty template building/editing .
 */
public class EncounterTemplateResponseDTO implements Serializable {

    private String clinicalEntryUid;
    /**
     * Boxed Long, so it stays null until the entry has a version set.
     */
    private Long clinicalEntryVersion;
    private String templateType;
    private String enTemplateName;
    private String status;
    /**
     * Defaults to false, so a response reports failure unless setSuccessFlag(true) is called.
     */
    private boolean successFlag;
    /**
     * Defaults to 0; no other value is given a meaning in these classes.
     */
    private int lockErrorState;

    /**
     * Starts as an empty list, so reading and adding work without a setter call. The getter
     * returns this same list, so adding to it changes the response, and the setter can replace it
     * with null.
     */
    private ArrayList<SectionTemplateResponseDTO> secTemplateResponseList = new ArrayList<>();

    /**
     * Status starts as TemplateConstants.TEMPLATE_STATUS_ACTIVE ("A"), so a new response reads as
     * active until setStatus is called.
     */
    public EncounterTemplateResponseDTO() {
        setStatus(TemplateConstants.TEMPLATE_STATUS_ACTIVE);
    }

    public String getClinicalEntryUid() {
        return clinicalEntryUid;
    }

    public void setClinicalEntryUid(String clinicalEntryUid) {
        this.clinicalEntryUid = clinicalEntryUid;
    }

    public Long getClinicalEntryVersion() {
        return clinicalEntryVersion;
    }

    public void setClinicalEntryVersion(Long clinicalEntryVersion) {
        this.clinicalEntryVersion = clinicalEntryVersion;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getEnTemplateName() {
        return enTemplateName;
    }

    public void setEnTemplateName(String enTemplateName) {
        this.enTemplateName = enTemplateName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(boolean successFlag) {
        this.successFlag = successFlag;
    }

    public int getLockErrorState() {
        return lockErrorState;
    }

    public void setLockErrorState(int lockErrorState) {
        this.lockErrorState = lockErrorState;
    }

    public ArrayList<SectionTemplateResponseDTO> getSecTemplateResponseList() {
        return secTemplateResponseList;
    }

    public void setSecTemplateResponseList(ArrayList<SectionTemplateResponseDTO> secTemplateResponseList) {
        this.secTemplateResponseList = secTemplateResponseList;
    }
}
