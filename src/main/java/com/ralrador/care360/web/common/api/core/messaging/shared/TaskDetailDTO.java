/*
 * Carries one task message's details for display: sender, recipient, patient, status, dates, body,
 * attached notes and a lab summary. Values go in through setters and come out through getters with
 * no logic between them. Identity rests on messageUid alone. equals and hashCode ignore every
 * other field, so two copies of the same task with different statuses or notes count as one in a
 * set or map. It implements Serializable, and its notes hold TaskNoteDTO items, which are
 * Serializable too.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class TaskDetailDTO implements Serializable {
	private String messageUid;
	private String taskType;
	private String subject;
	private String patientNameDisplayText;
	private String toDisplayText;

	private String fromLoginUserUid;
	private String fromDisplayText;
	private Date receivedDate;
	/**
	 * Held as a Long, while dueDateText beside it is a separate string. Nothing here derives one
	 * from the other, so a caller that changes one must set the other itself.
	 */
	private Long dueDate;

	private String dueDateText;
	private String messageStatus;
	private String requestedBy;
	private String requestedByDetail;
	private String amendmentStatus;
	private Boolean isUploaded;
	
	/**
	 * assignedDateStr and assignedDate are independent fields, like the due date pair, so setting
	 * one leaves the other as it was.
	 */
	private String assignedDateStr;
	private Date assignedDate;
	private String assignedToStaffUid;
	private String associatedPatientUid;

	/**
	 * Starts as FALSE rather than null, so isChecked returns a usable value before any setter
	 * runs. setChecked(null) still stores null.
	 */
	private Boolean checked = Boolean.FALSE;
	private String messageBody;

	private String clinicalEntryUid;
	private String clinicalEntryVersion;
	
	/**
	 * Null until setNotes is called. The getter hands back the stored list itself, so edits to it
	 * change this object.
	 */
	private ArrayList<TaskNoteDTO> notes;
	
	private String labSummaryDisplay;
	
	
	
	
	public ArrayList<TaskNoteDTO> getNotes() {
		return notes;
	}

	public void setNotes(ArrayList<TaskNoteDTO> notes) {
		this.notes = notes;
	}

	public String getMessageUid() {
		return messageUid;
	}

	public void setMessageUid(String messageUid) {
		this.messageUid = messageUid;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getPatientNameDisplayText() {
		return patientNameDisplayText;
	}

	public void setPatientNameDisplayText(String patientNameDisplayText) {
		this.patientNameDisplayText = patientNameDisplayText;
	}

	public String getToDisplayText() {
		return toDisplayText;
	}

	public void setToDisplayText(String toDisplayText) {
		this.toDisplayText = toDisplayText;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	public Long getDueDate() {
		return dueDate;
	}

	public void setDueDate(Long dueDate) {
		this.dueDate = dueDate;
	}

	public String getDueDateText() {
		return dueDateText;
	}

	public void setDueDateText(String dueDateText) {
		this.dueDateText = dueDateText;
	}

	public String getMessageStatus() {
		return messageStatus;
	}

	public void setMessageStatus(String messageStatus) {
		this.messageStatus = messageStatus;
	}

	public String getFromDisplayText() {
		return fromDisplayText;
	}

	public void setFromDisplayText(String fromDisplayText) {
		this.fromDisplayText = fromDisplayText;
	}

	public String getAssignedDateStr() {
		return assignedDateStr;
	}

	public void setAssignedDateStr(String assignedDateStr) {
		this.assignedDateStr = assignedDateStr;
	}

	public Date getAssignedDate() {
		return assignedDate;
	}

	public void setAssignedDate(Date assignedDate) {
		this.assignedDate = assignedDate;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

	public String getFromLoginUserUid() {
		return fromLoginUserUid;
	}

	public void setFromLoginUserUid(String fromLoginUserUid) {
		this.fromLoginUserUid = fromLoginUserUid;
	}

	public String getAssignedToStaffUid() {
		return assignedToStaffUid;
	}

	public void setAssignedToStaffUid(String assignedToStaffUid) {
		this.assignedToStaffUid = assignedToStaffUid;
	}

	public String getAssociatedPatientUid() {
		return associatedPatientUid;
	}

	public void setAssociatedPatientUid(String associatedPatientUid) {
		this.associatedPatientUid = associatedPatientUid;
	}

	public Boolean isChecked() {
		return checked;
	}

	public void setChecked(Boolean checked) {
		this.checked = checked;
	}

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public String getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(String clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getLabSummaryDisplay() {
		return labSummaryDisplay;
	}

	public void setLabSummaryDisplay(String labSummaryDisplay) {
		this.labSummaryDisplay = labSummaryDisplay;
	}
	
	
	/**
	 * Two tasks are equal only when both have a non-null messageUid and the strings match. With
	 * either id null the result is false, unless obj is this same instance. For example, two new
	 * objects with no messageUid are unequal, yet both hash to 0, which the equals and hashCode
	 * contract allows.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TaskDetailDTO other = (TaskDetailDTO) obj;
		// This null guard makes a missing id never match, instead of treating two nulls as equal.
		if (other.getMessageUid() != null && getMessageUid() != null) {
			if (other.getMessageUid().equals(getMessageUid())) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Derived from messageUid alone so it agrees with equals, and a null id gives 0. Changing
	 * messageUid while the object is in a HashSet, or is a HashMap key, moves it to a different
	 * bucket, so set the id before inserting.
	 */
	@Override
	public int hashCode() {
		return getMessageUid() == null ? 0 : getMessageUid().hashCode();
	}

	public Boolean getIsUploaded() {
		return isUploaded;
	}

	public void setIsUploaded(Boolean isUploaded) {
		this.isUploaded = isUploaded;
	}

	public String getRequestedBy() {
		return requestedBy;
	}

	public void setRequestedBy(String requestedBy) {
		this.requestedBy = requestedBy;
	}

	public String getRequestedByDetail() {
		return requestedByDetail;
	}

	public void setRequestedByDetail(String requestedByDetail) {
		this.requestedByDetail = requestedByDetail;
	}

	public String getAmendmentStatus() {
		return amendmentStatus;
	}

	public void setAmendmentStatus(String amendmentStatus) {
		this.amendmentStatus = amendmentStatus;
	}

}
