package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Class consisting of Radiology Order PK DTO Object attributes
 * 
 */
public class RadiologyOrderPKDTO implements Serializable {

	/**
	 * The fixed value keeps serialized forms readable across builds while the fields stay
	 * compatible. Changing it makes older serialized keys fail to deserialize.
	 */
	private static final long serialVersionUID = -7233226409905945705L;

	/* Order Primary Key */
	private String clinicalEntryUid;
	/**
	 * There is no equals or hashCode here, so two keys with the same uid and version are separate
	 * entries in sets and maps.
	 */
	private Date clinicalEntryVersion;

	/**
	 * Constructor Method
	 */
	public RadiologyOrderPKDTO() {
	}

	/**
	 * Gets clinical entry UID
	 * 
	 * @return the clinicalEntryUid
	 */
	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	/**
	 * Sets clinical entry UID
	 * 
	 * @param clinicalEntryUid
	 *            the clinicalEntryUid to set
	 */
	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	/**
	 * Gets clinical entry version
	 * 
	 * @return the clinicalEntryVersion
	 */
	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	/**
	 * Sets clinical entry version
	 * 
	 * @param clinicalEntryVersion
	 *            the clinicalEntryVersion to set
	 */
	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}
}
