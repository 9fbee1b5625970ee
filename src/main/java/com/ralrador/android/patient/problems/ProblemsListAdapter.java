/*
 * Turns each patient problem into a list row showing its display description and, when known, an
 * onset date. The "no known active problems" placeholder row hides the date line and centres its
 * text vertically. Onset dates are formatted to the precision the problem reports (year, month and
 * year, or full date), and rows alternate white and light backgrounds by position.
 */
package com.ralrador.android.patient.problems;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;

import java.util.ArrayList;
import java.util.Date;

public class ProblemsListAdapter extends ArrayAdapter<PatientProblemDTO> {
	private int layoutResourceId;
    private LayoutInflater viewInflater;
    private ArrayList<PatientProblemDTO> data = null;
    public static final String ONSET = "Onset: ";
    /**
     * Matched after trimming and ignoring case, so " No Known Active Problems " also counts as the
     * placeholder.
     */
    public static final String NO_KNOWN = "no known active problems";
    
    public ProblemsListAdapter(Context context, int layoutResourceId, ArrayList<PatientProblemDTO> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.data = data;
        viewInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public View getView(int position, View row, ViewGroup parent) {
    	PatientProblemDTO problem = data.get(position);
        // A new row is inflated on every call, so hiding onsetDate for the placeholder cannot
        // affect any other row.
        View view = viewInflater.inflate(layoutResourceId, parent, false);
        
        TextView problemView = (TextView) view.findViewById(R.id.problem_description);
        TextView onsetDate = (TextView) view.findViewById(R.id.onset_date);
        
        problemView.setText(problem.getDisplayDescription());

        if(isNoKnown(problem)) { //vertically center problem view if "no known active problems" is displayed and set onsetDate to gone
        	onsetDate.setVisibility(View.GONE);
        	problemView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
        	//set the onset date
            if(problem.getOnsetDate() != null && problem.getOnsetDateFormat() != -1){
            	// Skipped when the date is null or the format is -1, which leaves the onset view
            	// with whatever text its layout holds; for example, format 1 gives "Onset: "
            	// followed by MM/yyyy.
            	onsetDate.setText(ONSET + formatOnsetDate(problem.getOnsetDate(), problem.getOnsetDateFormat()));
            }
        }

		setBackgroundColor(position, view);
    	return view;
	}
    
    private void setBackgroundColor(int position, View row) {
    	// Position 0 is white, 1 is light_row, 2 is white again, and so on.
    	if(position % 2 == 0) {
    		row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
    	} else {
    		row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
    	}
    }
    
    // dateFormat: 0 = year only, 1 = month and year, 2 = full date
    private String formatOnsetDate(Date date, int dateFormat) {
        String formattedDate = "";
        
        // Any code other than 0, 1 or 2 matches no case and returns the empty string, so the row
        // shows just "Onset: ". All three cases use DateUtil's GMT formatter, not the
        // device-timezone formatter used for medication dates.
        switch (dateFormat) {
        case 0:
            formattedDate = DateUtil.formatDateInGMT(date, "yyyy");
            break;
        case 1:
            formattedDate = DateUtil.formatDateInGMT(date, "MM/yyyy");
            break;
        case 2:
            formattedDate = DateUtil.formatDateInGMT(date, "MM/dd/yyyy");
            break;
    }
        return formattedDate; 
    }
    
    private boolean isNoKnown(PatientProblemDTO problem) {
    	return problem.getDisplayDescription().trim().equalsIgnoreCase(NO_KNOWN); 
    }
}
