/*
 * Shows the patient's allergies in a list and offers three actions. An add tab is handed to the
 * host through AllergiesCallback, and the No known and Unknown buttons ask for confirmation before
 * saving a generated allergy through SaveAllergyTask. The task reports back through the
 * SaveAllergyTask.ActivityCallback methods, which clear the progress spinner. They then either
 * refresh the list from the shared Patient, show a duplicate notice, call the error handler, or
 * pass re-authentication to the host. setCallback must be called before the add tab is tapped or
 * an authentication failure arrives.
 */
package com.ralrador.android.patient.allergies;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.robosherlock.RoboListFragment;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import roboguice.util.Ln;

public class AllergiesFragment extends RoboListFragment implements  
	SaveAllergyTask.ActivityCallback {
	
	@Inject Delegate delegate;
	@Inject AuthenticationHandler authenticationHandler;
	@Inject ApiClientErrorHandler errorHandler;
	@Inject Patient patient;
	
	private SaveAllergyTask saveAllergyTask;
	
	/**
	 * Starts empty so the adapter has a list before updateAllergies supplies data. updateAllergies
	 * replaces this reference rather than editing the list.
	 */
	private ArrayList<AllergyDTO> allergies = new ArrayList<AllergyDTO>();
	
	private AllergiesCallback allergiesCallback;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {        
		return inflater.inflate(R.layout.fragment_patient_allergies, container, false);
    }
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		setupClickListeners();
		
		setListAdapter(new AllergiesListAdapter(getActivity(), R.layout.listrow_allergy, allergies));		
		
		getListView().setDrawSelectorOnTop(true);
	}
	
	private void setupClickListeners() {
		getView().findViewById(R.id.allergy_tab_container).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				allergiesCallback.addAllergy();
			}
		});
		// Both buttons share one confirmation flow; only the title and disclaimer resource ids
		// differ.
		getView().findViewById(R.id.no_known_button).setOnClickListener(getConfirmListener(R.string.no_known_allergies, R.string.noknown_disclaimer));
		getView().findViewById(R.id.unknown_button).setOnClickListener(getConfirmListener(R.string.unknown_allergies, R.string.unknown_disclaimer));
	}
	
	private View.OnClickListener getConfirmListener(final int allergyType, final int disclaimer) {
		return new View.OnClickListener() {
			public void onClick(View v) {
				// The resolved title string is passed on to the add listener. buildRequestDto
				// later compares it with the no_known_allergies string to choose the record type.
				new AlertDialogBuilder(getActivity()).build(getResources().getString(allergyType), getResources().getString(disclaimer),
					"Cancel", getCancelAllergyListener(), "OK", getAddAllergyListener(getResources().getString(allergyType))).show();
			}
		};
	}
	
	private DialogInterface.OnClickListener getAddAllergyListener(final String allergyType) {
		DialogInterface.OnClickListener addListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				saveUnknownNoKnownAllergy(allergyType);
			}
		};
		return addListener;		
	}
	
	@SuppressWarnings("unused")
	private DialogInterface.OnClickListener getCancelAllergyListener() {
		DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    
			}
		};
		return cancelListener;		
	}
		
	public void reexecuteTask() {
		getActivity().setProgressBarIndeterminateVisibility(true);
		// Reruns, through the authentication handler, the task last built by
		// saveUnknownNoKnownAllergy, so a save must have started before this is called.
		authenticationHandler.reexecuteTask(saveAllergyTask);
	}
	
	public void updateAllergies(ArrayList<AllergyDTO> allergies) {
		Ln.d("updateAllergies chosen");
		
		this.allergies = allergies;
		// A new adapter is built because the old one still wraps the previous list.
		this.setListAdapter(new AllergiesListAdapter(getActivity(), R.layout.listrow_allergy, this.allergies));
	}
	
	
	private void saveUnknownNoKnownAllergy(String allergyType) {
		getActivity().setProgressBarIndeterminateVisibility(true);
		
		AllergyDTO requestDto = buildRequestDto(allergyType);
		
		// The task is kept in a field so reexecuteTask can run it again.
		saveAllergyTask = new SaveAllergyTask(this, delegate, requestDto, null);
		saveAllergyTask.execute();
	}
	
	private AllergyDTO buildRequestDto(String allergyType) {
		AllergyDTO allergy = new AllergyDTO();
		
		allergy.setOrgUid(delegate.getCurrentOrg().getUid());
		allergy.setPatientUid(patient.getPatientUid());
		
		allergy.setStatus(1);
		// Onset is today's date formatted in GMT as MM/dd/yyyy, with onset format code 2.
		allergy.setOnsetDate(DateUtil.formatDateInGMT(new Date(Calendar.getInstance().getTimeInMillis()), "MM/dd/yyyy"));
		allergy.setOnsetDateFormat(2);
		
		// Any type other than the No known title, which here means the Unknown button, becomes an
		// Unknown record with classification 4.
		if (allergyType.equals(getResources().getString(R.string.no_known_allergies))) {
			allergy.setDescription("No known");
			allergy.setAllergyClassification(3);
		}
		else {
			allergy.setDescription("Unknown");	
			allergy.setAllergyClassification(4);
		}
		
		return allergy;
	}
	
	
	/**
	 * Orders allergies by severity, then onset date, then description. An entry with a severity
	 * code comes before one without, and two coded entries follow their index in the delegate's
	 * severity list. A code missing from that list scores -1, so it sorts ahead of listed ones.
	 * For example, with the list [Severe, Mild], Severe (index 0) comes before Mild (index 1).
	 */
	public class AllergyComparator implements Comparator<AllergyDTO> 
	{ 
		public int compare(AllergyDTO ar1, AllergyDTO ar2) 
		{ 
			// by severity first
			if (StringUtil.isNotEmpty(ar1.getSeverityCode()) && StringUtil.isEmpty(ar2.getSeverityCode())) {
				return -1;
			}
			else if (StringUtil.isEmpty(ar1.getSeverityCode()) && StringUtil.isNotEmpty(ar2.getSeverityCode())) {
				return 1;
			}
			else if (StringUtil.isNotEmpty(ar1.getSeverityCode()) && StringUtil.isNotEmpty(ar2.getSeverityCode())) {
				if (getSeverityInt(ar1.getSeverityCode()) < getSeverityInt(ar2.getSeverityCode())) {
					return -1;
				}
				else if (getSeverityInt(ar1.getSeverityCode()) > getSeverityInt(ar2.getSeverityCode())) {
					return 1;
				}
			}
			
			// then by date
			if (StringUtil.isNotEmpty(ar1.getOnsetDate()) && StringUtil.isEmpty(ar2.getOnsetDate())) {
				return -1;
			}
			else if (StringUtil.isEmpty(ar1.getOnsetDate()) && StringUtil.isNotEmpty(ar2.getOnsetDate())) {
				return 1;
			}
			else if (StringUtil.isNotEmpty(ar1.getOnsetDate()) && StringUtil.isNotEmpty(ar2.getOnsetDate())) {
				Date date1 = new Date(ar1.getOnsetDate());
				Date date2 = new Date(ar2.getOnsetDate());
				
				if (date1.after(date2)) {
					return -1;
				}
				else if (date2.after(date1)) {
					return 1;
				}
			}
			
			// The final tie-break is the description, ignoring case.
			return ar1.getDescription().compareToIgnoreCase(ar2.getDescription());
		} 
		
		private Integer getSeverityInt(String severityString) {
			for (int x = 0; x < delegate.getAllergySeverityList().size(); x++) {
				TerminologyCategoryItemDTO severity = delegate.getAllergySeverityList().get(x);
				if (severity.getTerminologyName().equals(severityString)) {
					return x;
				}
			}
			
			return -1;
		}

	}
	
	public void onSaveAllergyCompleted(AllergyDTO newAllergy) {
		getActivity().setProgressBarIndeterminateVisibility(false);
		
		ArrayList<AllergyDTO> allergies = new ArrayList<AllergyDTO>();
		allergies.add(newAllergy);
		// Replaces the patient's allergy list with a list holding only the saved record, then
		// redisplays it.
		patient.setAllergies(allergies);
		
		updateAllergies(patient.getAllergies());
	}
	
	public void onSaveAllergyDuplicateFound() {
		getActivity().setProgressBarIndeterminateVisibility(false);
		
		AlertDialog alertDialog;
		
		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
		alertDialog = dialogBuilder.build(getResources().getString(R.string.duplicate_allergy_title), 
			getResources().getString(R.string.duplicate_allergy_desc));
		
		alertDialog.show();		
			
	}
	
	public void onSaveAllergyFailed() {
		getActivity().setProgressBarIndeterminateVisibility(false);
		
		// Every failed save is reported with this fixed ApiError code 804 rather than with an
		// error from the task.
		errorHandler.handleError(new ApiError(804, "Failed to save allergy"));	
	}
	
	public void onAuthenticationRequired(int requestCode) {
		getActivity().setProgressBarIndeterminateVisibility(false);
		allergiesCallback.onAuthenticationRequired(requestCode);
	}
	
	public void setCallback(AllergiesCallback allergiesCallback) {
		this.allergiesCallback = allergiesCallback;
	}
	
	public interface AllergiesCallback {
		void addAllergy();
		void onAuthenticationRequired(int requestCode);
	}
}
