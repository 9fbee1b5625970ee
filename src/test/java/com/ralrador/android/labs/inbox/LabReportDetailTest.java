/*
 * Follows a lab report from an inbox test row into its detail screen and checks result rows,
 * flags, icons and menu, then opens the full report and an analyte's flowsheet. The full report
 * leaves as an ACTION_VIEW intent for a content URI, so tests register a made-up PDF viewer with
 * the package manager and read the bytes back through the content resolver. The flowsheet's chart
 * page is driven by calling its JavaScript bridge methods directly and reading the javascript:
 * URLs the screen loads in reply.
 */
package com.ralrador.android.labs.inbox;

import static com.ralrador.android.AppDriver.builtRow;
import static com.ralrador.android.labs.inbox.LabScreens.icon;
import static com.ralrador.android.labs.inbox.LabScreens.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.FileProvider;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.flowsheet.FlowsheetActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** A test row of the inbox opens the report's detail, its full report as PDF and an analyte's flowsheet. */
@RunWith(RobolectricTestRunner.class)
public class LabReportDetailTest extends AppDriver.StandInTest {

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the folders it serves in a static cache, and each test has its own folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is made accessible and read with a null instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The test and its results with value, flag, range, unit and note, panels; tapping the test row opens nothing. */
    @Test
    public void detailShowsTestResultsAndPanels() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        // Inbox row 1 is the first report's first test row; tapping it opens that report's detail.
        Activity detail = LabScreens.tap(AppDriver.list(inbox), 1);
        assertTrue(detail instanceof LabReportDetailsInboxActivity);
        assertEquals("Holloway, James", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        // Within the detail, row 0 is the test header with status and time, and the rows after it
        // are results.
        ListView results = AppDriver.list(detail);
        assertEquals("Basic Metabolic Panel|Final|12/16/26, 12:25 PM", row(results, 0));
        // A value flagged H shows the abnormal mark, HH the critical mark, and an unflagged value
        // none, since icon returns 0 for a hidden image.
        assertEquals("Glucose|104 H|65-99 mg/dL", row(results, 1));
        assertEquals(R.drawable.inbox_abnormal, icon(builtRow(results, 1), R.id.abnormal_indicator));
        assertEquals("Potassium|6.8 HH|3.5-5.3 mmol/L|Critical value called to Dr. Moore's office and read back by "
                + "C. Nunez at 12:20 on 12/16/2026.", row(results, 5));
        assertEquals(R.drawable.ic_inbox_critical, icon(builtRow(results, 5), R.id.abnormal_indicator));
        assertEquals("Sodium|136|135-146 mmol/L", row(results, 4));
        assertEquals(0, icon(builtRow(results, 4), R.id.abnormal_indicator));
        Menu menu = shadowOf(detail).getOptionsMenu();
        assertEquals("Write Lab Order", menu.getItem(0).getTitle());
        assertEquals("Patient", menu.getItem(1).getTitle());
        // tap returns null when nothing started, so the test header row opens nothing.
        assertNull(LabScreens.tap(results, 0));

        // Inbox row 6 is a test whose detail holds two panels: the second panel's header follows
        // the first panel's results at row 6.
        results = AppDriver.list(LabScreens.tap(AppDriver.list(inbox), 6));
        assertEquals("Platelet count|288|140-400 Thousand/uL", row(results, 5));
        assertEquals("Differential|Final|12/14/26, 07:48 PM", row(results, 6));
        assertEquals("Eosinophils|10 H|0-8 %", row(results, 10));
    }

