/*
 * Extends the encounter clinical data type with a single PatientProblemDTO payload, set and read
 * through a plain getter and setter, and null until set.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;

public class PatientProblemEncounterClinicalDataDTO extends EncounterClinicalDataDTO {

	private PatientProblemDTO    problemData;
	
	public PatientProblemDTO getProblemData() {
		return problemData;
	}

	public void setProblemData(PatientProblemDTO problemData) {
		this.problemData = problemData;
	}

}
