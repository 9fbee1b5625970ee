/*
 * Bundles a file-retrieval request: patient, organization and staff identifiers, request settings
 * such as timezone, purpose and requested date, and the list of FileEntryDTO items to fetch. Every
 * value is held as given, with no parsing or validation.
 */
package com.ralrador.care360.web.common.api.core.file.shared;

import java.util.ArrayList;

public class FileRetrievalDTO {

	/**
	 * Package-private fields, so same-package code can reach them without the accessors.
	 */
	String antepartumSelections;
	String timezone;
	String patientUid;
	/**
	 * Both flags are strings, not booleans, and their getters start with "is" while returning
	 * String. No particular values are enforced.
	 */
	String mu2Compliant;
	String infoWithheld;
	String purposeCode;
	/**
	 * Kept as text; its format is not checked here, and nothing here applies the separate timezone
	 * field to it.
	 */
	String requestedDate;
	String snomedCode;
	
	String orgUid;
	String staffUid;
	String referringProviderStaffUid;
 
    
	/**
	 * Stored and returned as the same list reference, so null stays null and a caller's changes to
	 * the list are seen here.
	 */
	ArrayList<FileEntryDTO> items;
	
	
	public String getAntepartumSelections() {
		return antepartumSelections;
	}
	public void setAntepartumSelections(String antepartumSelections) {
		this.antepartumSelections = antepartumSelections;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	public String isMu2Compliant() {
		return mu2Compliant;
	}
	public void setMu2Compliant(String mu2Compliant) {
		this.mu2Compliant = mu2Compliant;
	}
	public String isInfoWithheld() {
		return infoWithheld;
	}
	public void setInfoWithheld(String infoWithheld) {
		this.infoWithheld = infoWithheld;
	}
	public String getPurposeCode() {
		return purposeCode;
	}
	public void setPurposeCode(String purposeCode) {
		this.purposeCode = purposeCode;
	}
	public String getRequestedDate() {
		return requestedDate;
	}
	public void setRequestedDate(String requestedDate) {
		this.requestedDate = requestedDate;
	}
	public String getSnomedCode() {
		return snomedCode;
	}
	public void setSnomedCode(String snomedCode) {
		this.snomedCode = snomedCode;
	}
	public String getOrgUid() {
		return orgUid;
	}
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}
	public String getStaffUid() {
		return staffUid;
	}
	public void setStaffUid(String staffUid) {
		this.staffUid = staffUid;
	}
	public String getReferringProviderStaffUid() {
		return referringProviderStaffUid;
	}
	public void setReferringProviderStaffUid(String referringProviderStaffUid) {
		this.referringProviderStaffUid = referringProviderStaffUid;
	}
	public ArrayList<FileEntryDTO> getItems() {
		return items;
	}
	public void setItems(ArrayList<FileEntryDTO> items) {
		this.items = items;
	}
	
}
