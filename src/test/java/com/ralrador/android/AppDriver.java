package com.ralrador.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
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

    /** Base of the tests that run against the server stand-in: it is started before each test and stopped after it. */
    public abstract static class StandInTest {
        protected StubServer stub;

        @Before
        public void startStandIn() throws Exception {
            stub = startServer();
        }

        @After
        public void stopStandIn() {
            if (stub != null) {
                stub.stop();
            }
        }
    }

    /** The patient record that the stand-in holds under the uid; null when none. */
    public static JsonNode storedPatient(StubServer stub, String patientUid) {
        for (JsonNode p : stub.data().path("patients")) {
            if (patientUid.equals(p.path("patientUid").asText())) {
                return p;
            }
        }
        return null;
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
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /** Builds and shows the screen that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The next activity that the given one started of that type, skipping others; null when none. */
    public static Intent started(Activity from, Class<?> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Hands the result that the finished child screen set back to the screen that started it, as the system does. */
    public static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Picks the options-menu item with this title, as the user's tap does. */
    public static void pickMenu(Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                if (!item.isEnabled()) {
                    throw new AssertionError("menu item " + title + " is disabled");
                }
                activity.onMenuItemSelected(0, item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The alert dialog shown last while it shows (progress dialogs aside), or null. */
    public static AlertDialog shownAlert() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing() ? (AlertDialog) latest : null;
    }

    /** The texts that the dialog shows, buttons included, one per line. */
    public static String dialogText(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** Taps a button of the dialog and runs what it posts. */
    public static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(0);
    }

    /** The screen's list (android.R.id.list). */
    public static ListView list(Activity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    /** The row for the list position as the list's adapter builds it now. */
    public static View builtRow(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The row that the list shows at the position, or as its adapter builds it when the list shows none there. */
    public static View shownRow(AdapterView<?> list, int position) {
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        return shown != null ? shown : builtRow(list, position);
    }

    /** Taps the row at the position as the user does and runs what it posts. */
    public static void tap(AdapterView<?> list, int position) {
        list.performItemClick(shownRow(list, position), position, list.getItemIdAtPosition(position));
        idle(10);
    }

    /** The action bar's navigation spinner. */
    public static Spinner navigationSpinner(Activity activity) {
        return find(activity.getWindow().getDecorView(), Spinner.class, spinner -> true);
    }

    /** The view of the tree that shows this text; null when none. */
    public static View viewWithText(View view, String text) {
        return find(view, TextView.class, shown -> text.contentEquals(shown.getText()));
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
                || shownAlert() != null);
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
        for (String shown : shownTexts(activity.getWindow().getDecorView())) {
            out.append("  ").append(shown).append('\n');
        }
        return out.toString();
    }

    /** The texts that the view shows, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (String shown : shownTexts(view)) {
            out.append(shown).append('\n');
        }
        return out.toString();
    }

    /**
     * The texts that the view and the views in it show, in order: hidden views and empty texts left out, an empty
     * field's hint in its place, a typed password masked.
     */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
