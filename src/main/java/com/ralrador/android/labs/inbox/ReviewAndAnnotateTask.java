/*
 * Sends a lab result's review flag and annotation text to the labs API off the UI thread and
 * reports the outcome to an ActivityCallback. A run takes four string parameters in this order:
 * clinical entry UID, entry version as a long, annotation text, and a boolean string for marking
 * the entry reviewed. doInBackground either builds a local response in demo mode or posts to
 * LabsApiClient. It stores the response DTO or an ApiError in fields that onPostExecute then reads
 * on the UI thread. clone rebuilds the task from the same callback, handlers, mode and saved
 * parameters, so a failed call can be run again.
 */
package com.ralrador.android.labs.inbox;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.labs.shared.ReviewAndAnnotateDTO;
import com.ralrador.care360.webapi.web.core.laboratory.LabsApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.net.UnknownHostException;
import java.util.Date;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class ReviewAndAnnotateTask extends CloneableTask<String, Void, Boolean>
{
	/**
	 * Implemented by the screen that starts the task; onPostExecute calls exactly one of these
	 * methods per run.
	 */
	public interface ActivityCallback
	{
		void onReviewAndAnnotateTaskCompleted(ReviewAndAnnotateDTO responseDto);
		void onReviewAndAnnotateTaskFailed(String annotation, boolean markedReviewed);
		void onAuthenticationRequired(int requestCode);
	}
	
	private LabsApiClient labsApi;
	private ActivityCallback activityCallback;
	/**
	 * Filled either by loadDemoData or from the server response, and handed to
	 * onReviewAndAnnotateTaskCompleted on success.
	 */
	private ReviewAndAnnotateDTO responseDto;
	private String ceUid, annotation;
	private Long ceVersion;
	private boolean markedReviewed;
	private boolean isDemoMode;
	
	public ReviewAndAnnotateTask(ActivityCallback activityCallback, Delegate delegate, ApiClientErrorHandler errorHandler, boolean isDemoMode, String[] savedParams)
	{
		this.activityCallback = activityCallback;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.isDemoMode = isDemoMode;
		setSavedParams(savedParams);
	}
	
	@Override
	protected Boolean doInBackground(String... params)
	{
		// The execute arguments are stored through setSavedParams so that a clone made later for a
		// retry carries the same four values; everything below reads savedParams, not params.
		setSavedParams(params);

		if (isDemoMode)
		{
			// Demo mode makes no network call and always ends with a true result.
			loadDemoData(savedParams[0],
					savedParams[1],
					savedParams[2],
					Boolean.valueOf(savedParams[3]));
		}
		else
		{
			labsApi = new LabsApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
			
			ceUid = savedParams[0];
			annotation = savedParams[2];
			// Boolean.valueOf yields true only for the text "true" in any letter case, so null or
			// any other string means not reviewed.
			markedReviewed = Boolean.valueOf(savedParams[3]);
			// The version arrives as the decimal text of a millisecond timestamp, for example
			// "1700000000000" becomes 1700000000000L.
			ceVersion = Long.valueOf(savedParams[1]);
			
			ReviewAndAnnotateDTO requestDto = new ReviewAndAnnotateDTO();
			requestDto.setAnnotation(savedParams[2]);
			requestDto.setMarkReviewed(Boolean.valueOf(savedParams[3]));
			
			try
			{
				LabsApiClient.ReviewAndAnnotatePostResponse response = labsApi.reviewAndAnnotate(requestDto, delegate.getCurrentOrg().getUid(), ceUid, ceVersion);
				// A response that arrives but reports failure becomes a false result carrying the
				// server's ApiError, whose code onPostExecute checks for an authentication case.
				if (response.succeeded() == false)
				{
					Ln.e("Failed to review and annotate lab due to ApiError. Status Code: " + response.getApiError().getCode());
					this.apiError = response.getApiError();
					return false;
				}
				responseDto = response.getResponseObject();
			}
			catch (UnknownHostException e)
			{
				Ln.d(e, "UnknownHostException occurred");
				FlurryAgent.onError("UnknownHostException", "Occurred while reviewing or annoataing a lab", e);
				// Network failures are turned into an ApiError with code 801, so onPostExecute
				// sends them down the same error path as server errors.
				this.apiError = new ApiError(Integer.valueOf(801), "UnknownHostException network error");
				return false;
			}
			catch (HttpHostConnectException e)
			{
				Ln.d(e, "HttpHostConnectionException occurred");
				FlurryAgent.onError("HttpHostConnectionException", "Occurred while reviewing or annoataing a lab", e);
				this.apiError = new ApiError(Integer.valueOf(801), "HttpHostConnectionException network error");
				return false;
			}
			catch (Exception e)
			{
				Ln.d(e, "EXCEPTION while calling LabsApiClient.reviewAndAnnotate()");
				FlurryAgent.onError("Unknown Exception", "Occurred while reviewing or annoataing a lab", e);
				// Any other exception gets code 0, with the full stack trace as the message.
				this.apiError = new ApiError(Integer.valueOf(0), "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds a response shaped like the server's: the reviewer fields are set to demouser with the
	 * current time only when isReviewed is true, and the annotator fields only when the annotation
	 * is non-empty.
	 */
	private void loadDemoData(String ceUid, String ceVersion, String annotation, boolean isReviewed)
	{
		ReviewAndAnnotateDTO dto = new ReviewAndAnnotateDTO();
		dto.setCeUid(ceUid);
		dto.setCeVersion(Long.valueOf(ceVersion));
		
		if (isReviewed == true)
		{
			dto.setMarkReviewed(isReviewed);
			dto.setReviewedDate(new Date());
			dto.setReviewedBy("demouser");
		}
		
		if (StringUtil.isNotEmpty(annotation))
		{
			dto.setAnnotation(annotation);
			dto.setAnnotationDate(new Date());
			dto.setAnnotatedBy("demouser");
		}
		this.responseDto = dto;
	}
	
	@Override
	protected void onPostExecute(Boolean succeeded)
	{
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());
		
		if (succeeded)
		{
			activityCallback.onReviewAndAnnotateTaskCompleted(responseDto);
		}
		else
		{
			// Every false result from doInBackground sets apiError first. An authentication code
			// asks for re-login with request code 1009, which ReviewLabReportActivity matches in
			// onActivityResult to rerun this task.
			if (this.authenticationRequired(apiError.getCode()))
			{
				activityCallback.onAuthenticationRequired(1009);
			}
			else
			{
				errorHandler.handleError(apiError);
				// The annotation and review flag passed back are the values parsed in the non-demo
				// branch.
				activityCallback.onReviewAndAnnotateTaskFailed(annotation, markedReviewed);
			}
		}
	}

	@Override
	public CloneableTask<String, Void, Boolean> clone()
	{
		return new ReviewAndAnnotateTask(activityCallback, delegate, errorHandler, isDemoMode, savedParams);
	}

}
