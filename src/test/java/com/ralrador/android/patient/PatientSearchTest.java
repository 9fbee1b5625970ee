/*
 * Searches patients through the app, both from the inbox's action-bar search and by starting the
 * search screen with text. It checks each result row by flattening the rows that PatientScreens
 * builds from the list adapter. Ages are matched with \d+y because they change over time.
 */
package com.ralrador.android.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.patientsearch.ClearableEditText;
import com.ralrador.android.patientsearch.PatientSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatientSearchTest extends AppDriver.StandInTest {

    @Test
    public void searchFromInboxListsMatchesAndOpensSummary() throws Exception {
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        AppDriver.pickMenu(inbox, "Search");
        // Picking Search dims the inbox with this overlay colour.
        assertEquals(0xAA000000, ((ColorDrawable) inbox.findViewById(R.id.overlay).getBackground()).getColor());
        long now = SystemClock.uptimeMillis();
        // A touch-down on the content dismisses the search, leaving no custom view in the action
        // bar.
        inbox.findViewById(R.id.container).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        assertNull(inbox.getActionBar().getCustomView());

        AppDriver.pickMenu(inbox, "Search");
        ClearableEditText entry = (ClearableEditText) inbox.findViewById(R.id.patientSearchEntry);
        assertEquals("Search Riverside Family Practice", entry.getHint().toString());
        // "Last, first-prefix" text narrows the match to one patient.
        entry.setText("Holloway, Mar");
        entry.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity search = AppDriver.open(AppDriver.started(inbox, PatientSearchActivity.class));
        ListView list = AppDriver.list(search);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        String found = PatientScreens.rows(list).replace('\n', ' ');
        // With newlines turned into spaces, the single row reads name, birth date, age and sex,
        // followed by the row separator.
        assertTrue(found, found.matches("Holloway, Margaret 03/14/58 \\d+y F \\|"));
        AppDriver.tap(list, 0);
        Intent summary = AppDriver.started(search, PatientSummaryActivity.class);
        assertEquals("PAT1001", summary.getStringExtra(PatientSummaryActivity.KEY_PATIENT_UID));
    }

    @Test
    public void lastNameAloneFindsTheOrgsPatientsAndNoMatchIsEmpty() throws Exception {
        AppDriver.logInFromStart("drsmith", "Welcome1");
        // A lowercase last name alone matches both patients, listed in order of first name.
        Intent intent = new Intent().putExtra(PatientSearchActivity.KEY_PATIENT_SEARCH_TEXT, "holloway");
        PatientSearchActivity search = Robolectric.buildActivity(PatientSearchActivity.class, intent).setup().get();
        ListView list = AppDriver.list(search);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        String found = PatientScreens.rows(list).replace('\n', ' ');
        assertTrue(found, found.matches("Holloway, James 07/30/56 \\d+y M \\|Holloway, Margaret 03/14/58 \\d+y F \\|"));

        EditText entry = (EditText) search.findViewById(R.id.patientSearchEntry);
        // The search entry is made the current focus before typing the next query.
        shadowOf(search).setCurrentFocus(entry);
        entry.setText("Zzz");
        entry.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PatientScreens.waitLoaded();
        // A query with no match still sets the adapter, now with no rows.
        assertEquals(0, list.getAdapter().getCount());
    }
}
