/*
 * Holds the fields shared by the ObGyn flowsheet DTOs that extend it: the clinical entry id, its
 * version and the clinically relevant date.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.obgyn;

import java.io.Serializable;
import java.util.Date;

public class BaseFlowsheetDTO implements Serializable {
	
	private String clinicalEntryUID;
	/**
	 * The version is a Long here, unlike the String version in ProcedureDTO.
	 */
	private Long clinicalEntryVersion;
	/**
	 * The setter stores and the getter returns the same mutable Date, so changing it through
	 * either one changes this DTO.
	 */
	private Date clinicallyRelevantDate;
	
	public String getClinicalEntryUID() {
		return clinicalEntryUID;
	}
	public void setClinicalEntryUID(String clinicalEntryUID) {
		this.clinicalEntryUID = clinicalEntryUID;
	}
	public Long getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}
	public void setClinicalEntryVersion(Long clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}
	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}
	
	
	

}
