/*
 * Renders a mixed list of lab items as rows, choosing a test-header row or a result row from each
 * item's labType string. Test rows show the name, status, a GMT-formatted report date and an
 * optional full-report link, or a blank spacer when the test carries no data. Result rows show the
 * observation name, a value label with any abnormal flag appended, a range-and-unit label and a
 * single note. They are styled red and italic with an icon when LabReportUtil puts the flag in an
 * abnormal or critical category. The LabReportUtil passed to the constructor supplies both the
 * note text and the flag categories.
 */
package com.ralrador.android.labs.inbox;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;

import java.util.ArrayList;

public class LabReportTestResultsListAdapter extends ArrayAdapter<LabItem> {
    /**
     * Created once from the context and reused for every row inflation.
     */
    private LayoutInflater viewInflater;
    /**
     * The same list handed to the ArrayAdapter superclass; getView indexes it directly by
     * position.
     */
    private ArrayList<LabItem> data = null;
    /**
     * Kept to resolve the red text colour when a result is marked abnormal or critical.
     */
    private Context context;
    /**
     * Supplies note extraction and the numeric flag categories that drive the abnormal styling.
     */
    private LabReportUtil labReportUtil;
    
    public LabReportTestResultsListAdapter(Context context, ArrayList<LabItem> data, LabReportUtil labReportUtil) {
        // Resource id 0 is passed because getView builds every row itself and never uses the
        // superclass's default row.
        super(context, 0, data);
        this.context = context;
        this.data = data;
        this.labReportUtil = labReportUtil;
        this.viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabItem item = data.get(position);
        // A fresh row is inflated on each call; convertView is returned unchanged only when
        // labType is neither "labTest" nor "labResult".
        View rowView = convertView;
        
        // Inflate corresponding layout row for labTest or labResult
        if ("labTest".equals(item.labType())) {
            // The labType string is the only discriminator, so the casts in inflateTestRow and
            // inflateResultRow rely on LabTest returning "labTest" and LabResult returning
            // "labResult".
            rowView = inflateTestRow(item, position);
        } else if ("labResult".equals(item.labType())) {
            rowView = inflateResultRow(item);
        }
        return rowView;
    }
    
    /**
     * Builds a test row; position is used only to choose which divider to show.
     */
    private View inflateTestRow(LabItem item, int position) {
        LabTest labTest = (LabTest) item;
        TextView testName;
        TextView status;
        TextView reportedDate;
        TextView showFullReportOption;
        View smallWhiteSpaceDivider;
        View largeWhiteSpaceDivider;
        // Inflated without a parent, so each call creates a new view.
        View testRowView = viewInflater.inflate(R.layout.listrow_labtest, null);
        // isEmpty holds when name, status and date are all null, as for a LabTest built from a
        // null DTO; such a row keeps only the large divider as spacing.
        if (labTest.isEmpty()) {
            testRowView = emptyTestView(testRowView);
        } else {
            // Locate UI from layout
            testName = (TextView) testRowView.findViewById(R.id.lab_name);
            status = (TextView) testRowView.findViewById(R.id.lab_status);
            reportedDate = (TextView) testRowView.findViewById(R.id.reported_date);
            smallWhiteSpaceDivider = testRowView.findViewById(R.id.small_white_space_divider);
            largeWhiteSpaceDivider = testRowView.findViewById(R.id.large_white_space_divider);
            showFullReportOption = (TextView) testRowView.findViewById(R.id.show_more_info);

            // Decide which divider to show
            if (position == 0) {
                // The first row gets the small divider and every later row the large one, so only
                // one of the two is made visible here.
                smallWhiteSpaceDivider.setVisibility(View.VISIBLE);
            } else {
                largeWhiteSpaceDivider.setVisibility(View.VISIBLE);
            }
            // Set test values to UI and decide if see full report should be visible
            testName.setText(labTest.getTestName());
            status.setText(labTest.getFormatStatus());
            reportedDate.setText(DateUtil.formatDateTimeInGmt(labTest.getReportTestDate()));   
            // The link is made visible only when the flag given at LabTest construction is true.
            if (labTest.shouldSeeFullReport()) {
                showFullReportOption.setVisibility(View.VISIBLE);
            }
        }
        return testRowView;
    }
    
    /**
     * Hides the name and the detail block of an already inflated test row and shows the large
     * divider, leaving a blank spacer row.
     */
    private View emptyTestView(View emptyTestRowView) {
        TextView testName;
        LinearLayout labDetails;
        View largeWhiteSpaceDivider;
        testName = (TextView) emptyTestRowView.findViewById(R.id.lab_name);
        labDetails = (LinearLayout) emptyTestRowView.findViewById(R.id.lab_details);
        largeWhiteSpaceDivider = emptyTestRowView.findViewById(R.id.large_white_space_divider);
        
        testName.setVisibility(View.GONE);
        labDetails.setVisibility(View.GONE);
        largeWhiteSpaceDivider.setVisibility(View.VISIBLE);
        return emptyTestRowView;
    }

