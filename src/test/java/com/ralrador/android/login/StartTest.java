/*
 * Drives the app from its splash screen to check which screen a launch ends on. With no flag
 * stored, the splash leads to the what's-new pager, whose forward button opens login and records
 * the flag in the default shared preferences. With the flag already set, the splash goes straight
 * to login. Both tests share splashThenNext, which idles past the splash and then follows the
 * activity it started.
 */
package com.ralrador.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.whatsnew.WhatsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity splashThenNext() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppDriver.idle(600);
        // The splash must already be finishing after the idle, so a wait that is too short fails
        // here and not later at the follow.
        assertTrue(splash.isFinishing());
        return AppDriver.follow(splash);
    }

    @Test
    public void firstRunGoesThroughWhatsNewToLogin() throws Exception {
        Activity whatsNew = splashThenNext();
        assertTrue(whatsNew instanceof WhatsNewActivity);
        assertNotNull(whatsNew.findViewById(R.id.pager));
        whatsNew.findViewById(R.id.forward_button).performClick();
        Activity login = AppDriver.follow(whatsNew);
        assertTrue(login instanceof LoginActivity);
        // The forward click must both open login and persist the flag, or the next launch would
        // show the pager again.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean(WhatsNewActivity.SHARED_PREF_VIEWED_WHATS_NEW, false));
    }

    @Test
    public void laterRunOpensLogin() throws Exception {
        // commit writes synchronously, so the flag is stored before the splash is built and reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(WhatsNewActivity.SHARED_PREF_VIEWED_WHATS_NEW, true).commit();
        Activity login = splashThenNext();
        assertTrue(login instanceof LoginActivity);
        // On a later run the username field starts empty.
        assertEquals("", ((EditText) login.findViewById(R.id.username)).getText().toString());
        assertNotNull(login.findViewById(R.id.password));
    }
}
