/*
 * Returns one page of encounter note summaries together with the paging values that the @Override
 * getters supply for HasPaging, plus a flag that reads false until set.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.api.core.shared.HasPaging;

import java.io.Serializable;
import java.util.ArrayList;

public class EncounterNoteListResponseDTO  implements HasPaging, Serializable{
	
	private static final long serialVersionUID = 1607116678972953281L;
	/**
	 * The paging values are boxed, so each stays null until set, and a caller that unboxes them
	 * must handle that.
	 */
	private Integer pageSize;
	private Integer pageNumber;
	private Long totalItemCount;
	private boolean hasNoKnown;
	/**
	 * Package-private, with no modifier. Outside the package it is reached only through the
	 * encounterNoteBaseList accessors, which store and return the same list object.
	 */
	ArrayList<EncounterNoteBaseDTO> encounternotes;
	
	@Override
	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	@Override
	public Long getTotalItemCount() {
		return totalItemCount;
	}

	public void setTotalItemCount(Long totalItemCount) {
		this.totalItemCount = totalItemCount;
	}
	
	public ArrayList<EncounterNoteBaseDTO> getEncounterNoteBaseList() {
		return encounternotes;
	}

	public void setEncounterNoteBaseList(
			ArrayList<EncounterNoteBaseDTO> encounternotes) {
		this.encounternotes = encounternotes;
	}

	public boolean isHasNoKnown() {
		return hasNoKnown;
	}

	public void setHasNoKnown(boolean hasNoKnown) {
		this.hasNoKnown = hasNoKnown;
	}
}
