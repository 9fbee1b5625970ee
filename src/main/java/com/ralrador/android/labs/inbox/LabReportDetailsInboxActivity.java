/*
 * Inherits all behaviour from LabReportTestResultsActivity, adding no members of its own.
 */
package com.ralrador.android.labs.inbox;

public class LabReportDetailsInboxActivity extends
		LabReportTestResultsActivity {

}
