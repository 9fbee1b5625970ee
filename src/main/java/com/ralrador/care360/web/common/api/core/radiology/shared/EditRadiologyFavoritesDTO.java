/*
 * Bundles a staff member, a list of radiology favorites and two settings into one bean. The fields
 * are independent and are read and written only through plain accessors.
 */
package com.ralrador.care360.web.common.api.core.radiology.shared;

import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.util.ArrayList;

public class EditRadiologyFavoritesDTO {

	private StaffDTO currentStaff;
	private ArrayList<RadiologyFavoriteDTO> favoritesList;
	/**
	 * The explicit false matches the primitive default, so an unset flag reads as not delegated.
	 */
	private boolean delegatedAdmin = false;
	private String orgSortOrder;

	public StaffDTO getCurrentStaff() {
		return currentStaff;
	}

	public void setCurrentStaff(StaffDTO currentStaff) {
		this.currentStaff = currentStaff;
	}

	public ArrayList<RadiologyFavoriteDTO> getFavoritesList() {
		return favoritesList;
	}

	public void setFavoritesList(ArrayList<RadiologyFavoriteDTO> favoritesList) {
		this.favoritesList = favoritesList;
	}

	public boolean isDelegatedAdmin() {
		return delegatedAdmin;
	}

	public void setDelegatedAdmin(boolean delegatedAdmin) {
		this.delegatedAdmin = delegatedAdmin;
	}

	public String getOrgSortOrder() {
		return orgSortOrder;
	}

	public void setOrgSortOrder(String orgSortOrder) {
		this.orgSortOrder = orgSortOrder;
	}

}
