/*
 * Extends TaskAddDTO with the fields for creating a task from an order: organization uid, sender
 * login uid, assigning staff uid, queue id, and the encounter note uid and version it came from.
 * The added fields are plain accessors with no checks.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import com.ralrador.care360.web.common.api.core.messaging.shared.TaskAddDTO;

import java.util.Date;

public class TaskOrderDTO extends TaskAddDTO {

	private static final long serialVersionUID = 8587852656698648271L;
	private String orgUid;
	
	/**
	 * The overridden getter and setter below use this field. By dynamic dispatch, calls made
	 * through a TaskAddDTO reference to this object also read and write it, rather than anything
	 * the parent class stores.
	 */
	private Date assignedDate;
	
	private String fromLoginUid;
	private String assignedByStaffUid;
	/**
	 * A Long rather than a long, so it stays null until setQueueId runs.
	 */
	private Long queueId;
	private String fromEncounterNoteUid;
	private Date fromEncounterNoteVersion;
	
	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}


	@Override
	public Date getAssignedDate() {
		return assignedDate;
	}

	@Override
	public void setAssignedDate(Date assignedDate) {
		this.assignedDate = assignedDate;
	}

	public String getFromLoginUid() {
		return fromLoginUid;
	}

	public void setFromLoginUid(String fromLoginUid) {
		this.fromLoginUid = fromLoginUid;
	}
	
	public void setAssignedByStaffUid(String assignedByStaffUid) {
		this.assignedByStaffUid = assignedByStaffUid;
	}

	public String getAssignedByStaffUid() {
		return this.assignedByStaffUid;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public Long getQueueId() {
		return this.queueId;
	}

	public String getFromEncounterNoteUid() {
		return fromEncounterNoteUid;
	}

	public void setFromEncounterNoteUid(String fromEncounterNoteUid) {
		this.fromEncounterNoteUid = fromEncounterNoteUid;
	}

	public Date getFromEncounterNoteVersion() {
		return fromEncounterNoteVersion;
	}

	public void setFromEncounterNoteVersion(Date fromEncounterNoteVersion) {
		this.fromEncounterNoteVersion = fromEncounterNoteVersion;
	}
}
