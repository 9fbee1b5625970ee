/*
 * Background task that, for one order code, asks the LOR service two questions in turn. The first
 * is whether an ABN is needed for the given diagnoses and order codes; the second is whether the
 * order code carries AOE questions or a template. Both JSON responses are parsed with the
 * delegate's mapper and reduced in onPostExecute to two booleans, which go to the ActivityCallback
 * with the order code from savedParams[0]. Any exception ends the work with false and the failure
 * callback. In demo mode no request is made and empty DTOs are used. clone builds a new task with
 * the same inputs so the lookup can be run again.
 */
package com.ralrador.android.labs.labordering.dao;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.AbnResponseDTO;
import com.ralrador.android.labs.labordering.dtos.LORCheckAbnRequestDTO;
import com.ralrador.android.labs.labordering.dtos.OrderCodeLookupRequestDTO;
import com.ralrador.android.labs.labordering.dtos.OrderCodeLookupResponseDTO;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

public class AbnAndOrderCodeLookupTask extends CloneableTask<String, Void, Boolean> {
	private ActivityCallback activityCallback; 
	private OrderCodeLookupResponseDTO orderCodeResponseDto;
	private AbnResponseDTO abnResponseDto;
	private ArrayList<String> diagnoses, orderCodes;
	
	/**
	 * Params are saved here as well as in doInBackground, so clone and onPostExecute see an order
	 * code; the execute arguments replace them later.
	 */
	public AbnAndOrderCodeLookupTask(ActivityCallback callback, Delegate delegate, ApiClientErrorHandler errorHandler, String[] params, ArrayList<String> diagnoses, ArrayList<String> orderCodes) {
		this.activityCallback = callback;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.isDemoMode = delegate.isDemoMode();
		setSavedParams(params);
		
		this.diagnoses = diagnoses;
		this.orderCodes = orderCodes;
	}
	
	@Override
	protected Boolean doInBackground(String... params) {
		setSavedParams(params);
		try {
			if(isDemoMode) {
				loadDemoData();
			}
			else { 
				// ABN check: POST a JSON body built from the diagnosis and order code lists, with
				// an empty carrier.
				HttpPost httpPost = new HttpPost(this.delegate.getLorSession().getCheckABNRequiredUrl());
				HttpClientUtil.setJsonContentType(httpPost);
				HttpClientUtil.setJsonAccept(httpPost);
				
				LORCheckAbnRequestDTO requestBody = getLorCheckAbnRequestDTO();
				
				String requestBodyJson = this.delegate.getMapper().writeValueAsString(requestBody);
				httpPost.setEntity(new StringEntity(requestBodyJson, "UTF-8"));	
				
				Ln.d(requestBodyJson);
				
				HttpResponse response = this.delegate.getLorHttpClient().execute(httpPost);
				// The response is buffered so its body can be read twice, once for the debug log
				// and once by the mapper; with an unbuffered stream the log would consume the body
				// before parsing.
				BufferedHttpEntity entity = new BufferedHttpEntity(response.getEntity());
				
				Ln.d(EntityUtils.toString(entity));
				
				abnResponseDto = this.delegate.getMapper().readValue(entity.getContent(), AbnResponseDTO.class);
				
				// Order code lookup, sent only after the ABN response has parsed: POST
				// savedParams[0] with an empty diagnoses string.
				HttpPost orderCodeLookupPost = new HttpPost(this.delegate.getLorSession().getLoadOrderCodeUrl());
				HttpClientUtil.setJsonContentType(orderCodeLookupPost);
				HttpClientUtil.setJsonAccept(orderCodeLookupPost);

				Ln.d("URL: " + this.delegate.getLorSession().getLoadOrderCodeUrl());
				
				OrderCodeLookupRequestDTO orderCodeLookupRequestBody = getOrderCodeLookupRequest();
				
				String orderCodeLookupRequestBodyString = this.delegate.getMapper().writeValueAsString(orderCodeLookupRequestBody);
				orderCodeLookupPost.setEntity(new StringEntity(orderCodeLookupRequestBodyString, "UTF-8"));	
				
				Ln.d("Request Body: " + orderCodeLookupRequestBodyString);
				
				HttpResponse orderCodeLookupResponse = this.delegate.getLorHttpClient().execute(orderCodeLookupPost);
				BufferedHttpEntity orderCodeLookupResponseEntity = new BufferedHttpEntity(orderCodeLookupResponse.getEntity());
				
				Ln.d(EntityUtils.toString(orderCodeLookupResponseEntity));
				
				this.orderCodeResponseDto = this.delegate.getMapper().readValue(orderCodeLookupResponseEntity.getContent(), OrderCodeLookupResponseDTO.class);
			}
		} catch (ClientProtocolException e) {
			Ln.e("ClientProtocolException making AbnAndOrderCodeLookup request and parsing data");
			FlurryAgent.onError("Exception", "ClientProtocolException making AbnAndOrderCodeLookup request and parsing data", e);
			return false;
		} catch (UnsupportedEncodingException e) {
			Ln.e("UnsupportedEncodingException making AbnAndOrderCodeLookup request and parsing data");
			FlurryAgent.onError("Exception", "UnsupportedEncodingException making AbnAndOrderCodeLookup request and parsing data", e);
			return false;
		} catch (JsonProcessingException e) {
			Ln.e("JsonProcessingException making AbnAndOrderCodeLookup request and parsing data");
			FlurryAgent.onError("Exception", "JsonProcessingException making AbnAndOrderCodeLookup request and parsing data", e);
			return false;
		} catch (IOException e) {
			Ln.e("IOException making AbnAndOrderCodeLookup request and parsing data");
			FlurryAgent.onError("Exception", "IOException making AbnAndOrderCodeLookup request and parsing data", e);
			return false;
		} catch (Exception e) {
			Ln.e("Exception making AbnAndOrderCodeLookup request and parsing data");
			FlurryAgent.onError("Exception", "Exception making AbnAndOrderCodeLookup request and parsing data", e);
			return false;
		}
		return true;
	}

