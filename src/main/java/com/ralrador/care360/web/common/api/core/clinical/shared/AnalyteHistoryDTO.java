/*
 * Holds one lab test result as a point in an analyte's history: the observation code, value,
 * range, unit, abnormal flag and date, plus the sending system. The no-argument constructor leaves
 * every field null so that setters can fill it. The four-argument constructor copies the
 * observation fields out of a LabReportTestResultDTO and takes the date, sending system and
 * abnormality flag from its caller.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * The subset of lab report test result that are communicated with the {@link AnalyteHistoryDTO}.
 * 
 */
@SuppressWarnings("serial")
public class AnalyteHistoryDTO implements Serializable {
    
    private String sendingSystem;
	private String observationIdCode;
	private String observationIdCodeType;
	private String observationIdDescription;
	private String observationValue;
	private String referenceRange;
	private String unitCode;
	private Date reportTestResultDate;
    private String abnormalFlag;
    /**
     * It is boxed, so it stays null after the no-argument constructor, while the four-argument
     * constructor always sets it to true or false.
     */
    private Boolean hasAbnormality;

	public AnalyteHistoryDTO() {
		super();
	}
	
    /**
     * testResult must be non-null because its getters are called right away; collectionDate and
     * sendingSystem are stored as given, null included.
     */
    public AnalyteHistoryDTO(LabReportTestResultDTO testResult, Date collectionDate, String sendingSystem, boolean reportHasAbnomalityFlag) {
        observationIdCode = testResult.getObservationIdCode();
		observationIdCodeType = testResult.getObservationIdCodeType();
		observationIdDescription = testResult.getAltObservationIdDescription(); // note: AltObservationIdDescription.
		observationValue = testResult.getObservationValue();
		referenceRange = testResult.getReferenceRange();
		unitCode = testResult.getUnitCode();
		// The date comes from the caller's collectionDate rather than from testResult, and the
		// same Date object is kept, so changing it later changes this DTO too.
		reportTestResultDate = collectionDate;
		abnormalFlag = testResult.getAbnormalFlag();
		// The per-test abnormalFlag string comes from testResult, while this Boolean is whatever
		// the caller passed; the code never checks the two against each other.
		hasAbnormality = reportHasAbnomalityFlag;
		this.sendingSystem = sendingSystem;
    }

    public String getSendingSystem() {
        return sendingSystem;
    }

    public void setSendingSystem(String sendingSystem) {
        this.sendingSystem = sendingSystem;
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

	public String getObservationIdDescription() {
		return observationIdDescription;
	}

	public void setObservationIdDescription(String observationIdDescription) {
		this.observationIdDescription = observationIdDescription;
	}

	public String getObservationValue() {
		return observationValue;
	}

	public void setObservationValue(String observationValue) {
		this.observationValue = observationValue;
	}

	public String getReferenceRange() {
		return referenceRange;
	}

	public void setReferenceRange(String referenceRange) {
		this.referenceRange = referenceRange;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public Date getReportTestResultDate() {
		return reportTestResultDate;
	}

	public void setReportTestResultDate(Date reportTestResultDate) {
		this.reportTestResultDate = reportTestResultDate;
	}

	public String getAbnormalFlag() {
		return abnormalFlag;
	}

	public void setAbnormalFlag(String abnormalFlag) {
		this.abnormalFlag = abnormalFlag;
	}

	public Boolean getHasAbnormality() {
		return hasAbnormality;
	}

	public void setHasAbnormality(Boolean hasAbnormality) {
		this.hasAbnormality = hasAbnormality;
	}

}
