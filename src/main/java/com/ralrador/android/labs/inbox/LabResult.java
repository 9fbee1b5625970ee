/*
 * Holds one lab test result in the form the results adapter reads, copying the display fields of a
 * LabReportTestResultDTO at construction. The adapter picks the result row from the "labResult"
 * string that labType returns. It then uses the value, range, unit and abnormal flag for the
 * labels and the notes set for the single-note line. The hasAbnormality flag, supplied by the
 * caller rather than taken from the DTO, decides whether the adapter reads the abnormal flag as an
 * abnormality level or as a plain flag.
 */
package com.ralrador.android.labs.inbox;

import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestResultDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestResultNoteDTO;

import java.util.HashSet;

public class LabResult implements LabItem {
    private String observationIdDescription;
    private String observationIdCode;
    private String observationIdCodeType;
    private String referenceRange;
    private String observationValue;
    private String abnormalFlag;
    private String unitCode;
    /**
     * The set object returned by the DTO is stored as is, so changes made through either reference
     * are visible through both; it may be null.
     */
    private HashSet<LabReportTestResultNoteDTO> labReportTestResultNotes;
    /**
     * Not set by the constructor, so it stays false until setShowSeeFullReport is called.
     */
    private boolean showSeeFullReport;
    /**
     * True switches the adapter to the abnormality-level reading, where AA, LL and HH count as
     * critical.
     */
    private boolean hasAbnormality;

    public LabResult(LabReportTestResultDTO labReportTestResult, boolean hasAbnormality) {
        this.observationIdDescription =
                        labReportTestResult.getObservationIdDescription();
        this.observationValue = labReportTestResult.getObservationValue();
        this.referenceRange = labReportTestResult.getReferenceRange();
        this.abnormalFlag = labReportTestResult.getAbnormalFlag();
        this.unitCode = labReportTestResult.getUnitCode();
        this.labReportTestResultNotes =
                        labReportTestResult.getLabReportTestResultNotes();
        this.hasAbnormality = hasAbnormality;
        this.observationIdCode = labReportTestResult.getObservationIdCode();
        this.observationIdCodeType = labReportTestResult.getObservationIdCodeType();
    }

    public String getObservationIdDescription() {
        return observationIdDescription;
    }

    public void setObservationIdDescription(String observationIdDescription) {
        this.observationIdDescription = observationIdDescription;
    }

    public String getReferenceRange() {
        return referenceRange;
    }

    public void setReferenceRange(String referenceRange) {
        this.referenceRange = referenceRange;
    }

    public String getObservationValue() {
        return observationValue;
    }

    public void setObservationValue(String observationValue) {
        this.observationValue = observationValue;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public HashSet<LabReportTestResultNoteDTO> getLabReportTestResultNotes() {
        return labReportTestResultNotes;
    }

    public void setLabReportTestResultNotes(
                    HashSet<LabReportTestResultNoteDTO> labReportTestResultNotes) {
        this.labReportTestResultNotes = labReportTestResultNotes;
    }

    public boolean isShowSeeFullReport() {
        return showSeeFullReport;
    }

    public void setShowSeeFullReport(boolean showSeeFullReport) {
        this.showSeeFullReport = showSeeFullReport;
    }

    @Override
    public String labType() {
        // Must match the string getView compares against, or the item is never built as a result
        // row.
        return "labResult";
    }

    public boolean hasAbnormality() {
        return hasAbnormality;
    }

    public void setHasAbnormality(boolean hasAbnormality) {
        this.hasAbnormality = hasAbnormality;
    }

    public String getObservationIdCode() {
        return observationIdCode;
    }

    public void setObservationIdCode(String observationIdCode) {
        this.observationIdCode = observationIdCode;
    }

    public String getObservationIdCodeType() {
        return observationIdCodeType;
    }

    public void setObservationIdCodeType(String observationIdCodeType) {
        this.observationIdCodeType = observationIdCodeType;
    }

}
