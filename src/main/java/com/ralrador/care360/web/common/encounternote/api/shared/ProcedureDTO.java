/*
 * Carries one procedure entry of an encounter note as a serializable bean. It holds ids for
 * patient, organization, author and clinical entry, a primary and a secondary code each with
 * description and type code, display strings for date and time, the ordering provider, notes, a
 * list of code modifiers and edit-state flags. Every property is a plain getter and setter pair
 * with no checks, so any String may be null, empty or padded. ProcedureDTOUtil reads these getters
 * to decide whether an entry is blank and whether two entries match. No equals is declared here,
 * so equals from Object compares references only.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class ProcedureDTO implements Serializable{

	/**
	 * Identity and version of the stored clinical entry, both kept as Strings. Neither is compared
	 * by ProcedureDTOUtil.areEqualDTOObjects, so entries for two different stored records can
	 * still count as equal.
	 */
	private String clinicalEntryUID = null;
	private String clinicalEntryVersion = null;	
	/**
	 * Patient, organization and author ids are not read by either ProcedureDTOUtil check.
	 */
	private String patientUid = null;
	private String orgUid = null;
	private String authorStaffUid = null;
	/**
	 * The primary and secondary code triples are checked by ProcedureDTOUtil both for emptiness
	 * and for equality. A new code field added here is ignored by both checks until it is added
	 * there as well.
	 */
	private String primaryProcCode = null;
	private String primaryProcCodeDescription = null;
	private String primaryProcCodeTypeCode = null;
	private String secondaryProcCode = null;
	private String secondaryProcCodeDescription = null; 
	private String secondaryProcCodeTypeCode = null;
	/**
	 * These flags are compared by areEqualDTOObjects but not by isProcedureDTOEmpty, so an entry
	 * with only these set still counts as empty.
	 */
	private boolean invalidCode = false;
	private boolean nonbillableCode = false;
	/**
	 * Kept as a String, not a date. areEqualDTOObjects compares it ignoring case only, so two
	 * spellings of the same date count as different entries.
	 */
	private String clinicalRelevantdate = null;
	/**
	 * The display date and time strings are not read by either ProcedureDTOUtil check.
	 */
	private String clinicalRelevantdateDisplay = null;
	private String clinicalRelevantTimeDisplay = null;
	private String orderProviderUid = null;
	private String orderProviderDisplayName = null;
	private String notes = null;
	/**
	 * Compared in areEqualDTOObjects, unlike the edit-state flags below, which neither util method
	 * reads.
	 */
	private boolean performedInOffice=false;
	/**
	 * Has no initializer, but as a boolean field it starts false like the others.
	 */
	private boolean hasModifierChanged;
	private boolean hasChanged=false;
	private boolean isDelete=false;
	private String procedureDescription=null;
	/**
	 * Null until set. The setter stores the caller's list reference and the getter returns it, so
	 * adding to the returned list changes this DTO. Modifiers play no part in either
	 * ProcedureDTOUtil check.
	 */
	private ArrayList<CodeModifierDTO> codeModifiers =null;
	private String procedureKey = null;
	
	
	public ProcedureDTO(){
		super();
	}

	public String getPrimaryProcCode() {
		return primaryProcCode;
	}
	public void setPrimaryProcCode(String primaryProcCode) {
		this.primaryProcCode = primaryProcCode;
	}
	public String getPrimaryProcCodeDescription() {
		return primaryProcCodeDescription;
	}
	public void setPrimaryProcCodeDescription(String primaryProcCodeDescription) {
		this.primaryProcCodeDescription = primaryProcCodeDescription;
	}
	public String getPrimaryProcCodeTypeCode() {
		return primaryProcCodeTypeCode;
	}
	public void setPrimaryProcCodeTypeCode(String primaryProcCodeTypeCode) {
		this.primaryProcCodeTypeCode = primaryProcCodeTypeCode;
	}
	public String getSecondaryProcCode() {
		return secondaryProcCode;
	}
	public void setSecondaryProcCode(String secondaryProcCode) {
		this.secondaryProcCode = secondaryProcCode;
	}
	public String getSecondaryProcCodeDescription() {
		return secondaryProcCodeDescription;
	}
	public void setSecondaryProcCodeDescription(String secondaryProcCodeDescription) {
		this.secondaryProcCodeDescription = secondaryProcCodeDescription;
	}
	public String getSecondaryProcCodeTypeCode() {
		return secondaryProcCodeTypeCode;
	}
	public void setSecondaryProcCodeTypeCode(String secondaryProcCodeTypeCode) {
		this.secondaryProcCodeTypeCode = secondaryProcCodeTypeCode;
	}

	public boolean isInvalidCode() {
		return invalidCode;
	}

	public void setInvalidCode(boolean invalidCode) {
		this.invalidCode = invalidCode;
	}

	public boolean isNonbillableCode() {
		return nonbillableCode;
	}

	public void setNonbillableCode(boolean nonbillableCode) {
		this.nonbillableCode = nonbillableCode;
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

	public String getClinicalRelevantdate() {
		return clinicalRelevantdate;
	}

	public void setClinicalRelevantdate(String clinicalRelevantdate) {
		this.clinicalRelevantdate = clinicalRelevantdate;
	}

	public String getClinicalRelevantdateDisplay() {
		return clinicalRelevantdateDisplay;
	}

	public void setClinicalRelevantdateDisplay(String clinicalRelevantdateDisplay) {
		this.clinicalRelevantdateDisplay = clinicalRelevantdateDisplay;
	}

	public String getClinicalRelevantTimeDisplay() {
		return clinicalRelevantTimeDisplay;
	}

	public void setClinicalRelevantTimeDisplay(String clinicalRelevantTimeDisplay) {
		this.clinicalRelevantTimeDisplay = clinicalRelevantTimeDisplay;
	}

	public String getOrderProviderUid() {
		return orderProviderUid;
	}

	public void setOrderProviderUid(String orderProviderUid) {
		this.orderProviderUid = orderProviderUid;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public boolean isPerformedInOffice() {
		return performedInOffice;
	}

	public void setPerformedInOffice(boolean performedInOffice) {
		this.performedInOffice = performedInOffice;
	}

	public boolean isHasModifierChanged() {
		return hasModifierChanged;
	}

	public void setHasModifierChanged(boolean hasModifierChanged) {
		this.hasModifierChanged = hasModifierChanged;
	}

	public String getProcedureDescription() {
		return procedureDescription;
	}

	public void setProcedureDescription(String procedureDescription) {
		this.procedureDescription = procedureDescription;
	}

	/**
	 * Returns null when no list was set, so callers must check before iterating.
	 */
	public ArrayList<CodeModifierDTO> getCodeModifiers() {
		return codeModifiers;
	}

	public void setCodeModifiers(ArrayList<CodeModifierDTO> codeModifiers) {
		this.codeModifiers = codeModifiers;
	}

	public boolean isHasChanged() {
		return hasChanged;
	}

	public void setHasChanged(boolean hasChanged) {
		this.hasChanged = hasChanged;
	}

	/**
	 * The bean property name is delete, from the isDelete and setDelete pair, while the field
	 * keeps the is prefix.
	 */
	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public String getProcedureKey() {
		return procedureKey;
	}

	public void setProcedureKey(String procedureKey) {
		this.procedureKey = procedureKey;
	}
	
	public String getAuthorStaffUid() {
		return authorStaffUid;
	}

	public void setAuthorStaffUid(String authorStaffUid) {
		this.authorStaffUid = authorStaffUid;
	}

	public String getOrderProviderDisplayName() {
		return orderProviderDisplayName;
	}

	public void setOrderProviderDisplayName(String orderProviderDisplayName) {
		this.orderProviderDisplayName = orderProviderDisplayName;
	}

	public String getClinicalEntryUID() {
		return clinicalEntryUID;
	}

	public void setClinicalEntryUID(String clinicalEntryUID) {
		this.clinicalEntryUID = clinicalEntryUID;
	}

	public String getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(String clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

}
