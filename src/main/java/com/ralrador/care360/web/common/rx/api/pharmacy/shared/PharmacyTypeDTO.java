/*
 * Pairs a terminology category with a terminology value; the utilities here look for the category
 * "Primary Pharmacy Type" and sort and format entries by their value.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

import java.io.Serializable;

public class PharmacyTypeDTO implements Serializable
{
	private String terminologyCategory;
	private String terminologyValue;
	
	public String getTerminologyCategory()
	{
		return terminologyCategory;
	}
	public void setTerminologyCategory(String terminologyCategory)
	{
		this.terminologyCategory = terminologyCategory;
	}
	public String getTerminologyValue()
	{
		return terminologyValue;
	}
	public void setTerminologyValue(String terminologyValue)
	{
		this.terminologyValue = terminologyValue;
	}

	
}
