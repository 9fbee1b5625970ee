package com.ralrador.android.patient.allergies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.patient.PatientSummaryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** The allergy jobs: terminology and drug database at login, add an allergy, "No known" / "Unknown", demo. */
@RunWith(RobolectricTestRunner.class)
public class AllergiesTest extends AppDriver.StandInTest {

    /** The login brings the terminology (the pickers list it) and the drug database (the drug search reads it). */
    @Test
    public void loginLoadsTerminologyAndDrugDatabase() throws Exception {
        assertTrue(AppDriver.logInFromStart("drsmith", "Welcome1") instanceof LabInboxActivity);
        Activity add = openAddAllergy(openSummary("PAT1003"));
        assertEquals("[Mild, Moderate, Severe, Life threatening, Other]",
                rows(open(add, R.id.severity_container), R.id.description));
        assertEquals("[Allergy, Intolerance, Adverse reaction]", rows(open(add, R.id.event_type_container), R.id.description));
        Activity drugs = open(add, R.id.allergy_container);
        type(drugs, "pen");
        assertEquals("[pen, Penicillins, penicillin V potassium]", rows(drugs, R.id.drug_description));
    }

    /** A drug from the downloaded database, with event type, severity, reaction and notes, is saved and heads the list. */
    @Test
    public void addedAllergyIsSavedAndHeadsTheList() throws Exception {
        AppDriver.logInFromStart("drsmith", "Welcome1");
        Activity summary = openSummary("PAT1003");
        Activity add = openAddAllergy(summary);
        View save = add.findViewById(R.id.submit_menu_option);
        Activity drugs = open(add, R.id.allergy_container);
        type(drugs, "Kef");
        pick(add, drugs, 1);
        pick(add, open(add, R.id.event_type_container), 0);
        pick(add, open(add, R.id.severity_container), 2);
        Activity reactions = open(add, R.id.reaction_container);
        type(reactions, "rash");
        pick(add, reactions, 1);
        ((EditText) add.findViewById(R.id.notes_container).findViewById(R.id.text_entry)).setText("Since 2010");
        save.performClick();
        AppDriver.waitFor(add::isFinishing);
        AppDriver.returnResult(summary, add);
        ListView list = allergyList(summary);
        assertEquals("[Keflex, Sulfonamides (Category)]", rowsOf(list, R.id.allergy_description));
        assertEquals("[Severe, Moderate]", rowsOf(list, R.id.allergy_severity));
        assertEquals("[Since 2010, ]", rowsOf(list, R.id.allergy_notes));
        JsonNode saved = allergies(stub, "PAT1003").get(1);
        assertEquals("Keflex 2 10104 AL SV 271807003 782.1 Since 2010", saved.path("description").asText() + " "
                + saved.path("allergyClassification").asText() + " " + saved.path("multumDrugSynonymId").asText() + " "
                + saved.path("adverseEventType").asText() + " " + saved.path("severityCode").asText() + " "
                + saved.path("primaryReactionCode").asText() + " " + saved.path("reactionCode").asText() + " "
                + saved.path("allergyNote").asText());
    }

