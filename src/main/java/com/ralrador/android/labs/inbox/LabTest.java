/*
 * Holds the header fields of one lab test for the adapter, taken from a LabReportTestDTO. When the
 * DTO is null every field stays null or false, which makes isEmpty true, so the adapter draws a
 * blank spacer row instead.
 */
package com.ralrador.android.labs.inbox;

import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestDTO;

import java.util.Date;

public class LabTest implements LabItem {
    private String testName;
    private String formatStatus;
    private Date reportTestDate;
    private boolean shouldSeeFullReport;
    
    public LabTest(LabReportTestDTO testDTO, boolean panel, boolean shouldSeeFullReport) {
        if (testDTO != null) {
            // A panel shows its component description as the name; any other test shows its test
            // name.
            if (panel) {
                this.testName = testDTO.getComponentDescription();
            } else {
                this.testName = testDTO.getTestName();
            }
            this.formatStatus = testDTO.getFormatStatus();
            this.reportTestDate = testDTO.getReportTestDate();
            this.shouldSeeFullReport = shouldSeeFullReport;
        }
    }
    
    public String getTestName() {
        return testName;
    }
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getFormatStatus() {
        return formatStatus;
    }
    
    public void setFormatStatus(String formatStatus) {
        this.formatStatus = formatStatus;
    }
    
    public Date getReportTestDate() {
        return reportTestDate;
    }
    
    public void setReportTestDate(Date reportTestDate) {
        this.reportTestDate = reportTestDate;
    }

    public boolean shouldSeeFullReport() {
        return shouldSeeFullReport;
    }

    public void setShouldSeeFullReport(boolean shouldSeeFullReport) {
        this.shouldSeeFullReport = shouldSeeFullReport;
    }
    
    @Override
    public String labType() {
        return "labTest";
    }

    /**
     * True only when name, status and date are all null; the full-report flag is not considered.
     */
    public boolean isEmpty() {
        return (this.testName == null && this.formatStatus == null && this.reportTestDate == null) ? true : false;
    }
}
