/*
 * Shows a paged list of lab reports for the current organization and lets the user open a test's
 * details, review a report section, search patients, refresh or filter by a staff member. Results
 * come from LabInboxTask (ten reports per page) or, when a staff filter is saved, from
 * FilterLabInboxTask (all matching reports at once). Either task calls back here, the reports are
 * stored on delegate, and poulateLabReportListForAdapter flattens them into the rows that
 * LabListAdapter shows. numberOfPagesRequested, isRefreshing and isFetchingMoreResults are shared
 * across these callbacks and are reset whenever the list restarts from page one.
 */
package com.ralrador.android.labs.inbox;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.google.inject.internal.Nullable;
import com.ralrador.android.ActionBarSpinner;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.Care360FrameLayout;
import com.ralrador.android.common.SpinnerNavigationAdapter;
import com.ralrador.android.dto.LabReportSectionItem;
import com.ralrador.android.dto.LabReportValueWithTopLevelTest;
import com.ralrador.android.dto.SpinnerData;
import com.ralrador.android.patient.PatientSummaryActivity;
import com.ralrador.android.patientsearch.ActionBarSearch;
import com.ralrador.android.staff.StaffSelectorActivity;
import com.ralrador.android.staff.StaffUtil;
import com.ralrador.android.utilities.BaseOptionsMenuConfigurator;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_labinbox)
public class LabInboxActivity extends Care360ListActivity implements LabInboxTask.ActivityCallback, FilterLabInboxTask.ActivityCallback,ActionBarSpinner, ActionBarSearch{
	public final static String TAG = "labInboxActivity";	
	public final static String EXTRA_LAB_REPORT_SECTION = "extraLabReportSection";
	public final static String KEY_DISABLE_UP_ACTION = "disableUpAction";
	public final static String KEY_LABREPORT = "labReport";	

	@InjectView(R.id.container) Care360FrameLayout layoutContainer;
	@InjectView(R.id.progress_indicator_container) LinearLayout loadingPanel;	
	@InjectView(android.R.id.list)	ListView labListView;	
	@InjectView(R.id.filtered_by_row) TextView filteredByView;

	@InjectResource(R.drawable.ic_action_inbox) Drawable inboxUpImage;
	@InjectResource(R.drawable.ic_action_refresh) Drawable refreshActionImage;	
	@InjectResource(R.drawable.ic_action_filter) Drawable filterActionImage;	
    @InjectResource(R.drawable.ic_action_patient_search) Drawable searchActionImage;	

	@Inject ActionBarActions actionBarActions;
	@Inject AuthenticationHandler authenticationHandler;
	@Inject LabReportUtil labReportUtil;	
	@Inject ApiClientErrorHandler errorHandler;

	/**
	 * Set when onPause interrupts an unfinished paged fetch, so that onResume reloads from page
	 * one.
	 */
	private boolean wasTaskCancelledOnPause = false;	
	private LabInboxTask labInboxTask;
	private FilterLabInboxTask filterTask;
	private LabListAdapter labListAdapter;
	private SharedPreferences preferences;
	public final static String SHARED_PREF_LAST_FILTERED_BY = "sharedPrefLastInboxFileteredByStaffUid";

	@Nullable @InjectView(R.layout.listrow_showmoreresults) LinearLayout showMoreResultsView;
	/**
	 * Stops repeated taps on the show-more footer from starting overlapping page requests until
	 * the running one completes or fails.
	 */
	private boolean isFetchingMoreResults = false;
	private boolean isRefreshing = false;

	private final int DISPLAY_PAGE_SIZE = 10;
	private final int DEFAULT_PAGE_REQUESTED = 1;
	/**
	 * Pages shown so far. Page n covers reports (n-1)*10 up to n*10 of the stored list, and 1 also
	 * means the adapter list is rebuilt from scratch.
	 */
	private int numberOfPagesRequested = DEFAULT_PAGE_REQUESTED;
	/**
	 * Flattened rows the adapter displays. Section rows and test rows share this list, so list
	 * positions from clicks index straight into it.
	 */
	private ArrayList<com.ralrador.android.dto.LabItem> labReportListForAdapter;

