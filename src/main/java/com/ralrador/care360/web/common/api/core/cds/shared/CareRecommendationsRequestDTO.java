/*
 * Carries the keys for a care-recommendation query: patient uid, recommendation id and provider
 * uid.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

public class CareRecommendationsRequestDTO {
	private String patientUid;
	/**
	 * Kept as a String here, while AddDismissedRecommendationRequestDTO and CareRecItemDTO hold
	 * the id as a Long.
	 */
	private String recommendationId;
	private String providerUid;
	
	public CareRecommendationsRequestDTO() {
		super();
	}
	
	/**
	 * Arguments go in the order patient, recommendation, provider; all three are strings, so
	 * swapping them still compiles.
	 */
	public CareRecommendationsRequestDTO(String patientUid,
			String reccomendationId, String providerUid) {
		super();
		this.patientUid = patientUid;
		this.recommendationId = reccomendationId;
		this.providerUid = providerUid;
	}
	
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	public String getRecommendationId() {
		return recommendationId;
	}
	public void setRecommendationId(String recommendationId) {
		this.recommendationId = recommendationId;
	}
	public String getProviderUid() {
		return providerUid;
	}
	public void setProviderUid(String providerUid) {
		this.providerUid = providerUid;
	}
	
}
