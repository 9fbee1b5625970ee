/*
 * Returns one page of medication entries together with the page size, the page number, the total
 * item count and a flag. All of these are plain fields, with no check that the list length fits
 * the page size or the total.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import com.ralrador.care360.web.common.api.core.shared.HasPaging;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicationResponseDTO implements HasPaging, Serializable {

	private static final long serialVersionUID = 1607116678972953281L;

	private Integer pageSize;
	private Integer pageNumber;
	private Long totalItemCount;
	/**
	 * Exposed as the medicationBaseList property through getMedicationBaseList and
	 * setMedicationBaseList, not under the field name; it is package-private, so code in the same
	 * package can also reach it directly.
	 */
	ArrayList<MedicationBaseDTO> medications;

	/**
	 * A primitive boolean, so unlike the Boolean flags in MedicationBaseDTO it reads false, never
	 * null, until set.
	 */
	private boolean hasNoKnown;

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Long getTotalItemCount() {
		return totalItemCount;
	}

	public void setTotalItemCount(Long totalItemCount) {
		this.totalItemCount = totalItemCount;
	}

	public ArrayList<MedicationBaseDTO> getMedicationBaseList() {
		return medications;
	}

	public void setMedicationBaseList(
			ArrayList<MedicationBaseDTO> medicationList) {
		this.medications = medicationList;
	}

	public boolean isHasNoKnown() {
		return hasNoKnown;
	}

	public void setHasNoKnown(boolean hasNoKnown) {
		this.hasNoKnown = hasNoKnown;
	}

}
