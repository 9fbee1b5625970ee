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
 * Displays the event types available an allows the user to choose one.
 * 
 */
public class EventTypeFragment extends RoboListFragment {

    private ActivityCallback activityCallback;

    private TerminologyItemAdapter terminologyAdapter;

    @Inject
    Delegate delegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eventtype, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows come from the event type list held by the delegate. The text is bound to the
        // description view of each row.
        terminologyAdapter = new TerminologyItemAdapter(getActivity(), R.layout.view_terminologyitem,
                R.id.description, delegate.getAllergyEventTypeList());
        setListAdapter(terminologyAdapter);

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Requires setActivityCallback to have been called with a non-null callback. Every adapter
        // item is a TerminologyCategoryItemDTO.
        activityCallback.eventTypeSelected((TerminologyCategoryItemDTO) getListAdapter().getItem(position));
    }

    /**
     * 
     * Sets the activity callback
     * 
     * @param callback
     */
    public void setActivityCallback(ActivityCallback callback) {
        this.activityCallback = callback;
    }

    /**
     * Callback between the activity this fragment resides in and this fragment.
     */
    public interface ActivityCallback {

        /**
         * Notifies activity that an event type was selected
         * 
         * @param eventType
         */
        public void eventTypeSelected(TerminologyCategoryItemDTO eventType);
    }
}