	private void loadDemoData() {
		abnResponseDto = new AbnResponseDTO();
		orderCodeResponseDto = new OrderCodeLookupResponseDTO();
	}
	
	private OrderCodeLookupRequestDTO getOrderCodeLookupRequest() {
		OrderCodeLookupRequestDTO orderCodeLookupRequestBody = new OrderCodeLookupRequestDTO();
		orderCodeLookupRequestBody.setOrderCode(savedParams[0]);
		orderCodeLookupRequestBody.setDiagnoses("");
		return orderCodeLookupRequestBody;
	}
	
	private LORCheckAbnRequestDTO getLorCheckAbnRequestDTO() {
		LORCheckAbnRequestDTO requestBody = new LORCheckAbnRequestDTO();
		requestBody.addDiagnoses(this.diagnoses);
		requestBody.addOrderCodes(this.orderCodes);
		requestBody.setCarrier("");
		return requestBody;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		// Records this task as the last one run and starts the client timeout timer before either
		// callback runs.
		delegate.setLastExecutedTask(this);
		startTimerForClientTimeout(delegate.getApplication());

		Ln.d("Finished checking if Aoe or Template is required.");

		if(result) {
			activityCallback.onAbnAndOrderCodeLookupTaskCompleted(isAbnRequired(this.abnResponseDto), hasAoeOrTemplate(this.orderCodeResponseDto), this.savedParams[0]);
		}
		else {
			activityCallback.onAbnAndOrderCodeLookupTaskFailed();
		}
	}

	/**
	 * True when the AOE list has at least one entry or the template is a non-empty string.
	 * Example: no AOE list with template "X" gives true; an empty list with template "" gives
	 * false.
	 */
	private boolean hasAoeOrTemplate(OrderCodeLookupResponseDTO orderCodeResponseDto) {
		return (orderCodeResponseDto.getAoe() != null && orderCodeResponseDto.getAoe().size() > 0) || (orderCodeResponseDto.getTemplate() != null && StringUtil.isNotEmpty(orderCodeResponseDto.getTemplate()));
	}
	
	/**
	 * ABN is required exactly when the Medicare ABN symbol list is present and non-empty.
	 */
	private boolean isAbnRequired(AbnResponseDTO abnResponseDto) {
		return abnResponseDto.getMedicareAbnSymbol() != null && abnResponseDto.getMedicareAbnSymbol().size() > 0;
	}
	
	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		 return new AbnAndOrderCodeLookupTask(this.activityCallback, this.delegate, this.errorHandler, this.savedParams, this.diagnoses, this.orderCodes);
	}
	
	/**
	 * Completion carries both flags and the order code they belong to; failure carries no detail.
	 */
	public interface ActivityCallback {
		public void onAbnAndOrderCodeLookupTaskCompleted(boolean isAbnRequired, boolean hasAoeOrTemplate, String orderCode);
		public void onAbnAndOrderCodeLookupTaskFailed();
	}
}
