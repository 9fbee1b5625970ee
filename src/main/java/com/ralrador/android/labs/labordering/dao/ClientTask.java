/*
 * Switches the lab ordering session to another client. It posts the patient's identifying details
 * and the new client to the session's load-lab-client URL and parses the reply as the patient's
 * grids. doInBackground fills the grids field. Only on success does onPostExecute apply the new
 * client and grids to the session and hand it to the delegate before calling the activity back; on
 * failure the session is left as it was. In demo mode both the session and the grids are read from
 * bundled JSON assets, and the saved params must hold at least two entries.
 */
package com.ralrador.android.labs.labordering.dao;

import android.content.res.AssetManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.LORGridsRequestDTO;
import com.ralrador.android.labs.labordering.dtos.LORSessionDTO;
import com.ralrador.android.labs.labordering.dtos.PatientGridsDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

/**
 * Background task to changing a lab ordering client.
 *
 *
 */
public class ClientTask extends CloneableTask<String, Void, Boolean>  {
		
	// GUI Callback
	private ActivityCallback	activityCallback;
	
	// Data
	private Patient				patient;
	/**
	 * The session given to the constructor, or the one parsed from the demo asset in demo mode. It
	 * supplies the request URL and lab, and it is the object updated on success.
	 */
	private LORSessionDTO		lorSession;
	/**
	 * Set by doInBackground or loadDemoData and copied into the session in onPostExecute.
	 */
	private PatientGridsDTO		grids;
	
	/**
	 * Interface for callback that the <code>ClientTask</code> uses to interact with the calling activity.
	 *  
	 *
	 */
	public interface ActivityCallback {
		void onLORClientTaskCompleted();
		void onLORClientTaskFailed();	
	}
	
	/**
	 * <p>
	 * Create a new <code>ClientTask</code>.
	 * </p>
	 * <p>
	 * Saved Params - <code>String[2]</code>
	 * <ul>
	 * 	<li> [0] = client to change to
	 * 	<li> [1] = second value passed with the client to {@code LORSessionDTO.setNewClient()}
	 * </ul>
	 * </p> 
	 * @param activity			<code>Activity</code> that implements <code>ClientTask.ActivityCallback</code> 
	 * @param delegate			<code>Delegate</code> instance.
	 * @param patient			<code>Patient</code>
	 * @param lorSession		<code>LORSessionDTO</code>
	 * @param errorHandler		<code>ApiClientErrorHandler</code> instance. Can be null.
	 * @param savedParams 		<code>String[]</code> to be used for changing the request client and <code>String</code>.
	 */
	public ClientTask(final ActivityCallback activity, final Delegate delegate, final Patient patient, 
								final LORSessionDTO lorSession, final ApiClientErrorHandler errorHandler, 
								final String[] savedParams) {
		this.activityCallback = activity;
		this.delegate = delegate;
		this.patient = patient;
		this.lorSession = lorSession;
		this.errorHandler = errorHandler;
		this.isDemoMode = delegate.isDemoMode();
		this.setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Execution arguments overwrite the constructor's saved params, so savedParams[0] and [1]
		// read later come from the most recent execute call.
		this.setSavedParams(params);
		if(isDemoMode) {
			loadDemoData();
			return Boolean.TRUE;
		}
		try {
			// Unlike the check-ABN and code-search tasks, this URL comes from the session passed
			// in, not from the delegate's current session.
			HttpPost gridsRequest = new HttpPost(lorSession.getLoadLabClientUrl());
			HttpClientUtil.setJsonContentType(gridsRequest);
			HttpClientUtil.setJsonAccept(gridsRequest);
			final LORGridsRequestDTO gridsRequestBody = getLorGridsRequestDTO();
			final String requestBodyString = delegate.getMapper().writeValueAsString(gridsRequestBody);
			gridsRequest.setEntity(new StringEntity(requestBodyString, "UTF-8"));
			Ln.d(requestBodyString);
			final HttpResponse gridsResponse = delegate.getLorHttpClient().execute(gridsRequest);
			// Buffering lets the body be consumed for the debug log and again for parsing.
			final HttpEntity gridsResponseEntity = new BufferedHttpEntity(gridsResponse.getEntity());
			Ln.d(EntityUtils.toString(gridsResponseEntity));
			grids = delegate.getMapper().readValue(gridsResponseEntity.getContent(), PatientGridsDTO.class);
		} catch (ClientProtocolException e) {
			// Each catch logs the failure, reports it to Flurry and maps it to false. The subclass
			// catches sit before IOException, as Java requires.
			Ln.e("ClientProtocolException making request to change client");
			FlurryAgent.onError("Exception", "ClientProtocolException making request to change client", e);
			return false;			
		} catch (UnsupportedEncodingException e) {
			Ln.e("UnsupportedEncodingException making request to change client");
			FlurryAgent.onError("Exception", "UnsupportedEncodingException making request to change client", e);
			return false;			
		} catch (JsonProcessingException e) {
			Ln.e("JsonProcessingException making request to change client");
			FlurryAgent.onError("Exception", "JsonProcessingException making request to change client", e);
			return false;
		} catch (IOException e) {
			Ln.e("IOException making request to change client");
			FlurryAgent.onError("Exception", "IOException making request to change client", e);
			return false;
		} catch (Exception e) {
			Ln.e("Exception making request to change client");
			FlurryAgent.onError("Exception", "Exception making request to change client", e);
			return false;
		}
		return true;
	}
	
