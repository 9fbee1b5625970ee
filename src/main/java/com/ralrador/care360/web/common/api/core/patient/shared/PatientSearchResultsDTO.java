/*
 * Wraps the list of PatientSearchResultDTO entries returned by a patient search in one
 * serializable container.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class PatientSearchResultsDTO  implements Serializable {

	/**
	 * Starts as an empty list, so a search with no matches can return this object unchanged.
	 */
	private ArrayList<PatientSearchResultDTO> searchResults = new ArrayList<PatientSearchResultDTO>();

	public ArrayList<PatientSearchResultDTO> getSearchResults() {
		return searchResults;
	}

	/**
	 * Replaces the list reference itself, with no copy and no null check.
	 */
	public void setSearchResults(ArrayList<PatientSearchResultDTO> searchResults) {
		this.searchResults = searchResults;
	}

}
