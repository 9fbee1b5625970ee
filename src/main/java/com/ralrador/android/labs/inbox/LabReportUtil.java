package com.ralrador.android.labs.inbox;

import com.google.inject.Singleton;
import com.ralrador.android.dto.LabReportSectionItem;
import com.ralrador.android.dto.LabReportValueWithTopLevelTest;
import com.ralrador.android.patient.DateCategory;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestNoteDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestResultDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestResultNoteDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.TopLevelTestDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds no fields, so the one Guice instance is shared by all callers.
 */
@Singleton
public class LabReportUtil {

    /**
     * Get the note text associated to the lab test result if it has exactly one non-empty note.
     * 
     * @param labReportTestResultNotes
     * @return a result note text, or an empty string if there is none or more than one
     */
    public String getTestResultsNoteText(HashSet<LabReportTestResultNoteDTO> labReportTestResultNotes) {
        String noteText = new String();
        int noteCount = 0;
        if (labReportTestResultNotes != null && labReportTestResultNotes.size() >= 1) {
            for (LabReportTestResultNoteDTO testResult : labReportTestResultNotes) {
                if (testResult.getNoteText() != null
                                && StringUtil.isNotEmpty(testResult.getNoteText().trim())) {
                    noteText = testResult.getNoteText().trim();
                    noteCount++;
                    // Stops at the second non-empty note. With notes "a" and "b" the result is "",
                    // so the caller hides the note line.
                    if (noteCount > 1) {
                        return "";
                    }
                }
            }
        }
        return noteText;
    }

    /**
     * Categorize abnormal flag values that appear on lab test results. "N" means lab test result is
     * not abnormal and the value is 0. "A", "AA", "L", "LL", "H", "HH" flags mean lab test result
     * is abnormal with severity level and the value is 2. A missing flag or "*" gives the value 3.
     * Any other flag gives the value 1.
     * 
     * @param abnormalFlag
     * @return a numeric value
     */
    public int categorizeResultAbnormalFlag(String abnormalFlag) {
        // Matching is exact and case-sensitive, so "h" or " H" fall through to 1, not 2.
        int result = 3;
        if (abnormalFlag != null) {
            if (abnormalFlag.equals("N")) {
                result = 0;
            } else if (abnormalFlag.equals("A") || abnormalFlag.equals("AA")
                            || abnormalFlag.equals("L") || abnormalFlag.equals("LL")
                            || abnormalFlag.equals("H") || abnormalFlag.equals("HH")) {
                result = 2;
            } else if (!abnormalFlag.equals("*")) {
                result = 1;
            }
        }
        return result;
    }

    /**
     * Categorize abnormality level identifiers. "N" means the result is ok and the category is 0.
     * "AA", "LL" or "HH" indicate the result is critical and the category is 2. A missing level or
     * "*" gives the category 3. Any other level indicates an abnormal result and the category is 1.
     * 
     * @param abnormalityLevel
     * @return a numeric category
     */
    public int categorizeResultAbnormalityLevel(String abnormalityLevel) {
        // Unlike categorizeResultAbnormalFlag, single-letter "A", "L" and "H" give 1 here, not 2.
        // Only the doubled letters count as critical.
        int result = 3;
        if (abnormalityLevel != null) {
            if (abnormalityLevel.equals("N")) {
                result = 0;
            } else if (abnormalityLevel.equals("AA") || abnormalityLevel.equals("LL")
                            || abnormalityLevel.equals("HH")) {
                result = 2;
            } else if (!abnormalityLevel.equals("*")) {
                result = 1;
            }
        }
        return result;
    }

    /**
     * Decide if new abnormality flag should be read first if it appears as oppose to the old
     * abnormal flag.
     * 
     * @param report
     * @return true if new abnormal flag exist
     */
    public boolean hasNewAbnormalityFlag(LabReportValueWithTopLevelTest report) {
        // A non-null abnormality level means the newer level field takes precedence over the older
        // abnormal flag.
        return report.getTopLevelTest().getLabReportTest().getAbnormalityLevel() != null;
    }

    /**
     * Decide if see the full report option should appear by looking at if there is only one note or
     * not.
     * 
     * @param labReportTestResultNotes
     * @return true if there are more than one note in a lab report
     */
    public boolean shouldShowSeeReport(HashSet<LabReportTestResultNoteDTO> labReportTestResultNotes) {
        // Counts every note without stopping early. Text is trimmed before the check, so
        // whitespace-only notes are not counted.
        int noteCount = 0;
        if (labReportTestResultNotes != null && labReportTestResultNotes.size() >= 1) {
            for (LabReportTestResultNoteDTO testResult : labReportTestResultNotes) {
                if (StringUtil.isNotEmpty(testResult.getNoteText().trim())) {
                    noteCount++;
                }
            }
        }
        return noteCount > 1 ? true : false;
    }

