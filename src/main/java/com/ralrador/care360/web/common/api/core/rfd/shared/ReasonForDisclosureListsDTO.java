package com.ralrador.care360.web.common.api.core.rfd.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This wraps the three lists of "Reason for Disclosures" (RFDs) contained in this object: reasonsAboveTheLine, reasonsBelowTheLine, and allReasons.
 * The "Reasons Above the Line" are displayed in a first list; the "Reasons Below the Line" are displayed in a separate list
 * below the first list and separated by a horizontal line.
 * @see ClientReasonForDisclosureDTO
 */
public class ReasonForDisclosureListsDTO implements Serializable{
	
	/**
	 * All three lists start null, not empty, so callers must check for null until the matching
	 * setter has run.
	 */
	ArrayList<ClientReasonForDisclosureDTO> reasonsAboveTheLine=null; // RFDs that are Above the Line
	ArrayList<ClientReasonForDisclosureDTO> reasonsBelowTheLine=null; // RFDs that are Below the Line
	/**
	 * allReasons is set on its own, and nothing here keeps it in step with the above-the-line and
	 * below-the-line lists.
	 */
	ArrayList<ClientReasonForDisclosureDTO> allReasons=null; // All RFDs

	public ReasonForDisclosureListsDTO() {
		super();
	}

	public ArrayList<ClientReasonForDisclosureDTO> getReasonsAboveTheLine() {
		return reasonsAboveTheLine;
	}

	/**
	 * The setters store the caller's list itself, so later changes to that list show through the
	 * getter.
	 */
	public void setReasonsAboveTheLine(ArrayList<ClientReasonForDisclosureDTO> reasonsAboveTheLine) {
		this.reasonsAboveTheLine = reasonsAboveTheLine;
	}

	public ArrayList<ClientReasonForDisclosureDTO> getReasonsBelowTheLine() {
		return reasonsBelowTheLine;
	}

	public void setReasonsBelowTheLine(ArrayList<ClientReasonForDisclosureDTO> reasonsBelowTheLine) {
		this.reasonsBelowTheLine = reasonsBelowTheLine;
	}

	public ArrayList<ClientReasonForDisclosureDTO> getAllReasons() {
		return allReasons;
	}

	public void setAllReasons(ArrayList<ClientReasonForDisclosureDTO> allReasons) {
		this.allReasons = allReasons;
	}
	
}
