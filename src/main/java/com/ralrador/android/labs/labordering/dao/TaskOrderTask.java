/*
 * Sends a lab order to the order pad API as a task assigned to a staff member, then reports the
 * outcome through ActivityCallback. doInBackground builds a TaskLabOrderDTO from positional
 * savedParams plus the diagnosis and order-code grid items, posts it through
 * OrderPadApiClient.taskLabOrdersFromQueue, and on failure sets apiError and returns FALSE.
 * onPostExecute registers the task with the delegate, starts the client timeout timer, then calls
 * exactly one callback method. clone returns a new task over the same callback, delegate, params
 * and lists. In demo mode no request is built or sent.
 */
package com.ralrador.android.labs.labordering.dao;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.labs.shared.LabOrderDTO;
import com.ralrador.care360.web.common.api.core.labs.shared.LabOrderDiagnosisDTO;
import com.ralrador.care360.web.common.api.core.labs.shared.LabOrderTestDTO;
import com.ralrador.care360.web.common.api.core.labs.shared.TaskLabOrderDTO;
import com.ralrador.care360.webapi.web.core.orderpad.OrderPadApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

/**
 * <p />
 * A class that handles the Asynchronous task of creating an Task lab order.
 * This is based on the Cloneable Tasks framework.
 *
 */
public class TaskOrderTask extends CloneableTask<String, Void, Boolean> {

	/**
	 * Receives exactly one of the two outcome calls from onPostExecute per run, and is passed
	 * unchanged into clones.
	 */
	private ActivityCallback activityCallback;
	/**
	 * Created anew inside each non-demo doInBackground run; stays null in demo mode.
	 */
	private OrderPadApiClient orderPadApi;
	
	/**
	 * Held by reference from the constructor, not copied, so the caller's later edits to these
	 * lists are visible to this task and to its clones.
	 */
	private ArrayList<GridItemDTO> diagnoses;
	private ArrayList<GridItemDTO> orderCodes;
	
	/**
	 * onTaskOrderCompleted follows a TRUE result and onTaskOrderFailed a FALSE one; the failure
	 * call always receives an empty string, while the error detail stays in apiError.
	 */
	public interface ActivityCallback {
		public void onTaskOrderCompleted();
		public void onTaskOrderFailed(String txt);
	}
	
