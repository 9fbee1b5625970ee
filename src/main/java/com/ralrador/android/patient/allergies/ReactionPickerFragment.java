package com.ralrador.android.patient.allergies;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.KeyboardTimerTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.robosherlock.RoboListFragment;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionResponseDTO;

import java.util.ArrayList;
import java.util.Calendar;

import roboguice.inject.InjectView;
import roboguice.util.Ln;

/**
 * A fragment that enables searching for allergy reactions.
 *
 * The Activity containing this Fragment MUST implement ReactionPickerFragment.ActivityCallback.
 *
 */
public class ReactionPickerFragment extends RoboListFragment implements TerminologyTask.ActivityCallback, KeyboardTimerTask.ActivityCallback {

    @Inject ActionBarActions actionBarActions;

	@InjectView(R.id.search_entry) private EditText searchEntryView;
	@InjectView(R.id.cancel_button) private TextView cancelButton;
	@InjectView(R.id.results_divider) private View resultsDivider;
	@Inject Delegate delegate;

	private Calendar lastCharTyped;
	/**
	 * A response is applied only if its id is at least lastCompletedTransaction. The id is also
	 * raised when the text drops below three characters, so pending searches are discarded.
	 */
	private int transactionId = 0; // Incremented with each new search query
	private int lastCompletedTransaction = 0; // Incremented when updating the screen

	private ArrayList<TerminologyServiceSuggestionDTO> searchResults = new ArrayList<TerminologyServiceSuggestionDTO>();

	private ActivityCallback activityCallback;


    /**
     * A callback interface that the Activity containing this Fragment MUST implement.
     */
    public interface ActivityCallback {

    	/**
    	 * The specified reaction was selected from the search results list.
    	 *
    	 * @param selectedReaction the reaction chosen by the user
    	 */
		public void reactionSelected(TerminologyServiceSuggestionDTO selectedReaction);
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View entryView = inflater.inflate(R.layout.fragment_search, container, false);

        return entryView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        searchEntryView.setHint(R.string.enter_term_hint);

        setupClickListeners();
    }

    private void searchForReaction(String term)
    {
    	Ln.d("Reactions to search for: " + term);
    	resultsDivider.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // Each query gets a new id, and the task reports it back in its response.
        TerminologyTask terminologyTask = new TerminologyTask(this, delegate, ++transactionId, null);
    	terminologyTask.execute("icd9cm", term, "D");
    }

	private void setupClickListeners()
	{
		// Cancel button on the search field
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This triggers onTextChanged with length 0, which clears the results.
				searchEntryView.setText(null);
			}
		});

		// Search as the user types
		searchEntryView.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s)
			{
				// Fires after onTextChanged. The keyboard timer compares against this timestamp.
				lastCharTyped = Calendar.getInstance();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Example: typing "abc" starts search 1. Deleting to "ab" sets both counters to 2,
				// so the late response for search 1 (1 < 2) is dropped.
				if (s.length() < 3) {
					// Too little text to search, so simulate a completed search
					// and clear any results of pending searches.
					searchResults = new ArrayList<TerminologyServiceSuggestionDTO>();
					transactionId++;
					lastCompletedTransaction = transactionId;
					getActivity().setProgressBarIndeterminateVisibility(false);
				}

				// Runs on every change so the free-text row follows the typed text before any
				// results arrive.
				updateSearchResults();

				if (s.length() >= 3)
				{
					// The length check uses the untrimmed text, so "ab " searches for "ab".
					searchForReaction(s.toString().trim());
				}
			}
		});
	}


    // Add Free Text option to the top of the list for the user to manually enter a Reaction not in the catalog.
	private void addOrUpdateFreeTextInList()
	{
		// First remove any existing Free Text Option from the list...
		if (searchResults.size() > 0 && TerminologyUtil.isFreeText(searchResults.get(0))) {
			// The free-text row, if present, is always at index 0.
			searchResults.remove(0);
		}

		// ...then add it to the top of the list
		if (searchEntryView.getText().toString().trim().length() > 0)
		{
			TerminologyServiceSuggestionDTO freeTextItem = new TerminologyServiceSuggestionDTO();
			freeTextItem.setPrimaryCode("");
			freeTextItem.setPrimaryCodeType("");
			freeTextItem.setPrimaryDesc(searchEntryView.getText().toString().trim());
			freeTextItem.setSecondaryCode("");
			freeTextItem.setSecondaryCodeType("");
			freeTextItem.setSecondaryDesc(searchEntryView.getText().toString().trim());
			searchResults.add(0, freeTextItem);
		}
	}

	private void updateSearchResults()
	{
		// Display the divider when search results are shown and the free text item
		resultsDivider.setVisibility(View.VISIBLE);
		addOrUpdateFreeTextInList();

		// A new adapter over the current list is set on every update.
		setListAdapter(new TerminologyListAdapter(getActivity(), R.layout.listrow_terminology_item, searchResults));
		getListView().setDrawSelectorOnTop(true);
	}

	/**
	 * Invoked by the TerminologyTask when it has retrieved a list of search results.
	 */
	@Override
	public void onTerminologyTaskCompleted(TerminologyServiceSuggestionResponseDTO suggestionResponse)
	{
		// Demo mode skips the callback check and the stale-response checks, so every response is
		// applied.
		if(delegate.isDemoMode()) {
			getActivity().setProgressBarIndeterminateVisibility(false);
		}
		else {
			Ln.d("Found " + suggestionResponse.getResults().size() + " results!");
			// The hosting activity has been destroyed, so the response is ignored.
			if (activityCallback == null) {
				return;
			}

			// Only the newest query hides the spinner. Older responses leave it running.
			if (suggestionResponse.getTransactionId() == transactionId) {
				getActivity().setProgressBarIndeterminateVisibility(false);
			}

			// Do not update the UI if it's too old
			if (suggestionResponse.getTransactionId() < lastCompletedTransaction) {
				return;
			}
			lastCompletedTransaction = suggestionResponse.getTransactionId();
		}

		searchResults = suggestionResponse.getResults();

		updateSearchResults();

		// Start the keyboard dismiss timer
		KeyboardTimerTask keyboardTimer = new KeyboardTimerTask(this);
		// The timer carries the timestamp of the last keystroke seen when the results arrived.
		keyboardTimer.execute(lastCharTyped.getTimeInMillis());
	}

	@Override
	public void keyboardTimerReached(long charTimestamp)
	{
		// Hide the soft keyboard if the user hasn't typed anything since the TimerTask was started.
		if (charTimestamp == lastCharTyped.getTimeInMillis())
		{
			actionBarActions.hideSoftKeyboard();
		}
	}

	/**
	 * Invoked by the AsyncTask when it encounters an error retrieving the list of search results.
	 */
	@Override
	public void onTerminologyTaskFailed()
	{
        getActivity().setProgressBarIndeterminateVisibility(false);
        //TODO: Let the user know there was an error (without any response data, nothing will be shown in the UI)

		KeyboardTimerTask keyboardTimer = new KeyboardTimerTask(this);
		keyboardTimer.execute(lastCharTyped.getTimeInMillis());
	}

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);

        // Return selected Reaction back to the Activity via callback method
        TerminologyServiceSuggestionDTO selectedReaction = (TerminologyServiceSuggestionDTO)getListAdapter().getItem(position);
        activityCallback.reactionSelected(selectedReaction);
    }

    public void setActivityCallback(ActivityCallback activityCallback)
    {
        this.activityCallback = activityCallback;
    }
}
