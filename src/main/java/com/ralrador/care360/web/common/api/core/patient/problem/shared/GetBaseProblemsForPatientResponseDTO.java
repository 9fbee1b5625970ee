/*
 * Returns one page of PatientProblemBaseDTO entries together with its page size, page number and
 * total item count, and implements HasPaging and Serializable.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import com.ralrador.care360.web.common.api.core.shared.HasPaging;

import java.io.Serializable;
import java.util.ArrayList;

public class GetBaseProblemsForPatientResponseDTO implements HasPaging, Serializable {

	/**
	 * The paging fields are boxed, so each one is null until set, and callers should check for
	 * null before unboxing.
	 */
	private Integer pageSize;
	private Integer pageNumber;
	/**
	 * This is a Long, so a total beyond the int range still fits.
	 */
	private Long totalItemCount;
	/**
	 * The list passed to the setter is stored by reference. Because generics are invariant, a list
	 * of PatientProblemDTO cannot be passed here even though that class extends
	 * PatientProblemBaseDTO.
	 */
	private ArrayList<PatientProblemBaseDTO> problemsDtoList;

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public Long getTotalItemCount() {
		return totalItemCount;
	}

	public ArrayList<PatientProblemBaseDTO> getProblemsDtoList() {
		return problemsDtoList;
	}

	public void setProblemsDtoList(ArrayList<PatientProblemBaseDTO> problemsDtoList) {
		this.problemsDtoList = problemsDtoList;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setTotalItemCount(Long totalItemCount) {
		this.totalItemCount = totalItemCount;
	}
}
