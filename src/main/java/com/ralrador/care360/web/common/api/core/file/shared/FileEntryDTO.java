/*
 * Describes one file item to fetch: clinical uid and version, type, sub-item key, subtype and an
 * upload flag. FileRetrievalDTO carries a list of these.
 */
package com.ralrador.care360.web.common.api.core.file.shared;

public class FileEntryDTO {

	/**
	 * Package-private, so code in the same package can read and write these fields directly,
	 * bypassing the accessors.
	 */
	String clinicalUid;
	/**
	 * Kept as a string here, whereas the lab-report row classes keep the clinical entry version as
	 * a Date.
	 */
	String clinicalVersion;
	String type;
	String subItemKey;
	String subType;
	/**
	 * Primitive, so it defaults to false when never set and can never be null.
	 */
	boolean uploaded;
	
	public boolean isUploaded() {
		return uploaded;
	}
	public void setUploaded(boolean uploaded) {
		this.uploaded = uploaded;
	}
	public String getClinicalUid() {
		return clinicalUid;
	}
	public void setClinicalUid(String clinicalUid) {
		this.clinicalUid = clinicalUid;
	}
	public String getClinicalVersion() {
		return clinicalVersion;
	}
	public void setClinicalVersion(String clinicalVersion) {
		this.clinicalVersion = clinicalVersion;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSubItemKey() {
		return subItemKey;
	}
	public void setSubItemKey(String subItemKey) {
		this.subItemKey = subItemKey;
	}
	public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
}
