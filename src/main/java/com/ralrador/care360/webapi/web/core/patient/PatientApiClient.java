/*
 * Wraps six patient REST endpoints as blocking HTTP calls. Each call returns a small holder that
 * carries either the decoded DTO or an ApiError. Every public method runs the same steps: it joins
 * server, endpointPrefix and a path into a URL, sets the JSON and mobile_device headers, and sends
 * the request through the shared HttpClient. It then buffers the response entity, may log it, and
 * branches on the status code. A status of exactly 200 is parsed into the method's DTO type; any
 * other status is stored as an ApiError built from the code and the raw body text. Network and
 * JSON failures are not stored in the holder but thrown to the caller as exceptions.
 */
package com.ralrador.care360.webapi.web.core.patient;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientRequestDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientResponseDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientCommentsDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchCriteriaDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientSearchResultsDTO;
import com.ralrador.care360.web.common.api.core.shared.SingleValueDTO;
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
 * Client for the patient REST endpoints.
 */
public class PatientApiClient {
	/**
	 * Logs method names, URLs, request bodies and response bodies, but each log call runs only
	 * when ClientProperties.isLoggingEnabled() returns true.
	 */
	private final Logger logger = Logger.getLogger(PatientApiClient.class
			.getName());

	/**
	 * Supplied by the caller and used unchanged for every request this client sends.
	 */
	private final HttpClient httpClient;
	private final ObjectMapper objectMapper;
	/**
	 * Inserted between server and each endpoint path by plain string joining, so it must carry its
	 * own leading slash: server "S" and prefix "/api" give "S/api/patient/addupdate".
	 */
	private final String endpointPrefix;
	/**
	 * Placed first in every URL; no separator is added after it, so any slash must come from
	 * endpointPrefix.
	 */
	private final String server;

