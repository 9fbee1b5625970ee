/*
 * Renders each staff member as a checkable row, showing the display name from StaffUtil and
 * tagging the row with the staff uid. The currently selected staff gets a visible check indicator.
 * The (No one) placeholder added by the selector is recognised by its full name and is checked
 * when no uid is selected. Rows alternate white and light backgrounds by position.
 */
package com.ralrador.android.staff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.util.ArrayList;

public class StaffListAdapter extends ArrayAdapter<StaffDTO> {


    private LayoutInflater viewInflater;
    private ArrayList<StaffDTO> data = null;
    /**
     * Uid of the preselected staff; null means the placeholder row is the selection.
     */
    private String selectedStaffUid;

    public StaffListAdapter(Context context, int layoutResourceId,
                            int textViewResourceId, ArrayList<StaffDTO> staff, String selectedStaffUid)
    {

        super(context, layoutResourceId, textViewResourceId, staff);

        this.data = staff;
        this.selectedStaffUid = selectedStaffUid;
        viewInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused, so every view setting below is reapplied for each position.
        if (convertView == null) {

            convertView = viewInflater.inflate(R.layout.listrow_simple_checked, null);
        }

        StaffDTO staff = data.get(position);

        TextView descriptionView = (TextView) convertView.findViewById(R.id.description);
        ImageView checkedIndicator = (ImageView) convertView.findViewById(R.id.checked_indicator);
        LinearLayout row = (LinearLayout) convertView.findViewById(R.id.row);

        descriptionView.setText(StaffUtil.getStaffName(staff));
        // The staff uid is carried on the row as its tag, so a click handler can return it without
        // a lookup.
        row.setTag(staff.getStaffUid());

        if (staff.getLoginUser().getFullName().equals("(No one)")) {

            if (selectedStaffUid == null) {
                checkedIndicator.setVisibility(View.VISIBLE);
            }
            else {
                checkedIndicator.setVisibility(View.INVISIBLE);
            }
        } else {
            // Visibility is set in both branches because a recycled row may still show the check
            // from the staff it displayed before.
            if (selectedStaffUid != null && staff.getStaffUid().equals(selectedStaffUid)) {


                checkedIndicator.setVisibility(View.VISIBLE);
            } else {
                checkedIndicator.setVisibility(View.INVISIBLE);
            }
        }

        setBackgroundColor(position, convertView);

        return convertView;
    }

    private void setBackgroundColor(int position, View convertView) {
        // Even positions are white and odd ones light_row, so position 0 is white and position 1
        // is shaded.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(convertView.getResources().getColor(android.R.color.white));
        }
        else {
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.light_row));
        }
    }
}
