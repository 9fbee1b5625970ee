package com.ralrador.care360.webapi.web.core.laboratory;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.clinical.shared.AnalyteHistoryDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.web.common.api.core.labs.shared.ReviewAndAnnotateDTO;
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
This is the client for the Labs API; this is used for lab result requests.
**/
public class LabsApiClient {
	private final Logger logger = Logger.getLogger(LabsApiClient.class.getName());
	private final HttpClient httpClient;
	private final ObjectMapper objectMapper;
	private final String server;
	private final String endpointPrefix;


	/**
	 * No argument is checked; a null server or endpointPrefix becomes the text "null" in every URL
	 * built by this client.
	 */
	public LabsApiClient(HttpClient httpClient,ObjectMapper objectMapper,String server,String endpointPrefix) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
		this.endpointPrefix = endpointPrefix;
	}

	/**
	* Retrieve the list of new results
	**/
	public GetNewResultsGetResponse getNewResults(String orgUid, Integer pageSize,Integer pageRequested) throws JsonGenerationException, JsonMappingException, IOException {

		GetNewResultsGetResponse response = new GetNewResultsGetResponse();
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getNewResults");
		}

		//Build the url and add the path params
		String urlMapping = "/{orgUid}/labs/inbox";
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"orgUid", orgUid);

		// No separator is added, so server and endpointPrefix must supply their own slashes.
		String url = this.server + this.endpointPrefix + urlMapping;

		List <NameValuePair> params = new ArrayList <NameValuePair>();
		// A null paging value is left out of the query entirely rather than sent as an empty
		// parameter.
		if(pageSize != null)
			params.add(new BasicNameValuePair("pageSize", pageSize.toString()));
		if(pageRequested != null)
			params.add(new BasicNameValuePair("pageRequested", pageRequested.toString()));


		// The "?" is always appended, even with no parameters. pageSize 20 with pageRequested null
		// gives "S/api/o1/labs/inbox?pageSize=20", and both null give a URL ending in "?".
		url += "?" + URLEncodedUtils.format(params, "UTF-8");

		//create the HttpRequest object for sending the data to the API endpoint
		HttpGet request = new HttpGet(url);

		//Add header parameters to let the middle-tier know this is from a mobile device
		request.setHeader("mobile_device","android");

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}

		HttpClientUtil.setJsonAccept(request);


	    // finally get the response and print out the body
		HttpResponse httpResponse = httpClient.execute(request);
		// The entity is buffered so it can be read more than once. The logged toString below would
		// otherwise drain the stream before the error text or the JSON parse reads it.
		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled())
			logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());

	    // check if the status code was ok
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			//There was an error so generate an APIError Object to return in the response
	    	String errorBody = EntityUtils.toString(responseEntity);
			// Only status 200 counts as success. Any other code, 201 and 204 included, stores the
			// raw body as error text and leaves responseObject null.
			ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);
			response.setApiError(apiError);
		}else {

			//parse the response into a Collection<ViewableLabReportValueDTO> object
			ArrayList<ViewableLabReportValueDTO> responseCollection = objectMapper.readValue(responseEntity.getContent(),new TypeReference<ArrayList<ViewableLabReportValueDTO>>() {});
			// A body that fails to map throws JsonMappingException or IOException to the caller
			// instead of becoming an apiError. A JSON null body yields a null list while
			// succeeded() stays true.
			response.setResponseObject(responseCollection);
		}
		return response;
	}


	/**
	* Retrieve the list of filtered inbox results
	**/
	public GetFilteredInboxResultsGetResponse getFilteredInboxResults(String orgUid, String staffUid, Integer pageSize,Integer pageRequested) throws JsonGenerationException, JsonMappingException, IOException {

		GetFilteredInboxResultsGetResponse response = new GetFilteredInboxResultsGetResponse();
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getFilteredInboxResults");
		}

		//Build the url and add the path params
		String urlMapping = "/{orgUid}/labs/inbox/{staffUid}/filter";
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"orgUid", orgUid);
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"staffUid", staffUid);

		String url = this.server + this.endpointPrefix + urlMapping;

		List <NameValuePair> params = new ArrayList <NameValuePair>();
		if(pageSize != null)
			params.add(new BasicNameValuePair("pageSize", pageSize.toString()));
		if(pageRequested != null)
			params.add(new BasicNameValuePair("pageRequested", pageRequested.toString()));


		// The "?" is added even when both paging values are null, as in getNewResults.
		url += "?" + URLEncodedUtils.format(params, "UTF-8");

		//create the HttpRequest object for sending the data to the API endpoint
		HttpGet request = new HttpGet(url);

		//Add header parameters to let the middle-tier know this is from a mobile device
		request.setHeader("mobile_device","android");

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}

		HttpClientUtil.setJsonAccept(request);


	    // finally get the response and print out the body
		HttpResponse httpResponse = httpClient.execute(request);
		// The entity is buffered so the body survives the logging read below.
		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled())
			logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());

	    // check if the status code was ok
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			//There was an error so generate an APIError Object to return in the response
	    	String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);
			response.setApiError(apiError);
		}else {

			//parse the response into a Collection<ViewableLabReportValueDTO> object
			ArrayList<ViewableLabReportValueDTO> responseCollection = objectMapper.readValue(responseEntity.getContent(),new TypeReference<ArrayList<ViewableLabReportValueDTO>>() {});
			response.setResponseObject(responseCollection);
		}
		return response;
	}


	/**
	* Perform the review and annotate operation on an lab report
	**/
	public ReviewAndAnnotatePostResponse reviewAndAnnotate(ReviewAndAnnotateDTO requestBody, String orgUid, String ceUid,Long ceVersion) throws JsonGenerationException, JsonMappingException, IOException {

		ReviewAndAnnotatePostResponse response = new ReviewAndAnnotatePostResponse();
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: reviewAndAnnotate");
		}

		//Build the url and add the path params
		String urlMapping = "/{orgUid}/labs/{ceUid}/{ceVersion}/reviewAndAnnotate";
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"orgUid", orgUid);
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"ceUid", ceUid);
		// The version is part of the path, so each call addresses one specific version of the
		// entry, not only its uid.
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"ceVersion", ceVersion);

		String url = this.server + this.endpointPrefix + urlMapping;


		//create the HttpRequest object for sending the data to the API endpoint
		HttpPost request = new HttpPost(url);

		HttpClientUtil.setJsonContentType(request);

		// The DTO is serialized once, and the same string is both posted and logged. A null
		// requestBody is written by Jackson as the JSON text "null", not rejected.
		String requestBodyString = objectMapper.writeValueAsString(requestBody);

		//Add the stringified version of ReviewAndAnnotateDTO requestBody to the request
		request.setEntity(new StringEntity(requestBodyString, "UTF-8"));

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Request Body: " + requestBodyString);
		}

		//Add header parameters to let the middle-tier know this is from a mobile device
		request.setHeader("mobile_device","android");

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}

		HttpClientUtil.setJsonAccept(request);


	    // finally get the response and print out the body
		HttpResponse httpResponse = httpClient.execute(request);
		// The entity is buffered so the body can be read again after logging.
		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled())
			logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());

	    // check if the status code was ok
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			//There was an error so generate an APIError Object to return in the response
	    	String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);
			response.setApiError(apiError);
		}else {

			//parse the response into a ReviewAndAnnotateDTO object
			ReviewAndAnnotateDTO responseObject = objectMapper.readValue(responseEntity.getContent(), ReviewAndAnnotateDTO.class);
			// On success this holds the DTO returned by the server, not the requestBody that was
			// sent.
			response.setResponseObject(responseObject);
		}
		return response;
	}


	/**
	* Retrieve analyte history for a Patient
	**/
	public GetAnalyteHistoryForPatientResponse getAnalyteHistoryForPatient(AnalyteHistoryDTO requestBody, String orgUid, String patientUid) throws JsonGenerationException, JsonMappingException, IOException {

		GetAnalyteHistoryForPatientResponse response = new GetAnalyteHistoryForPatientResponse();
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getAnalyteHistoryForPatient");
		}

		//Build the url and add the path params
		String urlMapping = "/{orgUid}/patient/{patientUid}/labs/analyteHistory";
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"orgUid", orgUid);
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"patientUid", patientUid);

		String url = this.server + this.endpointPrefix + urlMapping;


		//create the HttpRequest object for sending the data to the API endpoint
		HttpPost request = new HttpPost(url);

		// The analyte query travels as a JSON POST body rather than as query parameters, so the
		// content type must be JSON as in reviewAndAnnotate.
		HttpClientUtil.setJsonContentType(request);

		// A null requestBody is posted as the JSON text "null".
		String requestBodyString = objectMapper.writeValueAsString(requestBody);

		//Add the stringified version of AnalyteHistoryDTO requestBody to the request
		request.setEntity(new StringEntity(requestBodyString, "UTF-8"));

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Request Body: " + requestBodyString);
		}

		//Add header parameters to let the middle-tier know this is from a mobile device
		request.setHeader("mobile_device","android");

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}

		HttpClientUtil.setJsonAccept(request);


	    // finally get the response and print out the body
		HttpResponse httpResponse = httpClient.execute(request);
		// The entity is buffered so the body can be read again after logging.
		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled())
			logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());

	    // check if the status code was ok
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			//There was an error so generate an APIError Object to return in the response
	    	String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);
			response.setApiError(apiError);
		}else {

			//parse the response into a Collection<AnalyteHistoryDTO> object
			ArrayList<AnalyteHistoryDTO> responseCollection = objectMapper.readValue(responseEntity.getContent(),new TypeReference<ArrayList<AnalyteHistoryDTO>>() {});
			// The TypeReference keeps the ArrayList element type at runtime, so Jackson builds
			// AnalyteHistoryDTO items rather than plain maps.
			response.setResponseObject(responseCollection);
		}
		return response;
	}


	/**
	* Class encapsulating the response for getNewResults
	**/
	public class GetNewResultsGetResponse{
		/**
		 * The client methods set exactly one of apiError or responseObject. The class is inner and
		 * non-static, so instances need an enclosing LabsApiClient.
		 */
		ApiError apiError;

		ArrayList<ViewableLabReportValueDTO> responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public ArrayList<ViewableLabReportValueDTO> getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(ArrayList<ViewableLabReportValueDTO> responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * This checks only apiError, so it is true even when the list is null.
		 */
		public boolean succeeded(){
			return apiError == null;
		}
	}

	/**
	* Class encapsulating the response for getFilteredInboxResults
	**/
	public class GetFilteredInboxResultsGetResponse{
		ApiError apiError;

		ArrayList<ViewableLabReportValueDTO> responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public ArrayList<ViewableLabReportValueDTO> getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(ArrayList<ViewableLabReportValueDTO> responseObject) {
			this.responseObject = responseObject;
		}

		public boolean succeeded(){
			return apiError == null;
		}
	}

	/**
	* Class encapsulating the response for reviewAndAnnotate
	**/
	public class ReviewAndAnnotatePostResponse{
		ApiError apiError;

		ReviewAndAnnotateDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public ReviewAndAnnotateDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(ReviewAndAnnotateDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * A true result does not guarantee a non-null responseObject, because a JSON null body
		 * parses to null.
		 */
		public boolean succeeded(){
			return apiError == null;
		}
	}

	/**
	* Class encapsulating the response for getAnalyteHistoryForPatient
	**/
	public class GetAnalyteHistoryForPatientResponse{
		ApiError apiError;

		ArrayList<AnalyteHistoryDTO> responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public ArrayList<AnalyteHistoryDTO> getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(ArrayList<AnalyteHistoryDTO> responseObject) {
			this.responseObject = responseObject;
		}

		public boolean succeeded(){
			return apiError == null;
		}
	}

}
