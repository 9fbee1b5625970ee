/*
 * Carries one procedure's data as plain strings: the clinical entry identity, a primary and a
 * secondary procedure code each with a description and type code, a time value, the ordering
 * provider's display name, a free-text description and a key. Each getter returns exactly what its
 * setter last stored, and nothing is parsed, checked or derived. Every field stays null until it
 * is set. With no equals or hashCode of its own, two instances compare by identity. It implements
 * Serializable so that VisitDetailsDTO, which holds a list of these, can be serialized along with
 * its elements.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;

public class ProcedureDTO implements Serializable {

    /**
     * Together with clinicalEntryVersion this identifies the clinical entry. The version is kept
     * as a String here, unlike the Long ceVersion in VisitDetailsDTO.
     */
    private String clinicalEntryUID = null;

    private String clinicalEntryVersion = null;

    /**
     * The primary and secondary code groups are independent triples: setting one never touches the
     * other, so the secondary group may stay entirely null.
     */
    private String primaryProcCode = null;

    private String primaryProcCodeDescription = null;

    private String primaryProcCodeTypeCode = null;

    private String secondaryProcCode = null;

    private String secondaryProcCodeDescription = null;

    private String secondaryProcCodeTypeCode = null;

    /**
     * Held as a String rather than a date type, so sorting or comparing by it compares text, not
     * time.
     */
    private String clinicalRelevantTimeDisplay = null;

    private String orderProviderDisplayName = null;

    private String procedureDescription = null;

    /**
     * Stored as given; nothing here makes it unique across the procedures in a list.
     */
    private String procedureKey = null;

    public String getPrimaryProcCode() {
        return primaryProcCode;
    }

    public void setPrimaryProcCode(String primaryProcCode) {
        this.primaryProcCode = primaryProcCode;
    }

    public String getPrimaryProcCodeDescription() {
        return primaryProcCodeDescription;
    }

    public void setPrimaryProcCodeDescription(String primaryProcCodeDescription) {
        this.primaryProcCodeDescription = primaryProcCodeDescription;
    }

    public String getPrimaryProcCodeTypeCode() {
        return primaryProcCodeTypeCode;
    }

    public void setPrimaryProcCodeTypeCode(String primaryProcCodeTypeCode) {
        this.primaryProcCodeTypeCode = primaryProcCodeTypeCode;
    }

    public String getSecondaryProcCode() {
        return secondaryProcCode;
    }

    public void setSecondaryProcCode(String secondaryProcCode) {
        this.secondaryProcCode = secondaryProcCode;
    }

    public String getSecondaryProcCodeDescription() {
        return secondaryProcCodeDescription;
    }

    public void setSecondaryProcCodeDescription(String secondaryProcCodeDescription) {
        this.secondaryProcCodeDescription = secondaryProcCodeDescription;
    }

    public String getSecondaryProcCodeTypeCode() {
        return secondaryProcCodeTypeCode;
    }

    public void setSecondaryProcCodeTypeCode(String secondaryProcCodeTypeCode) {
        this.secondaryProcCodeTypeCode = secondaryProcCodeTypeCode;
    }

    public String getClinicalRelevantTimeDisplay() {
        return clinicalRelevantTimeDisplay;
    }

    public void setClinicalRelevantTimeDisplay(String clinicalRelevantTimeDisplay) {
        this.clinicalRelevantTimeDisplay = clinicalRelevantTimeDisplay;
    }

    public String getProcedureDescription() {
        return procedureDescription;
    }

    public void setProcedureDescription(String procedureDescription) {
        this.procedureDescription = procedureDescription;
    }

    public String getProcedureKey() {
        return procedureKey;
    }

    public void setProcedureKey(String procedureKey) {
        this.procedureKey = procedureKey;
    }

    public String getOrderProviderDisplayName() {
        return orderProviderDisplayName;
    }

    public void setOrderProviderDisplayName(String orderProviderDisplayName) {
        this.orderProviderDisplayName = orderProviderDisplayName;
    }

    public String getClinicalEntryUID() {
        return clinicalEntryUID;
    }

    public void setClinicalEntryUID(String clinicalEntryUID) {
        this.clinicalEntryUID = clinicalEntryUID;
    }

    public String getClinicalEntryVersion() {
        return clinicalEntryVersion;
    }

    public void setClinicalEntryVersion(String clinicalEntryVersion) {
        this.clinicalEntryVersion = clinicalEntryVersion;
    }


}