	/**
	 * Stores the four collaborators without checks; a null server or prefix is joined into URLs as
	 * the text "null".
	 */
	public PatientApiClient(HttpClient httpClient, ObjectMapper objectMapper,
			String server, String endpointPrefix) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
		this.endpointPrefix = endpointPrefix;

	}

	/**
	 * Adds or updates patient information.
	 *
	 * @return the response, holding either the result or the api error
	 */
	public AddOrUpdatePatientPostResponse addOrUpdatePatient(
			AddEditPatientRequestDTO requestBody)
			throws JsonGenerationException, JsonMappingException, IOException {
		// Created before the request is sent; exactly one of its two fields is set before it is
		// returned.
		AddOrUpdatePatientPostResponse response = new AddOrUpdatePatientPostResponse();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: addOrUpdatePatient");
		}
		String urlMapping = "/patient/addupdate";

		String url = this.server + this.endpointPrefix + urlMapping;
		HttpPost request = new HttpPost(url);
		HttpClientUtil.setJsonContentType(request);

		// Serializes the body once, so the same text is both sent and logged; a Jackson failure
		// here is thrown before any request goes out.
		String requestBodyString = objectMapper.writeValueAsString(requestBody);
		request.setEntity(new StringEntity(requestBodyString, "UTF-8"));
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Request Body: " + requestBodyString);
		}

		// Sent with the same value by every method in this class.
		request.setHeader("mobile_device", "android");
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		HttpClientUtil.setJsonAccept(request);
		// Blocks until the server answers; connection failures escape as IOException, and no
		// holder is returned.
		HttpResponse httpResponse = this.httpClient.execute(request);

		// The entity is read more than once below: for logging, then for the error text or for
		// parsing. It must therefore allow repeated reads, which is why the buffered copy is used
		// from here on.
		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		// Storing response so that it can be logged and also used later
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: "
					+ httpResponse.getStatusLine().getStatusCode());
		}

		// Only 200 counts as success; a 201 or 204 also takes this branch and becomes an ApiError
		// carrying its body text.
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			// Non-200: the raw body is kept as the error text
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine()
					.getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			// Parses the buffered stream into the result DTO; malformed JSON is thrown as
			// JsonMappingException or IOException instead of being turned into an ApiError.
			AddEditPatientResponseDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(),
					AddEditPatientResponseDTO.class);
			response.setResponseObject(responseObject);
		}
		return response;
	}

	/**
	 * Gets the comments of a patient.
	 *
	 * @return the response, holding either the result or the api error
	 */
	public PatientCommentsGetResponse patientComments(String patientUid)
			throws JsonGenerationException, JsonMappingException, IOException {
		// Follows the same send, buffer, log and branch sequence as addOrUpdatePatient, but as a
		// GET with no body.
		PatientCommentsGetResponse response = new PatientCommentsGetResponse();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: patientComments");
		}
		String urlMapping = "/patient/comments/{patientUid}";

		// Substitutes the id into the path template, so patientUid "p1" gives
		// "/patient/comments/p1".
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,
				"patientUid", patientUid);

		String url = this.server + this.endpointPrefix + urlMapping;
		HttpGet request = new HttpGet(url);
		request.setHeader("mobile_device", "android");
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		HttpClientUtil.setJsonAccept(request);
		HttpResponse httpResponse = this.httpClient.execute(request);

		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		// Storing response so that it can be logged and also used later
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: "
					+ httpResponse.getStatusLine().getStatusCode());
		}

		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			// Non-200: the raw body is kept as the error text
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine()
					.getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			// On a 200, the body must map onto PatientCommentsDTO; any other shape is thrown as a
			// Jackson exception.
			PatientCommentsDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(), PatientCommentsDTO.class);
			response.setResponseObject(responseObject);
		}
		return response;
	}

	/**
	 * Gets the name of a patient.
	 *
	 * @return the response, holding either the result or the api error
	 */
	public GetPatientNameGetResponse getPatientName(String patientUid)
			throws JsonGenerationException, JsonMappingException, IOException {
		// Same flow as patientComments; only the path and the decoded type differ.
		GetPatientNameGetResponse response = new GetPatientNameGetResponse();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getPatientName");
		}
		String urlMapping = "/patient/name/{patientUid}";

		// For patientUid "p1" the path becomes "/patient/name/p1".
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,
				"patientUid", patientUid);

		String url = this.server + this.endpointPrefix + urlMapping;
		HttpGet request = new HttpGet(url);
		request.setHeader("mobile_device", "android");
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		HttpClientUtil.setJsonAccept(request);
		HttpResponse httpResponse = this.httpClient.execute(request);

		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		// Storing response so that it can be logged and also used later
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: "
					+ httpResponse.getStatusLine().getStatusCode());
		}

		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			// Non-200: the raw body is kept as the error text
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine()
					.getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			// The name comes back wrapped in SingleValueDTO instead of as a bare string.
			SingleValueDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(), SingleValueDTO.class);
			response.setResponseObject(responseObject);
		}
		return response;
	}

	/**
	 * Searches patients with a GET request.
	 *
	 * @return the response, holding either the result or the api error
	 */
	public SearchPatientGetResponse searchPatient(String q)
			throws JsonGenerationException, JsonMappingException, IOException {
		// GET overload of searchPatient; the POST overload uses the same path and result type but
		// sends criteria in a JSON body.
		SearchPatientGetResponse response = new SearchPatientGetResponse();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: searchPatient");
		}
		String urlMapping = "/patient/search";

		String url = this.server + this.endpointPrefix + urlMapping;
		// Builds the query string from optional parameters.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// A null q adds no parameter, so the URL ends in a bare "?" with nothing after it.
		if (q != null)
			params.add(new BasicNameValuePair("q", q.toString()));
		// URLEncodedUtils applies form encoding, so q "ann smith" becomes "?q=ann+smith".
		url = url + "?" + URLEncodedUtils.format(params, "UTF-8");

		HttpGet request = new HttpGet(url);
		request.setHeader("mobile_device", "android");
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		HttpClientUtil.setJsonAccept(request);
		HttpResponse httpResponse = this.httpClient.execute(request);

		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		// Storing response so that it can be logged and also used later
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: "
					+ httpResponse.getStatusLine().getStatusCode());
		}

		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			// Non-200: the raw body is kept as the error text
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine()
					.getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			// Both search overloads decode into PatientSearchResultsDTO, so callers can handle
			// their results the same way.
			PatientSearchResultsDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(), PatientSearchResultsDTO.class);
			response.setResponseObject(responseObject);
		}
		return response;
	}

	/**
	 * Searches patients by criteria with a POST request.
	 *
	 * @return the response, holding either the result or the api error
	 */
	public SearchPatientPostResponse searchPatient(
			PatientSearchCriteriaDTO requestBody)
			throws JsonGenerationException, JsonMappingException, IOException {
		// Differs from the GET overload only in HTTP method and in sending the criteria as a
		// serialized JSON body.
		SearchPatientPostResponse response = new SearchPatientPostResponse();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: searchPatient");
		}
		String urlMapping = "/patient/search";

		String url = this.server + this.endpointPrefix + urlMapping;
		HttpPost request = new HttpPost(url);
		HttpClientUtil.setJsonContentType(request);

		// As in addOrUpdatePatient, the body is serialized once before sending and reused for the
		// log line.
		String requestBodyString = objectMapper.writeValueAsString(requestBody);
		request.setEntity(new StringEntity(requestBodyString, "UTF-8"));
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Request Body: " + requestBodyString);
		}

		request.setHeader("mobile_device", "android");
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		HttpClientUtil.setJsonAccept(request);
		HttpResponse httpResponse = this.httpClient.execute(request);

		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		// Storing response so that it can be logged and also used later
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: "
					+ httpResponse.getStatusLine().getStatusCode());
		}

		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			// Non-200: the raw body is kept as the error text
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine()
					.getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			// Parsed into the same result type as the GET search.
			PatientSearchResultsDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(), PatientSearchResultsDTO.class);
			response.setResponseObject(responseObject);
		}
		return response;
	}

	/**
	 * Gets a patient.
	 *
	 * @return the response, holding either the result or the api error
	 */
	public GetPatientGetResponse getPatient(String patientUid)
			throws JsonGenerationException, JsonMappingException, IOException {
		// Same flow as the other GET methods, with the id as the only path segment after
		// "/patient/".
		GetPatientGetResponse response = new GetPatientGetResponse();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Method: getPatient");
		}
		String urlMapping = "/patient/{patientUid}";

		// For patientUid "p1" the path becomes "/patient/p1".
		urlMapping = HttpClientUtil.replacePathVariable(urlMapping,
				"patientUid", patientUid);

		String url = this.server + this.endpointPrefix + urlMapping;
		HttpGet request = new HttpGet(url);
		request.setHeader("mobile_device", "android");
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("URL: " + url);
		}
		HttpClientUtil.setJsonAccept(request);
		HttpResponse httpResponse = this.httpClient.execute(request);

		HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);

		// Storing response so that it can be logged and also used later
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(responseEntity));
		}

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Statuscode of response: "
					+ httpResponse.getStatusLine().getStatusCode());
		}

		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			// Non-200: the raw body is kept as the error text
			String errorBody = EntityUtils.toString(responseEntity);
			ApiError apiError = new ApiError(httpResponse.getStatusLine()
					.getStatusCode(), errorBody);
			response.setApiError(apiError);
		} else {
			// The full patient record is decoded from a 200 body; other statuses go through the
			// error branch above.
			PatientDTO responseObject = objectMapper.readValue(
					responseEntity.getContent(), PatientDTO.class);
			response.setResponseObject(responseObject);
		}
		return response;
	}

	//
	// @see PatientApiClient#addOrUpdatePatient(AddEditPatientRequestDTO)
	//
	public class AddOrUpdatePatientPostResponse {
		/**
		 * Null on success; succeeded() reads only this field.
		 */
		ApiError apiError;
		/**
		 * Set only on a 200; stays null when apiError is set.
		 */
		AddEditPatientResponseDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public AddEditPatientResponseDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(AddEditPatientResponseDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * Checks only apiError, so a holder whose 200 body parsed to JSON null still reports
		 * success with a null responseObject.
		 */
		public boolean succeeded() {
			return null == this.apiError;
		}
	}

	//
	// @see PatientApiClient#patientComments(String)
	//
	public class PatientCommentsGetResponse {
		/**
		 * Set from the status code and raw body when patientComments gets a non-200 response.
		 */
		ApiError apiError;
		PatientCommentsDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public PatientCommentsDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(PatientCommentsDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * True unless patientComments stored an ApiError.
		 */
		public boolean succeeded() {
			return null == this.apiError;
		}
	}

	//
	// @see PatientApiClient#getPatientName(String)
	//
	public class GetPatientNameGetResponse {
		/**
		 * Set when getPatientName gets a non-200 response; otherwise null.
		 */
		ApiError apiError;
		SingleValueDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public SingleValueDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(SingleValueDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * Tests apiError alone, as in every holder here.
		 */
		public boolean succeeded() {
			return null == this.apiError;
		}
	}

	//
	// @see PatientApiClient#searchPatient(String)
	//
	public class SearchPatientGetResponse {
		/**
		 * Filled for GET searches that return a non-200 status.
		 */
		ApiError apiError;
		PatientSearchResultsDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public PatientSearchResultsDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(PatientSearchResultsDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * True whenever apiError is null, including a holder built directly by a caller with both
		 * fields still null.
		 */
		public boolean succeeded() {
			return null == this.apiError;
		}
	}

	//
	// @see PatientApiClient#searchPatient(PatientSearchCriteriaDTO)
	//
	public class SearchPatientPostResponse {
		/**
		 * Filled for POST searches that return a non-200 status.
		 */
		ApiError apiError;
		PatientSearchResultsDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public PatientSearchResultsDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(PatientSearchResultsDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * Same rule as the GET search holder, so both search results can be tested the same way.
		 */
		public boolean succeeded() {
			return null == this.apiError;
		}
	}

	//
	// @see PatientApiClient#getPatient(String)
	//
	public class GetPatientGetResponse {
		/**
		 * Set when getPatient gets a non-200 response; responseObject then stays null.
		 */
		ApiError apiError;
		PatientDTO responseObject;

		public ApiError getApiError() {
			return apiError;
		}

		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}

		public PatientDTO getResponseObject() {
			return responseObject;
		}

		public void setResponseObject(PatientDTO responseObject) {
			this.responseObject = responseObject;
		}

		/**
		 * Returns true only when getPatient stored no ApiError.
		 */
		public boolean succeeded() {
			return null == this.apiError;
		}
	}

}
