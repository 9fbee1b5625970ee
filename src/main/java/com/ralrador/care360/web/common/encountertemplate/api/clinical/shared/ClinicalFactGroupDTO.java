/*
 * Serializable bean for one group of clinical facts, holding the facts both as an ordered list and
 * as a map keyed by a string, along with the group's ordering, status and edit flags. Both
 * collections start empty, and the getters hand back the live objects, so callers add or remove
 * facts on them directly. Nothing here keeps the list and the map in step. A caller that needs
 * them to agree has to update both.
 */
package com.ralrador.care360.web.common.encountertemplate.api.clinical.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ClinicalFactGroupDTO implements Serializable {

	private Long factGroupId;
	public static final String status_active = "A";
	public static final String status_inactive = "I";
	public static final String status_erroneous = "E";
	/**
	 * Starts equal to status_active. The setter takes any string and is not checked against the
	 * three constants.
	 */
	private String clinicalStatus = "A";
	private int order;
	/**
	 * The getter returns this same list, not a copy. The setter swaps the reference and can set it
	 * to null.
	 */
	private ArrayList<ClinicalFactDTO> clinicalFactList = new ArrayList<ClinicalFactDTO>();	
	private boolean edit;
	/**
	 * Kept apart from clinicalStatus: setClinicalStatus does not set this flag, so whoever changes
	 * the status must set it too.
	 */
	private boolean statusChanged;
	/**
	 * Keyed by a string chosen by the caller. Putting an existing key again replaces the earlier
	 * fact without touching clinicalFactList.
	 */
	private HashMap<String, ClinicalFactDTO> factLookup = new HashMap<String, ClinicalFactDTO>();
	
	public Long getFactGroupId() {
		return factGroupId;
	}
	public void setFactGroupId(Long factGroupId) {
		this.factGroupId = factGroupId;
	}
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public ArrayList<ClinicalFactDTO> getClinicalFactList() {
		return clinicalFactList;
	}
	public void setClinicalFactList(ArrayList<ClinicalFactDTO> clinicalFactList) {
		this.clinicalFactList = clinicalFactList;
	}
	public String getClinicalStatus() {
		return clinicalStatus;
	}
	public void setClinicalStatus(String clinicalStatus) {
		this.clinicalStatus = clinicalStatus;
	}
	public boolean isEdit() {
		return edit;
	}
	public void setEdit(boolean edit) {
		this.edit = edit;
	}
	public boolean isStatusChanged() {
		return statusChanged;
	}
	public void setStatusChanged(boolean statusChanged) {
		this.statusChanged = statusChanged;
	}
	public HashMap<String, ClinicalFactDTO> getFactLookup() {
		return factLookup;
	}
	public void setFactLookup(HashMap<String, ClinicalFactDTO> factLookup) {
		this.factLookup = factLookup;
	}
	
}
