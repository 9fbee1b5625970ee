/*
 * Implements the action bar behaviours for the injected activity and also receives the logout
 * task's completion callback. The patient search field is shown by swapping the action bar's
 * custom view to a search layout, then attaching hint, focus and an editor listener. Hiding
 * restores list navigation with no custom view. A search action with non-empty text hides the
 * keyboard and starts the search activity with the field's text as an extra. Logout runs in
 * sequence: log the analytics event, broadcast finish, run the logout task, cancel the client
 * timeout alarm, then open the login screen.
 */
package com.ralrador.android.common;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.help.HelpActivity;
import com.ralrador.android.login.LoginActivity;
import com.ralrador.android.logout.LogoutTask;
import com.ralrador.android.org.ChooseOrgActivity;
import com.ralrador.android.patient.manage.AddPatientActivity;
import com.ralrador.android.patientsearch.ClearableEditText;
import com.ralrador.android.patientsearch.PatientSearchActivity;
import com.ralrador.android.timer.ClientTimeoutReceiver;

import roboguice.inject.ContextSingleton;
import roboguice.util.Ln;

@ContextSingleton
public class Care360ActionBarActions implements ActionBarActions, LogoutTask.ActionBarActionsCallback {

    @Inject
    Activity activity;
    @Inject
    Delegate delegate;
    public static final String ACTION_REFRESH = "Refresh";
    public static final String ACTION_OKAY  = "Ok";
    public static final String ACTION_SEARCH  = "Search";
    public static final String ACTION_HELP  = "Help";
    public static final String ACTION_LOGOUT  = "Logout";
    public static final String ACTION_SWITCHORG  = "Switch Org";
    public static final String ACTION_PATIENT_DEMO  = "Patient Demographics";
    public static final String ACTION_PATIENT  = "Patient";
    public static final String ACTION_INBOX  = "Inbox";
    public static final String ACTION_SCHEDULEORDER = "Schedule Order";
    public static final String ACTION_LABORDER = "Write Lab Order";
    public static final String ACTION_REVIEWORDER = "Review Order";
    public static final String ACTION_SAVE = "Save";
    public static final String ACTION_CANCEL = "Cancel";
    public static final String ACTION_FILTER = "Filter";
    public static final String ACTION_EDIT = "Edit";

    /**
     * Search counts as visible while the custom view is the patient search one (a title view, as on
     * Help, does not count).
     */
    @Override
    public boolean isSearchVisible(ActionBar actionBar) {
        // There is no visible concept of searching or not searching if there is just a title,
        // so determining if the search box is up or not is checking on the view
        return actionBar.getCustomView() != null && actionBar.getCustomView().findViewById(R.id.patientSearchEntry) != null;
    }

    /**
     * A lighter variant of showSearchViewOnTopOfActivity that adds no overlay, focus, keyboard,
     * logo or add patient wiring.
     */
    public void showSearchView(Activity activity) {
        activity.getActionBar().setCustomView(R.layout.actionbar_patientsearch);
        activity.invalidateOptionsMenu();
        // The lookup only works after setCustomView has inflated the search layout into the action
        // bar, so this order must stay; the cast expects the layout's field to be a
        // ClearableEditText.
        ClearableEditText searchView = (ClearableEditText) activity.findViewById(R.id.patientSearchEntry);
        searchView.setHintText(getPatientSearchHint());
        attachActionListenerToPatientSearch(searchView);
    }

