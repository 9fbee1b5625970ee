/*
 * Holds two URL strings and a vector of LabAndClientsDTO rows. The URLs start as empty strings
 * while labs stays null until setLabs is called, and the getter returns the stored vector itself.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import java.util.Vector;

public class SpoeDTO {

	
	String spoeUrl = "";
	String spoeResourcesUrl = "";
	Vector<LabAndClientsDTO> labs;
	
	
	public String getSpoeUrl() {
		return spoeUrl;
	}
	public void setSpoeUrl(String spoeUrl) {
		this.spoeUrl = spoeUrl;
	}
	public Vector<LabAndClientsDTO> getLabs() {
		return labs;
	}
	public void setLabs(Vector<LabAndClientsDTO> labs) {
		this.labs = labs;
	}
	public String getSpoeResourcesUrl() {
		return spoeResourcesUrl;
	}
	public void setSpoeResourcesUrl(String spoeResourcesUrl) {
		this.spoeResourcesUrl = spoeResourcesUrl;
	}
	
}
