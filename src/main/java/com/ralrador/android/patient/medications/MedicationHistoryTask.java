/*
 * Fetches a patient's history for one medication name off the main thread, from the "/api/core"
 * medication API or, in demo mode, from the bundled medhistory.json asset. doInBackground stores
 * its parameters, so clone can build a new task for the same query. onPostExecute records the task
 * as the delegate's last executed task and starts the client timeout timer. It then reports
 * success, asks for reauthentication under request code 1015, or passes the error to the error
 * handler and reports failure.
 */
package com.ralrador.android.patient.medications;

import com.fasterxml.jackson.core.type.TypeReference;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;
import com.ralrador.care360.webapi.web.core.medication.MedicationApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class MedicationHistoryTask extends CloneableTask<String, Void, Boolean> {

	private ActivityCallback activityCallback;
	private MedicationApiClient medicationApi;
	private String patientUid;
	/**
	 * Filled in the background and read in onPostExecute on the main thread.
	 */
	private ArrayList<MedicationDTO> historyMeds;
	
	public MedicationHistoryTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, String patientUid, boolean isDemoMode, String[] savedParams) {
		this.activityCallback = activity;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.patientUid = patientUid;
		this.isDemoMode = isDemoMode;
		setSavedParams(savedParams);
	}
	
	@Override
	protected Boolean doInBackground(String... params) {
		// Stored first so that clone, and the API call below, see this run's medication name at
		// index 0.
		setSavedParams(params);
		// Demo mode returns true even if the asset fails to load, leaving historyMeds null.
		if(isDemoMode){
			loadDemoData();
		}else{
			this.medicationApi = new MedicationApiClient(delegate.getHttpClient(),delegate.getMapper(),delegate.getServer(),"/api/core");
			try{
				final MedicationApiClient.GetMedicationHistoryGetResponse medicationsResponse = medicationApi
						.getMedicationHistory(delegate.getCurrentOrg().getUid(),patientUid,savedParams[0]);
				// An unsuccessful response keeps the API's own error for onPostExecute to inspect.
				if (!medicationsResponse.succeeded()) {
					Ln.d("Failed to fetch medication history for patient: " + patientUid);
					apiError = medicationsResponse.getApiError();
					return false;
				}
				historyMeds = (ArrayList<MedicationDTO>) medicationsResponse.getResponseObject();
			} catch (UnknownHostException e) {
				Ln.d(e,"UnknownHostException occurred",new Object[0]);
				FlurryAgent.onError("Exception", "UnknownHostException occurred while fetching medication history", e);
				// Both connection failures are reported with code 801; any other exception gets
				// code 0 with its stack trace in the message.
				apiError = new ApiError(Integer.valueOf(801),"UnknownHostException network error");
				return false;
			} catch(HttpHostConnectException e){
				Ln.d(e,"HttpHostConnectionException occurred",new Object[0]);
				FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while fetching medication history", e);
				apiError = new ApiError(Integer.valueOf(801),"HttpHostConnectionException network error");
				return false;
			} catch (Exception e) {
				Ln.d(e,"EXCEPTION while calling MedicationApiClient.getMedicationHistory()",new Object[0]);
				FlurryAgent.onError("Exception", "Exception occurred while fetching medication history", e);
				apiError = new ApiError(Integer.valueOf(0), "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
				return false;
			}
		}
		return true;
	}	
	
	private void loadDemoData(){
    	try{
        	//prepare demo data.
        	InputStream jsonInputStream = delegate.getApplication().getAssets().open("medhistory.json");
    		this.historyMeds = delegate.getMapper().readValue(jsonInputStream, new TypeReference<ArrayList<MedicationDTO>>(){});
            jsonInputStream.close();
    	}catch(Exception e){
    		Ln.e("Exception in MedicationHistoryTask.loadDemoData");
    		e.printStackTrace();
    	}
    	Ln.d("Demo data loaded for MedicationHistory");
    }

	@Override
	protected void onPostExecute(Boolean succeeded) {
		// Recorded before branching, so whatever the outcome this task is the one reexecuteTask
		// receives after reauthentication.
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());
		if(succeeded){
			activityCallback.onMedicationHistoryTaskCompleted(historyMeds);
		}else{
			// Only reached on failure, where each failing path above has set apiError.
			if(authenticationRequired(apiError.getCode())){
				// 1015 is the request code MedicationDetailActivity.onActivityResult checks before
				// retrying.
				activityCallback.onAuthenticationRequired(1015);
			} else {
				errorHandler.handleError(apiError);
				activityCallback.onMedicationHistoryTaskFailed();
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
		// Reuses the stored params, so the copy repeats the same medication query for the same
		// patient.
		return new MedicationHistoryTask(activityCallback, delegate, errorHandler, patientUid, isDemoMode, savedParams);
	}
	
	public interface ActivityCallback {
		void onMedicationHistoryTaskCompleted(ArrayList<MedicationDTO> historyMeds);
		void onMedicationHistoryTaskFailed();
		void onAuthenticationRequired(int requestCode);
    }
	
}
