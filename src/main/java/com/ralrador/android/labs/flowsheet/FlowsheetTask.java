/*
 * Fetches one lab analyte's history for a patient and hands the list to an ActivityCallback.
 * doInBackground stores its parameters, then either reads a bundled JSON asset in demo mode or
 * builds a LabsApiClient from the delegate and requests the history for the current organization.
 * Any failure leaves an ApiError in the inherited apiError field. onPostExecute uses the boolean
 * result to choose the completed, authentication or failure callback. clone builds an equivalent
 * task from the saved parameters so the request can run again.
 */
package com.ralrador.android.labs.flowsheet;

import com.fasterxml.jackson.core.type.TypeReference;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.AnalyteHistoryDTO;
import com.ralrador.care360.webapi.web.core.laboratory.LabsApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class FlowsheetTask extends CloneableTask<String, Void, Boolean> {

    /**
     * Exactly one of these methods is invoked per run, from onPostExecute.
     */
    public interface ActivityCallback {
        public void onFlowsheetTaskCompleted(ArrayList<AnalyteHistoryDTO> resultList);
        public void onFlowsheetTaskFailed();
        public void onAuthenticationRequired(int errorCode);
    }

    private ActivityCallback activityCallback;
    private LabsApiClient labsApi;
    private ArrayList<AnalyteHistoryDTO> responseDto;

    public FlowsheetTask(ActivityCallback activityCallback, Delegate delegate, ApiClientErrorHandler errorHandler, boolean isDemoMode, String[] savedParams) {
        this.activityCallback = activityCallback;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.isDemoMode = isDemoMode;
        setSavedParams(savedParams);

    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Execution parameters replace the constructor's, so a clone made after a run repeats that
        // run's request.
        setSavedParams(params); //save off the execution params

        if (isDemoMode) {
            loadDemoData();
            return true;
        }

        labsApi = new LabsApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");

        try {

            // Expects at least four entries in this order. Fewer entries throw
            // ArrayIndexOutOfBoundsException, which the generic catch turns into ApiError code 0.
            String patientUid = savedParams[0];
            String sendingSystem = savedParams[1];
            String resultCode = savedParams[2];
            String resultCodeType = savedParams[3];

            AnalyteHistoryDTO requestDto = new AnalyteHistoryDTO();
            requestDto.setSendingSystem(sendingSystem);
            requestDto.setObservationIdCode(resultCode);
            requestDto.setObservationIdCodeType(resultCodeType);

            LabsApiClient.GetAnalyteHistoryForPatientResponse response = labsApi.getAnalyteHistoryForPatient(requestDto, delegate.getCurrentOrg().getUid(), patientUid);
            if(!response.succeeded()) {
                Ln.e("Failed to get flowsheet results due to ApiError. Status Code: " + response.getApiError().getCode() + " - " + response.getApiError().getError());
                this.apiError = response.getApiError();
                return false;
            }
            responseDto = response.getResponseObject();
            return true;
        } catch (UnknownHostException e) {
            Ln.d(e, "UnknownHostException occurred");
            FlurryAgent.onError("UnknownHostException", "Occurred while getting results for flowsheet", e);
            apiError = new ApiError(801, "UnknownHostException network error");
        } catch (HttpHostConnectException e) {
            Ln.d(e, "HttpHostConnectionException occurred");
            FlurryAgent.onError("HttpHostConnectException", "Occurred while getting results for flowsheet", e);
            apiError = new ApiError(801, "HttpHostConnectionException network error");
        } catch (Exception e) {
            Ln.d(e, "EXCEPTION while calling LabsApiClient.getAnalyteHistoryForPatient()");
            FlurryAgent.onError("Unknown Exception", "Occurred while getting results for flowsheet", e);
            apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
        }
        return false;
    }

    /**
     * Reads flowsheet.json from the app assets with the delegate's mapper. An exception is logged
     * but not rethrown, so doInBackground still returns true.
     */
    private void loadDemoData() {
        try {
            InputStream is = delegate.getApplication().getAssets().open("flowsheet.json");
            responseDto = delegate.getMapper().readValue(is, new TypeReference<ArrayList<AnalyteHistoryDTO>>() {});
            is.close();
        } catch (Exception e) {
            Ln.e("Exception in FlowsheetTask.loadDemoData");
            e.printStackTrace();
        }
        Ln.d("Demo data loaded for ArrayList<BaseLabReportTestResultDTO>");
    }

    @Override
    protected void onPostExecute(Boolean resultCode) {
        // Runs before any callback whatever the outcome: records this task on the delegate and
        // starts the client timeout timer.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());

        if (resultCode) {
            activityCallback.onFlowsheetTaskCompleted(responseDto);
        } else if (authenticationRequired(apiError.getCode())) {
            activityCallback.onAuthenticationRequired(1013);
        } else {
            activityCallback.onFlowsheetTaskFailed();
            // The activity hears of the failure before the error handler receives the ApiError.
            this.errorHandler.handleError(apiError);
        }

    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        return new FlowsheetTask(activityCallback, delegate, errorHandler, isDemoMode, savedParams);
    }
}
