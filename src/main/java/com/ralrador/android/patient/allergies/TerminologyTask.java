/*
 * Fetches code suggestions from the terminology service in the background and hands them to an
 * ActivityCallback. doInBackground either reads a bundled JSON asset in demo mode or calls
 * TerminologyApiClient with three saved parameters, leaving the result in responseDto or an
 * ApiError in apiError. onPostExecute then records the task on the delegate, restarts the client
 * timeout timer and reports success or failure. clone rebuilds the task from the same inputs so
 * the request can be issued again.
 */
package com.ralrador.android.patient.allergies;

import android.content.res.AssetManager;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionResponseDTO;
import com.ralrador.care360.webapi.web.core.terminology.TerminologyApiClient;
import com.ralrador.webapi.errors.ApiError;

import java.io.InputStream;
import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class TerminologyTask extends CloneableTask<String, Void, Boolean> {

	/**
	 * Fixed query options passed unchanged to every suggestion request, alongside the caller's
	 * parameters.
	 */
	private final int WEIGHT = 0;
	private final int MAX_ROWS = 20;
	private final String PRIMARY_CODE_TYPE = "snomed";
	private final boolean RETURN_SECONDARY_CODE_TYPE = true;
	
	private TerminologyApiClient terminologyApi;
	private TerminologyServiceSuggestionResponseDTO responseDto;
	
	private ActivityCallback activityCallback;
	/**
	 * Passed into the suggestion request and into clones, so a repeated request carries the same
	 * value.
	 */
	private int transactionId;
	
	public TerminologyTask(ActivityCallback activityCallback, Delegate delegate, int transactionId, String[] savedParams) {
		this.activityCallback = activityCallback;
		this.delegate = delegate;
		this.isDemoMode = delegate.isDemoMode();
		this.transactionId = transactionId;
		setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// The indexes read below come from savedParams after this call and expect at least three
		// elements; a shorter array throws inside the try and ends as an ApiError with code 0.
		setSavedParams(params);

		boolean loadSuccess = false;
		
		if (isDemoMode) {
			loadDemoData();
			loadSuccess = true;
		} else {
			// Host lookup and connection failures both become code 801, while any other exception
			// becomes code 0 with the stack trace in its message.
			try {
				terminologyApi = new TerminologyApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
				
				TerminologyApiClient.GetCodeSuggestionsOrphanAllowedGetResponse response  = terminologyApi.getCodeSuggestionsOrphanAllowed(
						PRIMARY_CODE_TYPE, savedParams[0], RETURN_SECONDARY_CODE_TYPE, savedParams[1], MAX_ROWS, WEIGHT, savedParams[2], null, true, transactionId, null);
		
				// A failed response leaves responseDto unchanged and loadSuccess false, so
				// onPostExecute takes the failure branch.
				if(response.succeeded()) {
					responseDto = response.getResponseObject();
					loadSuccess = true;
				} else {
					Ln.e("Failed to get Terminology Items");
					apiError = response.getApiError();
				}
			} catch (UnknownHostException e) {
				Ln.e(e, "UnknownHostException occurred");
				apiError = new ApiError(801, "UnknownHostException network error");
			} catch (HttpHostConnectException e) {
				Ln.e(e, "HttpHostConnectionException occurred");
				apiError = new ApiError(801, "HttpHostConnectionException network error");
			} catch (Exception e) {
				Ln.e(e, "EXCEPTION while calling TerminologyApiClient.getCodeSuggestionsOrphanAllowed()");
				apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
			}
		}
		
		return loadSuccess;
	}
	
	/**
	 * Parses the bundled asset into responseDto; any error is only logged, leaving responseDto as
	 * it was.
	 */
	private void loadDemoData() {
		try {
			AssetManager assetManager = delegate.getApplication().getAssets();
			InputStream jsonInputStream = assetManager.open("hlireaction.json");
			responseDto = delegate.getMapper().readValue(jsonInputStream, TerminologyServiceSuggestionResponseDTO.class);
			jsonInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			Ln.e("Failed to load terminology category data");
		}
		
	}

	@Override
	protected void onPostExecute(Boolean success) {
		// The result only chooses which callback method runs; the suggestions themselves are read
		// from responseDto.
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());
		
		if(success) {
			activityCallback.onTerminologyTaskCompleted(responseDto);	
		} else {
			activityCallback.onTerminologyTaskFailed();
		}
	}
	

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		return new TerminologyTask(activityCallback, delegate, transactionId, savedParams);
	}


	
	//the calling activity needs to implement this interface to get results
	public interface ActivityCallback {
		public void onTerminologyTaskCompleted(TerminologyServiceSuggestionResponseDTO responseDto);
		public void onTerminologyTaskFailed();
	}
	
}
