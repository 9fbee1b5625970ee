package com.ralrador.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrador.android.login.LoginActivity;

import java.io.File;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Drives the app under Robolectric for the tests and for the start (StartApp). */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the server stand-in on a free port and points the app's server preference at it. */
    public static StubServer startServer() throws Exception {
        StubServer stub = new StubServer(new File(StubServer.DATA_FILE));
        stub.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("currentServerUrl", stub.baseUrl()).commit();
        return stub;
    }

    /** Runs the main looper, background tasks included, until the condition holds (or 20 s pass). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The activity that the given one started last, created and resumed; null when none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Types the credentials into the login screen and presses Go in the password field, as the user does, and runs
     * until the login walk ends: another screen is started, or the login screen shows a message or a dialog.
     */
    public static void logIn(final Activity login, String user, String password) throws Exception {
        ((EditText) login.findViewById(R.id.username)).setText(user);
        EditText field = (EditText) login.findViewById(R.id.password);
        shadowOf(login).setCurrentFocus(field);
        field.setText(password);
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || ((TextView) login.findViewById(R.id.errorMsg)).getVisibility() == View.VISIBLE
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)));
    }

    /** Logs in from a new login screen and returns the screen that the login opened (the inbox when it passes). */
    public static Activity logInFromStart(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, user, password);
        return follow(login);
    }

    /** The activity name and the texts that its screen shows. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (text.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod && text.getText().length() > 0) {
                shown = "********";
            }
            if (shown != null && shown.length() > 0) {
                out.append("  ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
