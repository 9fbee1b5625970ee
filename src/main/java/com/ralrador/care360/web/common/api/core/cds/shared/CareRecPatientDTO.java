/*
 * Pairs one patient, as a CdsPatientDTO, with the care recommendations for that patient.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

import java.util.ArrayList;

/**
 * DTO holding a patient together with its care recommendations
 *
 */
public class CareRecPatientDTO {

	private CdsPatientDTO patient;
	/**
	 * Not initialised, so getRecommendations returns null until setRecommendations is called.
	 */
	private ArrayList<CareRecItemDTO> recommendations; 

	public CdsPatientDTO getPatient() {
		return patient;
	}

	public void setPatient(CdsPatientDTO patient) {
		this.patient = patient;
	}

	public ArrayList<CareRecItemDTO> getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(ArrayList<CareRecItemDTO> recommendations) {
		this.recommendations = recommendations;
	}
	
}
