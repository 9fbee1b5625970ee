/*
 * Holds the prescriptions in the pad as ClientPrescriptionDTO values keyed by String. The no-arg
 * constructor leaves the map null, and both the constructor and the setter keep the caller's map
 * itself rather than a copy.
 */
package com.ralrador.care360.web.common.rx.api.alert.shared;

import com.ralrador.care360.web.common.rx.api.shared.ClientPrescriptionDTO;

import java.util.HashMap;

public class PrescriptionAlertRequestDTO
{
	private HashMap<String, ClientPrescriptionDTO> prescriptionsInPad;
	
	public PrescriptionAlertRequestDTO() {
	}
	
	public PrescriptionAlertRequestDTO(HashMap<String, ClientPrescriptionDTO> prescriptionsInPad) {
		super();
		this.prescriptionsInPad = prescriptionsInPad;
	}

	public HashMap<String, ClientPrescriptionDTO> getPrescriptionsInPad() {
		return prescriptionsInPad;
	}

	public void setPrescriptionsInPad(HashMap<String, ClientPrescriptionDTO> prescriptionsInPad) {
		this.prescriptionsInPad = prescriptionsInPad;
	}
	
	
}
