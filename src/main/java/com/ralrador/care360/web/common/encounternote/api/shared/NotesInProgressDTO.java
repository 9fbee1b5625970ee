/*
 * Describes one in-progress note by its clinical entry uid and version, together with text to
 * display for it. It is a serializable bean with no logic, and all three fields are null until
 * set.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed stream version.
 */
@SuppressWarnings("serial")
public class NotesInProgressDTO implements Serializable {
	
	private String clinicalEntryUid;
	
	private String clinicalEntryVersion;
	
	private String displayText;

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public String getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(String clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}
	

}
