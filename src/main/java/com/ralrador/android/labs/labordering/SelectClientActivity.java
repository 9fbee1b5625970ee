/*
 * Lists the clients of the current session, with the current client checked, and switches the
 * session to the client the user taps. onCreate builds the list from the session, and a tap marks
 * the row and runs ClientTask with the client's number and name while a progress spinner shows.
 * Success closes with RESULT_OK. Failure shows a toast and closes without setting a result. The
 * home button and back close with the same fade and slide-out transition.
 */
package com.ralrador.android.labs.labordering;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dao.ClientTask;
import com.ralrador.android.labs.labordering.dtos.ClientDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_selectclient)
public class SelectClientActivity extends Care360ListActivity implements ClientTask.ActivityCallback {

    @Inject
    Delegate delegate;

    @Inject
    LorUtil lorUtil;

    @Inject
    Patient patient;

    @InjectView(android.R.id.list)
    ListView labListView;

    @InjectResource(R.drawable.ic_action_labflask)
    Drawable labUpAction;

    @Inject
    ApiClientErrorHandler errorHandler;

    private LorClientListAdapter clientListAdapter;
    private ClientTask lorClientTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is added, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        // The spinner stays hidden until a client is tapped.
        setProgressBarIndeterminateVisibility(false);
        setupActionBar();

        // Requires a session with a client list, because getLorSession is read without a null
        // check.
        clientListAdapter = new LorClientListAdapter(this, R.layout.listrow_simple_checked, delegate.getLorSession().getClientList(), delegate.getLorSession().getClient());
        labListView.setAdapter(clientListAdapter);
    }


    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Before the first tap on this screen, the inherited selection is seeded with the row the
        // adapter drew as checked, or -1 if that row has not been drawn.
        if (currentlySelectedViewPosition == Care360ListActivity.NO_SELECTION) {
            currentlySelectedViewPosition = clientListAdapter.viewCheckedPosition;
        }
        super.onListItemClick(l, v, position, id);
        markViewSelected(l, v, position);
        ClientDTO client = (ClientDTO) l.getItemAtPosition(position);
        // The client's number and name are passed in that order as the task's arguments.
        refreshLorData(client.getNumber(), client.getName());
    }

    private void refreshLorData(String clientNumber, String clientName) {
        setProgressBarIndeterminateVisibility(true);
        // A new task is built for each tap, with this activity as the callback and the current
        // session passed in.
        lorClientTask = new ClientTask(this, delegate, patient, delegate.getLorSession(), errorHandler, null);
        lorClientTask.execute(clientNumber, clientName);
    }

    @Override
    public void setupActionBar() {
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(R.string.select_client);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(labUpAction);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.show();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Only home is handled, but true is returned for every item, so other items are consumed
        // without action.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                // The transition is set right after finish so it applies to this activity's exit.
                transitionOut();
        }
        return true;
    }

    @Override
    public void onLORClientTaskCompleted() {
        setProgressBarIndeterminateVisibility(false);
        setResult(RESULT_OK);
        finish();
        transitionOut();
    }

    @Override
    public void onLORClientTaskFailed() {
        setProgressBarIndeterminateVisibility(false);
        Ln.e("Failed to change client");
        Toast.makeText(this, "Failed to change client", Toast.LENGTH_SHORT).show();
        // No setResult happens here, so the caller gets the default canceled result.
        finish();
        transitionOut();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionOut();
    }

    private void transitionOut() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }


}
