/*
 * Lists the session's labs, with the current lab checked, and switches the session to the lab the
 * user taps. onCreate builds a LorLabListAdapter from the session's lab list and current lab. A
 * tap reads the lab's ps from the row's tag and runs LORSetupTask while a progress spinner shows.
 * Success closes with RESULT_OK, and failure shows a toast, closes, and passes the ApiError to the
 * error handler.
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
import com.ralrador.android.labs.labordering.dao.LORSetupTask;
import com.ralrador.android.patient.Patient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_selectlab)
public class SelectLabActivity extends Care360ListActivity implements LORSetupTask.ActivityCallback {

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

    private LorLabListAdapter labListAdapter;
    private LORSetupTask lorSetupTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is added, hence before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setProgressBarIndeterminateVisibility(false);
        setupActionBar();

        // Requires an existing session, because getLorSession is read twice without a null check.
        labListAdapter = new LorLabListAdapter(this, R.layout.listrow_lorlab, delegate.getLorSession().getLabList(),
                lorUtil, delegate.getLorSession().getLab());
        labListView.setAdapter(labListAdapter);
    }


    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Before the first tap, the inherited selection is seeded with the adapter's checked row,
        // or -1 if that row has not been drawn yet.
        if (currentlySelectedViewPosition == Care360ListActivity.NO_SELECTION) {
            currentlySelectedViewPosition = labListAdapter.viewCheckedPosition;
        }
        super.onListItemClick(l, v, position, id);
        markViewSelected(l, v, position);
        // The tag is the lab ps set by LorLabListAdapter.getView, so no lookup in the list is
        // needed.
        refreshLorData((String) v.getTag());
    }

    private void refreshLorData(String labPs) {
        setProgressBarIndeterminateVisibility(true);
        // A new task is built for each tap, with this activity as its callback.
        lorSetupTask = new LORSetupTask(this, delegate, patient, errorHandler, null);
        lorSetupTask.execute(labPs);
    }

    @Override
    public void setupActionBar() {
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(R.string.select_lab);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(labUpAction);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.show();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Only home is handled, and true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                transitionOut();
        }
        return true;
    }

    @Override
    public void onLORSetupTaskCompleted() {
        setProgressBarIndeterminateVisibility(false);
        setResult(RESULT_OK);
        finish();
        transitionOut();
    }

    @Override
    public void onLORSetupTaskFailed(ApiError error) {
        setProgressBarIndeterminateVisibility(false);
        Ln.e("Failed to change lab");
        Toast.makeText(this, "Failed to change lab", Toast.LENGTH_SHORT).show();
        finish();
        transitionOut();
        // Without setResult, the caller receives the default canceled result.
        errorHandler.handleError(error);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionOut();
    }

    /**
     * Used on every exit path, so leaving the screen always fades in the next screen and slides
     * this one out to the right.
     */
    private void transitionOut() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }


}
