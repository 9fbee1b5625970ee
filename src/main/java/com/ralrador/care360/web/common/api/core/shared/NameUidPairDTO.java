/*
 * Pairs a display name with a uid string in a serializable bean. The accessors store and return
 * both values unchanged.
 */
package com.ralrador.care360.web.common.api.core.shared;

import java.io.Serializable;

public class NameUidPairDTO implements Serializable {

	private String name;
	private String uid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
