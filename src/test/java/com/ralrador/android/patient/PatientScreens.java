package com.ralrador.android.patient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.AdapterView;

import com.ralrador.android.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the patient tests share: open a patient's summary, read its lists, move through its pages. */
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

    /** The texts of one list row as the list's adapter builds it. */
    static String row(AdapterView<?> list, int position) {
        return AppDriver.texts(AppDriver.builtRow(list, position));
    }

    /** The texts of every row of the list, each row ended by "|". */
    static String rows(AdapterView<?> list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.append(row(list, i)).append('|');
        }
        return rows.toString();
    }

    /** Picks the entry of the navigation spinner at the position. */
    static void navigate(Activity summary, int position) {
        AppDriver.navigationSpinner(summary).setSelection(position);
        AppDriver.idle(100);
    }
}
