/*
 * Base for async tasks that keep the fields needed to rebuild and re-run them, with helpers for
 * status checks, parameter checks and the client timeout alarm.
 */
package com.ralrador.android.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.format.Time;

import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.timer.ClientTimeoutReceiver;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import roboguice.util.Ln;

// AsyncTasks by themselves cannot be run multiple times, so a task that has to be
// fired off again is cloned through this abstract class.
public abstract class CloneableTask<S, V, B> extends AsyncTask<S, V, B> {

    public Delegate delegate;
    public ApiClientErrorHandler errorHandler;
    public boolean isDemoMode;
    public String[] savedParams;
    public ApiError apiError;

    /**
     * Arms a wake-up alarm fifteen minutes from now that fires ClientTimeoutReceiver. Request code
     * 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent, so each call restarts the
     * countdown; at 10:00 local time it becomes due at 10:15.
     */
    public void startTimerForClientTimeout(Context context) {
        Ln.d("Starting Client Timer");

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent clientTimeoutAlarm = new Intent(context, ClientTimeoutReceiver.class);
        PendingIntent clientTimeoutBroadcast = PendingIntent.getBroadcast(context, 0, clientTimeoutAlarm, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar updateTime = Calendar.getInstance();
        updateTime.setTimeZone(TimeZone.getTimeZone(Time.getCurrentTimezone()));
        updateTime.add(Calendar.MINUTE, 15);

        alarms.set(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), clientTimeoutBroadcast);
    }

    /**
     * Params are kept only when non-empty, so a null or empty call leaves earlier saved params in
     * place.
     */
    public void setSavedParams(String[] params) {
        if (params != null && params.length > 0)
            savedParams = params;
    }

    /**
     * A covariant override of Object.clone, left abstract so each subclass builds its own copy; no
     * CloneNotSupportedException is declared.
     */
    @Override
    abstract public CloneableTask<S, V, B> clone();

    /**
     * 401 and 302 both mean the user must log in again; every other code, including 403, returns
     * false.
     */
    public boolean authenticationRequired(int statusCode) {
        return statusCode == 401 || statusCode == 302;
    }

    public boolean isEmpty(String[] string) {
        return string == null || string.length == 0;
    }

    @Override
    public String toString() {
        // Arrays.asList prints the params' contents instead of the array's identity; a null array
        // prints as null.
        return "CloneableTask{" +
                "savedParams=" + (savedParams == null ? null : Arrays.asList(savedParams)) +
                ", delegate=" + delegate +
                ", errorHandler=" + errorHandler +
                ", isDemoMode=" + isDemoMode +
                ", apiError=" + apiError +
                '}';
    }
}
