/*
 * Serializable key that pairs a clinical entry uid with a version; equals and hashCode both use
 * the two fields, so equal keys hash alike in sets and maps.
 */
package com.ralrador.care360.web.common.api.core.shared;

import java.io.Serializable;

public class ClinicalEntryPKDTO implements Serializable{
	private String ceUid;
	private Long ceVersion;
	
	public ClinicalEntryPKDTO() {
	}

	public ClinicalEntryPKDTO(String ceUid, Long ceVersion) {
		this.ceUid = ceUid;
		this.ceVersion = ceVersion;
	}

	public String getCeUid() {
		return ceUid;
	}

	public void setCeUid(String ceUid) {
		this.ceUid = ceUid;
	}

	public Long getCeVersion() {
		return ceVersion;
	}

	public void setCeVersion(Long ceVersion) {
		this.ceVersion = ceVersion;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ceUid == null) ? 0 : ceUid.hashCode());
		// Folds the 64-bit version into an int by XORing its high and low halves, as Long.hashCode
		// does; version 5 gives 5 and a null version gives 0.
		result = prime * result + ((ceVersion == null) ? 0 : (int) (ceVersion ^ (ceVersion >>> 32)));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass is never equal to this one.
		if (getClass() != obj.getClass())
			return false;
		ClinicalEntryPKDTO other = (ClinicalEntryPKDTO) obj;
		if (ceUid == null) {
			if (other.ceUid != null)
				return false;
		} else if (!ceUid.equals(other.ceUid))
			return false;
		// Compares the boxed Longs by value; null matches only null.
		if (ceVersion == null ? other.ceVersion != null : !ceVersion.equals(other.ceVersion))
			return false;
		return true;
	}
	
	
}
