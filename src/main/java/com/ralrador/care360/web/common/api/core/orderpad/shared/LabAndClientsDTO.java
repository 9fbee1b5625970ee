/*
 * Describes one lab: the lab value, whether it is the default, and two string vectors of clients
 * and client names.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import java.util.Vector;

public class LabAndClientsDTO { //one row of SPOE Data

	/**
	 * The fields are package-private with defaults of false, an empty string and empty vectors, so
	 * a fresh object returns no nulls until a setter passes one in. The vector getters return the
	 * live Vector, so additions through them change this object.
	 */
	boolean isDefaultLab = false;
	String lab = "";
	Vector<String> clients= new Vector<String>();
	Vector<String> clientNames = new Vector<String>();
	
	public boolean isDefaultLab() {
		return isDefaultLab;
	}
	public void setDefaultLab(boolean isDefaultLab) {
		this.isDefaultLab = isDefaultLab;
	}
	public String getLab() {
		return lab;
	}
	public void setLab(String lab) {
		this.lab = lab;
	}
	public Vector<String> getClients() {
		return clients;
	}
	public void setClients(Vector<String> clients) {
		this.clients = clients;
	}
	public Vector<String> getClientNames() {
		return clientNames;
	}
	public void setClientNames(Vector<String> clientNames) {
		this.clientNames = clientNames;
	}
	

	
}
