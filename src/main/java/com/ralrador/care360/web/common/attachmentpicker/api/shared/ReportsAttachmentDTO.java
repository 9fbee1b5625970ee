/*
 * Describes one report available to attach. It is keyed by a clinical entry key, and every other
 * field is a string: review and annotation states, source and enhancement flags, identifiers such
 * as the report, accession, requisition, lab and foreign system key, the collected date, ordering
 * details, the abnormal and advisement states and a blocked reason. Each accessor pair just stores
 * and returns its field without checks. Unlike RadiologyResultsAttachmentDTO it defines no equals
 * or hashCode, so two instances with the same key are still distinct in sets and maps.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.shared.ClinicalEntryPKDTO;

import java.io.Serializable;

public class ReportsAttachmentDTO implements Serializable {

	/**
	 * An explicit serialVersionUID stops Java serialization from deriving one from the class
	 * shape. Changing this number makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -6764067462432927180L;
	private ClinicalEntryPKDTO cePk;
	/**
	 * The state values reviewed, annotated and enhanced are strings, not booleans, so null, empty
	 * and any other text are all possible.
	 */
	private String reviewed;
	private String annotated;
	private String fromAttachment;
	private String fromUpload;
	private String enhanced;
	private String clinicalDocumentUid;
	private String reportId;
	private String summaryDescription;
	/**
	 * The date is a String, so comparing two dates compares text, not time.
	 */
	private String collectedDate;
	private String accessionNumber;
	private String requisitionNumber;
	private String labId;
	/**
	 * This is the only field with a non-null default: until it is set it reads as an empty string,
	 * though setForeignSystemIdKey(null) can still make it null.
	 */
	private String foreignSystemIdKey = "";
	private String orderedBy;
	private String orderedStatus;
	private String abnormalStatus;
	private String underAdvisement;
	private String blockedReason;
	
	
	public ClinicalEntryPKDTO getCePk() {
		return cePk;
	}

	public void setCePk(ClinicalEntryPKDTO cePk) {
		this.cePk = cePk;
	}

	public String getReviewed() {
		return reviewed;
	}

	public void setReviewed(String reviewed) {
		this.reviewed = reviewed;
	}

	public String getAnnotated() {
		return annotated;
	}

	public void setAnnotated(String annotated) {
		this.annotated = annotated;
	}

	public String getFromAttachment() {
		return fromAttachment;
	}

	public void setFromAttachment(String fromAttachment) {
		this.fromAttachment = fromAttachment;
	}

	public String getFromUpload() {
		return fromUpload;
	}

	public void setFromUpload(String fromUpload) {
		this.fromUpload = fromUpload;
	}

	public String getEnhanced() {
		return enhanced;
	}

	public void setEnhanced(String enhanced) {
		this.enhanced = enhanced;
	}

	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}

	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getSummaryDescription() {
		return summaryDescription;
	}

	public void setSummaryDescription(String summaryDescription) {
		this.summaryDescription = summaryDescription;
	}

	public String getCollectedDate() {
		return collectedDate;
	}

	public void setCollectedDate(String collectedDate) {
		this.collectedDate = collectedDate;
	}

	public String getAccessionNumber() {
		return accessionNumber;
	}

	public void setAccessionNumber(String accessionNumber) {
		this.accessionNumber = accessionNumber;
	}

	public String getRequisitionNumber() {
		return requisitionNumber;
	}

	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}

	public String getLabId() {
		return labId;
	}

	public void setLabId(String labId) {
		this.labId = labId;
	}

	public String getForeignSystemIdKey() {
		return foreignSystemIdKey;
	}

	public void setForeignSystemIdKey(String foreignSystemIdKey) {
		this.foreignSystemIdKey = foreignSystemIdKey;
	}

	public String getOrderedBy() {
		return orderedBy;
	}

	public void setOrderedBy(String orderedBy) {
		this.orderedBy = orderedBy;
	}

	public String getOrderedStatus() {
		return orderedStatus;
	}

	public void setOrderedStatus(String orderedStatus) {
		this.orderedStatus = orderedStatus;
	}
	
	public String getAbnormalStatus() {
		return abnormalStatus;
	}

	public void setAbnormalStatus(String abnormalStatus) {
		this.abnormalStatus = abnormalStatus;
	}

	public String getUnderAdvisement() {
		return underAdvisement;
	}

	public void setUnderAdvisement(String underAdvisement) {
		this.underAdvisement = underAdvisement;
	}

	public String getBlockedReason() {
		return blockedReason;
	}

	public void setBlockedReason(String blockedReason) {
		this.blockedReason = blockedReason;
	}
	
}
