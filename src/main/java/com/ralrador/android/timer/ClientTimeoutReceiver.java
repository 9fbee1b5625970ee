/*
 * Handles a timeout broadcast in one of two ways. If the delegate reports a visible activity and
 * the screen is on, it re-sends the event as an in-process local broadcast. Otherwise it records
 * the timeout on the delegate with setTimedOut(true).
 */
package com.ralrador.android.timer;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.inject.Inject;
import com.ralrador.android.delegate.Delegate;

import roboguice.receiver.RoboBroadcastReceiver;
import roboguice.util.Ln;

public class ClientTimeoutReceiver extends RoboBroadcastReceiver{
	@Inject Delegate delegate;
	
	@Override
	protected void handleReceive(Context context, Intent intent) {
		// Both conditions must hold, so a visible activity behind an off screen still takes the
		// flag branch.
		if(delegate.isActivityVisible() && isScreenOn()){
			Ln.d("Timeout reached while Care360 is in the foreground. Sending broadcast message.");

			Intent clientTimeoutIntent = new Intent("clientTimeoutBroadcast");
			clientTimeoutIntent.putExtra("broadcastAction", "clientTimeoutBroadcast");
			LocalBroadcastManager.getInstance(delegate.getApplication()).sendBroadcast(clientTimeoutIntent);
		} else {
			Ln.d("Care360 is in the background, setting timeout flag");
			delegate.setTimedOut(true);
		}
	}
	
	private boolean isScreenOn(){
        PowerManager powermanager = (PowerManager) delegate.getApplication().getSystemService(Context.POWER_SERVICE);
        return powermanager.isScreenOn();
	}
}
