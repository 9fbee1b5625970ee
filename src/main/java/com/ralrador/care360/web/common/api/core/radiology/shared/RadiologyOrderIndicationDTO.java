package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;

/**
 * Class representing RadiologyOrderIndicationDTO domain object
 * 
 */
public class RadiologyOrderIndicationDTO implements Serializable {

	/**
	 * There is no equals or hashCode override, so in the order's LinkedHashSet each instance
	 * counts as distinct even when all codes match.
	 */
	private String indicationCode;
	private String orgUid;
	private String primaryIndCode;
	private String primaryIndCodeDescript;
	private String primaryIndCodeTypeCode;
	private String secondaryIndCode;
	private String secondaryIndCodeDescript;
	private String secondaryIndCodeTypeCode;
	/**
	 * These flags start false like the order's matching flags, so isInactiveCode and
	 * isNonbillableCode return false on a new object.
	 */
	private Boolean isInactiveCode = false;
	private Boolean isNonbillableCode = false;
	private String indicationDescription;
	/**
	 * iCDType and itemRank stay null until set. Unboxing either into a primitive throws
	 * NullPointerException.
	 */
	private Boolean iCDType;	
	/**
	 * itemRank is only stored. The order's indications set keeps insertion order, not rank order,
	 * so callers that need ranked output must sort by it themselves.
	 */
	private Integer itemRank;	
	/**
	 * This is set separately from indicationDescription. Nothing here derives one from the other.
	 */
	private String formattedIndicationDescription;

	/**
	 * @return the orgUid
	 */
	public String getOrgUid() {
		return orgUid;
	}

	/**
	 * @param orgUid the orgUid to set
	 */
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	/**
	 * @return the primaryIndCode
	 */
	public String getPrimaryIndCode() {
		return primaryIndCode;
	}

	/**
	 * @param primaryIndCode the primaryIndCode to set
	 */
	public void setPrimaryIndCode(String primaryIndCode) {
		this.primaryIndCode = primaryIndCode;
	}

	/**
	 * @return the primaryIndCodeDescript
	 */
	public String getPrimaryIndCodeDescript() {
		return primaryIndCodeDescript;
	}

	/**
	 * @param primaryIndCodeDescript the primaryIndCodeDescript to set
	 */
	public void setPrimaryIndCodeDescript(String primaryIndCodeDescript) {
		this.primaryIndCodeDescript = primaryIndCodeDescript;
	}

	/**
	 * @return the primaryIndCodeTypeCode
	 */
	public String getPrimaryIndCodeTypeCode() {
		return primaryIndCodeTypeCode;
	}

	/**
	 * @param primaryIndCodeTypeCode the primaryIndCodeTypeCode to set
	 */
	public void setPrimaryIndCodeTypeCode(String primaryIndCodeTypeCode) {
		this.primaryIndCodeTypeCode = primaryIndCodeTypeCode;
	}

	/**
	 * @return the secondaryIndCode
	 */
	public String getSecondaryIndCode() {
		return secondaryIndCode;
	}

	/**
	 * @param secondaryIndCode the secondaryIndCode to set
	 */
	public void setSecondaryIndCode(String secondaryIndCode) {
		this.secondaryIndCode = secondaryIndCode;
	}

	/**
	 * @return the secondaryIndCodeDescript
	 */
	public String getSecondaryIndCodeDescript() {
		return secondaryIndCodeDescript;
	}

	/**
	 * @param secondaryIndCodeDescript the secondaryIndCodeDescript to set
	 */
	public void setSecondaryIndCodeDescript(String secondaryIndCodeDescript) {
		this.secondaryIndCodeDescript = secondaryIndCodeDescript;
	}

	/**
	 * @return the secondaryIndCodeTypeCode
	 */
	public String getSecondaryIndCodeTypeCode() {
		return secondaryIndCodeTypeCode;
	}

	/**
	 * @param secondaryIndCodeTypeCode the secondaryIndCodeTypeCode to set
	 */
	public void setSecondaryIndCodeTypeCode(String secondaryIndCodeTypeCode) {
		this.secondaryIndCodeTypeCode = secondaryIndCodeTypeCode;
	}

	/**
	 * @return the itemRank
	 */
	public Integer getItemRank() {
		return itemRank;
	}

	/**
	 * @param itemRank the itemRank to set
	 */
	public void setItemRank(Integer itemRank) {
		this.itemRank = itemRank;
	}
	
	/**
	 * Get formattedIndicationDescription
	 * 
	 * @return the formattedIndicationDescription
	 */
	public String getFormattedIndicationDescription() {
		return formattedIndicationDescription;
	}

	/**
	 * Set formattedIndicationDescription
	 * 
	 * @param formattedIndicationDescription
	 *            the formattedIndicationDescription to set
	 */
	public void setFormattedIndicationDescription(
			String formattedIndicationDescription) {
		this.formattedIndicationDescription = formattedIndicationDescription;
	}

	/**
	 * @return the indicationCode
	 */
	public String getIndicationCode() {
		return indicationCode;
	}

	/**
	 * @param indicationCode the indicationCode to set
	 */
	public void setIndicationCode(String indicationCode) {
		this.indicationCode = indicationCode;
	}

	/**
	 * @return the indicationDescription
	 */
	public String getIndicationDescription() {
		return indicationDescription;
	}

	/**
	 * @param indicationDescription the indicationDescription to set
	 */
	public void setIndicationDescription(String indicationDescription) {
		this.indicationDescription = indicationDescription;
	}

	/**
	 * @return the iCDType
	 */
	public Boolean isICDType() {
		return iCDType;
	}

	/**
	 * @param iCDType the iCDType to set
	 */
	public void setICDType(Boolean iCDType) {
		this.iCDType = iCDType;
	}
	
	/**
	 * @return the isInactiveCode
	 */
	public Boolean isInactiveCode() {
		return isInactiveCode;
	}

	/**
	 * @param isInactiveCode the isInactiveCode to set
	 */
	public void setInactiveCode(Boolean isInactiveCode) {
		this.isInactiveCode = isInactiveCode;
	}

	/**
	 * @return the isNonbillableCode
	 */
	public Boolean isNonbillableCode() {
		return isNonbillableCode;
	}

	/**
	 * @param isNonbillableCode the isNonbillableCode to set
	 */
	public void setNonbillableCode(Boolean isNonbillableCode) {
		this.isNonbillableCode = isNonbillableCode;
	}

}
