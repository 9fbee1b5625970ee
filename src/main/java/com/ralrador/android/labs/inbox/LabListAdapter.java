/*
 * Binds a mixed list of section headers and lab values to list rows. getItemViewType and
 * getViewTypeCount split the rows into two layouts, so a recycled view handed to getView matches
 * the item's kind. That lets getView cast it and look up child views without checks. Section rows
 * show the patient, orderer, collection date, status and a review icon. Value rows show the test
 * name, status and an abnormality icon chosen through LabReportUtil. Tags on the views carry the
 * section item or patient UID to whatever handles the row's controls.
 */
package com.ralrador.android.labs.inbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.dto.LabReportSectionItem;
import com.ralrador.android.dto.LabReportValueWithTopLevelTest;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.NameUtil;
import com.ralrador.android.utilities.StringUtil;

import java.util.ArrayList;

public class LabListAdapter extends ArrayAdapter<com.ralrador.android.dto.LabItem> {

	/**
	 * The same list handed to ArrayAdapter; getView and getItemViewType index it directly by
	 * position.
	 */
	private ArrayList<com.ralrador.android.dto.LabItem> data = null;
	private LabReportUtil labReportUtil;

	// ///////////////////////////////////////////////////////////////////////////////
	// Constructor
	// ///////////////////////////////////////////////////////////////////////////////

