/*
 * Holds three lists of filter items, for patients, recommendations and providers, that a
 * care-recommendation query can use; set them through the three-argument constructor or the
 * setters.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

import java.util.ArrayList;

public class CareRecFilterDTO {

	private ArrayList<FilterItemDTO> patientList;
	private ArrayList<FilterItemDTO> recommendationList; 
	private ArrayList<FilterItemDTO> providerList;

	/**
	 * Leaves all three lists null, so readers must handle null as well as empty lists.
	 */
	public CareRecFilterDTO() {
	}
	
	public CareRecFilterDTO(ArrayList<FilterItemDTO> patientList,
			ArrayList<FilterItemDTO> recommendationList,
			ArrayList<FilterItemDTO> providerList) {
		super();
		// The lists are stored by reference, so later changes the caller makes to them show
		// through here.
		this.patientList = patientList;
		this.recommendationList = recommendationList;
		this.providerList = providerList;
	}
	public void setPatientList(ArrayList<FilterItemDTO> patientList) {
		this.patientList = patientList;
	}
	public void setRecommendationList(ArrayList<FilterItemDTO> recommendationList) {
		this.recommendationList = recommendationList;
	}
	public void setProviderList(ArrayList<FilterItemDTO> providerList) {
		this.providerList = providerList;
	}
	public ArrayList<FilterItemDTO> getPatientList() {
		return patientList;
	}
	public ArrayList<FilterItemDTO> getRecommendationList() {
		return recommendationList;
	}
	public ArrayList<FilterItemDTO> getProviderList() {
		return providerList;
	}

	
}
