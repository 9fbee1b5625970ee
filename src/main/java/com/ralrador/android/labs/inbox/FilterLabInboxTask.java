/*
 * Runs a filtered lab inbox query for the current organization and delivers the resulting list to
 * an ActivityCallback. doInBackground saves its parameters, then returns an empty list in demo
 * mode or calls getFilteredInboxResults through a LabsApiClient built from the delegate. On
 * failure it records an ApiError. onPostExecute routes the boolean outcome to the completed,
 * authentication or failure callback. clone rebuilds the task with the same collaborators and
 * saved parameters.
 */
package com.ralrador.android.labs.inbox;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.webapi.web.core.laboratory.LabsApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class FilterLabInboxTask extends CloneableTask<String, Void, Boolean> {

    /**
     * Exactly one of these methods is invoked per run, from onPostExecute.
     */
    public interface ActivityCallback {
        void onFilterLabInboxTaskCompleted(ArrayList<ViewableLabReportValueDTO> inboxResultList);
        void onFilterLabInboxTaskFailed();
        void onAuthenticationRequired(int errorCode);
    }

    private ActivityCallback activityCallback;
    private LabsApiClient labsApi;
    private ArrayList<ViewableLabReportValueDTO> responseDto;

    public FilterLabInboxTask(ActivityCallback activityCallback, Delegate delegate, ApiClientErrorHandler errorHandler, boolean isDemoMode, String[] savedParams) {
        this.activityCallback = activityCallback;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.isDemoMode = isDemoMode;
        setSavedParams(savedParams);

    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Execution parameters overwrite the constructor's, so a clone made after a run repeats
        // that run's query.
        setSavedParams(params); //save off the execution params

        if (isDemoMode) {
            loadDemoData();
            return true;
        }

        labsApi = new LabsApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");

        try {

            // savedParams[0] is the only parameter read. An empty array throws, and the generic
            // catch turns that into ApiError code 0.
            LabsApiClient.GetFilteredInboxResultsGetResponse response = labsApi.getFilteredInboxResults(delegate.getCurrentOrg().getUid(), savedParams[0], 100, 1);
            if(!response.succeeded()) {
                Ln.e("Failed to filter lab results due to ApiError.Status Code: " + response.getApiError().getCode());
                apiError = response.getApiError();
                return false;
            }
            responseDto = response.getResponseObject();
            return true;
        } catch (UnknownHostException e) {
            Ln.d(e, "UnknownHostException occurred");
            FlurryAgent.onError("UnknownHostException", "Occurred while filtering the lab inbox", e);
            apiError = new ApiError(801, "UnknownHostException network error");
        } catch (HttpHostConnectException e) {
            Ln.d(e, "HttpHostConnectionException occurred");
            FlurryAgent.onError("HttpHostConnectionException", "Occurred while filtering the lab inbox", e);
            apiError = new ApiError(801, "HttpHostConnectionException network error");
        } catch (Exception e) {
            Ln.d(e, "EXCEPTION while calling LabsApiClient.getFilteredInboxResults()");
            FlurryAgent.onError("Unknown Exception", "Occurred while filtering the lab inbox", e);
            apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
        }
        return false;
    }

    /**
     * Demo mode yields an empty list, so the completed callback receives no rows rather than null.
     */
    private void loadDemoData() {
        responseDto = new ArrayList<ViewableLabReportValueDTO>();
    }

    @Override
    protected void onPostExecute(Boolean resultCode) {
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());

        if (resultCode) {
            activityCallback.onFilterLabInboxTaskCompleted(responseDto);
        } else if (authenticationRequired(apiError.getCode())) {
            activityCallback.onAuthenticationRequired(1008);
        } else {
            activityCallback.onFilterLabInboxTaskFailed();
            this.errorHandler.handleError(apiError);
        }

    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        return new FilterLabInboxTask(activityCallback, delegate, errorHandler, isDemoMode, savedParams);
    }
}
