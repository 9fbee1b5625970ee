/*
 * Represents one coded item: a primary and a secondary code, each with a description and a type
 * code, plus inactive and nonbillable flags and a formatted description. Equality and hashing use
 * the six code fields only. As a result, OrderQueueDTO's LinkedHashSets treat items with the same
 * codes as duplicates even when their flags or formatted text differ. The class is Serializable
 * and has only plain accessors beyond equals and hashCode.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import java.io.Serializable;

public class OrderQueueCodedItemDTO implements Serializable {

	private String primaryCode;
	private String primaryDescription;
	private String primaryTypeCode;
	private String secondaryCode;
	private String secondaryDescription;
	private String secondaryTypeCode;
	/**
	 * Both flags default to false rather than null, so isInactiveCode and isNonbillableCode return
	 * FALSE until set. They play no part in equals or hashCode.
	 */
	private Boolean isInactiveCode = false;
	private Boolean isNonbillableCode = false;
	/**
	 * Left out of equals and hashCode, so changing it does not affect set membership or lookups.
	 */
	private String formattedDescription;

	public String getPrimaryCode() {
		return primaryCode;
	}

	public void setPrimaryCode(String primaryCode) {
		this.primaryCode = primaryCode;
	}

	public String getPrimaryDescription() {
		return primaryDescription;
	}

	public void setPrimaryDescription(String primaryDescription) {
		this.primaryDescription = primaryDescription;
	}

	public String getPrimaryTypeCode() {
		return primaryTypeCode;
	}

	public void setPrimaryTypeCode(String primaryTypeCode) {
		this.primaryTypeCode = primaryTypeCode;
	}

	public String getSecondaryCode() {
		return secondaryCode;
	}

	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}

	public String getSecondaryDescription() {
		return secondaryDescription;
	}

	public void setSecondaryDescription(String secondaryDescription) {
		this.secondaryDescription = secondaryDescription;
	}

	public String getSecondaryTypeCode() {
		return secondaryTypeCode;
	}

	public void setSecondaryTypeCode(String secondaryTypeCode) {
		this.secondaryTypeCode = secondaryTypeCode;
	}

	public Boolean isInactiveCode() {
		return isInactiveCode;
	}

	public void setInactiveCode(Boolean isInactiveCode) {
		this.isInactiveCode = isInactiveCode;
	}

	public Boolean isNonbillableCode() {
		return isNonbillableCode;
	}

	public void setNonbillableCode(Boolean isNonbillableCode) {
		this.isNonbillableCode = isNonbillableCode;
	}

	public String getFormattedDescription() {
		return formattedDescription;
	}

	public void setFormattedDescription(String formattedDescription) {
		this.formattedDescription = formattedDescription;
	}

	/**
	 * Folds the six code fields in a fixed order with the multiplier 31, counting each null as 0.
	 * Worked example: with every field null, result goes 1, 31, 961, 29791, and so on to 31^6 =
	 * 887503681, which still fits in an int. Changing any of these six fields while the item sits
	 * in a HashSet or LinkedHashSet leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((primaryCode == null) ? 0 : primaryCode.hashCode());
		result = prime * result + ((primaryDescription == null) ? 0 : primaryDescription.hashCode());
		result = prime * result + ((primaryTypeCode == null) ? 0 : primaryTypeCode.hashCode());
		result = prime * result + ((secondaryCode == null) ? 0 : secondaryCode.hashCode());
		result = prime * result + ((secondaryDescription == null) ? 0 : secondaryDescription.hashCode());
		result = prime * result + ((secondaryTypeCode == null) ? 0 : secondaryTypeCode.hashCode());
		return result;
	}

	/**
	 * Compares the same six fields as hashCode without throwing on null: two nulls match, but null
	 * against a value does not. Example: two items with equal primaryCode and secondaryCode and
	 * the other four codes null are equal even if only one is flagged inactive. Adding the second
	 * to a LinkedHashSet therefore returns false and keeps the first.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// OrderQueueCodedItemDTO.
		if (getClass() != obj.getClass())
			return false;
		OrderQueueCodedItemDTO other = (OrderQueueCodedItemDTO) obj;
		if (primaryCode == null) {
			if (other.primaryCode != null)
				return false;
		} else if (!primaryCode.equals(other.primaryCode))
			return false;
		if (primaryDescription == null) {
			if (other.primaryDescription != null)
				return false;
		} else if (!primaryDescription.equals(other.primaryDescription))
			return false;
		if (primaryTypeCode == null) {
			if (other.primaryTypeCode != null)
				return false;
		} else if (!primaryTypeCode.equals(other.primaryTypeCode))
			return false;
		if (secondaryCode == null) {
			if (other.secondaryCode != null)
				return false;
		} else if (!secondaryCode.equals(other.secondaryCode))
			return false;
		if (secondaryDescription == null) {
			if (other.secondaryDescription != null)
				return false;
		} else if (!secondaryDescription.equals(other.secondaryDescription))
			return false;
		if (secondaryTypeCode == null) {
			if (other.secondaryTypeCode != null)
				return false;
		} else if (!secondaryTypeCode.equals(other.secondaryTypeCode))
			return false;
		return true;
	}

}
