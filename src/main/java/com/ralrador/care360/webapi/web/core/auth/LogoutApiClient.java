/*
 * Calls the logout endpoint with a plain GET and returns its SimpleResponseDTO reply or an
 * ApiError. The method joins server, endpointPrefix and /logout, adds a mobile_device header and a
 * JSON accept header, runs the request through the shared HttpClient and buffers the response
 * before branching on the status. The request carries no parameters or body, so anything else it
 * sends comes from the configuration of the HttpClient passed in.
 */
package com.ralrador.care360.webapi.web.core.auth;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.shared.SimpleResponseDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ClientProperties;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * Client class for controller LogoutApi
 */
public class LogoutApiClient {
    private final Logger logger = Logger.getLogger(LogoutApiClient.class.getName());

    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;
    private final String server;
    private final String endpointPrefix;

    public LogoutApiClient(final HttpClient httpClient,
                            final ObjectMapper objectMapper,
                            final String server,
                            final String endpointPrefix) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.server = server;
        this.endpointPrefix = endpointPrefix;
    }

    /**
     * A transport failure or an unparseable 200 body escapes as an exception, so callers must
     * handle both that and a response whose succeeded() is false.
     */
    public LogoutResponse logout() throws JsonGenerationException, JsonMappingException, IOException {
        LogoutResponse response = new LogoutResponse();

        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Method: logout");
        }

        String urlMapping = "/logout";
        // With server S and endpointPrefix /api this yields S/api/logout; no slash is added or
        // removed.
        String url = server + endpointPrefix + urlMapping;

        HttpGet request = new HttpGet(url);
        // mobile_device request header
     request.setHeader("mobile_device", "android");
   
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = httpClient.execute(request);

        // The buffered entity is read for the log and again for the error text or for parsing, so
        // it must support repeated reads.
        HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
        if (ClientProperties.isLoggingEnabled()) {
            logger.info(EntityUtils.toString(responseEntity));
        }
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());
        }
        // everything should be OK with 200 status code
        if (httpResponse.getStatusLine().getStatusCode() != 200) {
            // Otherwise, an error occurred. ApiError carries the raw response body
            String errorBody = EntityUtils.toString(responseEntity);
            // Status codes other than exactly 200, such as 204 or 401, come back as an ApiError
            // carrying the code and the raw body text.
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);

            response.setApiError(apiError);
        }
        else {

            // On 200 the body must deserialize to a SimpleResponseDTO; an empty body fails here
            // with a Jackson exception.
            SimpleResponseDTO responseObject = objectMapper.readValue(
                responseEntity.getContent(), SimpleResponseDTO.class);
            response.setResponseObject(responseObject);

        }

        return response;
    }

    /**
     * Non-static inner class holding either the parsed reply or the ApiError; succeeded() is true
     * exactly when no ApiError was set.
     */
    public class LogoutResponse {
        ApiError apiError;

        SimpleResponseDTO responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public SimpleResponseDTO getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(SimpleResponseDTO responseObject) {
            this.responseObject = responseObject;
        }

        public boolean succeeded() {
            return (apiError == null);
        }

    }

}
