package com.ralrador.care360.web.common.api.core.patient.clinicalhistory.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * The Class PatientPFSHistoryDTO.
 */
public class PatientPFSHistoryDTO implements Serializable {

	/** The clinical entry uid. */
	private String clinicalEntryUid;

	/** The clinical entry version. */
	private Date clinicalEntryVersion;

	/** The org uid. */
	private String orgUid;

	/**
	 * Plain String with no check against a fixed set of values; whatever the caller sets is
	 * carried through unchanged.
	 */
	private String patientHistoryType;

	/** The primary code type code. */
	private String primaryCodeTypeCode;

	/** The primary code. */
	private String primaryCode;

	/** The primary code description. */
	private String primaryCodeDescription;

	/** The secondary code type code. */
	private String secondaryCodeTypeCode;

	/** The secondary code. */
	private String secondaryCode;

	/** The secondary code description. */
	private String secondaryCodeDescription;

	/** The comments. */
	private String comments;

	/** The onset date. */
	private Date onsetDate;

	/** The onset date fmt. */
	private Integer onsetDateFmt;

	/** The created by. */
	private String createdBy;

	/** The age of onset. */
	private Integer ageOfOnset;

	/** The severity code. */
	private String severityCode;

	/** The severity description. */
	private String severityDescription;

	/** The relationship code. */
	private String relationshipCode;

	/** The relationship description. */
	private String relationshipDescription;

	/** The results. */
	private String results;

	/** The facility. */
	private String facility;

	/** The display category. */
	private String displayCategory;

	/** The display concept type. */
	private String displayConceptType;

	/** The display description. */
	private String displayDescription;

	/** The uploaded. */
	private Boolean uploaded;

	/** The status. */
	private String status;

	/**
	 * Held apart from status: setting status leaves this unchanged, so code that orders by it must
	 * set both.
	 */
	private String sortedByStatus;
	
	/**
	 * Boolean wrapper: null means never set, which is distinct from false.
	 */
	private Boolean freeText;

	 /**
	  * These two fields are independent of displayDescription; nothing here copies one into the
	  * other.
	  */
	 private String autoPickingDisplayDescription;

	    private String autoPickingDisplayTitle;

	    /**
	     * @return the clinicalEntryUid
	     */
	    public String getClinicalEntryUid() {
		return clinicalEntryUid;
	    }

