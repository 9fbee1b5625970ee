package com.ralrador.care360.web.common.api.core.allergy.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @class AllergyInteractionWrapperDTO
 * @classdesc Wrapper DTO for Allergy Interactions.
 *
 */
public class AllergyInteractionWrapperDTO implements Serializable
{
	private String ndc;

	/**
	 * daysPrior and severityLevel are primitives and read as 0 when unset.
	 */
	private int daysPrior;

	private int severityLevel;


	/**
	 * A list of {@link AllergyInteractionDTO}'s for the alerts.
	 */
	private ArrayList<AllergyInteractionDTO> alerts;

	/**
	 * This is the related allergy's description.
	 */
	private String allergyDesc;

	/**
	 * @return Returns the ndc.
	 */
	public String getNdc()
	{
		return ndc;
	}

	/**
	 * @param pndc The ndc to set.
	 */
	public void setNdc(final String pndc)
	{
		ndc = pndc;
	}

	/**
	 * @return Returns the daysPrior.
	 */
	public int getDaysPrior()
	{
		return daysPrior;
	}

	/**
	 * @param pdaysPrior The daysPrior to set.
	 */
	public void setDaysPrior(final int pdaysPrior)
	{
		daysPrior = pdaysPrior;
	}

	/**
	 * @return Returns the severityLevel.
	 */
	public int getSeverityLevel()
	{
		return severityLevel;
	}

	/**
	 * @param pseverityLevel The severityLevel to set.
	 */
	public void setSeverityLevel(final int pseverityLevel)
	{
		severityLevel = pseverityLevel;
	}


	/**
	 * @return the alerts
	 */
	public ArrayList<AllergyInteractionDTO> getAlerts()
	{
		// Returns the stored list itself, or null if it was never set; adding to it changes this
		// DTO.
		return alerts;
	}

	/**
	 * @param palerts the alerts to set
	 */
	public void setAlerts(final ArrayList<AllergyInteractionDTO> palerts)
	{
		// Keeps the caller's list instance, so later changes to that list show up here.
		alerts = palerts;
	}

	/**
	 * @return the allergyDesc
	 */
	public String getAllergyDesc()
	{
		return allergyDesc;
	}

	/**
	 * @param pallergyDesc the allergyDesc to set
	 */
	public void setAllergyDesc(final String pallergyDesc)
	{
		allergyDesc = pallergyDesc;
	}
}
