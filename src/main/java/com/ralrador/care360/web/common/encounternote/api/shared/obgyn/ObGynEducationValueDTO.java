/*
 * One item row of an education flowsheet: its text, position and category, and the entries for
 * material provided, counseling and a comment.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.obgyn;

import java.io.Serializable;

public class ObGynEducationValueDTO implements Serializable {
	
	private String itemText;
	/**
	 * A primitive int, so an item whose order is never set reads as 0 and ties with any other
	 * unset item when sorted.
	 */
	private int itemOrder;
	private String categoryName;
	/**
	 * Stored as Strings rather than booleans, so the class puts no limit on their values.
	 */
	private String materialProvided;
	private String counseled;
	private String comment;
	
	public String getItemText() {
		return itemText;
	}
	public void setItemText(String itemText) {
		this.itemText = itemText;
	}
	public int getItemOrder() {
		return itemOrder;
	}
	public void setItemOrder(int itemOrder) {
		this.itemOrder = itemOrder;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getMaterialProvided() {
		return materialProvided;
	}
	public void setMaterialProvided(String materialProvided) {
		this.materialProvided = materialProvided;
	}
	public String getCounseled() {
		return counseled;
	}
	public void setCounseled(String counseled) {
		this.counseled = counseled;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	
	
	

}
