package com.ralrador.care360.web.common.api.core.allergy.shared;

/**
 * @class AllergySuggestionDTO
 * @classdesc A single allergy suggestion.
 *
 */
public class AllergySuggestionDTO
{

	/**
	 * Not Serializable, unlike AllergyDTO; an unset classification reads as 0.
	 */
	private int allergyClassification;

	private String description;

	private String id;

	private String idCodeType;

	private String rxnRxCUI;

	private String rxnTermType;

	/**
	 * Constructor for creating an empty Allergy Suggestion
	 */
	public AllergySuggestionDTO()
	{
		// Only description gets a default; id, idCodeType, rxnRxCUI and rxnTermType stay null, and
		// allergyClassification stays 0.
		description = "";
	}

	/**
	 * @param pallergyClassification the allergy classification to set
	 * @param pdescription the description of the allergy to set
	 * @param pid the id for the code to set
	 * @param pidCodeType the code type for the code id to set
	 * @param prxnRxCUI the code id to set
	 * @param prxnTermType the code type to set
	 */
	public AllergySuggestionDTO(
			final int pallergyClassification
		,	final String pdescription
		,	final String pid
		,	final String pidCodeType
		,	final String prxnRxCUI
		,	final String prxnTermType)
	{
		// Values are stored exactly as passed, including null.
		id = pid;
		allergyClassification = pallergyClassification;
		description = pdescription;
		idCodeType = pidCodeType;
		rxnRxCUI = prxnRxCUI;
		rxnTermType = prxnTermType;
	}

	/**
	 * Constructs a suggestion with empty code type and RxNorm values
	 *
	 * @param pallergyClassification
	 * @param pdescription
	 * @param pId
	 */
	public AllergySuggestionDTO(
			final int pallergyClassification
		,	final String pdescription
		,	final String pId)
	{
		// Passes empty strings rather than null for idCodeType, rxnRxCUI and rxnTermType, so their
		// getters return "" for suggestions built this way.
		this(pallergyClassification, pdescription, pId, "", "", "");
	}

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @param pid the id to set
	 */
	public void setId(final String pid)
	{
		id = pid;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param pdescription the description to set
	 */
	public void setDescription(final String pdescription)
	{
		description = pdescription;
	}

	/**
	 * @return the idCodeType
	 */
	public String getIdCodeType()
	{
		return idCodeType;
	}

	/**
	 * @param pidCodeType the idCodeType to set
	 */
	public void setIdCodeType(final String pidCodeType)
	{
		idCodeType = pidCodeType;
	}

	/**
	 * @return the allergyClassification
	 */
	public int getAllergyClassification()
	{
		return allergyClassification;
	}

	/**
	 * @param pallergyClassification the allergyClassification to set
	 */
	public void setAllergyClassification(final int pallergyClassification)
	{
		allergyClassification = pallergyClassification;
	}

	/**
	 * @return the rxn rxcui
	 */
	public String getRxnRxCUI()
	{
		return rxnRxCUI;
	}

	/**
	 * @param prxnRxCUI the rxnRxCUI to set
	 */
	public void setRxnRxCUI(String prxnRxCUI)
	{
		rxnRxCUI = prxnRxCUI;
	}

	/**
	 * @return the rxn term type
	 */
	public String getRxnTermType()
	{
		return rxnTermType;
	}

	/**
	 * @param prxnTermType the rxnTermType to set
	 */
	public void setRxnTermType(String prxnTermType)
	{
		rxnTermType = prxnTermType;
	}
}
