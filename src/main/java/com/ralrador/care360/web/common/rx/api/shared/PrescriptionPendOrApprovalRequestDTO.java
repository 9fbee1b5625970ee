/*
 * Bundles one or more prescriptions to be pended or approved together with the provider id,
 * location id, patient weight, a print-approve flag and the set of alert overrides. Only the
 * prescription list is initialised; every other reference field starts null and printApprove
 * starts false.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import com.ralrador.care360.web.common.rx.api.alert.shared.PrescriptionAlertDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

public class PrescriptionPendOrApprovalRequestDTO implements Serializable {
	private ArrayList<ClientPrescriptionDTO> prescriptions;
	private boolean printApprove;
	private String providerId;
	/**
	 * The HashSet collapses duplicate overrides according to PrescriptionAlertDTO's equals and
	 * hashCode, and it stays null until setAlertOverrides is called.
	 */
	private HashSet<PrescriptionAlertDTO> alertOverrides;
	private Long locationId;
	private Float patientWeight;

	/**
	 * Starting with an empty list lets callers add through getPrescriptions() without a null
	 * check, unless a later setPrescriptions(null) replaces the list.
	 */
	public PrescriptionPendOrApprovalRequestDTO() {
		prescriptions = new ArrayList<ClientPrescriptionDTO>();
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public ArrayList<ClientPrescriptionDTO> getPrescriptions() {
		return prescriptions;
	}

	public void setPrescriptions(ArrayList<ClientPrescriptionDTO> prescriptions) {
		this.prescriptions = prescriptions;
	}

	public boolean isPrintApprove() {
		return printApprove;
	}

	public void setPrintApprove(boolean printApprove) {
		this.printApprove = printApprove;
	}

	public HashSet<PrescriptionAlertDTO> getAlertOverrides() {
		return alertOverrides;
	}

	public void setAlertOverrides(HashSet<PrescriptionAlertDTO> alertOverrides) {
		this.alertOverrides = alertOverrides;
	}

	public Float getPatientWeight() {
		return patientWeight;
	}

	public void setPatientWeight(Float patientWeight) {
		this.patientWeight = patientWeight;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}
	

}
