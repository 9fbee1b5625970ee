/*
 * Serializable bean pairing one DimensionDTO with its own id and an ordering position.
 */
package com.ralrador.care360.web.common.encountertemplate.api.metadata.shared;

import java.io.Serializable;

public class MetadataDimensionDTO implements Serializable {

	private Long metadataDimensionId;
	/**
	 * A primitive int that defaults to 0 when unset, so every unset instance shares the same
	 * position.
	 */
	private int order;
	private DimensionDTO dimensionDTO;
	
	public Long getMetadataDimensionId() {
		return metadataDimensionId;
	}
	
	public void setMetadataDimensionId(Long metadataDimensionId) {
		this.metadataDimensionId = metadataDimensionId;
	}
	
	public DimensionDTO getDimensionDTO() {
		return dimensionDTO;
	}
	
	public void setDimensionDTO(DimensionDTO dimensionDTO) {
		this.dimensionDTO = dimensionDTO;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
