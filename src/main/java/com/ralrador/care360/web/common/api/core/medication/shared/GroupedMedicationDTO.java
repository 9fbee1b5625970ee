package com.ralrador.care360.web.common.api.core.medication.shared;

import java.io.Serializable;

/**
 * GroupedMedicationBaseDTO whose medication is a full MedicationDTO. The typed setter is the one
 * Jackson picks, so parsed JSON always holds a MedicationDTO here.
 */
public class GroupedMedicationDTO extends GroupedMedicationBaseDTO implements Serializable {

	@Override
	public MedicationDTO getMedication() {
		return (MedicationDTO) super.getMedication();
	}

	public void setMedication(MedicationDTO medication) {
		super.setMedication(medication);
	}
}
