/*
 * Describes one encounter note offered as an attachment. It holds the note type, clinical entry
 * key, name, service date, upload marker, document uid, relevant date, category and document type,
 * plus finalized and unsigned-addendum states. Identity rests on the clinical entry key cePk
 * alone, through equals and hashCode, so collections treat notes with the same key as one item
 * whatever their other fields.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.shared.ClinicalEntryPKDTO;

import java.io.Serializable;
import java.util.Date;

public class EncounterNoteAttachmentDTO implements Serializable {
	private int clinicalNoteType;
	private ClinicalEntryPKDTO cePk;
	private String documentName;
	/**
	 * The service date is kept as text, while clinicallyRelevantDate is a Date object; both are
	 * stored and returned unchanged.
	 */
	private String dateOfService;
	private String fromUpload;
	private String clinicalDocumentUid;
	private Date clinicallyRelevantDate;
	private String category;
	private String docType;
	
	/**
	 * A new note counts as finalized and as having no unsigned addendum until these are set
	 * otherwise.
	 */
	private boolean finalized = true; 
	private String summaryDescription;
	
	private boolean unsignedAddendum = false;
	
	public boolean isFinalized() {
		return finalized;
	}

	public void setFinalized(boolean finalized) {
		this.finalized = finalized;
	}

	public boolean isUnsignedAddendum() {
		return unsignedAddendum;
	}

	public void setUnsignedAddendum(boolean unsignedAddendum) {
		this.unsignedAddendum = unsignedAddendum;
	}

	public int getClinicalNoteType() {
		return clinicalNoteType;
	}
	public void setClinicalNoteType(int clinicalNoteType) {
		this.clinicalNoteType = clinicalNoteType;
	}
	public ClinicalEntryPKDTO getCePk() {
		return cePk;
	}
	public void setCePk(ClinicalEntryPKDTO cePk) {
		this.cePk = cePk;
	}
	public String getDocumentName() {
		return documentName;
	}
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}
	public String getDateOfService() {
		return dateOfService;
	}
	public void setDateOfService(String dateOfService) {
		this.dateOfService = dateOfService;
	}
	public String getFromUpload() {
		return fromUpload;
	}
	public void setFromUpload(String fromUpload) {
		this.fromUpload = fromUpload;
	}
	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}
	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}
	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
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
	@Override
	public int hashCode() {
		// Hashes cePk only, to match equals. With a null key the result is 31 * 1 + 0 = 31;
		// otherwise it is 31 plus the key's own hash code.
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
		// The instanceof check also accepts subclasses, and a null obj has already been handled
		// above.
		if (!(obj instanceof EncounterNoteAttachmentDTO))
			return false;
		EncounterNoteAttachmentDTO other = (EncounterNoteAttachmentDTO) obj;
		// Two null keys count as equal, so every note without a key matches every other keyless
		// note; otherwise the comparison is delegated to the key's equals.
		if (cePk == null) {
			if (other.cePk != null)
				return false;
		} else if (!cePk.equals(other.cePk))
			return false;
		return true;
	}
}
