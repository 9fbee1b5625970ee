/*
 * Carries the data for one public health report. It holds notification and message identifiers,
 * subject and record identifiers, report and diagnosis dates, study reason, jurisdiction and
 * status codes, and mmwrWeek and mmwrYear. It also holds the organization's contact fields, a
 * nested PatientDTO, the processing outcome, and uids and dates linking the report to clinical
 * entries. Each accessor stores or returns its field directly with no validation. Several values
 * exist in two forms that the class never keeps in step.
 */
package com.ralrador.care360.web.common.api.core.patient.surveillance.shared;

import java.io.Serializable;
import java.util.Date;

public class PublicHealthReportDTO implements Serializable{
	
	/**
	 * Fixed so serialized instances stay readable while the field layout stays compatible.
	 * Changing it makes Java deserialization reject previously serialized forms with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7477352307158451105L;
	
	private String parentConceptType;
	private String notificationId;
	private String receivingApplication;
	private String messageProfileId;
	private String localSubjectId;
	private String subjectNameType;
	private String localRecordId;
	private String notificationType;
	private String subjectType;
	/**
	 * dateofReport and dateofReportStr are set independently; setting one never updates the other,
	 * so they can disagree when only one is set.
	 */
	private Date   dateofReport;
	private String dateofReportStr; // date of report as string
	private String reasonForStudyCode;
	private String reasonForStudyDesc;
	private String reportingState;
	private String reportJurisdiction;
	private String investigationStatusCode;
	private String reportSourceZipCode;
	/**
	 * diagnosisDate and diagnosisDateStr follow the same pattern as dateofReport and its string:
	 * two fields with no link between them.
	 */
	private Date   diagnosisDate;
	private String classStatusCode;
	private String diagnosisDateStr;
	/**
	 * mmwrWeek is an int defaulting to 0, while mmwrYear is a String defaulting to null, so each
	 * signals "not set" differently.
	 */
	private int mmwrWeek;
	private String mmwrYear;
	private String orgAddress1;
	private String orgState;
	private String orgZipCode;
	private String orgPhoneNumber;
	/**
	 * PatientDTO has no import, so it resolves to a class in this same package. The reference is
	 * stored and returned as is, so changes made through it are shared.
	 */
	private PatientDTO patientDTO;
	/**
	 * A Boolean, so it may be null as well as true or false. Unboxing the result of isSuccess in a
	 * condition throws a NullPointerException when it was never set.
	 */
	private Boolean success;
	/**
	 * Independent of success; nothing here clears it when success is set to true.
	 */
	private String failureMessage;
	private String hl7Uid;
	private String comments;
	
	/**
	 * processDate, startDate and finalizedDate are independent Dates held by reference. Nothing
	 * here orders them, so finalizedDate could come before startDate if a caller sets it so.
	 */
	private Date processDate;
    /**
     * orgUid and orgUidPhr are separate fields, and neither accessor falls back to the other.
     */
    private String orgUid;
    private String orgUidPhr;
    /**
     * hl7pdfUid and hl7Uid are separate identifiers; neither is derived from the other.
     */
    private String hl7pdfUid;
    private String parentCeUid;
    /**
     * parentCeVersion is a Date while reportCeVersion is a String, so the two versions cannot be
     * compared directly without converting one.
     */
    private Date parentCeVersion;
    private String reportCeUid;
    private String reportCeVersion;
    private Date startDate;
    private Date finalizedDate;
    /**
     * An int defaulting to 0 when unset; the meaning of each value is decided outside this class.
     */
    private int reportSubmissionStatus;
    
	public void setParentConceptType(String parentConceptType) {
		this.parentConceptType = parentConceptType;
	}

	public String getParentConceptType() {
		return parentConceptType;
	}

	public void setNotificationId(String notificationId) {
		this.notificationId = notificationId;
	}

	public String getNotificationId() {
		return notificationId;
	}

	public void setReceivingApplication(String receivingApplication) {
		this.receivingApplication = receivingApplication;
	}

	public String getReceivingApplication() {
		return receivingApplication;
	}

	public void setMessageProfileId(String messageProfileId) {
		this.messageProfileId = messageProfileId;
	}

	public String getMessageProfileId() {
		return messageProfileId;
	}

	public void setLocalSubjectId(String localSubjectId) {
		this.localSubjectId = localSubjectId;
	}

	public String getLocalSubjectId() {
		return localSubjectId;
	}

	public void setSubjectNameType(String subjectNameType) {
		this.subjectNameType = subjectNameType;
	}

	public String getSubjectNameType() {
		return subjectNameType;
	}

	public void setLocalRecordId(String localRecordId) {
		this.localRecordId = localRecordId;
	}

