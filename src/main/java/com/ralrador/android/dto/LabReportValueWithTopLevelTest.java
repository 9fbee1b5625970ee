/*
 * Wraps one top-level test together with the lab report it came from, for use as a non-section row
 * in a lab list. When date grouping is requested, the constructor places the test's collection
 * date into one of four age buckets relative to the current time. shouldShowSeeReport inspects the
 * report's notes to decide whether the full report should be offered.
 */
package com.ralrador.android.dto;

import com.ralrador.android.patient.DateCategory;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportNoteDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.TopLevelTestDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LabReportValueWithTopLevelTest implements LabItem , Serializable{
	
	private static final long serialVersionUID = 1L;

	//wrapped DTOs
	private ViewableLabReportValueDTO viewableLabReport;
	/**
	 * The report and the test are stored by reference; later reads go through these same objects.
	 */
	private TopLevelTestDTO topLevelTest;
	
	//calculated fields
	private DateCategory dateCategory;
	/**
	 * Position of this test within its parent report, kept so rows can be ordered or matched back
	 * to the report.
	 */
	private int testPositionWithinLabReport;
	
	/**
	 * When groupByDate is false, dateCategory stays null until setDateCategory is called.
	 */
	public LabReportValueWithTopLevelTest(ViewableLabReportValueDTO viewableLabReport, TopLevelTestDTO topLevelTest, boolean groupByDate, int testPositionWithinLabReport){
		this.viewableLabReport = viewableLabReport;
		this.topLevelTest = topLevelTest;
		this.testPositionWithinLabReport = testPositionWithinLabReport;
		if (groupByDate){
			groupByDate(topLevelTest);
		}
	}

	/**
	 * Each cutoff is measured back from the current moment, and after() is strict. For example, a
	 * test collected 45 days ago is not after the 30-day cutoff but is after the 90-day cutoff, so
	 * it gets LAST_90_DAYS. A null collection date throws a NullPointerException.
	 */
	private void groupByDate(TopLevelTestDTO topLevelTest){
		Calendar last30DaysCalendar = new GregorianCalendar();
		// Adding negative days to DAY_OF_MONTH rolls back across month and year boundaries, so 30
		// days before 10 March lands in February.
		last30DaysCalendar.add(Calendar.DAY_OF_MONTH, -30);
		Date last30Days = last30DaysCalendar.getTime();
		Calendar last90DaysCalendar = new GregorianCalendar();
		last90DaysCalendar.add(Calendar.DAY_OF_MONTH, -90);
		Date last90Days = last90DaysCalendar.getTime();
		Calendar last365DaysCalendar = new GregorianCalendar();
		last365DaysCalendar.add(Calendar.DAY_OF_MONTH, -365);
		Date last365Days = last365DaysCalendar.getTime();
		if (topLevelTest.getLabReportTest().getCollectionDate().after(last30Days)){
			dateCategory = DateCategory.LAST_30_DAYS;
		} else if (topLevelTest.getLabReportTest().getCollectionDate().after(last90Days)){
			dateCategory = DateCategory.LAST_90_DAYS;
		} else if (topLevelTest.getLabReportTest().getCollectionDate().after(last365Days)){
			dateCategory = DateCategory.LAST_YEAR;
		} else {
			dateCategory = DateCategory.OLDER_THAN_YEAR;
		}
	}
	
	
	public ViewableLabReportValueDTO getViewableLabReport() {
		return viewableLabReport;
	}

	public TopLevelTestDTO getTopLevelTest() {
		return topLevelTest;
	}
	
	public void setTopLevelTest(TopLevelTestDTO topLevelTest) {
		this.topLevelTest = topLevelTest;
	}

	public DateCategory getDateCategory() {
		return dateCategory;
	}


	public void setDateCategory(DateCategory dateCategory) {
		this.dateCategory = dateCategory;
	}

	
	public int getTestPositionWithinLabReport() {
		return testPositionWithinLabReport;
	}


	public void setTestPositionWithinLabReport(int testPositionWithinLabReport) {
		this.testPositionWithinLabReport = testPositionWithinLabReport;
	}


	@Override
	public boolean isSection() {
		return false;
	}

	/**
	 * Counts notes with non-empty text. For example, three notes with one blank give 2, so the
	 * result is true, while a single non-empty note gives false. A null or empty note list gives
	 * false.
	 */
	public boolean shouldShowSeeReport() {
		int noteCount = 0;
		if (this.viewableLabReport.getLabReport().getLabReportNotes() != null && this.viewableLabReport.getLabReport().getLabReportNotes().size()>=1) {
			for (LabReportNoteDTO note : this.viewableLabReport.getLabReport().getLabReportNotes()) {
				if (StringUtil.isNotEmpty(note.getNoteText())) {
					noteCount++;
				}
			}
			
		}
		return noteCount>1;
	}
}
