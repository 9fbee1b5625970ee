package com.ralrador.care360.web.common.api.core.allergy.shared;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * @class AllergyInteractionDTO
 * @classdesc DTO for Allergy Interactions.
 *
 */
public class AllergyInteractionDTO implements Serializable
{


	private String description;

	private String alertUid;

	/**
	 * classification, overridden, interactionSourcesInt and severityInt are primitives, so unset
	 * values read as 0 or false, never null.
	 */
	private int classification;

	private String status;

	private boolean overridden;

	private String alertOverrideReason;

	private String severity;

	/**
	 * TreeMap keeps entries in natural String key order, which is case-sensitive: "B" sorts before
	 * "a". Only Serializable keys and values can be serialized with this DTO.
	 */
	private TreeMap < String, String > interactionSources;

	private String source;

	private String type;

	private String condition;

	private int interactionSourcesInt;

	/**
	 * severityInt is stored apart from severity, and interactionSourcesInt apart from
	 * interactionSources; setting one never updates its partner.
	 */
	private int severityInt;

	/**
	 * @return the alertUid
	 */
	public String getAlertUid()
	{
		return alertUid;
	}

	/**
	 * @param palertUid the alertUid to set
	 */
	public void setAlertUid(final String palertUid)
	{
		alertUid = palertUid;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(final String pStatus)
	{
		status = pStatus;
	}

	/**
	 * @return the overridden
	 */
	public boolean isOverridden()
	{
		return overridden;
	}

	/**
	 * @param poverridden the overridden to set
	 */
	public void setOverridden(final boolean poverridden)
	{
		overridden = poverridden;
	}

	/**
	 * @return the alertOverrideReason
	 */
	public String getAlertOverrideReason()
	{
		return alertOverrideReason;
	}

	/**
	 * @param palertOverrideReason the alertOverrideReason to set
	 */
	public void setAlertOverrideReason(final String palertOverrideReason)
	{
		alertOverrideReason = palertOverrideReason;
	}

	public String getSeverity()
	{
		return severity;
	}

	public void setSeverity(final String pSeverity)
	{
		severity = pSeverity;
	}

	public int getSeverityInt()
	{
		return severityInt;
	}

	public void setSeverityInt(final int pSeverityInt)
	{
		severityInt = pSeverityInt;
	}

	/**
	 * @return the interactionSources
	 */
	public TreeMap < String, String > getInteractionSources()
	{
		// Returns the stored map itself, or null if it was never set; edits through it change this
		// DTO.
		return interactionSources;
	}

	/**
	 * @param pinteractionSources the interactionSources to set
	 */
	public void setInteractionSources(final TreeMap < String, String > pinteractionSources)
	{
		interactionSources = pinteractionSources;
	}

	/**
	 * @return the interactionSourcesInt
	 */
	public int getInteractionSourcesInt()
	{
		return interactionSourcesInt;
	}

	/**
	 * @param pinteractionSourcesInt the interactionSourcesInt to set
	 */
	public void setInteractionSourcesInt(final int pinteractionSourcesInt)
	{
		interactionSourcesInt = pinteractionSourcesInt;
	}

	public int getClassification()
	{
		return classification;
	}

	public void setClassification(final int pClassification)
	{
		classification = pClassification;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String pDescription)
	{
		description = pDescription;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(final String pSource)
	{
		source = pSource;
	}

	public String getType()
	{
		return type;
	}

	public void setType(final String pType)
	{
		type = pType;
	}

	/**
	 * @return the condition
	 */
	public String getCondition()
	{
		return condition;
	}

	/**
	 * @param pcondition the condition to set
	 */
	public void setCondition(final String pcondition)
	{
		condition = pcondition;
	}
}
