/*
 * Opens patient summaries and checks the pager's pages, their list rows and the navigation spinner
 * that moves between them. Pages are found by the tags FragmentPagerAdapter gives its fragments.
 * Spinner entries sit two places ahead of the pages, after Inbox and Patient, so a spinner
 * position minus two is the page shown. The tests also cover leaving during the load, a user
 * without prescription rights, the demo login, and the lab and medication detail screens.
 */
package com.ralrador.android.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.labs.inbox.LabReportTestResultsActivity;
import com.ralrador.android.patient.manage.ViewDemographicsActivity;
import com.ralrador.android.patient.medications.MedicationDetailActivity;
import com.ralrador.android.patientsearch.PatientSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PatientSummaryTest extends AppDriver.StandInTest {

    private static ViewPager pager(Activity summary) {
        return (ViewPager) summary.findViewById(R.id.pager);
    }

    /**
     * Titles are joined with single spaces and trimmed, so five pages compare as one
     * space-separated string.
     */
    private static String pageTitles(Activity summary) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager(summary).getAdapter().getCount(); i++) {
            titles.append(pager(summary).getAdapter().getPageTitle(i)).append(' ');
        }
        return titles.toString().trim();
    }

    private static Fragment page(PatientSummaryActivity summary, int position) {
        // FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<position>", so this
        // finds pages the pager has already created.
        return summary.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private static ListView pageList(PatientSummaryActivity summary, int position) {
        return ((ListFragment) page(summary, position)).getListView();
    }

    /** Every row of a page's list, as its adapter builds them. */
    private static String pageRows(PatientSummaryActivity summary, int position) {
        return PatientScreens.rows(pageList(summary, position));
    }

    /**
     * The comments page is a plain text view, not a list, so it is read separately.
     */
    private static String commentsShown(PatientSummaryActivity summary, int position) {
        return ((TextView) page(summary, position).getView().findViewById(R.id.comments)).getText().toString();
    }

    /**
     * Each entry is built as the dropdown shows it and followed by ", ", the last one included.
     */
    private static String spinnerEntries(Spinner spinner) {
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            entries.append(((TextView) spinner.getAdapter().getDropDownView(i, null, spinner)
                    .findViewById(R.id.primaryText)).getText()).append(", ");
        }
        return entries.toString();
    }

    @Test
    public void summaryShowsEveryPageAndTheSpinnerNavigates() throws Exception {
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1001");
        assertEquals("PROBLEMS ALLERGIES MEDICATIONS LABS COMMENTS", pageTitles(summary));
        // Onset shows at the precision stored: year only, month and year, or a full date.
        assertEquals("Type 2 diabetes mellitus without complications\nOnset: 2015\n|"
                + "Essential (primary) hypertension\nOnset: 03/2012\n|"
                + "Hyperlipidemia, unspecified\nOnset: 06/02/2018\n|", pageRows(summary, 0));
        String allergies = pageRows(summary, 1);
        assertTrue(allergies, allergies.startsWith("Penicillins (Category)\nSevere\nHives over trunk within an hour of the dose\n|Shellfish\nModerate\n|"));
        String meds = pageRows(summary, 2);
        assertTrue(meds, meds.startsWith("Metformin HCl\n1 tablet by mouth twice daily with meals; 3 refill(s)\nPrescribed 11/20/2026 ("));
        assertTrue(meds, meds.contains("|Aspirin\n1 tablet by mouth once daily\nReported 02/01/2026 ("));
        // All four medications are listed, though only two rows are checked by text.
        assertEquals(4, pageList(summary, 2).getAdapter().getCount());
        String labs = pageRows(summary, 3);
        // The first lab row may hold anything; the next two must be the panel rows in this order.
        assertTrue(labs, labs.matches("(?s)[^|]*\\|Basic Metabolic Panel\nCollected: 12/15/26, [^|]*\\|Hemoglobin A1c\nCollected: 12/15/26, .*"));
        assertEquals("Prefers morning appointments. Daughter Anne Holloway (217-555-0199) is the emergency contact.",
                commentsShown(summary, 4));

        Spinner spinner = AppDriver.navigationSpinner(summary);
        // Inbox, Patient, five page entries and then Demographics.
        assertEquals("Inbox, Patient, Problems, Allergies, Medications, Labs, Comments, Demographics, ", spinnerEntries(spinner));
        String patient = PatientScreens.row(spinner, 1);
        assertTrue(patient, patient.matches("Holloway, Margaret\n03/14/58 \\d+y F\n"));
        // Spinner position 5, Labs, shows page 3: the page is the position minus two.
        PatientScreens.navigate(summary, 5);
        assertEquals(3, pager(summary).getCurrentItem());
        // Demographics is not a page, so it starts its own activity.
        PatientScreens.navigate(summary, 7);
        assertNotNull(AppDriver.started(summary, ViewDemographicsActivity.class));
        PatientScreens.navigate(summary, 0);
        Intent inbox = AppDriver.started(summary, LabInboxActivity.class);
        // Inbox is brought back to the front rather than started on top.
        assertTrue((inbox.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void summaryLeftWhileLoadingLoadsOnReturn() throws Exception {
        AppDriver.logInFromStart("drsmith", "Welcome1");
        Intent intent = new Intent().putExtra(PatientSummaryActivity.KEY_PATIENT_UID, "PAT1001");
        ActivityController<PatientSummaryActivity> summary = Robolectric.buildActivity(PatientSummaryActivity.class, intent).setup();
        // Runs a full stop and restart before waiting, so the load that began before the stop must
        // still fill the pages.
        summary.pause().stop().restart().start().resume();
        PatientScreens.waitLoaded();
        assertTrue(pageRows(summary.get(), 0).startsWith("Type 2 diabetes mellitus without complications\n"));
    }

    @Test
    public void withoutPrescriptionRightsOnlyProblemsLabsAndComments() throws Exception {
        // Denies the PRESCRIPTION right on the stored user before logging in, so the login picks
        // up the change.
        for (JsonNode right : stub.user("drsmith").path("permissions")) {
            if (right.path("entity").asText().equals("PRESCRIPTION")) {
                ((ObjectNode) right).put("userPermission", false);
            }
        }
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1001");
        // Without the right, both allergies and medications pages are gone, and labs and comments
        // move to pages 1 and 2.
        assertEquals("PROBLEMS LABS COMMENTS", pageTitles(summary));
        assertTrue(pageRows(summary, 0).startsWith("Type 2 diabetes mellitus without complications\n"));
        assertTrue(pageRows(summary, 1).contains("|Hemoglobin A1c\n"));
        assertTrue(commentsShown(summary, 2).startsWith("Prefers morning appointments."));
        Spinner spinner = AppDriver.navigationSpinner(summary);
        assertEquals("Inbox, Patient, Problems, Labs, Comments, Demographics, ", spinnerEntries(spinner));
        // The offset of two still holds: positions 3 and 4 show pages 1 and 2, and position 5 is
        // now Demographics.
        PatientScreens.navigate(summary, 3);
        assertEquals(1, pager(summary).getCurrentItem());
        PatientScreens.navigate(summary, 4);
        assertEquals(2, pager(summary).getCurrentItem());
        PatientScreens.navigate(summary, 5);
        assertNotNull(AppDriver.started(summary, ViewDemographicsActivity.class));
    }

    @Test
    public void demoModeSummaryComesFromTheAssets() throws Exception {
        // The demo login is accepted with this password text, and its patients differ from the
        // backend's.
        Activity inbox = AppDriver.logInFromStart("demo", "any");
        AppDriver.pickMenu(inbox, "Search");
        EditText entry = (EditText) inbox.findViewById(R.id.patientSearchEntry);
        entry.setText("Whit");
        entry.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity search = AppDriver.open(AppDriver.started(inbox, PatientSearchActivity.class));
        ListView results = AppDriver.list(search);
        AppDriver.waitFor(() -> results.getAdapter() != null);
        assertTrue(PatientScreens.row(results, 0).startsWith("Whitfield, Nora\n"));
        AppDriver.tap(results, 0);
        PatientSummaryActivity summary = AppDriver.open(AppDriver.started(search, PatientSummaryActivity.class));
        PatientScreens.waitLoaded();
        assertEquals("PROBLEMS ALLERGIES MEDICATIONS LABS COMMENTS", pageTitles(summary));
        assertTrue(pageRows(summary, 0).startsWith("Type 2 diabetes mellitus\n"));
        assertTrue(pageRows(summary, 2).startsWith("Metformin HCl 500 mg tablet\n"));
        // Labs are only checked to have more than one row.
        assertTrue(pageList(summary, 3).getAdapter().getCount() > 1);
        assertEquals("Prefers morning appointments. Please call the home phone for lab results.", commentsShown(summary, 4));
        assertTrue(PatientScreens.row(AppDriver.navigationSpinner(summary), 1).startsWith("Whitfield, Nora\n"));
    }

    @Test
    public void recentLabOpensItsResults() throws Exception {
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1001");
        ListView labs = pageList(summary, 3);
        // Scans for the A1c row by index; if no row matches, the scan runs past the list's end and
        // fails there.
        int hba1c = 0;
        while (!PatientScreens.row(labs, hba1c).startsWith("Hemoglobin A1c\n")) {
            hba1c++;
        }
        AppDriver.tap(labs, hba1c);
        Activity results = AppDriver.open(AppDriver.started(summary, LabReportTestResultsActivity.class));
        PatientScreens.waitLoaded();
        String rows = PatientScreens.rows(AppDriver.list(results));
        assertTrue(rows, rows.startsWith("Hemoglobin A1c\nFinal\n"));
        // The result row shows the value with its H flag, then the reference range with units.
        assertTrue(rows, rows.contains("|Hemoglobin A1c\n7.2 H\n<5.7 %\n"));
    }

    /** The history leaves out only the shown prescription: the one of 08/15 has its own uid but the same version. */
    @Test
    public void medicationShowsDetailAndEarlierPrescriptions() throws Exception {
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1001");
        // Tapping the first medication row opens that medication's detail.
        AppDriver.tap(pageList(summary, 2), 0);
        MedicationDetailActivity detail = AppDriver.open(AppDriver.started(summary, MedicationDetailActivity.class));
        ListView history = AppDriver.list(detail);
        AppDriver.waitFor(() -> history.getAdapter() != null);
        assertEquals("Metformin HCl", ((TextView) detail.findViewById(R.id.med_name)).getText().toString());
        assertEquals("Metformin HCl 500 mg oral tablet", ((TextView) detail.findViewById(R.id.med_strength_desc)).getText().toString());
        assertEquals("1 tablet by mouth twice daily with meals; 3 refill(s)", ((TextView) detail.findViewById(R.id.med_sig)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.med_prescribed_date)).getText().toString().startsWith("Prescribed 11/20/2026 ("));
        // Two earlier prescriptions are listed, newest first, each with its own sig and refill
        // count.
        assertEquals(2, history.getAdapter().getCount());
        assertTrue(PatientScreens.row(history, 0).startsWith("Metformin HCl 500 mg oral tablet\n1 tablet by mouth twice daily with meals; 2 refill(s)\nPrescribed 08/15/2026 ("));
        assertTrue(PatientScreens.row(history, 1).startsWith("Metformin HCl 500 mg oral tablet\n1 tablet by mouth once daily with breakfast; 2 refill(s)\nPrescribed 05/10/2026 ("));
    }
}
