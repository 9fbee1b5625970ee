/*
 * Ties an injected activity to two local broadcast actions: a client timeout and a request to
 * finish. register subscribes one lazily created receiver to both actions, and unregister detaches
 * that same receiver, so the two calls must be paired on the same instance. On a finish broadcast
 * the activity closes. On a timeout, any activity other than the lab inbox closes, while the lab
 * inbox instead arms a wake-up alarm fifteen minutes out that fires ClientTimeoutReceiver.
 */
package com.ralrador.android.broadcastmanager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.Time;

import com.google.inject.Inject;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.timer.ClientTimeoutReceiver;

import java.util.Calendar;
import java.util.TimeZone;

import roboguice.inject.ContextSingleton;
import roboguice.util.Ln;

@ContextSingleton
public class FullLifecycleBroadcastManager implements BroadcastManager {

    @Inject
    Activity activity;

    @Inject
    Delegate delegate;

    /**
     * Created on first use by getBroadcastReceiver and reused afterwards, which is what lets
     * unregister pass the same object that register added.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    public void register() {
        Ln.d("Registered " + activity.getClass().getSimpleName());
        IntentFilter clientTimeoutIntentFilter = new IntentFilter("clientTimeoutBroadcast");
        IntentFilter finishActivityIntentFilter = new IntentFilter("finishActivityBroadcast");

        // Both filters point at the one receiver, so the single unregisterReceiver call in
        // unregister removes both registrations.
        LocalBroadcastManager.getInstance(activity).registerReceiver(getBroadcastReceiver(), clientTimeoutIntentFilter);
        LocalBroadcastManager.getInstance(activity).registerReceiver(getBroadcastReceiver(), finishActivityIntentFilter);
    }

    @Override
    public void unregister() {
        Ln.d("Un-Registered " + activity.getClass().getSimpleName());
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(getBroadcastReceiver());
    }

    /**
     * The receiver dispatches on the intent action string, which must match the filters built in
     * register; any other action is only logged.
     */
    private BroadcastReceiver getBroadcastReceiver() {
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("clientTimeoutBroadcast")) {
                        Ln.d(activity.getClass().getSimpleName() + " Client timeout action received");
                        handleClientTimeout();
                    } else if (intent.getAction().equals("finishActivityBroadcast")) {
                        Ln.d(activity.getClass().getSimpleName() + " Finishing activity per broadcast");
                        activity.finish();
                    } else {
                        Ln.d(activity.getClass().getSimpleName() + " onReceive called for broadcast message, but no one listening.");
                    }
                }
            };
        }
        return broadcastReceiver;
    }

    protected void handleClientTimeout() {
        // Compares exact class names, so a subclass of the lab inbox activity would still be
        // finished rather than get the alarm.
        if (!activity.getClass().getName().equals(LabInboxActivity.class.getName()))
            activity.finish();
        else {
            Ln.d("Starting Client Timer");

            AlarmManager alarms = (AlarmManager) delegate.getApplication().getSystemService(Context.ALARM_SERVICE);
            Intent clientTimeoutAlarm = new Intent(delegate.getApplication(), ClientTimeoutReceiver.class);
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
            // receiver, so only the newest one stays live; logout in the action bar code builds
            // the same pending intent to cancel the alarm.
            PendingIntent clientTimeoutBroadcast = PendingIntent.getBroadcast(delegate.getApplication(), 0, clientTimeoutAlarm, PendingIntent.FLAG_CANCEL_CURRENT);

            Calendar updateTime = Calendar.getInstance();
            updateTime.setTimeZone(TimeZone.getTimeZone(Time.getCurrentTimezone()));
            // Example: armed at 10:00 local time, the alarm is due at 10:15, and RTC_WAKEUP wakes
            // the device to deliver it.
            updateTime.add(Calendar.MINUTE, 15);

            alarms.set(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), clientTimeoutBroadcast);
        }
    }
}
