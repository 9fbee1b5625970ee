package com.ralrador.android.labs.labordering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.login.LoginActivity;
import com.ralrador.android.patient.PatientSummaryActivity;
import com.ralrador.android.patient.PatientSummaryTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import roboguice.RoboGuice;

/** Drives the lab-order screens for the tests: the patient's Labs page, the grids, search and results. */
final class LabOrderDriver {

    private LabOrderDriver() {
    }

    static Delegate delegate() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(Delegate.class);
    }

    /** The patient summary of the patient, loaded. */
    static PatientSummaryActivity summary(String patientUid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientSummaryActivity.class);
        intent.putExtra(PatientSummaryActivity.KEY_PATIENT_UID, patientUid);
        final PatientSummaryActivity summary = Robolectric.buildActivity(PatientSummaryActivity.class, intent).setup().get();
        AppDriver.waitFor(() -> delegate().getLastExecutedTask() instanceof PatientSummaryTask);
        return summary;
    }

    /** Taps the Labs page's write-lab-order button and runs the lab-order screen until its setup has answered. */
    static LabOrderActivity open(PatientSummaryActivity summary) throws Exception {
        return openWithController(summary).get();
    }

    /** As open, keeping the screen's controller, so that a test can turn the screen. */
    static ActivityController<LabOrderActivity> openWithController(PatientSummaryActivity summary) throws Exception {
        summary.findViewById(R.id.write_lab_order).performClick();
        ActivityController<LabOrderActivity> controller = Robolectric.buildActivity(LabOrderActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup();
        final LabOrderActivity order = controller.get();
        AppDriver.waitFor(() -> order.findViewById(R.id.submit_menu_option).isEnabled() || AppDriver.shownAlert() != null);
        return controller;
    }

    /** Logs the user in; the inbox that the login starts is left unbuilt. */
    static void logIn(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.logIn(login, user, password);
        if (shadowOf(login).getNextStartedActivity() == null) {
            throw new AssertionError("login failed: " + AppDriver.screen(login));
        }
    }

    /** Logs the user in and opens a lab order for the patient from the Labs page. */
    static LabOrderActivity open(String user, String password, String patientUid) throws Exception {
        logIn(user, password);
        return open(summary(patientUid));
    }

    static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    static GridLayoutFragment grids(FragmentActivity order, int fragmentId) {
        return (GridLayoutFragment) order.getSupportFragmentManager().findFragmentById(fragmentId);
    }

    /** The list of one page of the diagnosis or test grids. */
    static ListView grid(FragmentActivity order, int fragmentId, int page) {
        GridFragment fragment = (GridFragment) grids(order, fragmentId).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
        return fragment.getListView();
    }

    /** The texts of all the list's rows. */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(AppDriver.texts(AppDriver.shownRow(list, i)));
        }
        return out.toString();
    }

    /** Runs the action and then the app until it has finished another task. */
    static void andWait(Runnable action) throws Exception {
        final CloneableTask<String, Void, Boolean> before = delegate().getLastExecutedTask();
        action.run();
        AppDriver.waitFor(() -> delegate().getLastExecutedTask() != before);
    }

    static void tapAndWait(final ListView list, final int position) throws Exception {
        andWait(() -> AppDriver.tap(list, position));
    }

    /** Touches the view (the diagnosis and test tabs and the search button react to touches). */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.idle(10);
    }

    /** Opens search, types the text and presses Search; returns the result list once shown. */
    static ListView search(LabOrderActivity order, String text) throws Exception {
        touch(order.findViewById(R.id.search_indicator));
        EditText entry = (EditText) order.findViewById(R.id.search_entry);
        entry.setText(text);
        entry.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final SearchFragment search = (SearchFragment) order.getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        AppDriver.waitFor(() -> search.getListAdapter() != null);
        return search.getListView();
    }

}
