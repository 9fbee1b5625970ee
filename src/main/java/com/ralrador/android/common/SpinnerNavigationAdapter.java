/*
 * Supplies the rows of a navigation list from a list of SpinnerData, inflating a new row from the
 * given layout for every position and filling its primaryText and secondaryText views. The closed
 * view shows the item's metadata texts when metadataExists finds a non-empty metadata primary
 * text, and otherwise shows the plain texts. The drop-down view shows only the plain primary text,
 * with padding, size, color and icon set by the item's global-navigation and highlighted flags.
 * The context must be an Activity, because both view methods cast it to get a LayoutInflater.
 */
package com.ralrador.android.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.dto.SpinnerData;
import com.ralrador.android.utilities.StringUtil;

import java.util.List;

public class SpinnerNavigationAdapter extends ArrayAdapter<SpinnerData> {

	private int layoutResourceId;

	private Context context;
	/**
	 * Both view methods read rows from this list by position; it is the same list passed to the
	 * superclass.
	 */
	private List<SpinnerData> data = null;

	public SpinnerNavigationAdapter(Context context, int layoutResourceId,
			int textViewResourceId, List<SpinnerData> data) {
		super(context, layoutResourceId, textViewResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		SpinnerData spinnerData = data.get(position);
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		// The recycled row argument is ignored, so a new row is inflated on each call;
		// attachToRoot false lets the parent attach the returned row itself.
		View rowView = inflater.inflate(layoutResourceId, parent, false);

		TextView primaryText = (TextView) rowView.findViewById(R.id.primaryText);
		TextView secondaryText = (TextView) rowView
				.findViewById(R.id.secondaryText);

		// Example: a metadata primary text of "A" shows both metadata texts, even when the
		// metadata secondary text is empty. An empty metadata primary text falls back to the plain
		// texts.
		if (metadataExists(spinnerData)) {
			primaryText.setText(spinnerData.getMetadataPrimaryText());
			secondaryText.setText(spinnerData.getMetadataSecondaryText());
		} else {
			primaryText.setText(spinnerData.getPrimaryText());
			secondaryText.setText(spinnerData.getSecondaryText());
		}
		return rowView;
	}

	/**
	 * True only when the metadata primary text is non-empty; the metadata secondary text is not
	 * checked.
	 */
	private boolean metadataExists(SpinnerData spinnerData) {
		if (StringUtil.isNotEmpty(spinnerData.getMetadataPrimaryText())) {
			return true;
		}
		return false;
	}

	@Override
	public View getDropDownView(int position, View row, ViewGroup parent) {
		SpinnerData spinnerData = data.get(position);
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View rowView = inflater.inflate(layoutResourceId, parent, false);

		TextView primaryText = (TextView) rowView.findViewById(R.id.primaryText);
		TextView secondaryText = (TextView) rowView
				.findViewById(R.id.secondaryText);

		primaryText.setText(spinnerData.getPrimaryText());
		primaryText.setGravity(Gravity.CENTER_VERTICAL);

		// Global items get left padding 10 at text size 18. Other items are indented to 35 at size
		// 16.
		if (spinnerData.isGlobalNavigationItem()) {
			primaryText.setPadding(10, 15, 15, 10);
			primaryText.setTextSize(18);
		} else {
			primaryText.setPadding(35, 15, 15, 10);
			primaryText.setTextSize(16);
		}

		if (spinnerData.isHighlighted()) {
			// Leave the default text color
		} else {
			// Every row is freshly inflated, so a highlighted item keeps the layout's default
			// color without any reset.
			primaryText.setTextColor(context.getResources().getColor(R.color.spinner_non_global));
		}

		if (!spinnerData.isGlobalNavigationItem()) {
			// Non-global items show their logo to the left of the text, so getLogoLayoutId must
			// name a drawable resource for them.
			primaryText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(spinnerData.getLogoLayoutId()), null, null, null);
			primaryText.setCompoundDrawablePadding(10);		
		}

		secondaryText.setVisibility(View.GONE);

		return rowView;
	}
}
