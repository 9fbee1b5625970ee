package com.ralrador.care360.web.common.api.core.allergy.shared;

/**
 * Unlike most of the allergy DTOs, this one is not Serializable.
 */
public class AllergyCanExcludeDTO
{

	private Boolean canExclude;

	/**
	 * @return the canExclude
	 */
	public Boolean getCanExclude()
	{
		// Null until set.
		return canExclude;
	}

	/**
	 * @param pcanExclude the canExclude to set
	 */
	public void setCanExclude(Boolean pcanExclude)
	{
		canExclude = pcanExclude;
	}
}
