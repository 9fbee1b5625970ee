package com.ralrador.android.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrador.android.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the patient tests share: open a patient's summary, read dialogs and lists, pick menu items. */
final class PatientScreens {

    private PatientScreens() {
    }

    /** Logs in and opens the summary of the patient, as a search row or the inbox does; returns it loaded. */
    static PatientSummaryActivity openSummary(String user, String password, String patientUid) throws Exception {
        AppDriver.logInFromStart(user, password);
        Intent intent = new Intent().putExtra(PatientSummaryActivity.KEY_PATIENT_UID, patientUid);
        PatientSummaryActivity summary = Robolectric.buildActivity(PatientSummaryActivity.class, intent).setup().get();
        waitLoaded();
        return summary;
    }

    /** Runs until no progress dialog shows. */
    static void waitLoaded() throws Exception {
        AppDriver.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The texts a dialog shows. */
    static String dialogText(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The alert dialog shown last, or null. */
    static AlertDialog shownAlert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() ? (AlertDialog) d : null;
    }

    /** The texts of one list row as the list's adapter builds it. */
    static String row(AdapterView<?> list, int position) {
        StringBuilder out = new StringBuilder();
        texts(list.getAdapter().getView(position, null, list), out);
        return out.toString();
    }

    /** The next activity the given one started of that type, skipping others; null when none. */
    static Intent started(Activity from, Class<?> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Builds and shows the screen an intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps a dialog button and runs what it posts. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        AppDriver.idle(0);
    }

    /** Taps a list row. */
    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Picks the options-menu item with this title, as the user's tap does. */
    static void pickMenu(Activity activity, String title) {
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

    /** The action bar's navigation spinner. */
    static Spinner navigationSpinner(Activity activity) {
        return find(activity.getWindow().getDecorView(), Spinner.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
