/*
 * Shows a patient's demographics and switches in place to an editing form, with both screens as
 * fragments of one layout. showView hides one fragment and shows the other. updateActionBar then
 * records the mode in currentView and rebuilds the title and menu. onPrepareOptionsMenu reads
 * currentView and isSaveEnabled to offer either Edit or a Save action, and onMenuItemSelected
 * routes taps by item title or id. EditPatientFragment calls back to toggle Save, to finish after
 * a successful save or to return to view mode.
 */
package com.ralrador.android.patient.manage;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.BaseOptionsMenuConfigurator;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;

@ContentView(R.layout.activity_view_patient_demographics)
public class ViewDemographicsActivity extends Care360FragmentActivity implements EditPatientFragment.ActivityCallback {

    /**
     * Mode keys, compared with equals in showView, updateActionBar and onPrepareOptionsMenu.
     */
    private static final String SHOW_VIEW = "showView";
    private static final String SHOW_EDIT = "showEdit";
    @Inject
    ActionBarActions actionBarActions;
    @Inject
    Patient patient;
    @InjectResource(R.drawable.ic_action_edit)
    Drawable editActionImage;
    @InjectResource(R.drawable.ic_action_save)
    Drawable saveActionImage;
    @InjectResource(R.drawable.ic_action_patient)
    Drawable patientUpAction;
    @InjectFragment(R.id.view_patient_fragment)
    ViewDemographicsFragment viewDemographicsFragment;
    @InjectFragment(R.id.edit_patient_fragment)
    EditPatientFragment editPatientFragment;
    private String currentView = SHOW_VIEW;
    /**
     * Set by EditPatientFragment through updateSaveAction; it decides between the enabled and the
     * disabled save menu.
     */
    private boolean isSaveEnabled = true;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt on every invalidation, so clearing it first keeps items from piling
        // up across mode switches.
        menu.clear();
        super.onPrepareOptionsMenu(menu);

        if (currentView.equals(SHOW_VIEW)) {
            BaseOptionsMenuConfigurator.configure(menu);
            // The item gets the title "Edit", which onMenuItemSelected matches to enter edit mode.
            menu.add(0, R.string.edit_patient_icon, 0, "Edit").setIcon(editActionImage).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {

            final Menu accessableMenuForOnClick = menu;
            if (isSaveEnabled) {
                getMenuInflater().inflate(R.menu.save_menu, menu);
                final MenuItem item = menu.findItem(R.id.save_patient_menu_item);
                // The save item uses a custom action view, which takes taps itself; the listener
                // forwards them through performIdentifierAction so they reach the normal
                // menu-selection path.
                item.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        accessableMenuForOnClick.performIdentifierAction(item.getItemId(), 0);
                    }
                });
            } else {
                getMenuInflater().inflate(R.menu.save_menu_disabled, menu);
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate sets the content view.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);

        setProgressBarIndeterminateVisibility(false);

        // The activity always opens in view mode; the edit fragment's callback is wired
        // afterwards.
        showView(SHOW_VIEW);
        FlurryAgent.onPageView();

        editPatientFragment.setActivityCallback(this);
    }

    /**
     * Left empty because updateActionBar configures the bar for each mode.
     */
    @Override
    public void setupActionBar() {
    }

    private void updateActionBar(String view) {
        // currentView must change before invalidateOptionsMenu, so that onPrepareOptionsMenu
        // builds the menu for the new mode.
        currentView = view;
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        if (view.equals(SHOW_VIEW)) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setLogo(patientUpAction);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            // View mode uses a two-line bar, with the patient's name as title and birth date, age
            // and sex as subtitle.
            actionBar.setCustomView(R.layout.actionbar_twoline_portrait);
            ((TextView) findViewById(R.id.title_text)).setText(patient.getFullName());
            ((TextView) findViewById(R.id.subtitle_text)).setText(getPatientBasicDemographics());
            invalidateOptionsMenu();
        } else {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setLogo(patientUpAction);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_oneline);
            ((TextView) findViewById(R.id.title_text)).setText(R.string.edit_patient);
            invalidateOptionsMenu();
        }
    }

    /**
     * Builds the subtitle from the GMT birth date as MM/dd/yy plus the age display, or "No Date of
     * Birth" when the birth date is null. A space and the gender follow when the gender is not
     * empty. A patient with no birth date and gender "F" gives "No Date of Birth F".
     */
    private String getPatientBasicDemographics() {

        StringBuffer demographicText = new StringBuffer();

        if (patient.getBirthDate() != null) {
            demographicText.append(DateUtil.formatDateInGMT(patient.getBirthDate(), "MM/dd/yy") + " " + DateUtil.getAgeDisplay(patient.getAge()));
        } else {
            demographicText.append("No Date of Birth");
        }

        if (StringUtil.isNotEmpty(patient.getGender())) {
            demographicText.append(" " + patient.getGender());
        }

        return demographicText.toString();
    }

    private void showView(String view) {
        if (view.equals(SHOW_VIEW)) {
            // Hiding and showing run as two separate transactions, and only the show gets the fade
            // animation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(editPatientFragment)
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .show(viewDemographicsFragment)
                    .commit();
        } else if (view.equals(SHOW_EDIT)) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(viewDemographicsFragment)
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .show(editPatientFragment)
                    .commit();
            // The edit form is refilled from the injected patient each time edit mode opens.
            editPatientFragment.updateViewWithPatient(patient);
        }
        updateActionBar(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 1025 carries the label chosen in SelectSexActivity. 1027 is the request code
        // SavePatientDemographicsTask sends when authentication is needed, and a successful return
        // retries the save. Other codes and non-OK results are ignored.
        switch (requestCode) {
            case 1025:
                if (resultCode == RESULT_OK) {
                    editPatientFragment.setSex(intent.getStringExtra(SelectSexActivity.EXTRA_SEX));
                }
                break;
            case 1027:
                if (resultCode == RESULT_OK) {
                    editPatientFragment.retrySaveAfterAuthentication();
                }
                break;
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Items other than home are matched by title rather than id, so renaming a title detaches
        // its action.
        if (item.getTitle().equals("Help")) {
            actionBarActions.launchHelp();
        } else if (item.getTitle().equals("Switch Org")) {
            actionBarActions.changeOrganization();
        } else if (item.getTitle().equals("Logout")) {
            actionBarActions.logout();
        } else if (item.getItemId() == android.R.id.home) {
            // Up leaves edit mode first and closes the activity only from view mode.
            if (editPatientFragment.isVisible()) {
                showView(SHOW_VIEW);
            } else {
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
            }
        } else if (item.getTitle().equals("Edit")) {
            showView(SHOW_EDIT);
        } else if (item.getTitle().equals("Save")) {
            editPatientFragment.savePatient(false);
        }

        return true;
    }

    @Override
    public void patientUpdated(String patientUid) {
        Intent data = new Intent();
        data.putExtra("patientUid", patientUid);
        // Result code 10001, with the saved patient's UID under "patientUid", tells the caller the
        // save went through.
        setResult(10001, data);
        finish();
        transitionOut();
    }

    @Override
    public void cancelAddBecauseDupe() {
        // When the save is abandoned over duplicates, the screen returns to view mode.
        showView(SHOW_VIEW);
    }

    @Override
    public void updateSaveAction(boolean isEnabled) {
        isSaveEnabled = isEnabled;
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {

        // Back, like Up, leaves edit mode before it closes the activity.
        if (editPatientFragment.isVisible()) {
            showView(SHOW_VIEW);
        } else {
            super.onBackPressed();
            transitionOut();
        }
    }

    private void transitionOut() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }
}
