/*
 * Holds a full lab-report row: the same clinical-entry, document, description, date and upload
 * fields as ViewableLabReportValueBaseDTO, plus test, category, concept-type, file, abnormality
 * and patient data. It does not extend that class, so the two are not interchangeable, and a
 * change to the shared fields must be repeated by hand in each. Every member is a bare field with
 * a getter and setter; nothing is validated, derived or kept in step between fields.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import com.ralrador.care360.web.common.api.core.patient.shared.PatientDTO;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class structure and any field
 * change alters it. Java serialization also needs every non-null referenced object, such as
 * patient, labReport and clinicalEntry, to be Serializable.
 */
public class ViewableLabReportValueDTO implements Serializable {
	
	private String category;
	private String clinicalDocumentUid;
	
	/**
	 * testName, testStatus and testId are kept apart from labReport and clinicalEntry; setting one
	 * does not fill the others.
	 */
	private String testName;
	private String testStatus;
	/**
	 * Boxed Long, so an unset id reads as null rather than zero.
	 */
	private Long testId;
	
	
	
	/**
	 * Field for clinicalEntry
	 */
	private ClinicalEntryDTO clinicalEntry;
	
	
	public ClinicalEntryDTO getClinicalEntry() {
		return clinicalEntry;
	}

	/**
	 * Takes ClinicalEntryDTO, not the ClinicalEntryBaseDTO used by the base row class, so an entry
	 * typed for one class cannot be passed to the other.
	 */
	public void setClinicalEntry(ClinicalEntryDTO clinicalEntry) {
		this.clinicalEntry = clinicalEntry;
	}

	/**
	 * Field for clinicalEntryUid
	 */
	private String clinicalEntryUid;

	/**
	 * Field for clinicalEntryVersion
	 */
	private Date clinicalEntryVersion;

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	private LabReportDTO labReport;
	
	public LabReportDTO getLabReport() {
		return labReport;
	}

	public void setLabReport(LabReportDTO labReport) {
		this.labReport = labReport;
	}

	private String displayDescription;
	public String getDisplayDescription() {
		return displayDescription;
	}

	public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	}

	private Date clinicallyRelevantDate;
	
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	/**
	 * Field for clinicallyRelevantDisplayDate
	 */
	private String clinicallyRelevantDisplayDate;

	public String getClinicallyRelevantDisplayDate() {
		return clinicallyRelevantDisplayDate;
	}

	public void setClinicallyRelevantDisplayDate(
			String clinicallyRelevantDisplayDate) {
		this.clinicallyRelevantDisplayDate = clinicallyRelevantDisplayDate;
	}
	
	private Boolean uploaded;
	
	public Boolean isUploaded() {
		return uploaded;
	}

	public void setUploaded(Boolean uploaded) {
		this.uploaded = uploaded;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}

	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}

	public String getTestName() {
		return testName;
	}

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getTestStatus() {
		return testStatus;
	}

	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}

	public Long getTestId() {
		return testId;
	}

	public void setTestId(Long testId) {
		this.testId = testId;
	}
	/**
	 * Stored separately from category, and no code here maps one to the other, so each must be set
	 * to be read back.
	 */
	private String displayCategory;
	public String getDisplayCategory() {
		return displayCategory;
	}

	public void setDisplayCategory(String displayCategory) {
		this.displayCategory = displayCategory;
	}

	private String summaryDescription;
	public String getSummaryDescription() {
		return summaryDescription;
	}

	public void setSummaryDescription(String summaryDescription) {
		this.summaryDescription = summaryDescription;
	}
	
	private String conceptType;
	
	private String displayConceptType;

	public String getDisplayConceptType() {
		return displayConceptType;
	}

	public void setDisplayConceptType(String displayConceptType) {
		this.displayConceptType = displayConceptType;
	}
	/**
	 * docTypeDesc, fileName and friendlyFileName are independent strings; none is derived from
	 * another or checked for format.
	 */
	private String docTypeDesc;
	
	private String fileName;
	
	private String friendlyFileName;
	public String getDocTypeDesc() {
		return docTypeDesc;
	}

	public void setDocTypeDesc(String docTypeDesc) {
		this.docTypeDesc = docTypeDesc;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFriendlyFileName() {
		return friendlyFileName;
	}

	public void setFriendlyFileName(String friendlyFileName) {
		this.friendlyFileName = friendlyFileName;
	}

	/**
	 * A separate date from clinicallyRelevantDate and from the string
	 * clinicallyRelevantDisplayDate; the setters do not convert or align them.
	 */
	private Date labTestReportedDate;
	
	public Date getLabTestReportedDate() {
		return labTestReportedDate;
	}

	public void setLabTestReportedDate(Date labTestReportedDate) {
		this.labTestReportedDate = labTestReportedDate;
	}

	public String getConceptType() {
		return conceptType;
	}

	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}
	/**
	 * Boxed and unchecked: any integer, including a negative one, or null is accepted and returned
	 * as set.
	 */
	private Integer abnormalityLevel;

	public Integer getAbnormalityLevel() {
		return abnormalityLevel;
	}

	public void setAbnormalityLevel(Integer abnormalityLevel) {
		this.abnormalityLevel = abnormalityLevel;
	}
	/**
	 * The stored PatientDTO reference is returned as is, so changes a caller makes through it show
	 * up in this object.
	 */
	private PatientDTO patient;

	public PatientDTO getPatient() {
		return patient;
	}

	public void setPatient(PatientDTO patient) {
		this.patient = patient;
	}
	
}
