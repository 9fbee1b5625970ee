/*
 * Fetches a ClientContextDTO from the /init/mobile endpoint, optionally scoped by an org query
 * parameter. The single call method builds the URL and query string, sends a GET with a
 * mobile_device header and a JSON accept header through the shared HttpClient, and buffers the
 * reply. A 200 body is parsed into a ClientContextDTO by the shared ObjectMapper, and any other
 * status becomes an ApiError. Either one is carried back in
 * GetMobileInitializationDataGetResponse.
 */
package com.ralrador.care360.webapi.web.core.auth;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.auth.shared.ClientContextDTO;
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

/**
 * Client class for controller ClientInitializationApi
 */
public class ClientInitializationApiClient {
    private final Logger logger = Logger.getLogger(ClientInitializationApiClient.class.getName());

    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;
    private final String server;
    private final String endpointPrefix;

    public ClientInitializationApiClient(final HttpClient httpClient,
                            final ObjectMapper objectMapper,
                            final String server,
                            final String endpointPrefix) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.server = server;
        this.endpointPrefix = endpointPrefix;
    }

    /**
     * Returns the result wrapper for one GET; IOException and Jackson exceptions from transport or
     * parsing propagate instead of becoming an ApiError.
     */
    public GetMobileInitializationDataGetResponse getMobileInitializationData(String org) throws JsonGenerationException, JsonMappingException, IOException {
        GetMobileInitializationDataGetResponse response = new GetMobileInitializationDataGetResponse();

        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Method: getMobileInitializationData");
        }

        String urlMapping = "/init/mobile";
        String url = server + endpointPrefix + urlMapping;

        // The query string is built from this list so the value is form-encoded: with org set to
        // "a b&c" the URL ends in ?org=a+b%26c.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if ( org != null ) {
            params.add(new BasicNameValuePair("org", org.toString()));
        }
        // The "?" is appended even when org is null: the list is then empty, format returns an
        // empty string, and the URL ends with a bare question mark.
        url = url + "?" + URLEncodedUtils.format(params, "UTF-8");

        HttpGet request = new HttpGet(url);
        // mobile_device request header
     request.setHeader("mobile_device", "android");
   
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = httpClient.execute(request);

        // As in the other clients, the buffered entity is read for the log and again for the error
        // text or for parsing, so it must support repeated reads.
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
            // Any non-200 status, other 2xx codes included, is reported this way with the raw body
            // text.
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);

            response.setApiError(apiError);
        }
        else {

            // A 200 reply whose body is not a JSON object that binds to ClientContextDTO makes
            // readValue throw.
            ClientContextDTO responseObject = objectMapper.readValue(
                responseEntity.getContent(), ClientContextDTO.class);
            response.setResponseObject(responseObject);

        }

        return response;
    }

    /**
     * Non-static inner result type: apiError is set only for non-200 replies and responseObject
     * only for 200, and succeeded() tests the former.
     */
    public class GetMobileInitializationDataGetResponse {
        ApiError apiError;

        ClientContextDTO responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public ClientContextDTO getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(ClientContextDTO responseObject) {
            this.responseObject = responseObject;
        }

        public boolean succeeded() {
            return (apiError == null);
        }

    }

}
