package com.ralrador.android.patient.allergies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.robosherlock.RoboListFragment;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;

/**
 * A fragment that lists allergy severities to choose from.
 *
 * The Activity containing this Fragment MUST implement SeverityFragment.ActivityCallback.
 */
public class SeverityFragment extends RoboListFragment
{

	public static final String ITEM_OTHER = "Other";

	@Inject Delegate delegate;
	private TerminologyItemAdapter terminologyAdapter;
	private ActivityCallback activityCallback;

    /**
     * A callback interface that the Activity containing this Fragment MUST implement.
     */
    public interface ActivityCallback {

    	/**
    	 * The specified severity was selected from the list of severity values
    	 *
    	 * @param selectedSeverity The severity selected from the list
    	 */
		public void severitySelected(TerminologyCategoryItemDTO selectedSeverity);
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View entryView = inflater.inflate(R.layout.fragment_severity, container, false);

        return entryView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    	// Setup the list adapter and list items
    	terminologyAdapter = new TerminologyItemAdapter(getActivity(), R.layout.view_terminologyitem, R.id.description, delegate.getAllergySeverityList());
    	setListAdapter(terminologyAdapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);

        // Return selected Severity back to the Activity via callback method
        TerminologyCategoryItemDTO selectedItem = (TerminologyCategoryItemDTO)getListAdapter().getItem(position);
        // setActivityCallback must have been given a non-null callback before any row can be
        // clicked.
        activityCallback.severitySelected(selectedItem);
    }

    public void setActivityCallback(ActivityCallback activityCallback)
    {
        this.activityCallback = activityCallback;
    }

}
