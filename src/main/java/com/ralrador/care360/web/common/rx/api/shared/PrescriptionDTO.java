/*
 * Carries a full prescription record as JSON. On top of the fields inherited from
 * ClientPrescriptionDTO it adds top and bottom notes, fax routing, su- and or-prefixed identity
 * and address fields, patient weight, pharmacy and status. Jackson 1.x JsonProperty annotations
 * map most fields to short wire keys such as "top" or "ozip", so each JSON key differs from its
 * Java name, and renaming a key breaks any client that reads the old one. Every accessor simply
 * stores or returns the reference, with no validation or defaults.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import com.ralrador.care360.web.common.rx.api.pharmacy.shared.PharmacyDTO;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

public class PrescriptionDTO extends ClientPrescriptionDTO implements Serializable {

	/**
	 * Every field starts null and nothing in this class fills a default, so consumers must
	 * tolerate missing values.
	 */
	@JsonProperty(value = "top")
	private String topNote;
	
	@JsonProperty(value = "bot")
	private String bottomNote;

	@JsonProperty("rpa")
	private String reviewedPrescribingAlerts;

	@JsonProperty("rxf")
	private String rxFaxNumber;

	/**
	 * Jackson 1.x writes a Date as epoch milliseconds unless the mapper is configured otherwise.
	 * The getter hands back the same mutable Date instance, so changing that object changes this
	 * DTO.
	 */
	@JsonProperty(value = "rxd")
	private Date rxDate;

	/**
	 * Unlike its neighbours, faxId has no JsonProperty. With default auto-detection it appears in
	 * JSON under its getter-derived name faxId rather than a short key.
	 */
	private String faxId;

	@JsonProperty(value = "alt")
	private String altFaxNumber;

	/**
	 * The keys "dea", "sfn", "npi" and "lic" carry the su-prefixed group. Each annotation value
	 * must stay unique, because two properties sharing a key would clash in the same JSON object.
	 */
	@JsonProperty("dea")
	private String suDeaNumber;

	@JsonProperty("sfn")
	private String suFullName;

	@JsonProperty("npi")
	private String suNpi;

	@JsonProperty("lic")
	private String suStateLicenseNumber;

	/**
	 * The keys "org" through "ofax" carry the or-prefixed address and contact block. Key length
	 * varies ("oci" against "ozip"), so keys follow no fixed pattern that could be derived from
	 * field names.
	 */
	@JsonProperty("org")
	private String orOrgName;

	@JsonProperty(value = "oa1")
	private String orAddress1;

	@JsonProperty(value = "oa2")
	private String orAddress2;

	@JsonProperty("oci")
	private String orCity;

	@JsonProperty("ost")
	private String orState;

	@JsonProperty("ozip")
	private String orZip;

	@JsonProperty("oco")
	private String orCountryId;

	@JsonProperty("oph")
	private String orPhoneNumber;

	@JsonProperty("ofax")
	private String orFaxNumber;

	@JsonProperty("daw")
	private String dawText;

	/**
	 * The key "st" is separate from "ost", used by orState, and the two state strings are stored
	 * independently of each other.
	 */
	@JsonProperty("st")
	private String state;

	/**
	 * The weight is a boxed Float, so a weight that was never given stays null instead of becoming
	 * 0.0; this class fixes no unit.
	 */
	@JsonProperty(value = "wgt")
	private Float patientWeight;

	/**
	 * The nested PharmacyDTO is written as a sub-object under "ph", and the getter and setter
	 * share the reference rather than copying it.
	 */
	@JsonProperty(value = "ph")
	private PharmacyDTO pharmacy;

	/**
	 * The status travels as free text; this class enforces no enum or set of allowed values.
	 */
	@JsonProperty("ps")
	private String prescriptionStatus;

	public String getSuFullName() {
		return suFullName;
	}

	public void setSuFullName(final String suFullName) {
		this.suFullName = suFullName;
	}

	public String getSuDeaNumber() {
		return suDeaNumber;
	}

	public void setSuDeaNumber(final String suDeaNumber) {
		this.suDeaNumber = suDeaNumber;
	}

	public String getSuNpi() {
		return suNpi;
	}

	public void setSuNpi(final String suNpi) {
		this.suNpi = suNpi;
	}

	public String getSuStateLicenseNumber() {
		return suStateLicenseNumber;
	}

	public void setSuStateLicenseNumber(final String suStateLicenseNumber) {
		this.suStateLicenseNumber = suStateLicenseNumber;
	}

	public String getOrOrgName() {
		return orOrgName;
	}

	public void setOrOrgName(final String orOrgName) {
		this.orOrgName = orOrgName;
	}

	public String getOrAddress1() {
		return orAddress1;
	}

	public void setOrAddress1(final String orAddress1) {
		this.orAddress1 = orAddress1;
	}

	public String getOrAddress2() {
		return orAddress2;
	}

	public void setOrAddress2(final String orAddress2) {
		this.orAddress2 = orAddress2;
	}

	public String getOrCity() {
		return orCity;
	}

	public void setOrCity(final String orCity) {
		this.orCity = orCity;
	}

	public String getOrState() {
		return orState;
	}

	public void setOrState(final String orState) {
		this.orState = orState;
	}

	public String getOrZip() {
		return orZip;
	}

	public void setOrZip(final String orZip) {
		this.orZip = orZip;
	}

	public String getOrCountryId() {
		return orCountryId;
	}

	public void setOrCountryId(final String orCountryId) {
		this.orCountryId = orCountryId;
	}

	public String getOrPhoneNumber() {
		return orPhoneNumber;
	}

	public void setOrPhoneNumber(final String orPhoneNumber) {
		this.orPhoneNumber = orPhoneNumber;
	}

	public String getOrFaxNumber() {
		return orFaxNumber;
	}

	public void setOrFaxNumber(final String orFaxNumber) {
		this.orFaxNumber = orFaxNumber;
	}

	public String getReviewedPrescribingAlerts() {
		return reviewedPrescribingAlerts;
	}

	public void setReviewedPrescribingAlerts(final String reviewedPrescribingAlerts) {
		this.reviewedPrescribingAlerts = reviewedPrescribingAlerts;
	}

	public Float getPatientWeight() {
		return patientWeight;
	}

	public void setPatientWeight(final Float patientWeight) {
		this.patientWeight = patientWeight;
	}

	public String getPrescriptionStatus() {
		return prescriptionStatus;
	}

	public void setPrescriptionStatus(final String prescriptionStatus) {
		this.prescriptionStatus = prescriptionStatus;
	}

	public String getRxFaxNumber() {
		return rxFaxNumber;
	}

	public void setRxFaxNumber(final String rxFaxNumber) {
		this.rxFaxNumber = rxFaxNumber;
	}

	public String getFaxId() {
		return faxId;
	}

	public void setFaxId(final String faxId) {
		this.faxId = faxId;
	}

	public String getAltFaxNumber() {
		return altFaxNumber;
	}

	public void setAltFaxNumber(String altFaxNumber) {
		this.altFaxNumber = altFaxNumber;
	}

	public Date getRxDate() {
		return rxDate;
	}

	public void setRxDate(Date rxDate) {
		this.rxDate = rxDate;
	}

	public String getTopNote() {
		return topNote;
	}

	public void setTopNote(String topNote) {
		this.topNote = topNote;
	}

	public String getBottomNote() {
		return bottomNote;
	}

	public void setBottomNote(String bottomNote) {
		this.bottomNote = bottomNote;
	}

	public String getDawText() {
		return dawText;
	}

	public void setDawText(String dawText) {
		this.dawText = dawText;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public PharmacyDTO getPharmacy() {
		return pharmacy;
	}

	public void setPharmacy(PharmacyDTO pharmacy) {
		this.pharmacy = pharmacy;
	}

}