    /** "No known" and "Unknown" are confirmed in a dialog, recorded and shown alone; a second "No known" is a duplicate. */
    @Test
    public void noKnownAndUnknownAreRecorded() throws Exception {
        AppDriver.logInFromStart("drsmith", "Welcome1");
        Activity summary = openSummary("PAT1005");
        confirm(summary, R.id.no_known_button, "This records that the patient has no known allergies.");
        AppDriver.waitFor(() -> rowsOf(allergyList(summary), R.id.allergy_description).equals("[No Known Allergies]"));
        confirm(summary, R.id.unknown_button, "This records that the patient's allergies are unknown.");
        AppDriver.waitFor(() -> rowsOf(allergyList(summary), R.id.allergy_description).equals("[Unknown Allergies]"));
        assertEquals("Latex 0, No known 3, Unknown 4, ", recorded(stub, "PAT1005"));
        confirm(summary, R.id.no_known_button, "This records that the patient has no known allergies.");
        AppDriver.waitFor(() -> dialogText(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Duplicate Allergy"));
        assertEquals("Latex 0, No known 3, Unknown 4, ", recorded(stub, "PAT1005"));
    }

    /** In demo mode terminology, drug names and reactions come from the app itself, and the save is kept on the device. */
    @Test
    public void demoModeAddsAnAllergy() throws Exception {
        AppDriver.logInFromStart("demo", "any");
        Activity summary = openSummary("8a00969e10f7e0df0110feee7b9a044e");
        Activity add = openAddAllergy(summary);
        Activity drugs = open(add, R.id.allergy_container);
        type(drugs, "Lip");
        assertEquals("[Lip, Lipogen, Lipotriad, Lipoflavonoid, Liposyn II, Liposyn III, Lipitor, Lipofen]",
                rows(drugs, R.id.drug_description));
        pick(add, drugs, 6);
        Activity eventTypes = open(add, R.id.event_type_container);
        assertEquals("[Drug allergy, Drug intolerance, Food allergy]", rows(eventTypes, R.id.description));
        pick(add, eventTypes, 0);
        Activity severities = open(add, R.id.severity_container);
        assertEquals("[Mild, Moderate, Severe, Other]", rows(severities, R.id.description));
        pick(add, severities, 0);
        Activity reactions = open(add, R.id.reaction_container);
        type(reactions, "hiv");
        assertEquals("[Free Text: hiv, Urticaria, unspecified, Rash and other nonspecific skin eruption, Nausea alone]",
                rows(reactions, R.id.description));
        pick(add, reactions, 1);
        add.findViewById(R.id.submit_menu_option).performClick();
        AppDriver.waitFor(add::isFinishing);
        AppDriver.returnResult(summary, add);
        assertEquals("[Lipitor, Penicillin G, Sulfonamides (Category)]", rowsOf(allergyList(summary), R.id.allergy_description));
    }

    static Activity openSummary(String patientUid) throws Exception {
        Intent intent = new Intent().putExtra(PatientSummaryActivity.KEY_PATIENT_UID, patientUid);
        Activity summary = Robolectric.buildActivity(PatientSummaryActivity.class, intent).setup().get();
        AppDriver.waitFor(() -> allergyList(summary).getCount() > 0);
        return summary;
    }

    static Activity openAddAllergy(Activity summary) throws Exception {
        return open(summary, R.id.allergy_tab_container);
    }

    static ListView allergyList(Activity summary) {
        return (ListView) ((View) summary.findViewById(R.id.allergy_buttons_container).getParent())
                .findViewById(android.R.id.list);
    }

    static Activity open(Activity host, int control) throws Exception {
        host.findViewById(control).performClick();
        return AppDriver.follow(host);
    }

    /** Types into a search screen and waits for the answer to be listed below the free-text row. */
    static void type(Activity search, String text) throws Exception {
        ((EditText) search.findViewById(R.id.search_entry)).setText(text);
        AppDriver.waitFor(() -> AppDriver.list(search).getCount() > 1);
    }

    /** Taps a row of a picker, which hands its choice back to the host. */
    static void pick(Activity host, Activity picker, int row) {
        AppDriver.tap(AppDriver.list(picker), row);
        AppDriver.returnResult(host, picker);
    }

    /** Taps a control that asks to confirm, checks the dialog's message and presses OK. */
    private static void confirm(Activity activity, int control, String message) {
        activity.findViewById(control).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogText(dialog).endsWith(message));
        AppDriver.press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /** The texts of the given view in each row of the activity's list. */
    static String rows(Activity activity, int textId) {
        return rowsOf(AppDriver.list(activity), textId);
    }

    static String rowsOf(ListView list, int textId) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            out.add(((TextView) AppDriver.builtRow(list, i).findViewById(textId)).getText().toString());
        }
        return out.toString();
    }

    /** The texts that an alert dialog's own view shows (its title and message), one per line. */
    static String dialogText(AlertDialog dialog) {
        return String.join("\n", AppDriver.shownTexts(shadowOf(dialog).getView()));
    }

    static JsonNode allergies(StubServer stub, String patientUid) {
        return AppDriver.storedPatient(stub, patientUid).path("allergies");
    }

    /** Description and classification of each allergy the stand-in holds for the patient. */
    static String recorded(StubServer stub, String patientUid) {
        StringBuilder out = new StringBuilder();
        for (JsonNode a : allergies(stub, patientUid)) {
            out.append(a.path("description").asText()).append(' ').append(a.path("allergyClassification").asText()).append(", ");
        }
        return out.toString();
    }
}
