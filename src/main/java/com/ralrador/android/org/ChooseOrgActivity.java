/*
 * Lets the user pick an organization from a list, in one of two modes chosen by the intentSource
 * extra. When that extra is "isFromLogin", the list comes from the intent's serialized org list,
 * the back button does nothing, and a pick runs ChooseOrgAtLoginTask and then returns RESULT_OK to
 * the caller. Otherwise the list is the delegate's available orgs with the current one checked,
 * and a pick shows a progress dialog and runs SwitchOrgTask. On success it broadcasts a finish
 * message, clears lab and patient state and opens LabInboxActivity. A switch stopped by onStop is
 * rerun from a clone in onRestart.
 */
package com.ralrador.android.org;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.login.ChooseOrgAtLoginTask;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;

import roboguice.inject.InjectView;
import roboguice.util.Ln;

/**
 * Activity for choosing which organization to use.
 */
public class ChooseOrgActivity extends Care360ListActivity implements SwitchOrgTask.ActivityCallback, ChooseOrgAtLoginTask.ActivityCallback {

    @Inject AuthenticationHandler authenticationHandler;
    @Inject ApiClientErrorHandler errorHandler;
    @Inject Patient patient;

    /**
     * Intent extra keys. When the source extra equals "isFromLogin" the screen is in login mode,
     * and the org list extra must then hold a serializable ArrayList of NameUidPairDTO.
     */
    public static final String KEY_INTNET_SOURCE= "intentSource";
    public static final String KEY_ORGANIZATION = "organization";
    public static final String KEY_ORG_LIST = "orgList";

    private OrgListAdapter orgListAdapter;
    private ArrayList<NameUidPairDTO> orgsForLogin; //this is going to store organizations which are fetched during login
    private ProgressDialog dialog;
    @InjectView(android.R.id.list) ListView orgListView;
    private SwitchOrgTask switchOrgTask;
    /**
     * Defaults to empty, so the equals checks below never see null when the extra is absent.
     */
    private String intentSource = "";
    /**
     * Set in onStop when a switch was still running as it was cancelled, so that onRestart knows
     * to run it again.
     */
    private boolean switchCancelled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent().getStringExtra(KEY_INTNET_SOURCE) != null) {
            intentSource = getIntent().getStringExtra(KEY_INTNET_SOURCE);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chooseorg);
        if(isLauchedFromLogin()) {
            // Login mode passes a null current uid, so no row gets a check mark.
            orgsForLogin = (ArrayList<NameUidPairDTO>) getIntent().getSerializableExtra(KEY_ORG_LIST);
            orgListAdapter = new OrgListAdapter(this, R.layout.listrow_simple_checked, R.id.description, orgsForLogin, null);
        } else {
            orgListAdapter = new OrgListAdapter(this, R.layout.listrow_simple_checked, R.id.description, delegate.getAvailableOrgs(), delegate.getCurrentOrg().getUid());
        }
        orgListView.setAdapter(orgListAdapter);
        FlurryAgent.onPageView();
    }

    @Override
    public void setupActionBar() {}

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        FlurryAgent.logEvent("Switch Org");
        // Only the switch path shows a dialog, so dialog can stay null in login mode;
        // onSwitchOrgTaskFailed checks for that.
        if(!intentSource.equals("isFromLogin")) {
            dialog = ProgressDialog.show(this, "", "Switching Organization...", true);
        }

        Ln.d("Org selected.");
        if(intentSource.equals("isFromLogin")) {
            // The clicked view's tag is read as the org uid that OrgListAdapter stored on the row.
            ChooseOrgAtLoginTask chooseOrgTask = new ChooseOrgAtLoginTask(this, delegate, errorHandler, (String)(v).getTag(), null);
            chooseOrgTask.execute("true");
        } else {
            switchOrgTask = new SwitchOrgTask(this, delegate, errorHandler, (String)(v).getTag());
            switchOrgTask.execute();
        }
    }

    /**
     * Sends a broadcast message to all activities telling them to finish.
     */
    private void sendOrgSwitchedBroadcast() {
        Intent intent = new Intent("finishActivityBroadcast");
        intent.putExtra("broadcastAction", "finishActivityBroadcast");
        Ln.d("sending broadcast to finish activities.");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent); //send to all activities listening for this broadcast
    }

    private boolean isLauchedFromLogin() {
        return StringUtil.isNotEmpty(intentSource) && intentSource.equals("isFromLogin");
    }

    @Override
    public void onBackPressed() {
        // In login mode back is ignored, so the user must pick an organization to leave this
        // screen.
        if(!isLauchedFromLogin()) {
            super.onBackPressed();
        }
    }


    /**
     * Called when the child activity is finished.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK :
                //If this request was from an activity requiring authentication, continue executing it.
                if (requestCode == 1010) {
                    authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());
                }
                break;
            default :
                break;
        }
    }

    /**
     * Called when the org has been switched.
     */
    @Override
    public void onSwitchOrgTaskCompleted() {
        if(intentSource.equals("isFromLogin")) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Other activities are told to finish, and the cached lab reports and patient are
            // cleared, before the inbox is started for the new org.
            dialog.cancel();
            sendOrgSwitchedBroadcast(); //send a broadcast to all the activities so that they finish
            delegate.setLabReportList(null);
            delegate.clearPatient();
            Intent intent = new Intent(this, LabInboxActivity.class); //switching to a new activity
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called if switching the org fails.
     */
    @Override
    public void onSwitchOrgTaskFailed() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onAuthenticationRequired(int requestCode) {
        authenticationHandler.reauthenticate(requestCode);
    }

    @Override
    protected void onStop() {
        if (switchOrgTask != null) {
            // Only a task that is still pending or running counts as cancelled, because a finished
            // one has already reported its result. A cancelled AsyncTask does not call
            // onPostExecute, so no callback fires for it.
            switchCancelled = !switchOrgTask.getStatus().equals(AsyncTask.Status.FINISHED);
            switchOrgTask.cancel(true);
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A switch cancelled in onStop is started again when the screen returns; its dialog is
        // still shown.
        if (switchCancelled) {
            switchCancelled = false;
            // An AsyncTask can execute only once, so a fresh copy with the same org uid is
            // executed instead. The dialog from the first attempt stays up until that copy reports
            // back.
            switchOrgTask = (SwitchOrgTask) switchOrgTask.clone();
            switchOrgTask.execute();
        }
    }
}
