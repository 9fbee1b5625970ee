/*
 * Wraps one LabReportTestBaseDTO, null until set, in a serializable holder whose fixed
 * serialVersionUID keeps the stream version check stable when the class changes compatibly.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class TopLevelTestBaseDTO implements Serializable {

	private static final long serialVersionUID = 1031500485534148915L;

	private LabReportTestBaseDTO labReportTestBase;

	public LabReportTestBaseDTO getLabReportTestBase() {
		return labReportTestBase;
	}

	public void setLabReportTestBase(LabReportTestBaseDTO labReportTestBase) {
		this.labReportTestBase = labReportTestBase;
	}
}
