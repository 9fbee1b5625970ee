/*
 * Carries the descriptive and status details of one encounter note: descriptions, two dates,
 * several display strings, concept type and subtype, bill and note status, file names, clinical
 * entry and document identifiers, boxed flags for uploaded, erroneous, interfaced, history and
 * finalized, and an attached UploadedDocumentDTO. Six String constants define fixed keywords.
 * Every field starts null and each accessor stores or returns its value unchanged, so no field is
 * kept in step with another.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.api.core.patient.shared.UploadedDocumentDTO;

import java.io.Serializable;
import java.util.Date;

public class EncounterNoteBaseDTO implements Serializable{
	
	/**
	 * Plain String constants; match them with equals, since == tests identity and a String built
	 * at runtime with the same text is a different object.
	 */
	public static final String CLINICAL_NOTES = "clinical";
	public static final String INCLUDE_ERRONEOUS="erroneous";
	public static final String ALL_NOTES = "notes";
	public static final String IN_PROGRESS_NOTES = "inprogress";
	public static final String FINALIZED_NOTES= "finalized";
	public static final String UPLOADED="uploaded";
	
	private String noteDesc;
	/**
	 * The Date getters return the stored objects themselves, so calling setTime on a returned date
	 * changes this DTO too.
	 */
	private Date clinicallyRelevantDate;
	private Date dateOfService;
	/**
	 * The Boolean flags here are boxed with no initializer, so each reads null until set. Unboxing
	 * one in a condition such as if (dto.isUploaded()) then throws NullPointerException, while
	 * Boolean.TRUE.equals(dto.isUploaded()) treats null as false.
	 */
	private Boolean uploaded;
	/**
	 * noteStatus and noteStatusDescription are set separately; nothing derives the description
	 * from the status.
	 */
	private String noteStatus;
	private Boolean erroneousNote;
	private Boolean interfaced;
	private String subCategoryName;
	private String displayConceptType;
	private String displayCategory;
	private String displayDescription;
	private String sourceType;
	private String conceptType;
	private String conceptSubType;
	private String summaryDescription;
	private String billStatus;
	/**
	 * fileName and friendlyFileName are independent strings; neither setter updates the other.
	 */
	private String fileName; 
	private String friendlyFileName;
	private String noteStatusDescription;
	/**
	 * The note's clinical entry is identified by this UID together with the Long version below;
	 * the class defines no equals or hashCode, so instances compare by reference.
	 */
	private String clinicalEntryUID;
	private Long clinicalEntryVersion;
	private String clinicalDocumentUid;
	private Boolean history;
	private Boolean finalized;
	/**
	 * No setter ties uploaded to uploadedDocumentDTO, so uploaded can be true while the document
	 * is null, and the reverse.
	 */
	private UploadedDocumentDTO uploadedDocumentDTO;
	
	public String getClinicalEntryUID() {
		return clinicalEntryUID;
	}
	public void setClinicalEntryUID(String clinicalEntryUID) {
		this.clinicalEntryUID = clinicalEntryUID;
	}
	public Long getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}
	public void setClinicalEntryVersion(Long clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}
	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}
	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}
	public String getNoteDesc() {
		return noteDesc;
	}
	public void setNoteDesc(String noteDesc) {
		this.noteDesc = noteDesc;
	}
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}
	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}
	public Date getDateOfService() {
		return dateOfService;
	}
	public void setDateOfService(Date dateOfService) {
		this.dateOfService = dateOfService;
	}
	
	public Boolean isHistory() {
		return history;
	}
	public void setHistory(Boolean history) {
		this.history = history;
	}
	
	public String getDisplayCategory() {
		return displayCategory;
	}
	public void setDisplayCategory(String displayCategory) {
		this.displayCategory = displayCategory;
	}
	public String getDisplayDescription() {
		return displayDescription;
	}
	public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	}
	public Boolean isUploaded() {
		return uploaded;
	}
	public void setUploaded(Boolean uploaded) {
		this.uploaded = uploaded;
	}
	public Boolean isInterfaced() {
		return interfaced;
	}
	public void setInterfaced(Boolean interfaced) {
		this.interfaced = interfaced;
	}
	public String getSubCategoryName() {
		return subCategoryName;
	}
	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}
	public String getDisplayConceptType() {
		return displayConceptType;
	}
	public void setDisplayConceptType(String displayConceptType) {
		this.displayConceptType = displayConceptType;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getFriendlyFileName() {
		return friendlyFileName;
	}
	public void setFriendlyFileName(String friendlyFileName) {
		this.friendlyFileName = friendlyFileName;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public String getSummaryDescription() {
		return summaryDescription;
	}
	public void setSummaryDescription(String summaryDescription) {
		this.summaryDescription = summaryDescription;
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
	public String getBillStatus() {
		return billStatus;
	}
	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}
	public String getNoteStatus() {
		return noteStatus;
	}
	public void setNoteStatus(String noteStatus) {
		this.noteStatus = noteStatus;
	}
	public Boolean isErroneousNote() {
		return erroneousNote;
	}
	public void setErroneousNote(Boolean erroneousNote) {
		this.erroneousNote = erroneousNote;
	}
	public String getNoteStatusDescription() {
		return noteStatusDescription;
	}
	public void setNoteStatusDescription(String noteStatusDescription) {
		this.noteStatusDescription = noteStatusDescription;
	}
	/**
	 * Unlike the other flag getters, this one uses the get prefix.
	 */
	public Boolean getFinalized() {
		return finalized;
	}
	public void setFinalized(Boolean finalized) {
		this.finalized = finalized;
	}
	/**
	 * Returns the stored reference, so changes made through it show up in this DTO.
	 */
	public UploadedDocumentDTO getUploadedDocumentDTO() {
		return uploadedDocumentDTO;
	}
	public void setUploadedDocumentDTO(UploadedDocumentDTO uploadedDocumentDTO) {
		this.uploadedDocumentDTO = uploadedDocumentDTO;
	}
	
	
	
}
