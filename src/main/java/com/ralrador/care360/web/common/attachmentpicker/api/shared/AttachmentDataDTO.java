/*
 * Holds one selectable line item of the Attachment Picker as a serializable bean. Its fields are
 * grouped by the section that fills them, and each has a plain getter and setter. Three
 * constructors cover the common sources: an inbound message attachment given by numeric id and
 * blob, and a clinical entry given by uid and version, with or without an ordering physician.
 * Identity rests on the clinical entry uid and version alone, because equals and hashCode read
 * only those two fields. Changing either one after the item is placed in a hash-based collection
 * can therefore make it unfindable there.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.shared.ClinicalEntryPKDTO;
import com.ralrador.care360.web.common.encountertemplate.api.clinical.shared.ClinicalPropertyDTO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is the master data object for a single line item in the Attachment Picker.
 * It is used for all categories/sections that contain line items (as opposed to single string values, like the HPI)
 * A note after the comment generally indicates which section it applies to
 */

@SuppressWarnings("serial")
public class AttachmentDataDTO implements Serializable
{
	// Patient demographics
	private Long documentBlobUid; // The demographics file
	/**
	 * Stored with the demographics blob; equals and hashCode ignore these, as they ignore every
	 * field except the entry uid and version.
	 */
	private String hashAlgorithm;
	private String hashValue;
	
	// All categories/sections except demographics
	private String clinicalEntryUid; // Used in all sections
	/**
	 * Held as text, so equals matches a ClinicalEntryPKDTO only when that key's version prints the
	 * same through String.valueOf; together with the uid it forms the whole equality key.
	 */
	private String clinicalEntryVersion; // Used in all sections
	private String orderingPhysicianName; // Physician name for displaying in UI
	private String realName; // the "display text" for the line item
	private String summaryName;
	private String msgReceivedDate;
	private String issuedDate;
	/**
	 * Defaults to false; no constructor sets it, so only its setter changes it.
	 */
	private boolean fromHistory;
	private boolean fromUpload; // true if this line item is based on uploaded doc
	private String conceptType; // the uploaded document type
	private String clinicalDocumentUid;
	
	// PATIENT_HISTORY section
	private ClinicalPropertyDTO clinicalPropDTO;
	
	// IMAGING_DIAGNOSTIC section
	private String onsetdate;

	// COMMUNICATION section
	private String blockedReason; // Will not be null if it's a blocked attachment
	
	// OTHER_UPLOADED_DOCS section
	private String fileType; 
	private String fileName;
	private String conceptSubType;
	
	// inbound msgs
	private boolean mu2Participant = false;
	/**
	 * Starts null rather than empty, so readers must check for null; the getter hands out this
	 * same list, so changes made through it change this item.
	 */
	private ArrayList<ClientPatientSavedToAttachementDTO> patientsSavedToAttachment = null;
	/**
	 * Left at 0 unless the message-attachment constructor or the setter supplies it.
	 */
	private int messageNhinAttachmentId;
	private String messageUid;

	private String filterValue; // Used in all sections
	private boolean validPrintFileType;
	 
	// Labels identifying blocked attachments
	public static final String BLOCKED_ATTACHMENT = "Blocked Attachment";
	public static final String BLOCKED_ATTACHMENTS = "Blocked Attachment(s)";

	private String subItemKey;
	
	public AttachmentDataDTO() {}
		
	/**
	 * Builds an inbound message attachment item. The clinical entry uid and version stay null, so
	 * equals can match this item only by identity, and hashCode is 31 * 0 + 0 = 0 until both are
	 * set.
	 */
	public AttachmentDataDTO(int messageNhinAttachmentId, String msgReceivedDate, String summaryName, Long documentBlobUid)
	{
		this.messageNhinAttachmentId = messageNhinAttachmentId;
		this.msgReceivedDate = msgReceivedDate;
		this.summaryName = summaryName;
		this.documentBlobUid = documentBlobUid;
	}
	
	/**
	 * Builds a clinical entry item without a physician name; the uid and version given here become
	 * its equality key.
	 */
	public AttachmentDataDTO(String clinicalEntryUid, String clinicalEntryVersion, String msgReceivedDate, String summaryName)
	{
		this.clinicalEntryUid = clinicalEntryUid;
		this.clinicalEntryVersion = clinicalEntryVersion;
		this.msgReceivedDate = msgReceivedDate;
		this.summaryName = summaryName;
	}
	
	public AttachmentDataDTO(String clinicalEntryUid, String clinicalEntryVersion, String msgReceivedDate, String summaryName, String orderingPhysicianName)
	{
		this.clinicalEntryUid = clinicalEntryUid;
		this.clinicalEntryVersion = clinicalEntryVersion;
		this.msgReceivedDate = msgReceivedDate;
		this.summaryName = summaryName;
		// A null name leaves the field at its default null, the same result the shorter
		// constructor gives.
		if (orderingPhysicianName != null)
			this.orderingPhysicianName = orderingPhysicianName;
	}

	public String getClinicalEntryUid()
	{
		return clinicalEntryUid;
	}
	
	public void setClinicalEntryUid(String clinicalEntryUid)
	{
		this.clinicalEntryUid = clinicalEntryUid;
	}
	
	public String getClinicalEntryVersion()
	{
		return clinicalEntryVersion;
	}
	
