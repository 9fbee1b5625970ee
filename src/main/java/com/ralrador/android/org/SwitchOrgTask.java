/*
 * Fetches the mobile initialization data for a chosen org uid on a background thread, stores it on
 * the delegate as application info, and then reports to an ActivityCallback. doInBackground turns
 * each failure into an ApiError. onPostExecute records the task as the delegate's last executed
 * one, starts the client timeout timer and then calls the completed, re-authentication or failed
 * callback. clone rebuilds the task from its constructor arguments so it can run again.
 */
package com.ralrador.android.org;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.auth.shared.ClientContextDTO;
import com.ralrador.care360.webapi.web.core.auth.ClientInitializationApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

/**
 * API call to retrieve the initialization data for the org the user has switched to.
 */
public class SwitchOrgTask extends CloneableTask<String, Void, Boolean> {

    private ClientInitializationApiClient clientInitApi;
    private ActivityCallback activityCallback;
    private ApiClientErrorHandler errorHandler;
    private ClientContextDTO responseDto;
    private String orgUid;

    private Delegate delegate;

    private ApiError apiError;

    public SwitchOrgTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, String orgUid) {
        this.activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.orgUid = orgUid;
        // Demo mode is read once here, so a clone picks up the delegate's setting at the moment it
        // is cloned.
        isDemoMode = delegate.isDemoMode();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        setSavedParams(params);
        // In demo mode no request is made, and the switch succeeds with the application info left
        // unchanged.
        if (isDemoMode) {
            return Boolean.TRUE;
        } else {
            // The client is built from the delegate's HTTP client, mapper and server, with the
            // "/api/core" base path.
            clientInitApi = new ClientInitializationApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
            ClientInitializationApiClient.GetMobileInitializationDataGetResponse response;
            try {
                response = clientInitApi.getMobileInitializationData(orgUid);
                if (!response.succeeded()) {
                    Ln.e("Failed to change organization.");
                    apiError = response.getApiError();
                    return Boolean.FALSE;
                } else {
                    responseDto = response.getResponseObject();
                    delegate.setApplicationInfo(responseDto);
                }
            }
            catch (UnknownHostException he) {
                Ln.d(he, "UnknownHostException occurred while switching orgs");
                FlurryAgent.onError("Exception", "UnknownHostException occurred while switching orgs", he);
                // Both connection failures use code 801, and any other exception uses code 0 with
                // the full stack trace in the message. Every false return sets apiError first.
                apiError = new ApiError(Integer.valueOf(801), "UnknownHostException network error");
                return Boolean.FALSE;
            }
            catch(HttpHostConnectException hhce) {
                Ln.d(hhce, "HttpHostConnectionException occurred");
                FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while switching orgs", hhce);
                apiError = new ApiError(Integer.valueOf(801), "HttpHostConnectionException network error");
                return Boolean.FALSE;
            }
            catch (Exception e) {
                Ln.d(e, "EXCEPTION while switching orgs");
                FlurryAgent.onError("Exception", "Exception occurred while switching orgs", e);
                apiError = new ApiError(Integer.valueOf(0), "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean successful) {
        // Recording the task lets ChooseOrgActivity run it again from the delegate after a
        // re-login with request code 1010.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());
        if (successful) {
            activityCallback.onSwitchOrgTaskCompleted();
        }
        else if (authenticationRequired(apiError.getCode())) {
            activityCallback.onAuthenticationRequired(1010);
        } else {
            activityCallback.onSwitchOrgTaskFailed();
            errorHandler.handleError(apiError);
        }
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Only the callback, delegate, error handler and org uid carry over, so the response and
        // error start unset in the copy.
        return new SwitchOrgTask(activityCallback, delegate, errorHandler, orgUid);
    }

    /**
     * Used to return the result of the task.
     */
    public interface ActivityCallback {
        void onSwitchOrgTaskCompleted();
        void onSwitchOrgTaskFailed();
        void onAuthenticationRequired(int requestCode);
    }

}
