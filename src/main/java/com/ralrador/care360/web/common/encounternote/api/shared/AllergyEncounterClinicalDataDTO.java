/*
 * Pairs an allergy record with the encounter clinical-data fields it inherits; equality and
 * hashing come from the parent's target UID alone, so allergyData plays no part in them.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

@SuppressWarnings("serial")
public class AllergyEncounterClinicalDataDTO extends EncounterClinicalDataDTO {
	private AllergyDTO allergyData;

	public AllergyDTO getAllergyData() {
		return allergyData;
	}

	public void setAllergyData(AllergyDTO allergyData) {
		this.allergyData = allergyData;
	}
}