	public LabListAdapter(Context context,
			ArrayList<com.ralrador.android.dto.LabItem> data, LabReportUtil labReportUtil) {

		super(context, 0, data);
		this.data = data;
		this.labReportUtil = labReportUtil;

		this.viewInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// Instance Variables
	// ///////////////////////////////////////////////////////////////////////////////

	private LayoutInflater viewInflater;

	// ///////////////////////////////////////////////////////////////////////////////
	// View methods
	// ///////////////////////////////////////////////////////////////////////////////

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		com.ralrador.android.dto.LabItem labItem = data.get(position);

		// A new row is inflated with no parent only when nothing is recycled. Because the view
		// types are declared, a recycled view already has the right layout.
		if (view == null) {
			if (labItem.isSection())
				view = viewInflater.inflate(R.layout.listrow_labreportheader,
						null);
			else
				view = viewInflater.inflate(R.layout.listrow_labreportsummary,
						null);
		}

		if (labItem.isSection()) {
			LabReportSectionItem sectItem = (LabReportSectionItem) labItem;

			// Get the view elements
			TextView patientName = (TextView) view
					.findViewById(R.id.patient_name);
			TextView orderedBy = (TextView) view.findViewById(R.id.ordered_by);
			TextView orderedDateTextView = (TextView) view
					.findViewById(R.id.ordered_date);
			ImageButton patButton = (ImageButton) view
					.findViewById(R.id.patient_button);
			TextView statusTextView = (TextView) view
					.findViewById(R.id.status);
			ImageView resultReviewedStatus = (ImageView) view
					.findViewById(R.id.result_reviewed_status);

			// Set the header's display to be the formatted name
			patientName.setText(NameUtil.formatName(sectItem.getFirstName(),
					sectItem.getLastName()));

			// Text is reset to empty rather than left alone, because a recycled row still shows
			// the previous item's values.
			if (sectItem.getOrderedBy() != null) {
				orderedBy.setText(sectItem.getOrderedBy());
			} else {
				orderedBy.setText("");
			}

			// Show the collection date formatted in GMT
			if (sectItem.getCollectionDate() != null) {
				orderedDateTextView.setText(DateUtil.formatDateTimeInGmt(sectItem
						.getCollectionDate()));
			} else {
				orderedDateTextView.setText("");
			}
			statusTextView.setText(sectItem.getStatus());
			
			// Icon priority: a non-empty reviewer gives the check icon; otherwise an annotated
			// item gives the report icon; otherwise the arrow icon is shown.
			if (StringUtil.isNotEmpty(sectItem.getReviewedBy())) {
				Drawable resultReviewedImageD  = view.getResources().getDrawable(
						R.drawable.ic_action_labs_check);
				resultReviewedStatus.setImageDrawable(resultReviewedImageD);
			} else {
				if(sectItem.isAnnotated()){
					Drawable resultReviewedImageD  = view.getResources().getDrawable(
								R.drawable.ic_action_labs_report);
						resultReviewedStatus.setImageDrawable(resultReviewedImageD);
				}else{
						Drawable resultReviewedImageD  = view.getResources().getDrawable(
							R.drawable.ic_action_labs_arrow);
						resultReviewedStatus.setImageDrawable(resultReviewedImageD);
				}
			}
			// Set the objects that will be added to the intent on the Tag
			resultReviewedStatus.setTag(sectItem);
			// The icon carries the whole section item, while the patient button carries only the
			// UID.
			patButton.setTag(sectItem.getPatientUid());

		}

		else {
			LabReportValueWithTopLevelTest dataLabValueItem = (LabReportValueWithTopLevelTest) labItem;

			TextView labName = (TextView) view.findViewById(R.id.lab_name);
			TextView labStatus = (TextView) view.findViewById(R.id.lab_status);
			ImageView abnormalIndicator = (ImageView) view
					.findViewById(R.id.abnormal_indicator);
			TextView seeReportLabel = (TextView) view
					.findViewById(R.id.see_report_label);

			// Lab Name and status
			labName.setText(dataLabValueItem.getTopLevelTest()
					.getLabReportTest().getTestName());
			labStatus.setText(dataLabValueItem.getTopLevelTest()
					.getLabReportTest().getFormatStatus());

			// Abnormality
			if (labReportUtil.hasNewAbnormalityFlag(dataLabValueItem)) {
				if (labReportUtil.isAbnomalityCritical(dataLabValueItem)) {
					Drawable abnormalIndicatorD = view.getResources()
							.getDrawable(R.drawable.ic_inbox_critical);
					abnormalIndicator.setImageDrawable(abnormalIndicatorD);
					abnormalIndicator.setVisibility(View.VISIBLE);
				} else if (labReportUtil.isAbnomalityAbnormal(dataLabValueItem)) {
					Drawable abnormalIndicatorD = view.getResources()
							.getDrawable(R.drawable.inbox_abnormal);
					abnormalIndicator.setImageDrawable(abnormalIndicatorD);
					abnormalIndicator.setVisibility(View.VISIBLE);
				} else {
					abnormalIndicator.setVisibility(View.INVISIBLE);
				}
			} else {
				// No new abnormality flag
				if (labReportUtil.isAbnomalCritical(dataLabValueItem)
						|| labReportUtil.isAbnomalAbnormal(dataLabValueItem)) {
					Drawable abnormalIndicatorD = view.getResources()
							.getDrawable(R.drawable.inbox_abnormal);
					abnormalIndicator.setImageDrawable(abnormalIndicatorD);
					abnormalIndicator.setVisibility(View.VISIBLE);
				} else {
					abnormalIndicator.setVisibility(View.INVISIBLE);
				}
			}


			// See Report
			if (dataLabValueItem.getTopLevelTest().getLabReportTest()
					.getAbnormalFlag().intValue() == 3) {
				// The label appears only when the top-level test's abnormal flag equals 3; every
				// other value hides it.
				seeReportLabel.setVisibility(View.VISIBLE);
			} else {
				seeReportLabel.setVisibility(View.INVISIBLE);
			}

			// Here the whole row's tag is the patient UID from the lab report, unlike section
			// rows, where tags sit on the icon and button.
			view.setTag(dataLabValueItem.getViewableLabReport().getLabReport()
					.getPatientUid());
		}
		return view;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover both values returned by getItemViewType: 0 for sections and 1 for lab values.
		return 2;

	}

	@Override
	public int getItemViewType(int position) {
		return data.get(position).isSection() ? 0 : 1;
	}
}
