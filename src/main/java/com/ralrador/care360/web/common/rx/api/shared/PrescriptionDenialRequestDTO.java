/*
 * Pairs one ClientPrescriptionDTO with the free-text reason for denying it. Both fields start null
 * and neither setter checks its argument, so callers must make sure a prescription is set.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import java.io.Serializable;

public class PrescriptionDenialRequestDTO implements Serializable {

	private ClientPrescriptionDTO prescription;
	private String denialReason;

	public ClientPrescriptionDTO getPrescription() {
		return prescription;
	}

	public void setPrescription(ClientPrescriptionDTO prescription) {
		this.prescription = prescription;
	}

	public String getDenialReason() {
		return denialReason;
	}

	public void setDenialReason(String denialReason) {
		this.denialReason = denialReason;
	}

}
