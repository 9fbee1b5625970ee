/*
 * Holds the primary and secondary texts, optional metadata texts, a highlight flag, a
 * global-navigation flag and a layout id for one spinner entry. The two public constructors differ
 * only in whether the metadata texts are set. Every field also has a setter.
 */
package com.ralrador.android.dto;

import java.io.Serializable;

public class SpinnerData implements Serializable{
	
	private String primaryText;
	private String secondaryText;
	private String metadataPrimaryText;
	private String metadataSecondaryText;
	private boolean highlighted;
	private boolean isGlobalNavigationItem;
	private int logoLayoutId;
	
	/**
	 * Private, so code outside this class cannot create an entry without supplying the texts and
	 * flags.
	 */
	private SpinnerData(){
		
	}
	
	/**
	 * The metadata texts are left null with this constructor, so readers of getMetadataPrimaryText
	 * must handle null.
	 */
	public SpinnerData(String primaryText,  String secondaryText , boolean highlighted, boolean isGlobalNavigationItem , int logoLayoutId) {
		super();
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.highlighted = highlighted;
		this.isGlobalNavigationItem = isGlobalNavigationItem;
		this.logoLayoutId = logoLayoutId;
	}
	
	/**
	 * The showDivider argument is stored in highlighted, so isHighlighted returns whatever was
	 * passed as showDivider.
	 */
	public SpinnerData(String primaryText,  String secondaryText , String metadataPrimaryText,  String metadataSecondaryText ,  boolean showDivider ,  boolean isGlobalNavigationItem , int logoLayoutId) {
		super();
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.metadataPrimaryText = metadataPrimaryText;
		this.metadataSecondaryText = metadataSecondaryText;
		this.highlighted = showDivider;
		this.isGlobalNavigationItem = isGlobalNavigationItem;
		this.logoLayoutId = logoLayoutId;
	}
	
	public String getPrimaryText() {
		return primaryText;
	}
	public void setPrimaryText(String primaryText) {
		this.primaryText = primaryText;
	}
	public String getSecondaryText() {
		return secondaryText;
	}
	public void setSecondaryText(String secondaryText) {
		this.secondaryText = secondaryText;
	}
	public String getMetadataPrimaryText() {
		return metadataPrimaryText;
	}
	public void setMetadataPrimaryText(String metadataPrimaryText) {
		this.metadataPrimaryText = metadataPrimaryText;
	}
	public String getMetadataSecondaryText() {
		return metadataSecondaryText;
	}
	public void setMetadataSecondaryText(String metadataSecondaryText) {
		this.metadataSecondaryText = metadataSecondaryText;
	}
	public int getLogoLayoutId() {
		return logoLayoutId;
	}
	public void setLogoLayoutId(int logoLayoutId) {
		this.logoLayoutId = logoLayoutId;
	}
	public boolean isHighlighted() {
		return highlighted;
	}
	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}
	public boolean isGlobalNavigationItem() {
		return isGlobalNavigationItem;
	}
	/**
	 * The field keeps its "is" prefix, while the setter and getter are named
	 * setGlobalNavigationItem and isGlobalNavigationItem.
	 */
	public void setGlobalNavigationItem(boolean isGlobalNavigationItem) {
		this.isGlobalNavigationItem = isGlobalNavigationItem;
	}

}
