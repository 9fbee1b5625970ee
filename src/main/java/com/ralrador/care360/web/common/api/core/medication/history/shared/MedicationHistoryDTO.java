/*
 * Identifies one medication history by historyUid and patientUid. It also carries an integer
 * historySource and an errorMessage string, as a plain serializable bean.
 */
package com.ralrador.care360.web.common.api.core.medication.history.shared;

import java.io.Serializable;

public class MedicationHistoryDTO implements Serializable{
	
	private String historyUid;
	
	/**
	 * A primitive int, so an unset source reads as 0 rather than null.
	 */
	private int historySource;
	
	private String patientUid;
	
	private String errorMessage;

	public String getHistoryUid() {
		return historyUid;
	}

	public void setHistoryUid(String historyUid) {
		this.historyUid = historyUid;
	}

	public int getHistorySource() {
		return historySource;
	}

	public void setHistorySource(int historySource) {
		this.historySource = historySource;
	}

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	

}
