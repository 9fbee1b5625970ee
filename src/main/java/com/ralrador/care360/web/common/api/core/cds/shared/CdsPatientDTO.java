/*
 * Patient demographics for decision support: age, gender, a primary address, three phone numbers
 * and the primary provider. Each accessor stores or returns a reference as is. Unlike Patient's
 * getters, there is no name, birth date or record number here, and there is a cell phone.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

import com.ralrador.care360.web.common.api.core.patient.shared.AgeDTO;

public class CdsPatientDTO {

	/**
	 * An AgeDTO rather than a birth date, so callers get the age without working it out.
	 */
	private AgeDTO age;
	private String gender;
	private String primaryAddress1;
	private String primaryAddress2;
	private String primaryCityName;
	private String primaryState;
	private String primaryZipCode;
	private String homePhoneNumber;
	/**
	 * The one phone field with no counterpart among Patient's getters.
	 */
	private String cellPhoneNumber;
	private String workPhoneNumber;
	/**
	 * A CdsStaffUserDTO held by reference, not copied.
	 */
	private CdsStaffUserDTO primaryProvider;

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

	public String getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public void setHomePhoneNumber(String homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	public String getCellPhoneNumber() {
		return cellPhoneNumber;
	}

	public void setCellPhoneNumber(String cellPhoneNumber) {
		this.cellPhoneNumber = cellPhoneNumber;
	}

	public String getWorkPhoneNumber() {
		return workPhoneNumber;
	}

	public void setWorkPhoneNumber(String workPhoneNumber) {
		this.workPhoneNumber = workPhoneNumber;
	}

	public CdsStaffUserDTO getPrimaryProvider() {
		return primaryProvider;
	}

	/**
	 * Stores the reference, so later edits to that provider object show through
	 * getPrimaryProvider.
	 */
	public void setPrimaryProvider(CdsStaffUserDTO primaryProvider) {
		this.primaryProvider = primaryProvider;
	}
}