	public String getLocalRecordId() {
		return localRecordId;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setDateofReport(Date dateofReport) {
		this.dateofReport = dateofReport;
	}

	public Date getDateofReport() {
		return dateofReport;
	}

	public void setDateofReportStr(String dateofReportStr) {
		this.dateofReportStr = dateofReportStr;
	}

	public String getDateofReportStr() {
		return dateofReportStr;
	}

	public void setReasonForStudyCode(String reasonForStudyCode) {
		this.reasonForStudyCode = reasonForStudyCode;
	}

	public String getReasonForStudyCode() {
		return reasonForStudyCode;
	}

	public void setReasonForStudyDesc(String reasonForStudyDesc) {
		this.reasonForStudyDesc = reasonForStudyDesc;
	}

	public String getReasonForStudyDesc() {
		return reasonForStudyDesc;
	}

	public void setReportingState(String reportingState) {
		this.reportingState = reportingState;
	}

	public String getReportingState() {
		return reportingState;
	}

	public void setReportJurisdiction(String reportJurisdiction) {
		this.reportJurisdiction = reportJurisdiction;
	}

	public String getReportJurisdiction() {
		return reportJurisdiction;
	}
	
	public void setInvestigationStatusCode(String investigationStatusCode) {
		this.investigationStatusCode = investigationStatusCode;
	}

	public String getInvestigationStatusCode() {
		return investigationStatusCode;
	}

	public void setReportSourceZipCode(String reportSourceZipCode) {
		this.reportSourceZipCode = reportSourceZipCode;
	}

	public String getReportSourceZipCode() {
		return reportSourceZipCode;
	}

	public void setDiagnosisDate(Date diagnosisDate) {
		this.diagnosisDate = diagnosisDate;
	}

	public Date getDiagnosisDate() {
		return diagnosisDate;
	}

	public void setClassStatusCode(String classStatusCode) {
		this.classStatusCode = classStatusCode;
	}

	public String getClassStatusCode() {
		return classStatusCode;
	}

	public void setDiagnosisDateStr(String diagnosisDateStr) {
		this.diagnosisDateStr = diagnosisDateStr;
	}

	public String getDiagnosisDateStr() {
		return diagnosisDateStr;
	}

	public void setMmwrWeek(int mmwrWeek) {
		this.mmwrWeek = mmwrWeek;
	}

	public int getMmwrWeek() {
		return mmwrWeek;
	}

	public void setMmwrYear(String mmwrYear) {
		this.mmwrYear = mmwrYear;
	}

	public String getMmwrYear() {
		return mmwrYear;
	}

	public void setOrgAddress1(String orgAddress1) {
		this.orgAddress1 = orgAddress1;
	}

	public String getOrgAddress1() {
		return orgAddress1;
	}

	public void setOrgState(String orgState) {
		this.orgState = orgState;
	}

	public String getOrgState() {
		return orgState;
	}

	public void setOrgZipCode(String orgZipCode) {
		this.orgZipCode = orgZipCode;
	}

	public String getOrgZipCode() {
		return orgZipCode;
	}

	public void setOrgPhoneNumber(String orgPhoneNumber) {
		this.orgPhoneNumber = orgPhoneNumber;
	}

	public String getOrgPhoneNumber() {
		return orgPhoneNumber;
	}

	public void setPatientDTO(PatientDTO patientDTO) {
		this.patientDTO = patientDTO;
	}

	public PatientDTO getPatientDTO() {
		return patientDTO;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public Boolean isSuccess() {
		return success;
	}
	
	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}
	
	public String getFailureMessage() {
		return failureMessage;
	}

	public String getHl7Uid() {
		return hl7Uid;
	}

	public void setHl7Uid(String hl7Uid) {
		this.hl7Uid = hl7Uid;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getOrgUidPhr() {
		return orgUidPhr;
	}

	public void setOrgUidPhr(String orgUidPhr) {
		this.orgUidPhr = orgUidPhr;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		this.processDate = processDate;
	}

	public void setReportCeUid(String reportCeUid) {
		this.reportCeUid = reportCeUid;
	}

	public String getReportCeUid() {
		return reportCeUid;
	}

	public void setReportCeVersion(String reportCeVersion) {
		this.reportCeVersion = reportCeVersion;
	}

	public String getReportCeVersion() {
		return reportCeVersion;
	}

	public void setParentCeUid(String parentCeUid) {
		this.parentCeUid = parentCeUid;
	}

	public String getParentCeUid() {
		return parentCeUid;
	}

	/**
	 * The parameter is named date, but the value lands in parentCeVersion.
	 */
	public void setParentCeVersion(Date date) {
		this.parentCeVersion = date;
	}

	public Date getParentCeVersion() {
		return parentCeVersion;
	}

	public void setHl7pdfUid(String hl7pdfUid) {
		this.hl7pdfUid = hl7pdfUid;
	}

	public String getHl7pdfUid() {
		return hl7pdfUid;
	}

	public Date getFinalizedDate() {
		return finalizedDate;
	}

	public void setFinalizedDate(Date finalizedDate) {
		this.finalizedDate = finalizedDate;
	}

	public int getReportSubmissionStatus() {
		return reportSubmissionStatus;
	}

	public void setReportSubmissionStatus(int reportSubmissionStatus) {
		this.reportSubmissionStatus = reportSubmissionStatus;
	}


}
