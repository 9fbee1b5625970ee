/*
 * Gathers everything the Attachment Picker shows for one patient: demographics, one list per
 * clinical section, visit details, the care team, and picker-wide settings. Each section is a
 * separate field with its own getter and setter, so callers fill sections independently, and any
 * section never set reads as null. Getters return the stored lists themselves, so edits through a
 * returned list change this object. Apart from timeZoneId and the two flags, no field is given a
 * starting value.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.encountertemplate.api.clinical.shared.ClinicalPropertyDTO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is the master object. It contains all of the data for the attachment picker. It stores all of the data for all
 * of the available categories/sections as well as demographic data.
 */

@SuppressWarnings("serial")
public class AttachmentPickerDTO implements Serializable {

	// Patient demographics
	private PatientAttachmentDTO patientDto;

	// All categories/sections except demographics:
	// VISIT_NARRATIVE section
	private ArrayList<ReportsAttachmentDTO> reports;
	// VISIT_PATIENT_DOCS section
	private ArrayList<OtherDocumentsAttachmentDTO> otherUploadedDocuments;
	// VISIT_MEDS section
	private ArrayList<MedicationDTO> medications;
	// VISIT_ALLERGY section
	private ArrayList<AllergyDTO> allergies;
	// VISIT_PROBLEMS section
	private ArrayList<PatientProblemDTO> patientProblems;
	// VISIT_DIAGNOSTIC section
	private ArrayList<RadiologyResultsAttachmentDTO> radiologyResults;
	// VISIT_HISTORY section
	private ArrayList<ClinicalPropertyDTO> histories;
	// VISIT_IMAGING section
	private ArrayList<RadiologyResultsAttachmentDTO> diagnosticResults;
	// ENCOUNTER_NOTE section
	private ArrayList<EncounterNoteAttachmentDTO> soapNotes;
	/**
	 * A single object rather than a list, and null until set.
	 */
	private VisitDetailsDTO visitDetails;
	// COMMUNICATION section
	private ArrayList<CareTeamDTO> careTeamList;
	// other
	private String timeZoneId = "";
	/**
	 * Null until set, like the section lists.
	 */
	private ArrayList<TerminologyCategoryItemDTO> eventTypeDescriptionList;
	/**
	 * Both flags start false and change only through their setters.
	 */
	private boolean hasMU2Service = false;
	private boolean ccdaEnabled = false;
	
	public ArrayList<ReportsAttachmentDTO> getReports() {
		return reports;
	}

	public void setReports(ArrayList<ReportsAttachmentDTO> reports) {
		this.reports = reports;
	}

	public ArrayList<OtherDocumentsAttachmentDTO> getOtherUploadedDocuments() {
		return otherUploadedDocuments;
	}

	public void setOtherUploadedDocuments(ArrayList<OtherDocumentsAttachmentDTO> otherUploadedDocuments) {
		this.otherUploadedDocuments = otherUploadedDocuments;
	}

	public ArrayList<MedicationDTO> getMedications() {
		return medications;
	}

	public void setMedications(ArrayList<MedicationDTO> medications) {
		this.medications = medications;
	}

	public ArrayList<AllergyDTO> getAllergies() {
		return allergies;
	}

	public void setAllergies(ArrayList<AllergyDTO> allergies) {
		this.allergies = allergies;
	}

	public ArrayList<PatientProblemDTO> getPatientProblems() {
		return patientProblems;
	}

	public void setPatientProblems(ArrayList<PatientProblemDTO> patientProblems) {
		this.patientProblems = patientProblems;
	}

	/**
	 * Shares its element type with getDiagnosticResults, which serves a different section, so the
	 * two lists cannot be told apart by type; callers must pick the getter for the section they
	 * mean.
	 */
	public ArrayList<RadiologyResultsAttachmentDTO> getRadiologyResults()
	{
		return radiologyResults;
	}
	
	public void setRadiologyResults(ArrayList<RadiologyResultsAttachmentDTO> radiologyResults)
	{
		this.radiologyResults = radiologyResults;
	}

	/**
	 * Holds ClinicalPropertyDTO, the same type an AttachmentDataDTO carries for a PATIENT_HISTORY
	 * line item.
	 */
	public ArrayList<ClinicalPropertyDTO> getHistories() {
		return histories;
	}

	public void setHistories(ArrayList<ClinicalPropertyDTO> histories) {
		this.histories = histories;
	}

	public ArrayList<RadiologyResultsAttachmentDTO> getDiagnosticResults() {
		return diagnosticResults;
	}

	public void setDiagnosticResults(ArrayList<RadiologyResultsAttachmentDTO> diagnosticResults) {
		this.diagnosticResults = diagnosticResults;
	}
	
	public PatientAttachmentDTO getPatientDto() {
		return patientDto;
	}

	public void setPatientDto(PatientAttachmentDTO patientDto) {
		this.patientDto = patientDto;
	}

	public ArrayList<EncounterNoteAttachmentDTO> getSoapNotes() {
		return soapNotes;
	}

	public void setSoapNotes(ArrayList<EncounterNoteAttachmentDTO> soapNotes) {
		this.soapNotes = soapNotes;
	}

	/**
	 * Starts as an empty string rather than null, but passing null to the setter stores null.
	 */
	public String getTimeZoneId() {
		return timeZoneId;
	}

	public void setTimeZoneId(String timeZoneId) {
		this.timeZoneId = timeZoneId;
	}

	/**
	 * The accessor keeps the field's Has prefix after is, so JavaBeans introspection sees the
	 * property as hasMU2Service.
	 */
	public boolean isHasMU2Service() {
		return hasMU2Service;
	}

	public void setHasMU2Service(boolean hasMU2Service) {
		this.hasMU2Service = hasMU2Service;
	}

	public ArrayList<TerminologyCategoryItemDTO> getEventTypeDescriptionList() {
		return eventTypeDescriptionList;
	}

	public void setEventTypeDescriptionList(ArrayList<TerminologyCategoryItemDTO> eventTypeDescriptionList) {
		this.eventTypeDescriptionList = eventTypeDescriptionList;
	}

	public ArrayList<CareTeamDTO> getCareTeamList() {
		return careTeamList;
	}

	public void setCareTeamList(ArrayList<CareTeamDTO> careTeamList) {
		this.careTeamList = careTeamList;
	}

	public boolean isCcdaEnabled()
	{
		return ccdaEnabled;
	}

	public void setCcdaEnabled(boolean ccdaEnabled)
	{
		this.ccdaEnabled = ccdaEnabled;
	}

	/**
	 * May be null when the visit details were never set.
	 */
	public VisitDetailsDTO getVisitDetails() {
		return visitDetails;
	}

	public void setVisitDetails(VisitDetailsDTO visitDetails) {
		this.visitDetails = visitDetails;
	}	
	
}
