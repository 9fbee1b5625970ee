/*
 * Holds the input for adding a favorite pharmacy: a pharmacy id and a short name, both null until
 * their setters are called.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

import java.io.Serializable;

public class AddFavoritePharmacyBodyDTO implements Serializable
{
	private Long pharmacyId;
	private String shortName;
	
	public Long getPharmacyId()
	{
		return pharmacyId;
	}
	public void setPharmacyId(Long pharmacyId)
	{
		this.pharmacyId = pharmacyId;
	}
	public String getShortName()
	{
		return shortName;
	}
	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}
	
}
