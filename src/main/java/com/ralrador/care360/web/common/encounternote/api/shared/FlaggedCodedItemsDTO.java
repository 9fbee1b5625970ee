/*
 * Pairs two lists of coded items, one for codes flagged invalid and one for codes flagged
 * non-billable, so both results travel together. Both lists stay null until set.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class FlaggedCodedItemsDTO implements Serializable {
	
	private ArrayList<CodedItemDTO> invalidCodedItems;
	
	private ArrayList<CodedItemDTO> nonbillableCodedItems;

	/**
	 * Returns the stored list itself rather than a copy, so a caller's changes show up in this
	 * object.
	 */
	public ArrayList<CodedItemDTO> getInvalidCodedItems() {
		return invalidCodedItems;
	}

	public void setInvalidCodedItems(ArrayList<CodedItemDTO> invalidCodedItems) {
		this.invalidCodedItems = invalidCodedItems;
	}

	public ArrayList<CodedItemDTO> getNonbillableCodedItems() {
		return nonbillableCodedItems;
	}

	public void setNonbillableCodedItems(
			ArrayList<CodedItemDTO> nonbillableCodedItems) {
		this.nonbillableCodedItems = nonbillableCodedItems;
	}
	

}
