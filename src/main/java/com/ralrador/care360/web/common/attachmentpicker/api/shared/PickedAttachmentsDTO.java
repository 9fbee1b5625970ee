/*
 * Collects the result of an attachment selection: the patient, the picked attachments grouped by
 * string key, a time zone string, an antepartum selection, the selected RFD and referring
 * provider, and two flags. The map and other references are stored and returned as given, so a
 * caller that edits the returned map changes this object's content.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PickedAttachmentsDTO implements Serializable {
	private PatientAttachmentDTO patientDto;
	
	/**
	 * Each key maps to a list of picked items. The map starts null, so readers must check it
	 * before iterating.
	 */
	private HashMap<String, ArrayList<AttachmentDataDTO>> attachments;
	
	private String timeZone;
	
	private AntepartumSelectionDTO antepartumSelectionDto;
	
	private String selectedRFD;
	
	private String selectedReferringProvider;
	
	/**
	 * Both flags start false when not set.
	 */
	private boolean mu2CompliantSelection;
	
	private boolean infoWithheldDueToHarm;
	
	public PatientAttachmentDTO getPatientDto() {
		return patientDto;
	}

	public void setPatientDto(PatientAttachmentDTO patientDto) {
		this.patientDto = patientDto;
	}

	public HashMap<String, ArrayList<AttachmentDataDTO>> getAttachments() {
		return attachments;
	}

	public void setAttachments(HashMap<String, ArrayList<AttachmentDataDTO>> attachments) {
		this.attachments = attachments;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public AntepartumSelectionDTO getAntepartumSelectionDto() {
		return antepartumSelectionDto;
	}

	public void setAntepartumSelectionDto(
			AntepartumSelectionDTO antepartumSelectionDto) {
		this.antepartumSelectionDto = antepartumSelectionDto;
	}

	public String getSelectedRFD() {
		return selectedRFD;
	}

	public void setSelectedRFD(String selectedRFD) {
		this.selectedRFD = selectedRFD;
	}

	public String getSelectedReferringProvider() {
		return selectedReferringProvider;
	}

	public void setSelectedReferringProvider(String selectedReferringProvider) {
		this.selectedReferringProvider = selectedReferringProvider;
	}

	public boolean isMu2CompliantSelection() {
		return mu2CompliantSelection;
	}

	public void setMu2CompliantSelection(boolean mu2CompliantSelection) {
		this.mu2CompliantSelection = mu2CompliantSelection;
	}

	public boolean isInfoWithheldDueToHarm() {
		return infoWithheldDueToHarm;
	}

	public void setInfoWithheldDueToHarm(boolean infoWithheldDueToHarm) {
		this.infoWithheldDueToHarm = infoWithheldDueToHarm;
	}

	

}
