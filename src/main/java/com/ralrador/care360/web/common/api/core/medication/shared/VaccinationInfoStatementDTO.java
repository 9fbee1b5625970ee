/*
 * Holds a vaccine information statement record: an id, a name, an issue date kept as a Long and a
 * default CVX code. Each field is read and written through plain accessors with no conversion or
 * checks.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

public class VaccinationInfoStatementDTO {
	private Long visId;
	private String name;
	private Long issueDate;
	private Long defaultCvxCode;
	
	public Long getVisId() {
		return visId;
	}
	public void setVisId(Long visId) {
		this.visId = visId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Long getIssueDate() {
		return issueDate;
	}
	public void setIssueDate(Long issueDate) {
		this.issueDate = issueDate;
	}
	public Long getDefaultCvxCode() {
		return defaultCvxCode;
	}
	public void setDefaultCvxCode(Long defaultCvxCode) {
		this.defaultCvxCode = defaultCvxCode;
	}
	
	
}
