/*
 * Carries a brand's display settings as a mutable bean filled through setters and read through
 * getters: an identifier, icon and footer icon URLs, a name, a feedback address, a help location
 * and two string-to-string maps. Nothing is validated or derived.
 */
package com.ralrador.care360.web.common.api.core.auth.shared;

import java.util.HashMap;
import java.util.Map;

public class BrandDTO {

	private String brandUid;
	private String brandIconUrl;
	private String brandName;
	private String feedbackEmailAddress;
	private String helpLocation;
	private String footerIconUrl;
	private boolean active = true;
	/**
	 * Both maps start empty, so the getters return a non-null map until a setter is handed null.
	 */
	private HashMap<String,String> brandedLinkMap = new HashMap<String,String>();
	private HashMap<String,String> brandedCssMap = new HashMap<String,String>();

	public BrandDTO(){

	}

	public String getFooterIconUrl() {
		return footerIconUrl;
	}

	public void setFooterIconUrl(String footerIconUrl) {
		this.footerIconUrl = footerIconUrl;
	}

	public String getBrandIconUrl() {
		return brandIconUrl;
	}

	public void setBrandIconUrl(String brandIconUrl) {
		this.brandIconUrl = brandIconUrl;
	}

	public String getBrandUid() {
		return brandUid;
	}

	public void setBrandUid(String brandUid) {
		this.brandUid = brandUid;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getFeedbackEmailAddress() {
		return feedbackEmailAddress;
	}

	public void setFeedbackEmailAddress(String feedbackEmailAddress) {
		this.feedbackEmailAddress = feedbackEmailAddress;
	}

	public String getHelpLocation() {
		return helpLocation;
	}


	public void setHelpLocation(String helpLocation) {
		this.helpLocation = helpLocation;
	}

	/**
	 * Returns the stored map itself rather than a copy, so a caller that puts or removes entries
	 * changes this object's state.
	 */
	public Map<String,String> getBrandedLinkMap() {
		return brandedLinkMap;
	}

	/**
	 * Keeps the passed reference as is, so later changes the caller makes to that map show up
	 * here.
	 */
	public void setBrandedLinkMap(HashMap<String,String> customizedLinks) {
		this.brandedLinkMap = customizedLinks;
	}

	public Map<String,String> getBrandedCssMap() {
		return brandedCssMap;
	}

	public void setBrandedCssMap(HashMap<String,String> customizedCsses) {
		this.brandedCssMap = customizedCsses;
	}

}//end of the class
