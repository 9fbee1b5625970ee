/*
 * Holds an item's name, an ndcCode string and an obsolete flag in a serializable bean, which
 * PrescriptionSupplyDTO extends.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import java.io.Serializable;

public class PrescriptionItemDTO implements Serializable {

	private String name;
	private String ndcCode;
	private Boolean obsolete;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNdcCode() {
		return ndcCode;
	}

	public void setNdcCode(String ndcCode) {
		this.ndcCode = ndcCode;
	}

	/**
	 * This boxed flag has only an is-style getter, and that getter returns null until the flag is
	 * set.
	 */
	public Boolean isObsolete() {
		return obsolete;
	}

	public void setObsolete(Boolean obsolete) {
		this.obsolete = obsolete;
	}
}
