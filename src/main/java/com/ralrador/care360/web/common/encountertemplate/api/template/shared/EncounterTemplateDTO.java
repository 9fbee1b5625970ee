package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Encounter template DTO holds the top level information of an encounter template in template builder flow
 * and saving of an encounter template or updating an existing encounter template also, DTO holds one or many section
 * templates.
 */
public class EncounterTemplateDTO implements Serializable {

    /**
     * Boxed Long, so it stays null until an id is assigned.
     */
    private Long enTemplateId;
    private String enTemplateName;
    private String templateType;
    private String status; // 'A'- Active |'I'- Inactive
    private String enTemplateDesc;
    private String authorUid;
    private String orgUid;

    /**
     * Starts empty, so the getter never returns null unless null is passed to the setter. The
     * getter returns the live list, and the setter keeps the given list without copying. Either
     * way, later changes to that list change this DTO. ArrayList is Serializable, so the sections
     * travel with the template.
     */
    private ArrayList<SectionTemplateDTO> sectionTemplateList = new ArrayList<>();

    public Long getEnTemplateId() {
        return enTemplateId;
    }
    public void setEnTemplateId(Long enTemplateId) {
        this.enTemplateId = enTemplateId;
    }

    public String getEnTemplateName() {
        return enTemplateName;
    }
    public void setEnTemplateName(String enTemplateName) {
        this.enTemplateName = enTemplateName;
    }

    public String getTemplateType() {
        return templateType;
    }
    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnTemplateDesc() {
        return enTemplateDesc;
    }
    public void setEnTemplateDesc(String enTemplateDesc) {
        this.enTemplateDesc = enTemplateDesc;
    }

    public String getAuthorUid() {
        return authorUid;
    }
    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public String getOrgUid() {
        return orgUid;
    }
    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public ArrayList<SectionTemplateDTO> getSectionTemplateList() {
        return sectionTemplateList;
    }
    public void setSectionTemplateList(ArrayList<SectionTemplateDTO> sectionTemplateList) {
        this.sectionTemplateList = sectionTemplateList;
    }
}
