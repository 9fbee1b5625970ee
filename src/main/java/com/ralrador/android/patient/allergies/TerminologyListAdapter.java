package com.ralrador.android.patient.allergies;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;

import java.util.ArrayList;

/**
 * Provides the row views for a list of Terminology search results,
 * including the free text entry.
 *
 */
public class TerminologyListAdapter extends ArrayAdapter<TerminologyServiceSuggestionDTO>
{
	private ArrayList<TerminologyServiceSuggestionDTO> data = null;
	private LayoutInflater viewInflater;
    private int layoutResourceId;
    private ViewHolder viewHolder;

	public TerminologyListAdapter(Context context, int layoutResourceId, ArrayList<TerminologyServiceSuggestionDTO> data)
	{
		// The superclass and getView share this list. The picker edits it before creating a new
		// adapter.
		super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
		this.data = data;
		viewInflater = (LayoutInflater)context.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TerminologyServiceSuggestionDTO item = data.get(position);

		View row;
		if(convertView == null)
		{
			// The layout must contain views with ids description and code.
			row = viewInflater.inflate(layoutResourceId, null);

			viewHolder = new ViewHolder();
			viewHolder.descriptionView = (TextView)row.findViewById(R.id.description);
			viewHolder.codeView = (TextView)row.findViewById(R.id.code);
			row.setTag(viewHolder);
		}
		else
		{
			row = convertView;
	        viewHolder = (ViewHolder)convertView.getTag();
		}

		// Both branches set both views, so a recycled row keeps nothing from its previous item.
		if (!TerminologyUtil.isFreeText(item)) {
			viewHolder.descriptionView.setText(TerminologyUtil.getDescription(item));
			viewHolder.descriptionView.setTypeface(null, Typeface.NORMAL);
			viewHolder.codeView.setText(TerminologyUtil.getCode(item));
		}
		else
		{
			// For the free-text row, secondaryDesc holds the trimmed text the user entered.
			viewHolder.descriptionView.setText(Html.fromHtml("<b>Free Text:</b>    " + item.getSecondaryDesc()));
			viewHolder.codeView.setText("");
		}

		// The color is set on every call because a recycled row keeps its previous color.
		setBackgroundColor(position, row);

		return row;
	}

	private void setBackgroundColor(int position, View row)
	{
		// Set background color of the view in the list, alternating between light, dark colors
		if (position % 2 == 0)
		{
			row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
		}
		else {
			row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
		}
	}

	/**
	 * An implementation of the ViewHolder pattern, which keeps from
	 * having to re-query the layout each time it redraws a row.
	 */
	static class ViewHolder
	{
	    TextView descriptionView;
	    TextView codeView;
	}
}
