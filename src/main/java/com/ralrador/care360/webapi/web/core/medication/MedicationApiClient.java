/*
 * Wraps two read-only GET endpoints of a remote medication API, each scoped to an organization and
 * a patient. Each method fills the path placeholders, prefixes the path with server and
 * endpointPrefix, and sends the request through the shared HttpClient with a mobile_device header
 * and a JSON Accept header. The reply is then mapped into that method's own holder. Status 200
 * yields a JSON list parsed by the shared ObjectMapper, and any other status stores an ApiError
 * with the status and body text, so callers check succeeded() before reading the list. Transport
 * and parse failures are thrown, not recorded.
 */
package com.ralrador.care360.webapi.web.core.medication;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.medication.shared.GroupedMedicationDTO;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;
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

public class MedicationApiClient {

    private final Logger logger = Logger.getLogger(MedicationApiClient.class.getName());
    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;
    private final String server;
    private final String endpointPrefix;

    public MedicationApiClient(HttpClient httpClient, ObjectMapper objectMapper, String server, String endpointPrefix) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.server = server;
        this.endpointPrefix = endpointPrefix;

        
    }



   
    
   
    /**
     * Lists grouped active medications for one patient; orgUid o1 and patientUid p1 give the path
     * /o1/patient/p1/activemedications.
     */
    public GetGroupedActiveMedsForPatientGetResponse getGroupedActiveMedsForPatient(
            String orgUid, String patientUid)
    throws JsonGenerationException, JsonMappingException, IOException {
        
        GetGroupedActiveMedsForPatientGetResponse response = new GetGroupedActiveMedsForPatientGetResponse();

        if(ClientProperties.isLoggingEnabled()){
            logger.info ("Method: getGroupedActiveMedsForPatient");
        }
        String urlMapping = "/{orgUid}/patient/{patientUid}/activemedications";
        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "orgUid", orgUid);
        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "patientUid", patientUid);

        // The three parts are joined with no separator, so any slash between them must already be
        // part of the configured strings.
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
        // Only exactly 200 counts as success; a 201 or 204 also becomes an ApiError carrying
        // whatever body text came back.
        if (httpResponse.getStatusLine().getStatusCode() != 200) {
            String apiErrorString = EntityUtils.toString(responseEntity);
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), apiErrorString);
            response.setApiError(apiError);
        }
        else{ //parse out object
            // The anonymous TypeReference keeps the element type, so Jackson builds
            // GroupedMedicationDTO objects and not maps; a malformed body throws out of the method
            // instead of setting apiError.
            List<GroupedMedicationDTO> responseCollection = this.objectMapper.readValue(responseEntity.getContent(), new TypeReference<List<GroupedMedicationDTO>>() {
            });
            response.setResponseObject(responseCollection);
        }
        return response;
    }
    

    /**
     * getGroupedActiveMedsForPatient sets either apiError or responseObject, never both. Being a
     * non-static inner class, it can only be created through a MedicationApiClient instance.
     */
    public class GetGroupedActiveMedsForPatientGetResponse {

        ApiError apiError;
        List<GroupedMedicationDTO> responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public List<GroupedMedicationDTO> getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(List<GroupedMedicationDTO> responseObject) {
            this.responseObject = responseObject;
        }

        /**
         * True whenever no error is stored, so a fresh holder that was never filled also reports
         * success, with a null list.
         */
        public boolean succeeded() {
            return this.apiError == null;
        }
    }

    
    
    /**
     * Fetches a patient's medication history, optionally narrowed by a medName query parameter.
     */
    public GetMedicationHistoryGetResponse getMedicationHistory(
            String orgUid, String patientUid, String medName)
    throws JsonGenerationException, JsonMappingException, IOException {
        
        GetMedicationHistoryGetResponse response = new GetMedicationHistoryGetResponse();

        if(ClientProperties.isLoggingEnabled()){
            logger.info ("Method: getMedicationHistory");
        }
        String urlMapping = "/{orgUid}/patient/{patientUid}/medicationhistory";
        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "orgUid", orgUid);
        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "patientUid", patientUid);

        String url = server + endpointPrefix + urlMapping;
        
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // A null medName sends no filter, but the '?' is still appended, because formatting an
        // empty list yields an empty string.
        if (medName != null) {
            params.add(new BasicNameValuePair("medName", medName.toString()));
        }

        // Form encoding turns medName "a b" into ?medName=a+b, and UTF-8 covers non-ASCII names.
        url = url + "?" + URLEncodedUtils.format(params, "UTF-8");
        HttpGet request = new HttpGet(url);
        
        request.setHeader("mobile_device", "android");
  
        
        if(ClientProperties.isLoggingEnabled()){
            logger.info ("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = this.httpClient.execute(request);
        HttpEntity responseEntity = HttpClientUtil.bufferEntity(httpResponse);
        if (ClientProperties.isLoggingEnabled()) {
            logger.info(EntityUtils.toString(responseEntity));
        }
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Statuscode of response: " + httpResponse.getStatusLine().getStatusCode());
        }
        if (httpResponse.getStatusLine().getStatusCode() != 200) {
            String apiErrorString = EntityUtils.toString(responseEntity);
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), apiErrorString);
            response.setApiError(apiError);
        }
        else{ //parse out object
            List<MedicationDTO> responseCollection = this.objectMapper.readValue(responseEntity.getContent(), new TypeReference<List<MedicationDTO>>() {
            });
            response.setResponseObject(responseCollection);
        }
        return response;
    }
    

    /**
     * Holder for getMedicationHistory, shaped like the grouped holder but carrying plain
     * MedicationDTO entries.
     */
    public class GetMedicationHistoryGetResponse {

        ApiError apiError;
        List<MedicationDTO> responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public List<MedicationDTO> getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(List<MedicationDTO> responseObject) {
            this.responseObject = responseObject;
        }

        public boolean succeeded() {
            return this.apiError == null;
        }
    }
    
}
