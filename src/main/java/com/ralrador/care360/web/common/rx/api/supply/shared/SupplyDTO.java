/*
 * Carries one supply record together with its review details and a flat copy of the patient's
 * demographics, location and identifiers, so callers can pass all of it as one Serializable
 * object. It has only private fields with paired getters and setters and no logic. Nothing is
 * validated, defaulted, derived or kept in step, so each field stays null until its setter runs
 * and then reads back exactly what was last stored. The supply data itself is split between the
 * inherited fields, the prescriptionSupply object and the supplySignatura object.
 */
package com.ralrador.care360.web.common.rx.api.supply.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * Because it extends SupplyBaseDTO, a SupplyDTO can sit in the supplies list of SupplyViewerDTO
 * next to other base entries.
 */
public class SupplyDTO extends SupplyBaseDTO implements Serializable {	
	/**
	 * The two nested objects are held by reference: a setter stores the caller's own instance, so
	 * later changes to that instance show through the getter.
	 */
	private PrescriptionSupplyDTO prescriptionSupply;
	private SupplySignaturaDTO supplySignatura;	
		
	/**
	 * These are plain strings kept beside prescriptionSupply; no code compares them with, or syncs
	 * them to, values in the nested objects.
	 */
	private String genericName;
	private String manufacturer;
	
	/**
	 * Free text; no length or format is enforced.
	 */
	private String notes;
	
	/**
	 * The reviewer and the review date are set separately, so one can be present without the
	 * other.
	 */
	private String reviewedBy;
	private Date reviewedDate;
	/**
	 * As a boxed Boolean it has three states: true, false, and null when never set.
	 */
	private Boolean recordAnnotated;
	/**
	 * The source entry is referenced by a uid string paired with a Date that serves as its
	 * version; the two are stored separately and nothing checks that they belong together.
	 */
	private String sourceClinicalEntryUid;
	private Date sourceClinicalEntryVersion;
	
	/**
	 * These are three separate patient identifiers with no precedence rule; patientUid further
	 * down is a fourth, and no code links it to these.
	 */
	private String ptInternalIdentifier;
	private String ptExternalIdentifier;
	private String ptAlternateIdentifier;
	
	/**
	 * The full name is stored on its own and is neither built from nor checked against the first,
	 * middle, last, prefix and suffix parts.
	 */
	private String ptFullName;
	private String ptFirstName;
	private String ptLastName;
	private String ptMiddleName;
	private String ptNamePrefix;
	private String ptNameSuffix;
	/**
	 * Date fields such as the birth, deceased and admission dates are returned as the same object
	 * that was stored, not a copy, so mutating a returned Date changes this DTO.
	 */
	private Date ptBirthDate;
	
	/**
	 * The gender code is stored beside a separate code-type string; neither is checked against any
	 * list of allowed values.
	 */
	private String ptGenderCode;
	private String ptGenderCodeType;
	/**
	 * Held as a String, so leading zeros and separators survive exactly as given.
	 */
	private String ptSocialSecurityNbr;
	private String ptBillingAccountNumber;
	
	/**
	 * Address lines, city, state and zip are free strings; none is required, and blank or null
	 * lines are stored as given.
	 */
	private String ptAddress1;
	private String ptAddress2;
	private String ptAddress3;
	private String ptCityName;
	private String ptState;
	private String ptZipCode;
	/**
	 * The country appears twice, as a Long id and as a string; setting one does not update the
	 * other, so the two can disagree.
	 */
	private Long ptCountryId;
	private String ptCountryString;
	
	/**
	 * The home, work, cell and fax numbers are separate strings with no format applied.
	 */
	private String ptPhoneNumber;
	private String ptWorkPhoneNumber;
	private String ptMothersMaidenName;	
	private String ptCellPhoneNumber;
	private Date ptDeceasedDate;
	private String ptFaxPhoneNumber;
	private String ptMaritalStatus;
	private String ptNameAlias;
	/**
	 * patientUid is a separate value from the pt identifiers above and from
	 * sourceClinicalEntryUid.
	 */
	private String patientUid;

	/**
	 * The weight is a Float stored beside a free-text unit; nothing converts between units, so a
	 * reader needs ptWeightUnit to interpret the number.
	 */
	private Float ptWeight;
	private String ptWeightUnit;
	/**
	 * Ward, room, bed and location are independent strings; ptLocation is not composed from the
	 * other three.
	 */
	private String ptWard;
	private String ptRoom;
	private String ptBed;
	private String ptLocation;
	private Date ptAdmissionDate;
	/**
	 * These add four more identifier strings; no code here chooses between them or the earlier
	 * identifiers.
	 */
	private String ptAltMRN;
	private String ptChartId;
	private String ptEnterpriseId;
	private String ptHealthId;
	
