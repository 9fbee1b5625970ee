/*
 * Robolectric tests for the client inactivity timeout after a real login against the stub server.
 * Before each test the login runs, and the inbox is kept as a controller so that tests can move it
 * through pause, stop, start and resume. The shared shadow AlarmManager is used to check the
 * single armed alarm and to fire it. When the alarm fires with a screen visible, every screen but
 * the inbox finishes; with no screen visible, the next resume goes to login, and only once. Logout
 * clears the alarm.
 */
package com.ralrador.android.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class ClientTimeoutTest extends AppDriver.StandInTest {
    private ShadowAlarmManager alarms;
    private ActivityController<LabInboxActivity> inbox;

    @Before
    public void logIn() throws Exception {
        // The shadow of the application's AlarmManager holds every alarm the app schedules, so the
        // tests read and fire alarms through it.
        alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.logIn(login, "drsmith", "Welcome1");
        // The inbox is built from the intent that the login screen started, as a controller rather
        // than a bare activity.
        inbox = Robolectric.buildActivity(LabInboxActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        final ListView list = inbox.get().getListView();
        // Waits for the inbox list to fill, so the login's work has finished before any test runs.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    /** The alarm the finished tasks armed: one, 15 minutes ahead, a broadcast to the timeout receiver. */
    private ScheduledAlarm armed() {
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Counted from now, so time already spent allows a one-minute window: more than 840000 ms
        // and at most 900000 ms.
        long ahead = alarm.triggerAtTime - System.currentTimeMillis();
        assertTrue(ahead > 14 * 60000 && ahead <= 15 * 60000);
        assertEquals(ClientTimeoutReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    /** Class names of the screens the activity started since the last look. */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<String>();
        // Each call takes the oldest queued start off the queue, so a later call sees only starts
        // made after this one.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void firedWithScreenVisibleClosesAllButInboxAndLogoutCancels() throws Exception {
        AppDriver.pickMenu(inbox.get(), "Help");
        Activity help = AppDriver.follow(inbox.get());
        alarms.fireAlarm(armed());
        AppDriver.idle(100);
        assertTrue(help.isFinishing());
        assertFalse(inbox.get().isFinishing());
        // After firing, exactly one alarm is still armed with the same timing and target.
        armed();

        AppDriver.pickMenu(inbox.get(), "Logout");
        AppDriver.waitFor(() -> inbox.get().isFinishing());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(started(inbox.get()).contains(LoginActivity.class.getName()));
    }

    @Test
    public void firedWithNoScreenVisibleSendsNextResumeToLogin() throws Exception {
        // Pausing and stopping the inbox leaves no screen visible when the alarm fires.
        inbox.pause().stop();
        alarms.fireAlarm(armed());
        AppDriver.idle(100);
        assertFalse(inbox.get().isFinishing());
        // Drains earlier starts so that the next read sees only what the resume starts.
        started(inbox.get());

        inbox.start().resume();
        Intent next = shadowOf(inbox.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The mask checks that both flags are set and lets other flags be present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // A second resume must not start login again.
        inbox.pause().resume();
        assertFalse(started(inbox.get()).contains(LoginActivity.class.getName()));
    }
}
