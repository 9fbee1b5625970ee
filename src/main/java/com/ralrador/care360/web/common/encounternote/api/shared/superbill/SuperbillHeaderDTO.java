/*
 * Carries a single corporate tax id string in a serializable bean. Its two accessors store and
 * return the value unchanged.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.superbill;

import java.io.Serializable;

public class SuperbillHeaderDTO implements Serializable {

	private String corporateTaxId;

	public String getCorporateTaxId() {
		return corporateTaxId;
	}

	public void setCorporateTaxId(String corporateTaxId) {
		this.corporateTaxId = corporateTaxId;
	}
}
