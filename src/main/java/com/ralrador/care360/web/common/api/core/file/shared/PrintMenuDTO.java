/*
 * Carries a print-menu request: organization and patient uids, face-sheet options, the selected
 * options, and the current document type, clinical entry uid and version. Each field has only a
 * getter and setter, with no checks.
 */
package com.ralrador.care360.web.common.api.core.file.shared;

import java.util.ArrayList;
import java.util.Date;

public class PrintMenuDTO {
	private String orgUid;
	/**
	 * Spelled as shown here and in its accessors, so any property name derived from them uses this
	 * spelling.
	 */
	private String pateintUid;
	private ArrayList<String> facesheetOptions;
	private String currentDocumentType;
	private String currentCEuid;
	/**
	 * A Date paired with currentCEuid; the two are set independently and never checked against
	 * each other.
	 */
	private Date currentCEVersion;
	/**
	 * Both option lists are stored and returned by reference, with no copying or null handling.
	 */
	private  ArrayList<String> selectedOptions;
public String getOrgUid() {
		return orgUid;
	}
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

public void setSelectedOptions(ArrayList<String> selectedOptions){
	this.selectedOptions = selectedOptions;
}
public ArrayList<String> getSelectedOptions(){
	return this.selectedOptions;
 }
public void setPateintUid(String pateintUid){
	this.pateintUid = pateintUid;
}
public String getPateintUid(){
	return this.pateintUid;
}
public void setFacesheetOptions(ArrayList<String> facesheetOptions){
	this.facesheetOptions = facesheetOptions;
}
public ArrayList<String> getFacesheetOptions(){
	return this.facesheetOptions;
}
public void setCurrentDocumentType(String currentDocumentType){
	this.currentDocumentType = currentDocumentType;
}
public String  getCurrentDocumentType(){
	return this.currentDocumentType;
}
public void setCurrentCEuid(String currentCEuid){
	this.currentCEuid = currentCEuid;
}
public String getCurrentCEuid(){
	return this.currentCEuid;
}
public void setCurrentCEVersion(Date currentCEVersion){
	this.currentCEVersion = currentCEVersion;
}
public Date getCurrentCEVersion(){
	return this.currentCEVersion;
}
}
