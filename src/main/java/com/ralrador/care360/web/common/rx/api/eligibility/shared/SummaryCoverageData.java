/*
 * Describes one coverage resource by id, link type and URL, and exposes named two-letter code
 * constants.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class SummaryCoverageData {
	
	/**
	 * Public constants only; resourceLinkType is stored as free text and never checked against
	 * these codes.
	 */
	public static final String PRIOR_AUTHORIZATION = "PA";
	public static final String FORMULARY = "FM";
	public static final String STEP_THERAPY = "ST";
	public static final String QUANTITY_LIMITS = "QL";
	public static final String GENDER_LIMITS = "GL";
	public static final String AGE_LIMITS = "AL";
	public static final String DRUG_EXCLUSION = "DE";
	public static final String MEDICAL_NECESSITY = "MN";
	public static final String COPAY = "CP";
	public static final String GENERAL_INFO = "GI";
	
	private String coverageId;
	private String resourceLinkType;
	private String url;
	
	public String getCoverageId() {
		return coverageId;
	}
	public void setCoverageId(String coverageId) {
		this.coverageId = coverageId;
	}
	public String getResourceLinkType() {
		return resourceLinkType;
	}
	public void setResourceLinkType(String resourceLinkType) {
		this.resourceLinkType = resourceLinkType;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	@Override
	public String toString() {
		return "SummaryCoverageData{" +
				"coverageId='" + coverageId + '\'' +
				", resourceLinkType='" + resourceLinkType + '\'' +
				", url='" + url + '\'' +
				'}';
	}
}
