/*
 * Holds the fields shared by every patient problem entry: the clinical entry uid and version, the
 * provider, reason and onset dates with int format codes, a status, primary and secondary codes
 * with descriptions, free-text and review flags, display text and public health reports. Most
 * fields are protected so that PatientProblemDTO can read them directly, and its toString does so.
 * The class is Serializable with a fixed serialVersionUID, so changes to its fields affect any
 * stored or transmitted instances.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import com.ralrador.care360.web.common.api.core.patient.surveillance.shared.PublicHealthReportDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class PatientProblemBaseDTO implements Serializable {

	/**
	 * The id is fixed, so serialized instances keep matching across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -633217200885444578L;
	protected String clinicalEntryUid;
	protected Long clinicalEntryVersion;
	protected String providerName;
	protected Date reasonDate;
	/**
	 * This int code travels with reasonDate; its values are not defined in this class, and it
	 * reads 0 when never set.
	 */
	protected int reasonDateFormat;
	protected Date onsetDate;
	/**
	 * This format code pairs with onsetDate the same way reasonDateFormat pairs with reasonDate,
	 * and it also defaults to 0.
	 */
	protected int onsetDateFormat;
	/**
	 * This is a separate string form of the onset, and nothing here keeps it in step with
	 * onsetDate.
	 */
	protected String onsetDateStr;
	protected String reasonNote;
	/**
	 * The status is boxed, so null means no status was set. statusString is stored on its own and
	 * is not computed from this value.
	 */
	protected Integer status;
	protected String statusString;
	protected String primaryCodeTypeCode;
	protected String primaryCode;
	protected String primaryCodeDescription;
	protected String secondaryCodeType;
	protected String secondaryCode;
	protected String secondaryCodeDescription;
	/**
	 * freeText and isFreeText are two distinct fields. isFreeText() returns freeText, while
	 * getIsFreeText() returns isFreeText, so writing one through its setter leaves the other
	 * unchanged.
	 */
	protected Boolean freeText;
	protected Boolean isFreeText;
	/**
	 * This starts as false rather than null, unlike the other Boolean fields here.
	 */
	protected Boolean codeTranslationReviewed = false;
	protected String displayDescription;
	/**
	 * This field is private, unlike most others, so subclasses reach it only through isHasMU2 and
	 * setHasMU2.
	 */
	private Boolean hasMU2;
	/**
	 * This is null until set, and the setter keeps the caller's list by reference.
	 */
	protected ArrayList<PublicHealthReportDTO> publicHealthReports;
	/**
	 * This field is private and is not part of PatientProblemDTO's toString output.
	 */
	private String staffFullName;
	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}
	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}
	public Long getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}
	public void setClinicalEntryVersion(Long clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}
	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public Date getReasonDate() {
		return reasonDate;
	}
	public void setReasonDate(Date reasonDate) {
		this.reasonDate = reasonDate;
	}
	public int getReasonDateFormat() {
		return reasonDateFormat;
	}
	public void setReasonDateFormat(int reasonDateFormat) {
		this.reasonDateFormat = reasonDateFormat;
	}
	public Date getOnsetDate() {
		return onsetDate;
	}
	public void setOnsetDate(Date onsetDate) {
		this.onsetDate = onsetDate;
	}
	public int getOnsetDateFormat() {
		return onsetDateFormat;
	}
	public void setOnsetDateFormat(int onsetDateFormat) {
		this.onsetDateFormat = onsetDateFormat;
	}
	public String getReasonNote() {
		return reasonNote;
	}
	public void setReasonNote(String reasonNote) {
		this.reasonNote = reasonNote;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * This reads the isFreeText field, not freeText.
	 */
	public Boolean getIsFreeText() {
		return isFreeText;
	}
	public void setIsFreeText(Boolean isFreeText) {
		this.isFreeText = isFreeText;
	}
	/**
	 * This returns freeText, which is independent of the value from getIsFreeText.
	 */
	public Boolean isFreeText() {
		return freeText;
	}
	public void setFreeText(Boolean freeText) {
		this.freeText = freeText;
	}
	public String getStatusString() {
		return statusString;
	}
	public void setStatusString(String statusString) {
		this.statusString = statusString;
	}
	public String getPrimaryCodeTypeCode() {
		return primaryCodeTypeCode;
	}
	public void setPrimaryCodeTypeCode(String primaryCodeTypeCode) {
		this.primaryCodeTypeCode = primaryCodeTypeCode;
	}
	public String getPrimaryCode() {
		return primaryCode;
	}
	public void setPrimaryCode(String primaryCode) {
		this.primaryCode = primaryCode;
	}
	public String getSecondaryCode() {
		return secondaryCode;
	}
	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}
	public String getSecondaryCodeDescription() {
		return secondaryCodeDescription;
	}
	public void setSecondaryCodeDescription(String secondaryCodeDescription) {
		this.secondaryCodeDescription = secondaryCodeDescription;
	}
	/**
	 * This can return null only after setCodeTranslationReviewed(null), since the field starts as
	 * false.
	 */
	public Boolean isCodeTranslationReviewed() {
		return codeTranslationReviewed;
	}
	public void setCodeTranslationReviewed(Boolean codeTranslationReviewed) {
		this.codeTranslationReviewed = codeTranslationReviewed;
	}
	/**
	 * PatientProblemDTO declares this pair again with identical bodies on the same protected
	 * field, so both pairs read and write one value.
	 */
	public String getDisplayDescription() {
		return displayDescription;
	}
	public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	}
	public String getPrimaryCodeDescription() {
		return primaryCodeDescription;
	}
	public void setPrimaryCodeDescription(String primaryCodeDescription) {
		this.primaryCodeDescription = primaryCodeDescription;
	}
	/**
	 * The stored string is returned as it was set and is never formatted from onsetDate.
	 */
	public String getOnsetDateStr() {
		return onsetDateStr;
	}
	public void setOnsetDateStr(String onsetDateStr) {
		this.onsetDateStr = onsetDateStr;
	}

	public String getSecondaryCodeType() {
		return secondaryCodeType;
	}

	public void setSecondaryCodeType(String secondaryCodeType) {
		this.secondaryCodeType = secondaryCodeType;
	}

	/**
	 * This returns the boxed value, which is null until setHasMU2 is called.
	 */
	public Boolean isHasMU2() {
		return hasMU2;
	}

	public void setHasMU2(Boolean hasMU2) {
		this.hasMU2 = hasMU2;
	}

	public ArrayList<PublicHealthReportDTO> getPublicHealthReports() {
		return publicHealthReports;
	}

	public void setPublicHealthReports(ArrayList<PublicHealthReportDTO> publicHealthReports) {
		this.publicHealthReports = publicHealthReports;
	}

	public String getStaffFullName() {
		return staffFullName;
	}

	public void setStaffFullName(String staffFullName) {
		this.staffFullName = staffFullName;
	}
}
