/*
 * Extends TaskOrderDTO with one LabOrderDTO, so a task can carry a full lab order. The reference
 * is stored as given, not copied.
 */
package com.ralrador.care360.web.common.api.core.labs.shared;

import com.ralrador.care360.web.common.api.core.orderpad.shared.TaskOrderDTO;

public class TaskLabOrderDTO extends TaskOrderDTO {

	private static final long serialVersionUID = -5807060267184860965L;

	private LabOrderDTO labOrder;

	public LabOrderDTO getLabOrder() {
		return labOrder;
	}

	public void setLabOrder(LabOrderDTO labOrder) {
		this.labOrder = labOrder;
	}

}
