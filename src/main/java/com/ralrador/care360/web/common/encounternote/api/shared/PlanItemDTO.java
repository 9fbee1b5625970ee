/*
 * Describes one item in an encounter's plan. It holds its id, two clinical entry uid and version
 * pairs, the concept type, ordering provider and date, and a code with its description and
 * validity flags. It also holds a note, a status, cancellation details, a target entry uid and a
 * deleted marker. It is a plain bean that MedicationPlanItemDTO extends. The constants name
 * concept-type and status codes, but no method here compares a field against them.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.util.Date;

@SuppressWarnings("serial")
public class PlanItemDTO {
    /**
     * Codes meant for conceptType; setConceptType accepts any String, so callers must pass the
     * matching constant themselves.
     */
    public static final String MEDICATION_CONCEPT = "M";
    public static final String RADIOLOGY_CONCEPT = "R";
    public static final String LABORDER_CONCEPT = "LO";
    public static final String ADMINISTERED_MED_CONCEPT = "AM";
    /**
     * activeStatus is a String, so compare it with this constant using equals; == would compare
     * references.
     */
    public static final String ACTIVE_ITEM = "A";
    public static String LAB_ORDERS = "Lab Orders";

    /**
     * A boxed Long that is null until set, so code that unboxes it must check for null first.
     */
    private Long planUID;
    private String clinicalEntryUid;
    private String clinicalEntryVersion;
    /**
     * The source pair is kept apart from clinicalEntryUid and clinicalEntryVersion, and nothing
     * here keeps the two pairs equal or consistent.
     */
    private String sourceClinicalEntryUid;
    private String sourceClinicalEntryVersion;
    private String conceptType;
    private String orderingProvider;
    /**
     * The Date is stored and returned as the same mutable object, so changing the one passed in or
     * the one returned changes this item's ordered date too.
     */
    private Date orderedDate;
    private String code;
    /**
     * Both flags start false, so the code reads as valid and billable until a setter marks it
     * otherwise.
     */
    private boolean invalidCode = false;
    private boolean nonbillableCode = false;
    private String codeDescription;
    private String note;
    private String activeStatus;
    private String cancelReason;
    private String cancelComment;
    private String moveToCEUid;

    /**
     * Starts false; setDeleted only flips this field and does not remove the item from any list
     * that holds it.
     */
    private boolean deleted = false;

    public Long getPlanUID() {
        return planUID;
    }

    public void setPlanUID(Long planUID) {
        this.planUID = planUID;
    }

    public String getClinicalEntryUid() {
        return clinicalEntryUid;
    }

    public void setClinicalEntryUid(String clinicalEntryUid) {
        this.clinicalEntryUid = clinicalEntryUid;
    }

    public String getClinicalEntryVersion() {
        return clinicalEntryVersion;
    }

    public void setClinicalEntryVersion(String clinicalEntryVersion) {
        this.clinicalEntryVersion = clinicalEntryVersion;
    }

    public String getSourceClinicalEntryUid() {
        return sourceClinicalEntryUid;
    }

    public void setSourceClinicalEntryUid(String sourceClinicalEntryUid) {
        this.sourceClinicalEntryUid = sourceClinicalEntryUid;
    }

    public String getSourceClinicalEntryVersion() {
        return sourceClinicalEntryVersion;
    }

    public void setSourceClinicalEntryVersion(String sourceClinicalEntryVersion) {
        this.sourceClinicalEntryVersion = sourceClinicalEntryVersion;
    }

    public String getConceptType() {
        return conceptType;
    }

    public void setConceptType(String conceptType) {
        this.conceptType = conceptType;
    }

    public String getOrderingProvider() {
        return orderingProvider;
    }

    public void setOrderingProvider(String orderingProvider) {
        this.orderingProvider = orderingProvider;
    }

    public Date getOrderedDate() {
        return orderedDate;
    }

    public void setOrderedDate(Date orderedDate) {
        this.orderedDate = orderedDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isInvalidCode() {
        return invalidCode;
    }

    public void setInvalidCode(boolean invalidCode) {
        this.invalidCode = invalidCode;
    }

    public boolean isNonbillableCode() {
        return nonbillableCode;
    }

    public void setNonbillableCode(boolean nonbillableCode) {
        this.nonbillableCode = nonbillableCode;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelComment() {
        return cancelComment;
    }

    public void setCancelComment(String cancelComment) {
        this.cancelComment = cancelComment;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getMoveToCEUid() {
        return moveToCEUid;
    }

    public void setMoveToCEUid(String moveToCEUid) {
        this.moveToCEUid = moveToCEUid;
    }
}