	/**
	 * Action items are added only while the search view is closed. onMenuItemSelected tells them
	 * apart by their title strings, so the titles here must match the ones it compares.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// present refresh and search icons as actionbar items if search view is not visible
		if(!actionBarActions.isSearchVisible(getActionBar())){
			menu.add(0, R.string.patient_search_icon, 0, "Search").setIcon(searchActionImage).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			menu.add(0, R.string.refresh_icon, 0, "Refresh").setIcon(refreshActionImage).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

			// Filtering is offered only when the organization's staff map holds more than one
			// entry.
			if(delegate.getOrgStaffMap().size() > 1){
				menu.add(0, R.string.filter_icon, 0, "Filter").setIcon(filterActionImage).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
			
			BaseOptionsMenuConfigurator.configure(menu);				
			
		}	
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Reuses a report list already held by delegate instead of fetching again, for example when
	 * the activity is recreated after a rotation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);		
		setupActionBar();		
		layoutContainer.setActivity(this);		
		
		// if lab report is null, make request
		if(delegate.getLabReportList() == null)						
			getNewResults();
		else
			displayLabResults();		
		
		FlurryAgent.onPageView();
	}
	
	/**
	 * A saved staff filter sends the request to the filter task; otherwise the first page of the
	 * unfiltered inbox is fetched.
	 */
	public void getNewResults(){	
		if(StringUtil.isNotEmpty(getLabFilteredBy()))
			getFilteredNewResults();
		else
			getNewResults("1"); // default to first page request 
	}	
	
	public void getFilteredNewResults(){
		
		filterTask = new FilterLabInboxTask(this,delegate,errorHandler, delegate.isDemoMode(), null);
		filterTask.execute(getLabFilteredBy());
	}
	
	/**
	 * The full-screen loading panel is shown only for page one. Later pages rely on the footer's
	 * progress bar, which onListItemClick shows.
	 */
	public void getNewResults(String pageRequested){
		isRefreshing = true;
		
		if(pageRequested.equals("1"))
			loadingPanel.setVisibility(View.VISIBLE);
		
		Ln.d("labInboxTask.execute() fetching labs");
		labInboxTask = new LabInboxTask(this,delegate,errorHandler, delegate.isDemoMode(), null);
		// Asks for DISPLAY_PAGE_SIZE + 1 (11) items. displayLabResults adds the footer only when
		// the stored list is longer than pages*10, so one extra report is enough to show that
		// another page exists.
		labInboxTask.execute(Integer.toString(DISPLAY_PAGE_SIZE + 1), pageRequested);		
	}
	
	/**
	 * Rebuilds the adapter from delegate's list. The filtered path skips paging and shows every
	 * report.
	 */
	public void displayLabResults(){		
		// filters returned results based on preference
		if(hasFilterApplied())
			populateFilteredLabs();
		else{	
			setFilteredByRowVisibility();
					
			if(delegate.getLabReportList() != null){
	
				int numberOfResultsToDisplay = getNumberOfTestsToDisplay();		
				poulateLabReportListForAdapter();
	
				labListAdapter = new LabListAdapter(this, labReportListForAdapter, labReportUtil);
				loadingPanel.setVisibility(View.GONE);		
				
				// only display show more table results if we have more results
				
				if(delegate.getLabReportList().size() > numberOfResultsToDisplay)
					if(labListView.getFooterViewsCount() == 0){
						// The footer is added only once. With 11 reports on page one, 11 > 10 adds
						// it; with 7 reports there is no footer.
						showMoreResultsView = (LinearLayout) this.getLayoutInflater().inflate(R.layout.listrow_showmoreresults, null);				
						labListView.addFooterView(showMoreResultsView,null,true);				
					}
				labListView.setAdapter(labListAdapter);
			}
		}		
	}	
	
