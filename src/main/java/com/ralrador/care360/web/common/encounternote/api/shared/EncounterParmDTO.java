/*
 * Carries the context an encounter-note request needs as a flat bean: patient identity and
 * demographics, the organization, the logged-in user and the provider, the clinical entry's uid,
 * version and status, and a set of boolean service and permission flags. It holds no logic.
 * Callers fill it through setters and read it back through getters. Every field is independent of
 * the others, so no order of calls is required. It implements Serializable, so it can be written
 * with Java serialization.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

/**
 * With the warning suppressed and no serialVersionUID declared, Java computes the stream version
 * from the class shape, so changing fields or methods makes previously serialized instances fail
 * to deserialize.
 */
@SuppressWarnings("serial")
public class EncounterParmDTO implements Serializable {
	
	/**
	 * Starts true, so an instance reports success unless a caller explicitly calls
	 * setSuccess(false); a freshly built object never signals failure by itself.
	 */
	private boolean success = true;
	
	private String patientUid;
			
	private String patientSSN;
	
	private String patientPID;
	
	private String patientGender;

	/**
	 * A primitive int, so an unset age reads as 0 and cannot be told apart from a real age of
	 * zero.
	 */
	private int patientAge;
	
	private String orgName;
	
	private String orgUID;
	
	private String currentUserLoginName;
	
	private String clinicalEntryUID;
	
	private String clinicalEntryVersion;
	
	private String noteStatus;
		
	/**
	 * Explicitly false, which is also the default for a boolean field; the access and service
	 * flags below likewise read false until a setter turns them on.
	 */
	private boolean canCopytoPP = false;
	
	private String encounterNoteViewDemoFile;
	
	/**
	 * Each flag is independent, so turning on one service flag does not turn on its read-only or
	 * transmission variant.
	 */
	private boolean hasPatientEducationAccess;

	private boolean hasManageEncounterNotes;
	
	private boolean hasOrderEntry;

	private boolean hasServiceSuperbill;
	
	private boolean hasServiceObGyn;

	private boolean hasServiceMU2;
	
	private boolean hasServiceSurveillance;
	
	/** featureVersion variable **/
	private Integer encounterFeatureVersion;
	
	private boolean hasServiceSuperbillReadOnly;
	
	private boolean hasServiceObGynReadOnly;
	
	private boolean hasServiceSuperbillTransmission;
    
    private String providerUserUID;
    
    private String providerUserStaffUid;
    
    /**
     * A boxed Long that stays null until set, so callers must check it before unboxing to long, or
     * a NullPointerException follows.
     */
    private Long providerLastEncounterLocationId;

	private boolean patientHasOb;
	
	private boolean separateFinalizeSign;
	
	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getPatientPID() {
		return patientPID;
	}

	public void setPatientPID(String patientPID) {
		this.patientPID = patientPID;
	}

	public String getPatientSSN() {
		return patientSSN;
	}

	public void setPatientSSN(String patientSSN) {
		this.patientSSN = patientSSN;
	}

	public String getPatientGender() {
		return patientGender;
	}

	public void setPatientGender(String patientGender) {
		this.patientGender = patientGender;
	}

	public int getPatientAge() {
		return patientAge;
	}

