/*
 * Pairs one MedicationBaseDTO with an Integer count through plain accessors; nothing here computes
 * the count or checks it against the medication.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import java.io.Serializable;

public class GroupedMedicationBaseDTO implements Serializable {
	private Integer count;
	private MedicationBaseDTO medication;

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public MedicationBaseDTO getMedication() {
		return medication;
	}

	public void setMedication(MedicationBaseDTO medication) {
		this.medication = medication;
	}
}
