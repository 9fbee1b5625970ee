/*
 * Fetches one encounter note over HTTP GET and wraps the outcome in a result object instead of
 * throwing on HTTP errors. getEncounterNote builds the URL from the server, the endpoint prefix
 * and a fixed path, adds whichever of the two query parameters are non-null, sends the request
 * through the injected HttpClient and buffers the reply. A 200 is mapped to
 * EncounterNoteResponseDTO with the injected ObjectMapper, and any other status becomes an
 * ApiError holding the status code and the raw body. Transport and JSON mapping failures still
 * propagate as IOException.
 */
package com.ralrador.care360.webapi.web.encounternote;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.encounternote.api.shared.EncounterNoteResponseDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ClientProperties;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class EncounterNotesApiClient {
	private final Logger logger = Logger.getLogger(EncounterNotesApiClient.class.getName());
	
	private final HttpClient httpClient;
	private final ObjectMapper objectMapper;
	private final String server;
	private final String endpointPrefix;
	
	public EncounterNotesApiClient(HttpClient httpClient, ObjectMapper objectMapper,
			String server, String endpointPrefix) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
		this.endpointPrefix = endpointPrefix;
	}
	
	public GetEncounterNoteResponse getEncounterNote(String ceUid, Long ceVersion) 
			throws JsonGenerationException, JsonMappingException, IOException {
		GetEncounterNoteResponse response = new GetEncounterNoteResponse();
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getEncounterNote");
		}
		
		String urlMapping = "/patient/getencounternote";
		String url = server + endpointPrefix + urlMapping;
		
		// build and append query string parameters
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (ceUid != null) {
			params.add(new BasicNameValuePair("ceUid", ceUid.toString()));
		}
		if (ceVersion != null) {
			params.add(new BasicNameValuePair("ceVersion", ceVersion.toString()));
		}
		url += "?" + URLEncodedUtils.format(params, "UTF-8");
		
		HttpGet request = new HttpGet(url);
		request.setHeader("mobile_device", "android");
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		
		HttpClientUtil.setJsonAccept(request);
		
		HttpResponse httpResponse = httpClient.execute(request);
		// Buffering lets the body be read once for logging and then again for the error text or
		// the JSON mapping.
		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());
		}
		
		// Only 200 counts as success, so other 2xx codes such as 204 also become ApiErrors.
		if(httpResponse.getStatusLine().getStatusCode() != 200) {
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			EncounterNoteResponseDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(),
					EncounterNoteResponseDTO.class);
			response.setResponseObject(responseObject);
		}
		
		return response;
	}
	
	/**
	 * Inner, non-static class, so each instance belongs to an EncounterNotesApiClient; succeeded()
	 * is true exactly when no ApiError was set.
	 */
	public class GetEncounterNoteResponse {
		ApiError apiError;
		EncounterNoteResponseDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public EncounterNoteResponseDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(EncounterNoteResponseDTO responseObject) {
			this.responseObject = responseObject;
		}
		
		public boolean succeeded() {
			if (this.apiError == null) {
				return true;
			}
			return false;
		}
	}

}
