/*
 * Binds patient search results to list rows. getView reuses or inflates a row from the given
 * layout and fills four text views from the patient at that position. It then tags the row with
 * the patient's uid and stripes its background by position, so the activity can read the uid back
 * when a row is clicked.
 */
package com.ralrador.android.patientsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchResultDTO;

import java.util.ArrayList;

public class PatientListAdapter extends ArrayAdapter<PatientSearchResultDTO> {

	private int layoutResourceId;
    private ArrayList<PatientSearchResultDTO> data = null;
    private LayoutInflater viewInflater;
	
	public PatientListAdapter(Context context, int layoutResourceId,
			ArrayList<PatientSearchResultDTO> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		this.viewInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		// Position indexes the list given to the constructor, so it must be within that list's
		// size.
		PatientSearchResultDTO patient = data.get(position);
		
		View row;
		// A recycled row is reused as it is. A new row is inflated only when none is offered, and
		// with no parent, so the layout's root params from the list are not applied.
		if (convertView == null) {
			row = viewInflater.inflate(layoutResourceId, null);
		} else {
			row = convertView;
		}
		
		TextView patientName = (TextView) row.findViewById(R.id.patient_name);
		TextView dateOfBirth = (TextView) row.findViewById(R.id.birth_date);
		TextView age = (TextView) row.findViewById(R.id.age);
		TextView gender = (TextView) row.findViewById(R.id.gender);

		patientName.setText(patient.getFullName());
		dateOfBirth.setText(DateUtil.getDateOfBirth(patient.getBirthDate()));
		age.setText(DateUtil.getAgeDisplay(patient.getAge()));
		gender.setText(patient.getGender());
		
		// PatientSearchActivity.onListItemClick reads this tag and sends it as the patientUid
		// extra.
		row.setTag(patient.getPatientUid());
		setBackgroundColor(position, row);
		
		return row;
	}

	private void setBackgroundColor(int position, View row) {
		// Even positions are white and odd ones get the light row colour: rows 0, 2 and 4 are
		// white, rows 1 and 3 are shaded. The colour is set on every call because a recycled row
		// keeps the colour of its last position.
		if (position%2 == 0) {
			row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
		} else {
			row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
		}
	}
	
}
