/*
 * Submits a user's challenge-question answers as JSON in a POST to the challengeQuestion.json
 * login phase and wraps the reply. saveChallengeAnswers puts the answers list in a
 * ChallengeQuestionRequestDTO, serializes it with the injected ObjectMapper, sends it with the
 * injected HttpClient and buffers the response. The body is always mapped to ChallengeQuestionDTO,
 * and a non-200 status adds an ApiError built from that object's error code and the raw body.
 */
package com.ralrador.webapi.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionRequestDTO;
import com.ralrador.webapi.errors.ApiError;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class ChallengeQuestionApiClient {
	private static final Logger logger = Logger.getLogger(ChallengeQuestionApiClient.class.getName());
	
	private HttpClient httpClient;
	private ObjectMapper objectMapper;
	private String server;
	
	public ChallengeQuestionApiClient(HttpClient httpClient, ObjectMapper objectMapper, 
			String server) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
	}
	
	/**
	 * Declared to throw Exception, so serialization, transport and mapping failures all reach the
	 * caller unwrapped.
	 */
	public SaveChallengeAnswerResponse saveChallengeAnswers(ArrayList<ChallengeQuestionDTO> answersList) throws Exception {
		// Submit answers to challenge question at challengeQuestion.json
		String urlMapping = server + "/care360-tap/jsonLoginPhases/challengeQuestion.json";
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Performing set org POST to " + urlMapping);
		}
		HttpPost challengeAnswerPost = new HttpPost(urlMapping);
		challengeAnswerPost.setHeader("Content-Type", "application/json");
		challengeAnswerPost.setHeader("mobile_device", "android");

		HttpClientUtil.setJsonAccept(challengeAnswerPost);

		// Create request and set ChallengeQuestionDTO as POST body
		ChallengeQuestionRequestDTO requestDto = new ChallengeQuestionRequestDTO();
		requestDto.setChallengeQuestions(answersList);

		String requestBodyString = objectMapper.writeValueAsString(requestDto);
		// The JSON text is encoded as UTF-8.
		challengeAnswerPost.setEntity(new StringEntity(requestBodyString, "UTF-8"));

		HttpResponse challengeAnswerResponse = httpClient.execute(challengeAnswerPost);
		// Buffered so the body can be logged, mapped to a DTO and read again as error text.
		HttpEntity challengeAnswerResponseEntity = HttpClientUtil.bufferEntity(challengeAnswerResponse);

		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(challengeAnswerResponseEntity));
		}
		
		SaveChallengeAnswerResponse response = new SaveChallengeAnswerResponse();
		// Mapping happens before the status check, so a body that is not a ChallengeQuestionDTO in
		// JSON throws here whatever the status.
		ChallengeQuestionDTO responseObject = objectMapper.readValue(challengeAnswerResponseEntity.getContent(), ChallengeQuestionDTO.class);
		response.setResponseObject(responseObject);
		
		if (challengeAnswerResponse.getStatusLine().getStatusCode() != 200) {
			// challengeAnswerPost failure
			if (ClientProperties.isLoggingEnabled()) {
				logger.info("saving challenge question(s) response returned FAILURE");
			}
			String errorBody = EntityUtils.toString(challengeAnswerResponseEntity);
			// The error code comes from the parsed DTO, not the HTTP status, and the response
			// keeps both the DTO and the error; succeeded() then returns false.
			ApiError apiError = new ApiError(responseObject.getErrorCode(), errorBody);
			response.setApiError(apiError);
		}
		
		return response;
	}
	
	/**
	 * succeeded() is true exactly when no ApiError was set, which on this path means the status
	 * was 200.
	 */
	public class SaveChallengeAnswerResponse {
		ApiError apiError;
		ChallengeQuestionDTO responseObject;
		
		public ApiError getApiError() {
			return apiError;
		}
		public void setApiError(ApiError apiError) {
			this.apiError = apiError;
		}
		public ChallengeQuestionDTO getResponseObject() {
			return responseObject;
		}
		public void setResponseObject(ChallengeQuestionDTO responseObject) {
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
