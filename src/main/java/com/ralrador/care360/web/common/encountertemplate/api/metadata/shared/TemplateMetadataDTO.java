/*
 * Serializable description of one template's metadata: id, name, status, type strings, and two
 * ordered child lists. One list holds MetadataDimensionDTO entries, which each wrap a DimensionDTO
 * with an order; the other holds MetadataConceptDTO entries. Both lists start empty and are
 * returned live, so callers build the structure by adding to the getters' results or by swapping
 * in whole lists. Status and the type fields are unchecked strings.
 */
package com.ralrador.care360.web.common.encountertemplate.api.metadata.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class TemplateMetadataDTO implements Serializable {

	private Long metadataId;
	private String metadataName;
	private String status;
	private String metadataType;
	private String catType;
	/**
	 * A String rather than a boolean, so any value is accepted. No code here reads it or relates
	 * it to catType.
	 */
	private String defaultForCat;
	/**
	 * The order field on each entry does not reorder this list. Position in the list and the
	 * entry's order value can differ unless callers keep them aligned.
	 */
	private ArrayList<MetadataDimensionDTO> metadataDimensionList = new ArrayList<MetadataDimensionDTO>();
	/**
	 * Starts empty but, like the dimension list, can be replaced with null through the setter.
	 */
	private ArrayList<MetadataConceptDTO> metadataConceptList = new ArrayList<MetadataConceptDTO>();
	
	public Long getMetadataId() {
		return metadataId;
	}
	
	public void setMetadataId(Long metadataId) {
		this.metadataId = metadataId;
	}
	
	public String getMetadataName() {
		return metadataName;
	}
	
	public void setMetadataName(String metadataName) {
		this.metadataName = metadataName;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

	public String getMetadataType() {
		return metadataType;
	}

	public void setMetadataType(String metadataType) {
		this.metadataType = metadataType;
	}

	public String getCatType() {
		return catType;
	}

	public void setCatType(String catType) {
		this.catType = catType;
	}

	public String getDefaultForCat() {
		return defaultForCat;
	}

	public void setDefaultForCat(String defaultForCat) {
		this.defaultForCat = defaultForCat;
	}

	public ArrayList<MetadataDimensionDTO> getMetadataDimensionList() {
		return metadataDimensionList;
	}

	public void setMetadataDimensionList(
			ArrayList<MetadataDimensionDTO> metadataDimensionList) {
		this.metadataDimensionList = metadataDimensionList;
	}

	public ArrayList<MetadataConceptDTO> getMetadataConceptList() {
		return metadataConceptList;
	}

	public void setMetadataConceptList(
			ArrayList<MetadataConceptDTO> metadataConceptList) {
		this.metadataConceptList = metadataConceptList;
	}
	
	
}
