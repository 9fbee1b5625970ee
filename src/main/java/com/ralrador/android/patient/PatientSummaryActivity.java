/*
 * Shows one patient's summary as swipeable pages of problems, labs and comments, plus allergies
 * and medications when canViewEpre holds, with an action-bar dropdown that lists Inbox, Patient,
 * those pages and Demographics. onCreate builds the page list and positions, the action bar and
 * the pager, then starts a PatientSummaryTask that fills the injected Patient. When the task calls
 * back, updatePatientSummaryPages rebuilds the dropdown and pushes the patient's data into each
 * page fragment, which it finds by the pager's fragment tag. Child screens (login, lab order, add
 * allergy, demographics) report back through onActivityResult by request code. onStop cancels an
 * unfinished task, and onRestart runs a clone of it.
 */
package com.ralrador.android.patient;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.ActionBarSpinner;
import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.broadcastmanager.FullLifecycleBroadcastManager;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.Care360FrameLayout;
import com.ralrador.android.common.SpinnerNavigationAdapter;
import com.ralrador.android.dto.SpinnerData;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.labs.labordering.LabOrderActivity;
import com.ralrador.android.patient.allergies.AddAllergyActivity;
import com.ralrador.android.patient.allergies.AllergiesFragment;
import com.ralrador.android.patient.comments.CommentsFragment;
import com.ralrador.android.patient.labs.LabsFragment;
import com.ralrador.android.patient.manage.ViewDemographicsActivity;
import com.ralrador.android.patient.medications.MedicationsFragment;
import com.ralrador.android.patient.problems.ProblemsFragment;
import com.ralrador.android.patientsearch.ActionBarSearch;
import com.ralrador.android.utilities.BaseOptionsMenuConfigurator;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_patientsummary)
public class PatientSummaryActivity extends Care360FragmentActivity implements ActionBarSpinner, PatientSummaryTask.ActivityCallback, ActionBarSearch, LabsFragment.LabsCallback,
        AllergiesFragment.AllergiesCallback {
    /**
     * Intent extra read in onCreate; when it is empty and a patient is already loaded, that
     * patient's own uid is reloaded instead.
     */
    public static final String KEY_PATIENT_UID = "patientUid";
    /**
     * Intent extra that, when true, jumps to the Labs page and opens the lab order screen once the
     * summary has loaded, one time only.
     */
    public static final String KEY_WRITE_LAB_ORDER = "writeLabOrder";

    /**
     * Progress dialog for the running load; the task callbacks cancel it and onStop dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Last task started, kept so authenticationHandler can re-execute it after login and onRestart
     * can clone it.
     */
    private PatientSummaryTask patientSummaryTask;
    /**
     * Set in onStop when the task was cancelled before reaching FINISHED; onRestart reads it and
     * clears it.
     */
    private boolean summaryCancelled = false;
    private PatientSummaryAdapter patientSummaryAdapter;

    /**
     * Pager indexes of each page, set by setPatSumPages to match the adapter's fragment order;
     * without ePre the allergy and medication positions are not assigned and stay at their
     * previous value.
     */
    private int problemsPagePosition;
    private int labsPagePosition;
    private int commentsPagePosition;
    private int allergiesPagePosition;
    private int medsPagePosition;

    @InjectView(R.id.pager_layout)
    LinearLayout pagerLayout;
    @InjectView(R.id.no_patient_selected)
    TextView noPatientSelectedView;
    @InjectView(R.id.container)
    Care360FrameLayout layoutContainer;

    @InjectResource(R.drawable.ic_action_patient_search)
    Drawable searchActionImage;
    @InjectResource(R.drawable.ic_action_patient)
    Drawable patientUpAction;

    @Inject
    ActionBarActions actionBarActions;
    @Inject
    AuthenticationHandler authenticationHandler;
    @Inject
    FullLifecycleBroadcastManager fullLifecycleBroadcastManager;
    @Inject
    ApiClientErrorHandler errorHandler;
    /**
     * Shared patient model that the summary task fills and every update*View method reads.
     */
    @Inject
    Patient patient;

    private ViewPager viewPager;

    private SpinnerAdapter spinnerAdapter;
    private List<SpinnerData> spinnerData;
    private boolean writeLabOrder;

    /**
     * Entries appended after Inbox and Patient in the dropdown, so a page's dropdown index is its
     * array index plus 2.
     */
    private ActionBarSpinner.SpinnerItem[] PAT_SUM_PAGES;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The Search action and the base menu items are added only while the search view is
        // hidden; onMenuItemSelected matches them by title.
        if (!isSearchVisible()) {
            menu.add("Search").setIcon(searchActionImage).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
            BaseOptionsMenuConfigurator.configure(menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ln.d("onCreate");
        // Must run before setupActionBar, because configureSpinner iterates PAT_SUM_PAGES.
        setPatSumPages();
        setupActionBar();
        layoutContainer.setActivity(this);
        setupSwipeablePagegs();
        // Either starts the summary load or, with no patient at all, shows the no-patient message.
        getPatientAndSummaryData(getIntent().getStringExtra(KEY_PATIENT_UID));
        writeLabOrder = getIntent().getBooleanExtra(KEY_WRITE_LAB_ORDER, false);
        FlurryAgent.onPageView();
    }

    /**
     * Picks one of two page orders. With ePre, Labs is page 3 and dropdown item 5; without it,
     * Labs is page 1 and dropdown item 3. Demographics is in both lists but is not a pager page.
     */
    private void setPatSumPages() {

        if (canViewEpre()) {
            PAT_SUM_PAGES = new ActionBarSpinner.SpinnerItem[] {
                    new ActionBarSpinner.SpinnerItem("Problems", R.drawable.nav_problems),
                    new ActionBarSpinner.SpinnerItem("Allergies", R.drawable.nav_allergies),
                    new ActionBarSpinner.SpinnerItem("Medications", R.drawable.nav_medications),
                    new ActionBarSpinner.SpinnerItem("Labs", R.drawable.nav_labs),
                    new ActionBarSpinner.SpinnerItem("Comments", R.drawable.nav_comments), new ActionBarSpinner.SpinnerItem("Demographics", R.drawable.nav_demographics) };

            problemsPagePosition = 0;
            allergiesPagePosition = 1;
            medsPagePosition = 2;
            labsPagePosition = 3;
            commentsPagePosition = 4;
        }
        else {
            // reset to default
            PAT_SUM_PAGES = new ActionBarSpinner.SpinnerItem[] {
                    new ActionBarSpinner.SpinnerItem("Problems", R.drawable.nav_problems),
                    new ActionBarSpinner.SpinnerItem("Labs", R.drawable.nav_labs),
                    new ActionBarSpinner.SpinnerItem("Comments", R.drawable.nav_comments),
                    new ActionBarSpinner.SpinnerItem("Demographics", R.drawable.nav_demographics) };

            problemsPagePosition = 0;
            labsPagePosition = 1;
            commentsPagePosition = 2;
        }
    }

    private void setupSwipeablePagegs() {
        patientSummaryAdapter = new PatientSummaryAdapter(getSupportFragmentManager(), canViewEpre());
        viewPager = (ViewPager) findViewById(R.id.pager);
        // A limit of 4 on each side covers all of the at most five pages, so once created they
        // stay attached and the tag lookups in the update methods can find them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(patientSummaryAdapter);

        PagerTabStrip tabIndicator = (PagerTabStrip) findViewById(R.id.indicator);
        tabIndicator.setTabIndicatorColorResource(R.color.footerColor);
    }

    @Override
    public void setupActionBar() {
        // List navigation puts the spinner in place of the title, so the title is blanked and the
        // patient icon is used as the logo.
        ActionBar actionBar = getActionBar();

        // Specify that a dropdown list should be displayed in the action bar.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        configureSpinner();
        // Show the current context of patient in the up action
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setLogo(patientUpAction);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setTitle("");

        actionBar.show();
    }

    private void configureSpinner() {

        // Rebuilt from scratch on each call (onCreate, after a load, on rotation), so it reflects
        // the patient currently loaded.
        spinnerData = new ArrayList<SpinnerData>();
        spinnerData.add(new SpinnerData("Inbox", delegate.getCurrentOrg().getName(), false, true, R.drawable.ic_action_inbox));

        // Page entries are listed only once a patient uid is known; otherwise the list has just
        // Inbox and a "No Patient Selected" entry.
        if (StringUtil.isNotEmpty(patient.getPatientUid())) {
            spinnerData.add(new SpinnerData("Patient", "", patient.getFullName(), getPatientBasicDemographics(), true, true,
                    R.drawable.ic_action_patient));

            for (SpinnerItem page : PAT_SUM_PAGES) {
                spinnerData.add(new SpinnerData(page.getName(), "", patient.getFullName(), getPatientBasicDemographics(), true, false,
                        page.getLogoResourceId()));
            }
        }
        else {
            spinnerData.add(new SpinnerData("Patient", "", "No Patient Selected", "", true, true, R.drawable.ic_action_patient));
        }

        // The row layout depends on orientation, which is why onConfigurationChanged calls this
        // again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            spinnerAdapter = new SpinnerNavigationAdapter(this, R.layout.actionbar_spinner_portrait, R.id.primaryText, spinnerData);
        }
        else {
            spinnerAdapter = new SpinnerNavigationAdapter(this, R.layout.actionbar_spinner_landscape, R.id.primaryText, spinnerData);
        }

        // Set up the dropdown list navigation in the action bar.
        getActionBar().setListNavigationCallbacks(spinnerAdapter, getActionBarNavigationCallback());

        // Keeps item 1 (Patient) selected; its listener branch returns false and navigates
        // nowhere.
        getActionBar().setSelectedNavigationItem(1);

    }

    /**
     * Returns one of two listeners whose cases follow the matching page order from setPatSumPages:
     * item 0 opens the inbox, item 1 does nothing, and the rest map to pager positions or to
     * demographics.
     */
    private ActionBar.OnNavigationListener getActionBarNavigationCallback() {
        ActionBar.OnNavigationListener listener = null;
        if (canViewEpre()) {
            listener = new ActionBar.OnNavigationListener() {
                @Override
                public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                    boolean state = true;

                    switch (itemPosition) {
                        case 0:
                            // Inbox
                            Intent intent = new Intent(PatientSummaryActivity.this, com.ralrador.android.labs.inbox.LabInboxActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            break;
                        case 1:
                            // Patient
                            state = false;
                            break;
                        case 2:
                            // Problem List
                            viewPager.setCurrentItem(problemsPagePosition);
                            break;
                        case 3:
                            // Allergy List
                            viewPager.setCurrentItem(allergiesPagePosition);
                            break;
                        case 4:
                            // Medication List
                            viewPager.setCurrentItem(medsPagePosition);
                            break;
                        case 5:
                            // Labs List
                            viewPager.setCurrentItem(labsPagePosition);
                            break;
                        case 6:
                            // Comments List
                            viewPager.setCurrentItem(commentsPagePosition);
                            break;
                        case 7:
                            // Demographics
                            showDemographicInformation();
                            break;
                        default:
                            state = false;
                            break;
                    }

                    return state;
                }
            };
        }
        else {
            listener = new ActionBar.OnNavigationListener() {
                @Override
                public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                    boolean state = true;

                    switch (itemPosition) {
                        case 0:
                            // Inbox
                            Intent intent = new Intent(PatientSummaryActivity.this, com.ralrador.android.labs.inbox.LabInboxActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            break;
                        case 1:
                            // Patient
                            state = false;
                            break;
                        case 2:
                            // Problem List
                            viewPager.setCurrentItem(problemsPagePosition);
                            break;
                        case 3:
                            // Labs List
                            viewPager.setCurrentItem(labsPagePosition);
                            break;
                        case 4:
                            // Comments List
                            viewPager.setCurrentItem(commentsPagePosition);
                            break;
                        case 5:
                            // Demographics
                            showDemographicInformation();
                            break;
                        default:
                            state = false;
                            break;
                    }

                    return state;
                }
            };
        }

        return listener;
    }

    /**
     * Chooses among three cases. No loaded patient and no uid shows the no-patient view and starts
     * no task; a loaded patient with no uid reloads that patient; otherwise the given uid is
     * loaded. The dialog is not cancelable, and onPatientSummaryTaskCompleted or
     * onPatientSummaryTaskFailed closes it.
     */
    public void getPatientAndSummaryData(String patientUid) {

        if (patient.isEmpty() && StringUtil.isEmpty(patientUid)) {
            // No patient has been selected
            pagerLayout.setVisibility(View.GONE);
            noPatientSelectedView.setVisibility(View.VISIBLE);
            return;
        }
        else if (!patient.isEmpty() && StringUtil.isEmpty(patientUid)) {
            dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
            patientSummaryTask = new PatientSummaryTask(this, delegate, errorHandler, patient, patient.getPatientUid(), delegate.isDemoMode(), null);
            patientSummaryTask.execute();
        }
        else {
            dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
            patientSummaryTask = new PatientSummaryTask(this, delegate, errorHandler, patient, patientUid, delegate.isDemoMode(), null);
            patientSummaryTask.execute();
        }

        Ln.d("fetching patient summary for patient: patientUid");
    }

    /**
     * Builds the dropdown's second line, e.g. a date and age followed by " F", or "No Date of
     * Birth" when there is no birth date and the gender is empty.
     */
    private String getPatientBasicDemographics() {
        StringBuffer demographicText = new StringBuffer();
        if (patient.getBirthDate() != null) {
            demographicText.append(DateUtil.formatDateInGMT(patient.getBirthDate(), "MM/dd/yy") + " " + DateUtil.getAgeDisplay(patient.getAge()));
        }
        else {
            demographicText.append("No Date of Birth");
        }

        if (StringUtil.isNotEmpty(patient.getGender())) {
            demographicText.append(" " + patient.getGender());
        }

        return demographicText.toString();
    }

    /**
     * Each update method finds its fragment under the tag "android:switcher:<pager id>:<position>"
     * that FragmentPagerAdapter assigns, so the position fields must match the adapter's order and
     * the fragment must already exist.
     */
    public void updateProblemsView() {
        ProblemsFragment problemsFragment = (ProblemsFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + problemsPagePosition);
        problemsFragment.updateProblems(patient.getProblems());
    }

    private void updateAllergiesView(AllergyDTO allergy) {
        AllergiesFragment allergiesFragment = (AllergiesFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + allergiesPagePosition);

        // With a null allergy the list is only redisplayed. Otherwise, a lone placeholder entry
        // (classification 4 or 3) is removed first: [placeholder] plus X gives [X], while [A, B]
        // plus X gives [X, A, B].
        if (allergy != null) {

            // check if there is "No Known Allergy" (4) or "No Allergy Assessment" (3) as the only item in the list
            if (patient.getAllergies().size() == 1) {
                if ((patient.getAllergies().get(0).getAllergyClassification() == 4) || (patient.getAllergies().get(0).getAllergyClassification() == 3)) {
                    // remove
                    patient.getAllergies().remove(0);
                }

            }
            // add new allergy in the list
            patient.getAllergies().add(0, allergy);
        }
        allergiesFragment.updateAllergies(patient.getAllergies());
        // The callback is set again on each refresh so the fragment can call addAllergy on this
        // activity.
        allergiesFragment.setCallback(this);
    }

    private void updateMedicationsView() {
        MedicationsFragment medicationsFragment = (MedicationsFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + medsPagePosition);
        medicationsFragment.updateMedications(patient.getMedications());
    }

    private void updateLabsView() {
        LabsFragment labsFragment = (LabsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + labsPagePosition);
        labsFragment.updateLabs(patient.getLabs(), patient.getPatientUid());
        labsFragment.setCallback(this);
    }

    private void updateCommentsView() {
        CommentsFragment commentsFragment = (CommentsFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + commentsPagePosition);
        commentsFragment.updateComments(patient.getComments().getComments());
    }

    /**
     * Called for a successful result with request code 1033 so the allergies fragment reloads its
     * own data.
     */
    private void reexecuteAllergyTask() {
        AllergiesFragment allergiesFragment = (AllergiesFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + allergiesPagePosition);
        allergiesFragment.reexecuteTask();
    }

    public void showDemographicInformation() {
        Intent intent = new Intent(this, ViewDemographicsActivity.class);
        // Request code 1026 falls into the default RESULT_OK branch of onActivityResult, which
        // reloads using the returned "patientUid".
        startActivityForResult(intent, 1026);
        overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Items are matched by title text; every selection reports handled, and a home press
        // finishes the activity.
        if (item.getTitle().equals("Search")) {
            actionBarActions.showSearchViewOnTopOfActivity(this);
        }
        else if (item.getTitle().equals("Inbox")) {
            Intent intent = new Intent(this, LabInboxActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        else if (item.getTitle().equals("Help")) {
            actionBarActions.launchHelp();
        }
        else if (item.getTitle().equals("Switch Org")) {
            actionBarActions.changeOrganization();
        }
        else if (item.getTitle().equals("Logout")) {
            actionBarActions.logout();
        }
        else if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Branches on the result code first and the request code second; result code 10001 reloads
        // the patient from the returned "patientUid" whatever the request was.
        switch (resultCode) {
            case RESULT_OK:
                // if the auth is success, start the patient summary task again
                if (requestCode == 1011) {
                    dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, true);
                    // Shows a new dialog before re-running the same task object after a successful
                    // login with request code 1011.
                    authenticationHandler.reexecuteTask(patientSummaryTask);
                }
                else if (requestCode == 1033) {
                    // reexecute the AllergiesTask and then
                    // refresh the UI with new allergy information.
                    reexecuteAllergyTask();
                }
                else if (requestCode == 1032) {
                    // an allergy was added: put it into the list
                    // and refresh the UI with new allergy information.
                    updateAllergiesView((AllergyDTO) intent.getSerializableExtra("extraAllergy"));
                }
                else {

                    // If the user clicked an item on any of the pages, use
                    // that
                    // patientUid to get the properties URI to further populate
                    // the
                    // clicked item's detail view.
                    getPatientAndSummaryData(intent.getStringExtra("patientUid"));
                }
                break;
            case 10001:
                getPatientAndSummaryData(intent.getStringExtra("patientUid"));
                break;
            default:
                break;

        }
        // returning from the lab order
        if (requestCode == 1022) {
            clearLorData();
        }

    }

    /**
     * Drops the delegate's lab order client and session; it runs after the lab order screen
     * returns and again in onDestroy.
     */
    private void clearLorData() {
        Ln.d("Clearing LOR data");
        delegate.setLorHttpClient(null);
        delegate.setLorSession(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // At the task root, Back sends the task to the background instead of finishing, so the
        // activity and its loaded data survive.
        if (keyCode == KeyEvent.KEYCODE_BACK && isTaskRoot()) {
            // replacement for default back button behavior
            // exit app without destroying the activity
            moveTaskToBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        Ln.d("onDestroy.");
        super.onDestroy();
        // unregister the full lifecycle broadcast receiver.
        fullLifecycleBroadcastManager.unregister();
        clearLorData();
    }

    @Override
    protected void onStart() {
        Ln.d("onStart.");
        super.onStart();
        // register the full lifecycle broadcast receiver.
        fullLifecycleBroadcastManager.register();
    }

    @Override
    protected void onPause() {
        Ln.d("onPause.");
        super.onPause();
        // Hides any open keyboard before the screen goes to the background.
        actionBarActions.hideSoftKeyboard();
    }

    @Override
    protected void onResume() {
        Ln.d("onResume.");
        super.onResume();
        if (isSearchVisible()) {
            hideSearchView();
        }
        // Select the Patient item of the ActionBar drop down
        getActionBar().setSelectedNavigationItem(1);
    }

    @Override
    public boolean isSearchVisible() {
        return actionBarActions.isSearchVisible(getActionBar());
    }

    @Override
    public void hideSearchView() {
        findViewById(R.id.overlay).setBackgroundColor(1);
        actionBarActions.hideSoftKeyboard();
        actionBarActions.hideSearchView(this);
    }

    @Override
    public void onPatientSummaryTaskCompleted() {
        // hide the progress dialog
        dialog.cancel();
        // update the views (tabs)
        updatePatientSummaryPages();

        // if the writeLabOrder came in true open the aprop tab and call the
        // writeLabOrder method
        if (writeLabOrder) {
            // Cleared before launching, so a later reload does not open the lab order screen
            // again.
            writeLabOrder = false;
            viewPager.setCurrentItem(labsPagePosition);
            writeLabOrder();
        }
    }

    /**
     * Launches the LabOrderActivity (lab order)
     */
    @Override
    public void writeLabOrder() {
        Ln.d("Write Lab Order selected");
        Intent intent = new Intent(this, LabOrderActivity.class);
        // Request code 1022 makes onActivityResult clear the lab order session on return.
        startActivityForResult(intent, 1022);
        overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);

    }

    @Override
    public void addAllergy() {
        Ln.d("Add Allergy selected");
        Intent intent = new Intent(this, AddAllergyActivity.class);
        // Request code 1032 makes onActivityResult insert the returned "extraAllergy" into the
        // list.
        startActivityForResult(intent, 1032);
        overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);
    }

    private void updatePatientSummaryPages() {

        // Rebuilt first so the dropdown shows the loaded patient's name and demographics along
        // with the page entries.
        configureSpinner();

        // Show the patient's basic information in the UI
        updateProblemsView();
        updateLabsView();
        updateCommentsView();

        // The allergy and medication fragments exist only in the ePre page order, so they are
        // updated only then.
        if (canViewEpre()) {
            // Allergies and medications are only shown with ePrescribing
            updateAllergiesView(null);
            updateMedicationsView();
        }
    }

    @Override
    public void onPatientSummaryTaskFailed() {
        // hide the progress dialog
        dialog.cancel();
    }

    /*
     * Invoked when a security (authentication required) HTTP error is
     * received from the patient summary task
     */
    @Override
    public void onAuthenticationRequired(int requestCode) {
        // Closes the loading dialog before the login screen takes over.
        dialog.cancel();
        // launch the login screen
        authenticationHandler.reauthenticate(requestCode);
    }

    /**
     * False only when hasHadEpre is false and hasNeverHadEpre is true; every other combination
     * gives the five-page layout.
     */
    private boolean canViewEpre() {
        return (delegate.hasHadEpre() || !delegate.hasNeverHadEpre());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuild the spinner with the layout for the new orientation
        configureSpinner();
    }

    @Override
    protected void onStop() {
        if (dialog != null) {
            dialog.dismiss();
        }

        if (patientSummaryTask != null) {
            // Records whether the task was still pending or running before cancelling it, so
            // onRestart restarts only an interrupted load.
            summaryCancelled = !patientSummaryTask.getStatus().equals(AsyncTask.Status.FINISHED);
            patientSummaryTask.cancel(true);
        }

        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A load cancelled in onStop is started again when the screen returns.
        if (summaryCancelled) {
            summaryCancelled = false;
            dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
            // A clone is needed because an AsyncTask instance can be executed only once.
            patientSummaryTask = (PatientSummaryTask) patientSummaryTask.clone();
            patientSummaryTask.execute();
        }
    }

}
