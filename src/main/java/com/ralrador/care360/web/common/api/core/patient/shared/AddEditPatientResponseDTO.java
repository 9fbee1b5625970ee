/*
 * Holds a success flag, a patient uid and a list of duplicate-patient entries. Each is set and
 * read through a plain accessor.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.util.ArrayList;

public class AddEditPatientResponseDTO {

	/**
	 * A primitive boolean, so it reads false until it is set.
	 */
	private boolean successFlag;
	private String patientUid;
	/**
	 * Typed as an ArrayList of Object, so entries may be of any type. The getter returns the
	 * stored list itself, not a copy.
	 */
	private ArrayList<Object> duplicatePatients;

	public boolean getSuccessFlag() {
		return successFlag;
	}

	public void setSuccessFlag(boolean successFlag) {
		this.successFlag = successFlag;
	}

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public ArrayList<Object> getDuplicatePatients() {
		return duplicatePatients;
	}

	public void setDuplicatePatients(ArrayList<Object> duplicatePatients) {
		this.duplicatePatients = duplicatePatients;
	}
}
