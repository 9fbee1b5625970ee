/*
 * Holds one literature reference behind a care recommendation: an order value, a full and a brief
 * citation, and a URL.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

public class CareRecReferenceDTO {

	/**
	 * A Long, so it may be null; any sorting by it must allow for that.
	 */
	private Long referenceOrder;
	private String fullCitation;
	private String briefCitation;
	private String referenceUrl;

	public Long getReferenceOrder() {
		return referenceOrder;
	}

	public void setReferenceOrder(Long referenceOrder) {
		this.referenceOrder = referenceOrder;
	}

	public String getFullCitation() {
		return fullCitation;
	}

	public void setFullCitation(String fullCitation) {
		this.fullCitation = fullCitation;
	}

	public String getBriefCitation() {
		return briefCitation;
	}

	public void setBriefCitation(String briefCitation) {
		this.briefCitation = briefCitation;
	}
	
	public String getReferenceUrl() {
		return referenceUrl;
	}

	public void setReferenceUrl(String referenceUrl) {
		this.referenceUrl = referenceUrl;
	}
	
}
