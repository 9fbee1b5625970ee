/*
 * Shows the patient's problems in a list held in one field. onCreate restores that field from
 * saved state or starts it empty. onActivityCreated builds a ProblemsListAdapter over it,
 * updateProblems swaps in a new list and adapter, and onSaveInstanceState stores the list under
 * the same key so it survives recreation. The class defines no item click handling of its own.
 */
package com.ralrador.android.patient.problems;

import android.os.Bundle;

import com.ralrador.android.R;
import com.ralrador.android.robosherlock.RoboListFragment;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;

import java.util.ArrayList;

import roboguice.util.Ln;

public class ProblemsFragment extends RoboListFragment {
	private static final String KEY_STATE_PROBLEMS = "problems";

	private ArrayList<PatientProblemDTO> problems;
	private ProblemsListAdapter problemsAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ln.d("onCreate");
		if(savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE_PROBLEMS)) {
			// Unchecked cast: the Bundle only returns a Serializable, which onSaveInstanceState
			// wrote under this key.
			problems = (ArrayList<PatientProblemDTO>) savedInstanceState.getSerializable(KEY_STATE_PROBLEMS);
		} else {
			problems = new ArrayList<PatientProblemDTO>();
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Ln.d("onActivityCreated");
		
		// Built here because the adapter needs the activity as its context.
		problemsAdapter = new ProblemsListAdapter(getActivity(), R.layout.listrow_problem, problems);
		setListAdapter(problemsAdapter);
		setEmptyText("No problems present");
		getListView().setDrawSelectorOnTop(true);
	}
	
	public void updateProblems(ArrayList<PatientProblemDTO> problems) {
		Ln.d("updateProblems");
		// A null list is ignored, keeping whatever is already shown.
		if(problems != null) {
			this.problems = problems;
			// A new adapter is needed because the old one is still backed by the previous list
			// object.
			problemsAdapter = new ProblemsListAdapter(getActivity(), R.layout.listrow_problem, this.problems);
			setListAdapter(problemsAdapter);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(KEY_STATE_PROBLEMS, problems);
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
