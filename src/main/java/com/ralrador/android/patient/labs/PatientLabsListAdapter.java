/*
 * Turns the grouped lab list into rows of two kinds: date category headers and lab entries.
 * getView picks the kind with isCategory, inflating listrow_categorylabel for headers or the
 * layout given to the constructor for entries, and asks LabReportUtil whether to show an
 * abnormality icon. The list given to the constructor is read directly by position.
 */
package com.ralrador.android.patient.labs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.dto.LabReportValueWithTopLevelTest;
import com.ralrador.android.labs.inbox.LabReportUtil;
import com.ralrador.android.utilities.DateUtil;

import java.util.ArrayList;

public class PatientLabsListAdapter extends ArrayAdapter<LabReportValueWithTopLevelTest> {

    /**
     * The same list handed to the ArrayAdapter superclass; getView reads it directly.
     */
    private ArrayList<LabReportValueWithTopLevelTest> data = null;
    private int layoutResourceId;

    private LayoutInflater viewInflater;

    private final String LAST_30_DAYS_TEXT = "Last 30 Days";
    private final String LAST_90_DAYS_TEXT = "Last 90 Days";
    private final String LAST_YEAR_TEXT = "Last Year";
    private final String OLDER_THAN_YEAR_TEXT = "Older Than One Year";

    private LabReportUtil labReportUtil;

    public PatientLabsListAdapter(Context context, int layoutResourceId, ArrayList<LabReportValueWithTopLevelTest> data, LabReportUtil labReportUtil) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.data = data;
        this.labReportUtil = labReportUtil;

        viewInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The row argument is not reused; each call inflates a new view of the kind the item needs.
     */
    @Override
    public View getView(int position, View row, ViewGroup parent) {
        View view;
        LabReportValueWithTopLevelTest currentLabReport = data.get(position);
        if (isCategory(currentLabReport)) {
            view = viewInflater.inflate(R.layout.listrow_categorylabel, parent, false);
            TextView categoryLabel = (TextView)view.findViewById(R.id.category_title);
            // isCategory has already ensured the category is non-null, so the switch cannot fail
            // on null; each of the four listed categories gets its own label.
            switch (currentLabReport.getDateCategory()) {
                case LAST_30_DAYS:
                    categoryLabel.setText(LAST_30_DAYS_TEXT);
                    break;
                case LAST_90_DAYS:
                    categoryLabel.setText(LAST_90_DAYS_TEXT);
                    break;
                case LAST_YEAR:
                    categoryLabel.setText(LAST_YEAR_TEXT);
                    break;
                case OLDER_THAN_YEAR:
                    categoryLabel.setText(OLDER_THAN_YEAR_TEXT);
                    break;
            }
        } else {
            view = viewInflater.inflate(layoutResourceId, parent, false);
            ImageView abnormalViewIndicator = (ImageView)view.findViewById(R.id.abnormal_indicator);
            TextView labReportText = (TextView)view.findViewById(R.id.lab_name);
            TextView labCollectionDateText = (TextView)view.findViewById(R.id.lab_collected_date);
            TextView seeReport = (TextView) view.findViewById(R.id.see_report_label);

            labReportText.setText(currentLabReport.getTopLevelTest().getLabReportTest().getTestName());
            labCollectionDateText.setText("Collected: " + DateUtil.formatDateTimeInGmt(currentLabReport.getTopLevelTest().getLabReportTest().getCollectionDate()));

            // With a new abnormality flag, a critical result gets the critical icon and an
            // abnormal one the abnormal icon; without it, critical and abnormal both get the
            // abnormal icon. For example, a critical result with no new flag shows the abnormal
            // icon. Visibility is only ever set to VISIBLE here, so a row matching none of these
            // cases keeps the layout's default.
            if (labReportUtil.hasNewAbnormalityFlag(currentLabReport)) {
                if (labReportUtil.isAbnomalityCritical(currentLabReport)) {
                    abnormalViewIndicator.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_inbox_critical));
                    abnormalViewIndicator.setVisibility(View.VISIBLE);
                } else if (labReportUtil.isAbnomalityAbnormal(currentLabReport)) {
                    abnormalViewIndicator.setImageDrawable(view.getResources().getDrawable(R.drawable.inbox_abnormal));
                    abnormalViewIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                if (labReportUtil.isAbnomalCritical(currentLabReport) || labReportUtil.isAbnomalAbnormal(currentLabReport)) {
                    abnormalViewIndicator.setImageDrawable(view.getResources().getDrawable(R.drawable.inbox_abnormal));
                    abnormalViewIndicator.setVisibility(View.VISIBLE);
                }
            }

            // The see-report label is shown only for abnormal flag value 3 and is otherwise left
            // as the layout defines it.
            if (currentLabReport.getTopLevelTest().getLabReportTest().getAbnormalFlag() == 3) {
                seeReport.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * An item is a header only when it has a date category but neither a top-level test nor a lab
     * report; an item with both a category and a test is drawn as a lab entry.
     */
    private boolean isCategory(LabReportValueWithTopLevelTest item) {
        return item.getDateCategory() != null
                && item.getTopLevelTest() == null
                && item.getViewableLabReport() == null;
    }
}
