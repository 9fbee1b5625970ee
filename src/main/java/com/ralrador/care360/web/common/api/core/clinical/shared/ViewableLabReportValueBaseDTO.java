/*
 * Carries one lab-report row as plain serializable state: private fields, each read and written
 * through its own getter and setter with no checks, defaults or derived values. The nested
 * clinicalEntry and labReport objects sit beside the flat clinicalEntryUid, clinicalEntryVersion
 * and clinicalDocumentUid fields. Nothing keeps the two in step, so a caller that sets one must
 * set the other itself. ViewableLabsResponseDTO collects these rows as its page of results.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;

public class ViewableLabReportValueBaseDTO implements Serializable {
	
	/**
	 * Pinned so the serialization runtime does not derive a value from the class shape; keep it
	 * unchanged when fields change compatibly.
	 */
	private static final long serialVersionUID = -8890292972744656267L;
	private String category;
	private String clinicalDocumentUid;
	
	/**
	 * Field for clinicalEntry
	 */
	private ClinicalEntryBaseDTO clinicalEntry;
	
	
	public ClinicalEntryBaseDTO getClinicalEntry() {
		return clinicalEntry;
	}

	/**
	 * Stores the reference as given and leaves clinicalEntryUid and clinicalEntryVersion
	 * untouched. Java serialization of this object fails if a non-null entry is not Serializable.
	 */
	public void setClinicalEntry(ClinicalEntryBaseDTO clinicalEntry) {
		this.clinicalEntry = clinicalEntry;
	}

	/**
	 * Field for clinicalEntryUid
	 */
	private String clinicalEntryUid;

	/**
	 * Field for clinicalEntryVersion
	 */
	private Date clinicalEntryVersion;

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	private LabReportBaseDTO labReport;
	
	public LabReportBaseDTO getLabReport() {
		return labReport;
	}

	public void setLabReport(LabReportBaseDTO labReport) {
		this.labReport = labReport;
	}

	private String displayDescription;
	public String getDisplayDescription() {
		return displayDescription;
	}

	public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	}

	private Date clinicallyRelevantDate;
	
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	/**
	 * Field for clinicallyRelevantDisplayDate
	 */
	private String clinicallyRelevantDisplayDate;

	public String getClinicallyRelevantDisplayDate() {
		return clinicallyRelevantDisplayDate;
	}

	public void setClinicallyRelevantDisplayDate(
			String clinicallyRelevantDisplayDate) {
		this.clinicallyRelevantDisplayDate = clinicallyRelevantDisplayDate;
	}
	
	/**
	 * A wrapper with three possible states: true, false, and null when never set. Unboxing it into
	 * a boolean throws NullPointerException on null.
	 */
	private Boolean uploaded;
	
	public Boolean isUploaded() {
		return uploaded;
	}

	public void setUploaded(Boolean uploaded) {
		this.uploaded = uploaded;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}

	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}

}