    /**
     * Determine if a test contains multiple notes.
     * 
     * @param labTest
     * @return true if test has multiple notes
     */
    public boolean testHasMultipleNotes(LabReportTestDTO labTest) {
        // Returns at the second non-empty test note without scanning the rest.
        int noteCount = 0;
        if (labTest.getLabReportTestNotes() != null && labTest.getLabReportTestNotes().size() >= 1) {
            for (LabReportTestNoteDTO testNote : labTest.getLabReportTestNotes()) {
                if (StringUtil.isNotEmpty(testNote.getNoteText().trim())) {
                    noteCount++;
                    if (noteCount > 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Determine if lab test's results have multiple notes.
     * 
     * @param labTest
     * @return true if the test's results together have more than one note
     */
    public boolean resultsHaveMultipleNotes(LabReportTestDTO labTest) {
        // Counts notes across all results of the test together. One note on each of two results
        // already gives true, even though no single result has two.
        int noteCount = 0;
        if (labTest.getLabReportTestResults() != null) {
            for (LabReportTestResultDTO testResult : labTest.getLabReportTestResults()) {
                if (testResult.getLabReportTestResultNotes() != null) {
                    for (LabReportTestResultNoteDTO testNote : testResult
                                    .getLabReportTestResultNotes()) {
                        if (StringUtil.isNotEmpty(testNote.getNoteText())) {
                            noteCount++;
                            if (noteCount > 1) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Determine is the lab result has multiple notes.
     * 
     * @param labTestResult
     * @return true if the result has more than one note
     */
    public boolean testResultContainsMultipleNotes(LabReportTestResultDTO labTestResult) {
        // Per-result count; true only at two or more non-empty notes.
        int noteCount = 0;
        if (labTestResult.getLabReportTestResultNotes() != null) {
            for (LabReportTestResultNoteDTO testNote : labTestResult
                            .getLabReportTestResultNotes()) {
                if (StringUtil.isNotEmpty(testNote.getNoteText())) {
                    noteCount++;
                }
            }
        }
        return noteCount > 1 ? true : false;
    }

    /**
     * Flatten a list of patient report and test value.
     * 
     * @param labReport
     * @return a flatten list of patient report and test value
     */
    public ArrayList<com.ralrador.android.dto.LabItem> flattenLabReportAndTopLevelTests(ViewableLabReportValueDTO labReport) {
        // The list holds com.ralrador.android.dto.LabItem, not the LabItem of this package. Its
        // first element is always the report section item.
        ArrayList<com.ralrador.android.dto.LabItem> flattenedList = new ArrayList<com.ralrador.android.dto.LabItem>();
        // Add the report section item, then its top level tests
        LabReportSectionItem labReportToAdd = new LabReportSectionItem(labReport);
        flattenedList.add(labReportToAdd);
        flattenedList.addAll(flattenTopLevelTests(labReport, false));
        return flattenedList;
    }

    /**
     * Flatten top level tests to be displayed to UI.
     * 
     * @param labReport
     * @param groupByDate
     * @return a list of lab reports with each having a top level test
     */
    public ArrayList<LabReportValueWithTopLevelTest> flattenTopLevelTests(
                    ViewableLabReportValueDTO labReport, boolean groupByDate) {
        ArrayList<LabReportValueWithTopLevelTest> flattenedList =
                        new ArrayList<LabReportValueWithTopLevelTest>();
        // Set the top level test info
        int testPositionWithinLabReport = 0;
        LabReportValueWithTopLevelTest labReportWithTopLevelTest;
        for (TopLevelTestDTO topLevelTest : labReport.getLabReport().getTopLevelTests()) {
            labReportWithTopLevelTest =
                            new LabReportValueWithTopLevelTest(labReport, topLevelTest, groupByDate,
                                            testPositionWithinLabReport++);
            flattenedList.add(labReportWithTopLevelTest);
        }
        return flattenedList;
    }

    /**
     * Group patient lab test by collection dates
     * 
     * @param flattenedList,
     *            a list of flatten LabReportValueWithTopLevelTest objects
     */
    public ArrayList<LabReportValueWithTopLevelTest> groupPatientLabResults(
                    ArrayList<LabReportValueWithTopLevelTest> flattenedList) {
        // Output order is fixed: 30 days, 90 days, last year, older, whatever the input order.
        // Items keep their input order inside each bucket. Input [old A, recent B, old C] gives
        // [30-day header, B, older header, A, C].
        ArrayList<LabReportValueWithTopLevelTest> flattenedGroupedList =
                        new ArrayList<LabReportValueWithTopLevelTest>();

        // Divide lab reports by last 30 days, last 90 days, last year, older than year
        ArrayList<LabReportValueWithTopLevelTest> last30daysLabs =
                        new ArrayList<LabReportValueWithTopLevelTest>();
        ArrayList<LabReportValueWithTopLevelTest> last90daysLabs =
                        new ArrayList<LabReportValueWithTopLevelTest>();
        ArrayList<LabReportValueWithTopLevelTest> lastYearLabs =
                        new ArrayList<LabReportValueWithTopLevelTest>();
        ArrayList<LabReportValueWithTopLevelTest> olderThanYearLabs =
                        new ArrayList<LabReportValueWithTopLevelTest>();
        for (LabReportValueWithTopLevelTest item : flattenedList) {
            switch (item.getDateCategory()) {
                case LAST_30_DAYS:
                    last30daysLabs.add(item);
                    break;
                case LAST_90_DAYS:
                    last90daysLabs.add(item);
                    break;
                case LAST_YEAR:
                    lastYearLabs.add(item);
                    break;
                case OLDER_THAN_YEAR:
                    olderThanYearLabs.add(item);
                    break;
                // Items in any other date category are left out of the grouped list.
                default:
                    break;
            }
        }
        if (!last30daysLabs.isEmpty()) {
            // Header entries have null report and null test and position 0, and carry only their
            // date category. Readers of this list must tell them apart from real entries.
            LabReportValueWithTopLevelTest headerItem =
                            new LabReportValueWithTopLevelTest(null, null, false, 0);
            headerItem.setDateCategory(DateCategory.LAST_30_DAYS);
            flattenedGroupedList.add(headerItem);
            flattenedGroupedList.addAll(last30daysLabs);
        }
        if (!last90daysLabs.isEmpty()) {
            LabReportValueWithTopLevelTest headerItem =
                            new LabReportValueWithTopLevelTest(null, null, false, 0);
            headerItem.setDateCategory(DateCategory.LAST_90_DAYS);
            flattenedGroupedList.add(headerItem);
            flattenedGroupedList.addAll(last90daysLabs);
        }
        if (!lastYearLabs.isEmpty()) {
            LabReportValueWithTopLevelTest headerItem =
                            new LabReportValueWithTopLevelTest(null, null, false, 0);
            headerItem.setDateCategory(DateCategory.LAST_YEAR);
            flattenedGroupedList.add(headerItem);
            flattenedGroupedList.addAll(lastYearLabs);
        }
        if (!olderThanYearLabs.isEmpty()) {
            LabReportValueWithTopLevelTest headerItem =
                            new LabReportValueWithTopLevelTest(null, null, false, 0);
            headerItem.setDateCategory(DateCategory.OLDER_THAN_YEAR);
            flattenedGroupedList.add(headerItem);
            flattenedGroupedList.addAll(olderThanYearLabs);
        }
        return flattenedGroupedList;
    }
    
    /**
     * See Full Report helper
     * 
     * @param labTest, lab test item
     * @return true if the full report option should be shown
     */
    public boolean shouldShowSeeFullReportHelper(LabReportTestDTO labTest) {
        // True when the test's abnormal flag equals 3, or when the test itself or its results
        // taken together have more than one note.
        return (labTest.getAbnormalFlag() ==3 || testHasMultipleNotes(labTest) 
                        || resultsHaveMultipleNotes(labTest));
    }
    
    /**
     * Determine if report is abnormal and if abnormality has been critical
     * @param labReportResult
     * @return true if the abnormality level is critical
     */
    public boolean isAbnomalityCritical(LabReportValueWithTopLevelTest labReportResult) 
    {   
        // 2 is the critical value, matching the categories of categorizeResultAbnormalityLevel.
        return labReportResult.getTopLevelTest().getLabReportTest().getAbnormalityLevel() == 2;
    }
    /**
     * Determine if report is abnormal
     * @param labReportResult
     * @return true if the abnormality level is abnormal
     */
    public boolean isAbnomalityAbnormal(LabReportValueWithTopLevelTest labReportResult)
    {
        return labReportResult.getTopLevelTest().getLabReportTest().getAbnormalityLevel() == 1 ;
                       
    }
       /**
     * @param labReportResult
     * @return true if the abnormal flag is critical
     */
    public boolean isAbnomalCritical(LabReportValueWithTopLevelTest labReportResult) 
    {
        // Same check as isAbnomalityCritical, but on the older abnormal flag field.
        return labReportResult.getTopLevelTest().getLabReportTest().getAbnormalFlag() == 2;
    }
    /**
     * @param labReportResult
     * @return true if the abnormal flag is abnormal
     */
    public boolean isAbnomalAbnormal(LabReportValueWithTopLevelTest labReportResult)
    {
        return labReportResult.getTopLevelTest().getLabReportTest().getAbnormalFlag() == 1 ;
                       
    }
}
