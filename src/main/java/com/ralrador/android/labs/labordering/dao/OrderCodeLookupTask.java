/*
 * Asks the lab service whether one order code needs additional input, meaning Aoe entries or a
 * template. doInBackground posts the code from the first saved parameter to the load-order-code
 * URL of the delegate's session and parses the reply. onPostExecute reduces that reply to a single
 * boolean for the callback. In demo mode no request is made and the callback is told that nothing
 * extra is needed. The lookup depends on a session that was stored on the delegate beforehand.
 */
package com.ralrador.android.labs.labordering.dao;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.OrderCodeLookupRequestDTO;
import com.ralrador.android.labs.labordering.dtos.OrderCodeLookupResponseDTO;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

public class OrderCodeLookupTask extends CloneableTask<String, Void, Boolean> {
	
	public interface ActivityCallback {
        void onOrderCodeLookupTaskCompleted(boolean hasAoeOrTemplate);

        void onOrderCodeLookupTaskFailed();
    }
	
	private ActivityCallback activityCallback;
    /**
     * Null in demo mode or after a failure; onPostExecute checks for null before inspecting it.
     */
    private OrderCodeLookupResponseDTO response;
	
	public OrderCodeLookupTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, String[] savedParams) {
        activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.isDemoMode = delegate.isDemoMode();
        setSavedParams(savedParams);
    }
	
	@Override
	protected Boolean doInBackground(String... params) {
		setSavedParams(params);
		Boolean success;

        if (isDemoMode) {

            // The response stays null, so onPostExecute reports completion with false.
            success = true;

        } else {

            try {
				
                // The URL comes from the session stored on the delegate, so that session must have
                // been set up before this task runs.
                HttpPost orderCodeLookupRequest = new HttpPost(delegate.getLorSession().getLoadOrderCodeUrl());

                HttpClientUtil.setJsonContentType(orderCodeLookupRequest);
                HttpClientUtil.setJsonAccept(orderCodeLookupRequest);

                Ln.d("URL: " +delegate.getLorSession().getLoadOrderCodeUrl());

                OrderCodeLookupRequestDTO orderCodeLookupRequestBody = getOrderCodeLookupRequestDTO();
                String requestBodyString = delegate.getMapper().writeValueAsString(orderCodeLookupRequestBody);
                orderCodeLookupRequest.setEntity(new StringEntity(requestBodyString, "UTF-8"));

                Ln.d("Request Body: " + requestBodyString);

                HttpResponse orderCodeLookupResponse = delegate.getLorHttpClient().execute(orderCodeLookupRequest);
                // Buffering makes the body repeatable, so it can be logged and then still be
                // parsed from getContent.
                HttpEntity orderCodeLookupResponseEntity = new BufferedHttpEntity(orderCodeLookupResponse.getEntity());

                Ln.d(EntityUtils.toString(orderCodeLookupResponseEntity));

                response = delegate.getMapper().readValue(orderCodeLookupResponseEntity.getContent(), OrderCodeLookupResponseDTO.class);

        		success = true;
        	} catch (ClientProtocolException e) {
                Ln.e("ClientProtocolException making OrderCodeLookup request and parsing the data");
                FlurryAgent.onError("Exception", "ClientProtocolException making OrderCodeLookup request and parsing the data", e);
                success = false;
            } catch (UnsupportedEncodingException e) {
                Ln.e("UnsupportedEncodingException making OrderCodeLookup request and parsing the data");
                FlurryAgent.onError("Exception", "UnsupportedEncodingException making OrderCodeLookup request and parsing the data", e);
                success = false;
            } catch (JsonProcessingException e) {
                Ln.e("JsonProcessingException making OrderCodeLookup request and parsing the data");
                FlurryAgent.onError("Exception", "JsonProcessingException making OrderCodeLookup request and parsing the data", e);
                success = false;
            } catch (IOException e) {
                Ln.e("IOException making OrderCodeLookup request and parsing the data");
                FlurryAgent.onError("Exception", "IOException making OrderCodeLookup request and parsing the data", e);
                success = false;
            } catch (Exception e) {
                Ln.e("Exception making OrderCodeLookup request and parsing data");
                FlurryAgent.onError("Exception", "Exception making OrderCodeLookup request and parsing data", e);
                success = false;
            }

        }
        return success;
	}
	
	private OrderCodeLookupRequestDTO getOrderCodeLookupRequestDTO() {
    	
    	OrderCodeLookupRequestDTO orderCodeLookupRequestBody = new OrderCodeLookupRequestDTO();
    	// Only the first saved parameter is used, and diagnoses are always sent as an empty
    	// string.
    	orderCodeLookupRequestBody.setOrderCode(savedParams[0]);
    	orderCodeLookupRequestBody.setDiagnoses("");
    	
    	return orderCodeLookupRequestBody;
    }
	
	@Override
    protected void onPostExecute(Boolean succeeded) {

        // Records this task on the delegate and restarts the client timeout timer before any
        // callback.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());
        
        Ln.d("Finished checking if Aoe or Template is required.");
        if (succeeded) {
            // For example, a parsed reply with an empty Aoe list and an empty template yields
            // completion with false, as does demo mode, where response is null.
            activityCallback.onOrderCodeLookupTaskCompleted(response != null && hasAoeOrTemplate(response));
        } else {
            activityCallback.onOrderCodeLookupTaskFailed();
        }

    }
	
	private boolean hasAoeOrTemplate(OrderCodeLookupResponseDTO response) {
    	// True if the Aoe list is non-null with at least one element, or if the template is not
    	// empty; an empty list with an empty template gives false.
    	return (response.getAoe() != null && response.getAoe().size() >0) || StringUtil.isNotEmpty(response.getTemplate());
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Builds a new task from the same callback, delegate, handler and saved parameters so the
        // lookup can be repeated.
        return new OrderCodeLookupTask(activityCallback, delegate, errorHandler, savedParams);
    }
}
