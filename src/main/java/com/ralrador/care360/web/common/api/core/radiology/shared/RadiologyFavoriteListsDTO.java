/*
 * Pairs a user set and an organization set of radiology favorites, both insertion-ordered and
 * stored exactly as passed in.
 */
package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.util.LinkedHashSet;

public class RadiologyFavoriteListsDTO {

	/**
	 * RadiologyFavoriteDTO defines no equals or hashCode, so these sets reject only a second add
	 * of the same instance, not two favorites with equal codes.
	 */
	private LinkedHashSet<RadiologyFavoriteDTO> userFavorites;
	private LinkedHashSet<RadiologyFavoriteDTO> orgFavorites;

	public RadiologyFavoriteListsDTO() { }

	public RadiologyFavoriteListsDTO(
		LinkedHashSet<RadiologyFavoriteDTO> userFavorites,
		LinkedHashSet<RadiologyFavoriteDTO> orgFavorites) {

		this.userFavorites = userFavorites;
		this.orgFavorites = orgFavorites;

	}

	public LinkedHashSet<RadiologyFavoriteDTO> getUserFavorites() {
		return userFavorites;
	}

	public void setUserFavorites(LinkedHashSet<RadiologyFavoriteDTO> userFavorites) {
		this.userFavorites = userFavorites;
	}

	public LinkedHashSet<RadiologyFavoriteDTO> getOrgFavorites() {
		return orgFavorites;
	}

	public void setOrgFavorites(LinkedHashSet<RadiologyFavoriteDTO> orgFavorites) {
		this.orgFavorites = orgFavorites;
	}

}
