/*
 * Describes a non-encounter document offered as an attachment. It holds the name, category,
 * service date and place, who assigned it and when, the clinical entry key and document uid, the
 * concept type, the document type code and description, the document text and an uploaded flag.
 * Like the encounter note DTO, equality and hashing use only cePk, so two entries with the same
 * key are the same item in sets and map keys even if their names or types differ.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.shared.ClinicalEntryPKDTO;

import java.io.Serializable;

public class OtherDocumentsAttachmentDTO implements Serializable  {
	/**
	 * Java serialization rejects streams whose stored serialVersionUID differs from this value, so
	 * changing it breaks the reading of instances written before.
	 */
	private static final long serialVersionUID = -753065303544868274L;
	private String documentName;
	private String category;
	private String dateOfService;
	private String placeOfService;
	private String assignedToPatientBy;
	private String assignedDate;
	private ClinicalEntryPKDTO cePk;  
	private String clinicalDocumentUid;
	private String conceptType;
	private String documentType;
	private String documentTypeDesc;
	private String document;
	
	/**
	 * The field is named isUploaded, but the accessors setUploaded and isUploaded follow the bean
	 * form for a property called uploaded; it defaults to false.
	 */
	private boolean isUploaded;
	
	public String getDocumentName() {
		return documentName;
	}
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getDateOfService() {
		return dateOfService;
	}
	public void setDateOfService(String dateOfService) {
		this.dateOfService = dateOfService;
	}
	public String getPlaceOfService() {
		return placeOfService;
	}
	public void setPlaceOfService(String placeOfService) {
		this.placeOfService = placeOfService;
	}
	public String getAssignedToPatientBy() {
		return assignedToPatientBy;
	}
	public void setAssignedToPatientBy(String assignedToPatientBy) {
		this.assignedToPatientBy = assignedToPatientBy;
	}
	public String getAssignedDate() {
		return assignedDate;
	}
	public void setAssignedDate(String assignedDate) {
		this.assignedDate = assignedDate;
	}
	public ClinicalEntryPKDTO getCePk() {
		return cePk;
	}
	public void setCePk(ClinicalEntryPKDTO cePk) {
		this.cePk = cePk;
	}
	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}
	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With cePk null this yields 31; otherwise it yields 31 plus the key's hash, so the result
		// tracks only the key.
		result = prime * result + ((cePk == null) ? 0 : cePk.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof OtherDocumentsAttachmentDTO))
			return false;
		OtherDocumentsAttachmentDTO other = (OtherDocumentsAttachmentDTO) obj;
		// Null keys on both sides are equal, and a null key on one side only is unequal; otherwise
		// the key's own equals decides.
		if (cePk == null) {
			if (other.cePk != null)
				return false;
		} else if (!cePk.equals(other.cePk))
			return false;
		return true;
	}
	public void setUploaded(boolean isUploaded) {
		this.isUploaded = isUploaded;
	}
	public boolean isUploaded() {
		return isUploaded;
	}
	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}
	public String getConceptType() {
		return conceptType;
	}
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	public String getDocumentType() {
		return documentType;
	}
	public void setDocumentTypeDesc(String documentTypeDesc) {
		this.documentTypeDesc = documentTypeDesc;
	}
	public String getDocumentTypeDesc() {
		return documentTypeDesc;
	}
	public void setDocument(String document) {
		this.document = document;
	}
	public String getDocument() {
		return document;
	}
}
