/*
 * Fills a shared Patient with a patient's summary sections in the background and reports the
 * outcome to an ActivityCallback. In demo mode the sections come from bundled JSON assets;
 * otherwise they come from six web API calls made one after another. doInBackground stores each
 * result into the Patient as it arrives and sets apiError on the first failure. onPostExecute then
 * uses the Boolean result and apiError to choose between completion, re-authentication and error
 * handling. clone rebuilds the task from the same constructor inputs so the same load can be run
 * again.
 */
package com.ralrador.android.patient;

import android.content.res.AssetManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.web.common.api.core.medication.shared.GroupedMedicationDTO;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientCommentsDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.PatientDTO;
import com.ralrador.care360.webapi.web.core.allergy.AllergyApiClient;
import com.ralrador.care360.webapi.web.core.clinical.ClinicalEntryApiClient;
import com.ralrador.care360.webapi.web.core.medication.MedicationApiClient;
import com.ralrador.care360.webapi.web.core.patient.PatientApiClient;
import com.ralrador.care360.webapi.web.core.problem.ProblemApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class PatientSummaryTask extends CloneableTask<String, Void, Boolean> {
    /**
     * Receives every loaded section in place, so callers read the results from this object rather
     * than from the task's Boolean result.
     */
    private Patient patient;
    private String patientUid;
    private ActivityCallback activityCallback;
    private ClinicalEntryApiClient ceApi;
    private AllergyApiClient allergyApi;
    private PatientApiClient patientApi;
    private ProblemApiClient problemsApi;
    private MedicationApiClient medicationApi;

    public PatientSummaryTask(ActivityCallback activitycallback, Delegate delegate, ApiClientErrorHandler errorHandler, Patient patient,
        String patientUid, boolean isDemoMode, String[] savedParams) {
        this.activityCallback = activitycallback;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.patient = patient;
        this.patientUid = patientUid;
		this.isDemoMode = isDemoMode;
        
        // Params are stored here as well as in doInBackground, so clone can pass them on even if
        // this instance never runs.
        setSavedParams(savedParams);
    }

    @Override
	protected Boolean doInBackground(String... savedParams) {
		setSavedParams(savedParams); // save parameters in cloned task
		
		// Demo mode returns true even when an asset fails to load, because loadDemoData catches
		// its own exceptions. onPostExecute then reports completion with whatever sections were
		// set.
		if (isDemoMode) {
			loadDemoData();
			return true;
		}
		
		// All five clients share the delegate's HTTP client, mapper and server, with the same
		// /api/core base path.
		patientApi = new PatientApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
		problemsApi = new ProblemApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
		allergyApi = new AllergyApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
		medicationApi = new MedicationApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
		ceApi = new ClinicalEntryApiClient(delegate.getHttpClient(), delegate.getMapper(), delegate.getServer(), "/api/core");
		
		
		// Calls run in a fixed order, and each result is written into patient before the next
		// call. A failure partway through leaves the earlier sections updated and the later ones
		// as they were. Every failing branch sets apiError before returning false, and
		// onPostExecute relies on this when it reads the error code.
		try {	
			PatientApiClient.GetPatientGetResponse patientResponse = patientApi.getPatient(patientUid);
			if (!patientResponse.succeeded()) {
				Ln.e("Failed to fetch patient");
				this.apiError = patientResponse.getApiError();
				return false;
			}
			patient.setPatient(patientResponse.getResponseObject());
			
			ProblemApiClient.GetActiveProblemsForPatientGetResponse problemsResponse = problemsApi.getActiveProblemsForPatient(patientUid);
			if (!problemsResponse.succeeded()) {
				Ln.e("Failed to fetch patient problems");
				this.apiError = problemsResponse.getApiError();
				return false;
			}
			patient.setProblems(problemsResponse.getResponseObject());
			
			AllergyApiClient.GetAllergiesForPatientGetResponse allergiesResponse = allergyApi.getAllergiesForPatient(patientUid);
			if (!allergiesResponse.succeeded()) {
				Ln.e("Failed to fetch patient allergies");
				this.apiError = allergiesResponse.getApiError();
				return false;
			}
			// The cast requires the response object to be an ArrayList. Any other list type throws
			// ClassCastException, which reaches the generic catch below and gives code 0.
			patient.setAllergies((ArrayList<AllergyDTO>) allergiesResponse.getResponseObject());
			
			MedicationApiClient.GetGroupedActiveMedsForPatientGetResponse medicationsResponse = medicationApi.getGroupedActiveMedsForPatient(
				delegate.getCurrentOrg().getUid(), patientUid);
			if (!medicationsResponse.succeeded()) {
				Ln.e("Failed to fetch patient allergies");
				this.apiError = medicationsResponse.getApiError();
				return false;
			}
			patient.setMedications((ArrayList<GroupedMedicationDTO>) medicationsResponse.getResponseObject());
			
			ClinicalEntryApiClient.GetPatientListOfRecentResultsGetResponse labsResponse = ceApi.getPatientListOfRecentResults(
				 delegate.getCurrentOrg().getUid(), patientUid);
			if (!labsResponse.succeeded()) {
				Ln.e("Failed to fetch patient recent results");
				this.apiError = labsResponse.getApiError();
				return false;
			}
			patient.setLabs((ArrayList<ViewableLabReportValueDTO>) labsResponse.getResponseObject());

			PatientApiClient.PatientCommentsGetResponse commentsResponse = patientApi.patientComments(patientUid);
			if (!commentsResponse.succeeded()) {
				Ln.e("Failed to fetch patient comments");
				this.apiError = commentsResponse.getApiError();
				return false;
			}
			patient.setComments(commentsResponse.getResponseObject());
		
		} catch (UnknownHostException ex) {
			Ln.d(ex, "UnknownHostException occurred");
			FlurryAgent.onError("Exception", "UnknownHostException occurred while fetching patient summary items", ex);
			this.apiError = new ApiError(801, "UnknownHostException network error");
			return false;
			
		} catch (HttpHostConnectException ex) {
			Ln.d(ex, "HttpHostConnectionException occurred");
			FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while fetching patient summary items", ex);
			this.apiError = new ApiError(801, "HttpHostConnectionException network error");
			return false;
		
		} catch (Exception ex) {
			Ln.d(ex, "EXCEPTION while calling fetching patient summary items");
			FlurryAgent.onError("Exception", "Exception occurred while fetching patient summary items", ex);
			// Any other failure, including a cast or parse error, gives code 0 with the full stack
			// trace text in the message.
			this.apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(ex));
			return false;
		}
		 
		return true;
	}
	
    /**
     * Reads six asset files in the same order as the live calls and stores each parsed section in
     * patient. One stream variable is reused for every file. An exception stops loading at that
     * file, leaves the earlier sections set, and is only logged.
     */
    private void loadDemoData() {
        InputStream jsonInputStream = null;
        try {
            AssetManager assetManager = delegate.getApplication().getAssets();
            jsonInputStream = assetManager.open("patient.json");
			PatientDTO patient = delegate.getMapper().readValue(jsonInputStream, PatientDTO.class);
            this.patient.setPatient(patient);
			
            jsonInputStream = assetManager.open("problems.json");
			List<PatientProblemDTO> problems = delegate.getMapper().readValue(jsonInputStream, new TypeReference<List<PatientProblemDTO>>() {});
            this.patient.setProblems(problems);		
			
            jsonInputStream = assetManager.open("allergies.json");
			ArrayList<AllergyDTO> allergies = 
				delegate.getMapper().readValue(jsonInputStream, new TypeReference<ArrayList<AllergyDTO>>() {});
            this.patient.setAllergies(allergies);		
			
            jsonInputStream = assetManager.open("meds.json");
			ArrayList<GroupedMedicationDTO> medications = 
				delegate.getMapper().readValue(jsonInputStream, new TypeReference<ArrayList<GroupedMedicationDTO>>() {});
            this.patient.setMedications(medications);	
			
            jsonInputStream = assetManager.open("labs.json");
			ArrayList<ViewableLabReportValueDTO> labs = (ArrayList<ViewableLabReportValueDTO>)
				delegate.getMapper().readValue(jsonInputStream, new TypeReference<List<ViewableLabReportValueDTO>>() {});
            this.patient.setLabs(labs);		

            jsonInputStream = assetManager.open("comments.json");
			PatientCommentsDTO comments = 
				delegate.getMapper().readValue(jsonInputStream, PatientCommentsDTO.class);
            this.patient.setComments(comments);	
			
            jsonInputStream.close();
            
        } catch (Exception ex) {
            ex.printStackTrace();
            Ln.e("Failed to load all Patient Summary Data");
            return;

        }
        Ln.d("Demo data loaded for Patient Summary");
    }

	@Override
	protected void onPostExecute(Boolean success) {
		// The task is recorded on the delegate before any callback runs. The inactivity timer
		// restarts on every completion, whether it succeeded or not.
		delegate.setLastExecutedTask(this);
		
		// Start timer to detect when user is inactive for awhile
		startTimerForClientTimeout(delegate.getApplication());
		
		if (success) {
            activityCallback.onPatientSummaryTaskCompleted();
		} else if (authenticationRequired(apiError.getCode())) {
			activityCallback.onAuthenticationRequired(1011);
		} else {
			errorHandler.handleError(apiError);
			activityCallback.onPatientSummaryTaskFailed();
		}
	}

	@Override
	protected void onCancelled() {
		Ln.d("Cancelled Async Task");

		super.onCancelled();
	}

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		// The new instance gets the same callback, delegate, error handler, Patient, uid, demo
		// flag and saved params, so running it repeats the same load into the same Patient.
		return new PatientSummaryTask(activityCallback, delegate, errorHandler, patient, patientUid, isDemoMode, savedParams);
	}

	/**
	 * Outcome hooks for the host; onPostExecute calls exactly one of them per completed run.
	 */
	public static interface ActivityCallback {
		void onPatientSummaryTaskCompleted();

		void onPatientSummaryTaskFailed();

		void onAuthenticationRequired(int requestCode);
	}
}
