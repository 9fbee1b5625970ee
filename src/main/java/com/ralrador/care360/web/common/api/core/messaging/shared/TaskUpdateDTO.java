/*
 * Carries the fields sent to change an existing task, keyed by messageUid: status, text, assignee,
 * due date, amendment status, task type and a preferred-contact flag. Every field starts null.
 * Nothing here checks, converts or compares them; there are only plain accessors and no equality
 * methods.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;

public class TaskUpdateDTO implements Serializable {
	private String messageUid;
	private String status;
	private String taskText;
	private String assignedToStaffUid;
	/**
	 * The due date is a String here, unlike the Long in TaskDetailDTO, and no conversion between
	 * the two happens in this class.
	 */
	private String dueDate;
	private String amendmentStatus;
	private String taskType;
	/**
	 * A Boolean rather than a boolean, so null is a third state alongside true and false.
	 */
	private Boolean usedPatientPreferredContact;
	public String getMessageUid() {
		return messageUid;
	}
	public void setMessageUid(String messageUid) {
		this.messageUid = messageUid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTaskText() {
		return taskText;
	}
	public void setTaskText(String taskText) {
		this.taskText = taskText;
	}
	public String getAssignedToStaffUid() {
		return assignedToStaffUid;
	}
	public void setAssignedToStaffUid(String assignedToStaffUid) {
		this.assignedToStaffUid = assignedToStaffUid;
	}
	public String getDueDate() {
		return dueDate;
	}
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}
	public String getAmendmentStatus() {
		return amendmentStatus;
	}
	public void setAmendmentStatus(String amendmentStatus) {
		this.amendmentStatus = amendmentStatus;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	public Boolean getUsedPatientPreferredContact() {
		return usedPatientPreferredContact;
	}
	public void setUsedPatientPreferredContact(Boolean usedPatientPreferredContact) {
		this.usedPatientPreferredContact = usedPatientPreferredContact;
	}

	
}
