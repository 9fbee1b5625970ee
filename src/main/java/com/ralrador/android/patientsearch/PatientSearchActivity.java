/*
 * Screen that searches patients and lists the results. onCreate builds the action bar with a
 * search field, which may be prefilled from the intent, and then runs an initial search. Pressing
 * the keyboard search action with non-empty text runs another search. Each search shows a progress
 * dialog and starts a PatientSearchTask, whose callbacks clear the list, fill it from the results,
 * or close the dialog. Selecting a row opens the patient summary for that row's uid, and a
 * successful reauthentication result re-runs the delegate's last executed task.
 */
package com.ralrador.android.patientsearch;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.patient.PatientSummaryActivity;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchResultDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchResultsDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_patientsearch)
public class PatientSearchActivity extends Care360ListActivity implements PatientSearchTask.ActivityCallback {

	public final int ACTIVITY_CREATE = 0;
	/**
	 * Intent extra whose string prefills the search field and so becomes the query of the search
	 * run by onCreate.
	 */
	public static final String KEY_PATIENT_SEARCH_TEXT = "searchText";
	
	/**
	 * Replaced on each search and cancelled by the completion, failure and reauthentication
	 * callbacks, so it must be assigned before the task is executed.
	 */
	private ProgressDialog dialog;
	private ClearableEditText searchEntry;
	/**
	 * Results of the last successful search; each new adapter is built directly over this list.
	 */
	private ArrayList<PatientSearchResultDTO> patientList;
	/**
	 * The most recent task is kept so that onStop can cancel it.
	 */
	private PatientSearchTask patientSearchTask;
	
	@InjectView(android.R.id.list) 
	ListView patientListView;
	private PatientListAdapter adapter;
	
	@InjectResource(R.drawable.ic_action_patient) 
	Drawable patientUpImage;
	
	private Button addPatientButton;
	
	@Inject ActionBarActions actionBarActions;
	@Inject AuthenticationHandler authenticationHandler;
	@Inject ApiClientErrorHandler errorHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Ln.d("onCreate");
		super.onCreate(savedInstanceState);
		// This must run first because it assigns searchEntry and applies any intent text, and the
		// next line reads both.
		setupActionBar();
		// The field may be empty here, and an empty string still splits into a one-element array,
		// so a search runs with an empty last name.
		patientSearch(searchEntry.getText().toString());
		
