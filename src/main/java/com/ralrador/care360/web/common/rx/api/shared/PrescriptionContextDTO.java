/*
 * Wraps a list of ClientPrescriptionDTO with two flags on whether demographics are incomplete, one
 * general and one for mail order.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class PrescriptionContextDTO implements Serializable  {
	/**
	 * Fixed, so serialized instances stay readable across builds while fields stay compatible,
	 * instead of depending on a value computed from the class shape.
	 */
	private static final long serialVersionUID = 5482754081001556553L;
	/**
	 * Package-private fields; the list is null and both flags are false until set.
	 */
	ArrayList<ClientPrescriptionDTO> clientPrescriptions;
	boolean isDemographicsIncomplete;
	boolean isMailOrderDemographicsIncomplete;
	
	public ArrayList<ClientPrescriptionDTO> getClientPrescriptions() {
		return clientPrescriptions;
	}
	public void setClientPrescriptions(
			ArrayList<ClientPrescriptionDTO> clientPrescriptions) {
		this.clientPrescriptions = clientPrescriptions;
	}
	public boolean isDemographicsIncomplete() {
		return isDemographicsIncomplete;
	}
	public void setDemographicsIncomplete(boolean isDemographicsIncomplete) {
		this.isDemographicsIncomplete = isDemographicsIncomplete;
	}
	public boolean isMailOrderDemographicsIncomplete() {
		return isMailOrderDemographicsIncomplete;
	}
	public void setMailOrderDemographicsIncomplete(
			boolean isMailOrderDemographicsIncomplete) {
		this.isMailOrderDemographicsIncomplete = isMailOrderDemographicsIncomplete;
	}
	
	
}
