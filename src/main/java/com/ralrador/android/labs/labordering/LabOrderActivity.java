/*
 * Runs the lab-order composing screen. On create it reuses the patient grids already held in the
 * delegate's LOR session, or runs LORSetupTask and fills the diagnosis and test grid fragments
 * from its completion callback. The diagnosis, test and search fragments are swapped with hide and
 * show transactions, so only one is on screen at a time, and several decisions read back which one
 * is visible. Selecting or deselecting an item clears the cached ABN and AOE/template flags and
 * starts CheckAbnTask or AbnAndOrderCodeLookupTask; their callbacks refill the flags and may open
 * DismissForeverActivity. The review button hands the selections to ReviewOrderActivity,
 * onActivityResult applies deletions made there, and onDestroy detaches or cancels pending tasks.
 */
package com.ralrador.android.labs.labordering;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.common.Care360PopupWindow;
import com.ralrador.android.labs.labordering.dao.AbnAndOrderCodeLookupTask;
import com.ralrador.android.labs.labordering.dao.CheckAbnTask;
import com.ralrador.android.labs.labordering.dao.LORSetupTask;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.labs.labordering.review.ReviewOrderActivity;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

/**
 * The layout comes from the ContentView annotation, and the views and fragments used in onCreate
 * are read only after super.onCreate. The class also serves as the callback target for the three
 * background tasks and for both fragment types.
 */
@ContentView(R.layout.activity_laborder)
public class LabOrderActivity extends Care360FragmentActivity implements LORSetupTask.ActivityCallback, CheckAbnTask.ActivityCallback, AbnAndOrderCodeLookupTask.ActivityCallback, GridLayoutFragment.ActivityCallback, SearchFragment.ActivityCallback {

    /**
     * These two strings are the grid-type keys passed to setupPager, isMaxAlreadySelected and
     * updateSelectedIndicator, and they also key the selected-item extras sent to
     * ReviewOrderActivity.
     */
    public static final String GRID_TYPE_DIAGNOSIS = "Diagnoses";
    public static final String GRID_TYPE_TESTS = "Tests";
    public static final String SELECTED_LAB = "selectedLab";
    public static final String SELECTED_CLIENT = "selectedClient";

    /**
     * Title and message of the alert shown by validatePatientHasRequiredFields when a birth date,
     * or all of SSN, medical record number and enterprise id, are missing.
     */
    private final String INSUFFICENT_PATIENT_DEMOGRAPHICS_TITLE = "Unable to File Order";
    private final String INSUFFICENT_PATIENT_DEMOGRAPHICS_DESCRIPTION = "A patient Date of Birth and SSN or PID is required in demographics to file an order.";
	private final String ALERT_TITLE_SERVICE_UNAVAILABLE = "Service Unavailable";
	private final String MESSAGE_LOR_NOT_ALLOWED = "Lab Ordering is unavailable at this time.";	
	
	@Inject
	ActionBarActions actionBarActions;
	
	@Inject
	Patient patient;
	
	@Inject
	LorUtil lorUtil;
	
	@Inject
	ApiClientErrorHandler errorHandler;
    @InjectResource(R.drawable.ic_action_labflask)
    Drawable labUpAction;
    @InjectResource(R.drawable.ic_action_patient_demographics)
	Drawable patientDemographicsActionImage;
    private MenuItem patientMenuItem;
    /**
     * This value is the id given to the menu item in onCreateOptionsMenu and also the view id
     * looked up in showPatientDemographicsPopup to anchor the popup, so both uses must stay the
     * same number.
     */
    private int patientMenuItemId = 37595;

    @InjectFragment(R.id.diagnosis_fragment) 
    GridLayoutFragment diagnosisFragment;
    @InjectFragment(R.id.test_fragment) 
    GridLayoutFragment testFragment;
    
    @InjectFragment(R.id.search_fragment)
    SearchFragment searchFragment;
    
