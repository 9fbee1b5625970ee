/*
 * Holds one note attached to a task: its text, date, the author's display name and login user uid,
 * set and read through plain accessors with no checks. It is Serializable, so it can travel inside
 * TaskDetailDTO's notes list.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.Date;

public class TaskNoteDTO implements Serializable {
	private String taskNote;
	private Date taskDate;
	private String createdByDisplayName;
	private String loginUserUid;

	
	public String getTaskNote() {
		return taskNote;
	}

	public void setTaskNote(String taskNote) {
		this.taskNote = taskNote;
	}

	public Date getTaskDate() {
		return taskDate;
	}

	public void setTaskDate(Date taskDate) {
		this.taskDate = taskDate;
	}

	public String getCreatedByDisplayName() {
		return createdByDisplayName;
	}

	public void setCreatedByDisplayName(String createdByDisplayName) {
		this.createdByDisplayName = createdByDisplayName;
	}

	public String getLoginUserUid() {
		return loginUserUid;
	}

	public void setLoginUserUid(String loginUserUid) {
		this.loginUserUid = loginUserUid;
	}

}
