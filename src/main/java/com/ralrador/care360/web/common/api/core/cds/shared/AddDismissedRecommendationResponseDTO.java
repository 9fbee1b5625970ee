/*
 * Carries the outcome of a dismissal request: a status code, an error message and the dismissed
 * recommendation as a CareRecItemDTO, with a dtos list of same-type responses for batches.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

import java.util.ArrayList;

public class AddDismissedRecommendationResponseDTO {
	public final static Integer SUCCESS = 0; 
	public final static Integer ERROR_MISSING_GUIDELINE = 100; 
	/**
	 * Starts at SUCCESS (0), so a response reads as successful unless a caller sets
	 * ERROR_MISSING_GUIDELINE (100) or another code.
	 */
	private Integer statusCode = SUCCESS;
	private String errorMessage;
	private CareRecItemDTO dismissedRecommendation;
	private ArrayList<AddDismissedRecommendationResponseDTO> dtos;
	
	public Integer getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public CareRecItemDTO getDismissedRecommendation() {
		return dismissedRecommendation;
	}
	public void setDismissedRecommendation(CareRecItemDTO dismissedRecommendation) {
		this.dismissedRecommendation = dismissedRecommendation;
	}

	public ArrayList<AddDismissedRecommendationResponseDTO> getDtos() {
		return dtos;
	}
	public void setDtos(ArrayList<AddDismissedRecommendationResponseDTO> dtos) {
		this.dtos = dtos;
	}
	
	
}
