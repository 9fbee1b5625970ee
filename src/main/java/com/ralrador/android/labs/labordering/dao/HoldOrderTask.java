/*
 * Submits a lab order to the save-order URL of the session stored on the delegate, either holding
 * it or finalizing it depending on how many saved parameters the task was given. doInBackground
 * builds the request body from the saved parameters, the diagnosis and test grids and the patient,
 * posts it as JSON and parses the reply into responseDto. In demo mode it skips the network and
 * builds a successful reply instead. onPostExecute reads responseDto to pick the callback, so the
 * background step must set it whenever it returns true. clone rebuilds the task from the same
 * inputs so the request can be run again.
 */
package com.ralrador.android.labs.labordering.dao;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.labs.labordering.dtos.HoldOrderRequestDTO;
import com.ralrador.android.labs.labordering.dtos.HoldOrderResponseDTO;
import com.ralrador.android.labs.labordering.dtos.PatientDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

public class HoldOrderTask extends CloneableTask<String, Void, Boolean> {
	
	/**
	 * Receives the outcome; onHoldOrderFailed gets the server's return message when the server
	 * refused the order, and an empty string when the request itself failed.
	 */
	public interface ActivityCallback {
        void onHoldOrderCompleted();

        void onHoldOrderFailed(String returnMessage);
    }
	
	private ActivityCallback activityCallback;
    /**
     * Set by doInBackground, either parsed from the response or built by loadDemoData; it stays
     * null when the request throws.
     */
    private HoldOrderResponseDTO responseDto;
    
    private ArrayList<GridItemDTO> diagnoses;

    private ArrayList<GridItemDTO> orderCodes;

    private Patient patient;
	
