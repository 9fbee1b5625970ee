/*
 * Holds the coverage details for one drug as plain state with no logic. It keeps Boolean
 * restriction flags (exclusion, prior authorization, step therapy, medical necessity, age limits
 * and quantity limits), age bounds with qualifier strings, gender limits, step medications, four
 * quantity-limit lists, short and long text messages, and link URL strings. Every accessor reads
 * or writes one field directly, with no checks, defaults or copies. Callers can therefore fill an
 * instance through the setters in any order and read the values back unchanged. The only derived
 * output is toString, which prints all thirty-two fields.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.util.ArrayList;

/**
 * Drug-specific coverage data, encapsulates all coverage information for a specific drug.
 *
 */

public class DrugSpecificCoverageData {

    /**
     * The age bounds are stored as two independent value and qualifier pairs. Nothing here checks
     * that the minimum is below the maximum, or that a qualifier is present when an age is, so a
     * minimum of 65 with a maximum of 18 is held exactly as given.
     */
    private Integer ageLimitMaximumAge;
    private String ageLimitMaximumAgeQualifier;
    private Integer ageLimitMinimumAge;
    private String ageLimitMinimumAgeQualifier;
    /**
     * Link fields are plain strings with no URL parsing or validation, so a malformed value is
     * stored and printed as it is.
     */
    private String ageLimitResourceLinkUrl;
    private String copayResourceLinkUrl;
    private String coverageId;
    /**
     * The Boolean flags use the wrapper type and start as null, so each has three states: true,
     * false, or never set. Using one directly as an if condition unboxes it and throws
     * NullPointerException when it was never set.
     */
    private Boolean drugExclusion;
    private String drugExclusionResourceLinkUrl;
    private String drugId;
    private String formularyResourceLinkUrl;
    private String genderLimits;
    private String genderLimitsResourceLinkUrl;
    private String generalInfoResourceLinkUrl;
    private Boolean medicalNecessity;
    private String medicalNecessityResourceLinkUrl;
    private String priorAuthorizationResourceLinkUrl;
    private Boolean priorAuthorization;
    private String quantityLimitResourceLinkUrl;
    /**
     * Step medications are held twice, as StepMedicationData objects and as resolved strings. The
     * class keeps no link between the two lists, so setting one leaves the other untouched and
     * their sizes may differ.
     */
    private ArrayList<StepMedicationData> stepMedications;
    private ArrayList<String> resolvedStepMedications;
    private String stepMedicationResourceLinkUrl;
    private Boolean stepTherapy;
    private String stepTherapyResourceLinkUrl;
    private Boolean ageLimits;
    private Boolean quantityLimits;
    /**
     * The short and long messages are separate fields, and neither is derived from the other.
     */
    private String textMessageLong;
    private String textMessageShort;
    /**
     * The four quantity-limit lists are independent and start null rather than empty, so callers
     * must null-check them before iterating. The quantityLimits flag is not computed from them, so
     * the flag can be true while all four lists are null.
     */
    private ArrayList<QuantityLimitData> quantityLimitMaxDaySupply;
    private ArrayList<QuantityLimitData> quantityLimitMaxDollarAmount;
    private ArrayList<QuantityLimitData> quantityLimitMaxQuantity;
    private ArrayList<QuantityLimitData> quantityLimitMaxFills;

    /**
     * Getters return the stored value as it is, null included, because no constructor or
     * initializer sets a default.
     */
    public Integer getAgeLimitMaximumAge() {
        return ageLimitMaximumAge;
    }

    public void setAgeLimitMaximumAge(Integer ageLimitMaximumAge) {
        this.ageLimitMaximumAge = ageLimitMaximumAge;
    }

    public String getAgeLimitMaximumAgeQualifier() {
        return ageLimitMaximumAgeQualifier;
    }

    public void setAgeLimitMaximumAgeQualifier(String ageLimitMaximumAgeQualifier) {
        this.ageLimitMaximumAgeQualifier = ageLimitMaximumAgeQualifier;
    }

    public Integer getAgeLimitMinimumAge() {
        return ageLimitMinimumAge;
    }

    public void setAgeLimitMinimumAge(Integer ageLimitMinimumAge) {
        this.ageLimitMinimumAge = ageLimitMinimumAge;
    }

    public String getAgeLimitMinimumAgeQualifier() {
        return ageLimitMinimumAgeQualifier;
    }

    public void setAgeLimitMinimumAgeQualifier(String ageLimitMinimumAgeQualifier) {
        this.ageLimitMinimumAgeQualifier = ageLimitMinimumAgeQualifier;
    }

    public String getAgeLimitResourceLinkUrl() {
        return ageLimitResourceLinkUrl;
    }

    public void setAgeLimitResourceLinkUrl(String ageLimitResourceLinkUrl) {
        this.ageLimitResourceLinkUrl = ageLimitResourceLinkUrl;
    }

    public String getCopayResourceLinkUrl() {
        return copayResourceLinkUrl;
    }

    public void setCopayResourceLinkUrl(String copayResourceLinkUrl) {
        this.copayResourceLinkUrl = copayResourceLinkUrl;
    }

