/*
 * Fragment-based twin of the plain activity base class, with the same lifecycle wiring. The
 * broadcast manager is registered on start and unregistered on destroy, and the Delegate hears
 * about every pause and resume. One difference is that the Flurry session ends in onStop, not
 * onDestroy. A resume while the Delegate reports a timeout clears the flag and restarts the task
 * at the login screen.
 */
package com.ralrador.android;

import android.content.Intent;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.broadcastmanager.FullLifecycleBroadcastManager;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.login.LoginActivity;
import com.ralrador.android.robosherlock.RoboFragmentActivity;

import roboguice.util.Ln;

public abstract class Care360FragmentActivity extends RoboFragmentActivity
{
	public static final String ACTIVITY_INBOX = "Inbox";
	public static final String ACTIVITY_PATIENT = "Patient";

	public static final String BROADCAST_ACTION = "broadcastAction";
	public static final String BROADCAST_ACTION_CLIENT_TIMEOUT = "clientTimeoutBroadcast";
	public static final String BROADCAST_ACTION_FINISH_ACTIVITY = "finishActivityBroadcast";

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
        // Pairs with onStartSession in onStart, so each start and stop bracket one Flurry session.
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
		// Clearing the flag first means only the first resume after a timeout redirects; the two
		// flags replace the whole task with the login screen.
		if(delegate.isTimedOut())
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
}
