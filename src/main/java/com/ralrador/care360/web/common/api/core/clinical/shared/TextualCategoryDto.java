/*
 * Holds one document category entry as a serializable bean of text codes and descriptions plus
 * ordering and display settings, each read and written directly with no checks.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class TextualCategoryDto implements Serializable {

	private String docType;

	private String sourceType;

	private String docTypeDesc;

	private String docCategory;

	private String conceptType;

	private String conceptTypeDesc;

	/**
	 * Integer wrapper, so it is null when unset; sorting by it through unboxing or compareTo on a
	 * null value throws NullPointerException.
	 */
	private Integer priority;

	/**
	 * Primitive int starting at 0; the setter accepts any value, negative included.
	 */
	private int indentCount;

	/**
	 * Starts false, so a new entry counts as disabled until setEnabled(true) is called.
	 */
	private boolean enabled;

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getDocTypeDesc() {
		return docTypeDesc;
	}

	public void setDocTypeDesc(String docTypeDesc) {
		this.docTypeDesc = docTypeDesc;
	}

	public String getDocCategory() {
		return docCategory;
	}

	public void setDocCategory(String docCategory) {
		this.docCategory = docCategory;
	}

	public String getConceptType() {
		return conceptType;
	}

	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}

	public String getConceptTypeDesc() {
		return conceptTypeDesc;
	}

	public void setConceptTypeDesc(String conceptTypeDesc) {
		this.conceptTypeDesc = conceptTypeDesc;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public int getIndentCount() {
		return indentCount;
	}

	public void setIndentCount(int indentCount) {
		this.indentCount = indentCount;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
