/*
 * Holds one chief complaint as free-text attributes (onset, location, duration, character of pain,
 * aggravating and relief factors, treatment, severity, comments) with a hpiccKey, a clinical-entry
 * UID and version, and two flags. Every text field starts null and both flags start false. Setters
 * store values as given, and no method reads one field to set another, so the meaning of the
 * change and delete flags rests with the code that sets and reads them.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ChiefComplaintDTO implements Serializable{
	
	private String complaint = null;
	private String onset = null;
	private String location = null;
	private String duration = null;
	private String characterOfPain = null;
	private String aggravatingFactors = null;
	private String reliefFactors = null;
	private String treatment = null;
	private String severity = null;
	private String comments = null;

	/**
	 * The getter is isHasChanged and the setter setHasChanged, so under JavaBeans naming the
	 * property is hasChanged, not isHasChanged.
	 */
	private boolean isHasChanged = false;
	
	/**
	 * Boxed Long that stays null until set, so unboxing it before a key is assigned throws
	 * NullPointerException.
	 */
	private Long hpiccKey = null;
	
	private String clinicalEntryUID = null;
	/**
	 * Kept as a String here, whereas CodeModifierDTO keeps the version as a Date and
	 * EncounterNoteBaseDTO as a Long, so copying between them needs a conversion.
	 */
	private String clinicalEntryVersion = null;

	/**
	 * Same pattern as the change flag: isDelete and setDelete give the bean property name delete.
	 */
	private boolean isDelete = false;

	public String getOnset() {
		return onset;
	}

	public void setOnset(String onset) {
		this.onset = onset;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getAggravatingFactors() {
		return aggravatingFactors;
	}

	public void setAggravatingFactors(String aggravatingFactors) {
		this.aggravatingFactors = aggravatingFactors;
	}

	public String getReliefFactors() {
		return reliefFactors;
	}

	public void setReliefFactors(String reliefFactors) {
		this.reliefFactors = reliefFactors;
	}

	public String getTreatment() {
		return treatment;
	}

	public void setTreatment(String treatment) {
		this.treatment = treatment;
	}

	public String getComplaint() {
		return complaint;
	}

	public void setComplaint(String complaint) {
		this.complaint = complaint;
	}

	public String getCharacterOfPain() {
		return characterOfPain;
	}

	public void setCharacterOfPain(String characterOfPain) {
		this.characterOfPain = characterOfPain;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
	
	public boolean isHasChanged() {
		return isHasChanged;
	}

	public void setHasChanged(boolean isHasChanged) {
		this.isHasChanged = isHasChanged;
	}
	
	public Long getHpiccKey() {
		return hpiccKey;
	}

	public void setHpiccKey(Long hpiccKey) {
		this.hpiccKey = hpiccKey;
	}
	
	public String getClinicalEntryUID() {
		return clinicalEntryUID;
	}

	public void setClinicalEntryUID(String clinicalEntryUID) {
		this.clinicalEntryUID = clinicalEntryUID;
	}

	public String getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(String clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}
}
