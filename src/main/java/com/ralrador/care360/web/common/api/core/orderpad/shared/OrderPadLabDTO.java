/*
 * Pairs one order queue entry with its lab order so both travel together. Both references are null
 * until set, are stored exactly as passed, and nothing here checks that they refer to the same
 * order.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import com.ralrador.care360.web.common.api.core.labs.shared.LabOrderDTO;

public class OrderPadLabDTO {

	private OrderQueueDTO orderQueueDTO;
	private LabOrderDTO labOrderDTO;

	public OrderQueueDTO getOrderQueueDTO() {
		return orderQueueDTO;
	}

	public void setOrderQueueDTO(OrderQueueDTO orderQueueDTO) {
		this.orderQueueDTO = orderQueueDTO;
	}

	public LabOrderDTO getLabOrderDTO() {
		return labOrderDTO;
	}

	public void setLabOrderDTO(LabOrderDTO labOrderDTO) {
		this.labOrderDTO = labOrderDTO;
	}

	
}
