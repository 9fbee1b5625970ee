/*
 * Lets the user type a drug name and lists matching allergy entries, with the typed text offered
 * as the first row whenever it is not blank. Each text change rebuilds the list, and once the text
 * reaches three characters it starts an AllergySearchTask. A generation counter discards results
 * from any search that a later edit has superseded. When a search completes or fails, a
 * KeyboardTimerTask is started with the time of the last keystroke, and the keyboard is hidden
 * only if no newer keystroke has arrived by the time it fires. Tapping a row hands that entry to
 * the ActivityCallback, which the host must set, since completed searches are ignored while it is
 * null.
 */
package com.ralrador.android.patient.medications;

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
import com.ralrador.android.common.Care360ActionBarActions;
import com.ralrador.android.common.KeyboardTimerTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.patient.allergies.Allergy;
import com.ralrador.android.patient.allergies.AllergySearchTask;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

import java.util.ArrayList;
import java.util.Calendar;

import roboguice.fragment.RoboListFragment;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

public class DrugSearchFragment extends RoboListFragment implements AllergySearchTask.ActivityCallback,KeyboardTimerTask.ActivityCallback {

    @InjectView(R.id.search_entry) private EditText searchEntryView;
    @InjectView(R.id.cancel_button) private TextView cancelButton;
    @InjectView(R.id.results_divider) private View resultsDivider;

    @Inject Care360ActionBarActions actionBarActions;
    @Inject Delegate delegate;

    /**
     * Rows backing the adapter; after a search completes this is the task's own list, and it is
     * changed in place when the free-text row is added.
     */
    private ArrayList<AllergyDTO> searchResults = new ArrayList<AllergyDTO>();
    private DrugSearchResultsAdapater drugsSearchResultsAdapter;
	private AllergySearchTask allergySearchTask;
	private Calendar lastCharTyped;
    private ActivityCallback activityCallback;
    /**
     * Bumped for each new search and whenever the text drops below three characters. A result is
     * applied only while its captured value still matches: typing "asp" then "aspi" starts
     * generations 1 and 2, and a late result for 1 is dropped.
     */
    private int searchGeneration;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_search, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	searchEntryView.setHint(R.string.search_drug_hint);
    	setupClickListeners();
    }
    
    private void searchForDrug(String drugName){
    	Ln.e("Drug to search for: " + drugName);
    	// Captured per search so the callback can tell whether a newer search has since started.
    	final int generation = ++searchGeneration;
    	allergySearchTask = new AllergySearchTask(delegate, getActivity(), delegate.getMultumDbPath(), new AllergySearchTask.ActivityCallback() {
    		@Override
    		public void onDrugSearchComplete(ArrayList<AllergyDTO> results) {
    			if(generation == searchGeneration){
    				DrugSearchFragment.this.onDrugSearchComplete(results);
    			}
    		}
    		@Override
    		public void onDrugSearchFailed() {
    			// Failures are forwarded whatever their generation; they only restart the keyboard
    			// timer.
    			DrugSearchFragment.this.onDrugSearchFailed();
    		}
    	});
		allergySearchTask.execute(drugName);
    }
    
    private void setupClickListeners() {
    	cancelButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				searchEntryView.setText(null);
			}
    	});
    	
    	searchEntryView.addTextChangedListener(new TextWatcher(){
    		@Override
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    		}
    		@Override
    		public void onTextChanged(CharSequence s, int start, int before, int count) {
    			// Below three characters no search runs, and bumping the generation voids any
    			// search still in flight, so deleting "asp" back to "as" leaves only the free-text
    			// row.
    			if(s.length() < 3){
    				searchResults = new ArrayList<AllergyDTO>();
    				searchGeneration++;
    			}
				// Redrawn on every edit so the free-text row follows the current text before any
				// search returns.
				updateSearchResults();
    			if(s.length() >= 3){
    				// The query is trimmed, but the length test counts the untrimmed text, so "ab
    				// " with a trailing space also searches.
    				searchForDrug(s.toString().trim());
    			}
    		}
    		@Override
    		public void afterTextChanged(Editable s) {
    			// afterTextChanged follows onTextChanged in the same edit, so this is set before
    			// any search callback reads it on the main thread.
    			lastCharTyped = Calendar.getInstance();         
    		}
    	});
    }

	/**
	 * Keeps at most one free-text row, at index 0: the old one is removed first, and a fresh one
	 * is inserted only when the text is not blank.
	 */
	private void addOrUpdateFreeTextInList() {
		if(searchResults.size() > 0 && searchResults.get(0).isFreeText()){
			searchResults.remove(0);
		}
		if(searchEntryView.getText().toString().trim().length() > 0) {
			searchResults.add(0, Allergy.initFromFreeText(searchEntryView.getText().toString()));
		}
	}

	private void updateSearchResults() {
		resultsDivider.setVisibility(View.VISIBLE);
		addOrUpdateFreeTextInList();
		// A new adapter is built over the current list each time instead of notifying the old one.
		drugsSearchResultsAdapter = new DrugSearchResultsAdapater(getActivity(),R.layout.listrow_drugsearchresult,searchResults);
		setListAdapter(drugsSearchResultsAdapter);
	}

	@Override
	public void onDrugSearchComplete(ArrayList<AllergyDTO> searchResults) {
		// With no callback set, either before the host registers or after it clears itself in
		// onDestroy, the result is ignored and no keyboard timer starts.
		if(this.activityCallback != null){
			Ln.d(searchResults.size() + " number of results");
			this.searchResults = searchResults;
			updateSearchResults();
			KeyboardTimerTask keyboardTimerTask = new KeyboardTimerTask(this);
			keyboardTimerTask.execute(lastCharTyped.getTimeInMillis());
		}
    }	
	
	@Override
	public void onDrugSearchFailed() {
		KeyboardTimerTask keyboardTimerTask = new KeyboardTimerTask(this);
		keyboardTimerTask.execute(lastCharTyped.getTimeInMillis());
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Positions come from the adapter, which includes the free-text row at 0, so tapping the
		// top row returns the typed text as an entry.
		activityCallback.drugSelected((AllergyDTO) getListAdapter().getItem(position));
	}
	
	public interface ActivityCallback {
		void drugSelected(AllergyDTO selectedAllergy);
    }
	
	@Override
	public void keyboardTimerReached(long originalTime) {
		// Exact millisecond match means no edit happened since this timer started; any later
		// keystroke replaced lastCharTyped.
		if(originalTime==lastCharTyped.getTimeInMillis()){
			actionBarActions.hideSoftKeyboard();
		}
	}
	
	public void setActivityCallback(ActivityCallback activityCallback) {
		this.activityCallback = activityCallback;
	}
    
}