	/**
	 * Filtered results are not paged, so the page count goes back to 1 and the show-more footer is
	 * removed.
	 */
	public void populateFilteredLabs(){
		setFilteredByRowVisibility();
		numberOfPagesRequested = 1;
		
		if(delegate.getLabReportList() != null){
			poulateLabReportListForAdapter();			
	
			labListAdapter = new LabListAdapter(this, labReportListForAdapter,
					labReportUtil);
			loadingPanel.setVisibility(View.GONE);			
			
			if(labListView.getFooterViewsCount() != 0)
				labListView.removeFooterView(showMoreResultsView);

			labListView.setAdapter(labListAdapter);	
		}
	}	
	
	// generates list of items flattening out the 
	// section and test information associated with a specific lab report
	
	private void poulateLabReportListForAdapter(){		
		// Page one (or a first call) starts a fresh list. Later pages append to the existing rows
		// so earlier pages stay visible.
		if(labReportListForAdapter == null || numberOfPagesRequested == DEFAULT_PAGE_REQUESTED)
			labReportListForAdapter = new ArrayList<com.ralrador.android.dto.LabItem>();		
		
		int numberOfResultsToDisplay, startingPoint;
		
		if(hasFilterApplied()){
			numberOfResultsToDisplay = delegate.getLabReportList().size();
			startingPoint = 0;
		}else{
			numberOfResultsToDisplay = getNumberOfTestsToDisplay();		
			// Example: on page 2 the loop covers indices 10 to 19. Indices past the end of the
			// stored list are skipped by the size check below.
			startingPoint = (numberOfPagesRequested - 1) * DISPLAY_PAGE_SIZE;
		}
	
		for(int x = startingPoint; x < numberOfResultsToDisplay; x++){		
			// Equivalent to x < size. It lets a short final page, or the held-back 11th report on
			// page one, stop the loop without an index error.
			if((delegate.getLabReportList().size() >= x+1))				
				labReportListForAdapter.addAll(labReportUtil.flattenLabReportAndTopLevelTests(delegate.getLabReportList().get(x)));
		}
	}
	
	private int getNumberOfTestsToDisplay(){
		return numberOfPagesRequested * DISPLAY_PAGE_SIZE;
	}

	/**
	 * Appends a further page of reports to delegate's list and adds only that page's rows to the
	 * adapter list.
	 */
	@Override
	public void addOntoPopulatedLabs(ArrayList<ViewableLabReportValueDTO> additionalLabs){
		isRefreshing = false;
		isFetchingMoreResults = false;		
		
		findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
		delegate.getLabReportList().addAll(additionalLabs);
		
		// remove footer view if show more has been clicked and not more results remain to regenerate list of results
		if(delegate.getLabReportList().size() <= getNumberOfTestsToDisplay())
			labListView.removeFooterView(showMoreResultsView);
		
		poulateLabReportListForAdapter();
		labListAdapter.notifyDataSetChanged();
	}
	
	public void goToPatientSummary(View v){
		FlurryAgent.logEvent("Patient Selected From Inbox");
		Ln.d("a patient was selected");	
		
		actionBarActions.hideSoftKeyboard();		
		
		Intent intent = new Intent(this, PatientSummaryActivity.class);
		intent.putExtra("patientUid",(String) v.getTag());
		startActivity(intent);
	}
	
	/**
	 * The page count is raised before the request. onLabInboxTaskFailed lowers it again if this
	 * fetch fails, so a retry asks for the same page.
	 */
	public void getNextPageOfLabs(){
		FlurryAgent.logEvent("Get More Lab Results From Inbox");
		
		numberOfPagesRequested++;
		getNewResults(Integer.toString(numberOfPagesRequested));
	}	

