package com.ralrador.android.labs.inbox;

import static com.ralrador.android.AppDriver.builtRow;
import static com.ralrador.android.labs.inbox.LabScreens.headers;
import static com.ralrador.android.labs.inbox.LabScreens.icon;
import static com.ralrador.android.labs.inbox.LabScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.patient.PatientSummaryActivity;
import com.ralrador.android.staff.StaffSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inbox jobs: the list and its pages, the staff filter, the navigation spinner and menu; demo mode. */
@RunWith(RobolectricTestRunner.class)
public class LabInboxTest extends AppDriver.StandInTest {

    /** Page 1 holds the org's 10 newest reports, each a header row with its test rows, and a "show more" footer. */
    @Test
    public void inboxListsFirstPageOfReports() throws Exception {
        // Row positions mix headers and test rows: 0 is the first report's header, 1 its first
        // test, and 18 and 20 are later headers.
        ListView list = AppDriver.list(LabScreens.inbox("drsmith", "Welcome1"));
        assertEquals(10, headers(list));
        assertEquals("Holloway, James|Brian Moore, MD|12/16/26, 07:40 AM|Final", row(list, 0));
        // Icons are compared by the resource the row's drawable was created from; a hidden image
        // counts as 0.
        assertEquals(R.drawable.ic_action_labs_arrow, icon(builtRow(list, 0), R.id.result_reviewed_status));
        assertEquals("Basic Metabolic Panel|Final", row(list, 1));
        assertEquals(R.drawable.ic_inbox_critical, icon(builtRow(list, 1), R.id.abnormal_indicator));
        assertEquals(R.drawable.inbox_abnormal, icon(builtRow(list, 3), R.id.abnormal_indicator));
        assertEquals("Ferritin|Preliminary|See report", row(list, 15));
        assertEquals(R.drawable.ic_action_labs_report, icon(builtRow(list, 18), R.id.result_reviewed_status));
        assertEquals(R.drawable.ic_action_labs_check, icon(builtRow(list, 20), R.id.result_reviewed_status));
        // The footer is the last adapter position, so position count − 1 is "show more".
        assertEquals("Show more results", row(list, list.getAdapter().getCount() - 1));
    }