    /** "See full report" needs a PDF viewer; with one, the stand-in's PDF of the report opens through the provider. */
    @Test
    public void fullReportOpensAsPdf() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        // Row 15 is the preliminary test whose detail offers the full report.
        assertEquals("Ferritin|Preliminary|See report", row(AppDriver.list(inbox), 15));
        Activity detail = LabScreens.tap(AppDriver.list(inbox), 15);
        seeFullReport(detail);
        // With no activity able to view a PDF, the screen only shows this dialog and starts
        // nothing.
        assertEquals("No application available to view PDF", LabScreens.texts(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()));
        assertNull(shadowOf(detail).peekNextStartedActivity());
        installPdfViewer();
        // viewedPdf taps the option again now that a viewer resolves; PDFBox parses the served
        // bytes, so a broken file fails here, and the text checks tie it to this patient and
        // pending result.
        try (PDDocument pdf = Loader.loadPDF(viewedPdf(detail))) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("Patient: Alvarez, Linda"));
            assertTrue(text, text.contains("Ferritin PENDING"));
        }
    }

    /** In demo mode the viewer gets the copy of the asset lab.pdf that the download wrote. */
    @Test
    public void demoFullReportOpensTheCopyItWrote() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("demo", "any");
        installPdfViewer();
        byte[] asset;
        try (InputStream in = inbox.getAssets().open("lab.pdf")) {
            asset = in.readAllBytes();
        }
        // The bytes reaching the viewer must equal the asset exactly, so the demo copy is written
        // unchanged.
        assertArrayEquals(asset, viewedPdf(LabScreens.tap(AppDriver.list(inbox), 18)));
    }

    /** A result row opens its flowsheet: the analyte's history newest first, handed to the chart page. */
    @Test
    public void resultOpensFlowsheet() throws Exception {
        LabInboxActivity inbox = LabScreens.inbox("drsmith", "Welcome1");
        // Inbox row 1 opens the detail, and its row 1, the first result, opens that analyte's
        // flowsheet.
        Activity flowsheet = LabScreens.tap(AppDriver.list(LabScreens.tap(AppDriver.list(inbox), 1)), 1);
        assertTrue(flowsheet instanceof FlowsheetActivity);
        ListView history = AppDriver.list(flowsheet);
        // The history list gets its adapter only after loading, so the test waits for it.
        AppDriver.waitFor(() -> history.getAdapter() != null);
        assertEquals("12/16/26, 07:40 AM|104 H|65-99 mg/dL", row(history, 0));
        assertEquals("07/22/26, 08:05 AM|98|65-99 mg/dL", row(history, 1));
        assertEquals(2, history.getAdapter().getCount());
        WebView web = (WebView) flowsheet.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        assertEquals("file:///android_asset/flowsheet.html", page.getLastLoadedUrl());
        Object bridge = page.getJavascriptInterface("JavaInterface");
        // The bridge is the screen's own object, so its method is called by reflection as the
        // page's script would; chartLoaded must answer with a drawChart call.
        bridge.getClass().getMethod("chartLoaded").invoke(bridge);
        // Idling lets the posted reply run before the loaded URL is read.
        AppDriver.idle(10);
        String draw = page.getLastLoadedUrl();
        // Chart points run oldest first, the reverse of the list: the 98 entry, with month 6 for
        // its July date, precedes 104, and the unit and zero-or-negative flag follow.
        assertTrue(draw, draw.startsWith("javascript:drawChart({\"graphData\":[{\"year\":2026,\"month\":6,"));
        assertTrue(draw, draw.matches(".*\"value\":\"98\"}.*\"value\":\"104\"}],\"unitCode\":\"mg/dL\","
                + "\"hasZeroOrNegativeValue\":false}\\);"));
        assertEquals("Glucose", ((TextView) flowsheet.findViewById(R.id.analyte_description)).getText().toString());
        // graphIsDrawn must show the history list and select item 1 in the chart.
        bridge.getClass().getMethod("graphIsDrawn").invoke(bridge);
        AppDriver.idle(10);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("javascript:selectNewItem(1);", page.getLastLoadedUrl());
    }

    /**
     * Registers a made-up viewer for content URIs of type application/pdf so the screen's
     * ACTION_VIEW intent resolves; the activity is added first so a filter can be attached to it.
     */
    private static void installPdfViewer() throws Exception {
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.ViewerActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    private static void seeFullReport(Activity detail) {
        View option = builtRow(AppDriver.list(detail), 0).findViewById(R.id.show_more_info);
        assertEquals(View.VISIBLE, option.getVisibility());
        option.performClick();
    }

    /** Taps "See full report" and returns the bytes that the PDF viewer is given to read. */
    private static byte[] viewedPdf(Activity detail) throws Exception {
        seeFullReport(detail);
        // The intent is not started at once after the click, so the test waits for it.
        AppDriver.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The flags must be exactly the read grant, so no other flag may be set on the intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        // Reading through the content resolver goes through the provider, so this checks what the
        // viewer itself would read from the URI.
        try (InputStream in = detail.getContentResolver().openInputStream(view.getData())) {
            return in.readAllBytes();
        }
    }
}
