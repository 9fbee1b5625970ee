/*
 * Bundles queued lab orders, queued radiology orders and the organization's favorite fax
 * recipients with three most-recent strings into one object. The three lists stay null until set,
 * while the three strings start empty. Callers therefore need a null check on the lists but not on
 * the strings, unless a setter stored null. There is no logic beyond the accessors.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import com.ralrador.care360.web.common.api.core.org.shared.OrgFavoriteFaxRecipientDTO;

import java.util.ArrayList;

public class LaunchOrderpadReviewDTO {

	private ArrayList<OrderPadLabDTO> orderPadLabList;
	private ArrayList<OrderPadRadiologyDTO> orderPadRadiologyList;
	private ArrayList<OrgFavoriteFaxRecipientDTO> orgFavoriteFaxRecipientList;
	
	/**
	 * These three fields are package-private with empty-string defaults, and the setters accept
	 * null and will replace them.
	 */
	String mostRecentFaxLocation="";
	String mostRecentRadiologyTaskTo="";
	String mostRecentLabTaskTo="";
	
	public ArrayList<OrderPadRadiologyDTO> getOrderPadRadiologyList() {
		return orderPadRadiologyList;
	}
	public void setOrderPadRadiologyList(ArrayList<OrderPadRadiologyDTO> orderPadRadiologyList) {
		this.orderPadRadiologyList = orderPadRadiologyList;
	}
	public ArrayList<OrgFavoriteFaxRecipientDTO> getOrgFavoriteFaxRecipientList() {
		return orgFavoriteFaxRecipientList;
	}
	public void setOrgFavoriteFaxRecipientList(ArrayList<OrgFavoriteFaxRecipientDTO> orgFavoriteFaxRecipientList) {
		this.orgFavoriteFaxRecipientList = orgFavoriteFaxRecipientList;
	}
	public String getMostRecentFaxLocation() {
		return mostRecentFaxLocation;
	}
	public void setMostRecentFaxLocation(String mostRecentFaxLocation) {
		this.mostRecentFaxLocation = mostRecentFaxLocation;
	}
	public String getMostRecentLabTaskTo() {
		return mostRecentLabTaskTo;
	}
	public void setMostRecentLabTaskTo(String mostRecentLabTaskTo) {
		this.mostRecentLabTaskTo = mostRecentLabTaskTo;
	}
	public String getMostRecentRadiologyTaskTo() {
		return mostRecentRadiologyTaskTo;
	}
	public void setMostRecentRadiologyTaskTo(String mostRecentRadiologyTaskTo) {
		this.mostRecentRadiologyTaskTo = mostRecentRadiologyTaskTo;
	}
	public ArrayList<OrderPadLabDTO> getOrderPadLabList() {
		return orderPadLabList;
	}
	public void setOrderPadLabList(ArrayList<OrderPadLabDTO> orderPadLabList) {
		this.orderPadLabList = orderPadLabList;
	}
	
}
