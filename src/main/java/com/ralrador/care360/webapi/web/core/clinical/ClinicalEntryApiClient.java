package com.ralrador.care360.webapi.web.core.clinical;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.clinical.shared.LabReportDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ClientProperties;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
This is the client for the Clinical API; this is used for all Clinical data entry requests.
**/
public class ClinicalEntryApiClient {
	private final Logger logger = Logger.getLogger(ClinicalEntryApiClient.class.getName());
	private final HttpClient httpClient;
	private final ObjectMapper objectMapper;
	private final String server;
	private final String endpointPrefix;


	/**
	 * No argument is checked; a null server or endpointPrefix becomes the text "null" inside every
	 * URL built below.
	 */
	public ClinicalEntryApiClient(HttpClient httpClient,ObjectMapper objectMapper,String server,String endpointPrefix) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
		this.endpointPrefix = endpointPrefix;
	}

	/**
	* Get a LabReport for a Patient
	*
	* Return the LabReport for the Patient equivalent to the id provided.
	**/
	public GetLabReportForPatientGetResponse getLabReportForPatient(String orgUid, String patientUid,String labReportUid) throws JsonGenerationException, JsonMappingException, IOException {

		GetLabReportForPatientGetResponse response = new GetLabReportForPatientGetResponse();
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getLabReportForPatient");
		}

		//Build the url and add the path params
		String urlMapping = "/{orgUid}/patient/{patientUid}/labreport/{labReportUid}";
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"orgUid", orgUid);
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"patientUid", patientUid);
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"labReportUid", labReportUid);

		// No separator is inserted between the three parts, so server and endpointPrefix must
		// carry their own slashes. Server "S", prefix "/api" and ids o1, p1, r1 give
		// "S/api/o1/patient/p1/labreport/r1".
		String url = this.server + this.endpointPrefix + urlMapping;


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
		// The entity is buffered in memory so it can be read more than once. Without this, the
		// logged toString below would consume the stream and leave nothing for the error text or
		// the JSON parse.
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
			// Only status 200 counts as success. Any other code, including other 2xx codes, ends
			// here with the raw body kept as error text and responseObject left null.
			ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);
			response.setApiError(apiError);
		}else {

			//parse the response into a LabReportDTO object
			LabReportDTO responseObject = objectMapper.readValue(responseEntity.getContent(), LabReportDTO.class);
			// A body that does not map to LabReportDTO throws out of the method instead of setting
			// apiError. A JSON null body gives a null object while succeeded() still returns true.
			response.setResponseObject(responseObject);
		}
		return response;
	}


	/**
	* Return patient's list of recent results
	**/
	public GetPatientListOfRecentResultsGetResponse getPatientListOfRecentResults(String orgUid, String patientUid) throws JsonGenerationException, JsonMappingException, IOException {

		GetPatientListOfRecentResultsGetResponse response = new GetPatientListOfRecentResultsGetResponse();
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getPatientListOfRecentResults");
		}

		//Build the url and add the path params
		String urlMapping = "/{orgUid}/patient/{patientUid}/recentlabs";
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"orgUid", orgUid);
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"patientUid", patientUid);

		String url = this.server + this.endpointPrefix + urlMapping;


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
		// The entity is buffered so the body can be read again after logging, as in
		// getLabReportForPatient.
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
			List<ViewableLabReportValueDTO> responseCollection = objectMapper.readValue(responseEntity.getContent(),new TypeReference<List<ViewableLabReportValueDTO>>() {});
			// The anonymous TypeReference keeps the element type at runtime, so Jackson builds
			// ViewableLabReportValueDTO items rather than plain maps.
			response.setResponseObject(responseCollection);
		}
		return response;
	}



	/**
	* Class encapsulating the response for getLabReportforPatient
	**/
	public class GetLabReportForPatientGetResponse{
		/**
		 * The client methods set exactly one of apiError or responseObject. These are inner
		 * classes, so an instance needs an enclosing client.
		 */
		ApiError apiError;

		LabReportDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public LabReportDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(LabReportDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * This looks only at apiError, so it is true even when responseObject is null.
		 */
		public boolean succeeded(){
			return apiError == null;
		}
	}

	/**
	* Class encapsulating the response for getPatientListOfRecentResults
	**/
	public class GetPatientListOfRecentResultsGetResponse{
		ApiError apiError;

		List<ViewableLabReportValueDTO> responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public List<ViewableLabReportValueDTO> getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(List<ViewableLabReportValueDTO> responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * This is true whenever no error was recorded, whether or not the list is null or empty.
		 */
		public boolean succeeded(){
			return apiError == null;
		}
	}

}
