/*
 * Gathers one guarantor's identity, demographics, address, phones, billing and room data, plus
 * lists of that guarantor's employers and insurances. Each accessor only stores or returns its
 * field, so callers see exactly the references they passed in. The two lists stay null until they
 * are set, so readers must check for null before iterating.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the serialized version follows the field layout, and so does
 * every nested employer and insurance entry.
 */
public class PatientGuarantorDTO  implements Serializable {

	/**
	 * The relationship is an Integer that starts null, so "not set" can be told apart from any
	 * code value. Unboxing it into an int while it is still null throws a NullPointerException.
	 */
	private Integer guarantorRelationship=null;
	private String guarantorSsn;
	private String firstName;
	private String lastName; 
	private String middleName;
	private String namePrefix; 
	private String nameSuffix;	
	/**
	 * The birth date is a mutable java.util.Date.
	 */
	private Date guarantorBirthDate;
	private String guarantorGender;
	private String guarantorAddress1;
	private String guarantorAddress2;
	private String guarantorAddress3;
	private String guarantorCityName; 
	private String guarantorState;
	/**
	 * The country is kept as a Long id, in the same way as the employer and insurance DTOs.
	 */
	private Long guarantorCountryId;
	private String guarantorZipCode; 
	private String guarantorHomePhone;
	private String guarantorWorkPhone;
	/**
	 * These billing, alias and room fields all start null, and nothing fills them in unless a
	 * setter is called.
	 */
	private String clientBillType =null;
	private String guarantorAlias =null;
	private String guarantorLTCRoomNumber=null;
	private String guarantorLTCStation=null;
	private String guarantorRoomNumber=null;
	private String additionalBillToOid=null;
	/**
	 * Both lists start as null rather than empty, so a guarantor with no employers or insurances
	 * may carry null here.
	 */
	private ArrayList<GuarantorEmployerDTO> guarantorEmployers=null;
	private ArrayList<GuarantorInsuranceDTO> guarantorInsurances=null;
	public Integer getGuarantorRelationship() {
		return guarantorRelationship;
	}
	public void setGuarantorRelationship(Integer guarantorRelationship) {
		this.guarantorRelationship = guarantorRelationship;
	}
	public String getGuarantorSsn() {
		return guarantorSsn;
	}
	public void setGuarantorSsn(String guarantorSsn) {
		this.guarantorSsn = guarantorSsn;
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
	public String getMiddleName() {
		return middleName;
	}
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	public String getNamePrefix() {
		return namePrefix;
	}
	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}
	public String getNameSuffix() {
		return nameSuffix;
	}
	public void setNameSuffix(String nameSuffix) {
		this.nameSuffix = nameSuffix;
	}
	public Date getGuarantorBirthDate() {
		return guarantorBirthDate;
	}
	/**
	 * The Date is stored by reference, so later changes to the caller's Date object show up
	 * through getGuarantorBirthDate.
	 */
	public void setGuarantorBirthDate(Date guarantorBirthDate) {
		this.guarantorBirthDate = guarantorBirthDate;
	}
	public String getGuarantorGender() {
		return guarantorGender;
	}
	public void setGuarantorGender(String guarantorGender) {
		this.guarantorGender = guarantorGender;
	}
	public String getGuarantorAddress1() {
		return guarantorAddress1;
	}
	public void setGuarantorAddress1(String guarantorAddress1) {
		this.guarantorAddress1 = guarantorAddress1;
	}
	public String getGuarantorAddress2() {
		return guarantorAddress2;
	}
	public void setGuarantorAddress2(String guarantorAddress2) {
		this.guarantorAddress2 = guarantorAddress2;
	}
	public String getGuarantorAddress3() {
		return guarantorAddress3;
	}
	public void setGuarantorAddress3(String guarantorAddress3) {
		this.guarantorAddress3 = guarantorAddress3;
	}
	public String getGuarantorCityName() {
		return guarantorCityName;
	}
	public void setGuarantorCityName(String guarantorCityName) {
		this.guarantorCityName = guarantorCityName;
	}
	public String getGuarantorState() {
		return guarantorState;
	}
	public void setGuarantorState(String guarantorState) {
		this.guarantorState = guarantorState;
	}
	public Long getGuarantorCountryId() {
		return guarantorCountryId;
	}
	public void setGuarantorCountryId(Long guarantorCountryId) {
		this.guarantorCountryId = guarantorCountryId;
	}
	public String getGuarantorZipCode() {
		return guarantorZipCode;
	}
	public void setGuarantorZipCode(String guarantorZipCode) {
		this.guarantorZipCode = guarantorZipCode;
	}
	public String getGuarantorHomePhone() {
		return guarantorHomePhone;
	}
	public void setGuarantorHomePhone(String guarantorHomePhone) {
		this.guarantorHomePhone = guarantorHomePhone;
	}
	public String getGuarantorWorkPhone() {
		return guarantorWorkPhone;
	}
	public void setGuarantorWorkPhone(String guarantorWorkPhone) {
		this.guarantorWorkPhone = guarantorWorkPhone;
	}
	public String getClientBillType() {
		return clientBillType;
	}
	public void setClientBillType(String clientBillType) {
		this.clientBillType = clientBillType;
	}
	public String getGuarantorAlias() {
		return guarantorAlias;
	}
	public void setGuarantorAlias(String guarantorAlias) {
		this.guarantorAlias = guarantorAlias;
	}
	public String getGuarantorLTCRoomNumber() {
		return guarantorLTCRoomNumber;
	}
	public void setGuarantorLTCRoomNumber(String guarantorLTCRoomNumber) {
		this.guarantorLTCRoomNumber = guarantorLTCRoomNumber;
	}
	public String getGuarantorLTCStation() {
		return guarantorLTCStation;
	}
	public void setGuarantorLTCStation(String guarantorLTCStation) {
		this.guarantorLTCStation = guarantorLTCStation;
	}
	public String getGuarantorRoomNumber() {
		return guarantorRoomNumber;
	}
	public void setGuarantorRoomNumber(String guarantorRoomNumber) {
		this.guarantorRoomNumber = guarantorRoomNumber;
	}
	public String getAdditionalBillToOid() {
		return additionalBillToOid;
	}
	public void setAdditionalBillToOid(String additionalBillToOid) {
		this.additionalBillToOid = additionalBillToOid;
	}
	/**
	 * Returns the stored list itself, so adding or removing entries on the result changes this
	 * DTO's contents.
	 */
	public ArrayList<GuarantorEmployerDTO> getGuarantorEmployers() {
		return guarantorEmployers;
	}
	/**
	 * Stores the caller's list without copying it, so the caller and this DTO share one list.
	 */
	public void setGuarantorEmployers(ArrayList<GuarantorEmployerDTO> guarantorEmployers) {
		this.guarantorEmployers = guarantorEmployers;
	}
	/**
	 * Returns the live insurance list, or null if it was never set.
	 */
	public ArrayList<GuarantorInsuranceDTO> getGuarantorInsurances() {
		return guarantorInsurances;
	}
	public void setGuarantorInsurances(ArrayList<GuarantorInsuranceDTO> guarantorInsurances) {
		this.guarantorInsurances = guarantorInsurances;
	}
	
	
}
