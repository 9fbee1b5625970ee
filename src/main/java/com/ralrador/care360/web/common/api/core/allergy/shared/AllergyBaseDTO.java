package com.ralrador.care360.web.common.api.core.allergy.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * @class AllergyBaseDTO
 * @classdesc Base DTO for Allergy.
 *
 */
public class AllergyBaseDTO implements Serializable
{


	/**
	 * Apart from allergyClassification, every field is a wrapper or reference type, so a value
	 * that was never set reads as null rather than a default.
	 */
	private String authorStaffName;

	/**
	 * The inactivated date is held as text, and inactivatedDateFormat is stored beside it; this
	 * class never checks one against the other.
	 */
	private String inactivatedDate;

	private String allergyNote;

	private String adverseEventType;

	/**
	 * Primitive int, so an allergy whose classification was never set reports 0, not null.
	 */
	private int allergyClassification;

	/**
	 * onsetDate is text and onsetDateTime is a Date; setting one leaves the other unchanged, so
	 * callers must keep the two in step.
	 */
	private String onsetDate;

	private Date onsetDateTime;

	/**
	 * Null when unset; check for null before assigning to an int, or unboxing throws
	 * NullPointerException.
	 */
	private Integer onsetDateFormat;

	private String primaryReaction;

	private String reactionCode;

	private String reactionDescription;

	private String severityCode;

	private String severityDescription;

	/**
	 * Null when unset; the same null check applies before unboxing.
	 */
	private Integer status;

	private String authorStaffUid;

	private String adverseEventTypeText;

	private Integer inactivatedDateFormat;

	/**
	 * May be null; a test like "if (dto.isExcludedFromInteraction())" throws NullPointerException
	 * when it was never set.
	 */
	private Boolean excludedFromInteraction;

	private String description;

	private String clinicalEntryUid;

	/**
	 * Null until set; no starting version is assigned here.
	 */
	private Long clinicalEntryVersion;

	/**
	 * @return the allergyNote
	 */
	public String getAllergyNote()
	{
		return allergyNote;
	}

	/**
	 * @param pallergyNote the allergyNote to set
	 */
	public void setAllergyNote(String pallergyNote)
	{
		allergyNote = pallergyNote;
	}

	/**
	 * Gets the authorStaffUid value for this AllergyBaseDTO.
	 *
	 * @return authorStaffUid   * This is the Uid of the staff who
	 * entered the Allergy.
	 */
	public String getAuthorStaffUid()
	{
		return authorStaffUid;
	}

	/**
	 * Sets the authorStaffUid value for this AllergyBaseDTO.
	 *
	 * @param pAuthorStaffUid   * This is the Uid of the staff who
	 * entered the Allergy.
	 */
	public void setAuthorStaffUid(final String pAuthorStaffUid)
	{
		authorStaffUid = pAuthorStaffUid;
	}

	/**
	 * Gets the adverseEventTypeText value for this AllergyBaseDTO.
	 *
	 * @return adverseEventTypeText   * String.
	 */
	public String getAdverseEventTypeText()
	{
		return adverseEventTypeText;
	}

	/**
	 * Sets the adverseEventTypeText value for this AllergyBaseDTO.
	 *
	 * @param pAdverseEventTypeText   * String.
	 */
	public void setAdverseEventTypeText(final String pAdverseEventTypeText)
	{
		adverseEventTypeText = pAdverseEventTypeText;
	}

	/**
	 * Gets the authorStaffName value for this AllergyBaseDTO.
	 *
	 * @return authorStaffName   * This is the Name of the staff who
	 * entered the Allergy.
	 */
	public String getAuthorStaffName()
	{
		return authorStaffName;
	}

	/**
	 * Sets the authorStaffName value for this AllergyBaseDTO.
	 *
	 * @param pAuthorStaffName   * This is the Name of the staff who
	 * entered the Allergy.
	 */
	public void setAuthorStaffName(final String pAuthorStaffName)
	{
		authorStaffName = pAuthorStaffName;
	}

	/**
	 * Gets the inactivatedDate value for this AllergyBaseDTO.
	 *
	 * @return inactivatedDate The date that the allergy was inactivated.
	 */
	public String getInactivatedDate()
	{
		return inactivatedDate;
	}

	/**
	 * Sets the inactivatedDate value for this AllergyBaseDTO.
	 *
	 * @param pInactivatedDate The date that the allergy was inactivated.
	 */
	public void setInactivatedDate(final String pInactivatedDate)
	{
		inactivatedDate = pInactivatedDate;
	}

