/*
 * Carries one insurance record for a guarantor: carrier fields, a billing field, name, group and
 * member numbers, an id, and a full address with a numeric country. It is a mutable bean whose
 * accessors only store and return fields, with no validation or defaults beyond null.
 * PatientGuarantorDTO keeps a list of these next to its employer list.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's version is derived from the field
 * layout and changes whenever fields change.
 */
public class GuarantorInsuranceDTO  implements Serializable{

	
	private String insuranceGenericCarrier=null;
	/**
	 * Bean tools derive the property name from the accessor, so the spelling "Mneumonic" is part
	 * of the external property name, and renaming the getter or setter changes it.
	 */
	private String insuranceBillingMneumonic;
	private String insuranceName; 
	private String insuranceGroupNumber;
	private String insuranceMemberNumber; 
	/**
	 * The id is a String, unlike insuranceCountry, which is a Long.
	 */
	private String insuranceId; 
	/**
	 * These address fields start out null, so an instance that is only partly filled returns null
	 * for any line that was never set.
	 */
	private String insuranceCity = null;
	/**
	 * The country is held as a numeric id rather than a name, matching employerCountryId in
	 * GuarantorEmployerDTO.
	 */
	private Long insuranceCountry = null;
	private String insuranceZipCode = null;
	private String insuranceAddress1 = null;
	private String insuranceAddress2 = null;
	private String insuranceAddress3 = null;
	private String insuranceState = null;

	public String getInsuranceGenericCarrier() {
		return insuranceGenericCarrier;
	}
	public void setInsuranceGenericCarrier(String insuranceGenericCarrier) {
		this.insuranceGenericCarrier = insuranceGenericCarrier;
	}
	public String getInsuranceBillingMneumonic() {
		return insuranceBillingMneumonic;
	}
	public void setInsuranceBillingMneumonic(String insuranceBillingMneumonic) {
		this.insuranceBillingMneumonic = insuranceBillingMneumonic;
	}
	public String getInsuranceName() {
		return insuranceName;
	}
	public void setInsuranceName(String insuranceName) {
		this.insuranceName = insuranceName;
	}
	public String getInsuranceGroupNumber() {
		return insuranceGroupNumber;
	}
	public void setInsuranceGroupNumber(String insuranceGroupNumber) {
		this.insuranceGroupNumber = insuranceGroupNumber;
	}
	public String getInsuranceMemberNumber() {
		return insuranceMemberNumber;
	}
	public void setInsuranceMemberNumber(String insuranceMemberNumber) {
		this.insuranceMemberNumber = insuranceMemberNumber;
	}
	public String getInsuranceId() {
		return insuranceId;
	}
	public void setInsuranceId(String insuranceId) {
		this.insuranceId = insuranceId;
	}
	public String getInsuranceCity() {
		return insuranceCity;
	}
	public void setInsuranceCity(String insuranceCity) {
		this.insuranceCity = insuranceCity;
	}
	public Long getInsuranceCountry() {
		return insuranceCountry;
	}
	public void setInsuranceCountry(Long insuranceCountry) {
		this.insuranceCountry = insuranceCountry;
	}
	public String getInsuranceZipCode() {
		return insuranceZipCode;
	}
	public void setInsuranceZipCode(String insuranceZipCode) {
		this.insuranceZipCode = insuranceZipCode;
	}
	public String getInsuranceAddress1() {
		return insuranceAddress1;
	}
	public void setInsuranceAddress1(String insuranceAddress1) {
		this.insuranceAddress1 = insuranceAddress1;
	}
	public String getInsuranceAddress2() {
		return insuranceAddress2;
	}
	public void setInsuranceAddress2(String insuranceAddress2) {
		this.insuranceAddress2 = insuranceAddress2;
	}
	public String getInsuranceAddress3() {
		return insuranceAddress3;
	}
	public void setInsuranceAddress3(String insuranceAddress3) {
		this.insuranceAddress3 = insuranceAddress3;
	}
	public String getInsuranceState() {
		return insuranceState;
	}
	public void setInsuranceState(String insuranceState) {
		this.insuranceState = insuranceState;
	}
	
	
}