    @InjectView(R.id.diagnosis_indicator) TextView diagnosisIndicator;
    @InjectView(R.id.test_indicator) TextView testIndicator;
    @InjectView(R.id.search_indicator) ImageView searchIndicator;
    
    @InjectView (R.id.lab_summary) TextView labSummaryView;
    @InjectView (R.id.client_summary) TextView clientSummaryView;
    
    @InjectView (R.id.lab_client_container) View labClientContainer;
    
    @InjectView (R.id.submit_menu_option) Button reviewOrderButton;

    /**
     * True from logIntoLor until either setup callback runs. While it is set, touches on the
     * search icon and clicks on the lab/client container are ignored.
     */
    private boolean isCallingLorSetup = false;

    
    private CheckAbnTask checkAbnTask;
    private AbnAndOrderCodeLookupTask abnAndOrderCodeLookupTask;
    
    private LORSetupTask lorSetupTask;
    
    /**
     * Boxed on purpose: null means no answer yet for the current selection.
     * openDismissForeverScreen does nothing until both flags are non-null, and itemSelected resets
     * both to null.
     */
    private Boolean abnRequired;
    private Boolean aoeTemplateRequired;
    
    

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onMenuItemSelected finds this item by its title text, not by its id, so renaming the
		// title stops the demographics popup from opening.
		patientMenuItem = menu.add(Menu.NONE, patientMenuItemId, Menu.NONE, "Patient Demographics");
		patientMenuItem.setIcon(patientDemographicsActionImage).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, and the content view is set
        // during super.onCreate, so this call has to come first.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        // The fragments report selections, search picks and search cancels back through these
        // callbacks. They must be set before any fragment can be touched.
        diagnosisFragment.setActivityCallback(this);
        testFragment.setActivityCallback(this);
        searchFragment.setActivityCallback(this);

        updateSelectedIndicator(GRID_TYPE_DIAGNOSIS);
        
        // All three fragments stay hidden until grid data exists. Both the reuse branch below and
        // the setup callbacks then show the diagnosis fragment.
        hideFragments();

        setupActionBar();
        attachButtonListners();
        
        

        // When the session already holds patient grids, the screen is filled at once with no
        // network call. Otherwise the same filling happens later in onLORSetupTaskCompleted.
        if(delegate.getLorSession() != null && delegate.getLorSession().getPatientGrids() != null) {
            updateLabClientView();
            setDataOnFragments();
            showDiagnosisFragment();
        } else {
            logIntoLor();
        }

