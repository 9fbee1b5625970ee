/*
 * Holds one signature on an encounter note: the signature's uid and text, the signing staff uid,
 * and a signed date kept as a nullable Long, all through plain accessors with no validation.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

public class EncounterNoteSignatureDTO {
	private String signatureUid;
	private String signatureText;
	private String staffUid;
	private Long signedDate;
	
	public String getSignatureUid() {
		return signatureUid;
	}
	public void setSignatureUid(String signatureUid) {
		this.signatureUid = signatureUid;
	}
	public String getSignatureText() {
		return signatureText;
	}
	public void setSignatureText(String signatureText) {
		this.signatureText = signatureText;
	}
	public String getStaffUid() {
		return staffUid;
	}
	public void setStaffUid(String staffUid) {
		this.staffUid = staffUid;
	}
	public Long getSignedDate() {
		return signedDate;
	}
	public void setSignedDate(Long signedDate) {
		this.signedDate = signedDate;
	}
	
	
}
