/*
 * Holds the MedicareABNSymbol object of a JSON response as an untyped map, so callers must inspect
 * its keys and cast its values themselves.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class AbnResponseDTO {

	//the raw information from the abn api
	@JsonProperty("MedicareABNSymbol")
	private Map<String,?> medicareAbnSymbol;
	
	public Map<String, ?> getMedicareAbnSymbol() {
		return medicareAbnSymbol;
	}
	public void setMedicareAbnSymbol(Map<String, ?> medicareAbnSymbol) {
		this.medicareAbnSymbol = medicareAbnSymbol;
	}	

}
