/*
 * Wraps a list of detail-result entries so that search results travel as one serializable object.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class PatientSearchDetailResultsDTO implements Serializable {
	
	/**
	 * Starts as an empty list, so a new instance reads as zero results, but setSearchResults can
	 * replace it with null.
	 */
	private ArrayList<PatientSearchDetailResultDTO> searchResults = new ArrayList<PatientSearchDetailResultDTO>();

	public ArrayList<PatientSearchDetailResultDTO> getSearchResults() {
		return searchResults;
	}

	public void setSearchResults(ArrayList<PatientSearchDetailResultDTO> searchResults) {
		this.searchResults = searchResults;
	}

}
