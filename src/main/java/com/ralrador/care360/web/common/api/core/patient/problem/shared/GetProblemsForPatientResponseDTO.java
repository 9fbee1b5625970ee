/*
 * Returns one page of full PatientProblemDTO entries with the same paging fields as the
 * base-problems response, and implements HasPaging and Serializable.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import com.ralrador.care360.web.common.api.core.shared.HasPaging;

import java.io.Serializable;
import java.util.ArrayList;

public class GetProblemsForPatientResponseDTO implements HasPaging, Serializable {

	/**
	 * Page size and page number are boxed and null when unset; unboxing them without a check
	 * throws NullPointerException.
	 */
	private Integer pageSize;
	private Integer pageNumber;
	/**
	 * This is a Long, so totals above Integer.MAX_VALUE fit.
	 */
	private Long totalItemCount;
	/**
	 * This is typed to the subclass, so it cannot be swapped with the base response's list without
	 * copying into a new list.
	 */
	private ArrayList<PatientProblemDTO> problemsDtoList;

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public Long getTotalItemCount() {
		return totalItemCount;
	}

	public ArrayList<PatientProblemDTO> getProblemsDtoList() {
		return problemsDtoList;
	}

	public void setProblemsDtoList(ArrayList<PatientProblemDTO> problemsDtoList) {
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