	private void loadDemoData() {
		try {
			// The two assets are read in order and each stream is closed after parsing; an
			// exception in either read stops the rest, is logged and is not rethrown.
			AssetManager assets = delegate.getApplication().getAssets();
			InputStream jsonInputStream = assets.open("lorsetup.json");
			lorSession = delegate.getMapper().readValue(jsonInputStream, LORSessionDTO.class);
			jsonInputStream.close();
			jsonInputStream = assets.open("lorgrids.json");
			grids = delegate.getMapper().readValue(jsonInputStream, PatientGridsDTO.class);
			jsonInputStream.close();
		} catch (Exception e) {
			Ln.e("Exception loading Demo Data");
			e.printStackTrace();
		}
		Ln.d("Demo data loaded for LORSessionDTO and PatientGridsDTO");
	}
	
	private LORGridsRequestDTO getLorGridsRequestDTO() {
		final LORGridsRequestDTO gridsRequestBody = new LORGridsRequestDTO();
		// ps carries the session's lab and pid carries the patient's medical record number.
		gridsRequestBody.setPs(lorSession.getLab());
		gridsRequestBody.setPid(patient.getMedRecNumber());
		gridsRequestBody.setLastName(patient.getLastName());
		// The birth date is formatted in GMT as month/day/year, so a birth date of 7 March 1980 is
		// sent as "03/07/1980".
		gridsRequestBody.setDob(DateUtil.formatDateInGMT(patient.getBirthDate(), "MM/dd/yyyy"));
		gridsRequestBody.setFirstName(patient.getFirstName());
		// savedParams[0] is the target client; onPostExecute later applies the same value to the
		// session.
		gridsRequestBody.setClient(savedParams[0]);
		return gridsRequestBody;
	}

	@Override
	protected void onPostExecute(final Boolean succeeded) {

		// The task is recorded and the client-timeout timer restarted on both outcomes, before any
		// callback.
		delegate.setLastExecutedTask(this);
		this.startTimerForClientTimeout(delegate.getApplication());

		if(succeeded) {
			// The session is changed and pushed to the delegate only after a successful response,
			// so the activity sees the new client and grids when onLORClientTaskCompleted runs.
			lorSession.setNewClient(savedParams[0], savedParams[1]);
			lorSession.setPatientGrids(grids);
			delegate.setLorSession(lorSession);
			activityCallback.onLORClientTaskCompleted();
		} else {
			activityCallback.onLORClientTaskFailed();
		}
		
	}
	
	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// Rebuilds the task from the current session and saved params; the clone holds the same
		// session reference as the original.
		return new ClientTask(this.activityCallback, this.delegate, this.patient, this.lorSession, 
								this.errorHandler, this.savedParams);
	}

}
