/*
 * One permission: an entity, its rights as a string and a flag. It is Serializable, so it can
 * travel in a Bundle or Intent.
 */
package com.ralrador.care360.web.common.api.core.auth.shared;

import java.io.Serializable;

public class PermissionDTO implements Serializable {

	private String entity;
	private String rights;
	/**
	 * Primitive, so it reads false until set.
	 */
	private boolean userPermission;

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public String getRights() {
		return rights;
	}

	public void setRights(String rights) {
		this.rights = rights;
	}

	public boolean isUserPermission() {
		return userPermission;
	}

	public void setUserPermission(boolean userPermission) {
		this.userPermission = userPermission;
	}
}
