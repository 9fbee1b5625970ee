package com.ralrador.care360.web.common.api.core.terminology.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node in a tree of terminology items. Children are held directly in a list. The parent is
 * recorded only as a category string and a value string, not as a reference. Two items are equal
 * when their terminologyValue matches.
 */
public class TerminologyCategoryItemDTO implements Serializable{

    private String terminologyCategory;
    /**
     * Held apart from terminologyCategory. Neither one is derived from the other here.
     */
    private String terminologyCategoryMapped;
    private String terminologyName;
    private String terminologyDescription;
    private String terminologyValue;
    /**
     * Defaults to 0 when never set.
     */
    private int itemRank;
    /**
     * Together with parentTerminologyValue, this names the parent. Nothing here checks that such
     * an item exists or that it lists this one among its children.
     */
    private String parentTerminologyCategory;
    private String parentTerminologyValue;
    
    /**
     * Null until set, so code walking the tree must check for null as well as for an empty list.
     */
    private ArrayList<TerminologyCategoryItemDTO> childTerminologyCategoryItems;

    /**
     * Get the name for this terminology category item
     *
     * @return String Name
     */
    public String getTerminologyName() {
        return terminologyName;
    }

    /**
     * Set the name for this terminology category item
     *
     * @param terminologyName
     */
    public void setTerminologyName(String terminologyName) {
        this.terminologyName = terminologyName;
    }

    /**
     * Get the description for this terminology category item
     *
     * @return String terminologyDescription
     */
    public String getTerminologyDescription() {
        return terminologyDescription;
    }

    /**
     * Set the description for this terminology category item
     *
     * @param terminologyDescription
     */
    public void setTerminologyDescription(String terminologyDescription){
        this.terminologyDescription = terminologyDescription;
    }

    /**
     * Get the value for this terminology category item.
     *
     * @return String terminologyValue
     */
    public String getTerminologyValue() {
        return terminologyValue;
    }

    /**
     * Set the value for this terminology category item.
     *
     * @param terminologyValue
     */
    public void setTerminologyValue(String terminologyValue) {
        this.terminologyValue = terminologyValue;
    }

    /**
     * Get the rank for this terminology category item.
     *
     * @return int itemRank
     */
    public int getItemRank() {
        return itemRank;
    }

    /**
     * Set the rank for this terminology category item.
     *
     * @param itemRank
     */
    public void setItemRank(int itemRank) {
        this.itemRank = itemRank;
    }

    /**
     * Get the parent terminology category for this terminology category item.
     *
     * @return String parentTerminologyCategory
     */
    public String getParentTerminologyCategory() {
        return parentTerminologyCategory;
    }

    /**
     * Set the parent terminology category for this terminology category item.
     *
     * @param parentTerminologyCategory
     */
    public void setParentTerminologyCategory(String parentTerminologyCategory) {
        this.parentTerminologyCategory = parentTerminologyCategory;
    }

    /**
     * Get the parent terminology value for this terminology category item.
     *
     * @return String parentTerminologyValue
     */
    public String getParentTerminologyValue() {
        return parentTerminologyValue;
    }

    /**
     * Set the parent terminology value for this terminology category item.
     *
     * @param parentTerminologyValue
     */
    public void setParentTerminologyValue(String parentTerminologyValue) {
        this.parentTerminologyValue = parentTerminologyValue;
    }

    /**
     * Get the child terminology category items for this terminology category item.
     *
     * @return ArrayList<TerminologyCategoryItemDTO> childTerminologyCategoryItems
     */
    public ArrayList<TerminologyCategoryItemDTO> getChildTerminologyCategoryItems() {
        return childTerminologyCategoryItems;
    }

    /**
     * Set the child terminology category items for this terminology category item.
     *
     * @param childTerminologyCategoryItems
     */
    public void setChildTerminologyCategoryItems(ArrayList<TerminologyCategoryItemDTO> childTerminologyCategoryItems) {
        // Stores the given list itself, so children added to that list later appear through the
        // getter.
        this.childTerminologyCategoryItems = childTerminologyCategoryItems;
    }
    

    /**
     * Get the terminology category for this terminology category item.
     *
     * @return String terminologyCategory
     */
    public String getTerminologyCategory() {
		return terminologyCategory;
	}

   /**
    * Set the terminology category for this terminology category item.
    *
    * @param terminologyCategory
    */
	public void setTerminologyCategory(String terminologyCategory) {
		this.terminologyCategory = terminologyCategory;
	}
	
	/**
     * Get the terminology category mapped for this terminology category item.
     *
     * @return String terminologyCategoryMapped
     */
	public String getTerminologyCategoryMapped() {
		return terminologyCategoryMapped;
	}
	
	/**
     * Set the terminology category mapped for this terminology category item.
     *
     * @param terminologyCategoryMapped
     */
	public void setTerminologyCategoryMapped(String terminologyCategoryMapped) {
		this.terminologyCategoryMapped = terminologyCategoryMapped;
	}

	/**
     * Check for equality between a TerminologyCategoryItemDTO.
     *
     * @return boolean
     */
	@Override
	public boolean equals(Object o){

		// Any subclass instance passes this check as well.
		if(o instanceof TerminologyCategoryItemDTO){
			// Compares terminologyValue only. Two items with the same value are equal even when
			// their name, description, category, rank or children differ. This object's value is
			// read from the field, while the other's is read through its getter.
			String otherValue = ( (TerminologyCategoryItemDTO) o).getTerminologyValue();
			return terminologyValue == null ? otherValue == null : terminologyValue.equals(otherValue);
		}
		return false;
	}

	/**
     * Hash code consistent with equals, based on terminologyValue only.
     *
     * @return int
     */
	@Override
	public int hashCode(){
		return terminologyValue == null ? 0 : terminologyValue.hashCode();
	}
       
}
