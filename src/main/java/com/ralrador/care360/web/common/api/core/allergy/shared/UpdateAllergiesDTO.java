package com.ralrador.care360.web.common.api.core.allergy.shared;

import java.util.ArrayList;

public class UpdateAllergiesDTO
{
	/**
	 * Package-private, so classes in this package can read or replace it without the accessors.
	 */
	ArrayList<AllergyDTO> allergyList;

	/**
	 * @return the allergyList
	 */
	public ArrayList<AllergyDTO> getAllergyList()
	{
		// Null until set; returns the stored list itself.
		return allergyList;
	}

	/**
	 * @param pallergyList the allergyList to set
	 */
	public void setAllergyList(final ArrayList<AllergyDTO> pallergyList)
	{
		allergyList = pallergyList;
	}
}
