/*
 * Carries one patient's eligibility result as a flat, serializable bean with no logic of its own.
 * It holds identifiers for the response it came from, status flags, plan, group and card holder
 * details, coverage flags, and a copy of the patient's demographic fields. Every field starts as
 * null and is read or replaced only through its paired getter and setter. PatientEligibilityUIUtil
 * builds an identity key from responseTransactionUid and responseId, so together those two fields
 * tell one result from another. All flags are wrapper Booleans, so each can be true, false or
 * unset.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;

public class PatientEligibilityDTO implements Serializable {
	/**
	 * Kept fixed so objects serialized by one build can be read by another; changing it makes
	 * reading existing serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -743182031941743692L;
	
	/**
	 * Together with responseId this forms the key that
	 * PatientEligibilityUIUtil.getUniqueIdentifier joins with an underscore; a null in either part
	 * becomes the text null in that key.
	 */
	private String responseTransactionUid;
	/**
	 * Stored apart from responseTransactionUid and takes no part in the identity key, so two
	 * results with different tokens but the same uid and id still compare equal.
	 */
	private String responseTransactionToken;
	/**
	 * A Long object rather than a primitive, so it may be null; with uid abc and no id set, the
	 * key becomes abc_null.
	 */
	private Long responseId;
	private String patientUid; 
	/**
	 * Free text set by callers; nothing in this class ties it to the active, termed or valid
	 * flags, so each must be set on its own.
	 */
	private String errorValue;
	/**
	 * The flags are Boolean objects, so null means not set; unboxing one in a condition such as if
	 * (dto.isActive()) throws NullPointerException when it was never set.
	 */
	private Boolean active;
	private Boolean termed;
	private Boolean valid;
	private String statusTransactionId;
	private String type;
	private String eligibilityType;
	private String displayName;
	private String pbmId;
	private String pbmName;
	private String personCode;
	private String planId;
	private String planName;
	private String groupId;
	private String groupName;
	private String cardHolderId;
	private String cardHolderName;
	private String copayId;
	private String formularyId;
	private String coverageListId;
	private String alternativeId;
	private String bankInformationDescription;
	private String bankInformationNumber;
	/**
	 * The mail-order, pharmacy, specialty, long-term-care and overall coverage flags are
	 * independent; setting one never changes or implies another.
	 */
	private Boolean mailOrderCoverage;
	private Boolean pharmacyCoverage;
	private Boolean mailOrderElectronicSubmit;
	private Boolean mailOrderSubmissionSupported;
	/**
	 * Kept separately from personCode; nothing here copies one into the other or keeps them in
	 * step.
	 */
	private String hubPersonCode;
	private String pbmDisplayName;
	private String planCoverageDescription;
	private Boolean overallHPCoverage;
	private Boolean specialtyCoverage;
	private Boolean ltcCoverage;

	/**
	 * Demographic fields are plain text, including the date of birth, so no format, length or
	 * validity check is applied when they are set.
	 */
	private String ptAddress1;
	private String ptAddress2;
	private String ptAddress3;
	private String ptCity;
	private String ptState;
	private String ptCountry;
	private String ptZipCode;
	private String ptDateOfBirth;
	private String ptFirstName;
	private String ptGender;
	/**
	 * The only non-text demographic field; like the other flags it may be null, which is distinct
	 * from false.
	 */
	private Boolean ptIsDependent;
	private String ptLastName;
	private String ptNamePrefix;
	private String ptNameSuffix;
	private String ptMiddleName;
	private String ptPbmUniqueId;
	/**
	 * Held as plain text and written out whenever the object is serialized, since the field is not
	 * marked transient.
	 */
	private String ptSocialSecurityNbr;
		
	/**
	 * Set only by callers; nothing in this class compares the demographic fields to work this
	 * value out.
	 */
	private Boolean patientInfoChanged;
	   
	/**
	 * Each accessor below only reads or replaces its field, with no copying, trimming or null
	 * checks, so a caller's null or empty value is stored and returned exactly as given.
	 */
	public String getResponseTransactionUid() {
		return responseTransactionUid;
	}
	public void setResponseTransactionUid(String responseTransactionUid) {
		this.responseTransactionUid = responseTransactionUid;
	}
	public Long getResponseId() {
		return responseId;
	}
	public void setResponseId(Long responseId) {
		this.responseId = responseId;
	}
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	public String getAlternativeId() {
		return alternativeId;
	}
	public void setAlternativeId(String alternativeId) {
		this.alternativeId = alternativeId;
	}
	public String getCoverageListId() {
		return coverageListId;
	}
	public void setCoverageListId(String coverageListId) {
		this.coverageListId = coverageListId;
	}
	public String getCopayId() {
		return copayId;
	}
	public void setCopayId(String copayId) {
		this.copayId = copayId;
	}
	public String getFormularyId() {
		return formularyId;
	}
	public void setFormularyId(String formularyId) {
		this.formularyId = formularyId;
	}
	public String getBankInformationDescription() {
		return bankInformationDescription;
	}
	public void setBankInformationDescription(String bankInformationDescription) {
		this.bankInformationDescription = bankInformationDescription;
	}
	public String getBankInformationNumber() {
		return bankInformationNumber;
	}
	public void setBankInformationNumber(String bankInformationNumber) {
		this.bankInformationNumber = bankInformationNumber;
	}
	public String getCardHolderId() {
		return cardHolderId;
	}
	public void setCardHolderId(String cardHolderId) {
		this.cardHolderId = cardHolderId;
	}
	public String getCardHolderName() {
		return cardHolderName;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}	
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public Boolean getMailOrderCoverage() {
		return mailOrderCoverage;
	}
	public void setMailOrderCoverage(Boolean mailOrderCoverage) {
		this.mailOrderCoverage = mailOrderCoverage;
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
	public String getPtCity() {
		return ptCity;
	}
	public void setPtCity(String ptCity) {
		this.ptCity = ptCity;
	}
	public String getPtState() {
		return ptState;
	}
	public void setPtState(String ptState) {
		this.ptState = ptState;
	}
	public String getPtCountry() {
		return ptCountry;
	}
	public void setPtCountry(String ptCountry) {
		this.ptCountry = ptCountry;
	}
	public String getPtZipCode() {
		return ptZipCode;
	}
	public void setPtZipCode(String ptZipCode) {
		this.ptZipCode = ptZipCode;
	}
	public String getPtDateOfBirth() {
		return ptDateOfBirth;
	}
	public void setPtDateOfBirth(String ptDateOfBirth) {
		this.ptDateOfBirth = ptDateOfBirth;
	}
	public String getPtFirstName() {
		return ptFirstName;
	}
	public void setPtFirstName(String ptFirstName) {
		this.ptFirstName = ptFirstName;
	}
	public String getPtGender() {
		return ptGender;
	}
	public void setPtGender(String ptGender) {
		this.ptGender = ptGender;
	}
	public Boolean getPtIsDependent() {
		return ptIsDependent;
	}
	public void setPtIsDependent(Boolean ptIsDependent) {
		this.ptIsDependent = ptIsDependent;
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
	public String getPtPbmUniqueId() {
		return ptPbmUniqueId;
	}
	public void setPtPbmUniqueId(String ptPbmUniqueId) {
		this.ptPbmUniqueId = ptPbmUniqueId;
	}
	public String getPtSocialSecurityNbr() {
		return ptSocialSecurityNbr;
	}
	public void setPtSocialSecurityNbr(String ptSocialSecurityNbr) {
		this.ptSocialSecurityNbr = ptSocialSecurityNbr;
	}
	public String getPbmId() {
		return pbmId;
	}
	public void setPbmId(String pbmId) {
		this.pbmId = pbmId;
	}
	public String getPbmName() {
		return pbmName;
	}
	public void setPbmName(String pbmName) {
		this.pbmName = pbmName;
	}
	public String getPersonCode() {
		return personCode;
	}
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}
	public Boolean getPharmacyCoverage() {
		return pharmacyCoverage;
	}
	public void setPharmacyCoverage(Boolean pharmacyCoverage) {
		this.pharmacyCoverage = pharmacyCoverage;
	}
	public String getPlanId() {
		return planId;
	}
	public void setPlanId(String planId) {
		this.planId = planId;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getStatusTransactionId() {
		return statusTransactionId;
	}
	public void setStatusTransactionId(String statusTransactionId) {
		this.statusTransactionId = statusTransactionId;
	}	
	public String getErrorValue() {
		return errorValue;
	}
	public void setErrorValue(String errorValue) {
		this.errorValue = errorValue;
	}
	/**
	 * Returns the wrapper Boolean under an is prefix; JavaBeans introspection accepts is getters
	 * only for primitive boolean, so tools that rely on it may not see active as a readable
	 * property.
	 */
	public Boolean isActive() {
		return active;
	}
	public void setActive(Boolean active) {
		this.active = active;
	}
	/**
	 * Follows the same is-prefixed Boolean pattern as isActive, with the same null and
	 * introspection rules.
	 */
	public Boolean isTermed() {
		return termed;
	}
	public void setTermed(Boolean termed) {
		this.termed = termed;
	}
	public Boolean getMailOrderElectronicSubmit() {
		return mailOrderElectronicSubmit;
	}
	public void setMailOrderElectronicSubmit(Boolean mailOrderElectronicSubmit) {
		this.mailOrderElectronicSubmit = mailOrderElectronicSubmit;
	}
	public String getPbmDisplayName() {
		return pbmDisplayName;
	}
	public void setPbmDisplayName(String pbmDisplayName) {
		this.pbmDisplayName = pbmDisplayName;
	}	
	public String getEligibilityType() {
		return eligibilityType;
	}
	public void setEligibilityType(String eligibilityType) {
		this.eligibilityType = eligibilityType;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}	
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	/**
	 * Same is-prefixed Boolean pattern as isActive; a null here is not the same as false.
	 */
	public Boolean isValid() {
		return valid;
	}
	public void setValid(Boolean valid) {
		this.valid = valid;
	}
	/**
	 * Same is-prefixed Boolean pattern as isActive, unlike the get-prefixed mail-order flags above
	 * it.
	 */
	public Boolean isMailOrderSubmissionSupported() {
		return mailOrderSubmissionSupported;
	}
	public void setMailOrderSubmissionSupported(Boolean mailOrderSubmissionSupported) {
		this.mailOrderSubmissionSupported = mailOrderSubmissionSupported;
	}
	public String getHubPersonCode() {
		return hubPersonCode;
	}
	public void setHubPersonCode(String hubPersonCode) {
		this.hubPersonCode = hubPersonCode;
	}
	public void setPlanCoverageDescription(String planCoverageDescription) {
		this.planCoverageDescription = planCoverageDescription;
	}
	public String getPlanCoverageDescription() {
		return planCoverageDescription;
	}
	public Boolean getOverallHPCoverage() {
		return overallHPCoverage;
	}
	public void setOverallHPCoverage(Boolean overallHPCoverage) {
		this.overallHPCoverage = overallHPCoverage;
	}
	
	public void setSpecialtyCoverage(Boolean specialtyCoverage) {
		this.specialtyCoverage = specialtyCoverage;
	}
	public Boolean getSpecialtyCoverage() {
		return specialtyCoverage;
	}
	public void setLtcCoverage(Boolean ltcCoverage) {
		this.ltcCoverage = ltcCoverage;
	}
	public Boolean getLtcCoverage() {
		return ltcCoverage;
	}
	public void setPatientInfoChanged(Boolean patientInfoChanged) {
		this.patientInfoChanged = patientInfoChanged;
	}
	public Boolean getPatientInfoChanged() {
		return patientInfoChanged;
	}
	public void setResponseTransactionToken(String responseTransactionToken) {
		this.responseTransactionToken = responseTransactionToken;
	}
	public String getResponseTransactionToken() {
		return responseTransactionToken;
	}
}
