/*
 * Names the patient and organization whose hub eligibility is being asked about, as two strings
 * with no checks.
 */
package com.ralrador.care360.web.common.api.core.patient.hub.shared;

public class ReadaheadHubEligibilityRequestDTO {
	private String patientUid;
	private String orgUid;
	public String getOrgUid() {
		return orgUid;
	}
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
}
