/*
 * Wraps three HTTP endpoints for a patient's allergies: one POST that saves an AllergyDTO and two
 * GETs that fetch a patient's full or base-level allergy list. Each call method builds its URL
 * from server, endpointPrefix and a fixed path, sets a mobile_device header and a JSON accept
 * header, runs the request through the shared HttpClient, buffers the response and then branches
 * on the status code. A 200 response is parsed by the shared ObjectMapper into the matching inner
 * result type, and any other status is stored there as an ApiError. The methods keep no state
 * between calls beyond the four constructor fields.
 */
package com.ralrador.care360.webapi.web.core.allergy;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyBaseDTO;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * Client class for controller AllergyApi
 */
public class AllergyApiClient {
    /**
     * Created per instance; every message it writes is gated at the call site by
     * ClientProperties.isLoggingEnabled().
     */
    private final Logger logger = Logger.getLogger(AllergyApiClient.class.getName());

    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;
    /**
     * server, endpointPrefix and each method's path are joined by plain concatenation with no
     * separator handling, so with server S and prefix /api the save call goes to
     * S/api/patient/saveAllergies; a trailing slash on one part and a leading slash on the next
     * would give a double slash.
     */
    private final String server;
    private final String endpointPrefix;

    /**
     * Stores its collaborators as given without checks; a null httpClient or objectMapper surfaces
     * only as a NullPointerException on the first call.
     */
    public AllergyApiClient(final HttpClient httpClient,
                            final ObjectMapper objectMapper,
                            final String server,
                            final String endpointPrefix) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.server = server;
        this.endpointPrefix = endpointPrefix;
    }

    /**
     * Serializes body to JSON, POSTs it, and returns a SaveAllergyPostResponse holding either the
     * AllergyDTO parsed from the reply or an ApiError. Serialization, transport and parse failures
     * are not caught, so they leave the method as exceptions and no response object is returned.
     */
    public SaveAllergyPostResponse saveAllergy(AllergyDTO body) throws JsonGenerationException, JsonMappingException, IOException {
        SaveAllergyPostResponse response = new SaveAllergyPostResponse();

        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Method: saveAllergy");
        }

        // A fixed path with no placeholders, unlike the two GET methods.
        String urlMapping = "/patient/saveAllergies";
        String url = server + endpointPrefix + urlMapping;

        HttpPost request = new HttpPost(url);
        // set Http entity
        HttpClientUtil.setJsonContentType(request);
        String requestBodyString = objectMapper.writeValueAsString(body);
        // The body is encoded as UTF-8 explicitly; header and entity calls may come in any order
        // because nothing is sent until execute.
        request.setEntity(new StringEntity(requestBodyString, "UTF-8"));
        // When logging is on, the full request JSON, with every allergy field, goes to the log.
        if (ClientProperties.isLoggingEnabled()) {
           logger.info("Request Body: " + requestBodyString);
        }
        // mobile_device request header
         request.setHeader("mobile_device", "android");
   
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = httpClient.execute(request);

        // The entity is read more than once below: once for the log, then again either as the
        // error text or as the stream for Jackson. Whatever bufferEntity returns therefore has to
        // be readable repeatedly, or the later read would see an exhausted stream.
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
            // Only exactly 200 counts as success, so a 201 also lands here and yields an ApiError
            // with status 201 and whatever body the server sent.
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);

            response.setApiError(apiError);
        }
        else {

            // On 200 the body must be a JSON object that binds to AllergyDTO; an empty or
            // malformed body makes readValue throw rather than produce an ApiError.
            AllergyDTO responseObject = objectMapper.readValue(responseEntity.getContent(), AllergyDTO.class);

            response.setResponseObject(responseObject);
        }

        // apiError is set only on the non-200 branch and responseObject only on the 200 branch,
        // which is what succeeded() relies on.
        return response;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing AllergyApiClient; callers get
     * them only as return values of saveAllergy. Fields are package-private and stay mutable
     * through the setters.
     */
    public class SaveAllergyPostResponse {
        ApiError apiError;

        AllergyDTO responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public AllergyDTO getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(AllergyDTO responseObject) {
            this.responseObject = responseObject;
        }

        /**
         * True whenever no ApiError was stored, meaning the status was 200; it does not check that
         * responseObject is non-null.
         */
        public boolean succeeded() {
            return (apiError == null);
        }

    }

    /**
     * GETs the full allergy list for one patient; patientUid is put into the path template, and a
     * 200 reply is read as a JSON array of AllergyDTO.
     */
    public GetAllergiesForPatientGetResponse getAllergiesForPatient(String patientUid) throws JsonGenerationException, JsonMappingException, IOException {
        GetAllergiesForPatientGetResponse response = new GetAllergiesForPatientGetResponse();

        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Method: getAllergiesForPatient");
        }

        String urlMapping = "/patient/{patientUid}/allergies";

        // The second argument names the {patientUid} segment of the template above, so the two
        // must change together.
        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "patientUid", patientUid);
        String url = server + endpointPrefix + urlMapping;

        HttpGet request = new HttpGet(url);
        // mobile_device request header
     request.setHeader("mobile_device", "android");
   
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = httpClient.execute(request);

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
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);

            response.setApiError(apiError);
        }
        else {

            // The anonymous TypeReference keeps the generic element type at runtime so Jackson
            // builds AllergyDTO elements instead of plain maps; an empty JSON array gives an empty
            // list.
            List<AllergyDTO> responseCollection = objectMapper.readValue(
                responseEntity.getContent(), new TypeReference<List<AllergyDTO>>() { });
            response.setResponseObject(responseCollection);

        }

        return response;
    }

    /**
     * Same success/error split as the save result, but the payload is a list.
     */
    public class GetAllergiesForPatientGetResponse {
        ApiError apiError;

        List<AllergyDTO> responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public List<AllergyDTO> getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(List<AllergyDTO> responseObject) {
            this.responseObject = responseObject;
        }

        public boolean succeeded() {
            return (apiError == null);
        }

    }

    /**
     * Same flow as getAllergiesForPatient against the lightweightallergies path, except that the
     * 200 body is read as a list of AllergyBaseDTO.
     */
    public GetLightWeightAllergiesForPatientGetResponse getLightWeightAllergiesForPatient(String patientUid) throws JsonGenerationException, JsonMappingException, IOException {
        GetLightWeightAllergiesForPatientGetResponse response = new GetLightWeightAllergiesForPatientGetResponse();

        if (ClientProperties.isLoggingEnabled()) {
            logger.info("Method: getLightWeightAllergiesForPatient");
        }

        String urlMapping = "/patient/{patientUid}/lightweightallergies";

        urlMapping = HttpClientUtil.replacePathVariable(urlMapping, "patientUid", patientUid);
        String url = server + endpointPrefix + urlMapping;

        HttpGet request = new HttpGet(url);
        // mobile_device request header
     request.setHeader("mobile_device", "android");
   
        if (ClientProperties.isLoggingEnabled()) {
            logger.info("URL: " + url);
        }

        HttpClientUtil.setJsonAccept(request);
        HttpResponse httpResponse = httpClient.execute(request);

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
            ApiError apiError = new ApiError(httpResponse.getStatusLine().getStatusCode(), errorBody);

            response.setApiError(apiError);
        }
        else {

            // Elements are bound to AllergyBaseDTO, so the reply must carry only properties that
            // type accepts under the mapper's configuration.
            List<AllergyBaseDTO> responseCollection = objectMapper.readValue(
                responseEntity.getContent(), new TypeReference<List<AllergyBaseDTO>>() { });
            response.setResponseObject(responseCollection);

        }

        return response;
    }

    public class GetLightWeightAllergiesForPatientGetResponse {
        ApiError apiError;

        List<AllergyBaseDTO> responseObject;

        public ApiError getApiError() {
            return apiError;
        }

        public void setApiError(ApiError apiError) {
            this.apiError = apiError;
        }

        public List<AllergyBaseDTO> getResponseObject() {
            return responseObject;
        }

        public void setResponseObject(List<AllergyBaseDTO> responseObject) {
            this.responseObject = responseObject;
        }

        /**
         * As in the other result types, status 200 is the only way this returns true.
         */
        public boolean succeeded() {
            return (apiError == null);
        }

    }

}
