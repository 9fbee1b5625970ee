/*
 * Calls the organization change endpoint for a given organization and returns the organization the
 * server sends back. changeOrg puts orgUid into the path and sends a GET through the shared
 * HttpClient with a JSON Accept header and a mobile_device header. The reply is mapped into a
 * ChangeOrgGetResponse. On status 200 the body is parsed as a single OrganizationDTO, and any
 * other status stores an ApiError holding the status and body text. Transport and parse failures
 * are thrown to the caller.
 */
package com.ralrador.care360.webapi.web.core.org;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.org.shared.OrganizationDTO;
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

public class OrganizationApiClient {

    private final Logger logger = Logger.getLogger(OrganizationApiClient.class.getName());
    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;
    private final String server;
    private final String endpointPrefix;

    public OrganizationApiClient(HttpClient httpClient, ObjectMapper objectMapper, String server, String endpointPrefix) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.server = server;
        this.endpointPrefix = endpointPrefix;

        
    }



   
    
   
    /**
     * For orgUid o1 the path becomes /o1/org/change, which is appended to server and
     * endpointPrefix with no separator added.
     */
    public ChangeOrgGetResponse changeOrg(
            String orgUid)
    throws JsonGenerationException, JsonMappingException, IOException {
        
        ChangeOrgGetResponse response = new ChangeOrgGetResponse();

        if(ClientProperties.isLoggingEnabled()){
            logger.info ("Method: changeOrg");
        }
        String urlMapping = "/{orgUid}/org/change";
        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "orgUid", orgUid);

        String url = server + endpointPrefix + urlMapping;
        HttpGet request = new HttpGet(url);
        
        request.setHeader("mobile_device", "android");
  
        
        if(ClientProperties.isLoggingEnabled()){
            logger.info ("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = this.httpClient.execute(request);
        // With logging on, this entity is read twice, once for the log and again for the error
        // text or the parse, so it must be readable more than once.
        HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
        if (ClientProperties.isLoggingEnabled()) {
            logger.info(EntityUtils.toString(responseEntity));
        }
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());
        }
        // Any status other than exactly 200 keeps the raw body as the error text, and no DTO is
        // set.
        if (httpResponse.getStatusLine().getStatusCode() != 200) {
            String apiErrorString = EntityUtils.toString(responseEntity);
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), apiErrorString);
            response.setApiError(apiError);
        }
        else{ //parse out object
            // The body is parsed as one object, not a list; a JSON array or a malformed body
            // throws from readValue instead of setting apiError.
            OrganizationDTO responseObject = this.objectMapper.readValue(responseEntity.getContent(), OrganizationDTO.class);
            response.setResponseObject(responseObject);
        }
        return response;
    }
    

    /**
     * Result of changeOrg, which sets either apiError or responseObject. Being a non-static inner
     * class, it needs an OrganizationApiClient instance to be created.
     */
    public class ChangeOrgGetResponse {

        ApiError apiError;
        OrganizationDTO responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public OrganizationDTO getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(OrganizationDTO responseObject) {
            this.responseObject = responseObject;
        }

        /**
         * Success means only that no error was stored; the organization can still be null if the
         * holder was never filled.
         */
        public boolean succeeded() {
            return this.apiError == null;
        }
    }
}
