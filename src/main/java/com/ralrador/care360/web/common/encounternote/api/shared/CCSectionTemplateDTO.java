/*
 * Carries one section template's name, display name and order number as serializable properties;
 * every field starts null and no setter checks its input.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CCSectionTemplateDTO implements Serializable{

	private String sectionTemplateName = null;
	private String displayName = null;
	/**
	 * Boxed, so a null order needs a check before it is unboxed, for example when two orders are
	 * compared.
	 */
	private Integer secOrder = null;
	
	public String getSectionTemplateName() {
		return sectionTemplateName;
	}
	public void setSectionTemplateName(String sectionTemplateName) {
		this.sectionTemplateName = sectionTemplateName;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public Integer getSecOrder() {
		return secOrder;
	}
	public void setSecOrder(Integer secOrder) {
		this.secOrder = secOrder;
	}
}
