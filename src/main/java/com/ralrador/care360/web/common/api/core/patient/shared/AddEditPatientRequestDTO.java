/*
 * Holds the data of a request to add or edit a patient: identity, demographics, language, consent,
 * payer, phone, address and contact details, plus a few flags. Each field is a plain property
 * whose getter and setter store and return the value as given, with no checks, trimming or
 * copying. Only three fields start with a value: overrideDuplicateCheck is false,
 * showLangWarningMsg is true and simpleRequest is Boolean.FALSE. All other fields are null until
 * set. Gender is limited to fixed values through the nested enum.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.util.ArrayList;
import java.util.Date;

public class AddEditPatientRequestDTO {

	private String patientUid;

	private String orgUid;

	/**
	 * Status is a free string, so any text is accepted here.
	 */
	private String patientStatus;

	private String lastName;

	private String firstName;

	private String middleName;

	/**
	 * java.util.Date is mutable and is stored by reference, so a caller who later changes the
	 * passed Date changes this request too; consentExpirationDate and consentUpdateTime behave the
	 * same.
	 */
	private Date birthDate;

	/**
	 * Null when unset, which is distinct from UN.
	 */
	private Gender gender;

	private String maritalStatus;

	private String mothersMaidenName;

	/**
	 * Plain string with no format check; dashes or spaces pass through unchanged.
	 */
	private String socialSecurityNbr;

	private String ethnicityCode;

	/**
	 * An Integer rather than an int, so an unset reason stays null instead of 0. Nothing here ties
	 * it to whether ethnicityCode is set.
	 */
	private Integer ethnicityDeclineReason;
	
	/**
	 * Three separate race code slots; nothing keeps them ordered, unique or filled from the first.
	 */
	private String raceCode1;

	private String raceCode2;

	private String raceCode3;

	private Integer raceDeclineReason;

	private String primaryLanguageCode;

	/**
	 * Stored apart from the three language codes; setting it leaves primaryLanguageCode untouched.
	 */
	private String otherLanguage;

	private String languageCode2;

	private String languageCode3;

	private String primaryProviderStaffUid;

	private String medRecNumber;

	private String healthId;

	/**
	 * consentGiven and patientConsent are independent nullable Integers; neither setter reads or
	 * changes the other.
	 */
	private Integer consentGiven;

	private Integer patientConsent;
	
	private String reminderPreference;

	/**
	 * A primitive, so it reads false unless a caller sets it.
	 */
	private boolean overrideDuplicateCheck;

	private String source;
	
	private String primaryPayerType;

	/**
	 * Every phone number is a free string without format checks.
	 */
	private String homePhoneNumber;

	private String workPhoneNumber;

	private String faxPhoneNumber;

	private String cellPhoneNumber;

	private String primaryAddress1;

	private String primaryAddress2;

	private String primaryAddress3;

	private String primaryCityName;

	private String primaryState;

	private String primaryZipCode;

	/**
	 * Country is a nullable Long id, unlike the string state and zip code next to it.
	 */
	private Long primaryCountryId;

	private String emailAddress;

	private String patientPortalAddress;

	/**
	 * The list is stored and returned as the same instance, so items added through the getter land
	 * in this request.
	 */
	private ArrayList<PatientContactDTO> contacts;

	private Date consentExpirationDate;

	private Date consentUpdateTime;

	/**
	 * Starts true, so the flag is on unless a caller turns it off.
	 */
	private boolean showLangWarningMsg = true;
	
	private String secondaryPayerType;
	
	/**
	 * Starts as Boolean.FALSE, but the setter accepts null. After that getSimpleRequest returns
	 * null, and unboxing it in a condition throws NullPointerException.
	 */
	private Boolean simpleRequest=Boolean.FALSE;

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	public String getPatientStatus() {
		return patientStatus;
	}

	public void setPatientStatus(String patientStatus) {
		this.patientStatus = patientStatus;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getMothersMaidenName() {
		return mothersMaidenName;
	}

	public void setMothersMaidenName(String mothersMaidenName) {
		this.mothersMaidenName = mothersMaidenName;
	}

	public String getSocialSecurityNbr() {
		return socialSecurityNbr;
	}

	public void setSocialSecurityNbr(String socialSecurityNbr) {
		this.socialSecurityNbr = socialSecurityNbr;
	}

	public String getEthnicityCode() {
		return ethnicityCode;
	}

	public void setEthnicityCode(String ethnicityCode) {
		this.ethnicityCode = ethnicityCode;
	}

	public Integer getEthnicityDeclineReason() {
		return ethnicityDeclineReason;
	}

	public void setEthnicityDeclineReason(Integer ethnicityDeclineReason) {
		this.ethnicityDeclineReason = ethnicityDeclineReason;
	}

	public String getRaceCode1() {
		return raceCode1;
	}

	public void setRaceCode1(String raceCode1) {
		this.raceCode1 = raceCode1;
	}

	public String getRaceCode2() {
		return raceCode2;
	}

	public void setRaceCode2(String raceCode2) {
		this.raceCode2 = raceCode2;
	}

	public String getRaceCode3() {
		return raceCode3;
	}

	public void setRaceCode3(String raceCode3) {
		this.raceCode3 = raceCode3;
	}

	public Integer getRaceDeclineReason() {
		return raceDeclineReason;
	}

	public void setRaceDeclineReason(Integer raceDeclineReason) {
		this.raceDeclineReason = raceDeclineReason;
	}

	public String getPrimaryLanguageCode() {
		return primaryLanguageCode;
	}

	public void setPrimaryLanguageCode(String primaryLanguageCode) {
		this.primaryLanguageCode = primaryLanguageCode;
	}

	public String getLanguageCode2() {
		return languageCode2;
	}

	public void setLanguageCode2(String languageCode2) {
		this.languageCode2 = languageCode2;
	}

	public String getLanguageCode3() {
		return languageCode3;
	}

	public void setLanguageCode3(String languageCode3) {
		this.languageCode3 = languageCode3;
	}

	public String getPrimaryProviderStaffUid() {
		return primaryProviderStaffUid;
	}

	public void setPrimaryProviderStaffUid(String primaryProviderStaffUid) {
		this.primaryProviderStaffUid = primaryProviderStaffUid;
	}

	public String getMedRecNumber() {
		return medRecNumber;
	}

	public void setMedRecNumber(String medRecNumber) {
		this.medRecNumber = medRecNumber;
	}

	public String getHealthId() {
		return healthId;
	}

	public void setHealthId(String healthId) {
		this.healthId = healthId;
	}

	public Integer getConsentGiven() {
		return consentGiven;
	}

	public void setConsentGiven(Integer consentGiven) {
		this.consentGiven = consentGiven;
	}

	
	public Integer getPatientConsent() {
		return patientConsent;
	}

	public void setPatientConsent(Integer patientConsent) {
		this.patientConsent = patientConsent;
	}

	public String getReminderPreference() {
		return reminderPreference;
	}

	public void setReminderPreference(String reminderPreference) {
		this.reminderPreference = reminderPreference;
	}

	public boolean isOverrideDuplicateCheck() {
		return overrideDuplicateCheck;
	}

	public void setOverrideDuplicateCheck(boolean overrideDuplicateCheck) {
		this.overrideDuplicateCheck = overrideDuplicateCheck;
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

	public String getFaxPhoneNumber() {
		return faxPhoneNumber;
	}

	public void setFaxPhoneNumber(String faxPhoneNumber) {
		this.faxPhoneNumber = faxPhoneNumber;
	}

	public String getCellPhoneNumber() {
		return cellPhoneNumber;
	}

	public void setCellPhoneNumber(String cellPhoneNumber) {
		this.cellPhoneNumber = cellPhoneNumber;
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

	public String getPrimaryAddress3() {
		return primaryAddress3;
	}

	public void setPrimaryAddress3(String primaryAddress3) {
		this.primaryAddress3 = primaryAddress3;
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

	public Long getPrimaryCountryId() {
		return primaryCountryId;
	}

	public void setPrimaryCountryId(Long primaryCountryId) {
		this.primaryCountryId = primaryCountryId;
	}

	public String getPrimaryZipCode() {
		return primaryZipCode;
	}

	public void setPrimaryZipCode(String primaryZipCode) {
		this.primaryZipCode = primaryZipCode;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getPatientPortalAddress() {
		return patientPortalAddress;
	}

	public void setPatientPortalAddress(String patientPortalAddress) {
		this.patientPortalAddress = patientPortalAddress;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public ArrayList<PatientContactDTO> getContacts() {
		return contacts;
	}

	public void setContacts(ArrayList<PatientContactDTO> contacts) {
		this.contacts = contacts;
	}

	public Date getConsentExpirationDate() {
		return consentExpirationDate;
	}

	public void setConsentExpirationDate(Date consentExpirationDate) {
		this.consentExpirationDate = consentExpirationDate;
	}

	public Date getConsentUpdateTime() {
		return consentUpdateTime;
	}

	public void setConsentUpdateTime(Date consentUpdateTime) {
		this.consentUpdateTime = consentUpdateTime;
	}
	
	
	
	/**
	 * Uses the get prefix on a primitive boolean; JavaBeans introspection still reports the
	 * property as showLangWarningMsg.
	 */
	public boolean getShowLangWarningMsg()
	{
		return showLangWarningMsg;
	}

	public void setShowLangWarningMsg(boolean showLangWarningMsg)
	{
		this.showLangWarningMsg = showLangWarningMsg;
	}

	/**
	 * Primary and secondary payer types are unrelated strings, with no check that they differ.
	 */
	public String getPrimaryPayerType()
	{
		return primaryPayerType;
	}

	public void setPrimaryPayerType(String primaryPayerType)
	{
		this.primaryPayerType = primaryPayerType;
	}

	public String getSecondaryPayerType()
	{
		return secondaryPayerType;
	}

	public void setSecondaryPayerType(String secondaryPayerType)
	{
		this.secondaryPayerType = secondaryPayerType;
	}

	/**
	 * @return the simpleRequest
	 */
	public Boolean getSimpleRequest()
	{
		return simpleRequest;
	}

	/**
	 * @param simpleRequest the simpleRequest to set
	 */
	public void setSimpleRequest(Boolean simpleRequest)
	{
		this.simpleRequest = simpleRequest;
	}

	/**
	 * @return the otherLanguage
	 */
	public String getOtherLanguage()
	{
		return otherLanguage;
	}

	/**
	 * @param otherLanguage the otherLanguage to set
	 */
	public void setOtherLanguage(String otherLanguage)
	{
		this.otherLanguage = otherLanguage;
	}
	
	/**
	 * Gender:
	 * M-Male
	 * F-Female
	 * UN-Unknown
	 */
	public enum Gender
	{
		/**
		 * Gender.valueOf matches these names exactly and case-sensitively, and throws
		 * IllegalArgumentException for other text such as "m".
		 */
		M, F, UN
	}

}
