package com.ralrador.android.labs.labordering;

import static com.ralrador.android.AppDriver.dialogText;
import static com.ralrador.android.AppDriver.press;
import static com.ralrador.android.AppDriver.shownAlert;
import static com.ralrador.android.AppDriver.shownRow;
import static com.ralrador.android.AppDriver.tap;
import static com.ralrador.android.AppDriver.texts;
import static com.ralrador.android.labs.labordering.LabOrderDriver.grid;
import static com.ralrador.android.labs.labordering.LabOrderDriver.open;
import static com.ralrador.android.labs.labordering.LabOrderDriver.search;
import static com.ralrador.android.labs.labordering.LabOrderDriver.tapAndWait;
import static com.ralrador.android.labs.labordering.LabOrderDriver.text;
import static com.ralrador.android.labs.labordering.LabOrderDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.common.Care360PopupWindow;
import com.ralrador.android.labs.labordering.review.ReviewOrderActivity;
import com.ralrador.android.patient.PatientSummaryActivity;
import com.ralrador.android.staff.StaffSelectorActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lab-order jobs, live against the server stand-in and its lab-ordering service. */
@RunWith(RobolectricTestRunner.class)
public class LabOrderTest extends AppDriver.StandInTest {

    /**
     * The grids fragment holds a ViewPager, and its adapter's title for a page is the tab label.
     * The tests use these titles to see which pages a lab, client or patient history brings.
     */
    private static String pageTitle(LabOrderActivity order, int fragmentId, int page) {
        ViewPager pager = (ViewPager) LabOrderDriver.grids(order, fragmentId).getView().findViewById(R.id.pager);
        return pager.getAdapter().getPageTitle(page).toString();
    }

    @Test
    public void writeLabOrderShowsLabClientAndThePatientsGrids() throws Exception {
        LabOrderActivity order = open("drsmith", "Welcome1", "PAT1001");

        assertNull(shownAlert());
        assertEquals("LKS - Lakeside Reference Laboratory", text(order, R.id.lab_summary).getText().toString());
        assertEquals("10001 - Main Street Clinic", text(order, R.id.client_summary).getText().toString());
        assertEquals("Common Diagnoses", pageTitle(order, R.id.diagnosis_fragment, 0));
        assertEquals("Common Tests", pageTitle(order, R.id.test_fragment, 0));
        ListView diagnoses = grid(order, R.id.diagnosis_fragment, 0);
        // The first diagnosis page has five rows, and each row's texts are its code, then its
        // description.
        assertEquals(5, diagnoses.getAdapter().getCount());
        assertEquals("E11.9\nType 2 diabetes mellitus without complications\n", texts(shownRow(diagnoses, 0)));
    }

    @Test
    public void openingWithoutDemographicsOrWithoutTheServiceTellsTheUser() throws Exception {
        LabOrderDriver.logIn("drsmith", "Welcome1");
        PatientSummaryActivity summary = LabOrderDriver.summary("PAT1006");

        // no SSN and no PID: the grids open with the notice
        LabOrderActivity order = open(summary);
        assertEquals("Unable to File Order\nA patient Date of Birth and SSN or PID is required in demographics to file an order.\nOK\n",
                dialogText(shownAlert()));
        // Unlike the service failures below, the demographics notice leaves the order screen open
        // with its grids.
        assertEquals("Common Diagnoses", pageTitle(order, R.id.diagnosis_fragment, 0));
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        // The order is finished and its result handed back to the summary before the summary opens
        // the next order.
        order.finish();
        AppDriver.returnResult(summary, order);

        // the service answers with its HTML page (the user's key was withdrawn), then does not answer at all
        stub.user("drsmith").put("torolAuthKey", "withdrawn");
        order = open(summary);
        assertEquals("Service Unavailable\nWe are unable to connect to LO&R at this time.\nOK\n",
                dialogText(shownAlert()));
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        AppDriver.idle(10);
        // After OK on the unavailable notice, the order screen finishes itself.
        assertTrue(order.isFinishing());
        AppDriver.returnResult(summary, order);
        stub.stop();
        stub = null;
        order = open(summary);
        assertEquals("Service Unavailable\nWe are unable to connect to LO&R at this time.\nOK\n",
                dialogText(shownAlert()));
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        AppDriver.idle(10);
        assertTrue(order.isFinishing());
    }

