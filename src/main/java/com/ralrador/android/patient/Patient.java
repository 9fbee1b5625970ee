package com.ralrador.android.patient;

import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.web.common.api.core.medication.shared.GroupedMedicationDTO;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.AgeDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientCommentsDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The patient currently open in the app (one per app, bound as a singleton): the patient record
 * and the summary sections loaded with it. Demographic getters read the record and give null while
 * no patient is loaded.
 */
public class Patient {

	private PatientDTO patient;
	private ArrayList<PatientProblemDTO> problems;
	private ArrayList<AllergyDTO> allergies;
	private ArrayList<GroupedMedicationDTO> medications;
	private ArrayList<ViewableLabReportValueDTO> labs;
	private PatientCommentsDTO comments;

	public Patient() {
	}

	/**
	 * True while no patient record is loaded, e.g. after login or clearPatient.
	 */
	public boolean isEmpty() {
		return patient == null;
	}

	/**
	 * Forgets the record and every summary section.
	 */
	public void clearPatient() {
		patient = null;
		problems = null;
		allergies = null;
		medications = null;
		labs = null;
		comments = null;
	}

	public void setPatient(PatientDTO patient) {
		this.patient = patient;
	}

	public String getPatientUid() {
		return patient == null ? null : patient.getPatientUid();
	}

	public String getFirstName() {
		return patient == null ? null : patient.getFirstName();
	}

	public String getLastName() {
		return patient == null ? null : patient.getLastName();
	}

	public String getFullName() {
		return patient == null ? null : patient.getFullName();
	}

	public Date getBirthDate() {
		return patient == null ? null : patient.getBirthDate();
	}

	public AgeDTO getAge() {
		return patient == null ? null : patient.getAge();
	}

	public String getGender() {
		return patient == null ? null : patient.getGender();
	}

	public String getMedRecNumber() {
		return patient == null ? null : patient.getMedRecNumber();
	}

	public String getSsn() {
		return patient == null ? null : patient.getSocialSecurityNbr();
	}

	public String getEnterpriseId() {
		return patient == null ? null : patient.getEnterpriseId();
	}

	public String getPrimaryAddress1() {
		return patient == null ? null : patient.getPrimaryAddress1();
	}

	public String getPrimaryAddress2() {
		return patient == null ? null : patient.getPrimaryAddress2();
	}

	public String getPrimaryCityName() {
		return patient == null ? null : patient.getPrimaryCityName();
	}

	public String getPrimaryState() {
		return patient == null ? null : patient.getPrimaryState();
	}

	public String getPrimaryZipCode() {
		return patient == null ? null : patient.getPrimaryZipCode();
	}

	public String getHomePhoneNumber() {
		return patient == null ? null : patient.getHomePhoneNumber();
	}

	public String getWorkPhoneNumber() {
		return patient == null ? null : patient.getWorkPhoneNumber();
	}

	public String getEmailAddress() {
		return patient == null ? null : patient.getEmailAddress();
	}

	public ArrayList<PatientProblemDTO> getProblems() {
		return problems;
	}

	/**
	 * Kept as an ArrayList copy of the given list; null stays null.
	 */
	public void setProblems(List<PatientProblemDTO> problems) {
		this.problems = problems == null ? null : new ArrayList<PatientProblemDTO>(problems);
	}

	/**
	 * The stored list itself, which PatientSummaryActivity edits in place when an allergy is added.
	 */
	public ArrayList<AllergyDTO> getAllergies() {
		return allergies;
	}

	public void setAllergies(ArrayList<AllergyDTO> allergies) {
		this.allergies = allergies;
	}

	public ArrayList<GroupedMedicationDTO> getMedications() {
		return medications;
	}

	public void setMedications(ArrayList<GroupedMedicationDTO> medications) {
		this.medications = medications;
	}

	public ArrayList<ViewableLabReportValueDTO> getLabs() {
		return labs;
	}

	public void setLabs(ArrayList<ViewableLabReportValueDTO> labs) {
		this.labs = labs;
	}

	public PatientCommentsDTO getComments() {
		return comments;
	}

	public void setComments(PatientCommentsDTO comments) {
		this.comments = comments;
	}
}
