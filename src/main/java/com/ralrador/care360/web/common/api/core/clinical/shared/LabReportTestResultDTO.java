/*
 * Holds one observed result of a lab test as a serializable bean, with its identifying codes,
 * value, units, status and date, plus a set of LabReportTestResultNoteDTO notes. Every accessor
 * reads or replaces its field directly without validation or conversion, so fields stay null until
 * set and none is derived from another. The class defines no equals or hashCode, so hash-based
 * collections such as the result sets in LabReportTestDTO compare instances by identity.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

public class LabReportTestResultDTO implements Serializable
{
    private String orgUidLR;
    private String observationIdCode;
    private String observationIdCodeType;
    private String observationIdDescription;
    private String observationSubNbr;
    /**
     * The text value and the numeric value are separate fields, and setting one never fills or
     * clears the other. A Float keeps about seven significant digits, so a numeric value of
     * 123.456789 is stored as roughly 123.45679.
     */
    private String observationValue;
    private Float observationValueNumeric;
    private String valueTypeCode;
    private String valueTypeCodeType;
    private String unitCode;
    private String unitCodeType;
    private String referenceRange;
    private String abnormalFlag;
    /**
     * Held by reference like any mutable Date, so changing the instance after
     * setReportTestResultDate also changes what getReportTestResultDate returns.
     */
    private Date reportTestResultDate;
    private String resultStatusCode;
    private String resultStatusCodeType;
    /**
     * An Integer that is null until set. It is distinct from testNotPerformed on LabReportTestDTO
     * and is never copied from it.
     */
    private Integer testNotPerformed;
    /**
     * The alt fields form a second, independent code, description and code type, and no accessor
     * falls back to them when the primary observation code is null.
     */
    private String altObservationIdCode;
    private String altObservationIdCodeType;
    private String altObservationIdDescription;
    
    /**
     * Starts as an empty HashSet, so notes can be added through the getter without a null check.
     * LabReportTestResultNoteDTO has no equals or hashCode, so notes compare by identity and their
     * order is unspecified, unlike the insertion-ordered notes of LabReportTestDTO.
     */
    private HashSet<LabReportTestResultNoteDTO> labReportTestResultNotes = new HashSet<LabReportTestResultNoteDTO>();
    
    public Date getReportTestResultDate()
    {
        return reportTestResultDate;
    }

    public void setReportTestResultDate(Date reportTestResultDate)
    {
        this.reportTestResultDate = reportTestResultDate;
    }

    public String getResultStatusCode()
    {
        return resultStatusCode;
    }
    public void setResultStatusCode(String resultStatusCode)
    {
        this.resultStatusCode = resultStatusCode;
    }
    public String getResultStatusCodeType()
    {
        return resultStatusCodeType;
    }
    public void setResultStatusCodeType(String resultStatusCodeType)
    {
        this.resultStatusCodeType = resultStatusCodeType;
    }
    public String getValueTypeCode()
    {
        return valueTypeCode;
    }
    public void setValueTypeCode(String valueTypeCode)
    {
        this.valueTypeCode = valueTypeCode;
    }
    public String getValueTypeCodeType()
    {
        return valueTypeCodeType;
    }
    public void setValueTypeCodeType(String valueTypeCodeType)
    {
        this.valueTypeCodeType = valueTypeCodeType;
    }
    public String getObservationSubNbr()
    {
        return observationSubNbr;
    }

    public void setObservationSubNbr(String observationSubNbr)
    {
        this.observationSubNbr = observationSubNbr;
    }

    public String getObservationValue()
    {
        return observationValue;
    }

    public void setObservationValue(String observationValue)
    {
        this.observationValue = observationValue;
    }

    public Float getObservationValueNumeric()
    {
        return observationValueNumeric;
    }

    public void setObservationValueNumeric(Float observationValueNumeric)
    {
        this.observationValueNumeric = observationValueNumeric;
    }

    public String getObservationIdCode()
    {
        return observationIdCode;
    }

    public void setObservationIdCode(String observationIdCode)
    {
        this.observationIdCode = observationIdCode;
    }

    public String getObservationIdCodeType()
    {
        return observationIdCodeType;
    }

    public void setObservationIdCodeType(String observationIdCodeType)
    {
        this.observationIdCodeType = observationIdCodeType;
    }

    public String getObservationIdDescription()
    {
        return observationIdDescription;
    }

    public void setObservationIdDescription(String observationIdDescription)
    {
        this.observationIdDescription = observationIdDescription;
    }

    public String getAltObservationIdCode()
    {
        return altObservationIdCode;
    }

    public void setAltObservationIdCode(String altObservationIdCode)
    {
        this.altObservationIdCode = altObservationIdCode;
    }

    public String getAltObservationIdCodeType()
    {
        return altObservationIdCodeType;
    }

    public void setAltObservationIdCodeType(String altObservationIdCodeType)
    {
        this.altObservationIdCodeType = altObservationIdCodeType;
    }

    public String getAltObservationIdDescription()
    {
        return altObservationIdDescription;
    }

    public void setAltObservationIdDescription(String altObservationIdDescription)
    {
        this.altObservationIdDescription = altObservationIdDescription;
    }

    public String getUnitCode()
    {
        return unitCode;
    }

    public void setUnitCode(String unitCode)
    {
        this.unitCode = unitCode;
    }

    public String getUnitCodeType()
    {
        return unitCodeType;
    }

    public void setUnitCodeType(String unitCodeType)
    {
        this.unitCodeType = unitCodeType;
    }

    public String getAbnormalFlag()
    {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag)
    {
        this.abnormalFlag = abnormalFlag;
    }

    public String getReferenceRange()
    {
        return referenceRange;
    }

    public void setReferenceRange(String referenceRange)
    {
        this.referenceRange = referenceRange;
    }

    public String getOrgUidLR()
    {
        return orgUidLR;
    }

    public void setOrgUidLR(String orgUidLR)
    {
        this.orgUidLR = orgUidLR;
    }

    /**
     * Returns the live set, not a copy, so additions made through it change this result.
     */
    public HashSet<LabReportTestResultNoteDTO> getLabReportTestResultNotes()
    {
        return labReportTestResultNotes;
    }

    /**
     * Stores the caller's set as is. A null argument replaces the empty default, so later getter
     * calls return null.
     */
    public void setLabReportTestResultNotes(HashSet<LabReportTestResultNoteDTO> labReportTestResultNotes)
    {
        this.labReportTestResultNotes = labReportTestResultNotes;
    }

    
    public Integer getTestNotPerformed()
    {
        return testNotPerformed;
    }

    
    public void setTestNotPerformed(Integer testNotPerformed)
    {
        this.testNotPerformed = testNotPerformed;
    }
}
