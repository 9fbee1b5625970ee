/*
 * Carries one answer to a template item, with its comment, author, revision date, clinical
 * property and out-of-sync flag. Child answers nest in a list of the same type, so a whole item
 * forms a tree. Identity rests on templateItemId alone: equals and hashCode ignore every other
 * field, so an instance used as a set or map key is found by id even after its content changes.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import com.ralrador.care360.web.common.encountertemplate.api.clinical.shared.ClinicalPropertyDTO;
import com.ralrador.care360.web.common.encountertemplate.api.shared.BaseTemplateItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class TemplateItemResponseDTO extends BaseTemplateItemDTO implements Serializable {
	private Long templateItemId;
	private String response;
	private String comment;
	private String authorStaff;
	private Date revisionDate;
	private ClinicalPropertyDTO clinicalPropDTO;
	private boolean itemOutOfSync;
	/**
	 * Starts empty rather than null because TemplateItemResponseUIUtil.clearItems iterates it
	 * directly, so a null list there raises NullPointerException.
	 */
	private ArrayList<TemplateItemResponseDTO> subItemResponseList = new ArrayList<TemplateItemResponseDTO>();
	
	
	public Long getTemplateItemId() {
		return templateItemId;
	}
	/**
	 * Hashes only the id, matching equals: for id 5 it gives 31 * 1 + 5 = 36, and a null id gives
	 * 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((templateItemId == null) ? 0 : templateItemId.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means a subclass instance is never equal to a plain instance,
		// even with the same id.
		if (getClass() != obj.getClass())
			return false;
		TemplateItemResponseDTO other = (TemplateItemResponseDTO) obj;
		if (templateItemId == null) {
			if (other.templateItemId != null)
				return false;
		} else if (!templateItemId.equals(other.templateItemId))
			return false;
		return true;
	}
	public void setTemplateItemId(Long templateItemId) {
		this.templateItemId = templateItemId;
	}
	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getAuthorStaff() {
		return authorStaff;
	}
	public void setAuthorStaff(String authorStaff) {
		this.authorStaff = authorStaff;
	}
	public Date getRevisionDate() {
		return revisionDate;
	}
	public void setRevisionDate(Date revisionDate) {
		this.revisionDate = revisionDate;
	}
	
	public ClinicalPropertyDTO getClinicalPropDTO() {
		return clinicalPropDTO;
	}
	public void setClinicalPropDTO(ClinicalPropertyDTO clinicalPropDTO) {
		this.clinicalPropDTO = clinicalPropDTO;
	}
	public boolean isItemOutOfSync() {
		return itemOutOfSync;
	}
	public void setItemOutOfSync(boolean itemOutOfSync) {
		this.itemOutOfSync = itemOutOfSync;
	}
	/**
	 * Returns the live list, so adding to it changes this item's children directly.
	 */
	public ArrayList<TemplateItemResponseDTO> getSubItemResponseList() {
		return subItemResponseList;
	}
	public void setSubItemResponseList(
			ArrayList<TemplateItemResponseDTO> subItemResponseList) {
		this.subItemResponseList = subItemResponseList;
	}
}
