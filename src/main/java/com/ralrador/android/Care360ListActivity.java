/*
 * List-screen base that wires the lifecycle in the same way as the other bases. It registers the
 * broadcast manager and starts Flurry on start, ends Flurry on stop and unregisters on destroy. A
 * timed-out session is sent to the login screen on resume. It also tracks the clicked row:
 * onListItemClick shifts the current position into the previous one. markViewSelected then uses
 * that pair to hide the old row's checked_indicator and show the new one.
 */
package com.ralrador.android;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.broadcastmanager.FullLifecycleBroadcastManager;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.login.LoginActivity;
import com.ralrador.android.robosherlock.RoboListActivity;

import roboguice.util.Ln;

public abstract class Care360ListActivity extends RoboListActivity
{
    public static final String ACTIVITY_INBOX = "Inbox";
    public static final String ACTIVITY_PATIENT = "Patient";

    public static final String BROADCAST_ACTION = "broadcastAction";
    public static final String BROADCAST_ACTION_CLIENT_TIMEOUT = "clientTimeoutBroadcast";
    public static final String BROADCAST_ACTION_FINISH_ACTIVITY = "finishActivityBroadcast";
    /**
     * Sentinel for no row chosen yet; both position fields start here until the first click.
     */
    public static final int NO_SELECTION = -1;
    public int currentlySelectedViewPosition = NO_SELECTION;
    public int previouslySelectedViewPosition = NO_SELECTION;
    @Inject
    FullLifecycleBroadcastManager fullLifecycleBroadcastManager;
    @Inject
    public Delegate delegate;


    @Override
    protected void onStart()
    {
        super.onStart();
        Ln.d(getClass().getSimpleName() + " onStart.");
        fullLifecycleBroadcastManager.register();
        FlurryAgent.onStartSession(this, delegate.getFlurryKey());
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        delegate.activityPaused();
        Ln.d(getClass().getSimpleName() + " onPause.");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Ln.d(getClass().getSimpleName() + " onStop.");
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Ln.d(getClass().getSimpleName() + " onDestroy.");
        fullLifecycleBroadcastManager.unregister();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        delegate.activityResumed();
        if (delegate.isTimedOut())
        {
            delegate.setTimedOut(false);
            Intent goToLoginScreen = new Intent(this, LoginActivity.class);
            goToLoginScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            goToLoginScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(goToLoginScreen);
        }
        Ln.d(getClass().getSimpleName() + " onResume.");
    }

    public abstract void setupActionBar();

    @Override
    protected void onListItemClick(final ListView l, final View v, final int position, final long id)
    {
        super.onListItemClick(l, v, position, id);
        // Order matters: the old current position must be saved before it is overwritten, or
        // markViewSelected could not find the row to unhighlight.
        previouslySelectedViewPosition = currentlySelectedViewPosition;
        currentlySelectedViewPosition = position;
    }

    public void markViewSelected(ListView listView, View selectedView, int selectedViewPosition)
    {
        // Nothing to clear on the first selection.
        if (previouslySelectedViewPosition != NO_SELECTION)
        {
            // Only on-screen rows exist as ListView children, so an off-screen previous row is
            // skipped rather than looked up.
            if (isItemVisibleInListView(listView, previouslySelectedViewPosition))
            {
                // Children are indexed from the first visible row: with first visible position 10
                // and previous position 12, the child at index 2 is used.
                View previouslySelectedItem = listView.getChildAt(previouslySelectedViewPosition - listView.getFirstVisiblePosition());
                View viewHighlighter = previouslySelectedItem.findViewById(R.id.checked_indicator);
                viewHighlighter.setVisibility(View.INVISIBLE);
            }
        }

        // The new row is highlighted through the view passed in, not by position lookup.
        View viewHighlighter = selectedView.findViewById(R.id.checked_indicator);
        viewHighlighter.setVisibility(View.VISIBLE);
    }

    public int getSelectedPosition()
    {
        return currentlySelectedViewPosition;
    }

    private boolean isItemVisibleInListView(final ListView listView, int position)
    {
        // Both ends are inclusive: with rows 3 to 7 on screen, positions 3 and 7 count as visible
        // and 8 does not.
        if (position >= listView.getFirstVisiblePosition() && position <= listView.getLastVisiblePosition())
        {
            return true;
        }
        return false;
    }
}
