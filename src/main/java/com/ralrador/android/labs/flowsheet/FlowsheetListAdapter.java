/*
 * Turns a list of analyte history records into flowsheet rows for an Android list. getView reuses
 * or inflates a row, fills in its date, value and reference-range text, and picks critical,
 * abnormal or normal styling through setAbnormalIndicators, which asks the shared LabReportUtil to
 * categorize the record's abnormal flag. The row whose position matches the shared
 * CurrentlySelectedPosition shows a check indicator. Indicator visibility, text colour and
 * typeface are set on each call, so a recycled row does not keep the look of an earlier record.
 */
package com.ralrador.android.labs.flowsheet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.common.CurrentlySelectedPosition;
import com.ralrador.android.labs.inbox.LabReportUtil;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.AnalyteHistoryDTO;

import java.util.ArrayList;
import java.util.Date;

public class FlowsheetListAdapter extends ArrayAdapter<AnalyteHistoryDTO> {

	private Context context;
	private ArrayList<AnalyteHistoryDTO> data = null;
	private LayoutInflater viewInflater;
	private CurrentlySelectedPosition currentlySelectedPosition;
	private LabReportUtil labReportUtil;

	public FlowsheetListAdapter(Context context, int layoutResourceId, ArrayList<AnalyteHistoryDTO> data, LabReportUtil labReportUtil,
			CurrentlySelectedPosition currentlySelectedPosition) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.data = data;
		this.labReportUtil = labReportUtil;
		this.currentlySelectedPosition = currentlySelectedPosition;
		this.viewInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A non-null convertView is reused as is. Only a null one is inflated, and it uses
		// listrow_historyanalyte rather than the layout id given to the constructor.
		if (convertView == null) {
			convertView = viewInflater.inflate(R.layout.listrow_historyanalyte, null);
		}

		AnalyteHistoryDTO result = data.get(position);

		ImageView abnormalIndicator = (ImageView)convertView.findViewById(R.id.abnormal_indicator);
		TextView resultDate = (TextView)convertView.findViewById(R.id.analyte_date);
		TextView resultValue = (TextView)convertView.findViewById(R.id.analyte_value);
		TextView referenceRange = (TextView)convertView.findViewById(R.id.analyte_ref_range);
		View checkedIndicator = convertView.findViewById(R.id.checked_indicator);

		// The date view is passed as the resultName parameter, so the date and the value are the
		// two texts that get recoloured.
		setAbnormalIndicators(result, resultDate, resultValue, abnormalIndicator);
		resultDate.setText(getResultDate(result.getReportTestResultDate()));
		resultValue.setText(getResultValueLabel(result));
		referenceRange.setText(getResultRangeLabel(result));