	    /**
	     * @param clinicalEntryUid
	     *            the clinicalEntryUid to set
	     */
	    public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	    }

	    /**
	     * @return the clinicalEntryVersion
	     */
	    public Date getClinicalEntryVersion() {
		// Returns the stored Date instance itself, so changes a caller makes to it alter this
		// object.
		return clinicalEntryVersion;
	    }

	    /**
	     * @param clinicalEntryVersion
	     *            the clinicalEntryVersion to set
	     */
	    public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		// Keeps the caller's Date by reference; later changes to that instance show up here.
		this.clinicalEntryVersion = clinicalEntryVersion;
	    }

	    /**
	     * @return the orgUid
	     */
	    public String getOrgUid() {
		return orgUid;
	    }

	    /**
	     * @param orgUid
	     *            the orgUid to set
	     */
	    public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	    }

	    /**
	     * @return the patientHistoryType
	     */
	    public String getPatientHistoryType() {
		return patientHistoryType;
	    }

	    /**
	     * @param patientHistoryType
	     *            the patientHistoryType to set
	     */
	    public void setPatientHistoryType(String patientHistoryType) {
		this.patientHistoryType = patientHistoryType;
	    }

	    /**
	     * @return the primaryCodeTypeCode
	     */
	    public String getPrimaryCodeTypeCode() {
		return primaryCodeTypeCode;
	    }

	    /**
	     * @param primaryCodeTypeCode
	     *            the primaryCodeTypeCode to set
	     */
	    public void setPrimaryCodeTypeCode(String primaryCodeTypeCode) {
		// Type code, code and description are set separately, and nothing here checks that they
		// belong together. The secondary trio works the same way.
		this.primaryCodeTypeCode = primaryCodeTypeCode;
	    }

	    /**
	     * @return the primaryCode
	     */
	    public String getPrimaryCode() {
		return primaryCode;
	    }

	    /**
	     * @param primaryCode
	     *            the primaryCode to set
	     */
	    public void setPrimaryCode(String primaryCode) {
		this.primaryCode = primaryCode;
	    }

	    /**
	     * @return the primaryCodeDescription
	     */
	    public String getPrimaryCodeDescription() {
		return primaryCodeDescription;
	    }

	    /**
	     * @param primaryCodeDescription
	     *            the primaryCodeDescription to set
	     */
	    public void setPrimaryCodeDescription(String primaryCodeDescription) {
		this.primaryCodeDescription = primaryCodeDescription;
	    }

	    /**
	     * @return the secondaryCodeTypeCode
	     */
	    public String getSecondaryCodeTypeCode() {
		return secondaryCodeTypeCode;
	    }

	    /**
	     * @param secondaryCodeTypeCode
	     *            the secondaryCodeTypeCode to set
	     */
	    public void setSecondaryCodeTypeCode(String secondaryCodeTypeCode) {
		this.secondaryCodeTypeCode = secondaryCodeTypeCode;
	    }

	    /**
	     * @return the secondaryCode
	     */
	    public String getSecondaryCode() {
		return secondaryCode;
	    }

	    /**
	     * @param secondaryCode
	     *            the secondaryCode to set
	     */
	    public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	    }

	    /**
	     * @return the secondaryCodeDescription
	     */
	    public String getSecondaryCodeDescription() {
		return secondaryCodeDescription;
	    }

	    /**
	     * @param secondaryCodeDescription
	     *            the secondaryCodeDescription to set
	     */
	    public void setSecondaryCodeDescription(String secondaryCodeDescription) {
		this.secondaryCodeDescription = secondaryCodeDescription;
	    }

	    /**
	     * @return the comments
	     */
	    public String getComments() {
		return comments;
	    }

	    /**
	     * @param comments
	     *            the comments to set
	     */
	    public void setComments(String comments) {
		// Stored unchanged, with no length limit applied here.
		this.comments = comments;
	    }

	    /**
	     * @return the onsetDate
	     */
	    public Date getOnsetDate() {
		return onsetDate;
	    }

	    /**
	     * @param onsetDate
	     *            the onsetDate to set
	     */
	    public void setOnsetDate(Date onsetDate) {
		// Stored by reference like clinicalEntryVersion. The onsetDateFmt field is not updated
		// here, so callers set it separately.
		this.onsetDate = onsetDate;
	    }

	    /**
	     * @return the onsetDateFmt
	     */
	    public Integer getOnsetDateFmt() {
		return onsetDateFmt;
	    }

	    /**
	     * @param onsetDateFmt
	     *            the onsetDateFmt to set
	     */
	    public void setOnsetDateFmt(Integer onsetDateFmt) {
		// Stored as given with no range check; null when unset.
		this.onsetDateFmt = onsetDateFmt;
	    }

	    /**
	     * @return the createdBy
	     */
	    public String getCreatedBy() {
		return createdBy;
	    }

	    /**
	     * @param createdBy
	     *            the createdBy to set
	     */
	    public void setCreatedBy(String createdBy) {
		// Not filled in automatically; it stays null unless a caller sets it.
		this.createdBy = createdBy;
	    }

	    /**
	     * @return the ageOfOnset
	     */
	    public Integer getAgeOfOnset() {
		return ageOfOnset;
	    }

	    /**
	     * @param ageOfOnset
	     *            the ageOfOnset to set
	     */
	    public void setAgeOfOnset(Integer ageOfOnset) {
		// No range check, so null, zero or negative values are kept as given, and nothing here
		// derives this from onsetDate.
		this.ageOfOnset = ageOfOnset;
	    }

	    /**
	     * @return the severityCode
	     */
	    public String getSeverityCode() {
		return severityCode;
	    }

	    /**
	     * @param severityCode
	     *            the severityCode to set
	     */
	    public void setSeverityCode(String severityCode) {
		this.severityCode = severityCode;
	    }

	    /**
	     * @return the severityDescription
	     */
	    public String getSeverityDescription() {
		return severityDescription;
	    }

	    /**
	     * @param severityDescription
	     *            the severityDescription to set
	     */
	    public void setSeverityDescription(String severityDescription) {
		this.severityDescription = severityDescription;
	    }

	    /**
	     * @return the relationshipCode
	     */
	    public String getRelationshipCode() {
		return relationshipCode;
	    }

	    /**
	     * @param relationshipCode
	     *            the relationshipCode to set
	     */
	    public void setRelationshipCode(String relationshipCode) {
		this.relationshipCode = relationshipCode;
	    }

	    /**
	     * @return the relationshipDescription
	     */
	    public String getRelationshipDescription() {
		return relationshipDescription;
	    }

	    /**
	     * @param relationshipDescription
	     *            the relationshipDescription to set
	     */
	    public void setRelationshipDescription(String relationshipDescription) {
		this.relationshipDescription = relationshipDescription;
	    }

	    /**
	     * @return the results
	     */
	    public String getResults() {
		return results;
	    }

	    /**
	     * @param results
	     *            the results to set
	     */
	    public void setResults(String results) {
		this.results = results;
	    }

	    /**
	     * @return the facility
	     */
	    public String getFacility() {
		return facility;
	    }

	    /**
	     * @param facility
	     *            the facility to set
	     */
	    public void setFacility(String facility) {
		this.facility = facility;
	    }

	    /**
	     * @return the displayCategory
	     */
	    public String getDisplayCategory() {
		return displayCategory;
	    }

	    /**
	     * @param displayCategory
	     *            the displayCategory to set
	     */
	    public void setDisplayCategory(String displayCategory) {
		this.displayCategory = displayCategory;
	    }

	    /**
	     * @return the displayConceptType
	     */
	    public String getDisplayConceptType() {
		return displayConceptType;
	    }

	    /**
	     * @param displayConceptType
	     *            the displayConceptType to set
	     */
	    public void setDisplayConceptType(String displayConceptType) {
		this.displayConceptType = displayConceptType;
	    }

	    /**
	     * @return the displayDescription
	     */
	    public String getDisplayDescription() {
		return displayDescription;
	    }

	    /**
	     * @param displayDescription
	     *            the displayDescription to set
	     */
	    public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	    }

	    /**
	     * @return the uploaded
	     */
	    public Boolean isUploaded() {
		// Returns the wrapper; testing it directly as a boolean throws NullPointerException while
		// unset.
		return uploaded;
	    }

	    /**
	     * @param uploaded
	     *            the uploaded to set
	     */
	    public void setUploaded(Boolean uploaded) {
		this.uploaded = uploaded;
	    }

	    /**
	     * @return the status
	     */
	    public String getStatus() {
		return status;
	    }

	    /**
	     * @param status
	     *            the status to set
	     */
	    public void setStatus(String status) {
		// Setting status leaves sortedByStatus as it was.
		this.status = status;
	    }

	    /**
	     * @return the sortedByStatus
	     */
	    public String getSortedByStatus() {
		return sortedByStatus;
	    }

	    /**
	     * @param sortedByStatus
	     *            the sortedByStatus to set
	     */
	    public void setSortedByStatus(String sortedByStatus) {
		this.sortedByStatus = sortedByStatus;
	    }

	    /**
	     * @return the freeText
	     */
	    public Boolean isFreeText() {
		// Same wrapper rule as isUploaded: null while unset, so unboxing it then throws
		// NullPointerException.
		return freeText;
	    }
	    
	    /**
	     * @param freeText
	     *            the freeText to set
	     */
	    public void setFreeText(Boolean freeText) {
		this.freeText = freeText;
	    }

	    /**
	     * @return the autoPickingDisplayDescription
	     */
	    public String getAutoPickingDisplayDescription() {
		return autoPickingDisplayDescription;
	    }

	    /**
	     * @param autoPickingDisplayDescription
	     *            the autoPickingDisplayDescription to set
	     */
	    public void setAutoPickingDisplayDescription(String autoPickingDisplayDescription) {
		this.autoPickingDisplayDescription = autoPickingDisplayDescription;
	    }

	    /**
	     * @return the autoPickingDisplayTitle
	     */
	    public String getAutoPickingDisplayTitle() {
		return autoPickingDisplayTitle;
	    }

	    /**
	     * @param autoPickingDisplayTitle
	     *            the autoPickingDisplayTitle to set
	     */
	    public void setAutoPickingDisplayTitle(String autoPickingDisplayTitle) {
		this.autoPickingDisplayTitle = autoPickingDisplayTitle;
	    }

}