	public void setPatientAge(int patientAge) {
		this.patientAge = patientAge;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgUID() {
		return orgUID;
	}

	public void setOrgUID(String orgUID) {
		this.orgUID = orgUID;
	}

	public String getCurrentUserLoginName() {
		return currentUserLoginName;
	}

	public void setCurrentUserLoginName(String currentUserLoginName) {
		this.currentUserLoginName = currentUserLoginName;
	}

	public Long getProviderLastEncounterLocationId() {
		return providerLastEncounterLocationId;
	}

	public void setProviderLastEncounterLocationId(
			Long providerLastEncounterLocationId) {
		this.providerLastEncounterLocationId = providerLastEncounterLocationId;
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
	
	public String getNoteStatus() {
		return noteStatus;
	}

	public void setNoteStatus(String noteStatus) {
		this.noteStatus = noteStatus;
	}
	
	public boolean isPatientHasOb() {
		return patientHasOb;
	}

	public void setPatientHasOb(boolean patientHasOb) {
		this.patientHasOb = patientHasOb;
	}

	public boolean isCanCopytoPP() {
		return canCopytoPP;
	}

	public void setCanCopytoPP(boolean canCopytoPP) {
		this.canCopytoPP = canCopytoPP;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	public boolean isHasServiceSurveillance() {
		return hasServiceSurveillance;
	}

	public void setHasServiceSurveillance(boolean hasServiceSurveillance) {
		this.hasServiceSurveillance = hasServiceSurveillance;
	}

	public boolean isHasServiceSuperbill() {
		return hasServiceSuperbill;
	}

	public void setHasServiceSuperbill(boolean hasServiceSuperbill) {
		this.hasServiceSuperbill = hasServiceSuperbill;
	}

	public boolean isHasServiceSuperbillReadOnly() {
		return hasServiceSuperbillReadOnly;
	}

	public void setHasServiceSuperbillReadOnly(boolean hasServiceSuperbillReadOnly) {
		this.hasServiceSuperbillReadOnly = hasServiceSuperbillReadOnly;
	}
	
	public boolean isHasServiceSuperbillTransmission() {
		return hasServiceSuperbillTransmission;
	}

	public void setHasServiceSuperbillTransmission(boolean hasServiceSuperbillTransmission) {
		this.hasServiceSuperbillTransmission = hasServiceSuperbillTransmission;
	}
	
	public boolean isHasServiceObGyn() {
		return hasServiceObGyn;
	}

	public void setHasServiceObGyn(boolean hasServiceObGyn) {
		this.hasServiceObGyn = hasServiceObGyn;
	}
	
	public boolean isHasServiceMU2() {
		return hasServiceMU2;
	}

	public void setHasServiceMU2(boolean hasServiceMU2) {
		this.hasServiceMU2 = hasServiceMU2;
	}

	public boolean isHasServiceObGynReadOnly() {
		return hasServiceObGynReadOnly;
	}

	public void setHasServiceObGynReadOnly(boolean hasServiceObGynReadOnly) {
		this.hasServiceObGynReadOnly = hasServiceObGynReadOnly;
	}

	public String getProviderUserStaffUid() {
		return providerUserStaffUid;
	}

	public void setProviderUserStaffUid(String providerUserStaffUid) {
		this.providerUserStaffUid = providerUserStaffUid;
	}

	public String getProviderUserUID() {
		return providerUserUID;
	}

	public void setProviderUserUID(String providerUserUID) {
		this.providerUserUID = providerUserUID;
	}

	public String getEncounterNoteViewDemoFile() {
		return encounterNoteViewDemoFile;
	}

	public void setEncounterNoteViewDemoFile(String encounterNoteViewDemoFile) {
		this.encounterNoteViewDemoFile = encounterNoteViewDemoFile;
	}

	public boolean isHasPatientEducationAccess() {
		return hasPatientEducationAccess;
	}

	public void setHasPatientEducationAccess(boolean hasPatientEducationAccess) {
		this.hasPatientEducationAccess = hasPatientEducationAccess;
	}

	/**
	 * Uses the get prefix rather than is; JavaBeans introspection still pairs it with the setter
	 * below as a property named hasManageEncounterNotes, the same way isHasServiceSuperbill maps
	 * to hasServiceSuperbill.
	 */
	public boolean getHasManageEncounterNotes() {
		return hasManageEncounterNotes;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 */
	public void setHasManageEncounterNotes(boolean userHasManageEncounterNotes) {
		hasManageEncounterNotes = userHasManageEncounterNotes;
	}

	public boolean getHasOrderEntry() {
		return hasOrderEntry;
	}

	public void setHasOrderEntry(boolean hasOrderEntry) {
		this.hasOrderEntry = hasOrderEntry;
	}
	/** Getter to get featureVersion **/
	public Integer getEncounterFeatureVersion() {
		// Returns the boxed Integer as stored; null means it was never set, and assigning that to
		// an int throws NullPointerException.
		return encounterFeatureVersion;
	}

	/** Setter to set featureVersion **/
	public void setEncounterFeatureVersion(Integer encounterFeatureVersion) {
		this.encounterFeatureVersion = encounterFeatureVersion;
	}

	public boolean isSeparateFinalizeSign() {
		return separateFinalizeSign;
	}

	public void setSeparateFinalizeSign(boolean separateFinalizeSign) {
		this.separateFinalizeSign = separateFinalizeSign;
	}

	
}
