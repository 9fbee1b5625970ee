/*
 * Shows the patient's grouped medications in a list and opens a detail screen for a tapped entry.
 * The list lives in one field: onCreate fills it from saved state or starts it empty,
 * onActivityCreated wraps it in a MedicationsListAdapter, updateMedications replaces it wholesale,
 * and onSaveInstanceState writes it back so it survives recreation. The injected MedicationUtil is
 * passed to the adapter, so row layout and click handling use the same "No known" and "Not yet
 * reviewed" checks.
 */
package com.ralrador.android.patient.medications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.robosherlock.RoboListFragment;
import com.ralrador.care360.web.common.api.core.medication.shared.GroupedMedicationDTO;

import java.util.ArrayList;

import roboguice.util.Ln;

public class MedicationsFragment extends RoboListFragment {
	public static final String KEY_STATE_MEDICATIONS = "medications";
	/**
	 * Intent extra key whose value is the tapped row's list position, not the medication object
	 * itself.
	 */
	public static final String KEY_MEDICATION = "key_medication";
	
	private ArrayList<GroupedMedicationDTO> medications;
	private MedicationsListAdapter medicationsListAdapter;
	@Inject MedicationUtil medUtil;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ln.d("onCreate");
		if(savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE_MEDICATIONS)) {
			// Restores the list that onSaveInstanceState stored under the same key; the cast is
			// unchecked because the Bundle only returns a Serializable.
			medications = (ArrayList<GroupedMedicationDTO>) savedInstanceState.getSerializable(KEY_STATE_MEDICATIONS);
		} else {
			medications = new ArrayList<GroupedMedicationDTO>();
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Ln.d("onActivityCreated");
		
		// The adapter needs the activity as its context, so it is built here rather than in
		// onCreate, even though the list is ready earlier.
		medicationsListAdapter = new MedicationsListAdapter(getActivity(), R.layout.listrow_medication, medications, medUtil);
		setListAdapter(medicationsListAdapter);
		setEmptyText("No medications present");
		getListView().setDrawSelectorOnTop(true);
	}
	
	public void updateMedications(ArrayList<GroupedMedicationDTO> medications) {
		Ln.d("updateMedications");
		// A null argument is ignored, so the current list and adapter stay on screen.
		if(medications != null) {
			this.medications = medications;
			// A new adapter is built over the new list, because the old adapter still holds the
			// previous list object.
			medicationsListAdapter = new MedicationsListAdapter(getActivity(), R.layout.listrow_medication, this.medications, medUtil);
			setListAdapter(medicationsListAdapter);
		}
	}
	
	@Override
	public void onListItemClick(ListView l, View view, int position, long id) {
	    super.onListItemClick(l, view, position, id);
	    FlurryAgent.logEvent("Medication Detail Selected");
	    GroupedMedicationDTO selectedMed = medicationsListAdapter.getItem(position);
	    // Placeholder entries have no details to show, so tapping them only logs the event above
	    // and opens nothing.
	    if(!medUtil.isNoKnown(selectedMed.getMedication()) && !medUtil.isNotReviewed(selectedMed.getMedication())) {
	    	Intent intent = new Intent(getActivity(), MedicationDetailActivity.class);
	    	intent.putExtra(KEY_MEDICATION, position);
	    	startActivity(intent);
	    	// Must come right after startActivity so that it applies to the transition just
	    	// started.
	    	getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
	    }
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(KEY_STATE_MEDICATIONS, medications);
	}
	
	@Override
	public void onDestroy() {
		Ln.d("Fragment destroyed.");
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		Ln.d("Fragment paused.");
		super.onPause();
	}
	
	@Override
	public void onResume() {
		Ln.d("Fragment resumed");
		super.onResume();
	}
	
	@Override
	public void onStart() {
		Ln.d("Fragment started.");
		super.onStart();
	}
	
	@Override
	public void onStop() {
		Ln.d("Fragment stopped.");
		super.onStop();
	}
}
