/*
 * Carries the keys and display values that identify one chosen attachment item: the clinical entry
 * primary key plus names, dates, filter value and upload details. It is a serializable bean made
 * only of fields and accessors. It does not override equals or hashCode, so two instances holding
 * the same key stay distinct in collections and comparisons.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.shared.ClinicalEntryPKDTO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class AttachmentKeysDTO implements Serializable
{
	/**
	 * Bundles the entry uid and version into one key object; it is null after the no-argument
	 * constructor.
	 */
	private ClinicalEntryPKDTO clinicalEntryPK;
	private String orderingPhysician;
	private String clinicalDocumentUid;
	private String summaryName;
	private String realName;
	private String filterValue;
	private String issuedDate;
	private boolean fromUpload;
	private String conceptType;
	private String conceptSubType;
	private String subItemKey;
	
	private boolean mu2Participant = false;
		
	/**
	 * Assigns each field the value Java would give it anyway. mu2Participant is not listed and
	 * keeps false from its initializer.
	 */
	public AttachmentKeysDTO() 
	{
		clinicalEntryPK = null;
		orderingPhysician = null;
		clinicalDocumentUid = null;
		summaryName = null;
		realName = null;
		filterValue = null;
		issuedDate = null;
		fromUpload = false;
		conceptType = null;
		conceptSubType = null;
		subItemKey = null;
	}
	
	/**
	 * Parameters come in a different order from the fields, with realName after summaryName, then
	 * fromUpload, and conceptType last, so positional callers must follow this signature.
	 * conceptSubType and subItemKey stay null, and mu2Participant stays false.
	 */
	public AttachmentKeysDTO(ClinicalEntryPKDTO clinicalEntryPK, String orderingPhysician, String clinicalDocumentUid, 
			String summaryName, String realName, boolean fromUpload, String filterValue, String issuedDate, String conceptType)
	{
		this.clinicalEntryPK = clinicalEntryPK;
		this.orderingPhysician = orderingPhysician;
		this.clinicalDocumentUid = clinicalDocumentUid;
		this.summaryName = summaryName;
		this.fromUpload = fromUpload;
		this.filterValue = filterValue;
		this.issuedDate = issuedDate;
		this.realName = realName;
		this.conceptType = conceptType;
	}

	public ClinicalEntryPKDTO getClinicalEntryPK() {
		return clinicalEntryPK;
	}

	public void setClinicalEntryPK(ClinicalEntryPKDTO clinicalEntryPK) {
		this.clinicalEntryPK = clinicalEntryPK;
	}

	public boolean isFromUpload() {
		return fromUpload;
	}

	public void setFromUpload(boolean fromUpload) {
		this.fromUpload = fromUpload;
	}

	public String getOrderingPhysician() {
		return orderingPhysician;
	}

	public void setOrderingPhysician(String orderingPhysician) {
		this.orderingPhysician = orderingPhysician;
	}

	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}

	/**
	 * Stores its argument as the document uid; the entry's own uid and version live inside
	 * clinicalEntryPK.
	 */
	public void setClinicalDocumentUid(String clinicalEntryUid) {
		this.clinicalDocumentUid = clinicalEntryUid;
	}

	public String getSummaryName() {
		return summaryName;
	}

	public void setSummaryName(String summaryName) {
		this.summaryName = summaryName;
	}

	public String getFilterValue() {
		return filterValue;
	}

	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}

	public String getIssuedDate() {
		return issuedDate;
	}

	public void setIssuedDate(String issuedDate) {
		this.issuedDate = issuedDate;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getConceptType() {
		return conceptType;
	}

	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}

	public String getConceptSubType() {
		return conceptSubType;
	}

	public void setConceptSubType(String conceptSubType) {
		this.conceptSubType = conceptSubType;
	}

	public String getSubItemKey() {
		return subItemKey;
	}
	
	public void setSubItemKey(String subItemKey) {
		this.subItemKey = subItemKey;
	}

	public boolean isMu2Participant() {
		return mu2Participant;
	}

	public void setMu2Participant(boolean mu2Participant) {
		this.mu2Participant = mu2Participant;
	}
}
