/*
 * Describes one lab test on an ObGyn flowsheet: the test name, ordered date, note, lab report id,
 * gestational age, an abnormal flag and abnomalityLevel. It also inherits the entry id, version
 * and date.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.obgyn;

import java.io.Serializable;

public class ObGynLabFlowsheetDTO extends BaseFlowsheetDTO implements Serializable {
	
	private String testName;
	/**
	 * A String, unlike the inherited clinicallyRelevantDate, which is a Date, so no date checks
	 * apply.
	 */
	private String orderedDate;
	private String note;
	private String labReportUid;
	private String gestationalAge;
	/**
	 * The Boolean and Integer wrappers allow null as a third state meaning not set. Unboxing a
	 * null into boolean or int throws NullPointerException.
	 */
	private Boolean abnormalResult;
	private Integer abnomalityLevel =null;

	
	public Integer getAbnomalityLevel() {
		return abnomalityLevel;
	}

	public void setAbnomalityLevel(Integer abnomalityLevel) {
		this.abnomalityLevel = abnomalityLevel;
	}

	public String getTestName() {
		return testName;
	}
	
	public void setTestName(String testName) {
		this.testName = testName;
	}
	
	public String getOrderedDate() {
		return orderedDate;
	}
	
	public void setOrderedDate(String orderedDate) {
		this.orderedDate = orderedDate;
	}
	

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getLabReportUid() {
		return labReportUid;
	}

	public String getGestationalAge() {
		return gestationalAge;
	}

	public void setLabReportUid(String labReportUid) {
		this.labReportUid = labReportUid;
	}

	public void setGestationalAge(String gestationalAge) {
		this.gestationalAge = gestationalAge;
	}

	public Boolean getAbnormalResult() {
		return abnormalResult;
	}

	public void setAbnormalResult(Boolean abnormalResult) {
		this.abnormalResult = abnormalResult;
	}
	
	

}
