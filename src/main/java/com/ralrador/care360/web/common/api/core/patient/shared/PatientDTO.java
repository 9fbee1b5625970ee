/*
 * Serializable bean for one patient: identifiers, name parts, a birth date with a separate age,
 * gender, contact details and a primary postal address. Every field is set and read through a
 * plain accessor that stores or returns the value unchanged, so nulls pass through. Nothing is
 * derived: fullName is not built from firstName and lastName, and age is not computed from
 * birthDate.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.Date;

public class PatientDTO implements Serializable {

	/**
	 * Serves as the record's identifier string; no format is enforced here.
	 */
	private String patientUid;
	private String firstName;
	private String lastName;
	/**
	 * Stored independently, so a caller that changes firstName or lastName must also set this if
	 * the three are to match.
	 */
	private String fullName;
	/**
	 * A java.util.Date is mutable, and the getter returns the stored instance, so a caller that
	 * changes it also changes this record.
	 */
	private Date birthDate;
	/**
	 * Kept alongside birthDate and never recalculated here, so the two can disagree if only one of
	 * them is set.
	 */
	private AgeDTO age;
	/**
	 * Free text; no set of allowed values is enforced.
	 */
	private String gender;
	private String medRecNumber;
	private String socialSecurityNbr;
	private String enterpriseId;
	private String emailAddress;
	private String homePhoneNumber;
	private String workPhoneNumber;
	/**
	 * First and second lines of the primary address; city, state and zip code follow as separate
	 * fields.
	 */
	private String primaryAddress1;
	private String primaryAddress2;
	private String primaryCityName;
	private String primaryState;
	private String primaryZipCode;

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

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

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public AgeDTO getAge() {
		return age;
	}

	public void setAge(AgeDTO age) {
		this.age = age;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getMedRecNumber() {
		return medRecNumber;
	}

	public void setMedRecNumber(String medRecNumber) {
		this.medRecNumber = medRecNumber;
	}

	public String getSocialSecurityNbr() {
		return socialSecurityNbr;
	}

	public void setSocialSecurityNbr(String socialSecurityNbr) {
		this.socialSecurityNbr = socialSecurityNbr;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public void setHomePhoneNumber(String homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	public String getWorkPhoneNumber() {
		return workPhoneNumber;
	}

	public void setWorkPhoneNumber(String workPhoneNumber) {
		this.workPhoneNumber = workPhoneNumber;
	}

	public String getPrimaryAddress1() {
		return primaryAddress1;
	}

	public void setPrimaryAddress1(String primaryAddress1) {
		this.primaryAddress1 = primaryAddress1;
	}

	public String getPrimaryAddress2() {
		return primaryAddress2;
	}

	public void setPrimaryAddress2(String primaryAddress2) {
		this.primaryAddress2 = primaryAddress2;
	}

	public String getPrimaryCityName() {
		return primaryCityName;
	}

	public void setPrimaryCityName(String primaryCityName) {
		this.primaryCityName = primaryCityName;
	}

	public String getPrimaryState() {
		return primaryState;
	}

	public void setPrimaryState(String primaryState) {
		this.primaryState = primaryState;
	}

	public String getPrimaryZipCode() {
		return primaryZipCode;
	}

	public void setPrimaryZipCode(String primaryZipCode) {
		this.primaryZipCode = primaryZipCode;
	}
}
