/*
 * Holds one annotation on a clinical entry, namely its text, date, author and login user UID, as a
 * serializable bean; the accessors store and return values unchanged, and every field is null
 * until it is set.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class ClinicalEntryAnnotationDTO implements Serializable {

	private String annotation;
	/**
	 * The setter keeps the caller's Date object itself, so later changes to it show through the
	 * getter.
	 */
	private Date annotationDate;
	private String createdBy;
	private String loginUserUid;
	
	public String getAnnotation() {
		return annotation;
	}
	
	public void setAnnotation(String annotation) {
		this.annotation = annotation;
	}
	
	public Date getAnnotationDate() {
		return annotationDate;
	}
	
	public void setAnnotationDate(Date annotationDate) {
		this.annotationDate = annotationDate;
	}
	
	public String getCreatedBy() {
		return createdBy;
	}
	
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	
	public String getLoginUserUid() {
		return loginUserUid;
	}
	
	public void setLoginUserUid(String loginUserUid) {
		this.loginUserUid = loginUserUid;
	}
	
}
