/*
 * Lists past prescriptions of a medication, filling each row's strength, sig and refills, and
 * issue date through MedicationUtil. Each getView inflates a new row and ignores the recycled view
 * it is given.
 */
package com.ralrador.android.patient.medications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;

import java.util.ArrayList;

public class MedicationHistoryListAdapter extends ArrayAdapter<MedicationDTO> {

	private ArrayList<MedicationDTO> data = null;  
	private int layoutResourceId;
	private MedicationUtil medUtil;
	private LayoutInflater viewInflater;

	public MedicationHistoryListAdapter(Context context, int layoutResourceId, ArrayList<MedicationDTO> data, MedicationUtil medUtil) {
		super(context, layoutResourceId, data);  
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		this.medUtil=medUtil;
		// Taken from the context the adapter was given, which super stores.
		viewInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View row, ViewGroup parent) {  			

		MedicationDTO medication = data.get(position);
		// Passing the parent with false gives the row the parent's layout parameters without
		// attaching it, which the list does itself.
		View parentView = viewInflater.inflate(layoutResourceId, parent, false);
		
		final TextView medStrengthDescView = (TextView) parentView.findViewById(R.id.med_strength_desc);	
		final TextView medSigView = (TextView) parentView.findViewById(R.id.med_sig);	
		final TextView medPrescribedView = (TextView) parentView.findViewById(R.id.med_prescribed_date);
		medStrengthDescView.setText(medUtil.getStrengthDesc(medication));
		medSigView.setText(medUtil.getSigAndRefillsDesc(medication));
		medPrescribedView.setText(medUtil.getDateIssuedText(medication));
		
		return parentView;

	}

	
}
