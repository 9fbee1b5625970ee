/*
 * Pairs a patient uid with a free-text comments string in a serializable bean.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

public class PatientCommentsDTO  implements Serializable {
	/**
	 * A fixed serialVersionUID keeps the serialized form compatible when fields change.
	 */
	private static final long serialVersionUID = 489767292L;

	/**
	 * These fields have package-private access, so code in this package can read and write them
	 * without the accessors.
	 */
	String patientUid;
	String comments;
	
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
}