    @Override
    public void showSearchViewOnTopOfActivity(Activity activity) {
        // Dims the content behind the search bar using the injected activity's overlay view, not
        // the argument's.
        overlayBackground();
        // Leaves list navigation while searching; hideSearchView switches back to list mode.
        activity.getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        activity.getActionBar().setCustomView(R.layout.actionbar_patientsearch);
        activity.getActionBar().setLogo(R.drawable.ic_action_patient);
        // Rebuilds the options menu so it can reflect the new search state, as isSearchVisible
        // reports it.
        activity.invalidateOptionsMenu();
        ClearableEditText searchView = (ClearableEditText) activity.findViewById(R.id.patientSearchEntry);
        Button addPatientButton = (Button) activity.findViewById(R.id.add_patient);
        searchView.setHintText(getPatientSearchHint());
        searchView.requestFocus();
        // requestFocus can fail, so the keyboard is forced open only if the field actually took
        // focus.
        if (searchView.isFocused()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchView, InputMethodManager.SHOW_FORCED);
        }
        addPatientButton.setOnClickListener(getAddPatientListener());
        attachActionListenerToPatientSearch(searchView);
    }

    public void overlayBackground() {
        // Expects the activity layout to contain an overlay view; without one, findViewById
        // returns null and the next call throws.
        View overlayView = activity.findViewById(R.id.overlay);
        // Translucent black overlay
        int backgroundColor = 0xAA000000;
        overlayView.setBackgroundColor(backgroundColor);
        overlayView.invalidate();
    }

    /**
     * Returns a new listener on each call; a click opens the add patient screen, sliding up from
     * the bottom.
     */
    public View.OnClickListener getAddPatientListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewPatient();
            }
        };
        return listener;
    }

    public void attachActionListenerToPatientSearch(EditText searchView) {
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action with at least one character starts a search; an
                // empty field or any other action does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && textView.getText().length() > 0) {
                    hideSoftKeyboard();
                    patientSearch();
                }
                // Returns true for every action, including those ignored above, so all editor
                // actions on this field count as handled.
                return true;
            }
        });
    }

    public void hideSoftKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void addNewPatient() {
        Intent addPatientIntent = new Intent(activity, AddPatientActivity.class);
        activity.startActivity(addPatientIntent);
        activity.overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);
    }

    public void patientSearch() {
        Intent patientSearchIntent = new Intent(activity, PatientSearchActivity.class);
        // Reads the search field's current text, so the search layout must be showing; otherwise
        // findViewById returns null.
        patientSearchIntent.putExtra("searchText", ((EditText) activity.findViewById(R.id.patientSearchEntry)).getText().toString());
        activity.startActivity(patientSearchIntent);
    }

    @Override
    public void hideSearchView(Activity activity) {
        // Clearing the custom view makes isSearchVisible return false.
        activity.getActionBar().setCustomView(null);
        activity.getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void changeOrganization() {
        Intent chooseOrgIntent = new Intent(activity, ChooseOrgActivity.class);
        activity.startActivity(chooseOrgIntent);
    }

    @Override
    public void launchHelp() {
        Intent chooseOrgIntent = new Intent(activity, HelpActivity.class);
        activity.startActivity(chooseOrgIntent);
        activity.overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);
    }

    @Override
    public void logout() {
        // The finish broadcast reaches every activity that registered through
        // FullLifecycleBroadcastManager.
        FlurryAgent.logEvent(FlurryEvents.LOGOUT);
        sendLogoutBroadcast();
        // Passes this object as the callback, so LogoutTask can report back through
        // logoutFinished.
        LogoutTask logoutTask = new LogoutTask(this, delegate, delegate.isDemoMode(), null);
        logoutTask.execute(new String[0]);
        AlarmManager alarmManager = (AlarmManager) delegate.getApplication().getSystemService(Context.ALARM_SERVICE);
        Intent clientTimeoutAlarm = new Intent(delegate.getApplication(), ClientTimeoutReceiver.class);
        // Built with the same receiver and request code 0 as the code that arms the client
        // timeout, so the alarm manager matches and cancels that pending alarm.
        PendingIntent clientTimeoutBroadcast = PendingIntent.getBroadcast(delegate.getApplication(),0, clientTimeoutAlarm, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(clientTimeoutBroadcast);
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(loginIntent);
    }

    private void sendLogoutBroadcast() {
        Intent intent = new Intent("finishActivityBroadcast");
        // The action string must equal the filter in FullLifecycleBroadcastManager; that receiver
        // switches on the action and does not read the extra.
        intent.putExtra("broadcastAction", "finishActivityBroadcast");
        Ln.d("sending broadcast to finish activities.");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public String getPatientSearchHint() {
        // Example: a current organization named Main Clinic gives the hint Search Main Clinic. A
        // current organization must be set, because its name is read directly.
        return "Search " + delegate.getCurrentOrg().getName();
    }

    @Override
    public void logoutFinished(boolean status) {
        delegate.clearForLogout();
    }
}
