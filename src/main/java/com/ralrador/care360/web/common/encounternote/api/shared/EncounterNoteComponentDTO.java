/*
 * Carries one component of an encounter note as plain getters and setters, with no validation or
 * defaults: every field starts null and each setter stores whatever it is given. The static
 * constants supply thirteen distinct one-letter type codes and a MIME string, but nothing in the
 * class links them to the matching fields, so callers must put the right values in themselves.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;
import java.util.Date;

public class EncounterNoteComponentDTO implements Serializable {

	/**
	 * Each of the type codes below uses a different letter, so a stored code maps back to at most
	 * one constant; a new code must pick an unused letter to keep that.
	 */
	public static final String TYPE_ASSESSMENT = "A";
	public static final String TYPE_CLINICAL_INSTRUCTIONS = "I";
	public static final String TYPE_ADDITIONAL_COMMENTS = "C";
	public static final String TYPE_ADDENDUM = "Z";
	public static final String TYPE_COGNITIVE_STATUS = "G";
	public static final String TYPE_FUNCTIONAL_STATUS = "U";
	public static final String TYPE_DECISION_AID = "D";
	public static final String TYPE_FUTURE_APPT = "F";
	public static final String TYPE_OBJECTIVE = "O";
	public static final String TYPE_PLAN = "P";
	public static final String TYPE_REASON_FOR_VISIT = "R";
	public static final String TYPE_SUBJECTIVE ="S";
	public static final String TYPE_REVIEW_OF_SYSTEMS ="Y";  
	/**
	 * Kept with the capitals as written; setMimeType does not fall back to it, so mimeType stays
	 * null until a caller sets it.
	 */
	public static final String MIME_TYPE = "Text/Plain"; 

	private String encounterNoteComponentUid;
	/**
	 * Holds one of the TYPE_ codes only by convention: it is an ordinary String and the setter
	 * accepts any value.
	 */
	private String encounterNoteComponentTypeID;
	private String mimeType;
	private String data; 
	private String additionalInfo;
	private StaffAuthorDTO authorDTO;
	/**
	 * The raw revision date and its display form in revisionDateDisplayDTO are set separately, and
	 * changing one never updates the other. The Date is stored and returned by reference, so
	 * changing it after a set or get also changes this DTO.
	 */
	private Date revisionDate;
	private AuthorDateDTO revisionDateDisplayDTO;
	private EncounterNoteSignatureDTO signature;
	/**
	 * The primary and secondary codes each come as a triple of code, description and type code.
	 * Each part is set on its own, with no check that a triple is complete.
	 */
	private String primaryCode;
	private String primaryCodeDescription;
	private String primaryCodeTypeCode;
	private String secondaryCode;
	private String secondaryCodeDescription;
	private String secondaryCodeTypeCode;
	
	public String getEncounterNoteComponentUid() {
		return encounterNoteComponentUid;
	}
	public void setEncounterNoteComponentUid(String encounterNoteComponentUid) {
		this.encounterNoteComponentUid = encounterNoteComponentUid;
	}
	public String getEncounterNoteComponentTypeID() {
		return encounterNoteComponentTypeID;
	}
	public void setEncounterNoteComponentTypeID(String encounterNoteComponentTypeID) {
		this.encounterNoteComponentTypeID = encounterNoteComponentTypeID;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getAdditionalInfo() {
		return additionalInfo;
	}
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	public StaffAuthorDTO getAuthorDTO() {
		return authorDTO;
	}
	public void setAuthorDTO(StaffAuthorDTO authorDTO) {
		this.authorDTO = authorDTO;
	}
	public Date getRevisionDate() {
		return revisionDate;
	}
	public void setRevisionDate(Date revisionDate) {
		this.revisionDate = revisionDate;
	}
	public AuthorDateDTO getRevisionDateDisplayDTO() {
		return revisionDateDisplayDTO;
	}
	public void setRevisionDateDisplayDTO(AuthorDateDTO revisionDateDisplayDTO) {
		this.revisionDateDisplayDTO = revisionDateDisplayDTO;
	}
	public EncounterNoteSignatureDTO getSignature() {
		return signature;
	}
	public void setSignature(EncounterNoteSignatureDTO signature) {
		this.signature = signature;
	}
	public String getPrimaryCode() {
		return primaryCode;
	}
	public void setPrimaryCode(String primaryCode) {
		this.primaryCode = primaryCode;
	}
	public String getPrimaryCodeDescription() {
		return primaryCodeDescription;
	}
	public void setPrimaryCodeDescription(String primaryCodeDescription) {
		this.primaryCodeDescription = primaryCodeDescription;
	}
	public String getPrimaryCodeTypeCode() {
		return primaryCodeTypeCode;
	}
	public void setPrimaryCodeTypeCode(String primaryCodeTypeCode) {
		this.primaryCodeTypeCode = primaryCodeTypeCode;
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
	public String getSecondaryCodeTypeCode() {
		return secondaryCodeTypeCode;
	}
	public void setSecondaryCodeTypeCode(String secondaryCodeTypeCode) {
		this.secondaryCodeTypeCode = secondaryCodeTypeCode;
	}
	
}
