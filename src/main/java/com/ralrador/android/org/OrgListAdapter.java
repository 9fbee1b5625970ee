/*
 * Renders each organization as a row showing its name, with its uid as the row's tag and a check
 * mark only on the row whose uid equals currentOrgUid. Rows alternate white and light backgrounds
 * by position, and recycled views are reused instead of inflated again.
 */
package com.ralrador.android.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;

import java.util.ArrayList;

/**
 * Adapter for the organization list. Places a check mark next to the current organization.
 */
public class OrgListAdapter extends ArrayAdapter<NameUidPairDTO> {

    private ArrayList<NameUidPairDTO> data = null;
    private LayoutInflater system_viewInflater;
    private String currentOrgUid;

    public OrgListAdapter(Context context, int resource, int textViewResourceId, ArrayList<NameUidPairDTO> data, String currentOrgUid) {
        super(context, resource, textViewResourceId, data);
        this.data = data;
        this.currentOrgUid = currentOrgUid;
        system_viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	/**
	 * @see android.widget.Adapter#getView(int, View, ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// A fixed row layout is inflated whatever resource was passed to the constructor, and
			// it must contain the description, checked_indicator and row views.
			view = system_viewInflater.inflate(R.layout.listrow_simple_checked, null);
		}
		NameUidPairDTO item = data.get(position);
		if (item != null) {
			TextView org = (TextView) view.findViewById(R.id.description);
			ImageView currentOrgIndicator = (ImageView) view.findViewById(R.id.checked_indicator);
			LinearLayout orgRow = (LinearLayout) view.findViewById(R.id.row);
			org.setText(item.getName());
            orgRow.setTag(item.getUid()); //add uid as tag so that it can be read when a particular org is selected
            // Both branches are needed because a recycled view may still show the mark from an
            // earlier row, and INVISIBLE keeps the icon's space so names stay aligned. A null
            // currentOrgUid, as in login mode, leaves every row unmarked.
            if (currentOrgUid != null && item.getUid().equals(currentOrgUid)) {
				currentOrgIndicator.setVisibility(View.VISIBLE);
			} else {
				currentOrgIndicator.setVisibility(View.INVISIBLE);
			}
		}
		//alternate the row background colors

		setBackgroundColor(position, view);
		return view;
	}

	private void setBackgroundColor(int position, View row) {
		// Even positions are white and odd ones light_row, so positions 0, 1 and 2 give white,
		// light and white. This runs even when the item is null.
		if (position % 2 == 0) {
			row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
		} else {
			row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
		}
	}

}
