/*
 * Carries one lab report as a serializable bundle of values: order and physician details, review,
 * view and print flags, identifiers from the sending system, the report's tests, notes and
 * annotations, and a copy of the patient's demographics. Each member is a plain field with a
 * getter and setter that store and return the reference exactly as given, with no checks, copies
 * or derived values. Related fields, such as the name parts and the full name or the two
 * source-system flags, therefore change only when each is set on its own. The constructor starts
 * the tests and notes as empty insertion-ordered sets, while the annotation list and every other
 * field start null.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import com.ralrador.care360.web.common.api.core.userorg.shared.ForeignIdentifierDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * Serializing an instance writes every field below, including the elements held in the two sets
 * and the list, so those element types must also be serializable or writing fails with
 * NotSerializableException.
 */
public class LabReportDTO  extends LabReportConstants implements Serializable {
	

	/**
	 * The count of abnormal results and the abnormality level are separate Integers that stay null
	 * until set; unboxing either into an int while it is null throws NullPointerException.
	 */
	private Integer abnormalResults;
	private Integer abnormalityLevel;
	private String formatStatus;
	/**
	 * This flag and fromQuest are stored independently, and nothing here keeps them opposite, so
	 * both can be true, both false, or either null.
	 */
	private Boolean nonQuestSourceSystem;
	private Date clinicallyRelevantDate;
	/**
	 * The status code and its code type are two separate strings; setting one leaves the other
	 * unchanged.
	 */
	private String orderStatusCode; 
	private String orderStatusCodeType; 
	private String orderingPhysicianName;
	private String orderingPhysicianUpin;
	private String orderingPhysicianNpi;
	private String supervisingPhysicianName;
	private String supervisingPhysicianUpin;
	private String supervisingPhysicianNpi;
	private String authoringProviderName;
	/**
	 * The identifier object, the numeric foreignSystemIdKey and the organisation uid are three
	 * independent values, and none is filled in from another.
	 */
	private ForeignIdentifierDTO foreignIdentifier;
	private String orgUidLR;
	private String sourceClinicalEntryUid;
	/**
	 * Paired with sourceClinicalEntryUid, the version of that entry is held as a Date rather than
	 * as a number.
	 */
	private Date sourceClinicalEntryVersion;
	/**
	 * The binary count is set by the caller and is not computed from any collection on this
	 * object.
	 */
	private Integer labReportBinaryCount;
	private Boolean enhanced;
	private Boolean reportViewed;
	private Boolean reportPrinted;
	private String accessionNumber;
	private Date latestReportedDate;
	private String requisitionNumber;
	private Long foreignSystemIdKey;
	private Boolean fromQuest;
	private Boolean hasMultipleReports;
	private String labResultSummary;
	/**
	 * The annotated flag, recordAnnotated and the annotations list are independent, so adding
	 * annotations does not turn either flag on.
	 */
	private Boolean annotated;
	/**
	 * A LinkedHashSet keeps tests in the order they were added and drops an element that equals
	 * one already present, by TopLevelTestDTO's own equals and hashCode.
	 */
	private LinkedHashSet<TopLevelTestDTO> topLevelTests;
	private Boolean underAdvisement;
	private String reviewedBy;
	private Date reviewedDate;
	private Boolean recordAnnotated;
	/**
	 * Unlike the two sets, this list is not created by the constructor, so it stays null until
	 * setAnnotations is called.
	 */
	private ArrayList<ClinicalEntryAnnotationDTO> annotations;
	/**
	 * LabReportNoteDTO defines no equals or hashCode, so this set tells notes apart by identity:
	 * two note objects with the same source, text and number are both kept.
	 */
	private LinkedHashSet<LabReportNoteDTO> labReportNotes;
	private String sendingSystem;
	private String patientUid;
	