		// Both branches are needed because a recycled row may still show the check from its
		// previous record. INVISIBLE keeps the indicator's space, so the row layout does not
		// shift.
		if(position == currentlySelectedPosition.getSelectedPosition())	{
			checkedIndicator.setVisibility(View.VISIBLE);
		}
		else {
			checkedIndicator.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	/**
	 * When getHasAbnormality is true, the abnormality level decides: 2 gives critical, 1 gives
	 * abnormal and anything else gives normal. When it is false, only the flag category is
	 * checked, and 1 or 2 gives abnormal, so this path never marks critical.
	 */
	private void setAbnormalIndicators(AnalyteHistoryDTO result, TextView resultName, TextView resultValueLabel ,ImageView abnormalIndicator){
		//Check for critical first - highest priority marking
		if(result.getHasAbnormality()){
			if(labReportUtil.categorizeResultAbnormalityLevel(result.getAbnormalFlag()) == 2){
				markCritical(resultName, resultValueLabel, abnormalIndicator);
			}
			else if(labReportUtil.categorizeResultAbnormalityLevel(result.getAbnormalFlag()) == 1){
				markAbnormal(resultName, resultValueLabel, abnormalIndicator);
			}
			else{
				markNormal(resultName, resultValueLabel, abnormalIndicator);
			}
		}
		else{
			if(labReportUtil.categorizeResultAbnormalFlag(result.getAbnormalFlag()) == 1
					|| labReportUtil.categorizeResultAbnormalFlag(result.getAbnormalFlag()) == 2){
				markAbnormal(resultName, resultValueLabel, abnormalIndicator);
			}
			else{
				markNormal(resultName, resultValueLabel, abnormalIndicator);
			}
		}
	}
	
	private void markCritical(TextView resultName, TextView resultValueLabel, ImageView abnormalIndicator){
		abnormalIndicator.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_inbox_critical));
		abnormalIndicator.setVisibility(View.VISIBLE);
		abnormalIndicator.setPadding(10, 0, 10, 0);
		resultName.setTextColor(context.getResources().getColor(R.color.abnormal_red));
		resultName.setTypeface(null, Typeface.ITALIC);
		resultValueLabel.setTextColor(context.getResources().getColor(R.color.abnormal_red));
		resultValueLabel.setTypeface(null, Typeface.ITALIC);
	}

	private void markAbnormal(TextView resultName, TextView resultValueLabel, ImageView abnormalIndicator){
		abnormalIndicator.setImageDrawable(context.getResources().getDrawable(R.drawable.inbox_abnormal));
		abnormalIndicator.setVisibility(View.VISIBLE);
		resultName.setTextColor(context.getResources().getColor(R.color.abnormal_red));
		resultName.setTypeface(null, Typeface.ITALIC);
		resultValueLabel.setTextColor(context.getResources().getColor(R.color.abnormal_red));
		resultValueLabel.setTypeface(null, Typeface.ITALIC);
	}

	/**
	 * Hides the indicator and resets both texts to black and the normal typeface, which undoes red
	 * italic styling left on a recycled row.
	 */
	private void markNormal(TextView resultName, TextView resultValueLabel, ImageView abnormalIndicator){
		abnormalIndicator.setVisibility(View.INVISIBLE);
		resultName.setTextColor(context.getResources().getColor(android.R.color.black));
		resultName.setTypeface(null, Typeface.NORMAL);
		resultValueLabel.setTextColor(context.getResources().getColor(android.R.color.black));
		resultValueLabel.setTypeface(null, Typeface.NORMAL);
	}

	/**
	 * Formats in GMT rather than the device zone, on a 12-hour clock, so 14:05 GMT appears as
	 * 02:05 PM after the two-digit month, day and year.
	 */
	private String getResultDate(Date inputDate){
		return DateUtil.formatDateInGMT(inputDate, "MM/dd/yy, hh:mm a");
	}
	
	/**
	 * The flag is appended after the value when its category is 1 or 2. A value 5.2 with such a
	 * flag H gives "5.2 H", and an empty value gives " H".
	 */
	private String getResultValueLabel(AnalyteHistoryDTO result){
		StringBuffer contents = new StringBuffer();
		if(StringUtil.isNotEmpty(result.getObservationValue())){
			contents.append(result.getObservationValue());
		}

		
		if(labReportUtil.categorizeResultAbnormalFlag(result.getAbnormalFlag()) == 1
				|| labReportUtil.categorizeResultAbnormalFlag(result.getAbnormalFlag()) == 2){
			contents.append(" " + result.getAbnormalFlag());
		}
		return contents.toString();
	}

	/**
	 * A range 3.5-5.0 with unit mmol/L gives "3.5-5.0 mmol/L". A range alone keeps a trailing
	 * space, and both empty give an empty string.
	 */
	private String getResultRangeLabel(AnalyteHistoryDTO result){
		StringBuffer contents = new StringBuffer();
		if(StringUtil.isNotEmpty(result.getReferenceRange())){
			
			contents.append(result.getReferenceRange());
			contents.append(" ");
		}
		if(StringUtil.isNotEmpty(result.getUnitCode())){
			contents.append(result.getUnitCode());
		}
		
		return contents.toString();
	}
	
}
