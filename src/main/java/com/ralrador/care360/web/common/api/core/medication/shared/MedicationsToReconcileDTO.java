/*
 * Gathers the inputs for reconciling medications: claims history and pharmacy history as lists of
 * MedicationHistoryEventDTO, plus a list of MedicationDTO entries. Each setter stores the list
 * reference it receives, so a caller that keeps changing its list after the call changes what this
 * DTO holds. Nothing here relates the three lists to each other.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import com.ralrador.care360.web.common.api.core.medication.history.shared.MedicationHistoryEventDTO;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicationsToReconcileDTO implements Serializable {

	private static final long serialVersionUID = 1079130576530713534L;
	private ArrayList<MedicationHistoryEventDTO> claimsHistory;
	private ArrayList<MedicationHistoryEventDTO> pharmacyHistory;
	public ArrayList<MedicationHistoryEventDTO> getClaimsHistory() {
		return claimsHistory;
	}

	public void setClaimsHistory(
			ArrayList<MedicationHistoryEventDTO> claimsHistory) {
		this.claimsHistory = claimsHistory;
	}

	public ArrayList<MedicationHistoryEventDTO> getPharmacyHistory() {
		return pharmacyHistory;
	}

	public void setPharmacyHistory(
			ArrayList<MedicationHistoryEventDTO> pharmacyHistory) {
		this.pharmacyHistory = pharmacyHistory;
	}

	private ArrayList<MedicationDTO> reconcileMeds;

	public ArrayList<MedicationDTO> getReconcileMeds() {
		return reconcileMeds;
	}

	public void setReconcileMeds(ArrayList<MedicationDTO> reconcileMeds) {
		this.reconcileMeds = reconcileMeds;
	}

}
