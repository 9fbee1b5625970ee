/*
 * Background patient search run for PatientSearchActivity. onPreExecute tells the activity to
 * clear its list. doInBackground either loads bundled demo results or sends the last name, first
 * name and current organisation uid to the patient API, recording an ApiError on any failure.
 * onPostExecute records the task as the delegate's last one, restarts the client timeout timer,
 * and routes to the completion, reauthentication (request code 1012) or failure callback. clone
 * rebuilds the task from the same inputs so it can be executed again.
 */
package com.ralrador.android.patientsearch;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchCriteriaDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchResultsDTO;
import com.ralrador.care360.webapi.web.core.patient.PatientApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.InputStream;
import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class PatientSearchTask extends CloneableTask<String, Void, Boolean> {

	private String lastName;
	private String firstName;
	
	private PatientApiClient patientApi;
	/**
	 * Set by the API path on success or by demo loading; it stays null if the demo asset could not
	 * be read.
	 */
	private PatientSearchResultsDTO responseDto;
	
	private ActivityCallback activityCallback;
	
	public PatientSearchTask(ActivityCallback activityCallback, Delegate delegate, ApiClientErrorHandler errorHandler, String lastName, String firstName, boolean isDemoMode, String[] savedParams) {
		this.activityCallback = activityCallback;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.lastName = lastName;
		this.firstName = firstName;
		this.isDemoMode = isDemoMode;
		// The activity passes null here; doInBackground then replaces it with the execute
		// arguments.
		this.setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {

		// Stores the execute arguments so clone can give them to the copy. The activity calls
		// execute with no arguments, which gives an empty array.
		super.setSavedParams(params);

		Ln.d(this.toString());

		// Demo mode reports success even when the asset fails to load. responseDto then stays
		// null, and the activity only logs that no patients were found.
		if (isDemoMode) {
			loadDemoData();
			return true;
		}

		patientApi = new PatientApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
		try {
			PatientSearchCriteriaDTO searchCriteria = new PatientSearchCriteriaDTO();
			searchCriteria.setLastName(lastName);
			searchCriteria.setFirstName(firstName);
			searchCriteria.setSearchTargetOrgUid(delegate.getCurrentOrg().getUid());
			PatientApiClient.SearchPatientPostResponse response = patientApi.searchPatient(searchCriteria);
			// A failed response keeps the server's error so that onPostExecute can choose between
			// reauthentication and the error handler.
			if (!response.succeeded()) {
				Ln.e("Failed to query for list of patients.");
				this.apiError = response.getApiError();
				return false;
			}
			responseDto = response.getResponseObject();
		}catch (UnknownHostException e){	// Unknown host network error 
			Ln.d(e, "UnknownHostException occurred", new Object[0]);
			FlurryAgent.onError("Exception", "UnknownHostException occurred while searching for patient", e);
			this.apiError = new ApiError(801, "UnknownHostException network error");
			return false;
		}catch(HttpHostConnectException e){	// No network error
			Ln.d(e, "HttpHostConnectionException occurred", new Object[0]);
			FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while searching for patient", e);
			this.apiError = new ApiError(801, "HttpHostConnectionException network error");
			return false;
		} catch (Exception e) {	//catch all
			Ln.d(e, "EXCEPTION while calling PatientApiClient.searchPatient()", new Object[0]);
			FlurryAgent.onError("Exception", "Exception occurred while searching for patient", e);
			this.apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
			return false;
			
		}
		
		return true;
	}

	private void loadDemoData() {
		InputStream jsonInputStream;
		try {
			// The demo asset is parsed with the same mapper the API client receives.
			jsonInputStream = delegate.getApplication().getAssets().open("patientsearch.json");
			
			responseDto = delegate.getMapper().readValue(jsonInputStream, PatientSearchResultsDTO.class);
			jsonInputStream.close();
		} catch (Exception e) {
			Ln.e("Exception loading demo data");
			e.printStackTrace();
		}
		Ln.d("Demo data loaded for PatientSearchResultsDTO");
		
	}
	
	@Override
	protected void onPreExecute() {
		activityCallback.onPatientSearchTaskStart();
	}

	@Override
	protected void onPostExecute(Boolean succeeded) {
		
		// Setting this task as lastExecuted for reauthentication purposes
		delegate.setLastExecutedTask(this);
		
		//reset the client timeout timer
		this.startTimerForClientTimeout(delegate.getApplication());
		
		// Every false return from doInBackground sets apiError, so it is non-null in the two
		// branches below.
		if (succeeded) {
			activityCallback.onPatientSearchTaskCompleted(responseDto);
		} else if (authenticationRequired(apiError.getCode())) {
			// reauthentication request code
			activityCallback.onAuthenticationRequired(1012);
		} else {
			// Closes the activity's dialog before the error handler reports apiError.
			activityCallback.onPatientSearchTaskFailed();
			errorHandler.handleError(apiError);
		}
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		// A cancelled AsyncTask skips onPostExecute, so this is the only callback that closes the
		// activity's dialog in that case.
		activityCallback.onPatientSearchTaskFailed();
	}
	
	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// An AsyncTask can execute only once, so a re-run needs a fresh task built from the same
		// names, mode and saved params.
		return new PatientSearchTask(activityCallback, delegate, errorHandler, lastName, firstName, isDemoMode, savedParams);
	}
	
	/**
	 * Methods the task calls from onPreExecute, onPostExecute and onCancelled, all on the UI
	 * thread.
	 */
	public interface ActivityCallback {
		
		public void onPatientSearchTaskCompleted(PatientSearchResultsDTO searchResults);
		public void onPatientSearchTaskFailed();
		public void onPatientSearchTaskStart();
		
		/**
		 * Receives the request code that the activity later matches in onActivityResult.
		 */
		public void onAuthenticationRequired(int requestCode);
		
	}
}
