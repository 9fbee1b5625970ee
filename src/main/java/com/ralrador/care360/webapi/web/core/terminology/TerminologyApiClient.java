/*
 * Issues HTTP GET calls to two terminology endpoints and wraps each reply in a typed holder. Both
 * methods append query parameters to server plus endpointPrefix plus a fixed path, set the same
 * device and JSON accept headers, and execute on the shared HttpClient. They also share one
 * outcome rule: status 200 parses the body into a DTO, and any other status becomes an ApiError
 * with the code and body text. getCodeSuggestionsOrphanAllowed sends only its non-null arguments,
 * while getTerminologyItems repeats one parameter per category name. Each call returns a new
 * holder, so calls keep no state between them.
 */
package com.ralrador.care360.webapi.web.core.terminology;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionResponseDTO;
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

@SuppressWarnings("all")
public class TerminologyApiClient {

	private final Logger logger = Logger
	.getLogger(TerminologyApiClient.class.getName());
	private final HttpClient httpClient;
	private final ObjectMapper objectMapper;
	private final String server;
	private final String endpointPrefix;

	public TerminologyApiClient(HttpClient httpClient,ObjectMapper objectMapper, String server, String endpointPrefix) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
		this.endpointPrefix = endpointPrefix;
	}

	/**
	 * Every argument is optional; a null simply leaves its parameter out, and the rest are sent in
	 * the fixed order of the checks below. Network failures and JSON parse errors propagate as
	 * exceptions rather than as an ApiError.
	 */
	public GetCodeSuggestionsOrphanAllowedGetResponse getCodeSuggestionsOrphanAllowed(String primaryCodeType,String secondaryCodeType,Boolean isReturnSecondaryCode,String searchString,Integer maxRows,Integer minWeight,String context,Long asOfDate,Boolean isOrphanAllowed,Integer transactionId,Integer startDisplayAtRow) throws JsonGenerationException,
	JsonMappingException, IOException {
	GetCodeSuggestionsOrphanAllowedGetResponse response = new GetCodeSuggestionsOrphanAllowedGetResponse();
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("Method: getCodeSuggestionsOrphanAllowed");
	}
	String urlMapping = "/terminology/hli/searchComboDateOrphanAllowed";

	String url = server + endpointPrefix + urlMapping;

			// Parameter order follows these checks; e.g. searchString "a b" and maxRows 10 with
			// all others null give "?searchString=a+b&maxRows=10", since the form encoding turns
			// spaces into plus signs.
			List < NameValuePair > params = new ArrayList < NameValuePair > ();
			if (primaryCodeType != null) 
				params.add(new BasicNameValuePair("primaryCodeType", primaryCodeType.toString()));

			
			if (secondaryCodeType != null) 
				params.add(new BasicNameValuePair("secondaryCodeType", secondaryCodeType.toString()));

			
			if (isReturnSecondaryCode != null) 
				params.add(new BasicNameValuePair("isReturnSecondaryCode", isReturnSecondaryCode.toString()));

			
			if (searchString != null) 
				params.add(new BasicNameValuePair("searchString", searchString.toString()));

			
			if (maxRows != null) 
				params.add(new BasicNameValuePair("maxRows", maxRows.toString()));

			
			if (minWeight != null) 
				params.add(new BasicNameValuePair("minWeight", minWeight.toString()));

			
			if (context != null) 
				params.add(new BasicNameValuePair("context", context.toString()));

			
			// The date is sent as the Long's decimal digits, with no date formatting applied.
			if (asOfDate != null) 
				params.add(new BasicNameValuePair("asOfDate", asOfDate.toString()));

			
			if (isOrphanAllowed != null) 
				params.add(new BasicNameValuePair("isOrphanAllowed", isOrphanAllowed.toString()));

			
			if (transactionId != null) 
				params.add(new BasicNameValuePair("transactionId", transactionId.toString()));

			
			if (startDisplayAtRow != null) 
				params.add(new BasicNameValuePair("startDisplayAtRow", startDisplayAtRow.toString()));

			
			// The "?" is always added, so when every argument is null the URL ends in a bare
			// question mark.
			url += "?" + URLEncodedUtils.format(params, "UTF-8");

	HttpGet request = new HttpGet(url);
	request.setHeader("mobile_device", "android");
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("URL: " + url);
	}
		HttpClientUtil.setJsonAccept(request);
	HttpResponse httpResponse = httpClient.execute(request);
	// The entity is read again for logging and then for the error body or parsing, so it must
	// support repeated reads.
	HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
	if (ClientProperties.isLoggingEnabled()) {
	logger.info(EntityUtils.toString(responseEntity));
	}
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("Statuscode of response: "
	+ httpResponse.getStatusLine().getStatusCode());
	}
	// Any code but 200, including other 2xx codes, is reported through ApiError rather than
	// thrown.
	if (httpResponse.getStatusLine().getStatusCode() != 200) {
	String errorBody = EntityUtils.toString(responseEntity);
	ApiError apiError = new ApiError(httpResponse
	.getStatusLine().getStatusCode(), errorBody);
	response.setApiError(apiError);
	} else {
	TerminologyServiceSuggestionResponseDTO responseObject = objectMapper
	.readValue(responseEntity.getContent(),
	TerminologyServiceSuggestionResponseDTO.class);
	response.setResponseObject(responseObject);
	}
	return response;
	}

	/**
	 * Inner class tied to a TerminologyApiClient instance; succeeded() is true exactly when no
	 * ApiError was stored, and the method above sets either the error or the suggestion object,
	 * never both.
	 */
	public class GetCodeSuggestionsOrphanAllowedGetResponse {

	ApiError apiError;
	TerminologyServiceSuggestionResponseDTO responseObject;

	public ApiError getApiError() {
	return apiError;
	}

	public void setApiError(ApiError apiError) {
	this.apiError = apiError;
	}

	public TerminologyServiceSuggestionResponseDTO getResponseObject() {
	return responseObject;
	}

	public void setResponseObject(
	TerminologyServiceSuggestionResponseDTO responseObject) {
	this.responseObject = responseObject;
	}

	public boolean succeeded() {
	return apiError == null;
	}
	}

	/**
	 * Each array element becomes its own categoryNames pair, e.g. {"A", "B"} gives
	 * "?categoryNames=A&categoryNames=B". A null array or a null element throws
	 * NullPointerException before any request is sent, and an empty array sends the bare path with
	 * a trailing "?".
	 */
	public GetTerminologyItemsGetResponse getTerminologyItems(String[] categoryNames) throws JsonGenerationException,
	JsonMappingException, IOException {
	GetTerminologyItemsGetResponse response = new GetTerminologyItemsGetResponse();
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("Method: getTerminologyItems");
	}
	String urlMapping = "/terminology/items";

	String url = server + endpointPrefix + urlMapping;

			List < NameValuePair > params = new ArrayList < NameValuePair > ();
			for (String categoryNamesitem: categoryNames)
					params.add(new BasicNameValuePair("categoryNames", categoryNamesitem.toString()));

			
			url += "?" + URLEncodedUtils.format(params, "UTF-8");

	HttpGet request = new HttpGet(url);
	request.setHeader("mobile_device", "android");
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("URL: " + url);
	}
		HttpClientUtil.setJsonAccept(request);
	HttpResponse httpResponse = httpClient.execute(request);
	HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
	if (ClientProperties.isLoggingEnabled()) {
	logger.info(EntityUtils.toString(responseEntity));
	}
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("Statuscode of response: "
	+ httpResponse.getStatusLine().getStatusCode());
	}
	if (httpResponse.getStatusLine().getStatusCode() != 200) {
	String errorBody = EntityUtils.toString(responseEntity);
	ApiError apiError = new ApiError(httpResponse
	.getStatusLine().getStatusCode(), errorBody);
	response.setApiError(apiError);
	} else {
	// Parsed into an ArrayList type so it matches the holder's field type exactly.
	ArrayList<TerminologyCategoryItemDTO> responseCollection = objectMapper
	.readValue(responseEntity.getContent(),
	new TypeReference<ArrayList<TerminologyCategoryItemDTO>>() {
	});
	response.setResponseObject(responseCollection);
	}
	return response;
	}

	/**
	 * Same outcome contract as the suggestion holder: an ApiError on a non-200 status, otherwise
	 * the parsed category item list.
	 */
	public class GetTerminologyItemsGetResponse {

	ApiError apiError;
	ArrayList<TerminologyCategoryItemDTO> responseObject;

	public ApiError getApiError() {
	return apiError;
	}

	public void setApiError(ApiError apiError) {
	this.apiError = apiError;
	}

	public ArrayList<TerminologyCategoryItemDTO> getResponseObject() {
	return responseObject;
	}

	public void setResponseObject(
	ArrayList<TerminologyCategoryItemDTO> responseObject) {
	this.responseObject = responseObject;
	}

	public boolean succeeded() {
	return apiError == null;
	}
	}

}
