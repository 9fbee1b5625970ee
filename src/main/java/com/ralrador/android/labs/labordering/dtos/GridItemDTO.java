/*
 * Represents one row with a code, a description, a selected flag and a type, usable as a LabItem
 * that always answers false to isSection. Only code and description carry JSON annotations.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrador.android.dto.LabItem;

import java.io.Serializable;

public class GridItemDTO implements Serializable, LabItem {
	
	@JsonProperty("Description") private String description;
	@JsonProperty("Code") private String code;
	private boolean selected = false;
	private String type;
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	@Override
	public boolean isSection() {
		return false;
	}
	
	/**
	 * Equality uses code and description only, so copies that differ in selected or type compare
	 * equal, and two null codes match. The getClass check means a subclass instance never equals
	 * this class.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		GridItemDTO that = (GridItemDTO) o;

		if (code != null ? !code.equals(that.code) : that.code != null) return false;
		if (description != null ? !description.equals(that.description) : that.description != null) return false;

		return true;
	}

	/**
	 * Uses the same two fields as equals, keeping the two consistent; with a null code the result
	 * is 31 * 0 plus the description's hash.
	 */
	@Override
	public int hashCode() {
		int result = code != null ? code.hashCode() : 0;
		result = 31 * result + (description != null ? description.hashCode() : 0);
		return result;
	}
}