    /**
     * Builds a result row; the text labels are filled first, then setAbnormalIndicators restyles
     * the name and value.
     */
    private View inflateResultRow(LabItem item) {
        LabResult labResult = (LabResult) item;
        TextView testResultName;
        TextView testValue;
        TextView testRange;
        TextView resultNotes;
        ImageView abnormalIndicator;
        View testResultRowView = viewInflater.inflate(R.layout.listrow_labresult, null);
        
        // Locate UI from layout
        testResultName = (TextView) testResultRowView.findViewById(R.id.test_result_name);
        testValue = (TextView) testResultRowView.findViewById(R.id.test_result_value);
        testRange = (TextView) testResultRowView.findViewById(R.id.test_result_refrange);
        resultNotes = (TextView) testResultRowView.findViewById(R.id.result_notes);
        abnormalIndicator = (ImageView) testResultRowView.findViewById(R.id.abnormal_indicator);

        testResultName.setText(labResult.getObservationIdDescription());
        testValue.setText(getResultValueLabel(labResult));
        testRange.setText(getResultRangeLabel(labResult));
        setNotes(labResult, resultNotes);
        setAbnormalIndicators(labResult, testResultRowView, testResultName, testValue, abnormalIndicator);
        
        return testResultRowView;
    }
    
    private void setNotes(LabResult labResult, TextView resultNotes) {
        // The note appears only when LabReportUtil finds exactly one non-blank note. With two or
        // more it returns an empty string and the view is hidden, just as for a null or empty set.
        if (labResult.getLabReportTestResultNotes() != null && labResult.getLabReportTestResultNotes().size() > 0) {
            String noteText = labReportUtil.getTestResultsNoteText(labResult.getLabReportTestResultNotes());
            if (StringUtil.isNotEmpty(noteText)) {
                resultNotes.setText(noteText);       
            } else {
                resultNotes.setVisibility(View.GONE);
            }
        } else {
            resultNotes.setVisibility(View.GONE);
        }
    }
    
    /**
     * With hasAbnormality true, the flag is read as an abnormality level: AA, LL or HH mark
     * critical, and any other value except N, * or null marks abnormal. Otherwise it is read as an
     * abnormal flag, where categories 1 and 2 both mark abnormal only. So HH gives critical in the
     * first mode but only abnormal in the second, and N, * or null leave the row unstyled.
     */
    private void setAbnormalIndicators(LabResult labResult, View testResultRowView, TextView resultName, TextView resultValue, ImageView abnormalIndicator) {
        if (labResult.hasAbnormality()) {
            if (labReportUtil.categorizeResultAbnormalityLevel(labResult.getAbnormalFlag()) == 2) {
                markCritical(testResultRowView, resultName, resultValue, abnormalIndicator);
            } else if (labReportUtil.categorizeResultAbnormalityLevel(labResult.getAbnormalFlag()) == 1) {
                markAbnormal(testResultRowView, resultName, resultValue, abnormalIndicator);
            }
        } else {
            if (labReportUtil.categorizeResultAbnormalFlag(labResult.getAbnormalFlag()) == 1 ||
                labReportUtil.categorizeResultAbnormalFlag(labResult.getAbnormalFlag()) == 2) {
                markAbnormal(testResultRowView, resultName, resultValue, abnormalIndicator);
            }
        }
    }
    
    /**
     * Shows the critical icon with 10 pixels of horizontal padding and turns the name and value
     * red and italic.
     */
    private void markCritical(View testResultRowView, TextView resultName, TextView resultValue, ImageView abnormalIndicator) {
        abnormalIndicator.setImageDrawable(testResultRowView.getResources().getDrawable(R.drawable.ic_inbox_critical));
        abnormalIndicator.setVisibility(View.VISIBLE);
        abnormalIndicator.setPadding(10, 0, 10, 0);
        resultName.setTextColor(context.getResources().getColor(R.color.abnormal_red));
        resultName.setTypeface(null, Typeface.ITALIC);
        resultValue.setTextColor(context.getResources().getColor(R.color.abnormal_red));
        resultValue.setTypeface(null, Typeface.ITALIC);
    }
    
    /**
     * Same styling as markCritical, but with the abnormal icon and no padding change.
     */
    private void markAbnormal(View testResultRowView, TextView resultName, TextView resultValue, ImageView abnormalIndicator) {
        abnormalIndicator.setImageDrawable(testResultRowView.getResources().getDrawable(R.drawable.inbox_abnormal));
        abnormalIndicator.setVisibility(View.VISIBLE);
        resultName.setTextColor(context.getResources().getColor(R.color.abnormal_red));
        resultName.setTypeface(null, Typeface.ITALIC);
        resultValue.setTextColor(context.getResources().getColor(R.color.abnormal_red));
        resultValue.setTypeface(null, Typeface.ITALIC);
    }
    
    /**
     * Appends the flag after the value when it falls in category 1 or 2. Value "5.2" with flag "H"
     * gives "5.2 H", an empty value with flag "H" gives " H", and flag "N" leaves just "5.2".
     */
    private String getResultValueLabel(LabResult labResult) {
        StringBuffer testValue = new StringBuffer();
        if (StringUtil.isNotEmpty(labResult.getObservationValue())) {
            testValue.append(labResult.getObservationValue());
        }
        if (labReportUtil.categorizeResultAbnormalFlag(labResult.getAbnormalFlag()) == 1 ||
            labReportUtil.categorizeResultAbnormalFlag(labResult.getAbnormalFlag()) == 2) {
            testValue.append(" " + labResult.getAbnormalFlag());
        }
        return testValue.toString();
    }
    
    /**
     * Adds the range and then the unit, each only when non-empty: "3.5-5.0" and "mmol/L" give
     * "3.5-5.0 mmol/L", while a range alone keeps its trailing space as "3.5-5.0 ".
     */
    private String getResultRangeLabel(LabResult labResult) {
        StringBuffer testRange = new StringBuffer();
        if (StringUtil.isNotEmpty(labResult.getReferenceRange())) {
            testRange.append(labResult.getReferenceRange());
            testRange.append(" ");
        }
        if (StringUtil.isNotEmpty(labResult.getUnitCode())) {
            testRange.append(labResult.getUnitCode());
        }
        return testRange.toString();
    }
}