	// patient demographics carried on the report
	private String ptInternalIdentifier;
	private String ptExternalIdentifier;
	private String ptAlternateIdentifier;
	/**
	 * The full name is stored on its own and is not built from the first, middle and last name
	 * fields, nor are they split out of it.
	 */
	private String  ptFullName;
	private String  ptLastName;
	private String  ptFirstName;
	private String  ptMiddleName;
	private String  ptNamePrefix;
	private String  ptNameSuffix;
	private String  ptNameAlias;
	/**
	 * The birth date is a mutable Date kept by reference, so changing the instance passed in later
	 * also changes what this object returns.
	 */
	private Date ptBirthDate;
	private String  ptGenderCode;
	private String  ptGenderCodeType;
	private String  ptSocialSecurityNbr;
	private String  ptBillingAccountNumber;
	private String  ptAddress1;
	private String  ptAddress2;
	private String  ptAddress3;
	private String  ptCityName;
	private String  ptState;
	private String  ptZipCode;
	/**
	 * The country text and the numeric country id are independent; setting one does not look up or
	 * clear the other.
	 */
	private String ptCountryString;
	private Long ptCountryId;
	private String  ptPhoneNumber;
	private String  ptWorkPhoneNumber;
	private String  ptMothersMaidenName;
	private String ptMaritalStatus;
	private String  ptCellPhoneNumber;
	private Date ptDeceasedDate;
	private String  ptFaxPhoneNumber;
	/**
	 * The weight is stored without conversion, and its unit lives in ptWeightUnit with nothing
	 * here checking that the two agree.
	 */
	private Float ptWeight;
	private String ptWeightUnit;
	private String ptWard;
	private String ptRoom;
	private String ptBed;
	private String ptLocation;
	private Date ptAdmissionDate;
	private String ptAltMRN;
	private String ptChartId;
	private String ptEnterpriseId;
	private String ptHealthId;
	
	/**
	 * Starting both sets empty lets callers add tests and notes without a null check; for example,
	 * new LabReportDTO().getTopLevelTests().size() is 0, while getAnnotations() on the same object
	 * returns null.
	 */
	public LabReportDTO() {
		this.setTopLevelTests(new LinkedHashSet<TopLevelTestDTO>());
		this.labReportNotes = new LinkedHashSet<LabReportNoteDTO>();
	}
	
	
	/**
	 * Returns the live set, not a copy, so adding to or removing from the returned set changes
	 * this report.
	 */
	public LinkedHashSet<TopLevelTestDTO> getTopLevelTests() {
		return topLevelTests;
	}
	/**
	 * Replaces the set reference outright; passing null makes the getter return null and loses the
	 * empty set the constructor created.
	 */
	public void setTopLevelTests(LinkedHashSet<TopLevelTestDTO> topLevelTests) {
		this.topLevelTests = topLevelTests;
	}
	
	/**
	 * Returns a Boolean that is null until set, so writing if (dto.isUnderAdvisement()) throws
	 * NullPointerException on an unset report, whereas
	 * Boolean.TRUE.equals(dto.isUnderAdvisement()) treats null as false; the other is-prefixed
	 * getters behave the same way.
	 */
	public Boolean isUnderAdvisement() {
		return underAdvisement;
	}

	public void setUnderAdvisement(Boolean underAdvisement) {
		this.underAdvisement = underAdvisement;
	}
	
	public Integer getAbnormalResults() {
		return abnormalResults;
	}
	public void setAbnormalResults(Integer abnormalResults) {
		this.abnormalResults = abnormalResults;
	}

	public Integer getAbnormalityLevel() {
		return abnormalityLevel;
	}
	public void setAbnormalityLevel(Integer abnormalityLevel) {
		this.abnormalityLevel = abnormalityLevel;
	}
	
	public String getFormatStatus() {
		return formatStatus;
	}
	public void setFormatStatus(String string) {
		this.formatStatus = string;
	}
	
	public Boolean isNonQuestSourceSystem() {
		return nonQuestSourceSystem;
	}

