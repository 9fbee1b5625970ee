/*
 * Holds the request options for loading the picker: which patient, the caller's permissions,
 * whether in-progress items are included, and whether and how uploaded documents are filtered. It
 * is a plain serializable bean of fields and paired accessors, with no logic.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class AttachmentPickerParamDTO implements Serializable {
	/**
	 * The fields have package access, so classes in this package can read or write them without
	 * the accessors; both booleans start false.
	 */
	boolean includeInProgress;
	String patientUid;
	/**
	 * Null until set, and the getter returns this same list.
	 */
	ArrayList<String> permissions;
	boolean uploadedDocsExcluded;
	String uploadedFileTypeFilter;
	
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	public ArrayList<String> getPermissions() {
		return permissions;
	}
	public void setPermissions(ArrayList<String> permissions) {
		this.permissions = permissions;
	}
	public boolean isUploadedDocsExcluded() {
		return uploadedDocsExcluded;
	}
	public void setUploadedDocsExcluded(boolean isUploadedDocsExcluded) {
		this.uploadedDocsExcluded = isUploadedDocsExcluded;
	}
	public String getUploadedFileTypeFilter() {
		return uploadedFileTypeFilter;
	}
	public void setUploadedFileTypeFilter(String uploadedFileTypeFilter) {
		this.uploadedFileTypeFilter = uploadedFileTypeFilter;
	}
	public boolean isIncludeInProgress() {
		return includeInProgress;
	}
	public void setIncludeInProgress(boolean includeInProgress) {
		this.includeInProgress = includeInProgress;
	}
	
}
