/*
 * Fetches a patient's active problems over HTTP GET and wraps the reply in a response holder.
 * getActiveProblemsForPatient builds the URL from the constructor's server and endpointPrefix plus
 * a templated path, and sends it through the shared HttpClient with a JSON accept header. A 200
 * reply is parsed as a list of PatientProblemDTO; any other status stores the status code and body
 * text as an ApiError. Callers check succeeded() on the returned holder before reading the list.
 */
package com.ralrador.care360.webapi.web.core.problem;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;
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

@SuppressWarnings("all")
public class ProblemApiClient {

	private final Logger logger = Logger
	.getLogger(ProblemApiClient.class.getName());
	private final HttpClient httpClient;
	private final ObjectMapper objectMapper;
	private final String server;
	private final String endpointPrefix;

	public ProblemApiClient(HttpClient httpClient,ObjectMapper objectMapper, String server, String endpointPrefix) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
		this.endpointPrefix = endpointPrefix;
	}

	public GetActiveProblemsForPatientGetResponse getActiveProblemsForPatient(String patientUid) throws JsonGenerationException,
	JsonMappingException, IOException {
	GetActiveProblemsForPatientGetResponse response = new GetActiveProblemsForPatientGetResponse();
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("Method: getActiveProblemsForPatient");
	}
	String urlMapping = "/patient/{patientUid}/patientactiveproblems";

	urlMapping = HttpClientUtil.replacePathVariable(urlMapping,"patientUid", patientUid);

	// Plain concatenation, so a trailing slash on endpointPrefix gives a doubled slash; e.g.
	// prefix "/api" with patientUid "abc" yields "/api/patient/abc/patientactiveproblems" after
	// the server part.
	String url = server + endpointPrefix + urlMapping;
	HttpGet request = new HttpGet(url);
	request.setHeader("mobile_device", "android");
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("URL: " + url);
	}
		HttpClientUtil.setJsonAccept(request);
	HttpResponse httpResponse = httpClient.execute(request);
	// The entity may be read twice below, once for logging and once for the error text or parsing,
	// so it must allow repeated reads.
	HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
	if (ClientProperties.isLoggingEnabled()) {
	logger.info(EntityUtils.toString(responseEntity));
	}
	if (ClientProperties.isLoggingEnabled()) {
	logger.info("Statuscode of response: "
	+ httpResponse.getStatusLine().getStatusCode());
	}
	// Only exactly 200 counts as success; a 201 or 204 is also turned into an ApiError carrying
	// that code and the body text.
	if (httpResponse.getStatusLine().getStatusCode() != 200) {
	String errorBody = EntityUtils.toString(responseEntity);
	ApiError apiError = new ApiError(httpResponse
	.getStatusLine().getStatusCode(), errorBody);
	response.setApiError(apiError);
	} else {
	// A malformed body throws JsonMappingException out of the method instead of setting apiError.
	List<PatientProblemDTO> responseCollection = objectMapper
	.readValue(responseEntity.getContent(),
	new TypeReference<List<PatientProblemDTO>>() {
	});
	response.setResponseObject(responseCollection);
	}
	return response;
	}

	/**
	 * Non-static inner class, so it can only be created through a ProblemApiClient instance; the
	 * method above sets either apiError or responseObject, never both.
	 */
	public class GetActiveProblemsForPatientGetResponse {

	ApiError apiError;
	List<PatientProblemDTO> responseObject;

	public ApiError getApiError() {
	return apiError;
	}

	public void setApiError(ApiError apiError) {
	this.apiError = apiError;
	}

	public List<PatientProblemDTO> getResponseObject() {
	return responseObject;
	}

	public void setResponseObject(
	List<PatientProblemDTO> responseObject) {
	this.responseObject = responseObject;
	}

	public boolean succeeded() {
	return apiError == null;
	}
	}

}
