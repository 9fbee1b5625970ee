/*
 * Wraps the LabOrderDiagnosisCodeDTO entries to copy into problems. The list is held by reference
 * and is null until it is set.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import java.util.ArrayList;

public class CopyLODHToProblemsRequestDTO {

	private ArrayList<LabOrderDiagnosisCodeDTO> lodhCodes;

	public ArrayList<LabOrderDiagnosisCodeDTO> getLodhCodes() {
		return lodhCodes;
	}

	public void setLodhCodes(ArrayList<LabOrderDiagnosisCodeDTO> lodhCodes) {
		this.lodhCodes = lodhCodes;
	}
}