    @Test
    public void codesArePickedInTheGridsAndBySearch() throws Exception {
        LabOrderDriver.logIn("drsmith", "Welcome1");
        // openWithController keeps the controller so that the screen can be recreated later in
        // this test.
        ActivityController<LabOrderActivity> controller = LabOrderDriver.openWithController(LabOrderDriver.summary("PAT1001"));
        LabOrderActivity order = controller.get();
        ListView diagnoses = grid(order, R.id.diagnosis_fragment, 0);
        tap(diagnoses, 0);
        assertEquals(View.VISIBLE, shownRow(diagnoses, 0).findViewById(R.id.checked_indicator).getVisibility());

        // a test found by text: its row has the check mark's place and the DoS button
        touch(order.findViewById(R.id.test_indicator));
        ListView found = search(order, "metabolic");
        // There are two results: the Free Text row for the typed word and the one matching test.
        assertEquals(2, found.getAdapter().getCount());
        assertEquals("Free Text\nmetabolic\n", texts(shownRow(found, 0)));
        View panel = shownRow(found, 1);
        assertEquals("10231\nComprehensive Metabolic Panel\n", texts(panel));
        assertEquals(View.INVISIBLE, panel.findViewById(R.id.checked_indicator).getVisibility());
        // The DoS button of a search row is tagged with that row's code.
        assertEquals("10231", panel.findViewById(R.id.dos_button).getTag());
        tapAndWait(found, 1);
        // The test picked from search shows as ticked at row 3 of the first test grid, so a search
        // pick also marks its grid row.
        assertEquals(View.VISIBLE, shownRow(grid(order, R.id.test_fragment, 0), 3).findViewById(R.id.checked_indicator).getVisibility());

        // a diagnosis that no grid shows
        touch(order.findViewById(R.id.diagnosis_indicator));
        found = search(order, "anemia");
        // Row 1 is the match, after the Free Text row. Diagnosis results hide the DoS button
        // entirely (GONE), while test rows keep it.
        assertEquals("D64.9\nAnemia, unspecified\n", texts(shownRow(found, 1)));
        assertEquals(View.INVISIBLE, shownRow(found, 1).findViewById(R.id.checked_indicator).getVisibility());
        assertEquals(View.GONE, shownRow(found, 1).findViewById(R.id.dos_button).getVisibility());
        tapAndWait(found, 1);

        // the screen turned: the grids and the picks stay
        LabOrderActivity turned = controller.recreate().get();
        assertEquals(View.VISIBLE, shownRow(grid(turned, R.id.diagnosis_fragment, 0), 0).findViewById(R.id.checked_indicator).getVisibility());
        turned.findViewById(R.id.submit_menu_option).performClick();
        ReviewOrderActivity review = (ReviewOrderActivity) AppDriver.follow(turned);
        assertEquals("Diagnoses\nE11.9\nType 2 diabetes mellitus without complications\nD64.9\nAnemia, unspecified\n"
                + "Tests\n10231\nComprehensive Metabolic Panel\n", LabOrderDriver.rows(review.getListView()));
    }

