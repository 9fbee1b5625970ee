/*
 * Records a link between a patient uid and a vendor uid, with a PIN, a status string and the date
 * the status changed, as a plain bean with no validation.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.util.Date;

public class PatientPortalLinkDTO {
	private String patientUid;
	private String vendorUid;
	/**
	 * The PIN, modification date and status start null until a setter fills them in.
	 */
	private String patientPIN=null;
	private Date linkStatusModDate=null;
	private String status=null;
	public Date getLinkStatusModDate() {
		return linkStatusModDate;
	}
	/**
	 * The Date reference is stored as given, not copied, so later changes to the caller's object
	 * show up here.
	 */
	public void setLinkStatusModDate(Date linkStatusModDate) {
		this.linkStatusModDate = linkStatusModDate;
	}
	public String getPatientPIN() {
		return patientPIN;
	}
	public void setPatientPIN(String patientPIN) {
		this.patientPIN = patientPIN;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getVendorUid() {
		return vendorUid;
	}
	public void setVendorUid(String vendorUid) {
		this.vendorUid = vendorUid;
	}
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	
}
