/*
 * Fetches one page of new lab results in the background and hands it to an ActivityCallback on the
 * UI thread. doInBackground either reads a bundled JSON asset in demo mode or calls
 * LabsApiClient.getNewResults with the limit and skip strings. It stores the list in responseDto
 * or an error in apiError, and onPostExecute reads whichever was set. The skip value decides
 * whether results replace the shown list or are appended to it. clone builds a fresh task from the
 * saved parameters so the same request can be executed again.
 */
package com.ralrador.android.labs.inbox;

import com.fasterxml.jackson.core.type.TypeReference;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.webapi.web.core.laboratory.LabsApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class LabInboxTask extends CloneableTask<String, Void, Boolean> {

	private ActivityCallback activityCallback;
	private LabsApiClient labsApi;
	/**
	 * Set in doInBackground when skip exceeds 1, and read in onPostExecute to choose between
	 * appending and replacing.
	 */
	private boolean isAskingForMorePages = false;
	private ArrayList<ViewableLabReportValueDTO> responseDto;

	public LabInboxTask(ActivityCallback context, Delegate delegate,
			ApiClientErrorHandler errorHandler, boolean isDemoMode,
			String[] savedParams) {
		super();

		// delegate, errorHandler and isDemoMode are not declared in this class, so these
		// assignments fill state inherited from CloneableTask.
		this.activityCallback = context;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.isDemoMode = isDemoMode;

		setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {

		// Save the params as instance variables
		setSavedParams(params);

		// Demo mode never touches the network and always reports success, even when loadDemoData
		// could not read the asset; in that case responseDto keeps its previous value.
		if (isDemoMode) {
			loadDemoData();

			return true;
		}

		this.labsApi = new LabsApiClient(delegate.getHttpClient(),
				delegate.getMapper(), delegate.getServer(), "/api/core");

		// savedParams must hold the limit and then the skip as decimal strings. The parsing sits
		// outside the try, so a missing or non-numeric value throws instead of becoming an
		// ApiError.
		int limitParam = Integer.parseInt(savedParams[0]);
		int skipParam = Integer.parseInt(savedParams[1]);
		// Example: a skip of 0 or 1 leaves the flag false and the callback replaces the list; a
		// skip of 20 sets it and the results are appended.
		if (skipParam > 1)
			isAskingForMorePages = true;
		try {
			LabsApiClient.GetNewResultsGetResponse response = labsApi
					.getNewResults(delegate.getCurrentOrg().getUid(),
							limitParam, skipParam);

			// A failed response keeps its own ApiError, so onPostExecute can check its code for
			// authentication.
			if (!response.succeeded()) {

				Ln.e("Failed to get labinbox results due to ApiError."
						+ "Status Code: " + response.getApiError().getCode());

				this.apiError = response.getApiError();
				return false;
			}

			responseDto = response.getResponseObject();
		}

		catch (UnknownHostException e) {
			// Host-resolution and connection failures both map to code 801. These catches must
			// stay above the generic Exception catch, or Java rejects them as unreachable.
			Ln.d(e, "UnknownHostException occurred");
			FlurryAgent.onError("UnknownHostException",
					"Occurred while fetching results for lab inbox", e);
			this.apiError = new ApiError(Integer.valueOf(801),
					"UnknownHostException network error");

			return false;
		}

		catch (HttpHostConnectException e) {
			Ln.d(e, "HttpHostConnectionException occurred");
			FlurryAgent.onError("HttpHostConnectionException",
					"Occurred while fetching results for lab inbox", e);
			this.apiError = new ApiError(Integer.valueOf(801),
					"HttpHostConnectionException network error");

			return false;
		}

		catch (Exception e) {
			Ln.d(e, "EXCEPTION while calling LabsApiClient.getNewResults()");

			FlurryAgent.onError("Unknown Exception",
					"Occurred while fetching results for lab inbox", e);

			// Any other failure gets code 0, with the full stack trace in the message.
			this.apiError = new ApiError(Integer.valueOf(0),
					"Unexpected exception occurred: "
							+ StringUtil.stackTraceToString(e));

			return false;
		}

		return true;
	}

	private void loadDemoData() {

		try {

			// The asset holds a JSON array that the delegate's mapper reads into the same list
			// type the API returns. The anonymous TypeReference keeps the generic element type.
			InputStream jsonInputStream = delegate.getApplication().getAssets()
					.open("labinbox.json");
			responseDto = delegate.getMapper().readValue(jsonInputStream,
					new TypeReference<ArrayList<ViewableLabReportValueDTO>>() {
					});
			jsonInputStream.close();

		} catch (Exception e) {
			Ln.e("Exception loading Demo Data");
			e.printStackTrace();
		}

		Ln.d("Demo data loaded for ArrayList<ViewableLabReportValueDTO");
	}

	@Override
	protected void onPostExecute(Boolean succeeded) {

		// Runs on every completion, success or failure, before the callback is chosen.
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());

		// succeeded
		if (succeeded) {

			if (isAskingForMorePages)
				activityCallback.addOntoPopulatedLabs(responseDto);
			else
				activityCallback.onLabInboxTaskCompleted(responseDto);

		}

		// failed
		else {

			// Every false return in doInBackground sets apiError first, so it is present here. An
			// authentication code sends 1007 to the callback instead of reaching the error
			// handler.
			if (authenticationRequired(apiError.getCode()))
				activityCallback
						.onAuthenticationRequired(1007);
			else {
				activityCallback.onLabInboxTaskFailed();

				errorHandler.handleError(apiError);
			}
		}
	}

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// Passes savedParams, which doInBackground overwrote with its last arguments, so the copy
		// repeats the most recent request.
		return new LabInboxTask(activityCallback, delegate, errorHandler,
				isDemoMode, savedParams);
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// ActivityCallback interface
	// ///////////////////////////////////////////////////////////////////////////////

	/**
	 * An ActivityCallback allows the task to communicate back to the calling
	 * activity
	 */
	public interface ActivityCallback {

		public void onAuthenticationRequired(int requestedAction);

		public void onLabInboxTaskCompleted(
				ArrayList<ViewableLabReportValueDTO> response);

		public void addOntoPopulatedLabs(
				ArrayList<ViewableLabReportValueDTO> response);

		public void onLabInboxTaskFailed();
	}
}
