/*
 * Waits one second off the main thread, then hands the requested value back to the callback on the
 * main thread; an interrupted sleep just ends early. Only the first argument is used, and it is
 * returned unchanged.
 */
package com.ralrador.android.common;

import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;

public class KeyboardTimerTask extends AsyncTask<Long, Void, Long> {


    public interface ActivityCallback {
        public void keyboardTimerReached(long timeRequested);
    }

    ActivityCallback activityCallback;

    public KeyboardTimerTask(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    @Override
    protected Long doInBackground(Long... timeRequested) {
        try {
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) { }
        return timeRequested[0];
    }

    @Override
    protected void onPostExecute(Long originalTime) {
        super.onPostExecute(originalTime);
        activityCallback.keyboardTimerReached(originalTime);
    }
}