        FlurryAgent.logEvent("Write Lab Order");
    }

    /**
     * The patient must have a birth date and at least one of SSN, medical record number or
     * enterprise id. For example, a birth date with only a medical record number passes, while a
     * null birth date fails whatever ids exist. The outcome is stored on the LOR session each
     * time, and a failure also shows an OK-only alert without closing the screen.
     */
    private void validatePatientHasRequiredFields() {
        boolean patientHasMinimumDemographicsProvided = false;
        if(
                ( StringUtil.isNotEmpty(patient.getSsn()) ||
                        StringUtil.isNotEmpty(patient.getMedRecNumber()) ||
                        StringUtil.isNotEmpty(patient.getEnterpriseId())
                )
            &&
                patient.getBirthDate() != null
        ) {
            patientHasMinimumDemographicsProvided = true;
        }

        if(patientHasMinimumDemographicsProvided == false) {
            delegate.getLorSession().setMinimumDemographicsProvided(false);
            AlertDialog alertDialog = new AlertDialogBuilder(this).build(INSUFFICENT_PATIENT_DEMOGRAPHICS_TITLE, INSUFFICENT_PATIENT_DEMOGRAPHICS_DESCRIPTION, "OK", null);
            alertDialog.show();
        } else {
            delegate.getLorSession().setMinimumDemographicsProvided(true);
        }
    }


    private void setDataOnFragments() {
        // Needs the session's patient grids to be non-null, which is why it runs only after the
        // check in onCreate or after setup has completed.
        diagnosisFragment.setupPager(GRID_TYPE_DIAGNOSIS, delegate.getLorSession().getPatientGrids().getDiagnosisGridList());
        testFragment.setupPager(GRID_TYPE_TESTS, delegate.getLorSession().getPatientGrids().getTestGridList());
    }

    private void updateLabClientView() {
        labSummaryView.setText(lorUtil.getCurrentLabDescriptionFormatted());
        clientSummaryView.setText(lorUtil.getFormattedClientDescription());
    }

    private void attachButtonListners() {
    	
        diagnosisIndicator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Grid switching is ignored while the search fragment is visible; search is left
                // only by picking an item or cancelling. The motion-event action is not checked,
                // so the body runs for every event of a touch, not once per tap, and returning
                // true consumes them all.
                if(searchFragment.isVisible() == false) {
                    updateSelectedIndicator(GRID_TYPE_DIAGNOSIS);
                    LabOrderActivity.this.showDiagnosisFragment();
                    // Hides the search icon when the grid already holds its maximum number of
                    // selections, and shows it otherwise.
                    LabOrderActivity.this.updateSearchButtonVisibility(diagnosisFragment.isMaxAlreadySelected(GRID_TYPE_DIAGNOSIS));
                }

                return true;
            }
        });
        
        testIndicator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {   	
                if(searchFragment.isVisible() == false) {
                    updateSelectedIndicator(GRID_TYPE_TESTS);
                    LabOrderActivity.this.showTestFragment();
                    LabOrderActivity.this.updateSearchButtonVisibility(testFragment.isMaxAlreadySelected(GRID_TYPE_TESTS));
                }
                return true;
            }
        });
        
        searchIndicator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {   	
                boolean used = false;

                // Returns false while setup is running, so the touch is not consumed. Otherwise
                // the icon is hidden before search opens; cancelSearch or
                // updateSearchButtonVisibility bring it back.
                if(isCallingLorSetup == false) {
                    searchIndicator.setVisibility(View.INVISIBLE);
                    LabOrderActivity.this.showSearchFragment();
                    used = true;
                }
                return used;
            }
        });
        
        labClientContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if(isCallingLorSetup == false) {
                    Intent intent = new Intent(LabOrderActivity.this, SelectLabAndClientActivity.class);
                    // Request code 1019 is matched in onActivityResult, where RESULT_OK restarts
                    // this activity.
                    startActivityForResult(intent, 1019);
                    overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
                }
			}
		});
        
        reviewOrderButton.setText(R.string.review_order);
        reviewOrderButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reviewOrder();
			}
		});
    }
    
    private void hideFragments(){
    	// Each hide is its own committed transaction, with no animation.
    	getSupportFragmentManager().beginTransaction().hide(diagnosisFragment).commit();
    	getSupportFragmentManager().beginTransaction().hide(testFragment).commit();
    	getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
    }
    
    private void showDiagnosisFragment(){
    	getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
    	getSupportFragmentManager().beginTransaction().hide(testFragment).commit();
    	// The other two fragments are hidden first and this one is shown with a fade. Callers rely
    	// on isVisible afterwards to tell which grid is active.
    	getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).show(diagnosisFragment).commit();
    }
    
    private void showTestFragment(){
    	getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
    	getSupportFragmentManager().beginTransaction().hide(diagnosisFragment).commit();
    	getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).show(testFragment).commit();
    }
    
    private void showSearchFragment(){
    	// Must run before the grid fragments are hidden, because it picks the search type from
    	// whichever grid fragment is currently visible.
    	setSearchFragmentType();
    	getSupportFragmentManager().beginTransaction().hide(testFragment).commit();
    	getSupportFragmentManager().beginTransaction().hide(diagnosisFragment).commit();
    	
    	getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).show(searchFragment).commit();
    	
    	EditText searchEntry = (EditText)findViewById(R.id.search_entry);
    	// The hint follows the type just set, so the search field says whether diagnoses or tests
    	// are being searched.
    	if (searchFragment.isTypeDiagnosis()){
    		searchEntry.setHint(R.string.search_diagnosis);
    	}else{
    		searchEntry.setHint(R.string.search_tests);
    	}
    	searchEntry.requestFocus();
    	
    	InputMethodManager imm = (InputMethodManager)getSystemService(
    		      Context.INPUT_METHOD_SERVICE);
    	// After focusing the field, the soft keyboard is requested implicitly so typing can start
    	// at once.
    	imm.showSoftInput(searchEntry, InputMethodManager.SHOW_IMPLICIT);
    }
    
    // Opens the DOS screen for the order code stored in the tapped view's tag.
    public void viewDos(View view){
    	Intent viewDosIntent = new Intent(this, DosActivity.class);
    	viewDosIntent.putExtra("extraClient", delegate.getLorSession().getClient());
    	viewDosIntent.putExtra("extraPs", delegate.getLorSession().getLab());
    	viewDosIntent.putExtra("extraOrderCode", (String)view.getTag());
    	startActivity(viewDosIntent);
    }
    
    /**
     * When neither grid fragment is visible, the previous search type is kept unchanged.
     */
    private void setSearchFragmentType(){
    	if(diagnosisFragment.isVisible()){
    		searchFragment.setSearchType("diagnosis");
    	}else if(testFragment.isVisible()){
    		searchFragment.setSearchType("test");
    	}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1019 comes from the lab/client container and 1023 from reviewOrder. Other codes fall
        // through with nothing done.
        switch (requestCode) {
            case 1019:
                if (resultCode == Activity.RESULT_OK) {
                    // Instead of refreshing in place, a new instance is started and this one
                    // finishes. The new onCreate then either reuses the session grids or runs
                    // setup again.
                    Intent intent = new Intent(LabOrderActivity.this, LabOrderActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case 1023:
                // A result code of 9999 from the review screen closes this screen too, with the
                // same slide-down animation used by onBackPressed.
                if(resultCode == 9999) {
                    finish();
                    overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
                } else {
                    // The review screen may return lists of removed diagnoses and tests as
                    // serializable extras. Each non-null list is removed from its grid, and the
                    // cast assumes each list holds GridItemDTO items.
                    if(data.getSerializableExtra("extraDeletedDiagnoses") != null) {
                        diagnosisFragment.removeGridItems((List<GridItemDTO>) data.getSerializableExtra("extraDeletedDiagnoses"));
                    }

                    if(data.getSerializableExtra("extraDeletedTests") != null) {
                        testFragment.removeGridItems((List<GridItemDTO>) data.getSerializableExtra("extraDeletedTests"));
                    }

                    // After removals a grid may drop below its maximum, so the search icon is
                    // re-evaluated for whichever grid is visible.
                    if(diagnosisFragment.isVisible()) {
                        updateSearchButtonVisibility(diagnosisFragment.isMaxAlreadySelected(GRID_TYPE_DIAGNOSIS));
                    } else if(testFragment.isVisible()) {
                        updateSearchButtonVisibility(testFragment.isMaxAlreadySelected(GRID_TYPE_TESTS));
                    }
                }
        }
    }

    private void logIntoLor() {
        // The flag is cleared by both setup callbacks, but only the success callback enables the
        // review button again.
        isCallingLorSetup = true;
        reviewOrderButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        // The task reports back to this activity, and onDestroy detaches it by setting its
        // callback to null.
        lorSetupTask = new LORSetupTask(this, delegate, patient, errorHandler,  null);
        lorSetupTask.execute();
    }

    private void checkAbnRequired() {
        // Set to false rather than null, so openDismissForeverScreen can act on the ABN answer
        // alone; only the lookup task reports a real AOE/template value. For example, if a
        // diagnosis changes while tests are selected, the ABN check returns true and the ABN alert
        // opens unless it was dismissed.
        aoeTemplateRequired = false;
        setProgressBarIndeterminateVisibility(true);
    	// The codes of every current selection in both grids are sent, so the check covers the
    	// whole diagnosis and test combination, not just the item that changed.
    	checkAbnTask = new CheckAbnTask(this, delegate, errorHandler, null, lorUtil.parseOutCodes(diagnosisFragment.selectedGridItems), lorUtil.parseOutCodes(testFragment.selectedGridItems));
    	checkAbnTask.execute();

    }

    private void checkAbnAndOrderCode(String code) {
        setProgressBarIndeterminateVisibility(true);
    	// Sends the same selection codes as checkAbnRequired, and the newly chosen test code goes
    	// in as the execute argument. The callback returns both flags along with that code.
    	abnAndOrderCodeLookupTask = new AbnAndOrderCodeLookupTask(this, delegate, errorHandler, null, lorUtil.parseOutCodes(diagnosisFragment.selectedGridItems), lorUtil.parseOutCodes(testFragment.selectedGridItems));
        abnAndOrderCodeLookupTask.execute(code);
    }
    
    
    @Override
    public void setupActionBar() {
    	ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(R.string.write_lab_order);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(labUpAction);
        actionBar.setSplitBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.menu_black)));
        actionBar.show();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Every menu item is reported as handled by returning true, including items other than the
		// demographics entry.
		if (item.getTitle().equals("Patient Demographics")) {
			showPatientDemographicsPopup();
		}
		return true;
	}
    
    private void reviewOrder() {
        Intent intent = new Intent(this, ReviewOrderActivity.class);
        // The extras are keyed by the grid-type constants and carry each fragment's current
        // selection list.
        intent.putExtra(GRID_TYPE_DIAGNOSIS, diagnosisFragment.selectedGridItems);
        intent.putExtra(GRID_TYPE_TESTS, testFragment.selectedGridItems);
        // Request code 1023 is matched in onActivityResult, which handles deletions and the 9999
        // close.
        startActivityForResult(intent, 1023);
        overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
    }


    /**
     * Any string other than the two grid types leaves both indicators unchanged.
     */
    private void updateSelectedIndicator(String indicatorSelected) {
        if(indicatorSelected.equals(GRID_TYPE_DIAGNOSIS)) {
            diagnosisIndicator.setBackgroundDrawable(getResources().getDrawable(R.color.button_pressed));
            diagnosisIndicator.setTextColor(getResources().getColor(android.R.color.white));
            testIndicator.setBackgroundDrawable(getResources().getDrawable(R.color.button_default));
            testIndicator.setTextColor(getResources().getColor(android.R.color.black));
        } else if(indicatorSelected.equals(GRID_TYPE_TESTS)) {
            testIndicator.setBackgroundDrawable(getResources().getDrawable(R.color.button_pressed));
            testIndicator.setTextColor(getResources().getColor(android.R.color.white));
            diagnosisIndicator.setBackgroundDrawable(getResources().getDrawable(R.color.button_default));
            diagnosisIndicator.setTextColor(getResources().getColor(android.R.color.black));
        }
    }
    
	
	@Override
	public void onLORSetupTaskCompleted() {
		// On success the flag and button are restored, the lab/client summary and grids are
		// filled, and the diagnosis grid is shown. Demographics are validated last, so any alert
		// appears over the filled screen.
		Ln.d("Successfully setup LOR");
        isCallingLorSetup = false;
        reviewOrderButton.setEnabled(true);
        setProgressBarIndeterminateVisibility(false);
        updateLabClientView();
        setDataOnFragments();
        showDiagnosisFragment();
        validatePatientHasRequiredFields();
	}

	@Override
	public void onLORSetupTaskFailed(ApiError error) {
		Ln.e("Failed to setup LOR");
		FlurryAgent.logEvent("LOR Exception");
        setProgressBarIndeterminateVisibility(false);
        isCallingLorSetup = false;

        // Replaces a null error with a generic ApiError, so the error handler always receives an
        // object.
        if(error == null) {
            error = new ApiError(803, "Unexpected exception");
        }

        updateLabClientView();
        // After a failure the lab/client container stops taking clicks, and the diagnosis fragment
        // is shown without setupPager being called here.
        labClientContainer.setClickable(false);
        showDiagnosisFragment();
        errorHandler.handleError(error);
	}
	
	@Override
	public void itemSelected(String code, boolean selected) {
        // Both flags are cleared so the ABN/AOE screen waits for the results of this selection,
        // not an earlier one.
        abnRequired = null;
        aoeTemplateRequired = null;

		// The grid that changed is inferred from fragment visibility or the search type, not from
		// the code passed in.
		if(diagnosesWasSelected()) {
			updateSearchButtonVisibility(diagnosisFragment.isMaxAlreadySelected(GRID_TYPE_DIAGNOSIS));
	    	// A diagnosis change starts an ABN check only when at least one test is selected.
	    	// Otherwise both flags stay null and no alert can open.
	    	if(testFragment.selectedGridItems.isEmpty() == false){
	    		checkAbnRequired();
	    	}
		} else if(testWasSelected()){
			// Selecting a test runs the combined lookup. Deselecting runs only the ABN check,
			// which sets the AOE flag to false, and drops the code from the session's AOE/template
			// list.
			if(selected){
				checkAbnAndOrderCode(code);
			}else {
                checkAbnRequired();
                delegate.getLorSession().removeAoeTemplateOrderCode(code);
            }
			updateSearchButtonVisibility(testFragment.isMaxAlreadySelected(GRID_TYPE_TESTS));
		}	
	}
	
	private void updateAbnRequired(boolean abnRequired) {
		this.abnRequired = abnRequired;
		// Kept in this field for openDismissForeverScreen and also stored on the LOR session.
		delegate.getLorSession().setAbnRequired(abnRequired);
	}
	
	private void updateAoeTemplateRequired(boolean aoeTemplateRequired) {
		this.aoeTemplateRequired = aoeTemplateRequired;
	}
	
	private boolean diagnosesWasSelected() {
		// Also true when the search type is diagnosis, so an item picked through search counts as
		// a diagnosis even while the grid is hidden.
		return diagnosisFragment.isVisible() || searchFragment.getSearchType().equals("diagnosis");
	}
	
	private boolean testWasSelected() {
		return testFragment.isVisible() || searchFragment.getSearchType().equals("test");
	}
	
	
	private void updateSearchButtonVisibility(boolean maxItemsSelected){
		if(maxItemsSelected){
			searchIndicator.setVisibility(View.INVISIBLE);
		}else{
			searchIndicator.setVisibility(View.VISIBLE);
		}
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
	}

	@Override
	public void onLORCheckAbnTaskCompleted(boolean abnRequired) {
		Ln.d("Abn Required: " + abnRequired);
		setProgressBarIndeterminateVisibility(false);
		updateAbnRequired(abnRequired);
		openDismissForeverScreen();
	}

	@Override
	public void onLORCheckAbnTaskFailed() {
		setProgressBarIndeterminateVisibility(false);
		Toast.makeText(this, "Failed ABN check", Toast.LENGTH_SHORT).show();
		Ln.e("Failed ABN check");
	}
	
	@Override
	public void onAbnAndOrderCodeLookupTaskCompleted(boolean abnRequired,
			boolean aoeTemplateRequired, String orderCodeSelected) {
		Ln.d("Aoe or Template Required: " + aoeTemplateRequired);
		Ln.d("ABN Required: " + abnRequired);
		setProgressBarIndeterminateVisibility(false);
		updateAbnRequired(abnRequired);
		updateAoeTemplateRequired(aoeTemplateRequired);
		if (aoeTemplateRequired){
			delegate.getLorSession().addAoeTemplateRequiredTestCodes(orderCodeSelected);
		}
		openDismissForeverScreen();
	}
	
	@Override
	public void onAbnAndOrderCodeLookupTaskFailed() {
		setProgressBarIndeterminateVisibility(false);
		Toast.makeText(this, "Failed ABN and AOE/Template check", Toast.LENGTH_SHORT).show();
		Ln.e("Failed ABN check");
	}
	
	
	private void openDismissForeverScreen(){
		// Example: abn true, aoe false and the ABN alert already dismissed in the session gives
		// false for both alerts, so nothing opens. With abn true, aoe true and only the AOE alert
		// dismissed, the screen opens with abn=true and aoeTemplate=false.
		if (abnRequired != null && aoeTemplateRequired != null){
			if (abnRequired || aoeTemplateRequired){
				boolean showAbnAlert = abnRequired;
				boolean showAoeTemplateAlert = aoeTemplateRequired;
				
				if (delegate.getLorSession().isAbnAlertDismissed()){
					showAbnAlert = false;
				}
				if (delegate.getLorSession().isAoeTemplateAlertDismissed()){
					showAoeTemplateAlert = false;
				}
				
				if (showAbnAlert || showAoeTemplateAlert){
					Intent intent = new Intent(this, DismissForeverActivity.class);
					intent.putExtra("abn", showAbnAlert);
					intent.putExtra("aoeTemplate", showAoeTemplateAlert);
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public void itemSearchItemSelected(String type, GridItemDTO selectedItem) {
		// The type argument is not read; the destination grid is chosen from the search fragment's
		// own type.
		if(searchFragment.isTypeDiagnosis()){
			diagnosisFragment.addSeachedForGridItem(selectedItem);
			showDiagnosisFragment();
			updateSearchButtonVisibility(diagnosisFragment.isMaxAlreadySelected(GRID_TYPE_DIAGNOSIS));
		}else{
			testFragment.addSeachedForGridItem(selectedItem);
			showTestFragment();
			updateSearchButtonVisibility(testFragment.isMaxAlreadySelected(GRID_TYPE_TESTS));
		}
		// The search fragment is reset after the chosen grid is shown again.
		searchFragment.reset();
	}

	@Override
	public void cancelSearch() {
		//show the last fragment
		searchIndicator.setVisibility(View.VISIBLE);
		// The icon is shown without checking isMaxAlreadySelected, and the grid matching the
		// search type becomes visible again.
		if(searchFragment.isTypeDiagnosis()){
			showDiagnosisFragment();
		}else{
			showTestFragment();
		}
		searchFragment.reset();
	}



    public void showPatientDemographicsPopup(){
        
        LayoutInflater layoutInflater 
          = (LayoutInflater)getBaseContext()
           .getSystemService(LAYOUT_INFLATER_SERVICE);  
        final View patientPopup = layoutInflater.inflate(R.layout.patient_demographics, null);  
        
        TextView userName = (TextView) patientPopup.findViewById(R.id.name);
        userName.setText(patient.getFullName());
        
        TextView demoGraphics = (TextView) patientPopup.findViewById(R.id.demographics);
        // Birth date, age display and gender are joined with three spaces into one line.
        demoGraphics.setText(DateUtil.getDateOfBirth(patient.getBirthDate())+ "   " + DateUtil.getAgeDisplay(patient.getAge()) + "   " + patient.getGender());
        
        Care360PopupWindow popupWindow = new Care360PopupWindow(patientPopup);
        // Looks for the view of the demographics menu item by its id and falls back to the
        // lab/client container when that view is not found.
        View anchor = findViewById(patientMenuItemId);
        if(anchor == null) {
            anchor = labClientContainer;
        }
        popupWindow.showAsDropDown(anchor,-250, -30);
    }

    @Override
    protected void onDestroy() {
        // The setup task's callback is cleared and the ABN tasks are cancelled before destruction
        // so that a late result is not delivered to this activity.
        if(lorSetupTask != null) {
            lorSetupTask.setActivityCallback(null);
        }
        if(checkAbnTask != null) {
            checkAbnTask.cancel(true);
        }
        if(abnAndOrderCodeLookupTask != null) {
            abnAndOrderCodeLookupTask.cancel(true);
        }
        super.onDestroy();
    }
}
