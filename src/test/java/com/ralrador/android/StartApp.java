package com.ralrador.android;

import android.app.Activity;

import com.ralrador.android.login.LoginActivity;
import com.ralrador.android.login.SplashScreenActivity;
import com.ralrador.android.whatsnew.WhatsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start (README command 2), not a test: launches the launcher activity under Robolectric against the
 * server stand-in, follows each activity that is started and prints each screen, down to the login screen.
 * With -Dlogin=user:password it then logs in and goes on to the screens that follow.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer stub = AppDriver.startServer();
        System.out.println("server stand-in at " + stub.baseUrl());
        Activity current = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        System.out.print(AppDriver.screen(current));
        AppDriver.idle(600);
        while ((current = AppDriver.follow(current)) != null) {
            settle();
            System.out.print(AppDriver.screen(current));
            if (current instanceof WhatsNewActivity) {
                current.findViewById(R.id.forward_button).performClick();
            } else if (current instanceof LoginActivity) {
                String login = System.getProperty("login");
                if (login == null || login.isEmpty()) {
                    break;
                }
                AppDriver.logIn(current, login.split(":", 2)[0], login.split(":", 2)[1]);
                System.out.print(AppDriver.screen(current));
            }
        }
        stub.stop();
    }

    /** Lets the screen's own tasks finish, as a user watching it would wait. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
