/*
 * Describes one care recommendation: its id and text, whether it is dismissed, its source
 * descriptions, and lists of references and details.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

import java.util.ArrayList;

public class CareRecItemDTO {

	private Long recommendationId;
	private String recommendation;
	/**
	 * A primitive boolean, so it is false until setDismissed is called.
	 */
	private boolean dismissed; 
	/**
	 * Unlike the two lists below, this one starts null.
	 */
	private ArrayList<String> sourceDescList;
	/**
	 * Starts as an empty list, so callers can add to it at once; a setter may still replace it,
	 * even with null.
	 */
	private ArrayList<CareRecReferenceDTO> referenceList = new ArrayList<CareRecReferenceDTO>();
	private ArrayList<CareRecDetailDTO> detailList = new ArrayList<CareRecDetailDTO>();
	
	public Long getRecommendationId() {
		return recommendationId;
	}
	public void setRecommendationId(Long recommendationId) {
		this.recommendationId = recommendationId;
	}
	public String getRecommendation() {
		return recommendation;
	}
	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
	}
	public boolean isDismissed() {
		return dismissed;
	}
	public void setDismissed(boolean dismissed) {
		this.dismissed = dismissed;
	}
	public ArrayList<String> getSourceDescList() {
		return sourceDescList;
	}
	public void setSourceDescList(ArrayList<String> sourceDescList) {
		this.sourceDescList = sourceDescList;
	}
	public ArrayList<CareRecReferenceDTO> getReferenceList() {
		return referenceList;
	}
	public void setReferenceList(ArrayList<CareRecReferenceDTO> referenceList) {
		this.referenceList = referenceList;
	}
	public ArrayList<CareRecDetailDTO> getDetailList() {
		return detailList;
	}
	public void setDetailList(ArrayList<CareRecDetailDTO> detailList) {
		this.detailList = detailList;
	}
}
