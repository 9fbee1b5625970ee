package com.ralrador.care360.web.common.api.core.allergy.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * @class AllergyDTO
 * @classdesc Wrapper DTO for Allergy Requests.
 *
 */
public class AllergyDTO extends AllergyBaseDTO implements Serializable
{

	/**
	 * id is separate from clinicalEntryUid in the base class; neither is filled from the other
	 * here.
	 */
	private String id;

	private String patientUid;

	private String orgUid;

	/**
	 * multumAlrCategoryId and multumDrugSynonymId are Long and null when unset, so unboxing them
	 * to long needs a null check first.
	 */
	private Long multumAlrCategoryId;

	private String localAllergyCode;

	private String localAllergyCodeType;

	private Long multumDrugSynonymId;

	private Date enteredDate;

	/**
	 * freeText, duplicate, success and uploaded have no initializer, so their is-getters return
	 * null until set. Boolean.TRUE.equals(...) tests them without risking NullPointerException.
	 */
	private Boolean freeText;

	private String displayCategory;

	private String displayDescription;

	private Boolean duplicate;

	private Boolean success;

	private Boolean uploaded;

	private String displayConceptType;

	/**
	 * Stored as given; nothing here derives descriptionTrim from description, so the two can
	 * differ.
	 */
	private String descriptionTrim;

	/**
	 * Set on its own; nothing here keeps it consistent with reactionCode in the base class.
	 */
	private String reactionCodeType;

	private String primaryReactionCode;

	/**
	 * primaryReactionCode and primaryReactionCodeType are set independently of primaryReaction in
	 * the base class.
	 */
	private String primaryReactionCodeType;

	/**
	 * invalidCode and nonbillableCode start as false rather than null, unlike the other Boolean
	 * fields. Their setters still accept null, so a getter can return null after a set.
	 */
	private Boolean invalidCode = false;

	private Boolean nonbillableCode = false;

	/**
	 * A separate string; setOnsetDate and setOnsetDateTime do not update it.
	 */
	private String sortableOnsetDate;

	/**
	 * rxnRxCUI and rxnTermType are independent of localAllergyCode and localAllergyCodeType;
	 * setting one pair leaves the other as it was.
	 */
	private String rxnRxCUI;

	private String rxnTermType;

	/**
	 * @param pduplicate the duplicate to set
	 */
	public void setDuplicate(Boolean pduplicate)
	{
		duplicate = pduplicate;
	}

	/**
	 * @return the duplicate
	 */
	public Boolean isDuplicate()
	{
		return duplicate;
	}

	/**
	 * @param psuccess the success to set
	 */
	public void setSuccess(Boolean psuccess)
	{
		success = psuccess;
	}

	/**
	 * @return the success
	 */
	public Boolean isSuccess()
	{
		return success;
	}

	/**
	 * Gets the patientUid value for this AllergyDTO.
	 *
	 * @return patientUid   * This is the UID of the patient that
	 * this Allergy belongs to.
	 */
	public String getPatientUid()
	{
		return patientUid;
	}

	/**
	 * Sets the patientUid value for this AllergyDTO.
	 *
	 * @param pPatientUid   * This is the UID of the patient that
	 * this Allergy belongs to.
	 */
	public void setPatientUid(final String pPatientUid)
	{
		patientUid = pPatientUid;
	}

	/**
	 * Gets the orgUid value for this AllergyDTO.
	 *
	 * @return orgUid   * This is the UID of the organisation that
	 * this Allergy belongs to.
	 */
	public String getOrgUid()
	{
		return orgUid;
	}

	/**
	 * Sets the orgUid value for this AllergyDTO.
	 *
	 * @param pOrgUid   * This is the UID of the organisation that
	 * this Allergy belongs to.
	 */
	public void setOrgUid(final String pOrgUid)
	{
		orgUid = pOrgUid;
	}

	/**
	 * Gets the multumAlrCategoryId value for this AllergyDTO.
	 *
	 * @return multumAlrCategoryId   * The allergy id for a category.
	 */
	public Long getMultumAlrCategoryId()
	{
		return multumAlrCategoryId;
	}

	/**
	 * Sets the multumAlrCategoryId value for this AllergyDTO.
	 *
	 * @param pMultumAlrCategoryId   * The allergy id for a category.
	 */
	public void setMultumAlrCategoryId(final Long pMultumAlrCategoryId)
	{
		multumAlrCategoryId = pMultumAlrCategoryId;
	}

	/**
	 * Gets the localAllergyCode value for this AllergyDTO.
	 *
	 * @return localAllergyCode   * The allergy code for an entry.
	 */
	public String getLocalAllergyCode()
	{
		return localAllergyCode;
	}

	/**
	 * Sets the localAllergyCode value for this AllergyDTO.
	 *
	 * @param pLocalAllergyCode   * The allergy code for an entry.
	 */
	public void setLocalAllergyCode(final String pLocalAllergyCode)
	{
		localAllergyCode = pLocalAllergyCode;
	}

	/**
	 * Gets the localAllergyCodeType value for this AllergyDTO.
	 *
	 * @return localAllergyCodeType   * The allergy code type.
	 */
	public String getLocalAllergyCodeType()
	{
		return localAllergyCodeType;
	}

	/**
	 * Sets the localAllergyCodeType value for this AllergyDTO.
	 *
	 * @param pLocalAllergyCodeType   * The allergy code type.
	 */
	public void setLocalAllergyCodeType(final String pLocalAllergyCodeType)
	{
		localAllergyCodeType = pLocalAllergyCodeType;
	}

