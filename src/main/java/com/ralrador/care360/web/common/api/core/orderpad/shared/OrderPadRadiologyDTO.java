/*
 * Pairs an order queue entry with its radiology order, in the same shape as OrderPadLabDTO. Both
 * references start null, are stored as passed, and no equality method or check links the two.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import com.ralrador.care360.web.common.api.core.radiology.shared.RadiologyOrderDTO;

public class OrderPadRadiologyDTO {

	private OrderQueueDTO orderQueueDTO;
	private RadiologyOrderDTO radiologyOrderDTO;

	public OrderQueueDTO getOrderQueueDTO() {
		return orderQueueDTO;
	}

	public void setOrderQueueDTO(OrderQueueDTO orderQueueDTO) {
		this.orderQueueDTO = orderQueueDTO;
	}

	public RadiologyOrderDTO getRadiologyOrderDTO() {
		return radiologyOrderDTO;
	}

	public void setRadiologyOrderDTO(RadiologyOrderDTO radiologyOrderDTO) {
		this.radiologyOrderDTO = radiologyOrderDTO;
	}

}
