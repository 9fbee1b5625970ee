/*
 * Renders each allergy record as one list row by inflating the given layout and filling its
 * description, severity and notes text views. getView drives the private helpers: setDescription
 * picks the shown text, the no-known/unknown check decides whether severity and notes are hidden,
 * and the row background alternates by position. Rows are read by position from the list given to
 * the constructor.
 */
package com.ralrador.android.patient.allergies;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

import java.util.ArrayList;

public class AllergiesListAdapter extends ArrayAdapter<AllergyDTO> {
	private ArrayList<AllergyDTO> data = null;
	private int layoutResourceId;
	private LayoutInflater viewInflater;
	/**
	 * Matched as substrings of the description, case-sensitively, to spot placeholder entries
	 * rather than real allergies.
	 */
	public static final String UNKNOWN = "Unknown";
	public static final String NO_KNOWN = "No known";

	private final String NO_KNOWN_DESC = "No Known Allergies";
	private final String UNKNOWN_DESC = "Unknown Allergies";
	/**
	 * Classification value that Allergy.initFromCategor assigns, used to tag category rows.
	 */
	private final int CATEGORY = 1;
	private final String CATEGORY_TEXT = "Category";

	public AllergiesListAdapter(Context context, int layoutResourceId, ArrayList<AllergyDTO> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		viewInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		AllergyDTO allergy = data.get(position);
		
		View view = viewInflater.inflate(layoutResourceId, parent, false);
	    TextView allergyDescription = (TextView)view.findViewById(R.id.allergy_description);
	    TextView allergySeverity = (TextView)view.findViewById(R.id.allergy_severity);
	    TextView allergyNotes = (TextView)view.findViewById(R.id.allergy_notes);

	    setDescription(allergy, allergyDescription);
	    
	    // Placeholder entries show only their description, centered vertically, with severity and
	    // notes removed.
	    if(isNoKnownOrUnknown(allergy)){	    	
	    	allergySeverity.setVisibility(View.GONE);
	    	allergyNotes.setVisibility(View.GONE);
	    	allergyDescription.setGravity(Gravity.CENTER_VERTICAL);
	    }
	    else {
	    	setSeverity(allergy, allergySeverity);
	    	setNotes(allergy, allergyNotes);
	    }
		setBackgroundColor(position, view); 
		
		return view;
	}

	private void setBackgroundColor(int position, View row) {
		// Stripes rows by index: position 0 is white, 1 uses light_row, 2 is white again.
		if(position % 2 == 0){ 
			row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
	    }
	    else{
	    	row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
	    }
	}
	
	private void setNotes(AllergyDTO allergy, TextView allergyNotes) {
		// An empty note hides the view so the row does not reserve a blank line.
		if(StringUtil.isNotEmpty(allergy.getAllergyNote()))
	    	allergyNotes.setText(allergy.getAllergyNote());
		else
	    	allergyNotes.setVisibility(View.GONE);
	}

	private void setSeverity(AllergyDTO allergy, TextView allergySeverity) {
		if(StringUtil.isNotEmpty(allergy.getSeverityDescription()))
	    	allergySeverity.setText(allergy.getSeverityDescription());
	    else
	    	allergySeverity.setVisibility(View.GONE);
	}

	private void setDescription(AllergyDTO allergy, TextView allergyDescription) {
		String allergyText;
		// Example: a category with description "Penicillins" is shown as "Penicillins (Category)";
		// a drug keeps its description unchanged.
		if(isNoKnownOrUnknown(allergy))
		{
			// Unknown is tested first, so a description containing both substrings shows "Unknown
			// Allergies".
			if(isUnknown(allergy))
	    		allergyText = UNKNOWN_DESC;
			else
	    		allergyText = NO_KNOWN_DESC;
		}
		else if(allergy.getAllergyClassification() == CATEGORY)
			allergyText = allergy.getDescription() + " (" + CATEGORY_TEXT + ")";
		else
			allergyText = allergy.getDescription();
		allergyDescription.setText(allergyText);
	}
	
	private boolean isNoKnownOrUnknown(AllergyDTO allergy){
		return isNoKnown(allergy) || isUnknown(allergy);
	}
	
	private boolean isNoKnown(AllergyDTO allergy){
		// Case-sensitive: "No known drug allergies" matches, "NO KNOWN" does not; a null
		// description throws here.
		return allergy.getDescription().contains(NO_KNOWN);
	}

	private boolean isUnknown(AllergyDTO allergy){
		return allergy.getDescription().contains(UNKNOWN);
	}

}
