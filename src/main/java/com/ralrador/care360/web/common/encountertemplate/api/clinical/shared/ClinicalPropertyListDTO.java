/*
 * Wraps a list of clinical properties, typed to the base class, with two boolean flags. Unlike the
 * other beans here, it does not implement Serializable.
 */
package com.ralrador.care360.web.common.encountertemplate.api.clinical.shared;

import java.util.ArrayList;

public class ClinicalPropertyListDTO {

	private boolean isMore = false;
	private boolean isNegativeResponses = false;
	/**
	 * Left null by the no-argument constructor, so getClinicalProperties returns null until a list
	 * is set.
	 */
	private ArrayList<ClinicalPropertyBaseDTO> clinicalProperties;
	
	public ClinicalPropertyListDTO() {}

	/**
	 * Stores the caller's list itself, so later changes to that list show through here.
	 */
	public ClinicalPropertyListDTO(ArrayList<ClinicalPropertyBaseDTO> clinicalProperty) {
		clinicalProperties = clinicalProperty;
	}
	
	public void setNegativeResponses(boolean isNegativeResponses) {
		this.isNegativeResponses = isNegativeResponses;
	}

	public boolean isNegativeResponses() {
		return isNegativeResponses;
	}
	
	public void setMore(boolean isMore) {
		this.isMore = isMore;
	}

	public boolean isMore() {
		return isMore;
	}

	public void setClinicalProperties(ArrayList<ClinicalPropertyBaseDTO> clinicalProperties) {
		this.clinicalProperties = clinicalProperties;
	}

	public ArrayList<ClinicalPropertyBaseDTO> getClinicalProperties() {
		return clinicalProperties;
	}
}
