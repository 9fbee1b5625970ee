/*
 * Posts a lab-order tasking request as JSON to a remote order-pad API. The single method
 * serializes the given TaskLabOrderDTO with the shared ObjectMapper and sends it to server plus
 * endpointPrefix plus /orderPad/labs/task. The request carries a JSON content type, a JSON Accept
 * header and a mobile_device header. The reply is reduced to a holder that records only failure.
 * Serialization and transport problems are thrown, while a non-200 status comes back as an
 * ApiError.
 */
package com.ralrador.care360.webapi.web.core.orderpad;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.labs.shared.TaskLabOrderDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ClientProperties;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.util.logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

public class OrderPadApiClient {

    private final Logger logger = Logger.getLogger(OrderPadApiClient.class.getName());
    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;
    private final String server;
    private final String endpointPrefix;

    public OrderPadApiClient(HttpClient httpClient, ObjectMapper objectMapper, String server, String endpointPrefix) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.server = server;
        this.endpointPrefix = endpointPrefix;

        
    }



   
    
   
    /**
     * POSTs the DTO as JSON. Success is judged by the status code alone, and the response body is
     * never parsed.
     */
    public TaskLabOrdersFromQueuePostResponse taskLabOrdersFromQueue(
            TaskLabOrderDTO requestBody)
    throws JsonGenerationException, JsonMappingException, IOException {
        
        TaskLabOrdersFromQueuePostResponse response = new TaskLabOrdersFromQueuePostResponse();

        if(ClientProperties.isLoggingEnabled()){
            logger.info ("Method: taskLabOrdersFromQueue");
        }
        // The path has no placeholders, so it is used without substitution.
        String urlMapping = "/orderPad/labs/task";

        String url = server + endpointPrefix + urlMapping;
        HttpPost request = new HttpPost(url);
        
        HttpClientUtil.setJsonContentType(request);

        // Serialization happens before anything is sent, so a DTO that Jackson cannot write fails
        // here and nothing is posted.
        String requestBodyString = this.objectMapper.writeValueAsString(requestBody);
        StringEntity payload = new StringEntity(requestBodyString, "UTF-8");
        request.setEntity(payload);
        // With logging enabled, the whole serialized payload is written to the log.
        if(ClientProperties.isLoggingEnabled()){
            logger.info ("Request Body: " + requestBodyString);
        }
        
        request.setHeader("mobile_device", "android");
  
        
        if(ClientProperties.isLoggingEnabled()){
            logger.info ("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = this.httpClient.execute(request);
        // The body is read to its end, which frees the client's connection for its next request.
        HttpClientUtil.bufferEntity(httpResponse);
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());
        }
        // Only exactly 200 passes, so a 201 or 204 from the server is reported as a failure.
        if (httpResponse.getStatusLine().getStatusCode() != 200) {
            // The error carries only the status code. The body is not kept, so the message text is
            // always empty.
            String apiErrorString = "";
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), apiErrorString);
            response.setApiError(apiError);
        }
        return response;
    }
    

    /**
     * Holds only the error. A successful call leaves it null, so succeeded() is the only outcome a
     * caller learns.
     */
    public class TaskLabOrdersFromQueuePostResponse {

        ApiError apiError;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public boolean succeeded() {
            return this.apiError == null;
        }
    }
}
