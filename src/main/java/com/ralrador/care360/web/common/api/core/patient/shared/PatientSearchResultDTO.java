package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of a patient search; PatientSearchResultsDTO holds a list of these. This class checks no
 * field.
 */
public class PatientSearchResultDTO implements Serializable {

	private String patientUid;
	private String orgUid;
	private String firstName;
	private String lastName;
	private String fullName;
	/**
	 * birthDate, deceasedDate and inactiveDate are mutable Date instances shared with callers, not
	 * copied. PatientStatusDTO holds its dates as strings instead.
	 */
	private Date birthDate;
	private String medRecNumber;
	private String socialSecurityNbr;
	private String formattedAddress;

	private String conditionedPatientStatus;

	private Date deceasedDate;
	private Date inactiveDate;

	/**
	 * toString prints the age through AgeDTO's own toString, or "null" when unset.
	 */
	private AgeDTO age;

	private String gender;
	/**
	 * This is a Boolean, not a boolean, so null is a third state. Unboxing it in a condition while
	 * unset throws NullPointerException.
	 */
	private Boolean requiresReview;

	/**
	 * @return the patientUid
	 */
	public String getPatientUid() {
		return patientUid;
	}

	/**
	 * @param patientUid the patientUid to set
	 */
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	/**
	 * @return the orgUid
	 */
	public String getOrgUid() {
		return orgUid;
	}

	/**
	 * @param orgUid the orgUid to set
	 */
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the fullName
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * @param fullName the fullName to set
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * @return the birthDate
	 */
	public Date getBirthDate() {
		return birthDate;
	}

	/**
	 * @param birthDate the birthDate to set
	 */
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * @return the medRecNumber
	 */
	public String getMedRecNumber() {
		return medRecNumber;
	}

	/**
	 * @param medRecNumber the medRecNumber to set
	 */
	public void setMedRecNumber(String medRecNumber) {
		this.medRecNumber = medRecNumber;
	}

	/**
	 * @return the socialSecurityNbr
	 */
	public String getSocialSecurityNbr() {
		return socialSecurityNbr;
	}

	/**
	 * @param socialSecurityNbr the socialSecurityNbr to set
	 */
	public void setSocialSecurityNbr(String socialSecurityNbr) {
		this.socialSecurityNbr = socialSecurityNbr;
	}

	/**
	 * @return the formattedAddress
	 */
	public String getFormattedAddress() {
		return formattedAddress;
	}

	/**
	 * @param formattedAddress the formattedAddress to set
	 */
	public void setFormattedAddress(String formattedAddress) {
		this.formattedAddress = formattedAddress;
	}

	

	/**
	 * @return the conditionedPatientStatus
	 */
	public String getConditionedPatientStatus() {
		return conditionedPatientStatus;
	}

	/**
	 * @param conditionedPatientStatus the conditionedPatientStatus to set
	 */
	public void setConditionedPatientStatus(String conditionedPatientStatus) {
		this.conditionedPatientStatus = conditionedPatientStatus;
	}

	/**
	 * @return the deceasedDate
	 */
	public Date getDeceasedDate() {
		return deceasedDate;
	}

	/**
	 * @param deceasedDate the deceasedDate to set
	 */
	public void setDeceasedDate(Date deceasedDate) {
		this.deceasedDate = deceasedDate;
	}

	/**
	 * @return the inactiveDate
	 */
	public Date getInactiveDate() {
		return inactiveDate;
	}

	/**
	 * @param inactiveDate the inactiveDate to set
	 */
	public void setInactiveDate(Date inactiveDate) {
		this.inactiveDate = inactiveDate;
	}

	/**
	 * @return the age
	 */
	public AgeDTO getAge() {
		return age;
	}

	/**
	 * @param age the age to set
	 */
	public void setAge(AgeDTO age) {
		this.age = age;
	}

	

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	

	/**
	 * @return the requiresReview
	 */
	public Boolean getRequiresReview() {
		return requiresReview;
	}

	/**
	 * @param requiresReview the requiresReview to set
	 */
	public void setRequiresReview(Boolean requiresReview) {
		this.requiresReview = requiresReview;
	}

	/**
	 * Every field is concatenated in full, including socialSecurityNbr and medRecNumber, so any
	 * log of this object contains them. Null fields print as "null", and dates print in
	 * Date.toString form.
	 */
	@Override
	public String toString() {
		return "PatientSearchResultDTO [patientUid=" + patientUid + ", orgUid=" + orgUid + ", firstName=" + firstName
				+ ", lastName=" + lastName + ", fullName=" + fullName + ", birthDate=" + birthDate + ", medRecNumber="
				+ medRecNumber + ", socialSecurityNbr=" + socialSecurityNbr + ", formattedAddress=" + formattedAddress
				+ ", conditionedPatientStatus=" + conditionedPatientStatus
				+ ", deceasedDate=" + deceasedDate + ", inactiveDate=" + inactiveDate + ", age=" + age + ", gender="
				+ gender + ", requiresReview=" + requiresReview + "]";
	}
	
	
}
