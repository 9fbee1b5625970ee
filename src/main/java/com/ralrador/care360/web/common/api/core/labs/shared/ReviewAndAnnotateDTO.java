/*
 * Carries a review and annotation for one ceUid at a given ceVersion. It holds the annotation text
 * with who wrote it and when, plus a review flag with the reviewer and review date. It is a plain
 * serializable bean. Nothing ties the flag to the reviewer fields; each is set on its own.
 */
package com.ralrador.care360.web.common.api.core.labs.shared;

import java.io.Serializable;
import java.util.Date;

public class ReviewAndAnnotateDTO implements Serializable {

	private String ceUid;
	
	/**
	 * A boxed Long, so an absent version is null rather than zero.
	 */
	private Long ceVersion;
	
	private String annotation;
	
	/**
	 * Boxed Boolean, where null means not given and differs from false. The setter's parameter is
	 * named markedReviewed but assigns this field directly.
	 */
	private Boolean markReviewed;
	
	private Date annotationDate;
	
	private String annotatedBy;
	
	private String reviewedBy;
	
	private Date reviewedDate;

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

	public String getAnnotation() {
		return annotation;
	}

	public void setAnnotation(String annotation) {
		this.annotation = annotation;
	}

	public Boolean getMarkReviewed() {
		return markReviewed;
	}

	public void setMarkReviewed(Boolean markedReviewed) {
		this.markReviewed = markedReviewed;
	}

	public Date getAnnotationDate() {
		return annotationDate;
	}

	public void setAnnotationDate(Date annotationDate) {
		this.annotationDate = annotationDate;
	}

	public String getAnnotatedBy() {
		return annotatedBy;
	}

	public void setAnnotatedBy(String annotatedBy) {
		this.annotatedBy = annotatedBy;
	}

	public String getReviewedBy() {
		return reviewedBy;
	}

	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}

	public Date getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Date reviewedDate) {
		this.reviewedDate = reviewedDate;
	}
	
	
}