	/**
	 * Returns the stored nested object or null, so callers reading through it need a null check.
	 */
	public PrescriptionSupplyDTO getPrescriptionSupply() {
		return prescriptionSupply;
	}
	public void setPrescriptionSupply(PrescriptionSupplyDTO prescriptionSupply) {
		this.prescriptionSupply = prescriptionSupply;
	}
	public SupplySignaturaDTO getSupplySignatura() {
		return supplySignatura;
	}
	public void setSupplySignatura(SupplySignaturaDTO supplySignatura) {
		this.supplySignatura = supplySignatura;
	}

	public String getGenericName() {
		return genericName;
	}
	public void setGenericName(String genericName) {
		this.genericName = genericName;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public String getReviewedBy() {
		return reviewedBy;
	}
	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}
	public Date getReviewedDate() {
		return reviewedDate;
	}
	public void setReviewedDate(Date reviewedDate) {
		this.reviewedDate = reviewedDate;
	}
	/**
	 * Returns the wrapper rather than a primitive, so a test such as if (getRecordAnnotated())
	 * throws NullPointerException when the value was never set.
	 */
	public Boolean getRecordAnnotated() {
		return recordAnnotated;
	}
	public void setRecordAnnotated(Boolean recordAnnotated) {
		this.recordAnnotated = recordAnnotated;
	}	
	public String getSourceClinicalEntryUid() {
		return sourceClinicalEntryUid;
	}
	public void setSourceClinicalEntryUid(String sourceClinicalEntryUid) {
		this.sourceClinicalEntryUid = sourceClinicalEntryUid;
	}
	public Date getSourceClinicalEntryVersion() {
		return sourceClinicalEntryVersion;
	}
	public void setSourceClinicalEntryVersion(Date sourceClinicalEntryVersion) {
		this.sourceClinicalEntryVersion = sourceClinicalEntryVersion;
	}
	public String getPtInternalIdentifier() {
		return ptInternalIdentifier;
	}
	public void setPtInternalIdentifier(String ptInternalIdentifier) {
		this.ptInternalIdentifier = ptInternalIdentifier;
	}
	public String getPtExternalIdentifier() {
		return ptExternalIdentifier;
	}
	public void setPtExternalIdentifier(String ptExternalIdentifier) {
		this.ptExternalIdentifier = ptExternalIdentifier;
	}
	public String getPtAlternateIdentifier() {
		return ptAlternateIdentifier;
	}
	public void setPtAlternateIdentifier(String ptAlternateIdentifier) {
		this.ptAlternateIdentifier = ptAlternateIdentifier;
	}
	public String getPtFullName() {
		return ptFullName;
	}
	public void setPtFullName(String ptFullName) {
		this.ptFullName = ptFullName;
	}
	public String getPtFirstName() {
		return ptFirstName;
	}
	public void setPtFirstName(String ptFirstName) {
		this.ptFirstName = ptFirstName;
	}
	public String getPtLastName() {
		return ptLastName;
	}
	public void setPtLastName(String ptLastName) {
		this.ptLastName = ptLastName;
	}
	public String getPtMiddleName() {
		return ptMiddleName;
	}
	public void setPtMiddleName(String ptMiddleName) {
		this.ptMiddleName = ptMiddleName;
	}
	public String getPtNamePrefix() {
		return ptNamePrefix;
	}
	public void setPtNamePrefix(String ptNamePrefix) {
		this.ptNamePrefix = ptNamePrefix;
	}
	public String getPtNameSuffix() {
		return ptNameSuffix;
	}
	public void setPtNameSuffix(String ptNameSuffix) {
		this.ptNameSuffix = ptNameSuffix;
	}
	public Date getPtBirthDate() {
		return ptBirthDate;
	}
	public void setPtBirthDate(Date ptBirthDate) {
		this.ptBirthDate = ptBirthDate;
	}
	public String getPtGenderCode() {
		return ptGenderCode;
	}
	public void setPtGenderCode(String ptGenderCode) {
		this.ptGenderCode = ptGenderCode;
	}
	public String getPtGenderCodeType() {
		return ptGenderCodeType;
	}
	public void setPtGenderCodeType(String ptGenderCodeType) {
		this.ptGenderCodeType = ptGenderCodeType;
	}
	public String getPtSocialSecurityNbr() {
		return ptSocialSecurityNbr;
	}
	public void setPtSocialSecurityNbr(String ptSocialSecurityNbr) {
		this.ptSocialSecurityNbr = ptSocialSecurityNbr;
	}
	public String getPtBillingAccountNumber() {
		return ptBillingAccountNumber;
	}
	public void setPtBillingAccountNumber(String ptBillingAccountNumber) {
		this.ptBillingAccountNumber = ptBillingAccountNumber;
	}
	public String getPtAddress1() {
		return ptAddress1;
	}
	public void setPtAddress1(String ptAddress1) {
		this.ptAddress1 = ptAddress1;
	}
	public String getPtAddress2() {
		return ptAddress2;
	}
	public void setPtAddress2(String ptAddress2) {
		this.ptAddress2 = ptAddress2;
	}
	public String getPtAddress3() {
		return ptAddress3;
	}
	public void setPtAddress3(String ptAddress3) {
		this.ptAddress3 = ptAddress3;
	}
	public String getPtCityName() {
		return ptCityName;
	}
	public void setPtCityName(String ptCityName) {
		this.ptCityName = ptCityName;
	}
	public String getPtState() {
		return ptState;
	}
	public void setPtState(String ptState) {
		this.ptState = ptState;
	}
	public String getPtZipCode() {
		return ptZipCode;
	}
	public void setPtZipCode(String ptZipCode) {
		this.ptZipCode = ptZipCode;
	}
	/**
	 * Returns a boxed Long that is null until set; an unset country is null, not zero.
	 */
	public Long getPtCountryId() {
		return ptCountryId;
	}
	public void setPtCountryId(Long ptCountryId) {
		this.ptCountryId = ptCountryId;
	}
	public String getPtCountryString() {
		return ptCountryString;
	}
	public void setPtCountryString(String ptCountryString) {
		this.ptCountryString = ptCountryString;
	}
	public String getPtPhoneNumber() {
		return ptPhoneNumber;
	}
	public void setPtPhoneNumber(String ptPhoneNumber) {
		this.ptPhoneNumber = ptPhoneNumber;
	}
	public String getPtWorkPhoneNumber() {
		return ptWorkPhoneNumber;
	}
	public void setPtWorkPhoneNumber(String ptWorkPhoneNumber) {
		this.ptWorkPhoneNumber = ptWorkPhoneNumber;
	}
	public String getPtMothersMaidenName() {
		return ptMothersMaidenName;
	}
	public void setPtMothersMaidenName(String ptMothersMaidenName) {
		this.ptMothersMaidenName = ptMothersMaidenName;
	}
	public String getPtCellPhoneNumber() {
		return ptCellPhoneNumber;
	}
	public void setPtCellPhoneNumber(String ptCellPhoneNumber) {
		this.ptCellPhoneNumber = ptCellPhoneNumber;
	}
	public Date getPtDeceasedDate() {
		return ptDeceasedDate;
	}
	public void setPtDeceasedDate(Date ptDeceasedDate) {
		this.ptDeceasedDate = ptDeceasedDate;
	}
	public String getPtFaxPhoneNumber() {
		return ptFaxPhoneNumber;
	}
	public void setPtFaxPhoneNumber(String ptFaxPhoneNumber) {
		this.ptFaxPhoneNumber = ptFaxPhoneNumber;
	}
	public String getPtMaritalStatus() {
		return ptMaritalStatus;
	}
	public void setPtMaritalStatus(String ptMaritalStatus) {
		this.ptMaritalStatus = ptMaritalStatus;
	}
	public String getPtNameAlias() {
		return ptNameAlias;
	}
	public void setPtNameAlias(String ptNameAlias) {
		this.ptNameAlias = ptNameAlias;
	}
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	/**
	 * Returns null when no weight was set, and unboxing that null into a float throws
	 * NullPointerException.
	 */
	public Float getPtWeight() {
		return ptWeight;
	}
	public void setPtWeight(Float ptWeight) {
		this.ptWeight = ptWeight;
	}
	public String getPtWeightUnit() {
		return ptWeightUnit;
	}
	public void setPtWeightUnit(String ptWeightUnit) {
		this.ptWeightUnit = ptWeightUnit;
	}
	public String getPtWard() {
		return ptWard;
	}
	public void setPtWard(String ptWard) {
		this.ptWard = ptWard;
	}
	public String getPtRoom() {
		return ptRoom;
	}
	public void setPtRoom(String ptRoom) {
		this.ptRoom = ptRoom;
	}
	public String getPtBed() {
		return ptBed;
	}
	public void setPtBed(String ptBed) {
		this.ptBed = ptBed;
	}
	public String getPtLocation() {
		return ptLocation;
	}
	public void setPtLocation(String ptLocation) {
		this.ptLocation = ptLocation;
	}
	public Date getPtAdmissionDate() {
		return ptAdmissionDate;
	}
	public void setPtAdmissionDate(Date ptAdmissionDate) {
		this.ptAdmissionDate = ptAdmissionDate;
	}
	public String getPtAltMRN() {
		return ptAltMRN;
	}
	public void setPtAltMRN(String ptAltMRN) {
		this.ptAltMRN = ptAltMRN;
	}
	public String getPtChartId() {
		return ptChartId;
	}
	public void setPtChartId(String ptChartId) {
		this.ptChartId = ptChartId;
	}
	public String getPtEnterpriseId() {
		return ptEnterpriseId;
	}
	public void setPtEnterpriseId(String ptEnterpriseId) {
		this.ptEnterpriseId = ptEnterpriseId;
	}
	public String getPtHealthId() {
		return ptHealthId;
	}
	/**
	 * Like every accessor here, this is a plain write with no side effects, so the setters can be
	 * called in any order.
	 */
	public void setPtHealthId(String ptHealthId) {
		this.ptHealthId = ptHealthId;
	}		
}