	public HoldOrderTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, String[] savedParams, ArrayList<GridItemDTO> diagnoses, ArrayList<GridItemDTO> orderCodes, Patient patient)
    {
        activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.isDemoMode = delegate.isDemoMode();
        setSavedParams(savedParams);

        this.diagnoses = diagnoses;
        this.orderCodes = orderCodes;
        this.patient = patient;
    }
	
	@Override
	protected Boolean doInBackground(String... params) {
		// Stores the execution parameters for getHoldOrderRequestDTO and clone: index 0 is the
		// client, index 1 the value sent as ps, and an optional index 2 the service date.
		setSavedParams(params);
		Boolean success;

        if (isDemoMode) {

            loadDemoData();
            success = true;

        }
        else {

            try {
                HttpPost holdOrderRequest = new HttpPost(delegate.getLorSession().getSaveOrderUrl());
                HttpClientUtil.setJsonContentType(holdOrderRequest);
                HttpClientUtil.setJsonAccept(holdOrderRequest);

                HoldOrderRequestDTO holdOrderRequestBody = getHoldOrderRequestDTO();
                String requestBodyString = delegate.getMapper().writeValueAsString(holdOrderRequestBody);
                holdOrderRequest.setEntity(new StringEntity(requestBodyString, "UTF-8"));

                Ln.d(requestBodyString);

                HttpResponse response = delegate.getLorHttpClient().execute(holdOrderRequest);
                // BufferedHttpEntity keeps the body in memory and makes it repeatable, so it can
                // be read once for the debug log and again by the mapper.
                HttpEntity entity = new BufferedHttpEntity(response.getEntity());

                Ln.d(EntityUtils.toString(entity));

                responseDto = delegate.getMapper().readValue(entity.getContent(), HoldOrderResponseDTO.class);

        		success = true;
        	} catch (ClientProtocolException e) {
                Ln.e("ClientProtocolException while Holding the Order");
                FlurryAgent.onError("Exception", "ClientProtocolException while Holding the Order", e);
                success = false;
            } catch (UnsupportedEncodingException e) {
                Ln.e("UnsupportedEncodingException while Holding the Order");
                FlurryAgent.onError("Exception", "UnsupportedEncodingException while Holding the Order", e);
                success = false;
            } catch (JsonProcessingException e) {
                Ln.e("JsonProcessingException while Holding the Order");
                FlurryAgent.onError("Exception", "JsonProcessingException while Holding the Order", e);
                success = false;
            } catch (IOException e) {
                Ln.e("IOException while Holding the Order");
                FlurryAgent.onError("Exception", "IOException while Holding the Order", e);
                success = false;
            } catch (Exception e) {
                Ln.e("Exception while Holding the Order");
                FlurryAgent.onError("Exception", "Exception while Holding the Order", e);
                success = false;
            }

        }

        return success;
	}

    private void loadDemoData() {

        // Only the success flag is set, so in demo mode onPostExecute reports completion and there
        // is no return message.
        HoldOrderResponseDTO responseDto = new HoldOrderResponseDTO();
        responseDto.setSuccess(true);
        this.responseDto = responseDto;
    }
	
	private HoldOrderRequestDTO getHoldOrderRequestDTO() {
    	
    	HoldOrderRequestDTO holdOrderRequestDTO = new HoldOrderRequestDTO();
    	
    	holdOrderRequestDTO.setClient(savedParams[0]);		
    	holdOrderRequestDTO.setPs(savedParams[1]);					
    	// The current date and time use the device time zone, while the patient's birth date below
    	// is formatted in GMT.
    	holdOrderRequestDTO.setCurrentDate(DateUtil.formatDateInDeviceTimezone(new Date(), "MM/dd/yyyy"));
    	holdOrderRequestDTO.setCurrentTime(DateUtil.formatDateInDeviceTimezone(new Date(), "HH:mm:ss"));

        holdOrderRequestDTO.setDiagnoses(diagnoses);
        holdOrderRequestDTO.setTests(orderCodes);
        Ln.d(diagnoses.size() + " diagnoses on the order");
        Ln.d(orderCodes.size() + " order codes on the order");

        // Three parameters mean finalize: action FINALIZE, the third parameter as service date and
        // specimenNotCollected "true". With only client and ps (length 2) the order is held
        // instead, with an empty service date and "false".
        if (savedParams.length == 3) {
            holdOrderRequestDTO.setAction("FINALIZE");
            holdOrderRequestDTO.setServiceDate(savedParams[2]);
            holdOrderRequestDTO.setSpecimenNotCollected("true");
        }
        else {
            holdOrderRequestDTO.setAction("HOLD");
            holdOrderRequestDTO.setServiceDate("");
            holdOrderRequestDTO.setSpecimenNotCollected("false");
        }

    	PatientDTO patientDTO = new PatientDTO();
    	// Both pid and mrn carry the medical record number.
    	patientDTO.setPid(patient.getMedRecNumber());
        patientDTO.setMrn(patient.getMedRecNumber());
        patientDTO.setSsn(patient.getSsn());
        patientDTO.setFirstName(patient.getFirstName());
        patientDTO.setLastName(patient.getLastName());
        patientDTO.setDob(DateUtil.formatDateInGMT(patient.getBirthDate(), "MM/dd/yyyy"));
        patientDTO.setGender(patient.getGender());
        patientDTO.setEmail(patient.getEmailAddress());
        patientDTO.setEnterpriseId(patient.getEnterpriseId());
        patientDTO.setCity(patient.getPrimaryCityName());
        patientDTO.setState(patient.getPrimaryState());
        patientDTO.setAddress1(patient.getPrimaryAddress1());
        patientDTO.setAddress2(patient.getPrimaryAddress2());
        patientDTO.setZip(patient.getPrimaryZipCode());
        patientDTO.setWorkPhone(patient.getWorkPhoneNumber());
        patientDTO.setHomePhone(patient.getHomePhoneNumber());

        holdOrderRequestDTO.setPatient(patientDTO);
        
    	return holdOrderRequestDTO;
    }

    @Override
    protected void onPostExecute(Boolean succeeded) {

        // Records this task on the delegate and restarts the client timeout timer before any
        // callback, on success and failure alike.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());

        // A true result only means a reply was parsed; the server can still answer with success
        // false, in which case its return message is forwarded.
        if (succeeded) {
            if (responseDto.getSuccess()) {
                activityCallback.onHoldOrderCompleted();
            }
            else {
            	
                activityCallback.onHoldOrderFailed(responseDto.getReturnMsg());
                
            }
        } else {
            // The request or parsing failed, so there is no server message to pass on.
            activityCallback.onHoldOrderFailed("");
        }

    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Builds a fresh task from the same callback, delegate, handler, parameters, grids and
        // patient, so the same order can be submitted again with a new instance.
        return new HoldOrderTask(activityCallback, delegate, errorHandler, savedParams, diagnoses, orderCodes, patient);
    }
}
