/*
 * Holds the identity details of a patient saved against an attachment: uid, full name, home phone,
 * attachment id and date of birth, all kept as strings.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;

public class ClientPatientSavedToAttachementDTO implements Serializable {
	
	/**
	 * These four strings start empty rather than null, so reading them needs no null check unless
	 * a setter has stored null.
	 */
	private String patientUid = "";
	
	private String fullName = "";
	
	private String homePhoneNumber = "";
	
	private String attachmentId = "";
	
	/**
	 * Date of birth alone starts null and is kept as text, so callers must check for null before
	 * using or parsing it.
	 */
	private String dob = null;
	

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getHomePhoneNumber() {
		return homePhoneNumber;
	}

	public void setHomePhoneNumber(String homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}


	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

}