	public void setClinicalEntryVersion(String clinicalEntryVersion)
	{
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}

	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}
	
	public boolean isFromHistory()
	{
		return fromHistory;
	}
	
	public void setFromHistory(boolean fromHistory)
	{
		this.fromHistory = fromHistory;
	}
	
	public boolean isFromUpload()
	{
		return fromUpload;
	}
	
	public void setFromUpload(boolean fromUpload)
	{
		this.fromUpload = fromUpload;
	}
	
	public String getSummaryName()
	{
		return summaryName;
	}
	
	public void setSummaryName(String summaryName)
	{
		this.summaryName = summaryName;
	}

	public String getBlockedReason() {
		return blockedReason;
	}

	public void setBlockedReason(String blockedReason) {
		this.blockedReason = blockedReason;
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
	
	/**
	 * Overrides Object.equals because the parameter is Object, even without the annotation. It
	 * compares by clinical entry key rather than by identity, and it also accepts a
	 * ClinicalEntryPKDTO, so a line item can be tested directly against a primary key.
	 */
	public boolean equals(Object comparingObject){
		boolean isEqual;
		
		if(comparingObject == this){
			isEqual = true;
		}else if(comparingObject instanceof AttachmentDataDTO){
			// The uid and version must both be non-null on this item and equal to the other
			// item's; uid "A" with version "2" matches another item holding "A" and "2" but not
			// one holding "A" and "3".
			AttachmentDataDTO comparingAttachmentData = (AttachmentDataDTO) comparingObject;
			// A null uid or version on either item compares false.
			if(this.getClinicalEntryUid() != null && this.getClinicalEntryUid().equals(comparingAttachmentData.getClinicalEntryUid()) && this.getClinicalEntryVersion() != null && this.getClinicalEntryVersion().equals(comparingAttachmentData.getClinicalEntryVersion())){
				isEqual = true;
			}
			else {
				isEqual = false;
			}
		}else if(comparingObject instanceof ClinicalEntryPKDTO){
			ClinicalEntryPKDTO comparingCePk = (ClinicalEntryPKDTO) comparingObject;
			// The key's uid is compared first, then its version is turned into text with
			// String.valueOf, so a key with version 2 matches this item's version "2" but not
			// "02".
			if(comparingCePk.getCeUid().equals(this.getClinicalEntryUid()) && String.valueOf(comparingCePk.getCeVersion()).equals(this.getClinicalEntryVersion())){
				isEqual = true;
			}
			else {
				isEqual = false;
			}
			
		}else{
			// Any other type compares false, and so does null, which fails every instanceof test.
			isEqual = false;
		}
		
		return isEqual;
	}

	/**
	 * Mixes only the uid and version, the fields equals reads when comparing two items, with a
	 * null field counting as 0; uid "A" (hash 65) and version "1" (hash 49) give 31 * 65 + 49 =
	 * 2064.
	 */
	@Override
	public int hashCode(){
		int result = clinicalEntryUid == null ? 0 : clinicalEntryUid.hashCode();
		return 31 * result + (clinicalEntryVersion == null ? 0 : clinicalEntryVersion.hashCode());
	}

	public String getOrderingPhysicianName() {
		return orderingPhysicianName;
	}
	public void setOrderingPhysicianName(String orderingPhysicianName) {
		this.orderingPhysicianName = orderingPhysicianName;
	}
	public String getMsgReceivedDate() {
		return msgReceivedDate;
	}
	public void setMsgReceivedDate(String msgReceivedDate) {
		this.msgReceivedDate = msgReceivedDate;
	}
	public String getOnsetdate() {
		return onsetdate;
	}
	public void setOnsetdate(String onsetdate) {
		this.onsetdate = onsetdate;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public Long getDocumentBlobUid() {
		return documentBlobUid;
	}
	public void setDocumentBlobUid(Long documentBlobUid) {
		this.documentBlobUid = documentBlobUid;
	}
	public String getHashAlgorithm() {
		return hashAlgorithm;
	}
	public void setHashAlgorithm(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
	}
	public String getHashValue() {
		return hashValue;
	}
	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}
	public int getMessageNhinAttachmentId() {
		return messageNhinAttachmentId;
	}
	public void setMessageNhinAttachmentId(int messageNhinAttachmentId) {
		this.messageNhinAttachmentId = messageNhinAttachmentId;
	}

	public String getMessageUid() {
		return messageUid;
	}

	public void setMessageUid(String messageUid) {
		this.messageUid = messageUid;
	}

	/**
	 * Returns the stored list itself, which may be null.
	 */
	public ArrayList<ClientPatientSavedToAttachementDTO> getPatientsSavedToAttachment() {
		return patientsSavedToAttachment;
	}

	public void setPatientsSavedToAttachment(ArrayList<ClientPatientSavedToAttachementDTO> patientsSavedToAttachment) {
		this.patientsSavedToAttachment = patientsSavedToAttachment;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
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

	/**
	 * Starts false from its initializer; no constructor sets it.
	 */
	public boolean isMu2Participant() {
		return mu2Participant;
	}

	public void setMu2Participant(boolean mu2Participant) {
		this.mu2Participant = mu2Participant;
	}

	/**
	 * Defaults to false, and only its setter changes it.
	 */
	public boolean isValidPrintFileType() {
		return validPrintFileType;
	}

	public void setValidPrintFileType(boolean validPrintFileType) {
		this.validPrintFileType = validPrintFileType;
	}

	/**
	 * Null until set, since no constructor takes it.
	 */
	public ClinicalPropertyDTO getClinicalPropDTO() {
		return clinicalPropDTO;
	}

	public void setClinicalPropDTO(ClinicalPropertyDTO clinicalPropDTO) {
		this.clinicalPropDTO = clinicalPropDTO;
	}
	
}
