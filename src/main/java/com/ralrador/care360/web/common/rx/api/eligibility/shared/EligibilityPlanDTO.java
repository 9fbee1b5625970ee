/*
 * Carries one eligibility plan for a patient as a serializable bean: identifiers for the plan and
 * its pbm, display names, formulary, coverage-list and copay ids, card holder data and coverage
 * flags. Every field is set and read only through its own plain setter and getter, with no checks,
 * defaults or derived values, so any field stays null until it is set.
 * FormularyAlternativesRequestDTO carries an instance of it as the plan that a formulary
 * alternatives request applies to.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write instances out, and every field is a
 * String or Boolean, both of which are serializable.
 */
public class EligibilityPlanDTO implements Serializable
{

    private String pbmDisplayName;
    private String pbmName;
    private String pbmId;
    private String type;
    private String displayName;
    private String formularyId;
    /**
     * The three coverage flags are Boolean wrappers rather than primitives, so each has three
     * states: true, false, or null when no value was given. A caller that unboxes a null flag gets
     * a NullPointerException.
     */
    private Boolean pharmacyCoverage;
    private Boolean mailOrderCoverage;
    private String eligibilityType;
    private String alternativeId;
    private Boolean mailOrderSubmissionSupported;

    private String ptPbmUniqueId;
    private String cardHolderId;

    private String coverageListId;
    private String copayId;
    private String patientUid;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getPbmId()
    {
        return pbmId;
    }

    public void setPbmId(String pbmId)
    {
        this.pbmId = pbmId;
    }

    public String getFormularyId()
    {
        return formularyId;
    }

    public void setFormularyId(String formularyId)
    {
        this.formularyId = formularyId;
    }

    public Boolean getPharmacyCoverage()
    {
        return pharmacyCoverage;
    }

    public void setPharmacyCoverage(Boolean pharmacyCoverage)
    {
        this.pharmacyCoverage = pharmacyCoverage;
    }

    public Boolean getMailOrderCoverage()
    {
        return mailOrderCoverage;
    }

    public void setMailOrderCoverage(Boolean mailOrderCoverage)
    {
        this.mailOrderCoverage = mailOrderCoverage;
    }

    public String getEligibilityType()
    {
        return eligibilityType;
    }

    public void setEligibilityType(String eligibilityType)
    {
        this.eligibilityType = eligibilityType;
    }

    public String getAlternativeId()
    {
        return alternativeId;
    }

    public void setAlternativeId(String alternativeId)
    {
        this.alternativeId = alternativeId;
    }

    /**
     * Uses the is prefix but returns the Boolean wrapper, so the result can be null and must be
     * checked before it is used in a condition.
     */
    public Boolean isMailOrderSubmissionSupported()
    {
        return mailOrderSubmissionSupported;
    }

    public void setMailOrderSubmissionSupported(Boolean mailOrderSubmissionSupported)
    {
        this.mailOrderSubmissionSupported = mailOrderSubmissionSupported;
    }

    public String getPtPbmUniqueId()
    {
        return ptPbmUniqueId;
    }

    public void setPtPbmUniqueId(String ptPbmUniqueId)
    {
        this.ptPbmUniqueId = ptPbmUniqueId;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public String getPbmDisplayName()
    {
        return pbmDisplayName;
    }

    public void setPbmDisplayName(String pbmDisplayName)
    {
        this.pbmDisplayName = pbmDisplayName;
    }

    public String getPbmName()
    {
        return pbmName;
    }

    public void setPbmName(String pbmName)
    {
        this.pbmName = pbmName;
    }

    public String getCoverageListId() {
        return coverageListId;
    }

    public void setCoverageListId(String coverageListId) {
        this.coverageListId = coverageListId;
    }

    public String getCopayId() {
        return copayId;
    }

    public void setCopayId(String copayId) {
        this.copayId = copayId;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

}
