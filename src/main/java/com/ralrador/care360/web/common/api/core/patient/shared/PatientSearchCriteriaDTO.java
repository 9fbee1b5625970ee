/*
 * Holds the search inputs for a patient lookup: names, a target org uid, a birth date, a record
 * number, an SSN, a split phone number and one combined name-or-id field. Every value is a String
 * with no parsing or validation here, so each field passes on exactly what the caller set. Unset
 * fields stay null, and only the consumer of this object decides which fields take part in a
 * search.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

public class PatientSearchCriteriaDTO  implements Serializable {

	private String firstName;
	private String lastName;
	/**
	 * The org uid names the organization being searched.
	 */
	private String searchTargetOrgUid;
	/**
	 * Unlike the Date fields in the result DTOs, the birth date here is a raw String, so its
	 * format is whatever the caller supplies.
	 */
	private String birthDate;
	private String medRecNumber;
	private String socialSecurityNumber;
	/**
	 * The phone number is split into three strings: area code, exchange and number.
	 */
	private String phoneAreaCode;
	private String phoneExchange;
	private String phoneNumber;
	/**
	 * A single free-text field that can hold either a name or a patient id, as its name says.
	 */
	private String patientNameOrPid;
	
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getSearchTargetOrgUid() {
		return searchTargetOrgUid;
	}
	public void setSearchTargetOrgUid(String searchTargetOrgUid) {
		this.searchTargetOrgUid = searchTargetOrgUid;
	}
	public String getBirthDate() {
		return birthDate;
	}
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public String getMedRecNumber() {
		return medRecNumber;
	}
	public void setMedRecNumber(String medRecNumber) {
		this.medRecNumber = medRecNumber;
	}
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}
	public String getPhoneAreaCode() {
		return phoneAreaCode;
	}
	public void setPhoneAreaCode(String phoneAreaCode) {
		this.phoneAreaCode = phoneAreaCode;
	}
	public String getPhoneExchange() {
		return phoneExchange;
	}
	public void setPhoneExchange(String phoneExchange) {
		this.phoneExchange = phoneExchange;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getPatientNameOrPid() {
		return patientNameOrPid;
	}
	public void setPatientNameOrPid(String patientNameOrPid) {
		this.patientNameOrPid = patientNameOrPid;
	}		
	
}
