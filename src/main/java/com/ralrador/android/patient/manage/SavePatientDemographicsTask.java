/*
 * Saves a patient's add/edit request on a background thread and reports the outcome to an
 * ActivityCallback on the UI thread. In demo mode, doInBackground fills in a canned response.
 * Otherwise it posts the request through PatientApiClient, keeping the response in responseObject
 * or an ApiError in apiError. onPostExecute then reads those fields to choose one of four
 * callbacks. clone builds a fresh task from the same callback, delegate, request and saved
 * parameters.
 */
package com.ralrador.android.patient.manage;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientRequestDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientResponseDTO;
import com.ralrador.care360.webapi.web.core.patient.PatientApiClient;
import com.ralrador.webapi.errors.ApiError;

import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class SavePatientDemographicsTask extends CloneableTask<String, Void, Boolean> {

    private ActivityCallback activityCallback;
    private PatientApiClient patientApi;
    /**
     * Set by doInBackground only in demo mode or after a call that succeeded; it stays null after
     * a failed call or an exception.
     */
    private AddEditPatientResponseDTO responseObject;
    private AddEditPatientRequestDTO addEditPatientRequest;

    public SavePatientDemographicsTask(ActivityCallback activity, Delegate delegate, AddEditPatientRequestDTO addEditPatientRequest, String[] savedParams) {
        this.activityCallback = activity;
        this.delegate = delegate;
        this.addEditPatientRequest = addEditPatientRequest;
        this.isDemoMode = delegate.isDemoMode();
        setSavedParams(savedParams);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Stores this run's arguments, which clone passes on to the copy it builds.
        setSavedParams(params);
        if (isDemoMode) {
            loadDemoData();
            return Boolean.TRUE;
        }

        // A new client is built on every non-demo run from the delegate's HTTP client, mapper and
        // server, rooted at the "/api/core" path.
        patientApi = new PatientApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");

        try {
            PatientApiClient.AddOrUpdatePatientPostResponse response = patientApi.addOrUpdatePatient(addEditPatientRequest);

            // A response that did not succeed carries its own ApiError, which is kept for the
            // authentication check in onPostExecute.
            if (!response.succeeded()) {
                Ln.e("Failed to fetch patient: " + response.getApiError().getError());
                apiError = response.getApiError();
                return Boolean.FALSE;
            }

            responseObject = response.getResponseObject();

        } catch (UnknownHostException e) {
            Ln.d(e, "UnknownHostException occurred");
            // Both connection failures map to code 801 and differ only in their message; any other
            // exception gets code 0 with its stack trace in the message.
            apiError = new ApiError(Integer.valueOf(801), "UnknownHostException network error");
            return Boolean.FALSE;
        } catch (HttpHostConnectException e) {
            Ln.d(e, "HttpHostConnectionException occurred");
            apiError = new ApiError(Integer.valueOf(801), "HttpHostConnectionException network error");
            return Boolean.FALSE;
        } catch (Exception e) {
            Ln.d(e, "EXCEPTION while calling PatientApiClient.addUpdatePatient()");
            apiError = new ApiError(Integer.valueOf(0), "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * Demo mode fakes a successful save with a fixed patient UID and an empty duplicate list, so
     * onPostExecute takes the completed branch.
     */
    private void loadDemoData() {
        responseObject = new AddEditPatientResponseDTO();
        responseObject.setPatientUid("8a00969e10f7e0df0110feee7b9a044e");
        responseObject.setSuccessFlag(true);
        responseObject.setDuplicatePatients(new ArrayList<>());
    }

    @Override
    protected void onPostExecute(Boolean succeeded) {
        // Recording this task on the delegate and restarting the client timeout happen before any
        // callback, whatever the outcome.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());

        // Success with no duplicates completes the save, a false flag with duplicates reports
        // them, and a false flag alone is a failure. Because succeeded is tested first,
        // responseObject is read only after the call returned a response.
        if (succeeded && responseObject.getSuccessFlag() && responseObject.getDuplicatePatients().size() == 0) {
            activityCallback.onAddPatientTaskCompleted(responseObject.getPatientUid());
        } else if (succeeded && responseObject.getSuccessFlag() == false && responseObject.getDuplicatePatients().size() > 0) {
            activityCallback.onDuplicatePatientsFound();
        } else if (succeeded && responseObject.getSuccessFlag() == false) {
            activityCallback.onAddPatientTaskFailed();
        } else if (authenticationRequired(apiError.getCode())) {
            activityCallback.onAuthenticationRequired(1027);
        } else {
            activityCallback.onAddPatientTaskFailed();
        }
    }

    public interface ActivityCallback {
        void onAddPatientTaskCompleted(String patientUid);

        void onDuplicatePatientsFound();

        void onAddPatientTaskFailed();

        void onAuthenticationRequired(int requestCode);
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        return new SavePatientDemographicsTask(activityCallback, delegate, addEditPatientRequest, savedParams);
    }
}