    /**
     * coverageId and drugId get no format or uniqueness check. Two instances holding the same pair
     * are still unequal, because equals and hashCode are not overridden.
     */
    public String getCoverageId() {
        return coverageId;
    }

    public void setCoverageId(String coverageId) {
        this.coverageId = coverageId;
    }

    public Boolean getDrugExclusion() {
        return drugExclusion;
    }

    public void setDrugExclusion(Boolean drugExclusion) {
        this.drugExclusion = drugExclusion;
    }

    public String getDrugExclusionResourceLinkUrl() {
        return drugExclusionResourceLinkUrl;
    }

    public void setDrugExclusionResourceLinkUrl(String drugExclusionResourceLinkUrl) {
        this.drugExclusionResourceLinkUrl = drugExclusionResourceLinkUrl;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getFormularyResourceLinkUrl() {
        return formularyResourceLinkUrl;
    }

    public void setFormularyResourceLinkUrl(String formularyResourceLinkUrl) {
        this.formularyResourceLinkUrl = formularyResourceLinkUrl;
    }

    public String getGenderLimits() {
        return genderLimits;
    }

    public void setGenderLimits(String genderLimits) {
        this.genderLimits = genderLimits;
    }

    public String getGenderLimitsResourceLinkUrl() {
        return genderLimitsResourceLinkUrl;
    }

    public void setGenderLimitsResourceLinkUrl(String genderLimitsResourceLinkUrl) {
        this.genderLimitsResourceLinkUrl = genderLimitsResourceLinkUrl;
    }

    public String getGeneralInfoResourceLinkUrl() {
        return generalInfoResourceLinkUrl;
    }

    public void setGeneralInfoResourceLinkUrl(String generalInfoResourceLinkUrl) {
        this.generalInfoResourceLinkUrl = generalInfoResourceLinkUrl;
    }

    public Boolean getMedicalNecessity() {
        return medicalNecessity;
    }

    public void setMedicalNecessity(Boolean medicalNecessity) {
        this.medicalNecessity = medicalNecessity;
    }

    public String getMedicalNecessityResourceLinkUrl() {
        return medicalNecessityResourceLinkUrl;
    }

    public void setMedicalNecessityResourceLinkUrl(String medicalNecessityResourceLinkUrl) {
        this.medicalNecessityResourceLinkUrl = medicalNecessityResourceLinkUrl;
    }

    public String getPriorAuthorizationResourceLinkUrl() {
        return priorAuthorizationResourceLinkUrl;
    }

    public void setPriorAuthorizationResourceLinkUrl(String priorAuthorizationResourceLinkUrl) {
        this.priorAuthorizationResourceLinkUrl = priorAuthorizationResourceLinkUrl;
    }

    public Boolean getPriorAuthorization() {
        return priorAuthorization;
    }

    public void setPriorAuthorization(Boolean priorAuthorization) {
        this.priorAuthorization = priorAuthorization;
    }

    public String getQuantityLimitResourceLinkUrl() {
        return quantityLimitResourceLinkUrl;
    }

    public void setQuantityLimitResourceLinkUrl(String quantityLimitResourceLinkUrl) {
        this.quantityLimitResourceLinkUrl = quantityLimitResourceLinkUrl;
    }

    /**
     * Returns the list object held in the field, not a copy, so adding to or removing from the
     * result changes this instance's state.
     */
    public ArrayList<StepMedicationData> getStepMedications() {
        return stepMedications;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null clears the field.
     */
    public void setStepMedications(ArrayList<StepMedicationData> stepMedications) {
        this.stepMedications = stepMedications;
    }

    public ArrayList<String> getResolvedStepMedications() {
        return resolvedStepMedications;
    }

    public void setResolvedStepMedications(ArrayList<String> resolvedStepMedications) {
        this.resolvedStepMedications = resolvedStepMedications;
    }

    public String getStepMedicationResourceLinkUrl() {
        return stepMedicationResourceLinkUrl;
    }

    public void setStepMedicationResourceLinkUrl(String stepMedicationResourceLinkUrl) {
        this.stepMedicationResourceLinkUrl = stepMedicationResourceLinkUrl;
    }

    public Boolean getStepTherapy() {
        return stepTherapy;
    }

    public void setStepTherapy(Boolean stepTherapy) {
        this.stepTherapy = stepTherapy;
    }

    public String getStepTherapyResourceLinkUrl() {
        return stepTherapyResourceLinkUrl;
    }

    public void setStepTherapyResourceLinkUrl(String stepTherapyResourceLinkUrl) {
        this.stepTherapyResourceLinkUrl = stepTherapyResourceLinkUrl;
    }

    public String getTextMessageLong() {
        return textMessageLong;
    }

    public void setTextMessageLong(String textMessageLong) {
        this.textMessageLong = textMessageLong;
    }

    public String getTextMessageShort() {
        return textMessageShort;
    }

    public void setTextMessageShort(String textMessageShort) {
        this.textMessageShort = textMessageShort;
    }

    public ArrayList<QuantityLimitData> getQuantityLimitMaxDaySupply() {
        return quantityLimitMaxDaySupply;
    }

    public void setQuantityLimitMaxDaySupply(ArrayList<QuantityLimitData> quantityLimitMaxDaySupply) {
        this.quantityLimitMaxDaySupply = quantityLimitMaxDaySupply;
    }

    public ArrayList<QuantityLimitData> getQuantityLimitMaxDollarAmount() {
        return quantityLimitMaxDollarAmount;
    }

    public void setQuantityLimitMaxDollarAmount(ArrayList<QuantityLimitData> quantityLimitMaxDollarAmount) {
        this.quantityLimitMaxDollarAmount = quantityLimitMaxDollarAmount;
    }

    public ArrayList<QuantityLimitData> getQuantityLimitMaxQuantity() {
        return quantityLimitMaxQuantity;
    }

    public void setQuantityLimitMaxQuantity(ArrayList<QuantityLimitData> quantityLimitMaxQuantity) {
        this.quantityLimitMaxQuantity = quantityLimitMaxQuantity;
    }

    public ArrayList<QuantityLimitData> getQuantityLimitMaxFills() {
        return quantityLimitMaxFills;
    }

    public void setQuantityLimitMaxFills(ArrayList<QuantityLimitData> quantityLimitMaxFills) {
        this.quantityLimitMaxFills = quantityLimitMaxFills;
    }

    /**
     * ageLimits is set independently of ageLimitMinimumAge and ageLimitMaximumAge. Setting the
     * bounds does not set this flag, so the flag and the bounds can disagree.
     */
    public Boolean getAgeLimits() {
        return ageLimits;
    }

    public void setAgeLimits(Boolean ageLimits) {
        this.ageLimits = ageLimits;
    }

    public Boolean getQuantityLimits() {
        return quantityLimits;
    }

    public void setQuantityLimits(Boolean quantityLimits) {
        this.quantityLimits = quantityLimits;
    }

    /**
     * Builds a one-line dump of every field. String fields are wrapped in single quotes, while
     * Integer, Boolean and list fields are not. For example, a null drugId prints as
     * drugId='null', but a null drugExclusion prints as drugExclusion=null. Lists print through
     * ArrayList.toString, which calls toString on each element. Fields appear in declaration
     * order, except ageLimits and quantityLimits, which come last.
     */
    @Override
    public String toString() {
        return "DrugSpecificCoverageData{" +
                "ageLimitMaximumAge=" + ageLimitMaximumAge +
                ", ageLimitMaximumAgeQualifier='" + ageLimitMaximumAgeQualifier + '\'' +
                ", ageLimitMinimumAge=" + ageLimitMinimumAge +
                ", ageLimitMinimumAgeQualifier='" + ageLimitMinimumAgeQualifier + '\'' +
                ", ageLimitResourceLinkUrl='" + ageLimitResourceLinkUrl + '\'' +
                ", copayResourceLinkUrl='" + copayResourceLinkUrl + '\'' +
                ", coverageId='" + coverageId + '\'' +
                ", drugExclusion=" + drugExclusion +
                ", drugExclusionResourceLinkUrl='" + drugExclusionResourceLinkUrl + '\'' +
                ", drugId='" + drugId + '\'' +
                ", formularyResourceLinkUrl='" + formularyResourceLinkUrl + '\'' +
                ", genderLimits='" + genderLimits + '\'' +
                ", genderLimitsResourceLinkUrl='" + genderLimitsResourceLinkUrl + '\'' +
                ", generalInfoResourceLinkUrl='" + generalInfoResourceLinkUrl + '\'' +
                ", medicalNecessity=" + medicalNecessity +
                ", medicalNecessityResourceLinkUrl='" + medicalNecessityResourceLinkUrl + '\'' +
                ", priorAuthorizationResourceLinkUrl='" + priorAuthorizationResourceLinkUrl + '\'' +
                ", priorAuthorization=" + priorAuthorization +
                ", quantityLimitResourceLinkUrl='" + quantityLimitResourceLinkUrl + '\'' +
                ", stepMedications=" + stepMedications +
                ", resolvedStepMedications=" + resolvedStepMedications +
                ", stepMedicationResourceLinkUrl='" + stepMedicationResourceLinkUrl + '\'' +
                ", stepTherapy=" + stepTherapy +
                ", stepTherapyResourceLinkUrl='" + stepTherapyResourceLinkUrl + '\'' +
                ", textMessageLong='" + textMessageLong + '\'' +
                ", textMessageShort='" + textMessageShort + '\'' +
                ", quantityLimitMaxDaySupply=" + quantityLimitMaxDaySupply +
                ", quantityLimitMaxDollarAmount=" + quantityLimitMaxDollarAmount +
                ", quantityLimitMaxQuantity=" + quantityLimitMaxQuantity +
                ", quantityLimitMaxFills=" + quantityLimitMaxFills +
                ", ageLimits=" + ageLimits +
                ", quantityLimits=" + quantityLimits +
                '}';
    }

}
