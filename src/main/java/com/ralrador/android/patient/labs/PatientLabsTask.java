/*
 * Fetches one lab report for a patient in the background and reports it to an ActivityCallback.
 * doInBackground either reads a bundled JSON asset in demo mode or calls ClinicalEntryApiClient
 * for the current organization, leaving the report in labReport or an ApiError in apiError.
 * onPostExecute records the task on the delegate, restarts the client timeout timer and routes the
 * outcome: success to onPatientLabsTaskCompleted, authentication errors to
 * onAuthenticationRequired, and other errors through the error handler and
 * onPatientLabsTaskFailed. clone copies the constructor inputs so the request can be run again.
 */
package com.ralrador.android.patient.labs;

import android.content.res.AssetManager;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportDTO;
import com.ralrador.care360.webapi.web.core.clinical.ClinicalEntryApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.InputStream;
import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class PatientLabsTask extends CloneableTask<String, Void, Boolean> {

	private ClinicalEntryApiClient clinicalEntryApi;
	private LabReportDTO labReport;
	private ActivityCallback activityCallback;
	
	public PatientLabsTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, boolean isDemoMode, String[] savedParams) {
		this.activityCallback = activity;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.isDemoMode = isDemoMode;
		setSavedParams(savedParams);
	}
	
	@Override
	protected Boolean doInBackground(String... params) {
		setSavedParams(params);
		
		if(isDemoMode) {
			loadDemoData();
		} else {
			clinicalEntryApi = new ClinicalEntryApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
			// Host lookup and connection failures both become code 801 and are also reported to
			// Flurry; any other exception, such as a missing saved parameter, becomes code 0 with
			// its stack trace.
			try {
				// savedParams[0] and [1] go to the API after the organization uid, and the log
				// line below names them as patient and lab report. Each false return below sets
				// apiError first, which onPostExecute relies on when it reads the error code.
				ClinicalEntryApiClient.GetLabReportForPatientGetResponse labReportResponse = clinicalEntryApi
						.getLabReportForPatient(delegate.getCurrentOrg().getUid(), savedParams[0], savedParams[1]);
				
				if(!labReportResponse.succeeded()) {
					Ln.e("Failed to fetch lab report " + savedParams[1] + " for patient: " + savedParams[0] );
					apiError = labReportResponse.getApiError();
					return false;
				}
				
				this.labReport = labReportResponse.getResponseObject();
			} catch (UnknownHostException e) {
				Ln.d(e, "UnknownHostException occurred");
				FlurryAgent.onError("Exception", "UnknownHostException occurred while fetching patient lab results", e);
				apiError = new ApiError(801, "UnknownHostException network error");
				return false;
			} catch (HttpHostConnectException e) {
				Ln.d(e, "HttpHostConnectionException occurred");
				FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while fetching patient lab results", e);
				apiError = new ApiError(801, "HttpHostConnectionException network error");
				return false;
			} catch (Exception e) {
				Ln.d(e, "EXCEPTION while calling ClinicalEntryApiClient.getLabReportForPatient()");
				FlurryAgent.onError("Exception", "Exception occurred while fetching patient lab results", e);
				apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Parses the bundled asset into labReport; on any error it only logs, leaving labReport as it
	 * was.
	 */
	private void loadDemoData() {
		try {
			AssetManager assetManager = delegate.getApplication().getAssets();
			InputStream jsonInputStream = assetManager.open("labdetail.json");
			labReport = delegate.getMapper().readValue(jsonInputStream, LabReportDTO.class);
			jsonInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			Ln.e("Failed to load demo data");
			return;
		}
		
		Ln.d("Demo data loaded for Lab Report Detail");
	}
	
	@Override
	protected void onPostExecute(Boolean success) {
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());
		
		if(success) {
			activityCallback.onPatientLabsTaskCompleted(labReport);	
		} else {
			// authenticationRequired is given the error code; when it matches, the error handler
			// is bypassed and the callback receives 1014.
			if(authenticationRequired(apiError.getCode())) {
				activityCallback.onAuthenticationRequired(1014);
			} else {
				// Only handle the error if it was not an authentication error.
				errorHandler.handleError(this.apiError);
				activityCallback.onPatientLabsTaskFailed();
			}
		}
	}
	
	@Override
	protected void onCancelled() {
		Ln.d("Cancelled Async Task");
		super.onCancelled();
	}

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		return new PatientLabsTask(this.activityCallback, this.delegate, this.errorHandler, this.isDemoMode, this.savedParams);
	}
	
	//the caller needs to implement this interface to get results
	public interface ActivityCallback {
		public void onPatientLabsTaskCompleted(LabReportDTO report);
		public void onPatientLabsTaskFailed();
		public void onAuthenticationRequired(int responseCode);
	}
	
}
