/*
 * Wraps a list of medication history events with a response message and a ClaimsSource value, as
 * one serializable result object. The list and message are independent; an empty list can come
 * with any message.
 */
package com.ralrador.care360.web.common.api.core.medication.history.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicationHistoryEventListWrapperDTO implements Serializable {
	
	/**
	 * An enum with two constants. The source field stays null until setSource is called.
	 */
	public enum ClaimsSource {RXHUB,SURESCRIPTS}

	private static final long serialVersionUID = -7040771987510516544L;
		
	private String responseMessage;
	/**
	 * Starts as an empty ArrayList, so a new wrapper reports no events rather than null. The
	 * setter swaps in the caller's list by reference.
	 */
	private ArrayList<MedicationHistoryEventDTO> medicationHistoryEventDTO = new ArrayList<MedicationHistoryEventDTO>();
	private ClaimsSource source;
	
	public ArrayList<MedicationHistoryEventDTO> getMedicationHistoryEventDTO() {
		return medicationHistoryEventDTO;
	}

	public void setMedicationHistoryEventDTO(ArrayList<MedicationHistoryEventDTO> medicationHistoryEventDTO) {
		this.medicationHistoryEventDTO = medicationHistoryEventDTO;
	}

	public ClaimsSource getSource() {
		return source;
	}

	public void setSource(ClaimsSource source) {
		this.source = source;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

}
