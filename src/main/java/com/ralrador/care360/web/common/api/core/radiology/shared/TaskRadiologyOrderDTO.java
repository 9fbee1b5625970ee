package com.ralrador.care360.web.common.api.core.radiology.shared;

import com.ralrador.care360.web.common.api.core.orderpad.shared.TaskOrderDTO;

public class TaskRadiologyOrderDTO extends TaskOrderDTO {
	
	private static final long serialVersionUID = -5807060267184860965L;	
	
	/* radiology order for the task radiology order */
	private RadiologyOrderDTO radiologyOrder;

	/**
	 * @return the radiologyOrder
	 */
	public RadiologyOrderDTO getRadiologyOrder() {
		// This is null until setRadiologyOrder is called. The same instance is returned, so edits
		// through it change this task's order.
		return radiologyOrder;
	}

	/**
	 * @param radiologyOrder the radiologyOrder to set
	 */
	public void setRadiologyOrder(RadiologyOrderDTO radiologyOrder) {
		this.radiologyOrder = radiologyOrder;
	}

}
