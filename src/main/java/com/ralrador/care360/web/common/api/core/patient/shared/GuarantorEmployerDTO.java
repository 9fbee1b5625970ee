/*
 * Carries one employer's details for a guarantor: a name, three address lines, city, state, a
 * numeric country id, a zip code and a string id. It is a plain mutable bean, and each getter and
 * setter only returns or stores its own field with no checks. PatientGuarantorDTO holds a list of
 * these.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing fields changes it.
 */
public class GuarantorEmployerDTO  implements Serializable {

	private String employerName;
	private String employerAddress1;
	private String employerAddress2;
	private String employerAddress3;
	private String employerCityName;
	private String employerState;
	/**
	 * The country is a Long id, while every other field here is a String.
	 */
	private Long employerCountryId;
	private String employerZipCode;
	/**
	 * Starts as null, the same as the default for a field with no initializer.
	 */
	private String guarantorEmployerId=null;
	
	public String getEmployerName() {
		return employerName;
	}
	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}
	public String getEmployerAddress1() {
		return employerAddress1;
	}
	public void setEmployerAddress1(String employerAddress1) {
		this.employerAddress1 = employerAddress1;
	}
	public String getEmployerAddress2() {
		return employerAddress2;
	}
	public void setEmployerAddress2(String employerAddress2) {
		this.employerAddress2 = employerAddress2;
	}
	public String getEmployerAddress3() {
		return employerAddress3;
	}
	public void setEmployerAddress3(String employerAddress3) {
		this.employerAddress3 = employerAddress3;
	}
	public String getEmployerCityName() {
		return employerCityName;
	}
	public void setEmployerCityName(String employerCityName) {
		this.employerCityName = employerCityName;
	}
	public String getEmployerState() {
		return employerState;
	}
	public void setEmployerState(String employerState) {
		this.employerState = employerState;
	}
	public Long getEmployerCountryId() {
		return employerCountryId;
	}
	public void setEmployerCountryId(Long employerCountryId) {
		this.employerCountryId = employerCountryId;
	}
	public String getEmployerZipCode() {
		return employerZipCode;
	}
	public void setEmployerZipCode(String employerZipCode) {
		this.employerZipCode = employerZipCode;
	}
	public String getGuarantorEmployerId() {
		return guarantorEmployerId;
	}
	public void setGuarantorEmployerId(String guarantorEmployerId) {
		this.guarantorEmployerId = guarantorEmployerId;
	}
	
	
}
