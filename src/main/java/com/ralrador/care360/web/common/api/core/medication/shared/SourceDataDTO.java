/*
 * Maps a numeric source id to a display label by indexing sourceDisplayNames, whose positions line
 * up with the id constants from CLAIMS_ID 0 to CARE360_EXTERNAL_ID 5.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

public class SourceDataDTO {

	public static int ACTIVATED_CLAIMS_OR_PHARMACY = -1;
	public static int ACTIVATED_EXTERNAL = -1;

	public static int CLAIMS_ID = 0;
	public static int PHARMACY_ID = 1;
	public static int CARE360_ACTIVE_ID = 2;
	public static int CARE360_INACTIVE_ID = 3;
	public static int CARE360_RESOLVED_ID = 4;
	public static int CARE360_EXTERNAL_ID = 5;

	public static String[] sourceDisplayNames = {"Claims History", "Pharmacy History", "Active", "Care360 Inactive", "Care360 Resolved", "External Clinical Documents"};

	int sourceId;
	String sourceDisplay;

	public SourceDataDTO() {
	}

	/**
	 * Valid ids are 0 to 5: new SourceDataDTO(PHARMACY_ID) gets "Pharmacy History", while passing
	 * either ACTIVATED constant, which is -1, throws ArrayIndexOutOfBoundsException.
	 */
	public SourceDataDTO(int sourceId) {
		this.sourceId = sourceId;
		sourceDisplay = sourceDisplayNames[sourceId];
	}

	public int getSourceId() {
		return sourceId;
	}

	/**
	 * Changes only the id, and sourceDisplay keeps its old label; to keep the two in step, use the
	 * one-argument constructor or also call setSourceDisplay.
	 */
	public void setSourceId(int sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceDisplay() {
		return sourceDisplay;
	}

	public void setSourceDisplay(String sourceDisplay) {
		this.sourceDisplay = sourceDisplay;
	}
}
