/*
 * Renders each lab as a list row with its formatted "ps - description" name, phone, address and
 * client services email. The name and address text come from LorUtil. The row whose ps equals the
 * selected lab given at construction gets a check mark, and its position is stored in
 * viewCheckedPosition. Each row's tag holds the lab's ps, which SelectLabActivity reads on a tap.
 */
package com.ralrador.android.labs.labordering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.dtos.LabDTO;

import java.util.ArrayList;

public class LorLabListAdapter extends ArrayAdapter<LabDTO> {

    private LayoutInflater viewInflater;
    private ArrayList<LabDTO> data = null;
    /**
     * Stays -1 until the selected lab's row has been drawn.
     */
    public int viewCheckedPosition = -1;
    private String selectedLab;
    private LorUtil lorUtil;

    public LorLabListAdapter(Context context, int layoutResourceId, ArrayList<LabDTO> data, LorUtil lorUtil, String selectedLab) {
        super(context, layoutResourceId, data);
        this.lorUtil = lorUtil;
        this.data = data;
        this.viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedLab = selectedLab;
    }

    @Override
    public View getView(int position, View row, ViewGroup group) {
        // A recycled row is reused when supplied, so all five views are set on every call to
        // replace the previous lab's values.
        if (row == null) {
            row = viewInflater.inflate(R.layout.listrow_lorlab, null);
        }

        LabDTO lab = data.get(position);
        TextView labNameView = (TextView) row.findViewById(R.id.lab_name);
        TextView phoneNumberView = (TextView) row.findViewById(R.id.phone_number);
        TextView addressView = (TextView) row.findViewById(R.id.address);
        TextView emailView = (TextView) row.findViewById(R.id.email);

        ImageView checkedIndicator = (ImageView) row.findViewById(R.id.checked_indicator);

        labNameView.setText(lorUtil.getFormattedLabDescription(lab));
        phoneNumberView.setText(lab.getPhone());
        // Empty address parts are skipped by formatLabAddress, so a lab with no address shows
        // empty text.
        addressView.setText(lorUtil.formatLabAddress(lab));
        emailView.setText(lab.getClientServicesEmail());

        // The comparison starts from selectedLab, so a lab with a null ps is simply unchecked.
        if (selectedLab.equals(lab.getPs())) {
            checkedIndicator.setVisibility(View.VISIBLE);
            viewCheckedPosition = position;
        } else {
            checkedIndicator.setVisibility(View.INVISIBLE);
        }

        setBackgroundColor(position, row);
        // SelectLabActivity passes this ps to LORSetupTask when the row is tapped.
        row.setTag(lab.getPs());

        return row;

    }

    /**
     * Even positions are white and odd positions use light_row, for example rows 0, 1, 2 give
     * white, light, white.
     */
    private void setBackgroundColor(int position, View row) {
        if (position % 2 == 0) {
            row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
        } else {
            row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
        }
    }

}
