/*
 * Asks the lab ordering service whether an ABN is needed for a set of order codes and diagnoses,
 * and reports the answer to an ActivityCallback. doInBackground serializes a LORCheckAbnRequestDTO
 * with the delegate's mapper and posts it to the session's check-ABN URL. It then parses the reply
 * into the response field. In demo mode it skips the network and stores a freshly constructed
 * AbnResponseDTO instead. onPostExecute reads that shared field, so it relies on doInBackground
 * having set it whenever it returned true, and clone rebuilds the task from the same constructor
 * inputs.
 */
package com.ralrador.android.labs.labordering.dao;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.AbnResponseDTO;
import com.ralrador.android.labs.labordering.dtos.LORCheckAbnRequestDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

/**
 * Background task to check whether an ABN is required for a lab order.
 *
 *
 */
public class CheckAbnTask extends CloneableTask<String, Void, Boolean>  {
	
	// GUI Callback
	private ActivityCallback	activityCallback;

	private ArrayList<String> orderCodes;
	private ArrayList<String> diagnoses;
	/**
	 * Written by doInBackground or loadDemoData and read only in onPostExecute; the failure path
	 * never reads it, so it may stay null there.
	 */
	private AbnResponseDTO response;
	

	/**
	 * Interface for callback that the <code>CheckAbnTask</code> uses to interact with the calling activity.
	 *  
	 *
	 */
	public interface ActivityCallback {
		/**
		 * Receives true when the response lists at least one Medicare ABN symbol.
		 */
		void onLORCheckAbnTaskCompleted(boolean isAbnRequired);
		void onLORCheckAbnTaskFailed();	
	}
	
	/**
	 * Create a new <code>CheckAbnTask</code>.
	 * @param activity	<code>Activity</code> that implements <code>CheckAbnTask.ActivityCallback</code> 
	 * @param helper	<code>Delegate</code> instance.
	 * @param errorHandler	<code>ApiClientErrorHandler</code> instance. Can be null.
	 * @param savedParams The save parameters
	 * @param diagnoses The diagnoses
	 * @param orderCodes The order codes.
	 */
	public CheckAbnTask(final ActivityCallback activity, final Delegate helper, final ApiClientErrorHandler errorHandler, 
								final String[] savedParams, final ArrayList<String> diagnoses, final ArrayList<String> orderCodes) {
		this.activityCallback = activity;
		this.delegate = helper;
		this.errorHandler = errorHandler;
		// Demo mode is sampled once here from the delegate, so a later change to the delegate's
		// mode does not affect a task that is already built.
		this.isDemoMode = helper.isDemoMode();
		this.setSavedParams(savedParams);
		this.diagnoses = diagnoses;
		this.orderCodes = orderCodes;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Arguments passed at execution replace the constructor's saved params, so clone
		// reproduces whatever the last run used.
		this.setSavedParams(params);
		if(isDemoMode) {
			loadDemoData();
			return Boolean.TRUE;
		}
		// The specific catches must come before IOException because ClientProtocolException,
		// UnsupportedEncodingException and JsonProcessingException all extend it. Each failure is
		// logged, reported to Flurry and mapped to false, so onPostExecute takes the failure
		// callback.
		try {
			HttpPost abnRequest = new HttpPost(delegate.getLorSession().getCheckABNRequiredUrl());
			HttpClientUtil.setJsonContentType(abnRequest);	
			HttpClientUtil.setJsonAccept(abnRequest);	
			final LORCheckAbnRequestDTO abnRequestBody = getLorCheckAbnRequestDTO();
			final String requestBodyString = delegate.getMapper().writeValueAsString(abnRequestBody);
			abnRequest.setEntity(new StringEntity(requestBodyString, "UTF-8"));
			Ln.d(requestBodyString);
			final HttpResponse abnResponse = delegate.getLorHttpClient().execute(abnRequest);
			// Buffering lets the body be read twice, once for the debug log and once by the
			// mapper; a plain streamed entity would have nothing left for the second read.
			final HttpEntity abnResponseEntity = new BufferedHttpEntity(abnResponse.getEntity());
			Ln.d(EntityUtils.toString(abnResponseEntity));
			response = delegate.getMapper().readValue(abnResponseEntity.getContent(), AbnResponseDTO.class);
		} catch (ClientProtocolException e) {
			Ln.e("ClientProtocolException making ABN request and parsing the data");
			FlurryAgent.onError("Exception", "ClientProtocolException making ABN request and parsing the data", e);
			return false;			
		} catch (UnsupportedEncodingException e) {
			Ln.e("UnsupportedEncodingException making ABN request and parsing the data");
			FlurryAgent.onError("Exception", "UnsupportedEncodingException making ABN request and parsing the data", e);
			return false;			
		} catch (JsonProcessingException e) {
			Ln.e("JsonProcessingException making ABN request and parsing the data");
			FlurryAgent.onError("Exception", "JsonProcessingException making ABN request and parsing the data", e);
			return false;
		} catch (IOException e) {
			Ln.e("IOException making ABN request and parsing the data");
			FlurryAgent.onError("Exception", "IOException making ABN request and parsing the data", e);
			return false;
		} catch (Exception e) {
			Ln.e("Exception making ABN request and parsing data");
			FlurryAgent.onError("Exception", "Exception making ABN request and parsing data", e);
			return false;
		}
		return true;
	}
	
	private void loadDemoData() {
		AbnResponseDTO abnResponse = new AbnResponseDTO();
		// Demo mode takes the ABN answer from the default state of a new response object rather
		// than from the service.
		this.response = abnResponse;
	}
	
	/**
	 * Get the check ABN request DTO
	 * @return the <code>LORCheckAbnRequestDTO</code>
	 */
	private LORCheckAbnRequestDTO getLorCheckAbnRequestDTO() {
		final LORCheckAbnRequestDTO abnRequestBody = new LORCheckAbnRequestDTO();
		abnRequestBody.addDiagnoses(this.diagnoses);
		abnRequestBody.addOrderCodes(this.orderCodes);
		abnRequestBody.setCarrier("");
		return abnRequestBody;
	}

	@Override
	protected void onPostExecute(final Boolean succeeded) {

		// The task is recorded and the client-timeout timer restarted on both success and failure,
		// before the callback runs.
		delegate.setLastExecutedTask(this);
		this.startTimerForClientTimeout(delegate.getApplication());

		if(succeeded) {
			activityCallback.onLORCheckAbnTaskCompleted(isAbnRequired(this.response));
		} else {
			activityCallback.onLORCheckAbnTaskFailed();
		}
	}

	/**
	 * Check to see if there are any ABN symbols in the response.
	 * @param response The <code>AbnResponseDTO</code>
	 * @return true if there are any ABN symbols, otherwise false.
	 */
	private boolean isAbnRequired(AbnResponseDTO response) {
		// A null list and an empty list both mean no ABN; a list holding one symbol returns true.
		if(response.getMedicareAbnSymbol() != null && response.getMedicareAbnSymbol().size() > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// Passes the current saved params, diagnoses and order codes, so the clone posts the same
		// request.
		return new CheckAbnTask(this.activityCallback, this.delegate, this.errorHandler, this.savedParams,
				this.diagnoses, this.orderCodes);
	}

}
