/*
 * Fuller clinical-entry bean that adds patient and organization UIDs, code systems, a service id,
 * source-entry references, several flags and an ordered list of ClinicalFactGroupDTO to the base
 * fields. Together these form a nesting of property, then fact groups, then individual facts, each
 * level being a Serializable bean with live getters. Instances can sit in a
 * ClinicalPropertyListDTO because of the shared base type. The class holds only state, so any
 * meaning of the flags and type strings lies in the code that reads them.
 */
package com.ralrador.care360.web.common.encountertemplate.api.clinical.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ClinicalPropertyDTO extends ClinicalPropertyBaseDTO implements Serializable {

	private Long clinicalId;
	/**
	 * Neither info-type constant is referenced inside this class. Nothing ties them to
	 * propertyType or any other field here.
	 */
	public static final String infoType_ClinicalEntry = "CE";
	public static final String infoType_NonClinicalEntry = "NonCE";
	private String propertyType;
	private String patientUid;
	private String orgUid;
	private String conceptSubType;
	private String primaryCode;
	private String primaryCodeSystem;
	private String secondaryCodeSystem;
	private Long serviceId;
	/**
	 * The field name carries an "is" prefix, but the accessors are isProcedure and setProcedure.
	 * Under bean naming the property is therefore "procedure", and the same holds for smoking
	 * status.
	 */
	private boolean isProcedure = false;
	private boolean isSmokingStatus = false;
	/**
	 * Together with sourceCeVer, this mirrors the UID and version pair inherited from the base
	 * class. It is a second entry reference kept separately, and nothing here fills it from the
	 * inherited fields.
	 */
	private String sourceCeUid;
	private Long sourceCeVer;
	private boolean dataFromHistory;
	/**
	 * The only flag that starts true. A new instance allows editing until a caller clears it,
	 * while the other booleans start false.
	 */
	private boolean allowEdit = true;
	/**
	 * Separate from the inherited revisionDate. The Date is stored and returned by reference, not
	 * copied.
	 */
	private Date clinicallyRelevantDate;
	/**
	 * Starts empty and is returned live, so groups added through the getter become part of this
	 * property. The setter can replace it with null, after which callers that iterate the list
	 * without checking will fail.
	 */
	private ArrayList<ClinicalFactGroupDTO> clinicalFactGroupList = new ArrayList<ClinicalFactGroupDTO>();
	
	public Long getClinicalId() {
		return clinicalId;
	}
	public void setClinicalId(Long clinicalId) {
		this.clinicalId = clinicalId;
	}
	public String getPropertyType() {
		return propertyType;
	}
	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}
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
	public String getConceptSubType() {
		return conceptSubType;
	}
	public void setConceptSubType(String conceptSubType) {
		this.conceptSubType = conceptSubType;
	}
	public String getPrimaryCode() {
		return primaryCode;
	}
	public void setPrimaryCode(String primaryCode) {
		this.primaryCode = primaryCode;
	}
	public String getPrimaryCodeSystem() {
		return primaryCodeSystem;
	}
	public void setPrimaryCodeSystem(String primaryCodeSystem) {
		this.primaryCodeSystem = primaryCodeSystem;
	}
	public String getSecondaryCodeSystem() {
		return secondaryCodeSystem;
	}
	public void setSecondaryCodeSystem(String secondaryCodeSystem) {
		this.secondaryCodeSystem = secondaryCodeSystem;
	}

	public Long getServiceId() {
		return serviceId;
	}
	public void setServiceId(Long serviceId) {
		this.serviceId = serviceId;
	}
	public boolean isProcedure() {
		return isProcedure;
	}
	public void setProcedure(boolean isProcedure) {
		this.isProcedure = isProcedure;
	}
	public boolean isSmokingStatus() {
		return isSmokingStatus;
	}
	public void setSmokingStatus(boolean isSmokingStatus) {
		this.isSmokingStatus = isSmokingStatus;
	}
	public String getSourceCeUid() {
		return sourceCeUid;
	}
	public void setSourceCeUid(String sourceCeUid) {
		this.sourceCeUid = sourceCeUid;
	}
	public Long getSourceCeVer() {
		return sourceCeVer;
	}
	public void setSourceCeVer(Long sourceCeVer) {
		this.sourceCeVer = sourceCeVer;
	}
	public boolean isDataFromHistory() {
		return dataFromHistory;
	}
	public void setDataFromHistory(boolean dataFromHistory) {
		this.dataFromHistory = dataFromHistory;
	}
	public boolean isAllowEdit() {
		return allowEdit;
	}
	public void setAllowEdit(boolean allowEdit) {
		this.allowEdit = allowEdit;
	}
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}
	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}
	public ArrayList<ClinicalFactGroupDTO> getClinicalFactGroupList() {
		return clinicalFactGroupList;
	}
	public void setClinicalFactGroupList(
			ArrayList<ClinicalFactGroupDTO> clinicalFactGroupList) {
		this.clinicalFactGroupList = clinicalFactGroupList;
	}
	
}