	/**
	 * Gets the inactivatedDateFormat value for this AllergyBaseDTO.
	 *
	 * @return inactivatedDateFormat
	 */
	public Integer getInactivatedDateFormat()
	{
		return inactivatedDateFormat;
	}

	/**
	 * Sets the inactivatedDateFormat value for this AllergyBaseDTO.
	 *
	 * @param pInactivatedDateFormat
	 */
	public void setInactivatedDateFormat(final Integer pInactivatedDateFormat)
	{
		inactivatedDateFormat = pInactivatedDateFormat;
	}

	/**
	 * Gets the onsetDate value for this AllergyBaseDTO.
	 *
	 * @return onsetDate   * A String representing a number and an
	 * optional measure of time infront of the
	 * allergy onset.
	 */
	public String getOnsetDate()
	{
		return onsetDate;
	}

	/**
	 * Sets the onsetDate value for this AllergyBaseDTO.
	 *
	 * @param pOnsetDate   * A String representing a number and an
	 * optional measure of time infront of the
	 * allergy onset.
	 */
	public void setOnsetDate(final String pOnsetDate)
	{
		onsetDate = pOnsetDate;
	}

	public Date getOnsetDateTime()
	{
		// Returns the stored Date itself, not a copy, so a caller that changes it also changes
		// this DTO.
		return onsetDateTime;
	}

	public void setOnsetDateTime(final Date pOnsetDateTime)
	{
		// Keeps the caller's Date instance, so later changes to that object show up here.
		onsetDateTime = pOnsetDateTime;
	}

	/**
	 * Gets the onsetDateFormat value for this AllergyBaseDTO.
	 *
	 * @return onsetDateFormat
	 */
	public Integer getOnsetDateFormat()
	{
		return onsetDateFormat;
	}

	/**
	 * Sets the onsetDateFormat value for this AllergyBaseDTO.
	 *
	 * @param pOnsetDateFormat
	 */
	public void setOnsetDateFormat(final Integer pOnsetDateFormat)
	{
		onsetDateFormat = pOnsetDateFormat;
	}

	/**
	 * Gets the status value for this AllergyBaseDTO.
	 *
	 * @return status   * The status of the Allergy.
	 */
	public Integer getStatus()
	{
		return status;
	}

	/**
	 * Sets the status value for this AllergyBaseDTO.
	 *
	 * @param pStatus   * The status of the Allergy.
	 */
	public void setStatus(final Integer pStatus)
	{
		status = pStatus;
	}

	public String getAdverseEventType()
	{
		return adverseEventType;
	}
	public void setAdverseEventType(final String pAdverseEventType)
	{
		adverseEventType = pAdverseEventType;
	}

	public int getAllergyClassification()
	{
		return allergyClassification;
	}

	public void setAllergyClassification(final int pAllergyClassification)
	{
		allergyClassification = pAllergyClassification;
	}

	public String getReactionCode()
	{
		return reactionCode;
	}

	public void setReactionCode(final String pReactionCode)
	{
		reactionCode = pReactionCode;
	}

	public String getReactionDescription()
	{
		return reactionDescription;
	}

	public void setReactionDescription(final String pReactionDescription)
	{
		reactionDescription = pReactionDescription;
	}

	public String getPrimaryReaction()
	{
		return primaryReaction;
	}

	public void setPrimaryReaction(final String pPrimaryReaction)
	{
		primaryReaction = pPrimaryReaction;
	}

	public String getSeverityCode()
	{
		return severityCode;
	}

	public void setSeverityCode(final String pSeverityCode)
	{
		severityCode = pSeverityCode;
	}

	public String getSeverityDescription()
	{
		return severityDescription;
	}

	public void setSeverityDescription(final String pSeverityDescription)
	{
		severityDescription = pSeverityDescription;
	}

	public Boolean isExcludedFromInteraction()
	{
		return excludedFromInteraction;
	}

	public void setExcludedFromInteraction(final Boolean pExcludedFromInteraction)
	{
		excludedFromInteraction = pExcludedFromInteraction;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String pDescription)
	{
		description = pDescription;
	}

	public String getClinicalEntryUid()
	{
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(final String pClinicalEntryUid)
	{
		clinicalEntryUid = pClinicalEntryUid;
	}

	public Long getClinicalEntryVersion()
	{
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(final Long pClinicalEntryVersion)
	{
		clinicalEntryVersion = pClinicalEntryVersion;
	}
}