    @Test
    public void abnAndAoeNoticesShowUntilDismissedForTheSession() throws Exception {
        LabOrderActivity order = open("drsmith", "Welcome1", "PAT1001");
        tap(grid(order, R.id.diagnosis_fragment, 0), 3);
        touch(order.findViewById(R.id.test_indicator));
        ListView tests = grid(order, R.id.test_fragment, 0);

        // the lipid panel needs an ABN with Z00.00
        tapAndWait(tests, 1);
        // Only the ABN part of the notice shows here; its dismiss button marks the ABN notice as
        // dismissed and shows the dismissed state.
        DismissForeverActivity notice = (DismissForeverActivity) AppDriver.follow(order);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.abn_info).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.aoe_info).getVisibility());
        notice.findViewById(R.id.dismiss_abn).performClick();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.dismissed_abn).getVisibility());
        notice.findViewById(R.id.ok).performClick();
        assertTrue(notice.isFinishing());

        // the CBC needs one too, but the notice was dismissed
        tapAndWait(tests, 2);
        // No started activity proves that the dismissed ABN notice was not shown again.
        assertNull(shadowOf(order).getNextStartedActivity());

        // the urine culture has order questions
        tapAndWait(search(order, "culture"), 1);
        // The order-questions part was never dismissed, so the notice screen opens again, this
        // time showing only that part.
        notice = (DismissForeverActivity) AppDriver.follow(order);
        assertEquals(View.GONE, notice.findViewById(R.id.abn_info).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.aoe_info).getVisibility());
    }

    @Test
    public void dosButtonShowsTheTestsDirectoryPage() throws Exception {
        LabOrderActivity order = open("drsmith", "Welcome1", "PAT1001");
        touch(order.findViewById(R.id.test_indicator));
        // Row 1 of the first test page is the test whose directory entry the page renders below.
        shownRow(grid(order, R.id.test_fragment, 0), 1).findViewById(R.id.dos_button).performClick();
        final DosActivity dos = (DosActivity) AppDriver.follow(order);
        final WebView page = (WebView) dos.findViewById(R.id.dos_webview);
        AppDriver.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The page is loaded as one HTML document that holds the bold test name and its specimen
        // text.
        assertTrue(html, html.startsWith("<html><body>") && html.endsWith("</html>"));
        assertTrue(html, html.contains("<b>Lipid Panel</b>") && html.contains("1 mL serum, fasting 9-12 hours"));

        // a free-text row has no page
        AppDriver.builtRow(search(order, "fasting glucose"), 0).findViewById(R.id.dos_button).performClick();
        final DosActivity none = (DosActivity) AppDriver.follow(order);
        // The DoS screen finishes itself for a row without a page, so the test waits for that
        // before reading the toast.
        AppDriver.waitFor(() -> none.isFinishing());
        assertEquals("Failed to load DoS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingClientOrLabBringsItsGrids() throws Exception {
        LabOrderActivity order = open("drsmith", "Welcome1", "PAT1001");
        // a test with order questions, picked before the change of client
        touch(order.findViewById(R.id.test_indicator));
        // The culture pick raises the order-questions notice, so the picked test is in the order
        // when the client changes.
        tapAndWait(search(order, "culture"), 1);
        assertTrue(AppDriver.follow(order) instanceof DismissForeverActivity);

        order.findViewById(R.id.lab_client_container).performClick();
        SelectLabAndClientActivity labAndClient = (SelectLabAndClientActivity) AppDriver.follow(order);
        // The lab block lists the lab, its address, phone and email, and the client block follows
        // with the current client.
        assertEquals("LKS - Lakeside Reference Laboratory\n100 Example Avenue Suite 4, Lakeside, CA 90001\n555-010-2000\n"
                + "clientservices@lakeside.example\n10001 - Main Street Clinic\n",
                texts(labAndClient.findViewById(R.id.lab_container)) + texts(labAndClient.findViewById(R.id.client_container)));
        labAndClient.findViewById(R.id.client_container).performClick();
        SelectClientActivity clients = (SelectClientActivity) AppDriver.follow(labAndClient);
        assertEquals("10001 - Main Street Clinic\n10002 - Harbor Family Practice\n", LabOrderDriver.rows(clients.getListView()));
        // Picking client row 1 runs a task, and andWait waits for it before the picker is checked
        // as finishing.
        LabOrderDriver.andWait(() -> tap(clients.getListView(), 1));
        assertTrue(clients.isFinishing());
        // Results travel back one screen at a time: the client picker finishes the lab-and-client
        // screen, which finishes the order screen. The order screen then restarts itself with the
        // new client, which is followed below.
        AppDriver.returnResult(labAndClient, clients);
        assertTrue(labAndClient.isFinishing());
        AppDriver.returnResult(order, labAndClient);
        assertTrue(order.isFinishing());
        order = (LabOrderActivity) AppDriver.follow(order);
        assertEquals("10002 - Harbor Family Practice", text(order, R.id.client_summary).getText().toString());
        // The new client brings its own favourites as the second diagnosis page.
        assertEquals("Harbor Favorites", pageTitle(order, R.id.diagnosis_fragment, 1));
        // the new client's order has no order questions: Hold and Schedule are offered
        tap(grid(order, R.id.diagnosis_fragment, 1), 0);
        touch(order.findViewById(R.id.test_indicator));
        tapAndWait(grid(order, R.id.test_fragment, 0), 0);
        order.findViewById(R.id.submit_menu_option).performClick();
        ReviewOrderActivity review = (ReviewOrderActivity) AppDriver.follow(order);
        assertTrue(review.findViewById(R.id.hold_order).isEnabled() && review.findViewById(R.id.schedule_order).isEnabled());
        // Backing out of review returns to the same order screen without filing anything.
        review.onBackPressed();
        AppDriver.returnResult(order, review);

        order.findViewById(R.id.lab_client_container).performClick();
        labAndClient = (SelectLabAndClientActivity) AppDriver.follow(order);
        labAndClient.findViewById(R.id.lab_container).performClick();
        SelectLabActivity labs = (SelectLabActivity) AppDriver.follow(labAndClient);
        // The current lab is ticked in the lab list, and row 1 is the other lab, shown with its
        // address, phone and email.
        assertEquals(View.VISIBLE, shownRow(labs.getListView(), 0).findViewById(R.id.checked_indicator).getVisibility());
        assertEquals("HLV - Hillview Clinical Labs\n12 Ridge Road, Hillview, OR 97001\n555-010-3000\nhelp@hillview.example\n",
                texts(shownRow(labs.getListView(), 1)));
        LabOrderDriver.andWait(() -> tap(labs.getListView(), 1));
        AppDriver.returnResult(labAndClient, labs);
        // Choosing a lab updates the lab-and-client screen at once. Backing out then carries the
        // change to the order screen, which restarts with the new lab and a client shown for it.
        assertEquals("HLV - Hillview Clinical Labs", text(labAndClient, R.id.lab_name).getText().toString());
        labAndClient.onBackPressed();
        AppDriver.returnResult(order, labAndClient);
        order = (LabOrderActivity) AppDriver.follow(order);
        assertEquals("HLV - Hillview Clinical Labs", text(order, R.id.lab_summary).getText().toString());
        assertEquals("H-77 - Ridge Medical Group", text(order, R.id.client_summary).getText().toString());
        // The new lab's first test page has its own title.
        assertEquals("Panels", pageTitle(order, R.id.test_fragment, 0));

        // the order can still be filed at the new lab
        tap(grid(order, R.id.diagnosis_fragment, 0), 0);
        touch(order.findViewById(R.id.test_indicator));
        tapAndWait(grid(order, R.id.test_fragment, 0), 0);
        order.findViewById(R.id.submit_menu_option).performClick();
        assertTrue(AppDriver.follow(order).findViewById(R.id.hold_order).isEnabled());
    }

    @Test
    public void patientDemographicsMenuShowsThePopup() throws Exception {
        LabOrderActivity order = open("drsmith", "Welcome1", "PAT1001");
        order.findViewById(37595).performClick();
        // Pressing the demographics menu item shows a popup with the patient's name, birth date,
        // age in years and gender. The age is matched only as digits because it depends on today's
        // date.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof Care360PopupWindow && popup.isShowing());
        String shown = texts(popup.getContentView());
        assertTrue(shown, shown.matches("Holloway, Margaret\n03/14/58   \\d+y   F\n"));

        order.findViewById(R.id.submit_menu_option).performClick();
        Activity review = AppDriver.follow(order);
        AppDriver.idle(10);
        // The review screen's menu item builds a new popup each time it is pressed, with the same
        // text as the order screen's.
        review.findViewById(37595).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != popup);
        assertEquals(shown, texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
    }

    /** The orders that the stand-in's lab-ordering service keeps. */
    private JsonNode orders() {
        // path gives a missing node instead of null, so reading orders works even before anything
        // has been stored.
        return stub.data().path("labOrdering").path("orders");
    }

    @Test
    public void reviewDeletesCodesAndTheOrderIsHeldOrScheduled() throws Exception {
        LabOrderDriver.logIn("drsmith", "Welcome1");
        PatientSummaryActivity summary = LabOrderDriver.summary("PAT1001");
        LabOrderActivity order = open(summary);
        ListView diagnoses = grid(order, R.id.diagnosis_fragment, 0);
        tap(diagnoses, 0);
        tap(diagnoses, 2);
        touch(order.findViewById(R.id.test_indicator));
        tapAndWait(grid(order, R.id.test_fragment, 0), 0);
        tapAndWait(grid(order, R.id.test_fragment, 0), 3);

        // I10 deleted in review comes back unticked
        order.findViewById(R.id.submit_menu_option).performClick();
        ReviewOrderActivity review = (ReviewOrderActivity) AppDriver.follow(order);
        // Review row 2 is the second diagnosis, after the Diagnoses header row and the first
        // diagnosis. Deleting it runs a task, and the list closes up around it.
        LabOrderDriver.andWait(() -> shownRow(review.getListView(), 2).findViewById(R.id.delete_button).performClick());
        assertEquals("Diagnoses\nE11.9\nType 2 diabetes mellitus without complications\nTests\n5463\nUrinalysis, Complete\n"
                + "10231\nComprehensive Metabolic Panel\n", LabOrderDriver.rows(review.getListView()));
        review.onBackPressed();
        AppDriver.returnResult(order, review);
        // Back on the order screen, the deleted diagnosis's grid row is shown unticked.
        assertEquals(View.INVISIBLE, shownRow(grid(order, R.id.diagnosis_fragment, 0), 2).findViewById(R.id.checked_indicator).getVisibility());

        order.findViewById(R.id.submit_menu_option).performClick();
        ReviewOrderActivity held = (ReviewOrderActivity) AppDriver.follow(order);
        assertTrue(held.findViewById(R.id.hold_order).isEnabled() && held.findViewById(R.id.schedule_order).isEnabled());
        // Hold files the order. ORDER_COMPLETED as the review's result makes the order screen
        // finish too once that result is returned to it.
        LabOrderDriver.andWait(() -> held.findViewById(R.id.hold_order).performClick());
        assertTrue(held.isFinishing());
        assertEquals(ReviewOrderActivity.ORDER_COMPLETED, shadowOf(held).getResultCode());
        AppDriver.returnResult(order, held);
        assertTrue(order.isFinishing());
        AppDriver.returnResult(summary, order);
        assertEquals("HOLD", orders().get(0).path("action").asText());
        // The stored hold keeps the remaining diagnosis and both tests in the order they were
        // picked.
        assertEquals("[\"E11.9\"] [\"5463\",\"10231\"]", orders().get(0).path("diagnoses") + " " + orders().get(0).path("tests"));

        // a new order: the codes held before are offered; scheduled for the date picked
        order = open(summary);
        // The held tests now appear on a Previously Ordered second test page, and its row 1 is the
        // test that the stored order below checks for.
        assertEquals("Previously Ordered", pageTitle(order, R.id.test_fragment, 1));
        tap(grid(order, R.id.diagnosis_fragment, 0), 0);
        touch(order.findViewById(R.id.test_indicator));
        tapAndWait(grid(order, R.id.test_fragment, 1), 1);
        order.findViewById(R.id.submit_menu_option).performClick();
        ReviewOrderActivity scheduled = (ReviewOrderActivity) AppDriver.follow(order);
        // (the framework's clock runs from midnight under Robolectric; the picker needs it at the device's time)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 5000);
        scheduled.findViewById(R.id.schedule_order).performClick();
        final DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 30);
        // The chosen day is thirty days from now, and the stored service date must equal it
        // formatted as MM/dd/yyyy.
        picker.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // OK on the picker files the order as FINALIZE for that date.
        LabOrderDriver.andWait(() -> picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals(ReviewOrderActivity.ORDER_COMPLETED, shadowOf(scheduled).getResultCode());
        assertEquals("FINALIZE " + new SimpleDateFormat("MM/dd/yyyy").format(day.getTime()) + " [\"10231\"]", orders().get(1).path("action").asText() + " "
                + orders().get(1).path("serviceDate").asText() + " " + orders().get(1).path("tests"));
    }

    @Test
    public void orderIsTaskedToTheChosenStaff() throws Exception {
        LabOrderActivity order = open("drsmith", "Welcome1", "PAT1001");
        tap(grid(order, R.id.diagnosis_fragment, 0), 0);
        touch(order.findViewById(R.id.test_indicator));
        tapAndWait(grid(order, R.id.test_fragment, 0), 0);
        tapAndWait(grid(order, R.id.test_fragment, 0), 1);
        order.findViewById(R.id.submit_menu_option).performClick();
        ReviewOrderActivity review = (ReviewOrderActivity) AppDriver.follow(order);
        review.findViewById(R.id.task_order).performClick();
        TaskOrderActivity task = (TaskOrderActivity) AppDriver.follow(review);

        // no assignee yet
        task.findViewById(R.id.submit_menu_option).performClick();
        // Submitting without an assignee puts "Required" on the field and keeps the task screen
        // open.
        assertEquals("Required", text(task, R.id.assigned_user).getError().toString());
        assertTrue(!task.isFinishing());

        text(task, R.id.assigned_user).performClick();
        final StaffSelectorActivity staff = (StaffSelectorActivity) AppDriver.follow(task);
        AppDriver.waitFor(() -> staff.getListView().getAdapter() != null);
        // The staff list's order is not fixed, so the row is found by its text; the last matching
        // row wins.
        int moore = -1;
        for (int i = 0; i < staff.getListView().getAdapter().getCount(); i++) {
            if (texts(shownRow(staff.getListView(), i)).equals("Moore, Brian\n")) {
                moore = i;
            }
        }
        tap(staff.getListView(), moore);
        AppDriver.returnResult(task, staff);
        // The chosen staff member fills the field, and the error is cleared.
        assertEquals("Moore, Brian", text(task, R.id.assigned_user).getText().toString());
        assertNull(text(task, R.id.assigned_user).getError());
        text(task, R.id.message).setText("Fasting draw, please.");
        task.findViewById(R.id.submit_menu_option).performClick();
        // With an assignee set, submit finishes the task screen. Returning its result to review
        // runs the task that files the order, so andWait waits for it.
        assertTrue(task.isFinishing());

        LabOrderDriver.andWait(() -> AppDriver.returnResult(review, task));
        assertEquals(ReviewOrderActivity.ORDER_COMPLETED, shadowOf(review).getResultCode());
        // the app goes on with the server after the task
        LabOrderDriver.summary("PAT1001");
        // No alert on the next server call shows that the app goes on working after the task.
        assertNull(shownAlert());
        JsonNode kept = AppDriver.storedPatient(stub, "PAT1001").path("tasks").get(0);
        JsonNode labOrder = kept.path("labOrder");
        // The stored task carries the assignee's staff id and display text and the assigning
        // user's staff id.
        assertEquals("STF102 Moore, Brian STF101", kept.path("assignedToStaffUid").asText() + " "
                + kept.path("assignedToUserDisplayText").asText() + " " + kept.path("assignedByStaffUid").asText());
        // The subject lists the picked tests' descriptions after "Labs: ", and the task text is
        // the typed message.
        assertEquals("Labs: Urinalysis, Complete, Lipid Panel|Fasting draw, please.", kept.path("subject").asText() + "|"
                + kept.path("taskText").asText());
        // The lab order inside the task holds the client account number, the lab, and the codes
        // with tests in pick order: grid rows 0 and 1, 5463 and 7600.
        assertEquals("10001 LKS E11.9 5463 7600", labOrder.path("accountNumber").asText() + " " + labOrder.path("lab").asText() + " "
                + labOrder.path("diagnoses").get(0).path("code").asText() + " " + labOrder.path("tests").get(0).path("code").asText()
                + " " + labOrder.path("tests").get(1).path("code").asText());
    }
}
