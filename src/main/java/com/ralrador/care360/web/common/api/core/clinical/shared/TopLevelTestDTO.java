/*
 * Groups one LabReportTestDTO with its list of panels and results and two flags for advisement and
 * abnormality; each is read and replaced directly.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class TopLevelTestDTO implements Serializable {

	/**
	 * Wrapper Booleans: null means unset, and unboxing either one into a boolean when null throws
	 * NullPointerException.
	 */
	private Boolean underAdvisement;

	private Boolean abnormal;

	private LabReportTestDTO labReportTest;

	/**
	 * Starts as an empty list, so the getter returns non-null unless the setter is given null; the
	 * getter returns this same list, so callers can add entries to it directly.
	 */
	private ArrayList<PanelOrResultDTO> panelsAndResults = new ArrayList<PanelOrResultDTO>();

	public Boolean isUnderAdvisement() {
		return underAdvisement;
	}

	public void setUnderAdvisement(Boolean underAdvisement) {
		this.underAdvisement = underAdvisement;
	}

	public Boolean isAbnormal() {
		return abnormal;
	}

	public void setAbnormal(Boolean abnormal) {
		this.abnormal = abnormal;
	}

	/**
	 * @return the labReportTest
	 */
	public LabReportTestDTO getLabReportTest() {
		return labReportTest;
	}

	/**
	 * @param labReportTest the labReportTest to set
	 */
	public void setLabReportTest(LabReportTestDTO labReportTest) {
		this.labReportTest = labReportTest;
	}

	/**
	 * @return the panelsAndResults
	 */
	public ArrayList<PanelOrResultDTO> getPanelsAndResults() {
		return panelsAndResults;
	}

	/**
	 * @param panelsAndResults the panelsAndResults to set
	 */
	public void setPanelsAndResults(ArrayList<PanelOrResultDTO> panelsAndResults) {
		this.panelsAndResults = panelsAndResults;
	}

}
