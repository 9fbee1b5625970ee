/*
 * Carries a patient's status change: uid, org uid, status, inactive date, reason and notes, plus
 * death date, reported death date and death certificate fields. Every value, the dates included,
 * is a String, so no date parsing or format checking happens here. Accessors only store and return
 * each field.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

public class PatientStatusDTO {

	private String patientUid;
	/**
	 * The field and its accessors are spelled orgUID, so the bean property name differs from the
	 * orgUid used in the other DTOs.
	 */
	private String orgUID;
	private String inactiveDate;
	private String inactiveReason;
	private String notes;
	private String status;
	private String dateOfDeath;
	/**
	 * The lowercase "of" in this name carries through to its accessor names.
	 */
	private String reportedDateofDeath;		
       /**
        * Java lets methods use fields declared further down, so this getter works even though
        * deathCertAuthBy is declared below it.
        */
       public String getDeathCertAuthBy() {
		return deathCertAuthBy;
	}
	public void setDeathCertAuthBy(String deathCertAuthBy) {
		this.deathCertAuthBy = deathCertAuthBy;
	}
	
	public String getReportedDateofDeath() {
		return reportedDateofDeath;
	}
	public void setReportedDateofDeath(String reportedDateofDeath) {
		this.reportedDateofDeath = reportedDateofDeath;
	}

	/**
	 * These two certificate fields are declared after their first accessors, but field order makes
	 * no difference to access here.
	 */
	private String deathCertAvailable;	
	private String deathCertAuthBy;

	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	
	public String getDeathCertAvailable() {
		return deathCertAvailable;
	}
	public void setDeathCertAvailable(String deathCertAvailable) {
		this.deathCertAvailable = deathCertAvailable;
	}
	
	public String getDateOfDeath() {
		return dateOfDeath;
	}
	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}
	public String getInactiveReason() {
		return inactiveReason;
	}
	public void setInactiveReason(String inactiveReason) {
		this.inactiveReason = inactiveReason;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
	public String getInactiveDate() {
		return inactiveDate;
	}
	public void setInactiveDate(String inactiveDate) {
		this.inactiveDate = inactiveDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getOrgUID() {
		return orgUID;
	}
	public void setOrgUID(String orgUID) {
		this.orgUID = orgUID;
	}
	
}
