/*
 * Carries inherited patient-watch alert data and adds one ceUid string, as a serializable bean
 * with a single getter and setter.
 */
package com.ralrador.care360.web.common.api.core.labs.shared;

import com.ralrador.care360.web.common.api.core.patient.shared.PatientWatchAlertsDTO;

import java.io.Serializable;

public class LabAlertsDTO extends PatientWatchAlertsDTO implements Serializable{
	
	private String ceUid;

	public String getCeUid() {
		return ceUid;
	}

	public void setCeUid(String ceUid) {
		this.ceUid = ceUid;
	}
	
	
}
