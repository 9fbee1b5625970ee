package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import java.io.Serializable;

/**
 * The Encounter template request DTO is request information required
 * for getting a encounter template information from the server
 */
public class EncounterTemplateRequestDTO implements Serializable {

    /**
     * Every criterion is a plain String left null until set. Nothing here validates, trims or
     * normalises values, so matching of case or of template type codes is left to the reader.
     */
    private String templateName;
    private String templateType;
    private String patientUid;
    private String orgUid;
    /**
     * Kept exactly as supplied, with no mapping to any fixed gender code.
     */
    private String gender;
    private String ignoreCeUid;

    // get set methods for the parameters of pull encounter template.
    public String getTemplateName() {
        return templateName;
    }
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    public String getTemplateType() {
        return templateType;
    }
    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
    public String getPatientUid() {
        return patientUid;
    }
    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }
    public String getOrgUid() {
        return orgUid;
    }
    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }
    public String getGender() {
        return gender;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIgnoreCeUid() {
        return ignoreCeUid;
    }

    public void setIgnoreCeUid(String ignoreCeUid) {
        this.ignoreCeUid = ignoreCeUid;
    }
}
