/*
 * Wraps a TreeMap from string keys to integer counts of favorite pharmacies; the TreeMap keeps
 * keys in natural String order, so iteration runs sorted.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

import java.io.Serializable;
import java.util.TreeMap;

public class PharmacyFavoritesLetterMapDTO implements Serializable {

	private TreeMap<String, Integer> favoritePharmaciesLetterCount;

	public TreeMap<String, Integer> getFavoritePharmaciesLetterCount() {
		return favoritePharmaciesLetterCount;
	}

	public void setFavoritePharmaciesLetterCount(
			TreeMap<String, Integer> favoritePharmaciesLetterCount) {
		this.favoritePharmaciesLetterCount = favoritePharmaciesLetterCount;
	}
}
