package com.ralrador.android.labs.inbox;

import static com.ralrador.android.AppDriver.builtRow;
import static com.ralrador.android.labs.inbox.LabScreens.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Review and annotate a report from the inbox. */
@RunWith(RobolectricTestRunner.class)
public class ReviewLabReportTest extends AppDriver.StandInTest {

    /** Review and annotate: the stand-in records both, the row shows the check, a reload keeps it, the screen then tells who. */
    @Test
    public void reviewAndAnnotateIsRecordedAndShown() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        ListView list = AppDriver.list(inbox);
        // Header row 0 is a report not yet reviewed, so the checkbox is still shown.
        Activity review = openReview(inbox, 0);
        ((CheckBox) review.findViewById(R.id.reviewedCheckbox)).setChecked(true);
        ((EditText) review.findViewById(R.id.annotationText)).setText("Called patient");
        save(inbox, review);
        JsonNode report = report("LR-100401");
        assertEquals("STF101", report.path("reviewedBy").asText());
        assertEquals("drsmith", report.path("annotations").path(0).path("createdBy").asText());
        assertEquals("Called patient", report.path("annotations").path(0).path("annotation").asText());
        assertEquals(R.drawable.ic_action_labs_check, icon(builtRow(list, 0), R.id.result_reviewed_status));
        ListAdapter before = list.getAdapter();
        AppDriver.pickMenu(inbox, "Refresh");
        AppDriver.waitFor(() -> list.getAdapter() != before);
        assertEquals(R.drawable.ic_action_labs_check, icon(builtRow(list, 0), R.id.result_reviewed_status));
        Activity again = openReview(inbox, 0);
        // Once reviewed, the checkbox is hidden and a line naming the reviewer is shown instead.
        assertEquals(View.GONE, again.findViewById(R.id.reviewedCheckbox).getVisibility());
        assertTrue(text(again, R.id.reviewedByText).startsWith("Reviewed by Anna Smith on "));
        assertTrue(annotation(again, 0).startsWith("(Anna Smith - "));
        // Each annotation row starts with its author and time in brackets, then a line break and
        // the text.
        assertTrue(annotation(again, 0).endsWith(")\nCalled patient"));
    }

    /** Review state: Save follows the box and the text; an annotation alone marks the report annotated, not reviewed. */
    @Test
    public void saveFollowsInputAndAnnotationAloneLeavesUnreviewed() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        ListView list = AppDriver.list(inbox);
        Activity review = openReview(inbox, 18);
        // The report at header row 18 already has an annotation by another clinician, so the new
        // one must come before it.
        assertEquals("(Brian Moore - ", annotation(review, 0).substring(0, 15));
        // Item 1 is Save; its enabled state is read after each change to the box and the text.
        MenuItem saveItem = shadowOf(review).getOptionsMenu().getItem(1);
        CheckBox box = (CheckBox) review.findViewById(R.id.reviewedCheckbox);
        EditText text = (EditText) review.findViewById(R.id.annotationText);
        assertFalse(saveItem.isEnabled());
        box.setChecked(true);
        assertTrue(saveItem.isEnabled());
        box.setChecked(false);
        assertFalse(saveItem.isEnabled());
        text.setText("Diet sheet mailed");
        assertTrue(saveItem.isEnabled());
        // Clearing the text disables Save again, so only non-empty text counts.
        text.setText("");
        assertFalse(saveItem.isEnabled());
        text.setText("Diet sheet mailed");
        save(inbox, review);
        JsonNode report = report("LR-100202");
        // Annotating without ticking the box leaves reviewedBy absent and adds a second
        // annotation.
        assertTrue(report.path("reviewedBy").isMissingNode());
        assertEquals(2, report.path("annotations").size());
        // The row shows the annotated icon rather than the check.
        assertEquals(R.drawable.ic_action_labs_report, icon(builtRow(list, 18), R.id.result_reviewed_status));
        Activity again = openReview(inbox, 18);
        assertEquals(View.VISIBLE, again.findViewById(R.id.reviewedCheckbox).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.reviewedByText).getVisibility());
        // The newest annotation is listed first, the older one after it.
        assertTrue(annotation(again, 0).endsWith("Diet sheet mailed"));
        assertTrue(annotation(again, 1).endsWith("diet counseling at next visit."));
    }

    /**
     * The status icon of a header row, not a tap on the row, opens the review screen.
     */
    private static Activity openReview(LabInboxActivity inbox, int headerRow) throws Exception {
        builtRow(AppDriver.list(inbox), headerRow).findViewById(R.id.result_reviewed_status).performClick();
        Activity review = AppDriver.follow(inbox);
        assertTrue(review instanceof ReviewLabReportActivity);
        return review;
    }

    /** Menu Save, then the inbox gets the screen's result. */
    private static void save(LabInboxActivity inbox, Activity review) throws Exception {
        AppDriver.pickMenu(review, "Save");
        // Save finishes the screen asynchronously, so the test waits before reading the result
        // code.
        AppDriver.waitFor(review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        AppDriver.returnResult(inbox, review);
    }

    private JsonNode report(String ceUid) {
        for (JsonNode r : stub.data().path("labReports")) {
            if (r.path("clinicalEntryUid").asText().equals(ceUid)) {
                return r;
            }
        }
        throw new AssertionError(ceUid);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String annotation(Activity review, int position) {
        return LabScreens.row(AppDriver.list(review), position);
    }
}
