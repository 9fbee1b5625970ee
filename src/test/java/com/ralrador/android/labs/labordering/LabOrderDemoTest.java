/*
 * Checks lab ordering end to end in demo mode, where the app answers from bundled data and needs
 * no server. One test logs in as the demo user and opens an order for the demo patient. It then
 * checks the lab and client summaries, picks a diagnosis, searches the tests, opens a test's
 * directory page and files the order on hold. LabOrderDriver helpers drive each screen and wait on
 * the app's background tasks between steps.
 */
package com.ralrador.android.labs.labordering;

import static com.ralrador.android.AppDriver.shownAlert;
import static com.ralrador.android.AppDriver.shownRow;
import static com.ralrador.android.AppDriver.tap;
import static com.ralrador.android.labs.labordering.LabOrderDriver.grid;
import static com.ralrador.android.labs.labordering.LabOrderDriver.open;
import static com.ralrador.android.labs.labordering.LabOrderDriver.tapAndWait;
import static com.ralrador.android.labs.labordering.LabOrderDriver.text;
import static com.ralrador.android.labs.labordering.LabOrderDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.review.ReviewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lab ordering in demo mode: the bundled answers, no server. */
@RunWith(RobolectricTestRunner.class)
public class LabOrderDemoTest {

    @Test
    public void demoOrdersFromTheBundledAnswers() throws Exception {
        // open logs in, loads the patient summary, taps its write-lab-order button and runs the
        // order screen until the submit option is enabled or an alert shows. The null-alert check
        // below therefore proves that setup answered without a notice.
        LabOrderActivity order = open("demo", "any", "demo-patient");
        assertNull(shownAlert());
        assertEquals("DL1 - Demo Laboratory North", text(order, R.id.lab_summary).getText().toString());
        assertEquals("10001 - Maple Grove Family Medicine", text(order, R.id.client_summary).getText().toString());
        // Diagnosis rows are picked with a plain tap, while test rows below use tapAndWait, which
        // runs the app until the next task has finished.
        tap(grid(order, R.id.diagnosis_fragment, 0), 0);

        touch(order.findViewById(R.id.test_indicator));
        // Search results start with a Free Text row for the typed word, then each match as its
        // code followed by its description; rows joins the texts of every row.
        assertEquals("Free Text\nglucose\n1004\nHemoglobin A1c\n1006\nGlucose, Fasting\n1007\nMicroalbumin, Random Urine\n",
                LabOrderDriver.rows(LabOrderDriver.search(order, "glucose")));
        // Cancel leaves search, and the idle lets the grids show again before a test row is
        // tapped.
        order.findViewById(R.id.cancel_button).performClick();
        AppDriver.idle(10);
        // the demo's ABN and order-code answers raise no notice
        tapAndWait(grid(order, R.id.test_fragment, 0), 0);
        // No started activity means that no notice screen was opened for this pick.
        assertNull(shadowOf(order).getNextStartedActivity());

        // The same row's DoS button opens the test's directory page; follow builds the activity
        // that the order screen started.
        shownRow(grid(order, R.id.test_fragment, 0), 0).findViewById(R.id.dos_button).performClick();
        DosActivity dos = (DosActivity) AppDriver.follow(order);
        final WebView page = (WebView) dos.findViewById(R.id.dos_webview);
        // The page is loaded asynchronously, so the test waits until the WebView has been given
        // HTML data before reading it.
        AppDriver.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Urinalysis, Complete"));

        // the demo's hold answer is a success
        order.findViewById(R.id.submit_menu_option).performClick();
        // andWait records the last task before the click and runs the app until a newer one has
        // run, so the result code is read only after the hold answer has been handled.
        ReviewOrderActivity review = (ReviewOrderActivity) AppDriver.follow(order);
        LabOrderDriver.andWait(() -> review.findViewById(R.id.hold_order).performClick());
        assertEquals(ReviewOrderActivity.ORDER_COMPLETED, shadowOf(review).getResultCode());
    }
}
