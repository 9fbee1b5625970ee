/*
 * Groups two EncounterNoteComponentDTO values, one for cognitive status and one for functional
 * status, in a Serializable holder; both start null and are stored exactly as passed.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

public class CogFuncStatusDTO implements Serializable{

	private EncounterNoteComponentDTO cognitiveStatus;
	
	private EncounterNoteComponentDTO functionalStatus;

	public EncounterNoteComponentDTO getCognitiveStatus() {
		return cognitiveStatus;
	}

	public void setCognitiveStatus(EncounterNoteComponentDTO cognitiveStatus) {
		this.cognitiveStatus = cognitiveStatus;
	}

	public EncounterNoteComponentDTO getFunctionalStatus() {
		return functionalStatus;
	}

	public void setFunctionalStatus(EncounterNoteComponentDTO functionalStatus) {
		this.functionalStatus = functionalStatus;
	}
	
}
