/*
 * Turns each grouped medication into a list row, using MedicationUtil for the title and date text.
 * Placeholder entries ("No known" or "Not yet reviewed") show only a vertically centred title.
 * Other rows add a signatura line and, when a start or administration date exists, an issued-date
 * line. Rows alternate white and light backgrounds by position.
 */
package com.ralrador.android.patient.medications;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.medication.shared.GroupedMedicationDTO;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;

import java.util.ArrayList;

public class MedicationsListAdapter extends ArrayAdapter<GroupedMedicationDTO> {
	private int layoutResourceId;
    private LayoutInflater viewInflater;
    private ArrayList<GroupedMedicationDTO> data = null;
    private MedicationUtil medUtil;
    
    public MedicationsListAdapter(Context context, int layoutResourceId, ArrayList<GroupedMedicationDTO> data, MedicationUtil medUtil) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.data = data;
        this.medUtil = medUtil;
        // Fetched once here so that getView can inflate a row on every call without looking it up
        // again.
        viewInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public View getView(int position, View row, ViewGroup parent) {
    	MedicationDTO medication = data.get(position).getMedication();
        // A fresh row is inflated on every call, so a view set to GONE for one item never carries
        // over to another.
        View view = viewInflater.inflate(layoutResourceId, parent, false);
        
        TextView medName = (TextView) view.findViewById(R.id.med_name);
        TextView medSig = (TextView) view.findViewById(R.id.med_sig);
        TextView prescribedDate = (TextView) view.findViewById(R.id.prescribed_date);
        ImageView moreIndicator = (ImageView) view.findViewById(R.id.more_indicator);
        
        medName.setText(medUtil.getMedicationDescription(medication));
        
        if(medUtil.isNoKnown(medication) || medUtil.isNotReviewed(medication)) {
        	medSig.setVisibility(View.GONE);
        	prescribedDate.setVisibility(View.GONE);
        	moreIndicator.setVisibility(View.GONE);
        	medName.setGravity(Gravity.CENTER_VERTICAL);
        } else {
        	medSig.setText(medication.getFormattedSignaturaWithDoseFormAndRefills());
			
			//populate prescribed date text view
			if(medication.getStartedOrAdministrationDate() != null) {
				// Produces a "Prescribed", "Reported" or "Administered" label, the date as
				// MM/dd/yyyy, and a days-ago note in brackets such as "3 days ago" or "Today".
				prescribedDate.setText(medUtil.getDateIssuedText(medication));
        	} else {
        		// With no start or administration date the line is hidden rather than left showing
        		// its layout text.
        		prescribedDate.setVisibility(View.GONE);
        	}
        }

		setBackgroundColor(position, view);
    	return view;
	}
    
    private void setBackgroundColor(int position, View row) {
    	// Even positions (0, 2, 4) are white and odd positions use light_row, which gives striped
    	// rows.
    	if(position % 2 == 0) {
    		row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
    	} else {
    		row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
    	}
    }
}
