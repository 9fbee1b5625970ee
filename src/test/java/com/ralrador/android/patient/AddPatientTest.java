/*
 * Adds patients through the real add form, reached from the inbox search bar, against the shared
 * test backend whose stored JSON the tests read back through stub.data(). fillRequired completes
 * the four required inputs: it types both names, sets the birth date through the date picker
 * dialog and picks sex in a separate activity whose result is returned to the form. save then
 * picks the Save menu item. Each test checks what is stored after that, then checks the screen the
 * form leads to, or the alert that stops the save.
 */
package com.ralrador.android.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.patient.manage.AddPatientActivity;
import com.ralrador.android.patient.manage.SelectSexActivity;
import com.ralrador.android.patientsearch.PatientSearchActivity;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddPatientTest extends AppDriver.StandInTest {

    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreZone can put back the zone the JVM had.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // TimeZone.setDefault is JVM-wide, so without this step the shifted zone would leak into
        // every later test in the run.
        TimeZone.setDefault(zone);
    }

    /**
     * Counts stored patients whose first and last names both match exactly. A missing "patients"
     * array yields zero, because Jackson's path returns a missing node that iterates as empty.
     */
    private int stored(String first, String last) {
        int count = 0;
        for (JsonNode p : stub.data().path("patients")) {
            if (first.equals(p.path("firstName").asText()) && last.equals(p.path("lastName").asText())) {
                count++;
            }
        }
        return count;
    }

    /** Opens the add form from the inbox's search bar, as the user does. */
    private static AddPatientActivity openAddForm(Activity inbox) throws Exception {
        AppDriver.pickMenu(inbox, "Search");
        inbox.findViewById(R.id.add_patient).performClick();
        return AppDriver.open(AppDriver.started(inbox, AddPatientActivity.class));
    }

    /**
     * Each form field is a container layout whose EditText carries the shared id text_entry, so
     * the container id picks the field.
     */
    private static void type(Activity form, int container, String text) {
        ((EditText) form.findViewById(container).findViewById(R.id.text_entry)).setText(text);
    }

    private static boolean saveEnabled(Activity form) {
        AppDriver.idle(0);
        // The Save item's enabled state is the form's signal that all required fields are filled.
        return shadowOf(form).getOptionsMenu().findItem(R.id.save_patient_menu_item).isEnabled();
    }

    /** Fills the four required fields: names typed, birth date through the date picker, sex through its list. */
    private static void fillRequired(AddPatientActivity form, String first, String last, int year, int month, int day)
            throws Exception {
        type(form, R.id.first_name_container, first);
        type(form, R.id.last_name_container, last);
        form.findViewById(R.id.dob_container).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so a month argument of 4 is shown later as "05".
        picker.updateDate(year, month, day);
        AppDriver.press(picker, DialogInterface.BUTTON_POSITIVE);
        form.findViewById(R.id.sex_container).performClick();
        Intent pick = AppDriver.started(form, SelectSexActivity.class);
        SelectSexActivity sex = AppDriver.open(pick);
        // Row 1 of the sex list is the choice stored as gender "F", as the first test asserts.
        AppDriver.tap(AppDriver.list(sex), 1);
        // Hands the sex activity's result back to the form, as the system would when that activity
        // finishes.
        AppDriver.returnResult(form, sex);
    }

    private static void save(Activity form) {
        AppDriver.idle(0);
        AppDriver.pickMenu(form, "Save");
    }

    @Test
    public void addedPatientOpensItsSummaryAndIsFound() throws Exception {
        // A device zone whose local time of day now falls on another day in GMT: the picked birth date must not move.
        TimeZone.setDefault(TimeZone.getTimeZone(ZonedDateTime.now(ZoneOffset.UTC).getHour() < 12 ? "Etc/GMT+12" : "Etc/GMT-14"));
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        AddPatientActivity form = openAddForm(inbox);
        assertFalse(saveEnabled(form));
        type(form, R.id.first_name_container, "Ada");
        type(form, R.id.last_name_container, "Newman");
        // Names alone are not enough for the form to enable Save; birth date and sex are also
        // required.
        assertFalse(saveEnabled(form));
        // Retypes the same names and then adds the two remaining required fields.
        fillRequired(form, "Ada", "Newman", 1990, 4, 20);
        assertEquals("05/20/1990", ((android.widget.TextView) form.findViewById(R.id.dob_container)
                .findViewById(R.id.select_entry)).getText().toString());
        assertTrue(saveEnabled(form));
        type(form, R.id.phone_container, "(217) 555-0100");
        type(form, R.id.zip_container, "62701-1234");
        save(form);
        // Saving posts to the backend, so the test waits until the form finishes before it reads
        // the stored data.
        AppDriver.waitFor(() -> form.isFinishing());
        // Keeps the last patient with this last name; if there is none, added stays null and the
        // next assertion throws.
        JsonNode added = null;
        for (JsonNode p : stub.data().path("patients")) {
            if (p.path("lastName").asText().equals("Newman")) {
                added = p;
            }
        }
        assertEquals("1990-05-20", added.path("dob").asText());
        // A stored "F" confirms that the sex picked at row 1 reached the backend.
        assertEquals("F", added.path("gender").asText());
        assertEquals("62701-1234", added.path("primaryZipCode").asText());

        // After adding, the form starts the new patient's summary; opening that intent checks the
        // summary built from the stored record.
        PatientSummaryActivity summary = AppDriver.open(AppDriver.started(form, PatientSummaryActivity.class));
        PatientScreens.waitLoaded();
        String shown = AppDriver.screen(summary);
        assertTrue(shown, shown.contains("Newman, Ada"));
        assertTrue(shown, shown.contains("No problems present"));
        assertTrue(shown, shown.contains("No medications present"));
        assertTrue(shown, shown.contains("No comments present"));

        // The search screen is started directly with the search text as an extra, checking that
        // the new patient is found.
        Intent search = new Intent().putExtra(PatientSearchActivity.KEY_PATIENT_SEARCH_TEXT, "Newman, Ada");
        PatientSearchActivity results = Robolectric.buildActivity(PatientSearchActivity.class, search).setup().get();
        ListView list = AppDriver.list(results);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // Search rows show the birth date with a two-digit year.
        assertTrue(PatientScreens.row(list, 0).startsWith("Newman, Ada\n05/20/90\n"));
    }

    @Test
    public void phoneAndZipChecksStopTheSave() throws Exception {
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        AddPatientActivity form = openAddForm(inbox);
        fillRequired(form, "Ben", "Ortiz", 1980, 0, 2);
        // Each case holds the phone text, the ZIP text and the expected start of the alert text.
        // An empty field passes its own check. When both fields are wrong, the ZIP message is
        // shown. An unhyphenated nine-digit ZIP gets its own message.
        String[][] cases = {
            {"555-0100", "", "Invalid Phone\nPhone number must be 10 digits, .e.g 9999999999 or (999) 999-9999\n"},
            {"21755501001", "", "Invalid Phone\n"},
            {"", "6270", "Invalid ZIP\nZip must be 5 or 9 digit format, 99999 or 99999-9999\n"},
            {"", "62701-12", "Invalid ZIP\nZip must be 5 or 9 digit format, 99999 or 99999-9999\n"},
            {"", "6270-1", "Invalid ZIP\nZip must be 5 or 9 digit format, 99999 or 99999-9999\n"},
            {"", "627011234", "Invalid ZIP\nZip must be valid 9 digit format: 99999-9999\n"},
            {"", "6270-11234", "Invalid ZIP\nZip must be valid 9 digit format: 99999-9999\n"},
            {"555-0100", "6270", "Invalid ZIP\n"},
        };
        // Each case dismisses the alert and checks that the form is still open, so later cases
        // retype into the same form.
        for (String[] c : cases) {
            type(form, R.id.phone_container, c[0]);
            type(form, R.id.zip_container, c[1]);
            save(form);
            AlertDialog alert = AppDriver.shownAlert();
            String text = AppDriver.dialogText(alert);
            assertTrue(c[0] + "/" + c[1] + ": " + text, text.startsWith(c[2]));
            AppDriver.press(alert, DialogInterface.BUTTON_POSITIVE);
            assertFalse(form.isFinishing());
        }
        // No failed case reached the backend.
        assertEquals(0, stored("Ben", "Ortiz"));
        // Ten bare digits and a five-digit ZIP both pass, so this save is the one that stores the
        // patient.
        type(form, R.id.phone_container, "2175550100");
        type(form, R.id.zip_container, "62701");
        save(form);
        AppDriver.waitFor(() -> form.isFinishing());
        assertEquals(1, stored("Ben", "Ortiz"));
    }

    @Test
    public void nameOutsideLatin1IsStoredAsTyped() throws Exception {
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        AddPatientActivity form = openAddForm(inbox);
        fillRequired(form, "Łucja", "Wiśniewska", 1985, 6, 1);
        save(form);
        AppDriver.waitFor(() -> form.isFinishing());
        // The exact-match count shows that the non-Latin-1 letters are stored unchanged.
        assertEquals(1, stored("Łucja", "Wiśniewska"));
    }

    @Test
    public void duplicateNameAndBirthDateAsksBeforeAdding() throws Exception {
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        AddPatientActivity form = openAddForm(inbox);
        // These name and birth-date values match a patient already stored, which is why save
        // raises the duplicate alert.
        fillRequired(form, "Margaret", "Holloway", 1958, 2, 14);
        save(form);
        AppDriver.waitFor(() -> AppDriver.shownAlert() != null);
        AlertDialog alert = AppDriver.shownAlert();
        assertEquals("Duplicate Patient Alert\nThis may cause a duplicate patient. Would you like to add anyway or cancel the add?\n",
                AppDriver.dialogText(alert).replaceAll("(Add|Cancel)\n", ""));
        // The negative button cancels: the form closes, no summary is started and the stored count
        // stays at the single earlier record.
        AppDriver.press(alert, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(form.isFinishing());
        assertNull(AppDriver.started(form, PatientSummaryActivity.class));
        assertEquals(1, stored("Margaret", "Holloway"));

        // The add button is clicked on the inbox again without picking Search, reusing the bar
        // that the first openAddForm opened.
        inbox.findViewById(R.id.add_patient).performClick();
        AddPatientActivity again = AppDriver.open(AppDriver.started(inbox, AddPatientActivity.class));
        fillRequired(again, "Margaret", "Holloway", 1958, 2, 14);
        save(again);
        AppDriver.waitFor(() -> AppDriver.shownAlert() != null);
        // The positive button adds anyway, giving two records with the same name and a summary for
        // the new one.
        AppDriver.press(AppDriver.shownAlert(), DialogInterface.BUTTON_POSITIVE);
        AppDriver.waitFor(() -> again.isFinishing());
        assertEquals(2, stored("Margaret", "Holloway"));
        assertNotNull(AppDriver.started(again, PatientSummaryActivity.class));
    }
}
