/*
 * Answers a hub eligibility request with the organization and patient uids plus a staff uid. Each
 * field is null until its setter is called.
 */
package com.ralrador.care360.web.common.api.core.patient.hub.shared;

public class ReadaheadHubEligibilityResponseDTO {
	private String orgUid;
	private String patientUid;
	private String staffUid;
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	public String getOrgUid() {
		return orgUid;
	}
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}
	public String getStaffUid() {
		return staffUid;
	}
	public void setStaffUid(String staffUid) {
		this.staffUid = staffUid;
	}
}