		FlurryAgent.onPageView();
	}

	@Override
	public void setupActionBar() {

		final ActionBar actionBar = getActionBar();
		actionBar.setCustomView(R.layout.actionbar_patientsearch);
		actionBar.setLogo(patientUpImage);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		searchEntry = (ClearableEditText) findViewById(R.id.patientSearchEntry);
		searchEntry.setHintText(actionBarActions.getPatientSearchHint());

		searchEntry.setOnEditorActionListener(new TextView.OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				// Only the search action with some text starts a search. Returning true consumes
				// every editor action, including the ones that are ignored.
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					if(v.getText().length()>0) {
						actionBarActions.hideSoftKeyboard();
						patientSearch();
					}
				}
				
				return true;
			}
		});

		// check for search text passed in the intent
		if (getIntent().getStringExtra(KEY_PATIENT_SEARCH_TEXT) != null) {
			String searchText = getIntent().getStringExtra(KEY_PATIENT_SEARCH_TEXT);
			searchEntry.setText(searchText);
			searchEntry.requestFocus(View.FOCUS_DOWN);
		}

		
		// With an empty title, only the logo and the custom search layout show in the bar.
		actionBar.setTitle("");

		actionBar.show(); 
		
		// setup button
		addPatientButton = (Button) findViewById(R.id.add_patient);
		addPatientButton.setOnClickListener(actionBarActions.getAddPatientListener());
	}

	public void patientSearch() {
		Ln.d("made it to the patientSearch method.");

		// Indeterminate dialog, closed by the task's completion, failure or reauthentication
		// callback.
		dialog = ProgressDialog.show(this, "", "Searching...", true);
		InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// This needs a focused view for its window token; the search field has focus when its
		// editor action fires.
		inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		Ln.d("patientSearchTask.execute()");
		
		patientSearchTask = createPatientSearchTask(parseNames(searchEntry.getText().toString()));
		patientSearchTask.execute();
	}
	
	/**
	 * Variant used by onCreate: it searches the given text and leaves the soft keyboard alone.
	 */
	public void patientSearch(String searchText) {
		Ln.d("made it to the patientSearch method with search text passed in");
		dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
		
		Ln.d("patientSearchTask.execute()");
		
		patientSearchTask = createPatientSearchTask(parseNames(searchText));
		patientSearchTask.execute();
	}
	
	
	/**
	 * The first element is the last name and the second the first name. "Smith, John" gives last
	 * name Smith and first name John, and "Smith" gives last name Smith with an empty first name.
	 * "A, B, C" has three elements, falls through to the second branch, and searches only last
	 * name A.
	 */
	private PatientSearchTask createPatientSearchTask(String[] parsedNames) {
		
		// checking to see if parsed into two elements (First and Last)
		if (parsedNames.length == 2) {
			return new PatientSearchTask(this, delegate, errorHandler, parsedNames[0], parsedNames[1], delegate.isDemoMode(), null);
		} 
		return new PatientSearchTask(this, delegate, errorHandler, parsedNames[0], "", delegate.isDemoMode(), null);
	}
	
	private void populatePatientList() {
		// A new adapter is built for every result set, so rows from earlier searches are not
		// merged.
		adapter = new PatientListAdapter(this, R.layout.listrow_patient, patientList);
		patientListView.setAdapter(adapter);
		patientListView.requestFocus();
		patientListView.setDrawSelectorOnTop(true);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Ln.d("a patient was selected");
		
		Intent intent = new Intent(this, PatientSummaryActivity.class);
		intent.putExtra("patientUid", (String)v.getTag());
		startActivity(intent);
		
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {

		// Menu items are matched by title text, and the Up button by its id. Every selection is
		// reported as handled, even one that matches nothing.
		if (item.getTitle().equals("Help")) {
			actionBarActions.launchHelp();
	   	} else if (item.getTitle().equals("Switch Org")) {
			actionBarActions.changeOrganization();
		} else if (item.getTitle().equals("Logout")) {
			actionBarActions.logout();
		} else if (item.getItemId() == android.R.id.home) {
			// Up returns to the caller with a cancelled result.
			setResult(RESULT_CANCELED);
			finish();
		}
		
		return true;

	}
	
	private void clearPatientList() {
		// No adapter exists before the first completed search, so there is nothing to clear then.
		if (adapter != null) {
			adapter.clear();
		}
	}
	
	/* parseNames
	 * Splits lastName and firstName for search
	 */
	private String[] parseNames (String names) {
		// Splits on a comma followed by any whitespace, so "Smith, John" gives {"Smith", "John"}.
		// Spaces before the comma stay in the last name: "Smith , John" gives "Smith ".
		return names.split(",\\s*");
	}
	
	@Override
	public void onPatientSearchTaskCompleted(PatientSearchResultsDTO searchResults) {
		// The dialog closes in both branches; a null result only logs and leaves the list as it
		// was cleared at task start.
		dialog.cancel();
		if (searchResults != null) {
			Ln.d(searchResults.getSearchResults().size() + " patients were found.");
			patientList = searchResults.getSearchResults();
			populatePatientList();
		} else {
			Ln.d("No patients found");
		}

	}

	@Override
	public void onPatientSearchTaskFailed() {
		dialog.cancel();
	}

	@Override
	public void onPatientSearchTaskStart() {
		clearPatientList();
	}

	@Override
	public void onStop() {
		if (patientSearchTask != null) {
			// Cancelling the task leads to its onCancelled, which calls onPatientSearchTaskFailed
			// and so closes the dialog.
			patientSearchTask.cancel(true);
		}
		super.onStop();
	}
	
	@Override
	public void onAuthenticationRequired(int requestCode) {
		Ln.d("Reauthentication required");
		// The dialog is closed before the reauthentication flow starts for the given request code.
		dialog.cancel();
		authenticationHandler.reauthenticate(requestCode);
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		Ln.d("onActivityResult reached for reqeust code: " + requestCode);
		
		// Only RESULT_OK together with request code 1012, the code the task sends for
		// reauthentication, re-runs work. That case falls through to the break.
		switch (resultCode) {
		case RESULT_OK:
			
			// reauthentication request code
			if (requestCode == 1012) {
				// Shown with cancelable set to false, so the user cannot dismiss it while the last
				// task runs again.
				dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
				//reexecute the lastExecutedTask
				authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());
			}
			
		default:
			break;
		}

	}

	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);  
	}
	
}
