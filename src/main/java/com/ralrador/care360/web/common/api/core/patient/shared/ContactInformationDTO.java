/*
 * Holds a patient's address, phones and email in fields whose accessor names differ from the field
 * names, with no checks or defaults.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

public class ContactInformationDTO {

	// Fields
	private String address1;
	private String address2;
	private String cityName;
	private String state;
	private String zipCode;
	/**
	 * A nullable Long id, matching primaryCountryId in the request DTO.
	 */
	private Long countryId;
	private String homePhone;
	private String workPhone;
	private String mobilePhone;
	private String email;

	/**
	 * Accessors carry the request DTO's property names rather than the field names: address1
	 * behind getPrimaryAddress1, homePhone behind getHomePhoneNumber, mobilePhone behind
	 * getCellPhoneNumber, email behind getEmailAddress. Bean-based copying therefore sees the
	 * accessor names.
	 */
	public String getPrimaryAddress1() {
		return address1;
	}

	public void setPrimaryAddress1(String address1) {
		this.address1 = address1;
	}

	public String getPrimaryAddress2() {
		return address2;
	}

	public void setPrimaryAddress2(String address2) {
		this.address2 = address2;
	}

	public String getPrimaryCityName() {
		return cityName;
	}

	public void setPrimaryCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getPrimaryState() {
		return state;
	}

	public void setPrimaryState(String state) {
		this.state = state;
	}

	public String getPrimaryZipCode() {
		return zipCode;
	}

	public void setPrimaryZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public Long getPrimaryCountryId() {
		return countryId;
	}

	public void setPrimaryCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public String getHomePhoneNumber() {
		return homePhone;
	}

	public void setHomePhoneNumber(String homePhone) {
		this.homePhone = homePhone;
	}

	public String getWorkPhoneNumber() {
		return workPhone;
	}

	public void setWorkPhoneNumber(String workPhone) {
		this.workPhone = workPhone;
	}

	/**
	 * Reads mobilePhone; no field here is named cellPhone.
	 */
	public String getCellPhoneNumber() {
		return mobilePhone;
	}

	public void setCellPhoneNumber(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmailAddress() {
		return email;
	}

	public void setEmailAddress(String email) {
		this.email = email;
	}

}
