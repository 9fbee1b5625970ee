/*
 * Bundles a patient record, an org uid and a free-form payload string into one request object,
 * with plain accessors.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

/**
 * Unlike most of the sibling DTOs, this class does not implement Serializable.
 */
public class PatientMatchRequestDTO {
	
	private PatientDTO patientdto;
	private String orgUid;
	private String payload;
	public PatientDTO getPatientdto() {
		return patientdto;
	}
	public void setPatientdto(PatientDTO patientdto) {
		this.patientdto = patientdto;
	}
	public String getOrgUid() {
		return orgUid;
	}
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}
	public String getPayload() {
		return payload;
	}
	public void setPayload(String payload) {
		this.payload = payload;
	}

}
