/*
 * Adds medication-specific fields to a plan item: sig display text, refusal flag and note,
 * medication type, vaccine and active flags, potency unit with its code, and dispense-as-written.
 * The inherited plan-item fields and their defaults come from PlanItemDTO. This class only stores
 * and returns values and checks none of them.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

/**
 * PlanItem attributes related to Medications
 */
@SuppressWarnings("serial")
public class MedicationPlanItemDTO extends PlanItemDTO {
    private String sigDisplayInfo;
    private String refusalNote;
    /**
     * medTypeInd is a free String, while vaccineInd and refusalInd are booleans; nothing ties
     * refusalNote to refusalInd, so a note can be present while the flag is false.
     */
    private String medTypeInd;
    private boolean vaccineInd;
    private boolean refusalInd;
    private boolean medActiveStatus;
    /**
     * The unit code and its display form are stored separately, so a caller that changes one must
     * change the other to keep them in step.
     */
    private String potencyUnitCode;
    private String potencyUnit;
    private boolean dispenseAsWritten;

    /**
     * Runs PlanItemDTO's field initializers, so deleted, invalidCode and nonbillableCode start
     * false; the booleans here also start false.
     */
    public MedicationPlanItemDTO() {
        super();
    }

    public void setSigDisplayInfo(String sigDisplayInfo) {
        this.sigDisplayInfo = sigDisplayInfo;
    }

    public String getSigDisplayInfo() {
        return sigDisplayInfo;
    }

    public boolean isDispenseAsWritten() {
        return dispenseAsWritten;
    }

    public void setDispenseAsWritten(boolean dispenseAsWritten) {
        this.dispenseAsWritten = dispenseAsWritten;
    }

    public String getRefusalNote() {
        return refusalNote;
    }

    public void setRefusalNote(String refusalNote) {
        this.refusalNote = refusalNote;
    }

    public String getMedTypeInd() {
        return medTypeInd;
    }

    public void setMedTypeInd(String medTypeInd) {
        this.medTypeInd = medTypeInd;
    }

    public boolean isRefusalInd() {
        return refusalInd;
    }

    public void setRefusalInd(boolean refusalInd) {
        this.refusalInd = refusalInd;
    }

    public boolean isVaccineInd() {
        return vaccineInd;
    }

    public void setVaccineInd(boolean vaccineInd) {
        this.vaccineInd = vaccineInd;
    }

    public boolean isMedActiveStatus() {
        return medActiveStatus;
    }

    public void setMedActiveStatus(boolean medActiveStatus) {
        this.medActiveStatus = medActiveStatus;
    }

    public String getPotencyUnitCode() {
        return potencyUnitCode;
    }

    public void setPotencyUnitCode(String potencyUnitCode) {
        this.potencyUnitCode = potencyUnitCode;
    }

    public String getPotencyUnit() {
        return potencyUnit;
    }

    public void setPotencyUnit(String potencyUnit) {
        this.potencyUnit = potencyUnit;
    }
}
