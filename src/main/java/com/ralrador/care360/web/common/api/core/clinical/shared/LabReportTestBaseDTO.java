/*
 * Holds the values shared by tests on a lab report: abnormal flag and level, placer order number,
 * name, advisement flag and id, each as a nullable wrapper behind a plain getter and setter. It
 * also declares string status codes, special result tokens and two int item codes that callers
 * compare against.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class LabReportTestBaseDTO implements Serializable {	
	
	/**
	 * A fixed stream id: changing it makes objects serialized before the change fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6730363401056725362L;
	
	/**
	 * The abnormal flag and the abnormality level are independent Integers; neither is derived
	 * from the other.
	 */
	private Integer abnormalFlag;
	
	private Integer abnormalityLevel;
	private String placerOrderNum;
	
	private String testName;
	private Boolean underAdvisement;
	private Integer reportTestId;
	
	public Integer getAbnormalFlag() {
		return abnormalFlag;
	}
	public void setAbnormalFlag(Integer abnormalFlag) {
		this.abnormalFlag = abnormalFlag;
	}
	public Integer getAbnormalityLevel() {
		return abnormalityLevel;
	}
	public void setAbnormalityLevel(Integer abnormalityLevel) {
		this.abnormalityLevel = abnormalityLevel;
	}
	public String getPlacerOrderNum() {
		return placerOrderNum;
	}
	public void setPlacerOrderNum(String placerOrderNum) {
		this.placerOrderNum = placerOrderNum;
	}
	public String getTestName() {
		return testName;
	}
	public void setTestName(String testName) {
		this.testName = testName;
	}
	public Boolean isUnderAdvisement() {
		return underAdvisement;
	}
	public void setUnderAdvisement(Boolean underAdvisement) {
		this.underAdvisement = underAdvisement;
	}
	public Integer getReportTestId() {
		return reportTestId;
	}
	public void setReportTestId(Integer reportTestId) {
		this.reportTestId = reportTestId;
	}
	
	/** =========CONSTANTS =================== */
	
	public static final String STATUS_CODE_FINAL = "F";
	/**
	 * Status codes are one-letter strings and must be compared with equals, not ==; Java inlines
	 * compile-time constants into the classes that use them, so changing a value here requires
	 * rebuilding those callers.
	 */
	public static final String STATUS_CODE_CORRECTION = "C";
	public static final String STATUS_CODE_CANCELED = "X";
	public static final String STATUS_CODE_DELETED = "D";
	public static final String STATUS_CODE_PARTIAL  = "S";
	public static final String STATUS_CODE_RESULTS_ENTERED  = "R";
	public static final String STATUS_CODE_PRELIMINARY  = "P";
	public static final String STATUS_CODE_PENDING  = "I";
	public static final String STATUS_CODE_ORIGINAL_POSTED_WRONG  = "W";
	public static final String STATUS_CODE_PREVIOUS_RESULT_NOW_FINAL  = "U";
	
    /**
     * Special tokens that callers match as exact strings.
     */
    public static final String COPY_FROM = "$CPFM";
	public static final String COPY_TO = "$CPTO";
	public static final String DO_NOT_REPORT = "DNR";
	public static final String TEST_NOT_PERFORMED = "TNP";
	/**
	 * Two int item codes, 0 and 1, that distinguish a high-level item from a component item and
	 * can be compared with ==.
	 */
	public static final int HIGH_LEVEL_ITEM = 0;
	public static final int COMPONENT_ITEM = 1;
	
	
}
