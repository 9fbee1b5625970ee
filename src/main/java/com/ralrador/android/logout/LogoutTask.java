/*
 * Logs the user out through the logout API off the UI thread and reports the result to an
 * ActionBarActionsCallback. Demo mode skips the network and reports success. Network and
 * unexpected exceptions set the inherited apiError, which onPostExecute logs before the callback.
 * clone rebuilds the task with the same callback, delegate, mode and saved parameters.
 */
package com.ralrador.android.logout;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.webapi.web.core.auth.LogoutApiClient;
import com.ralrador.webapi.errors.ApiError;

import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class LogoutTask extends CloneableTask<String, Void, Boolean> {
	public interface ActionBarActionsCallback {
		public void logoutFinished(boolean logoutSuccessful);
	}

	private LogoutApiClient logoutApi;
	private ActionBarActionsCallback callback;

	public LogoutTask(ActionBarActionsCallback callback, Delegate delegate,
			boolean isDemoMode, String[] params) {
		this.callback = callback;
		this.delegate = delegate;
		// Unlike the other tasks here, demo mode comes from the caller rather than from the
		// delegate.
		this.isDemoMode = isDemoMode;
		this.setSavedParams(params);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		setSavedParams(params);
		if (isDemoMode) {
			return true;
		}

		logoutApi = new LogoutApiClient(delegate.getHttpClient(),
				delegate.getMapper(), delegate.getServer(), "/api/core");

		try {
			Ln.d("Logging out");
			LogoutApiClient.LogoutResponse logoutResponse = logoutApi.logout();

			// If the response isn't SUCCESS then bail
			if (!logoutResponse.succeeded()
					|| !logoutResponse.getResponseObject().getSuccess()) {
				Ln.e("Failed to get logout: "
						+ logoutResponse.getResponseObject().getStatus());
				return false;
			}
		} catch (UnknownHostException uhe) {
			Ln.d(uhe, "UnknownHostException occurred");
			apiError = new ApiError(801,
					"UnknownHostException network error");
			return false;
		} catch (HttpHostConnectException hhce) {
			Ln.d(hhce, "HttpHostConnectionException occurred");
			apiError = new ApiError(801,
					"HttpHostConnectionException network error");
			return false;
		} catch (Exception e) {
			Ln.d(e, "EXCEPTION while calling LogoutApiClient.logout()");
			apiError = new ApiError(0, "Unexpected exception occurred: "
					+ StringUtil.stackTraceToString(e));
			return false;
		}

		return true;
	}

	@Override
	protected void onPostExecute(final Boolean success) {
		if (success) {
			Ln.d("Successfully logged out.");
		} else if (apiError != null) {
			Ln.d(apiError.getError());
		}

		// The callback runs on every outcome and receives the same boolean the background step
		// returned.
		callback.logoutFinished(success);

	}

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		return new LogoutTask(callback, delegate, isDemoMode, savedParams);
	}

}