	@Override
	protected void onListItemClick(ListView l, View v, final int position, long id) {	
		super.onListItemClick(l, v, position, id);
				
		// The footer is recognised by its view id. A row without a tag is a section header, and a
		// tagged row is a test whose tag holds the patient uid.
		if(showMoreResultsView != null && (v.getId() == showMoreResultsView.getId())){
			if(!isFetchingMoreResults){
				isFetchingMoreResults = true;
				findViewById(R.id.progressBar).setVisibility(View.VISIBLE);		
				getNextPageOfLabs();
			}
		}else if(v.getTag() == null)
			Ln.d("A lab summary section was selected.");
		else{	
			Ln.d("A test was selected");	
			FlurryAgent.logEvent("View Lab Detail From Inbox");
			
			Intent intent = new Intent(this, LabReportDetailsInboxActivity.class);
			intent.putExtra("source", TAG);
			// The click position indexes labReportListForAdapter directly. This relies on the list
			// having no header views and on tagged rows being LabReportValueWithTopLevelTest
			// items.
			intent.putExtra(KEY_LABREPORT, (LabReportValueWithTopLevelTest)labReportListForAdapter.get(position));
			intent.putExtra("patientUid",(String) v.getTag());
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_from_right,android.R.anim.fade_out );
		}
		
	}
	
	@Override
	public boolean isSearchVisible() {
		return actionBarActions.isSearchVisible(getActionBar());
	}

	/**
	 * Closes the search view and puts the action bar back into inbox mode: no up navigation and
	 * the inbox logo.
	 */
	@Override
	public void hideSearchView() {
		ActionBar actionBar = getActionBar();
		findViewById(R.id.overlay).setBackgroundColor(1);
		actionBarActions.hideSoftKeyboard();
		actionBarActions.hideSearchView(this);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(false);		
		actionBar.setLogo(inboxUpImage);	
	}
	
	/**
	 * Menu items are matched by title first. Home is checked last: it closes search when search is
	 * open and otherwise finishes with RESULT_CANCELED.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {		
		if(item.getTitle().equals("Refresh")){
			if(!isRefreshing){
				FlurryAgent.logEvent("Refresh Lab Inbox");
				// A refresh restarts from page one, so poulateLabReportListForAdapter rebuilds the
				// rows instead of appending to them.
				numberOfPagesRequested = 1; // reset number of pages requested
				getNewResults();
			}	
		}else if(item.getTitle().equals("Search")){
			FlurryAgent.logEvent("Patient Search From Inbox");
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setHomeButtonEnabled(true);
			actionBarActions.showSearchViewOnTopOfActivity(this);
		}else if(item.getTitle().equals("Filter")){
			if(!isRefreshing){
				FlurryAgent.logEvent("Filter Lab Inbox");
				Intent intent = new Intent(this, StaffSelectorActivity.class);
				intent.putExtra("keyStaffUid",getLabFilteredBy());
				intent.putExtra("keyTitle",getResources().getString(R.string.filter_by));
				intent.putExtra("keyIncludeInactiveStaff",true);
				intent.putExtra("keyIncludeEmptyStaffOption",true);
				// Request code 1006 comes back to onActivityResult with the chosen staff uid,
				// which may be empty because the empty-staff option is enabled.
				startActivityForResult(intent, 1006);
			}
		}else if(item.getTitle().equals("Help"))
			actionBarActions.launchHelp();
		else if(item.getTitle().equals("Switch Org"))
			actionBarActions.changeOrganization();
		else if(item.getTitle().equals("Logout"))
			actionBarActions.logout();
		else if (item.getItemId() == android.R.id.home && isSearchVisible())
			hideSearchView();
		else if(item.getItemId() == android.R.id.home){
			setResult(RESULT_CANCELED);
			finish();
		}
		return true;
	}	
	
	public void reviewLabReport(View view){
		Ln.d("reviewLabReport selected");	
	
		Intent i = new Intent(this, ReviewLabReportActivity.class);
		i.putExtra(EXTRA_LAB_REPORT_SECTION, (LabReportSectionItem) view.getTag());		
		// Request code 1005 returns the updated section, which updateLabReportSectionItem swaps
		// into the list.
		startActivityForResult(i, 1005);		
		overridePendingTransition( R.anim.slide_up_from_bottom, R.anim.hold );	
	}

	/**
	 * Only RESULT_OK is handled. For 1007 and 1008, delegate's last executed task is run again
	 * through authenticationHandler.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		super.onActivityResult(requestCode, resultCode, data);
        
		switch(resultCode){
		  case RESULT_OK:
			if(requestCode == 1007 || requestCode == 1008){
					loadingPanel.setVisibility(View.VISIBLE);
					authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());			
			}else if(requestCode == 1005){		
				LabReportSectionItem updatedSection = (LabReportSectionItem) data.getSerializableExtra(EXTRA_LAB_REPORT_SECTION);		
				updateLabReportSectionItem(updatedSection);			
			} else if(requestCode == 1006){
				// An empty uid clears the filter, because hasFilterApplied treats an empty string
				// as no filter.
				setLabFilteredBy(data.getStringExtra("keyStaffUid"));
				numberOfPagesRequested = 1;
				getNewResults();
			}
		}
	}
	
	/**
	 * The staff name is looked up in the organization's staff map using the saved uid.
	 */
	private void setFilteredByRowVisibility() {
		if(StringUtil.isNotEmpty(getLabFilteredBy())){
			filteredByView.setText("Filtered by: " + StaffUtil.getStaffName(delegate.getOrgStaffMap().get(getLabFilteredBy())));
			filteredByView.setVisibility(View.VISIBLE);
		}else{
			filteredByView.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces only the first section row whose clinical entry uid matches. If none matches, the
	 * rows are left as they are but the adapter is still refreshed.
	 */
	private void updateLabReportSectionItem(LabReportSectionItem updatedSection) {
		for(int x = 0; x < labReportListForAdapter.size(); x++){
			if(labReportListForAdapter.get(x) instanceof LabReportSectionItem)				
				if(updatedSection.getClinicalEntryUid().equals(((LabReportSectionItem) labReportListForAdapter.get(x)).getClinicalEntryUid())){
					labReportListForAdapter.set(x, updatedSection);
					break;
				}
		}		
		labListAdapter.notifyDataSetChanged();
	}	

	/**
	 * Back first closes an open search view. At the task root, Back sends the task to the
	 * background instead of finishing this activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if(keyCode == KeyEvent.KEYCODE_BACK && isSearchVisible()){
			hideSearchView();
			result = false;
		}else if(keyCode == KeyEvent.KEYCODE_BACK && isTaskRoot()){
			moveTaskToBack(true);
			result = true;
		}else
			result = super.onKeyDown(keyCode, event);
		return result;
	}	
	
	/**
	 * Unfiltered results replace delegate's list. If a filter was applied in the meantime, the
	 * results are dropped, because the filter task owns the list then.
	 */
	@Override
	public void onLabInboxTaskCompleted(ArrayList<ViewableLabReportValueDTO> labResults){	
		isFetchingMoreResults = false;
		isRefreshing = false;
		loadingPanel.setVisibility(View.GONE);			
		if(!hasFilterApplied()){
			delegate.setLabReportList(labResults);
			displayLabResults();
		}
	}
	
	/**
	 * Clears the busy flags so that refresh, filter and show-more work again after an error.
	 */
	@Override
	public void onLabInboxTaskFailed(){
		isRefreshing = false;
		if(isFetchingMoreResults){
			isFetchingMoreResults = false;
			numberOfPagesRequested--;
			findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
		}
		loadingPanel.setVisibility(View.GONE);		
	}
	
	/**
	 * Stores the filtered reports and redraws. displayLabResults sees the filter and shows every
	 * report without paging.
	 */
	@Override
	public void onFilterLabInboxTaskCompleted(ArrayList<ViewableLabReportValueDTO> labResults){	
		delegate.setLabReportList(labResults);
		loadingPanel.setVisibility(View.GONE);			
		displayLabResults();		
	}
	
	@Override
	public void onFilterLabInboxTaskFailed(){
		loadingPanel.setVisibility(View.GONE);				
	}

	@Override
	public void onAuthenticationRequired(int requestCode) {
		Ln.d("Reauthentication required");
		loadingPanel.setVisibility(View.GONE);		
		authenticationHandler.reauthenticate(requestCode);
	}
	
	/**
	 * An unfinished paged fetch is treated as failed so that the flags and page count are reset,
	 * then both tasks are cancelled.
	 */
	@Override
	protected void onPause(){
		actionBarActions.hideSoftKeyboard();		
		if(labInboxTask != null)
			if(!labInboxTask.getStatus().equals(AsyncTask.Status.FINISHED)){
				wasTaskCancelledOnPause = true;
				onLabInboxTaskFailed();	
			}
		
		if(labInboxTask != null)
			labInboxTask.cancel(true);
		
		if(filterTask != null)
			filterTask.cancel(true);
		
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		if(isSearchVisible())
			hideSearchView();
		
		// Reloads from page one when onPause interrupted a fetch, since the list may be
		// incomplete.
		if(wasTaskCancelledOnPause){
			numberOfPagesRequested = 1;
			getNewResults();
		}
		
		wasTaskCancelledOnPause = false;		
		// Selects Inbox again in the navigation spinner, because choosing Patient left Patient
		// selected before the other activity opened.
		getActionBar().setSelectedNavigationItem(0);		
	}
	
	private boolean hasFilterApplied(){
		return StringUtil.isNotEmpty(getLabFilteredBy());
	}
	
	private String getLabFilteredBy(){
		// In demo mode no filter is ever applied, because this always returns an empty string
		// there.
		return delegate.isDemoMode() ? "" : PreferenceManager.getDefaultSharedPreferences(this).getString(getPreferenceKeyForFilteredBy(),"");
	}
	
	/**
	 * Does nothing in demo mode. Otherwise it saves the uid under a key that is specific to the
	 * organization.
	 */
	private void setLabFilteredBy(String filteredByStaffUid){
		if(!delegate.isDemoMode()){
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(getPreferenceKeyForFilteredBy(), filteredByStaffUid);		
			editor.commit();
		}
	}
	
	/**
	 * Adding the organization's uid to the key keeps a separate filter for each organization.
	 */
	private String getPreferenceKeyForFilteredBy(){
		return SHARED_PREF_LAST_FILTERED_BY + delegate.getCurrentOrg().getUid();
	}

	/**
	 * Sets up list navigation with two entries, Inbox and Patient, using the portrait or landscape
	 * spinner layout according to the current orientation.
	 */
	@Override
	public void setupActionBar(){
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

		List<SpinnerData> spinnerData = new ArrayList<SpinnerData>();
		spinnerData.add(new SpinnerData("Inbox", delegate.getCurrentOrg().getName(), true, true, R.drawable.ic_action_inbox));
		spinnerData.add(new SpinnerData("Patient", delegate.getCurrentOrg().getName(), false, true, R.drawable.ic_action_patient));		
		
		SpinnerAdapter spinnerAdapter;
		
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			spinnerAdapter = new SpinnerNavigationAdapter(this, R.layout.actionbar_spinner_portrait, R.id.primaryText, spinnerData);
		else
			spinnerAdapter = new SpinnerNavigationAdapter(this, R.layout.actionbar_spinner_landscape, R.id.primaryText, spinnerData);			
			
		actionBar.setListNavigationCallbacks(spinnerAdapter, new ActionBar.OnNavigationListener() {			
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				boolean handled = false;
				
				switch (itemPosition) {
				// Position 0 is this screen, so nothing happens and the listener returns false.
				// Position 1 brings PatientSummaryActivity to the front, or starts it.
				case 0:
					break;
				case 1:
					Intent patientIntent = new Intent(LabInboxActivity.this, PatientSummaryActivity.class);
					patientIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);					
					startActivity(patientIntent);					
					handled = true;
					break;
				}
				return handled;
			}
		});	
		
		actionBar.setSelectedNavigationItem(0);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setLogo(inboxUpImage);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.show();
	}	
}
