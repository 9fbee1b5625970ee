/*
 * Extends the encounter clinical data type with a single MedicationDTO payload, set and read
 * through a plain getter and setter, and null until set.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;

public class MedicationEncounterClinicalDataDTO extends EncounterClinicalDataDTO {

	private MedicationDTO    medicationData;
	
	public MedicationDTO getMedicationData() {
		return medicationData;
	}

	public void setMedicationData(MedicationDTO medicationData) {
		this.medicationData = medicationData;
	}	

}
