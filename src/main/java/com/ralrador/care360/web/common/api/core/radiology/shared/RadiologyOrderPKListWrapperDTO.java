package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wrapper Class used to hold a list of RadiologyOrderPKDTO Object attributes
 */
public class RadiologyOrderPKListWrapperDTO implements Serializable {

	private static final long serialVersionUID = -125029926649038092L;

	/**
	 * The list starts empty, so a new wrapper carries an empty list rather than null. The getter
	 * returns this live list, and setRadOrderPKDTOs can replace it with null.
	 */
	private ArrayList<RadiologyOrderPKDTO> radOrderPKDTOs = new ArrayList<RadiologyOrderPKDTO>();

	/**
	 * Constructor Method
	 */
	public RadiologyOrderPKListWrapperDTO() {

	}

	/**
	 * return the list of RadiologyOrderPKDTO Objects
	 * 
	 * @return the radOrderPKDTOs
	 */
	public ArrayList<RadiologyOrderPKDTO> getRadOrderPKDTOs() {
		return radOrderPKDTOs;
	}

	/**
	 * Sets Radiology order PK array list
	 * 
	 * @param radOrderPKDTOs
	 *            the radOrderPKDTOs to set
	 */
	public void setRadOrderPKDTOs(ArrayList<RadiologyOrderPKDTO> radOrderPKDTOs) {
		this.radOrderPKDTOs = radOrderPKDTOs;
	}
}
