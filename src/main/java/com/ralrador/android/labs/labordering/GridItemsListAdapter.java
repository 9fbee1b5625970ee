/*
 * Binds grid items to list rows for GridFragment, reusing recycled rows. Each row shows the item's
 * code or a bold "Free Text" label, its description and alternating background colors. For
 * Diagnoses and Tests grids the checked indicator follows the item's selected flag, and for Tests
 * grids the DoS button carries the item's code as its tag.
 */
package com.ralrador.android.labs.labordering;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.utilities.StringUtil;

import java.util.ArrayList;

public class GridItemsListAdapter extends ArrayAdapter<GridItemDTO> {
	
	private int layoutResourceId;
	private ArrayList<GridItemDTO> data = null;
	private String gridType;
	private LayoutInflater viewInflater;

	
	public GridItemsListAdapter(Context context, int layoutResourceId, ArrayList<GridItemDTO> data, String gridType) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		this.gridType = gridType;
		viewInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		// A row is inflated only when there is no recycled one, so every view property below is
		// set on each call to undo state left over from the row's earlier item.
		if (row == null) {
			// Inflating without a parent means the row layout's own root layout parameters are not
			// applied.
			row = viewInflater.inflate(layoutResourceId, null);
		}
		
		GridItemDTO gridItem = data.get(position);

		TextView codeTextView = (TextView)row.findViewById(R.id.code);
		TextView descriptionTextView = (TextView)row.findViewById(R.id.description);
		ImageView dosButtonImageView = (ImageView)row.findViewById(R.id.dos_button);
		ImageView checkedIndicatorImageView = (ImageView)row.findViewById(R.id.checked_indicator);

		if (gridType.equals("Diagnoses") || gridType.equals("Tests")){ // Display the checkbox on the grid
			if (gridItem.isSelected()){
				// INVISIBLE keeps the indicator's space, so checked and unchecked rows stay
				// aligned. GONE, used for other grid types, removes that space.
				checkedIndicatorImageView.setVisibility(View.VISIBLE);
			} else {
				checkedIndicatorImageView.setVisibility(View.INVISIBLE);
			}
		} else {
			checkedIndicatorImageView.setVisibility(View.GONE);
		}
		
		if (gridType.equals("Tests")){ // DoS button is only displayed for tests
			// The code stored as the tag lets a click on the button know which test it belongs to.
			dosButtonImageView.setTag(gridItem.getCode());
		} else {
			dosButtonImageView.setVisibility(View.GONE);
		}

		// An item with an empty code is a free-text entry, so a bold placeholder label stands in
		// for the code.
		if (StringUtil.isEmpty(gridItem.getCode())){
			codeTextView.setText("Free Text");
			codeTextView.setTypeface(null, Typeface.BOLD);
		} else {
			codeTextView.setText(gridItem.getCode());
			codeTextView.setTypeface(null, Typeface.NORMAL);
		}
		descriptionTextView.setText(gridItem.getDescription());
		setBackgroundColor(position, row);
		
		row.setTag(gridItem.getCode()); // some value to help with future lookup

		return row;
	}

	private void setBackgroundColor(int position, View row) {
		// Rows alternate colors by position: position 0 is white, 1 uses light_row, 2 is white
		// again.
		if (position % 2 == 0){
			row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
		} else {
			row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
		}
	}
}
