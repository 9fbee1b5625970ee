/*
 * Runs a code search in the lab ordering service and passes the matching grid items to an
 * ActivityCallback. doInBackground builds a LORCodeSearchRequestDTO from the saved search type and
 * text plus the delegate's current session lab and client. It posts this to the session's search
 * URL and parses the reply into searchResults; demo mode reads the reply from a bundled JSON asset
 * instead. onPostExecute reports success only if the request succeeded and the result carries no
 * lab error message starting with "<".
 */
package com.ralrador.android.labs.labordering.dao;

import android.content.res.AssetManager;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.labs.labordering.dtos.LORCodeSearchRequestDTO;
import com.ralrador.android.labs.labordering.dtos.LORCodeSearchResultDTO;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

/**
 * Background task to perform a lab ordering search for codes.
 *
 *
 */
public class CodeSearchTask extends CloneableTask<String, Void, Boolean>  {
	
	// GUI Callback
	private ActivityCallback	activityCallback;
	
	// Data
	private LORCodeSearchResultDTO searchResults;
	
	/**
	 * Interface for callback that the <code>CodeSearchTask</code> uses to interact with the calling activity.
	 *  
	 *
	 */
	public interface ActivityCallback {
		/**
		 * Receives the grid items from the parsed search result.
		 */
		void onLORCodeSearchTaskCompleted(ArrayList<GridItemDTO> gridItems);
		void onLORCodeSearchTaskFailed();	
	}

	/**
	 * <p>
	 * Create a new <code>CodeSearchTask</code>.
	 * </p>
	 * <p>
	 * Saved Params - <code>String[2]</code>
	 * <ul>
	 * 	<li> [0] = search type
	 * 	<li> [1] = text to search for
	 * </ul>
	 * </p>
	 * @param activity			<code>Activity</code> that implements <code>CodeSearchTask.ActivityCallback</code> 
	 * @param delegate			<code>Delegate</code> instance.
	 * @param savedParams 		<code>String[]</code> For code search
	 * 
	 */
	public CodeSearchTask(final ActivityCallback activity, final Delegate delegate, 
								final String[] savedParams) {
		this.activityCallback = activity;
		this.delegate = delegate;
		this.isDemoMode = delegate.isDemoMode();
		this.setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Execution arguments replace the saved params; index 0 must be the search type and index
		// 1 the search text.
		this.setSavedParams(params);
		if(isDemoMode) {
			loadDemoData();
			return Boolean.TRUE;
		}
		try {
			HttpPost codeSearchRequest = new HttpPost(delegate.getLorSession().getLoadSearchUrl());
			HttpClientUtil.setJsonContentType(codeSearchRequest);
			HttpClientUtil.setJsonAccept(codeSearchRequest);
			final LORCodeSearchRequestDTO codeSearchRequestBody = getLorCodeSearchRequestDTO();
			final String requestBodyString = delegate.getMapper().writeValueAsString(codeSearchRequestBody);
			codeSearchRequest.setEntity(new StringEntity(requestBodyString, "UTF-8"));
			Ln.d(requestBodyString);
			final HttpResponse codeSearchResponse = delegate.getLorHttpClient().execute(codeSearchRequest);
			// Buffered so the body can be logged and then parsed from the same entity.
			final HttpEntity gridsResponseEntity = new BufferedHttpEntity(codeSearchResponse.getEntity());
			Ln.d(EntityUtils.toString(gridsResponseEntity));
			searchResults = delegate.getMapper().readValue(gridsResponseEntity.getContent(), LORCodeSearchResultDTO.class);
		} catch (Exception e) {
			// Every failure, whatever its type, is reported to Flurry and mapped to false, which
			// sends onPostExecute down the failure callback.
			FlurryAgent.onError("Exception", "Exception occured while searching for a code", e);
			Ln.e("Something bad happened making the request");
			return false;
		}
		return true;
	}
	
	private void loadDemoData() {
		try {
			AssetManager assets = delegate.getApplication().getAssets();
			// In demo mode the search result is parsed from this asset regardless of the search
			// type or text.
			InputStream jsonInputStream = assets.open("lorcodesearch.json");
			searchResults = delegate.getMapper().readValue(jsonInputStream, LORCodeSearchResultDTO.class);
			jsonInputStream.close();
		} catch (Exception e) {
			Ln.e("Exception loading Demo Data");
			e.printStackTrace();
		}
		Ln.d("Demo data loaded for ArrayList<ViewableLabReportValueDTO");
	}
	
	private LORCodeSearchRequestDTO getLorCodeSearchRequestDTO() {
		final LORCodeSearchRequestDTO codeSearchRequestBody = new LORCodeSearchRequestDTO();
		codeSearchRequestBody.setSearchType(savedParams[0]);
		// Asks the service for at most 50 items per search.
		codeSearchRequestBody.setMaxItems(50);
		codeSearchRequestBody.setPs(delegate.getLorSession().getLab());
		codeSearchRequestBody.setSearchFor(savedParams[1]);
		// The lab and client come from the delegate's session at call time, so a client switch
		// stored in the delegate before this runs is reflected in the search.
		codeSearchRequestBody.setClient(delegate.getLorSession().getClient());
		return codeSearchRequestBody;
	}

	@Override
	protected void onPostExecute(final Boolean succeeded) {
		// The task is recorded and the timeout timer restarted on every outcome, before the
		// callback.
		delegate.setLastExecutedTask(this);
		this.startTimerForClientTimeout(delegate.getApplication());
		// Because of the short-circuit &&, hasLorError reads searchResults only after a successful
		// run.
		if(succeeded && !hasLorError()) {
			activityCallback.onLORCodeSearchTaskCompleted(searchResults.getGridItems());
		} else {
			activityCallback.onLORCodeSearchTaskFailed();
		}
	}
	
	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// Clones with the current saved params, so a rerun repeats the last search.
		return new CodeSearchTask(this.activityCallback, this.delegate, this.savedParams);
	}
	
	/**
	 * Check to see if the lab returned an error. If they have then the XML string is returned.
	 * @return Return true if there is an error, otherwise false.
	 */
	private boolean hasLorError(){
		// Only a non-empty message starting with "<" counts as an error. A message such as "No
		// match" leaves the result treated as a success.
		if (searchResults.getLorError() != null && StringUtil.isNotEmpty(searchResults.getLorError().getMessage()) && searchResults.getLorError().getMessage().startsWith("<")) {
			return true;
		} else {
			return false;
		}
	}

}
