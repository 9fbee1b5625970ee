/*
 * Wraps the HubDiagnosisDTO entries to copy into problems. The setter keeps the caller's list by
 * reference, so later changes to that list show here.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import java.util.ArrayList;

public class CopyHubDiagnosisToProblemsRequestDTO {

	private ArrayList<HubDiagnosisDTO> hubDiagnosisCodes;

	public ArrayList<HubDiagnosisDTO> getHubDiagnosisCodes() {
		return hubDiagnosisCodes;
	}

	public void setHubDiagnosisCodes(ArrayList<HubDiagnosisDTO> hubDiagnosisCodes) {
		this.hubDiagnosisCodes = hubDiagnosisCodes;
	}
}
