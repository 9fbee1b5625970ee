package com.ralrador.care360.web.common.rx.api.alert.shared;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class PrescriptionAlertResponseDTO.
 */
public class PrescriptionAlertResponseDTO
{
	/**
	 * Alerts grouped under String keys. It stays null until setAlertsMap is called.
	 */
	private HashMap<String, ArrayList<PrescriptionAlertDTO>> alertsMap;
	/**
	 * All errors are carried in a single String, not as one entry per prescription.
	 */
	private String prescriptionErrors;
	/**
	 * Defaults to false, so a response never marked as successful reads as failed.
	 */
	private boolean success;

	/**
	 * Gets the alerts map.
	 *
	 * @return the alerts map
	 */
	public HashMap<String, ArrayList<PrescriptionAlertDTO>> getAlertsMap()
	{
		return alertsMap;
	}

	/**
	 * Sets the alerts map.
	 *
	 * @param alertsMap
	 *            the alerts map
	 */
	public void setAlertsMap(HashMap<String, ArrayList<PrescriptionAlertDTO>> alertsMap)
	{
		this.alertsMap = alertsMap;
	}

	/**
	 * Sets the prescription errors.
	 *
	 * @param prescriptionErrors
	 *            the new prescription errors
	 */
	public void setPrescriptionErrors(String prescriptionErrors) {
		this.prescriptionErrors = prescriptionErrors;
	}
	
	/**
	 * Gets the prescription errors.
	 *
	 * @return the prescription errors
	 */
	public String getPrescriptionErrors() {
		return prescriptionErrors;
	}

	/**
	 * Sets the success.
	 *
	 * @param success the new success
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	/**
	 * Checks if is success.
	 *
	 * @return true, if is success
	 */
	public boolean isSuccess() {
		return success;
	}
}
