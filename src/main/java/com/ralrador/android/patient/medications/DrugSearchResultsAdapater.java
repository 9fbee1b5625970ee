/*
 * Binds allergy entries to rows showing the description and a classification label from DrugUtil.
 * Rows are reused through a ViewHolder kept in each row's tag, and rows get alternating
 * backgrounds.
 */
package com.ralrador.android.patient.medications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

import java.util.ArrayList;

public class DrugSearchResultsAdapater extends ArrayAdapter<AllergyDTO>{

	public static class ViewHolder {
		public TextView drugDescription;
		public TextView drugType;
	}

	/**
	 * Shared across getView calls; it holds the current row's views only while a single call runs.
	 */
	private ViewHolder viewHolder;
	private ArrayList<AllergyDTO> data = null;
	private int layoutResourceId;

	private LayoutInflater viewInflater;
	
	public DrugSearchResultsAdapater(Context context, int layoutResourceId, ArrayList<AllergyDTO> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.data = data;
	}
	
	@Override
	public View getView(int position, View row, ViewGroup parent) {  
		AllergyDTO allergy = data.get(position);
		if(row == null) {  
			// Inflated without a parent, and the holder is stored in the tag below so a recycled
			// row can be rebound without findViewById.
			row = viewInflater.inflate(layoutResourceId, null);
			viewHolder = new ViewHolder();
			viewHolder.drugDescription = (TextView) row.findViewById(R.id.drug_description);
			viewHolder.drugType = (TextView) row.findViewById(R.id.drug_type);
			
		} else {  
			// A recycled row carries the holder that an earlier getView stored in its tag.
			viewHolder = (ViewHolder) row.getTag();  
		}
		
		viewHolder.drugDescription.setText(allergy.getDescription());
		viewHolder.drugType.setText(DrugUtil.getClassificationText(allergy.getAllergyClassification()));
		// Set on every bind because a recycled row may have been drawn at a position of the other
		// parity.
		setBackgroundColor(position, row);

		row.setTag(viewHolder);

		return row;  
	}  

	private void setBackgroundColor(int position, View row) {
		// Even positions are white and odd ones light_row; the free-text row at 0 is white.
		if (position % 2 == 0) {
			row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
		} else {
			row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
		}
	}  
	
}
