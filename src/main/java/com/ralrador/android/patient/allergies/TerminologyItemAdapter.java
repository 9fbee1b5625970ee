package com.ralrador.android.patient.allergies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;

import java.util.ArrayList;

/**
 * Provides the row views for a list of Terminology items.
 *
 */
public class TerminologyItemAdapter extends ArrayAdapter<TerminologyCategoryItemDTO>
{
	private ArrayList<TerminologyCategoryItemDTO> data;
	private LayoutInflater viewInflater;
    private ViewHolder viewHolder;

	public TerminologyItemAdapter(Context context, int resource, int textViewResourceId, ArrayList<TerminologyCategoryItemDTO> data)
	{
		// The superclass and getView share this list, so the count and the rows come from the same
		// data.
		super(context, resource, textViewResourceId, data);

		this.data = data;
		viewInflater = (LayoutInflater)context.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row;

		if (convertView == null)
		{
			// Rows always use listrow_simple_checked. The resource passed to the constructor
			// reaches only the superclass.
			row = viewInflater.inflate(R.layout.listrow_simple_checked, null);

			viewHolder = new ViewHolder();
			viewHolder.description = (TextView)row.findViewById(R.id.description);
			row.setTag(viewHolder);
		}
		else {
	        // Recycled rows carry their holder in the tag set when they were inflated.
	        viewHolder = (ViewHolder)convertView.getTag();
			row = convertView;
		}

		TerminologyCategoryItemDTO item = data.get(position);
		viewHolder.description.setText(item.getTerminologyName());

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
	    TextView description;
	}
}
