/*
 * Saves one allergy to the server on a background thread and reports the outcome through one of
 * four callbacks. The constructor captures the callback, delegate, demo flag and request.
 * doInBackground either fakes a successful save in demo mode or calls the allergy API, turning
 * failed responses and exceptions into an ApiError. onPostExecute registers the task with the
 * delegate and starts a client timeout timer before it picks a callback. clone rebuilds an
 * identical task because a task instance can execute only once.
 */
package com.ralrador.android.patient.allergies;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.webapi.web.core.allergy.AllergyApiClient;
import com.ralrador.webapi.errors.ApiError;

import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

/**
 * An AsyncTask class to save an allergy to a patient's chart (i.e., the server).
 *
 * The Activity using this class must implement ActivityCallBack
 */
public class SaveAllergyTask extends CloneableTask<String, Void, Boolean> {

	public AllergyApiClient allergyApi;
	private AllergyDTO requestDto;
	private AllergyDTO responseDto;
	public ActivityCallback activityCallback;

	/**
	 * A callback interface that the Activity containing this task MUST implement.
	 */
	public interface ActivityCallback
	{
		public void onSaveAllergyCompleted(AllergyDTO allergy);
        public void onSaveAllergyFailed();
        public void onSaveAllergyDuplicateFound();
        public void onAuthenticationRequired(int transactionId);
	}

	public SaveAllergyTask(ActivityCallback activityCallback, Delegate delegate, AllergyDTO requestDto, String[] savedParams)
	{
		// Save parameters so they can be cloned and retried later
		this.activityCallback = activityCallback;
		this.delegate = delegate;
		// Read at construction, so a clone picks up the delegate's mode as it is when the clone is
		// made.
		isDemoMode = delegate.isDemoMode();
		this.requestDto = requestDto;
		setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params)
    {
		// Keeps the executed arguments so that clone can pass them on to the new task.
		setSavedParams(params);

		if (isDemoMode) {
			loadDemoData();
			return true;
		}

		try {
			allergyApi = new AllergyApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");

			// Save the allergy via the allergy API

			AllergyApiClient.SaveAllergyPostResponse saveAllergyResponse = allergyApi.saveAllergy(requestDto);
			// An unsuccessful response keeps the server's ApiError for onPostExecute to inspect.
			if (saveAllergyResponse.succeeded() == false)
			{
				Ln.e("Failed to get Terminology Items");
				apiError = saveAllergyResponse.getApiError();
				return false;
			}

			responseDto = saveAllergyResponse.getResponseObject();
		}
		catch (java.net.UnknownHostException uhe)
		{
			Ln.e(uhe, "UnknownHostException occurred");
			// Host-resolution and connection failures are both reported with code 801. Any other
			// exception uses code 0 with the stack trace in the message.
			apiError = new ApiError(801, "UnknownHostException network error");
			return false;
		}
		catch (HttpHostConnectException hhce)
		{
			Ln.e(hhce, "HttpHostConnectionException occurred");
			apiError = new ApiError(801, "HttpHostConnectionException network error");
			return false;
		}
		catch (Exception ex) {
		    Ln.e(ex, "EXCEPTION while calling allergyApi.saveAllergy()");
		    apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(ex));
		    return false;
		}

		return true;
    }

	private void loadDemoData() {
		requestDto.setSuccess(true);
		requestDto.setClinicalEntryUid("demo_mode");
		// The request doubles as the response and is already marked successful, so onPostExecute
		// takes the completed branch.
		responseDto = requestDto;
	}

    @Override
    protected void onPostExecute(Boolean success)
    {
    	delegate.setLastExecutedTask(this);
    	startTimerForClientTimeout(delegate.getApplication());

        // Branches are tried in order: saved, duplicate, authentication required for the stored
        // error code, otherwise failed. A true result whose response is neither successful nor a
        // duplicate falls through to the error-code checks.
        if (success && responseDto.isSuccess()) {
            Ln.d("Successfully saved new Allergy " + responseDto.getClinicalEntryUid());
            activityCallback.onSaveAllergyCompleted(responseDto);
        }
        else if (success && responseDto.isDuplicate()) {
            Ln.d("Duplicate allergy added");
            activityCallback.onSaveAllergyDuplicateFound();
        }
        else if (authenticationRequired(apiError.getCode())) {
        	activityCallback.onAuthenticationRequired(1033);
        }
        else {
            Ln.d("Failed to save new Allergy");
            activityCallback.onSaveAllergyFailed();
        }
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone()
    {
        return new SaveAllergyTask(activityCallback, delegate, requestDto, savedParams);
    }
}
