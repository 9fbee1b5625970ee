/*
 * Returns one page of lab-report rows together with the paging values HasPaging exposes. Whoever
 * fills the response sets pageSize, pageNumber and totalItemCount as plain boxed fields. Nothing
 * here checks that the list length matches pageSize or that the page lies within totalItemCount.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import com.ralrador.care360.web.common.api.core.shared.HasPaging;

import java.io.Serializable;
import java.util.ArrayList;

public class ViewableLabsResponseDTO implements HasPaging,Serializable {

	private static final long serialVersionUID = 2256732325285540484L;

	/**
	 * Boxed, so each paging getter returns null until its setter is called.
	 */
	@Override
	public Integer getPageSize() {
		return pageSize;
	}

	@Override
	public Integer getPageNumber() {
		return pageNumber;
	}
	@Override
	public Long getTotalItemCount() {
		return totalItemCount;
	}
	
	private Integer pageSize;
	private Integer pageNumber;
	private Long totalItemCount;

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setTotalItemCount(Long totalItemCount) {
		this.totalItemCount = totalItemCount;
	}
	
	/**
	 * Holds base rows, not ViewableLabReportValueDTO, which is a separate class. The list
	 * reference is stored and returned without copying.
	 */
	private ArrayList<ViewableLabReportValueBaseDTO> viewableLabReportsList;

	public ArrayList<ViewableLabReportValueBaseDTO> getViewableLabReportsList() {
		return viewableLabReportsList;
	}

	public void setViewableLabReportsList(
			ArrayList<ViewableLabReportValueBaseDTO> viewableLabReportsList) {
		this.viewableLabReportsList = viewableLabReportsList;
	}
	
	
}