    /** Paging: "show more" appends page 2 (the look-ahead report once) and drops the footer at the end; Refresh and a filter choice start over. */
    @Test
    public void showMoreAppendsNextPageAndRefreshStartsOver() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        ListView list = AppDriver.list(inbox);
        // Kept so the wait below can tell when page 2 has been added.
        int rows = list.getAdapter().getCount();
        LabScreens.tap(list, rows - 1);
        // Loading is asynchronous, so the test waits for the count to change before reading page
        // 2.
        AppDriver.waitFor(() -> list.getAdapter().getCount() != rows);
        // 10 + 4 = 14 headers: page 2 is short, so the list has ended and the footer is removed.
        assertEquals(14, headers(list));
        assertEquals(0, list.getFooterViewsCount());
        assertEquals("Holloway, Margaret|Brian Moore, MD|06/05/26, 09:00 AM|Final", row(list, 27));
        assertEquals("Holloway, Margaret|Anna Smith, MD|11/20/25, 08:20 AM|Final", row(list, 35));
        AppDriver.pickMenu(inbox, "Refresh");
        AppDriver.waitFor(() -> list.getFooterViewsCount() == 1);
        assertEquals(10, headers(list));
        // After Refresh the row count equals the first page's again, so the earlier pages were
        // dropped rather than reloaded.
        assertEquals(rows, list.getAdapter().getCount());
        LabScreens.tap(list, rows - 1);
        AppDriver.waitFor(() -> headers(list) == 14);
        // The adapter is kept because a new adapter object is the sign that the filter choice
        // reloaded the list.
        ListAdapter paged = list.getAdapter();
        // Position 0 is "(No one)", so this clears the filter and must start over at page 1.
        choose(inbox, filter(inbox), 0);
        AppDriver.waitFor(() -> list.getAdapter() != paged);
        assertEquals(10, headers(list));
        assertEquals(rows, list.getAdapter().getCount());
    }

    /** Filter lists the clinicians; one of them shows only that clinician's reports, kept on Refresh; "(No one)" clears it. */
    @Test
    public void filterByStaffShowsOnlyTheirReports() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        ListView list = AppDriver.list(inbox);
        Activity staff = filter(inbox);
        ListView staffList = AppDriver.list(staff);
        assertEquals("Filter By", ((TextView) staff.findViewById(R.id.title)).getText().toString());
        assertEquals("(No one)", row(staffList, 0));
        assertEquals("Dale, Erin (inactive)", row(staffList, 1));
        // Eight staff rows, "(No one)" included.
        assertEquals(8, staffList.getAdapter().getCount());
        choose(inbox, staff, 2);
        // Position 2 picks one clinician with only 5 reports, fewer than a page, so no footer
        // follows.
        AppDriver.waitFor(() -> headers(list) == 5);
        assertEquals("Filtered by: Moore, Brian", ((TextView) inbox.findViewById(R.id.filtered_by_row)).getText().toString());
        assertEquals(0, list.getFooterViewsCount());
        // Header rows carry the ordering clinician ending in ", MD" and test rows don't, so each
        // header must name the chosen one.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(row(list, i), !row(list, i).contains(", MD") || row(list, i).contains("Brian Moore, MD"));
        }
        ListAdapter filtered = list.getAdapter();
        AppDriver.pickMenu(inbox, "Refresh");
        // Refresh builds a new adapter; the header count after it shows the filter was kept.
        AppDriver.waitFor(() -> list.getAdapter() != filtered);
        assertEquals(5, headers(list));
        choose(inbox, filter(inbox), 0);
        AppDriver.waitFor(() -> headers(list) == 10);
        // Clearing hides the filtered-by line and brings back the footer, as the full list again
        // has more than a page.
        assertEquals(View.GONE, inbox.findViewById(R.id.filtered_by_row).getVisibility());
        assertEquals(1, list.getFooterViewsCount());
    }

    /** The header's patient button; the spinner offers Inbox and Patient, the menu its six items. */
    @Test
    public void spinnerAndMenuNavigate() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below removes
        // it, so the spinner check further down sees only the spinner's own start.
        assertNull("the inbox opens nothing by itself", shadowOf(inbox).peekNextStartedActivity());
        Menu menu = shadowOf(inbox).getOptionsMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append(' ');
        }
        assertEquals("Search Refresh Filter Switch Org Help Logout ", titles.toString());
        // The patient button of the first header opens that report's patient, passed by its uid.
        builtRow(AppDriver.list(inbox), 0).findViewById(R.id.patient_button).performClick();
        Intent patient = shadowOf(inbox).getNextStartedActivity();
        assertEquals(PatientSummaryActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("PAT1004", patient.getStringExtra("patientUid"));
        Spinner spinner = AppDriver.navigationSpinner(inbox);
        assertEquals("Inbox", ((TextView) builtRow(spinner, 0).findViewById(R.id.primaryText)).getText());
        assertEquals("Patient", ((TextView) builtRow(spinner, 1).findViewById(R.id.primaryText)).getText());
        // Selecting position 1 alone is enough to start the patient screen.
        spinner.setSelection(1);
        assertEquals(PatientSummaryActivity.class.getName(),
                shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
    }

    /** Demo mode: the inbox shows the asset's reports, 10 and then the rest. */
    @Test
    public void demoInboxPagesThroughAsset() throws Exception {
        ListView list = AppDriver.list(LabScreens.inbox("demo", "any"));
        assertEquals(10, headers(list));
        assertEquals("Whitfield, Nora|Morgan, Dana|12/14/26, 02:05 PM|Final", row(list, 0));
        int rows = list.getAdapter().getCount();
        LabScreens.tap(list, rows - 1);
        // The demo asset has 12 reports, so page 2 adds 2, and the first new header lands where
        // the footer was, at rows − 1.
        AppDriver.waitFor(() -> headers(list) == 12);
        assertEquals("Whitfield, Nora|Morgan, Dana|10/07/26, 12:30 PM|Final", row(list, rows - 1));
    }

    /**
     * Opens the staff selector from the menu and waits, because its list gets an adapter only
     * after the screen has started.
     */
    private static Activity filter(LabInboxActivity inbox) throws Exception {
        AppDriver.pickMenu(inbox, "Filter");
        Activity staff = AppDriver.follow(inbox);
        assertTrue(staff instanceof StaffSelectorActivity);
        AppDriver.waitFor(() -> AppDriver.list(staff).getAdapter() != null);
        return staff;
    }

    /**
     * Taps the staff row, then delivers the selector's result to the inbox; without returnResult
     * the inbox never learns the choice.
     */
    private static void choose(LabInboxActivity inbox, Activity staff, int position) throws Exception {
        AppDriver.tap(AppDriver.list(staff), position);
        AppDriver.returnResult(inbox, staff);
    }
}