	public void setNonQuestSourceSystem(Boolean nonQuestSourceSystem) {
		this.nonQuestSourceSystem = nonQuestSourceSystem;
	}
	
	/**
	 * The same Date instance is handed back on every call, so a caller that mutates it changes the
	 * value stored here.
	 */
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}
	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public String getOrderStatusCode() {
		return orderStatusCode;
	}
	public void setOrderStatusCode(String orderStatusCode) {
		this.orderStatusCode = orderStatusCode;
	}

	public String getOrderingPhysicianName() {
		return orderingPhysicianName;
	}
	public void setOrderingPhysicianName(String orderingPhysicianName) {
		this.orderingPhysicianName = orderingPhysicianName;
	}

	public String getOrderingPhysicianUpin() {
		return orderingPhysicianUpin;
	}
	public void setOrderingPhysicianUpin(String orderingPhysicianUpin) {
		this.orderingPhysicianUpin = orderingPhysicianUpin;
	}

	public String getOrderingPhysicianNpi() {
		return orderingPhysicianNpi;
	}
	public void setOrderingPhysicianNpi(String orderingPhysicianNpi) {
		this.orderingPhysicianNpi = orderingPhysicianNpi;
	}

	public String getSupervisingPhysicianName() {
		return supervisingPhysicianName;
	}
	public void setSupervisingPhysicianName(String supervisingPhysicianName) {
		this.supervisingPhysicianName = supervisingPhysicianName;
	}

	public String getSupervisingPhysicianUpin() {
		return supervisingPhysicianUpin;
	}
	public void setSupervisingPhysicianUpin(String supervisingPhysicianUpin) {
		this.supervisingPhysicianUpin = supervisingPhysicianUpin;
	}

	public String getSupervisingPhysicianNpi() {
		return supervisingPhysicianNpi;
	}
	public void setSupervisingPhysicianNpi(String supervisingPhysicianNpi) {
		this.supervisingPhysicianNpi = supervisingPhysicianNpi;
	}

	public String getAuthoringProviderName() {
		return authoringProviderName;
	}
	public void setAuthoringProviderName(String authoringProviderName) {
		this.authoringProviderName = authoringProviderName;
	}

	public String getOrderStatusCodeType() {
		return orderStatusCodeType;
	}
	public void setOrderStatusCodeType(String orderStatusCodeType) {
		this.orderStatusCodeType = orderStatusCodeType;
	}

	public String getOrgUidLR() {
		return orgUidLR;
	}
	public void setOrgUidLR(String orgUidLR) {
		this.orgUidLR = orgUidLR;
	}

	public Integer getLabReportBinaryCount() {
		return labReportBinaryCount;
	}
	public void setLabReportBinaryCount(Integer labReportBinaryCount) {
		this.labReportBinaryCount = labReportBinaryCount;
	}

	public Boolean isEnhanced() {
		return enhanced;
	}
	public void setEnhanced(Boolean enhanced) {
		this.enhanced = enhanced;
	}

	public Boolean isReportViewed() {
		return reportViewed;
	}
	public void setReportViewed(Boolean reportViewed) {
		this.reportViewed = reportViewed;
	}
	
	public Boolean isReportPrinted() {
		return reportPrinted;
	}
	public void setReportPrinted(Boolean reportPrinted) {
		this.reportPrinted = reportPrinted;
	}

	public String getAccessionNumber() {
		return accessionNumber;
	}
	public void setAccessionNumber(String accessionNumber) {
		this.accessionNumber = accessionNumber;
	}

	public Date getLatestReportedDate() {
		return latestReportedDate;
	}
	public void setLatestReportedDate(Date latestReportedDate) {
		this.latestReportedDate = latestReportedDate;
	}

	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	
	public Long getForeignSystemIdKey() {
		return foreignSystemIdKey;
	}
	public void setForeignSystemIdKey(Long string) {
		this.foreignSystemIdKey = string;
	}
	
	public Boolean isFromQuest() {
		return fromQuest;
	}

	public void setFromQuest(Boolean fromQuest) {
		this.fromQuest = fromQuest;
	}
	
	/**
	 * The flag is whatever the caller set and is not derived from the size of any collection on
	 * this report.
	 */
	public Boolean getHasMultipleReports() {
		return hasMultipleReports;
	}
	public void setHasMultipleReports(Boolean hasMultipleReports) {
		this.hasMultipleReports = hasMultipleReports;
	}

	public String getLabResultSummary() {
		return labResultSummary;
	}
	public void setLabResultSummary(String labResultSummary) {
		this.labResultSummary = labResultSummary;
	}

	public Boolean isAnnotated() {
		return annotated;
	}
	public void setAnnotated(Boolean annotated) {
		this.annotated = annotated;
	}
	
	public ForeignIdentifierDTO getForeignIdentifier() {
		return foreignIdentifier;
	}

	public void setForeignIdentifier(ForeignIdentifierDTO foreignIdentifier) {
		this.foreignIdentifier = foreignIdentifier;
	}
	
	/**
	 * Like getTopLevelTests, this returns the live set that the constructor created or that
	 * setLabReportNotes installed.
	 */
	public LinkedHashSet<LabReportNoteDTO> getLabReportNotes() {
		return labReportNotes;
	}

	public void setLabReportNotes(LinkedHashSet<LabReportNoteDTO> labReportNotes) {
		this.labReportNotes = labReportNotes;
	}
	
	public String getReviewedBy() {
		return reviewedBy;
	}
	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}
	
	/**
	 * The review date and reviewedBy are set separately, so one can be present while the other is
	 * still null.
	 */
	public Date getReviewedDate() {
		return reviewedDate;
	}
	public void setReviewedDate(Date reviewedDate) {
		this.reviewedDate = reviewedDate;
	}
	
	
	public Boolean getRecordAnnotated() {
		return recordAnnotated;
	}
	public void setRecordAnnotated(Boolean recordAnnotated) {
		this.recordAnnotated = recordAnnotated;
	}
	
	public String getSourceClinicalEntryUid() {
		return sourceClinicalEntryUid;
	}
	public void setSourceClinicalEntryUid(String sourceClinicalEntryUid) {
		this.sourceClinicalEntryUid = sourceClinicalEntryUid;
	}

	public Date getSourceClinicalEntryVersion() {
		return sourceClinicalEntryVersion;
	}
	public void setSourceClinicalEntryVersion(Date sourceClinicalEntryVersion) {
		this.sourceClinicalEntryVersion = sourceClinicalEntryVersion;
	}

	public String getPtInternalIdentifier() {
		return ptInternalIdentifier;
	}


	public void setPtInternalIdentifier(String ptInternalIdentifier) {
		this.ptInternalIdentifier = ptInternalIdentifier;
	}


	public String getPtExternalIdentifier() {
		return ptExternalIdentifier;
	}


	public void setPtExternalIdentifier(String ptExternalIdentifier) {
		this.ptExternalIdentifier = ptExternalIdentifier;
	}


	public String getPtAlternateIdentifier() {
		return ptAlternateIdentifier;
	}


	public void setPtAlternateIdentifier(String ptAlternateIdentifier) {
		this.ptAlternateIdentifier = ptAlternateIdentifier;
	}


	public String getPtFullName() {
		return ptFullName;
	}


	public void setPtFullName(String ptFullName) {
		this.ptFullName = ptFullName;
	}


	public String getPtFirstName() {
		return ptFirstName;
	}


	public void setPtFirstName(String ptFirstName) {
		this.ptFirstName = ptFirstName;
	}


	public String getPtLastName() {
		return ptLastName;
	}


	public void setPtLastName(String ptLastName) {
		this.ptLastName = ptLastName;
	}


	public String getPtMiddleName() {
		return ptMiddleName;
	}


	public void setPtMiddleName(String ptMiddleName) {
		this.ptMiddleName = ptMiddleName;
	}


	

	public String getPtNamePrefix() {
		return ptNamePrefix;
	}


	public void setPtNamePrefix(String ptNamePrefix) {
		this.ptNamePrefix = ptNamePrefix;
	}


	public String getPtNameSuffix() {
		return ptNameSuffix;
	}


	public void setPtNameSuffix(String ptNameSuffix) {
		this.ptNameSuffix = ptNameSuffix;
	}


	


	public Date getPtBirthDate() {
		return ptBirthDate;
	}


	public void setPtBirthDate(Date ptBirthDate) {
		this.ptBirthDate = ptBirthDate;
	}


	public String getPtGenderCode() {
		return ptGenderCode;
	}


	public void setPtGenderCode(String ptGenderCode) {
		this.ptGenderCode = ptGenderCode;
	}


	public String getPtGenderCodeType() {
		return ptGenderCodeType;
	}


	public void setPtGenderCodeType(String ptGenderCodeType) {
		this.ptGenderCodeType = ptGenderCodeType;
	}


	public String getPtSocialSecurityNbr() {
		return ptSocialSecurityNbr;
	}


	public void setPtSocialSecurityNbr(String ptSocialSecurityNbr) {
		this.ptSocialSecurityNbr = ptSocialSecurityNbr;
	}


	public String getPtBillingAccountNumber() {
		return ptBillingAccountNumber;
	}


	public void setPtBillingAccountNumber(String ptBillingAccountNumber) {
		this.ptBillingAccountNumber = ptBillingAccountNumber;
	}


	public String getPtAddress1() {
		return ptAddress1;
	}


	public void setPtAddress1(String ptAddress1) {
		this.ptAddress1 = ptAddress1;
	}


	public String getPtAddress2() {
		return ptAddress2;
	}


	public void setPtAddress2(String ptAddress2) {
		this.ptAddress2 = ptAddress2;
	}


	public String getPtAddress3() {
		return ptAddress3;
	}


	public void setPtAddress3(String ptAddress3) {
		this.ptAddress3 = ptAddress3;
	}


	public String getPtCityName() {
		return ptCityName;
	}


	public void setPtCityName(String ptCityName) {
		this.ptCityName = ptCityName;
	}


	public String getPtState() {
		return ptState;
	}


	public void setPtState(String ptState) {
		this.ptState = ptState;
	}


	public String getPtZipCode() {
		return ptZipCode;
	}


	public void setPtZipCode(String ptZipCode) {
		this.ptZipCode = ptZipCode;
	}


	public Long getPtCountryId() {
		return ptCountryId;
	}


	public void setPtCountryId(Long ptCountryId) {
		this.ptCountryId = ptCountryId;
	}


	public String getPtCountryString() {
		return ptCountryString;
	}


	public void setPtCountryString(String ptCountryString) {
		this.ptCountryString = ptCountryString;
	}


	public String getPtPhoneNumber() {
		return ptPhoneNumber;
	}


	public void setPtPhoneNumber(String ptPhoneNumber) {
		this.ptPhoneNumber = ptPhoneNumber;
	}


	public String getPtWorkPhoneNumber() {
		return ptWorkPhoneNumber;
	}


	public void setPtWorkPhoneNumber(String ptWorkPhoneNumber) {
		this.ptWorkPhoneNumber = ptWorkPhoneNumber;
	}


	public String getPtMothersMaidenName() {
		return ptMothersMaidenName;
	}


	public void setPtMothersMaidenName(String ptMothersMaidenName) {
		this.ptMothersMaidenName = ptMothersMaidenName;
	}


	public String getPtCellPhoneNumber() {
		return ptCellPhoneNumber;
	}


	public void setPtCellPhoneNumber(String ptCellPhoneNumber) {
		this.ptCellPhoneNumber = ptCellPhoneNumber;
	}


	

	public Date getPtDeceasedDate() {
		return ptDeceasedDate;
	}


	public void setPtDeceasedDate(Date ptDeceasedDate) {
		this.ptDeceasedDate = ptDeceasedDate;
	}


	public String getPtFaxPhoneNumber() {
		return ptFaxPhoneNumber;
	}


	public void setPtFaxPhoneNumber(String ptFaxPhoneNumber) {
		this.ptFaxPhoneNumber = ptFaxPhoneNumber;
	}

	public String getPtMaritalStatus() {
		return ptMaritalStatus;
	}


	public void setPtMaritalStatus(String ptMaritalStatus) {
		this.ptMaritalStatus = ptMaritalStatus;
	}


	public String getPtNameAlias() {
		return ptNameAlias;
	}


	public void setPtNameAlias(String ptNameAlias) {
		this.ptNameAlias = ptNameAlias;
	}
	
	/**
	 * The patient uid is held apart from the pt identifier fields, and nothing here links it to
	 * ptInternalIdentifier, ptChartId or the others.
	 */
	public String getPatientUid() {
		return patientUid;
	}


	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	
	public Float getPtWeight() {
		return ptWeight;
	}
	public void setPtWeight(Float ptWeight) {
		this.ptWeight = ptWeight;
	}


	public String getPtWeightUnit() {
		return ptWeightUnit;
	}


	public void setPtWeightUnit(String ptWeightUnit) {
		this.ptWeightUnit = ptWeightUnit;
	}


	

	public String getPtWard() {
		return ptWard;
	}


	public void setPtWard(String ptWard) {
		this.ptWard = ptWard;
	}


	public String getPtRoom() {
		return ptRoom;
	}


	public void setPtRoom(String ptRoom) {
		this.ptRoom = ptRoom;
	}


	public String getPtBed() {
		return ptBed;
	}


	public void setPtBed(String ptBed) {
		this.ptBed = ptBed;
	}


	public String getPtLocation() {
		return ptLocation;
	}


	public void setPtLocation(String ptLocation) {
		this.ptLocation = ptLocation;
	}


	public Date getPtAdmissionDate() {
		return ptAdmissionDate;
	}


	public void setPtAdmissionDate(Date ptAdmissionDate) {
		this.ptAdmissionDate = ptAdmissionDate;
	}



	/**
	 * The alternate record number, chart id, enterprise id and health id sit side by side, and
	 * this class does not choose any of them as the primary identifier.
	 */
	public String getPtAltMRN() {
		return ptAltMRN;
	}


	public void setPtAltMRN(String ptAltMRN) {
		this.ptAltMRN = ptAltMRN;
	}


	public String getPtChartId() {
		return ptChartId;
	}


	public void setPtChartId(String ptChartId) {
		this.ptChartId = ptChartId;
	}


	public String getPtEnterpriseId() {
		return ptEnterpriseId;
	}


	public void setPtEnterpriseId(String ptEnterpriseId) {
		this.ptEnterpriseId = ptEnterpriseId;
	}


	public String getPtHealthId() {
		return ptHealthId;
	}


	public void setPtHealthId(String ptHealthId) {
		this.ptHealthId = ptHealthId;
	}


	/**
	 * Returns null until setAnnotations has been called, because the constructor leaves this list
	 * unset.
	 */
	public ArrayList<ClinicalEntryAnnotationDTO> getAnnotations() {
		return annotations;
	}

	/**
	 * Stores the caller's list by reference, so later changes the caller makes to that list show
	 * up here.
	 */
	public void setAnnotations(ArrayList<ClinicalEntryAnnotationDTO> annotations) {
		this.annotations = annotations;
	}
	
	public String getSendingSystem() {
		return sendingSystem;
	}

	public void setSendingSystem(String sendingSystem) {
		this.sendingSystem = sendingSystem;
	}
	
	
	

}
