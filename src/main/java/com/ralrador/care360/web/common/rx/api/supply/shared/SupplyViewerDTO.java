/*
 * Pairs a list of supply entries with one detailed SupplyDTO for viewing. It only gets and sets,
 * and both fields stay null until set.
 */
package com.ralrador.care360.web.common.rx.api.supply.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data Transfer Object used for supply viewing functionality.
 */
public class SupplyViewerDTO implements Serializable {

	private static final long serialVersionUID = -6258551689874719867L;
	/**
	 * Package-private fields; the list is stored by reference, not copied.
	 */
	ArrayList<SupplyBaseDTO> supplies;
	SupplyDTO supply;

	public ArrayList<SupplyBaseDTO> getSupplies() {
		return supplies;
	}

	public void setSupplies(ArrayList<SupplyBaseDTO> supplies) {
		this.supplies = supplies;
	}

	public SupplyDTO getSupply() {
		return supply;
	}

	public void setSupply(SupplyDTO supply) {
		this.supply = supply;
	}

}