	/**
	 * Gets the multumDrugSynonymId value for this AllergyDTO.
	 *
	 * @return multumDrugSynonymId   * The drug synonym code for an entry.
	 */
	public Long getMultumDrugSynonymId()
	{
		return multumDrugSynonymId;
	}

	/**
	 * Sets the multumDrugSynonymId value for this AllergyDTO.
	 *
	 * @param pMultumDrugSynonymId   * The drug synonym code for an entry.
	 */
	public void setMultumDrugSynonymId(final Long pMultumDrugSynonymId)
	{
		multumDrugSynonymId = pMultumDrugSynonymId;
	}

	/**
	 * Gets the enteredDate value for this AllergyDTO.
	 *
	 * @return enteredDate   * This is the date that the allergy was
	 * entered into the system.
	 */
	public Date getEnteredDate()
	{
		// Returns the stored Date, not a copy, so changes made through it reach this DTO.
		return enteredDate;
	}

	/**
	 * Sets the enteredDate value for this AllergyDTO.
	 *
	 * @param pEnteredDate   * This is the date that the allergy was
	 * entered into the system.
	 */
	public void setEnteredDate(final Date pEnteredDate)
	{
		// Keeps the caller's Date instance rather than copying it.
		enteredDate = pEnteredDate;
	}

	/**
	 * @return the freeText
	 */
	public Boolean isFreeText()
	{
		return freeText;
	}

	/**
	 * @param pfreeText the freeText to set
	 */
	public void setFreeText(final Boolean pfreeText)
	{
		freeText = pfreeText;
	}

	/**
	 * @return the displayCategory
	 */
	public String getDisplayCategory()
	{
		return displayCategory;
	}
	/**
	 * @param pdisplayCategory the displayCategory to set
	 */
	public void setDisplayCategory(final String pdisplayCategory)
	{
		displayCategory = pdisplayCategory;
	}
	/**
	 * @return the displayDescription
	 */
	public String getDisplayDescription()
	{
		return displayDescription;
	}
	/**
	 * @param pdisplayDescription the displayDescription to set
	 */
	public void setDisplayDescription(final String pdisplayDescription)
	{
		displayDescription = pdisplayDescription;
	}

	/**
	 * @return uploaded
	 */
	public Boolean isUploaded()
	{
		return uploaded;
	}

	/**
	 * @param puploaded the uploaded to set
	 */
	public void setUploaded(final Boolean puploaded)
	{
		uploaded = puploaded;
	}

	/**
	 * @return the displayConceptType
	 */
	public String getDisplayConceptType()
	{
		return displayConceptType;
	}

	/**
	 * @param pdisplayConceptType the displayConceptType to set
	 */
	public void setDisplayConceptType(final String pdisplayConceptType)
	{
		displayConceptType = pdisplayConceptType;
	}


	/**
	 * @return the descriptionTrim
	 */
	public String getDescriptionTrim()
	{
		return descriptionTrim;
	}

	/**
	 * @param pdescriptionTrim the descriptionTrim to set
	 */
	public void setDescriptionTrim(final String pdescriptionTrim)
	{
		descriptionTrim = pdescriptionTrim;
	}

	/**
	 * @return the reactionCodeType
	 */
	public String getReactionCodeType()
	{
		return reactionCodeType;
	}

	/**
	 * @param preactionCodeType the reactionCodeType to set
	 */
	public void setReactionCodeType(final String preactionCodeType)
	{
		reactionCodeType = preactionCodeType;
	}

	/**
	 * @return the primaryReactionCodeType
	 */
	public String getPrimaryReactionCodeType()
	{
		return primaryReactionCodeType;
	}

	/**
	 * @param pprimaryReactionCodeType the primaryReactionCodeType to set
	 */
	public void setPrimaryReactionCodeType(final String pprimaryReactionCodeType)
	{
		primaryReactionCodeType = pprimaryReactionCodeType;
	}

	/**
	 * @return the primaryReactionCode
	 */
	public String getPrimaryReactionCode()
	{
		return primaryReactionCode;
	}

	/**
	 * @param pprimaryReactionCode the primaryReactionCode to set
	 */
	public void setPrimaryReactionCode(final String pprimaryReactionCode)
	{
		primaryReactionCode = pprimaryReactionCode;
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
	 * @return the invalidCode
	 */
	public Boolean getInvalidCode()
	{
		return invalidCode;
	}

	/**
	 * @param pinvalidCode the invalidCode to set
	 */
	public void setInvalidCode(Boolean pinvalidCode)
	{
		invalidCode = pinvalidCode;
	}

	/**
	 * @return the nonbillableCode
	 */
	public Boolean getNonbillableCode()
	{
		return nonbillableCode;
	}

	/**
	 * @param pnonbillableCode the nonbillableCode to set
	 */
	public void setNonbillableCode(Boolean pnonbillableCode)
	{
		nonbillableCode = pnonbillableCode;
	}

	/**
	 * @return the sortableOnsetDate
	 */
	public String getSortableOnsetDate()
	{
		return sortableOnsetDate;
	}

	/**
	 * @param psortableOnsetDate the sortableOnsetDate to set
	 */
	public void setSortableOnsetDate(String psortableOnsetDate)
	{
		sortableOnsetDate = psortableOnsetDate;
	}

	/**
	 * @return the rxnRxCUI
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
	 * @return the rxnTermType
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
