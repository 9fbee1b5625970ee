/*
 * Carries what a CCD-related attachment screen needs about the patient and the current user:
 * purpose terminology items, the patient, a list of permission flags, the user's staff uid and two
 * service switches. Fields are plain references set and read through accessors, so the lists
 * handed out are the stored lists themselves and any change is shared with the holder.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;

import java.io.Serializable;
import java.util.ArrayList;

public class CCDProviderPatientDTO implements Serializable{
	
	private ArrayList<TerminologyCategoryItemDTO> purposeList;
	
	private PatientAttachmentDTO patientDto;
	
	/**
	 * Permission flags are held by position; this class does not define what each index means.
	 */
	private ArrayList<Boolean> attachmentPermissions;
	
	private String userStaffUid;
	
	/**
	 * Both switches start false, so an instance left unset reports neither the MU2 service nor
	 * CCDA as enabled.
	 */
	private boolean hasMU2Service = false;
	
	private boolean ccdaEnabled = false;
	
	public ArrayList<TerminologyCategoryItemDTO> getPurposeList() {
		return purposeList;
	}

	public void setPurposeList(ArrayList<TerminologyCategoryItemDTO> purposeList) {
		this.purposeList = purposeList;
	}

	public PatientAttachmentDTO getPatientDto() {
		return patientDto;
	}

	public void setPatientDto(PatientAttachmentDTO patientDto) {
		this.patientDto = patientDto;
	}

	public ArrayList<Boolean> getAttachmentPermissions() {
		return attachmentPermissions;
	}

	public void setAttachmentPermissions(ArrayList<Boolean> attachmentPermissions) {
		this.attachmentPermissions = attachmentPermissions;
	}

	public String getUserStaffUid() {
		return userStaffUid;
	}

	public void setUserStaffUid(String userStaffUid) {
		this.userStaffUid = userStaffUid;
	}
	
	public boolean isHasMU2Service() {
		return hasMU2Service;
	}

	public void setHasMU2Service(boolean hasMU2Service) {
		this.hasMU2Service = hasMU2Service;
	}

	public boolean isCcdaEnabled() {
		return ccdaEnabled;
	}

	public void setCcdaEnabled(boolean ccdaEnabled) {
		this.ccdaEnabled = ccdaEnabled;
	}

}
