/*
 * Shows one lab report as a flat list of its top-level test, panels and results, first fetching
 * the report when the intent's copy lacks a patient or any panels and results. The flattened rows
 * feed LabReportTestResultsListAdapter. Tapping a result row opens its flowsheet, and the
 * full-report action downloads a PDF and hands it to an outside viewer. Both network tasks share
 * one progress dialog and report back through the callback methods, which cancel it. onStop
 * cancels the tasks and remembers an unfinished report load so onRestart can start it again, and
 * onDestroy clears the external care360 folder unless a PDF is open.
 */
package com.ralrador.android.labs.inbox;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.google.inject.internal.Nullable;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.dto.LabReportValueWithTopLevelTest;
import com.ralrador.android.labs.flowsheet.FlowsheetActivity;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.patient.PatientSummaryActivity;
import com.ralrador.android.patient.labs.PatientLabsTask;
import com.ralrador.android.pdf.PdfDownloadTask;
import com.ralrador.android.pdf.PdfHelper;
import com.ralrador.android.utilities.BaseOptionsMenuConfigurator;
import com.ralrador.android.utilities.NameUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.AnalyteHistoryDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportTestResultDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.PanelOrResultDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.File;
import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_labreporttestresults)
public class LabReportTestResultsActivity extends Care360ListActivity implements PdfDownloadTask.ActivityCallback,
        PatientLabsTask.ActivityCallback {

    @InjectResource(R.drawable.ic_action_inbox) Drawable inboxUpAction;
    @Inject ActionBarActions actionBarActions;
    @Inject AuthenticationHandler authenticationHandler;
    @InjectView(android.R.id.list) ListView labResultsView;
    @Inject @Nullable Patient patientSummaryPatient;
    @Inject LabReportUtil labReportUtil;
    @Inject ApiClientErrorHandler errorHandler;

    @InjectResource(R.drawable.ic_action_orderlab) Drawable labsActionImage;
    @InjectResource(R.drawable.inbox_lab_detail_patient) Drawable patientActionImage;

    /**
     * Report passed in the intent; after a reload its lab report, patient and top-level test are
     * filled in place.
     */
    private LabReportValueWithTopLevelTest selectedLabReport;
    private LabReportTestResultsListAdapter resultsListAdapter;
    /**
     * Rows built by flattenTestAndResults; index 0 is always the top-level test row, which later
     * steps update by casting.
     */
    private ArrayList<LabItem> flattenedLabList;
    /**
     * Set once a panel row has been added; from then on, loose results are separated by a blank
     * test row and no longer trigger the multiple-notes check.
     */
    private boolean listIncludesAPanel = false;
    /**
     * True only while an outside PDF viewer has been started and this screen has not resumed; it
     * keeps onDestroy from deleting the folder.
     */
    private boolean isPdfBeingViewed = false;

    private PatientLabsTask patientLabsTask;
    /**
     * Records that onStop cancelled a report load before it finished, so onRestart knows to fetch
     * again.
     */
    private boolean loadCancelled = false;
    private PdfDownloadTask pdfDownloadTask;
    /**
     * Shared by the report fetch, the PDF download and the reauthentication retry; each task
     * callback cancels it.
     */
    private ProgressDialog dialog;

    private File pdfFile;
    private AlertDialog pdfAlertDialog;
    private AlertDialogBuilder pdfDialogBuilder;
    /**
     * Index into the list that labReportUtil.flattenTopLevelTests returns, used to pick which
     * top-level test to show after a reload.
     */
    private int selectedTopLevelTestPosition;

    private boolean isFromInbox;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The two action items are added only when the screen was opened with a "source" extra;
        // onMenuItemSelected matches them by these exact titles.
        if (isFromInbox) {
            menu.add(Menu.NONE, R.string.write_lab_icon, Menu.NONE, "Write Lab Order")
                    .setIcon(labsActionImage)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.add(Menu.NONE, R.string.jump_to_patient_icon, Menu.NONE, "Patient")
                    .setIcon(patientActionImage)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        BaseOptionsMenuConfigurator.configure(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        // Any non-null "source" value counts as coming from the inbox; this also picks the
        // analytics event logged in viewFullReport.
        isFromInbox = getIntent().getStringExtra("source") != null;

        super.onCreate(savedInstanceState);

        selectedLabReport = (LabReportValueWithTopLevelTest) getIntent().getSerializableExtra("labReport");
        setupActionBar();

        // When details are missing, the report is fetched and shown in onPatientLabsTaskCompleted;
        // otherwise the passed report is shown at once.
        if ( selectedLabReportIsNotFullyLoaded()) {
            selectedTopLevelTestPosition = getIntent().getIntExtra("keyTopLevelTestPosition", 0);
            getLabReportForPatient(getIntent().getStringExtra("keyPatientUid"), selectedLabReport.getViewableLabReport().getClinicalEntryUid());
        } else {
            displayTestResults();
        }

        FlurryAgent.onPageView();
    }

    /**
     * A report counts as not loaded when it has no patient or its top-level test has no
     * panels or results. Either one alone is enough to reload it.
     */
    private boolean selectedLabReportIsNotFullyLoaded() {
        return selectedLabReport.getViewableLabReport().getPatient() == null
                || selectedLabReport.getTopLevelTest().getPanelsAndResults().isEmpty();
    }

    private void getLabReportForPatient(String patientUid, String ceUid) {
        // The indeterminate progress dialog is stored in the shared field so the task callbacks
        // can cancel it.
        dialog = ProgressDialog.show(this, "", "Fetching Lab Report...", true);
        // The task is given the patient uid and clinical entry uid, and reports through
        // onPatientLabsTaskCompleted or onPatientLabsTaskFailed.
        patientLabsTask = new PatientLabsTask(this, delegate, errorHandler, delegate.isDemoMode(), null);
        patientLabsTask.execute(patientUid, ceUid);
    }

    @Override
    public void setupActionBar() {
        final ActionBar actionBar = getActionBar();

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);

        // The two-line custom title layout is chosen by the current orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            actionBar.setCustomView(R.layout.actionbar_twoline_portrait);
        }
        else {
            actionBar.setCustomView(R.layout.actionbar_twoline_landscape);
        }

        // The patient name is set only when a report came in the intent; after a reload,
        // onPatientLabsTaskCompleted sets it again.
        if (selectedLabReport != null) {
            updateActionBarPatientInfo();
        }

        TextView detailTitle = (TextView) findViewById(R.id.subtitle_text);
        detailTitle.setText(R.string.labDetail);

        actionBar.setLogo(inboxUpAction);
        actionBar.show();
    }

    private void updateActionBarPatientInfo() {
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(getFormattedPatientName());
    }

    private void displayTestResults() {
        resultsListAdapter = new LabReportTestResultsListAdapter(this, flattenTestAndResults(selectedLabReport), labReportUtil);
        labResultsView.setAdapter(resultsListAdapter);
    }

    /**
     * Example, starting with no panel seen: items [result R1, panel P with results a and b, result
     * R2] give rows [top, R1, P, a, b, blank test, R2].
     */
    private ArrayList<LabItem> flattenTestAndResults(LabReportValueWithTopLevelTest selectedLabReport) {
        flattenedLabList = new ArrayList<LabItem>();

        // Passed to every result row; it is true whenever the top-level test carries any
        // abnormality level.
        boolean hasAbnormality = false;
        if (selectedLabReport.getTopLevelTest().getLabReportTest().getAbnormalityLevel() != null) {
            hasAbnormality = true;
        }

        // Add the top level test first.
        flattenedLabList.add(new LabTest(selectedLabReport.getTopLevelTest().getLabReportTest(), false,
                selectedLabReport.getTopLevelTest().getLabReportTest().getAbnormalFlag() == 3));

        // Each item is either a loose result or a panel; an item with neither is skipped.
        if (selectedLabReport.getTopLevelTest().getPanelsAndResults() != null) {
            for (PanelOrResultDTO panelOrResult : selectedLabReport.getTopLevelTest().getPanelsAndResults()) {
                if (isResult(panelOrResult)) {
                    addTestIfNecessary();

                    flattenedLabList.add(new LabResult(panelOrResult.getResult(), hasAbnormality));

                    // Does the result contain multiple notes
                    if (!listIncludesAPanel && labReportUtil.testResultContainsMultipleNotes(panelOrResult.getResult())) {
                        ((LabTest) flattenedLabList.get(0)).setShouldSeeFullReport(true);
                    }
                }
                else if (isPanel(panelOrResult)) {
                    // A panel that needs the full report marks both its own row and the top-level
                    // row.
                    boolean shouldShowSeeReport = labReportUtil.shouldShowSeeFullReportHelper(panelOrResult.getPanel().getLabReportTest());
                    if ( shouldShowSeeReport ) {
                        ((LabTest) flattenedLabList.get(0)).setShouldSeeFullReport(true);
                    }

                    flattenedLabList.add(new LabTest(panelOrResult.getPanel().getLabReportTest(), true, shouldShowSeeReport));
                    listIncludesAPanel = true;

                    // A panel's results follow its row directly, with no blank row between them.
                    if (panelOrResult.getPanel().getResults() != null) {
                        for (LabReportTestResultDTO panelResult : panelOrResult.getPanel().getResults()) {
                            flattenedLabList.add(new LabResult(panelResult, hasAbnormality));
                        }
                    }
                }
            }
        }
        return flattenedLabList;
    }

    // Add a blank test after a result once the list includes a panel
    private void addTestIfNecessary() {
        // The blank row is added only after a result, so a result right after a panel header or a
        // blank row gets no extra row.
        if (listIncludesAPanel && flattenedLabList.get(flattenedLabList.size() - 1) instanceof LabResult) {
            flattenedLabList.add(new LabTest(null, false, false));
        }
    }

    private boolean isResult(PanelOrResultDTO object) { return object.getResult() != null; }
    private boolean isPanel(PanelOrResultDTO object) { return object.getPanel() != null; }

    private String getFormattedPatientName() {
        return NameUtil.formatName(selectedLabReport.getViewableLabReport().getLabReport().getPtFirstName(), selectedLabReport
                .getViewableLabReport().getLabReport().getPtLastName());
    }

    /**
     * The patient uid is read from the "patientUid" extra; writeLabOrder is put in the extra only
     * when true.
     */
    public void goToPatientSummary(boolean writeLabOrder) {
        FlurryAgent.logEvent("Patient Selected From Lab Detail");
        Ln.d("a patient was selected");

        Intent i = new Intent(this,PatientSummaryActivity.class);
        i.putExtra("patientUid", getIntent().getStringExtra("patientUid"));

        if (writeLabOrder) {
            i.putExtra("writeLabOrder", writeLabOrder);
        }

        startActivity(i);
    }

    public void viewFullReport(View v) {
        // Without an app that can show PDFs, an alert is shown instead and nothing is downloaded.
        if (!PdfHelper.canDisplayPdf(this)) {
            FlurryAgent.logEvent("User Does Not Have A PDF Viewer");
            pdfDialogBuilder = new AlertDialogBuilder(this);
            pdfAlertDialog = pdfDialogBuilder.build(null, "No application available to view PDF", "OK", null);
            pdfAlertDialog.show();
        }
        else {
            if (isFromInbox) {
                FlurryAgent.logEvent("View Full Lab Report From Inbox");
            } else {
                FlurryAgent.logEvent("View Full Lab Report From Patient Summary");
            }

            dialog = ProgressDialog.show(this, "", "Downloading Report...", true);
            pdfDownloadTask = new PdfDownloadTask(this, delegate, errorHandler, delegate.isDemoMode(), null);
            // The task is keyed by clinical entry uid and the entry version's time in milliseconds
            // as text, for example a version time of 1000 ms is sent as "1000".
            pdfDownloadTask.execute(selectedLabReport.getViewableLabReport().getClinicalEntryUid(), Long.toString(selectedLabReport.getViewableLabReport().getClinicalEntryVersion().getTime()));
        }
    }

    /**
     * Fills the reloaded report's patient from the injected patient, so it has a name and a uid
     * for the flowsheet intent in onListItemClick.
     */
    private void addCurrentPatientToLabReport(LabReportValueWithTopLevelTest labReportValueWithTopLevelTest) {
        PatientDTO patientDto = new PatientDTO();
        patientDto.setFirstName(patientSummaryPatient.getFirstName());
        patientDto.setLastName(patientSummaryPatient.getLastName());
        patientDto.setPatientUid(patientSummaryPatient.getPatientUid());

        labReportValueWithTopLevelTest.getViewableLabReport().setPatient(patientDto);
    }

    @Override
    protected void onListItemClick(ListView l, final View v, final int position, final long id) {
        super.onListItemClick(l, v, position, id);

        Ln.d("an analyte was selected");

        // Only result rows open the flowsheet; test and panel rows are not analytes.
        if (!(l.getItemAtPosition(position) instanceof LabResult)) {
            return;
        }
        LabResult selectedLabResult = (LabResult) l.getItemAtPosition(position);
        Intent i = new Intent(this, FlowsheetActivity.class);

        // The flowsheet receives only the identifying fields of the tapped analyte plus the
        // report's sending system, not its values.
        AnalyteHistoryDTO baseLabResultDto = new AnalyteHistoryDTO();
        baseLabResultDto.setObservationIdDescription(selectedLabResult.getObservationIdDescription());
        baseLabResultDto.setSendingSystem(selectedLabReport.getViewableLabReport().getLabReport().getSendingSystem());
        baseLabResultDto.setObservationIdCode(selectedLabResult.getObservationIdCode());
        baseLabResultDto.setObservationIdCodeType(selectedLabResult.getObservationIdCodeType());
        baseLabResultDto.setUnitCode(selectedLabResult.getUnitCode());

        i.putExtra("flowsheetLabReportTestResult", baseLabResultDto);
        i.putExtra("flowsheetPatientUid", selectedLabReport.getViewableLabReport().getPatient().getPatientUid());
        startActivity(i);
    }

    @Override
    public void onPdfDownloadTaskCompleted(String fileName) {
        dialog.cancel();

        // The viewer is pointed at the file the task wrote (files directory, or external storage in
        // demo mode). The authority string must match the FileProvider registered for the app, and
        // the folder must be one of its paths, or getUriForFile throws.
        File pdfPath = new File(fileName);
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.ralrador.android.fileprovider", pdfPath);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri,"application/pdf");
        // Read permission is granted on the content URI so the outside viewer can open a file
        // private to this app.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Ln.d("Sending intent to view PDF.");
        // Set before starting the viewer so onDestroy skips the folder cleanup while the PDF is
        // open; onResume clears it.
        isPdfBeingViewed = true;
        startActivity(intent);
    }

    @Override
    public void onPdfDownloadTaskFailed() {
        dialog.cancel();
        AlertDialog alertDialog =  new AlertDialogBuilder(this).build(null, "Failed to load PDF.", "OK", null);
        alertDialog.show();
    }

    @Override
    public void onPatientLabsTaskCompleted(LabReportDTO labReport) {
        dialog.cancel();

        // The fetched report replaces the stored one, then the patient is attached before
        // flattening.
        selectedLabReport.getViewableLabReport().setLabReport(labReport);
        addCurrentPatientToLabReport(selectedLabReport);

        // This local list of top-level tests is separate from the flattenedLabList field that
        // holds display rows.
        ArrayList<LabReportValueWithTopLevelTest> flattenedLabList = labReportUtil.flattenTopLevelTests(selectedLabReport.getViewableLabReport(), true);

        // In demo mode the first top-level test is always shown; otherwise the position from the
        // intent picks it.
        if (delegate.isDemoMode()) {
            selectedLabReport.setTopLevelTest(flattenedLabList.get(0).getTopLevelTest());
        } else {
            selectedLabReport.setTopLevelTest(flattenedLabList.get(selectedTopLevelTestPosition).getTopLevelTest());
        }

        updateActionBarPatientInfo();
        displayTestResults();
    }

    @Override
    public void onPatientLabsTaskFailed() {
        dialog.cancel();
        Ln.e("Failed to load lab report");
    }

    @Override
    public void onAuthenticationRequired(int requestCode) {
        // The handler's result comes back through onActivityResult, which reruns the last task.
        dialog.cancel();
        Ln.d("Reauthentication required");
        authenticationHandler.reauthenticate(requestCode);
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only a successful reauthentication retries; 1016 shows the download dialog and 1014 the
        // fetch dialog before the last executed task runs again.
        switch (resultCode){
            case RESULT_OK:
                if (requestCode == 1016) {
                    dialog = ProgressDialog.show(this, "", "Downloading Report...", true);
                    authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());
                }
                else if (requestCode == 1014) {
                    dialog = ProgressDialog.show(this, "", "Fetching Lab Report...", true);
                    authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());
                }
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Items are matched by title text, so titles given when the menu is built must stay
        // identical here; home is checked by id last.
        if (item.getTitle().equals("Patient")) {
            goToPatientSummary(false);
        } else if (item.getTitle().equals("Write Lab Order")) {
            goToPatientSummary(true);
        } else if (item.getTitle().equals("Help")) {
            actionBarActions.launchHelp();
        } else if (item.getTitle().equals("Switch Org")) {
            actionBarActions.changeOrganization();
        } else if (item.getTitle().equals("Logout")) {
            actionBarActions.logout();
        } else if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            transitionOut();
        }

        // True is returned for every item, including unmatched ones, so none reaches the base
        // class.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Deletes the whole external care360 folder and its contents when the screen is destroyed,
        // unless a PDF viewer was launched.
        File care360Dir = new File(Environment.getExternalStorageDirectory(), "/care360/");
        if (!isPdfBeingViewed && care360Dir != null && care360Dir.exists()) {
            deleteFile(care360Dir);
        }

        if (pdfDownloadTask != null) {
            // Detaching the callback keeps a still-running download from calling back into this
            // destroyed screen.
            pdfDownloadTask.setActivityCallback(null);
        }
    }

    @Override
    protected void onStop() {
        // Dialogs are dismissed here so none stays attached to a screen that is no longer visible.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (pdfAlertDialog != null) {
            pdfAlertDialog.dismiss();
        }

        if (patientLabsTask != null) {
            // Only an unfinished report load is remembered; a cancelled PDF download is not
            // restarted.
            loadCancelled = !patientLabsTask.getStatus().equals(AsyncTask.Status.FINISHED);
            patientLabsTask.cancel(true);
        }

        if (pdfDownloadTask != null) {
            pdfDownloadTask.cancel(true);
        }

        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A load cancelled in onStop is started again when the screen returns.
        if (loadCancelled) {
            loadCancelled = false;
            getLabReportForPatient(getIntent().getStringExtra("keyPatientUid"), selectedLabReport.getViewableLabReport().getClinicalEntryUid());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the viewer ends the PDF viewing state, so a later onDestroy may delete
        // the folder.
        isPdfBeingViewed = false;
    }

    /**
     * Recursive delete: files are removed directly; a non-empty directory deletes each child and
     * then calls itself again, taking the empty branch once all children are gone.
     */
    private void deleteFile(File file) {
        if (file.isDirectory()) {
            if (file.list().length == 0) {
                file.delete();
                Ln.d("Directory deleted: " + file.getAbsolutePath());
            } else {
                String files[] = file.list();
                for (String tempFileLocation : files) {
                    File tempFile = new File(file, tempFileLocation);
                    deleteFile(tempFile);
                }
                deleteFile(file);
            }
        } else {
            file.delete();
            Ln.d("File is deleted: " + file.getAbsolutePath());
        }
    }

    private void transitionOut() {
        // Fade in the screen below while this one slides out to the right; it runs after finish or
        // back handling.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionOut();
    }
}
