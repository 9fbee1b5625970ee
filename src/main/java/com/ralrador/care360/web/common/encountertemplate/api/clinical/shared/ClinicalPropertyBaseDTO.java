/*
 * Serializable base bean for a clinical entry, holding its identity (UID plus version),
 * descriptive code text, free text, a response, a status, a revision date and three separate
 * metadata strings. ClinicalPropertyDTO extends it with more fields, and ClinicalPropertyListDTO
 * holds lists typed to this base class. That lets a list carry either form. There is no logic,
 * only plain field access. Status is a bare string checked nowhere in this class.
 */
package com.ralrador.care360.web.common.encountertemplate.api.clinical.shared;

import java.io.Serializable;
import java.util.Date;

public class ClinicalPropertyBaseDTO implements Serializable {

	private String clinicalEntryUID;
	/**
	 * A boxed Long, so it stays null until set. Callers unboxing it must handle that case.
	 */
	private Long clinicalEntryVersion;
	private String primaryCodeDesc;
	private String secondaryCode;
	private String secondaryCodeDesc;
	private String freeText;
	private String response;
	/**
	 * Starts equal to status_active. The setter takes any string, including values outside the
	 * three constants below.
	 */
	private String clinicalStatus = "A";
	/**
	 * The getter and setter pass the same mutable Date reference in and out. Changing the returned
	 * object changes this bean's state.
	 */
	private Date revisionDate;
	private String metaData;
	/**
	 * Stored apart from metaData and erroneousMetaData. No code here copies values among the three
	 * or picks one based on clinicalStatus.
	 */
	private String inactiveMetaData;
	private String erroneousMetaData;
	
	/**
	 * Same values as the status constants in ClinicalFactGroupDTO, but with different name casing.
	 * Code comparing statuses across the two classes relies on the values matching.
	 */
	public static final String status_active="A";
	public static final String status_Erroneous="E";
	public static final String status_inActive="I";
	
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
	
	public String getFreeText() {
		return freeText;
	}
	
	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}
	
	public String getPrimaryCodeDesc() {
		return primaryCodeDesc;
	}
	
	public void setPrimaryCodeDesc(String primaryCodeDesc) {
		this.primaryCodeDesc = primaryCodeDesc;
	}
	
	public String getSecondaryCode() {
		return secondaryCode;
	}
	
	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}
	
	public String getSecondaryCodeDesc() {
		return secondaryCodeDesc;
	}
	
	public void setSecondaryCodeDesc(String secondaryCodeDesc) {
		this.secondaryCodeDesc = secondaryCodeDesc;
	}
	
	public String getClinicalStatus() {
		return clinicalStatus;
	}
	
	public void setClinicalStatus(String clinicalStatus) {
		this.clinicalStatus = clinicalStatus;
	}
	
	public String getResponse() {
		return response;
	}
	
	public void setResponse(String response) {
		this.response = response;
	}
	
	public Date getRevisionDate() {
		return revisionDate;
	}
	
	public void setRevisionDate(Date revisionDate) {
		this.revisionDate = revisionDate;
	}

	public String getMetaData() {
		return metaData;
	}

	public void setMetaData(String metaData) {
		this.metaData = metaData;
	}

	public String getInactiveMetaData() {
		return inactiveMetaData;
	}

	public void setInactiveMetaData(String inactiveMetaData) {
		this.inactiveMetaData = inactiveMetaData;
	}

	public String getErroneousMetaData() {
		return erroneousMetaData;
	}

	public void setErroneousMetaData(String erroneousMetaData) {
		this.erroneousMetaData = erroneousMetaData;
	}
	
}
