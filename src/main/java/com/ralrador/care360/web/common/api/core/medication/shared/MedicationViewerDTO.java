/*
 * Pairs one MedicationDTO chosen for viewing with a list of MedicationBaseDTO entries; the setters
 * store the given references, and nothing ties the selected medication to the list.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicationViewerDTO implements Serializable {
	private static final long serialVersionUID = -6258231689874719867L;

	MedicationDTO medToView;
	ArrayList<MedicationBaseDTO> medications;

	public ArrayList<MedicationBaseDTO> getMedications() {
		return medications;
	}

	public void setMedications(ArrayList<MedicationBaseDTO> medications) {
		this.medications = medications;
	}

	public MedicationDTO getMedToView() {
		return medToView;
	}

	public void setMedToView(MedicationDTO medToView) {
		this.medToView = medToView;
	}



}
