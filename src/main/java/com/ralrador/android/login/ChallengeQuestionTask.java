/*
 * Sends a list of challenge answers to the server in the background and reports the outcome to a
 * callback. doInBackground builds a ChallengeQuestionApiClient from the delegate's HTTP client,
 * mapper and server. It turns a failed response or any exception into apiError and a false result.
 * onPostExecute starts the client timeout timer, then calls the completed or failed callback; on
 * failure errorHandler also receives apiError.
 */
package com.ralrador.android.login;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.ChallengeQuestionApiClient;

import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

/**
 * Saves the user's challenge question answers.
 */
public class ChallengeQuestionTask extends CloneableTask<String, Void, Boolean> {

	private ChallengeQuestionApiClient c360ApiClient;
	private Activity activity;
	private ArrayList<ChallengeQuestionDTO> challengeAnswersList;

	/**
	 * Callbacks that the screen starting the task must implement; onPostExecute calls exactly one
	 * of them per run.
	 */
	public interface Activity {
		public void onSaveChallengeQuestionsTaskCompleted();
		public void onSaveChallengeQuestionsTaskFailed();
	}

	public ChallengeQuestionTask(ArrayList<ChallengeQuestionDTO> challengeQuestions, Activity activity, Delegate delegate, ApiClientErrorHandler errorHandler, String[] savedParams) {
		this.challengeAnswersList = challengeQuestions;
		this.activity = activity;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// The params are saved so that a clone runs with the same arguments.
		setSavedParams(params);
		c360ApiClient = new ChallengeQuestionApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer());
		try {
			ChallengeQuestionApiClient.SaveChallengeAnswerResponse response = c360ApiClient.saveChallengeAnswers(challengeAnswersList);
			if (!response.succeeded()) {
				Ln.e("Failed to save challenge question(s).");
				apiError = response.getApiError();
				return false;
			}
			return true;
		}catch(UnknownHostException e) {
			Ln.d(e, "UnknownHostException occurred");
			// Both network failures share code 801, while any other exception gets code 0 with the
			// stack trace in the message.
			apiError = new ApiError(801, "UnknownHostException network error");
			return false;
		} catch (HttpHostConnectException e) {
			Ln.d(e, "HttpHostConnectionException occurred");
			apiError = new ApiError(801, "HttpHostConnectionException network error");
			return false;
		} catch (Exception e) {
			Ln.d(e, "EXCEPTION while calling ChallengeQuestionApiClient.saveChallengeAnswers");
			apiError = new ApiError(0, "Unexpected exception occurred: "+  StringUtil.stackTraceToString(e));
			return false;
		}
	}
	
	@Override
	protected void onPostExecute(final Boolean success) {
		// The timer is started on both success and failure.
		startTimerForClientTimeout(delegate.getApplication());
		if (success) {
			activity.onSaveChallengeQuestionsTaskCompleted();
		} else {
			activity.onSaveChallengeQuestionsTaskFailed();
			// The failure callback runs before the error handler receives apiError, so the
			// screen's dialog is already closed at that point.
			this.errorHandler.handleError(apiError);
		}
	}

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// The clone shares the same answers list and callback, so a rerun sends the list as it
		// stands at that time.
		return new ChallengeQuestionTask(this.challengeAnswersList, this.activity, this.delegate, this.errorHandler, this.savedParams);
	}
}
