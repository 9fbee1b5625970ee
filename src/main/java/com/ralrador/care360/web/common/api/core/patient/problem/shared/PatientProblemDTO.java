/*
 * Extends the base problem entry with event code and description, an upload flag, summary text,
 * patient, organization and provider staff uids, display code fields, a disease-report flag,
 * code-validity flags, a sortable onset string, reconciliation data and a StaffDTO. toString reads
 * the inherited protected fields directly to build a one-line dump of most values.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import com.ralrador.care360.web.common.api.core.reconcile.shared.ReconcileDataDTO;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.io.Serializable;

public class PatientProblemDTO extends PatientProblemBaseDTO implements Serializable {

	private String eventCode;
	private String eventDescription;
	/**
	 * This is boxed and null until set, whereas invalidCode and nonbillableCode start at false.
	 */
	private Boolean uploaded;
	private String patientProblemSummary;
	private String patientUid;
	private String orgUid;
	/**
	 * This is filled through setProviderStaffUid and is separate from the staff object, and
	 * nothing here keeps the two in agreement.
	 */
	private String providerStaffUid;

	private String displayCode;
	private String displayConceptType;
	private String displayCategory;
	
	/**
	 * This is a primitive, so it reads false until set and can never be null.
	 */
	private boolean reportDisease;
	private Boolean invalidCode = false;
	private Boolean nonbillableCode = false;
	
	/**
	 * This is a String that nothing here derives from onsetDate or onsetDateStr, so whoever builds
	 * the object must fill it in.
	 */
	private String sortableOnsetDate;
	
	/**
	 * This is null until set, stored by reference, and not printed by toString.
	 */
	private ReconcileDataDTO reconcileDataDTO;
	
	/**
	 * This is held alongside providerStaffUid and is not printed by toString.
	 */
	private StaffDTO staff;
	
	
	public String getEventCode() {
		return eventCode;
	}
	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}
	public String getEventDescription() {
		return eventDescription;
	}
	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public Boolean isUploaded() {
		return uploaded;
	}
	public void setUploaded(Boolean uploaded) {
		this.uploaded = uploaded;
	}
	public String getPatientProblemSummary() {
		return patientProblemSummary;
	}
	public void setPatientProblemSummary(String patientProblemSummary) {
		this.patientProblemSummary = patientProblemSummary;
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
	public String getProviderStaffUid() {
		return providerStaffUid;
	}
	/**
	 * The parameter is named providerUid, but the value is stored in providerStaffUid.
	 */
	public void setProviderStaffUid(String providerUid) {
		this.providerStaffUid = providerUid;
	}
	
	public StaffDTO getStaff() {
	  return staff;
	}
	
	public void setStaff(StaffDTO staff) {
	  this.staff = staff;
	}
	
	public void setReportDisease(boolean reportDisease) {
		this.reportDisease = reportDisease;
	}
	public boolean isReportDisease() {
		return reportDisease;
	}

	public String getSortableOnsetDate() {
		return sortableOnsetDate;
	}
	public void setSortableOnsetDate(String sortableOnsetDate) {
		this.sortableOnsetDate = sortableOnsetDate;
	}
	/**
	 * These bodies match the base class methods of the same names, and both use the inherited
	 * displayDescription field.
	 */
	public String getDisplayDescription() {
		return displayDescription;
	}
	public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	}
	public String getDisplayCode() {
		return displayCode;
	}
	public void setDisplayCode(String displayCode) {
		this.displayCode = displayCode;
	}
	public String getDisplayConceptType() {
		return displayConceptType;
	}
	public void setDisplayConceptType(String displayConceptType) {
		this.displayConceptType = displayConceptType;
	}

	public String getDisplayCategory() {
		return displayCategory;
	}

	public void setDisplayCategory(String displayCategory) {
		this.displayCategory = displayCategory;
	}
	
	/**
	 * This returns the boxed value, which is false by default and null only after it is set to
	 * null.
	 */
	public Boolean isInvalidCode() { return invalidCode; }
	public void setInvalidCode(Boolean invalidCode) { this.invalidCode = invalidCode; }

	public Boolean isNonbillableCode() { return nonbillableCode; }
	public void setNonbillableCode(Boolean nonbillableCode) { this.nonbillableCode = nonbillableCode; }
	
	/**
	 * Concatenates fields in a fixed order, wrapping strings in single quotes; null values print
	 * as null and dates use Date.toString in the default time zone. It omits sortableOnsetDate,
	 * codeTranslationReviewed, hasMU2, publicHealthReports, staffFullName, reconcileDataDTO and
	 * staff, so two objects that differ only in those print the same text.
	 */
	@Override
	public String toString() {
		return "PatientProblemDTO { " +
				"clinicalEntryUid='" + clinicalEntryUid + '\'' +
				", clinicalEntryVersion=" + clinicalEntryVersion +
				", providerName='" + providerName + '\'' +
				", reasonDate=" + reasonDate +
				", reasonDateFormat=" + reasonDateFormat +
				", onsetDate=" + onsetDate +
				", onsetDateFormat=" + onsetDateFormat +
				", reasonNote='" + reasonNote + '\'' +
				", status=" + status +
				", eventCode='" + eventCode + '\'' +
				", eventDescription='" + eventDescription + '\'' +
				", statusString='" + statusString + '\'' +
				", uploaded=" + uploaded +
				", patientProblemSummary='" + patientProblemSummary + '\'' +
				", primaryCodeTypeCode='" + primaryCodeTypeCode + '\'' +
				", primaryCode='" + primaryCode + '\'' +
				", primaryCodeDescription='" + primaryCodeDescription + '\'' +
				", secondaryCodeType='" + secondaryCodeType + '\'' +
				", secondaryCode='" + secondaryCode + '\'' +
				", secondaryCodeDescription='" + secondaryCodeDescription + '\'' +
				", freeText=" + freeText +
				", isFreeText=" + isFreeText +
				", patientUid='" + patientUid + '\'' +
				", orgUid='" + orgUid + '\'' +
				", providerStaffUid='" + providerStaffUid + '\'' +
				", reportDisease=" + reportDisease +
				", invalidCode=" + invalidCode +
				", nonbillableCode=" + nonbillableCode +
				", onsetDateStr='" + onsetDateStr + '\'' +
				", displayDescription='" + displayDescription + '\'' +
				", displayCode='" + displayCode + '\'' +
				", displayConceptType='" + displayConceptType + '\'' +
				", displayCategory='" + displayCategory + '\'' +
				" }";
	}

	/**
	 * This is null until setReconcileDataDTO is called, and the setter stores the given object by
	 * reference.
	 */
	public ReconcileDataDTO getReconcileDataDTO() {
		return reconcileDataDTO;
	}

	public void setReconcileDataDTO(ReconcileDataDTO reconcileDataDTO) {
		this.reconcileDataDTO = reconcileDataDTO;
	}
}
