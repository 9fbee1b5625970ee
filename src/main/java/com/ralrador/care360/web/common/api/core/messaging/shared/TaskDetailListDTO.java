/*
 * Wraps a list of TaskDetailDTO items in one object. The list is null until setTaskDetails is
 * called, and the getter returns it as stored.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.util.ArrayList;

public class TaskDetailListDTO {

	private ArrayList<TaskDetailDTO> taskDetails;

	public ArrayList<TaskDetailDTO> getTaskDetails() {
		return taskDetails;
	}

	public void setTaskDetails(ArrayList<TaskDetailDTO> taskDetails) {
		this.taskDetails = taskDetails;
	}

}
