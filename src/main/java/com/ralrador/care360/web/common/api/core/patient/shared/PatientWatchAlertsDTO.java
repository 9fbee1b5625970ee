/*
 * Pairs a list of PatientWatchAlertDTO entries with how alert generation ended; both fields start
 * null until set.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class PatientWatchAlertsDTO implements Serializable{

	private ArrayList<PatientWatchAlertDTO> alerts;
	
	/*
	 * If a failure occurred in the process of generating alerts
	 * then this is what type it was.
	 */
	private CDSProcessFailureType processFailureType;
	
	
	
	/**
	 * A processFailureType that was never set is null, which is distinct from NONE.
	 */
	public enum CDSProcessFailureType implements Serializable {
		NONE,
		SYSTEM_FAILURE,
		PROCESS_FAILURE,
		TRANSLATION_PARTIAL,
		TRANSLATION_FULL
	}



	/**
	 * Returns the stored list itself, so edits through it change this object.
	 */
	public ArrayList<PatientWatchAlertDTO> getAlerts() {
		return alerts;
	}



	public void setAlerts(ArrayList<PatientWatchAlertDTO> alerts) {
		this.alerts = alerts;
	}



	public CDSProcessFailureType getProcessFailureType() {
		return processFailureType;
	}



	public void setProcessFailureType(CDSProcessFailureType processFailureType) {
		this.processFailureType = processFailureType;
	}
	
}