	/**
	 * Demo mode is read from the delegate once here, so changing the delegate's mode later does
	 * not affect this instance, while clone picks up the then-current value.
	 */
	public TaskOrderTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, 
							String[] savedParams, ArrayList<GridItemDTO> diagnoses, 
							ArrayList<GridItemDTO> orderCodes) {	
		
		activityCallback = activity;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.isDemoMode = delegate.isDemoMode();
		
		// Stores the params given at construction, which clone passes back in; doInBackground
		// calls setSavedParams again with whatever execute receives.
		setSavedParams(savedParams);
		
		this.diagnoses = diagnoses;
		this.orderCodes = orderCodes;
	}
		
	@Override
	protected Boolean doInBackground(String... params) {
		
		//Set the params
		setSavedParams(params);
		
		// Starts TRUE and turns FALSE only after a failed response or a caught exception, so demo
		// mode always reports success.
		Boolean result = Boolean.TRUE;
		
		//Load the demoData if this is in demo mode
		if (isDemoMode) {
			loadDemoData();
		} else {
			try {				
				// The client is rebuilt on every run from the delegate's current HTTP client,
				// mapper and server, under the base path "/api/core".
				orderPadApi = new OrderPadApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");

                // getTaskOrderRequestDTO runs inside the try, so a short savedParams array or a
                // null list fails here and is caught by the general handler below.
                OrderPadApiClient.TaskLabOrdersFromQueuePostResponse response = orderPadApi.taskLabOrdersFromQueue(getTaskOrderRequestDTO());
				if (!response.succeeded()) {
					Ln.e("Failed to task order");
					
					// A rejection by the server keeps the API's own error object rather than a
					// made-up one.
					apiError = response.getApiError();
					result = Boolean.FALSE;
				}
			} catch (UnknownHostException e){
				Ln.e(e, "UnknownHostException occurred");
				FlurryAgent.onError("Exception", "UnknownHostException occurred while tasking a lab order", e);
				// Host lookup and connection failures both use code 801, so callers can tell
				// network errors apart from the code 0 used for every other exception.
				apiError = new ApiError(Integer.valueOf(801),
						"UnknownHostException network error");
				result = Boolean.FALSE;
			}  catch (HttpHostConnectException e) {
				Ln.e(e, "HttpHostConnectionException occurred");
				apiError = new ApiError(Integer.valueOf(801),
						"HttpHostConnectionException network error");
				FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while tasking a lab order", e);
				result = Boolean.FALSE;
			} catch (Exception e) {
				Ln.e(e, "EXCEPTION while calling OrderPadApiClient.taskLabOrdersFromQueue()");
				FlurryAgent.onError("Exception", "Exception while calling OrderPadApiClient.taskLabOrdersFromQueue()", e);
				// Code 0 carries the full stack trace as text; for example, a savedParams array of
				// eight entries arrives here as an ArrayIndexOutOfBoundsException.
				apiError = new ApiError(Integer.valueOf(0),
						"Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
				result = Boolean.FALSE;
			}
		}
		
		return result;
	}
	
	@Override
	protected void onPostExecute(Boolean succeeded) {		
		// Runs for both outcomes before any callback, so the delegate records this task as last
		// executed and the timeout timer starts even after a failure.
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());

		// succeeded is unboxed here; doInBackground returns only TRUE or FALSE, never null, so
		// unboxing cannot throw.
		if (succeeded) {	
			Ln.d("Successfully tasked order");
			activityCallback.onTaskOrderCompleted();
		} else {	
			activityCallback.onTaskOrderFailed("");
		}
	}
	
	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// The params array and both lists are passed by reference, so the clone shares them with
		// this task.
		return new TaskOrderTask(activityCallback, delegate, errorHandler, savedParams, diagnoses, orderCodes);
	}



	private void loadDemoData() {

	}
	
	
	/**
	 * Reads savedParams positions 0 to 6 for the task fields and 7 to 8 for the lab order, in the
	 * order of the setters below; an array shorter than nine entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private TaskLabOrderDTO getTaskOrderRequestDTO() {
		TaskLabOrderDTO taskOrderRequest = new TaskLabOrderDTO();
		
		taskOrderRequest.setAssignedToStaffUid(savedParams[0]);
		taskOrderRequest.setAssignedToUserDisplayText(savedParams[1]);
		taskOrderRequest.setAssignedByStaffUid(savedParams[2]);
		taskOrderRequest.setAssociatedPatientUid(savedParams[3]);
		taskOrderRequest.setAssociatedPatientDisplayText(savedParams[4]);
		taskOrderRequest.setOrgUid(savedParams[5]);
		// The subject is derived from orderCodes rather than taken from savedParams.
		taskOrderRequest.setSubject(getTaskSubjectText());
		taskOrderRequest.setTaskText(savedParams[6]);
		taskOrderRequest.setOrderingProvider("");		//This should be blank
		
		//Build the Base lab object
		LabOrderDTO labOrder = new LabOrderDTO();
		labOrder.setAccountNumber(savedParams[7]);
		labOrder.setLab(savedParams[8]);
		// Diagnoses and tests keep the order of the grid lists and carry each item's list index as
		// its rank or test id.
		labOrder.setDiagnoses(convertDiagnoses());
		labOrder.setTests(convertTests());

		taskOrderRequest.setLabOrder(labOrder);
		
		return taskOrderRequest;
	}
	
	/**
	 * The task name is automatically generated depending on the order codes
	 * that were selected.
	 * 
	 * Labs: Test1, Test2, Test3...
	 */
	private String getTaskSubjectText() {
		// Zero codes fall into the else branch and give just "Labs: "; one code "CBC" gives "Lab:
		// CBC"; codes "CBC" and "TSH" give "Labs: CBC, TSH".
		StringBuffer text = new StringBuffer();
		
		if (orderCodes.size() == 1) {
			text.append("Lab: ");
		} else {
			text.append("Labs: ");
		}
		
		// A null description is appended by StringBuffer as the text null.
		for (int x = 0; x < orderCodes.size(); x++) {
			if (x != 0) {
				text.append(", ");
			}
			text.append(orderCodes.get(x).getDescription());
		}
		
		// Text longer than 180 characters is cut to its first 180. Text of exactly 180 is returned
		// unchanged.
		return text.length() > 180 ? text.toString().substring(0, 180) : text.toString();
	}
	
	/**
	 * Rank is the zero-based list position, so the first diagnosis gets 0 and the third gets 2;
	 * the LinkedHashSet iterates in that order. An empty list gives an empty set.
	 */
	private LinkedHashSet<LabOrderDiagnosisDTO> convertDiagnoses() {
		LinkedHashSet<LabOrderDiagnosisDTO> diagnosesSet = new LinkedHashSet<LabOrderDiagnosisDTO>();
		
		for (int x = 0; x < diagnoses.size(); x++) {
			GridItemDTO gridDiagnosis = diagnoses.get(x);
			
			LabOrderDiagnosisDTO diagnosis = new LabOrderDiagnosisDTO();
			diagnosis.setCode(gridDiagnosis.getCode());
			diagnosis.setCodeDescription(gridDiagnosis.getDescription());
			diagnosis.setRank((long)x);
			
			diagnosesSet.add(diagnosis);
		}
		
		return diagnosesSet;
	}
	
	/**
	 * Same mapping as convertDiagnoses, except the index goes into testId; for example, the second
	 * order code gets test id 1.
	 */
	private LinkedHashSet<LabOrderTestDTO> convertTests() {
		LinkedHashSet<LabOrderTestDTO> testsSet = new LinkedHashSet<LabOrderTestDTO>();
		
		for (int x = 0; x < orderCodes.size(); x++) {
			GridItemDTO gridTest = orderCodes.get(x);
			
			LabOrderTestDTO test = new LabOrderTestDTO();
			test.setCode(gridTest.getCode());
			test.setCodeDescription(gridTest.getDescription());
			test.setTestId((long) x);
			
			testsSet.add(test);
		}
		
		return testsSet;
	}
}
