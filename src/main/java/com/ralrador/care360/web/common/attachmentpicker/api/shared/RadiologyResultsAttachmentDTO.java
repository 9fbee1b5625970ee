/*
 * Holds one radiology result offered as an attachment: its clinical entry key plus string fields
 * for the document, report date, orderer, facility, associated procedures, summary, status, source
 * flags, document uid, category and type. Setters store values unchanged and getters return them.
 * Identity rests solely on cePk, because equals and hashCode ignore every other field, so sets and
 * maps treat two results with the same key as one.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.shared.ClinicalEntryPKDTO;

import java.io.Serializable;

public class RadiologyResultsAttachmentDTO implements Serializable {	

	/**
	 * This is the only field used by equals and hashCode. Changing it while the object sits in a
	 * HashSet or is a HashMap key leaves the object filed under its old hash.
	 */
	private ClinicalEntryPKDTO cePk;
	private String document;
	private String reportDate;
	private String orderedBy;
	private String sendingFacility;
	private String associatedProcedures;
	private String radiologySummary;
	private String orderedStatus;
	/**
	 * The source flags are plain strings; no fixed set of values is enforced here.
	 */
	private String fromUpload;
	private String fromAttachment;
	private String clinicalDocumentUid;
	private String category;
	private String docType;

	public ClinicalEntryPKDTO getCePk() {
		return cePk;
	}

	public void setCePk(ClinicalEntryPKDTO cePk) {
		this.cePk = cePk;
	}

	public String getDocument() {
		return document;
	}

	public void setDocument(String document) {
		this.document = document;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	public String getOrderedBy() {
		return orderedBy;
	}

	public void setOrderedBy(String orderedBy) {
		this.orderedBy = orderedBy;
	}

	public String getSendingFacility() {
		return sendingFacility;
	}

	public void setSendingFacility(String sendingFacility) {
		this.sendingFacility = sendingFacility;
	}

	public String getAssociatedProcedures() {
		return associatedProcedures;
	}

	public void setAssociatedProcedures(String associatedProcedures) {
		this.associatedProcedures = associatedProcedures;
	}

	public String getRadiologySummary() {
		return radiologySummary;
	}

	public void setRadiologySummary(String radiologySummary) {
		this.radiologySummary = radiologySummary;
	}

	public String getOrderedStatus() {
		return orderedStatus;
	}

	public void setOrderedStatus(String orderedStatus) {
		this.orderedStatus = orderedStatus;
	}

	public String getFromUpload() {
		return fromUpload;
	}

	public void setFromUpload(String fromUpload) {
		this.fromUpload = fromUpload;
	}

	public String getFromAttachment() {
		return fromAttachment;
	}

	public void setFromAttachment(String fromAttachment) {
		this.fromAttachment = fromAttachment;
	}

	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}

	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	
	/**
	 * Starts at 1 and adds 31 times the key's hash. A null cePk yields 31*1+0 = 31, so all keyless
	 * results share one hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cePk == null) ? 0 : cePk.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses instanceof, so an instance of a subclass can equal a plain instance when their keys
		// match.
		if (!(obj instanceof RadiologyResultsAttachmentDTO))
			return false;
		RadiologyResultsAttachmentDTO other = (RadiologyResultsAttachmentDTO) obj;
		// Two null keys count as equal; otherwise the comparison is delegated to
		// ClinicalEntryPKDTO.equals. For example, two DTOs with the same key but different
		// documents are equal, and a HashSet keeps only the first one added.
		if (cePk == null) {
			if (other.cePk != null)
				return false;
		} else if (!cePk.equals(other.cePk))
			return false;
		return true;
	}

	
}
