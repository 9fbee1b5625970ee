/*
 * Holds one response of a section template within an encounter note: its stored id, section type,
 * position among responses, the entered value and the template name. Three flags mark whether the
 * entry was added, changed or deleted. They are independent booleans that the class never sets
 * itself, so each caller decides which to raise.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

public class SectionTemplateRespContainerDTO implements Serializable {
	
	/**
	 * The wrapper types stay null until assigned, so unboxing the order into an int before it is
	 * set throws NullPointerException.
	 */
	private Long secTempRespContainerId = null;
	private String sectionType = null;
	private Integer secTemplateResponseOrder = null;
	private String fieldValue = null;
	private String secTemplateName = null;
	private boolean isHasChanged = false;
	private boolean isDelete = false;
	private boolean isAdd = false;

	public boolean isHasChanged() {
		return isHasChanged;
	}

	public void setHasChanged(boolean isHasChanged) {
		this.isHasChanged = isHasChanged;
	}

	public Integer getSecTemplateResponseOrder() {
		return secTemplateResponseOrder;
	}

	public void setSecTemplateResponseOrder(Integer secTemplateResponseOrder) {
		this.secTemplateResponseOrder = secTemplateResponseOrder;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public Long getSecTempRespContainerId() {
		return secTempRespContainerId;
	}
	public void setSecTempRespContainerId(Long secTempRespContainerId) {
		this.secTempRespContainerId = secTempRespContainerId;
	}
	public String getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public String getSecTemplateName() {
		return secTemplateName;
	}

	public void setSecTemplateName(String secTemplateName) {
		this.secTemplateName = secTemplateName;
	}
	
	public String getSectionType() {
		return sectionType;
	}

	public void setSectionType(String sectionType) {
		this.sectionType = sectionType;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}


}
