/*
 * Holds two care-gap flags and two URL strings as plain properties with no defaults.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

public class AirHealthConfigurationDTO {
	
	private Boolean careGapsEnabled;
	
	private Boolean communitiesAssociated;
	
	private String careGapAuthenticationUrl;
	
	private String careGapCountUrl;

	/**
	 * Returns a Boolean that is null until set, so using it directly in an if throws
	 * NullPointerException on unboxing; isCommunitiesAssociated behaves the same.
	 */
	public Boolean isCareGapsEnabled() {
		return careGapsEnabled;
	}

	public void setCareGapsEnabled(Boolean careGapsEnabled) {
		this.careGapsEnabled = careGapsEnabled;
	}

	public Boolean isCommunitiesAssociated() {
		return communitiesAssociated;
	}

	public void setCommunitiesAssociated(Boolean communitiesAssociated) {
		this.communitiesAssociated = communitiesAssociated;
	}
	
	public String getCareGapAuthenticationUrl() {
		return careGapAuthenticationUrl;
	}

	public void setCareGapAuthenticationUrl(String careGapAuthenticationUrl) {
		this.careGapAuthenticationUrl = careGapAuthenticationUrl;
	}

	public String getCareGapCountUrl() {
		return careGapCountUrl;
	}

	public void setCareGapCountUrl(String careGapCountUrl) {
		this.careGapCountUrl = careGapCountUrl;
	}

}
