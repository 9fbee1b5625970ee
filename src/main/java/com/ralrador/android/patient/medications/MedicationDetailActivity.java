/*
 * Shows one medication from the injected patient's list, chosen by the "key_medication" index in
 * the launching intent, and loads that drug's history in the background. MedicationHistoryTask
 * runs with the medication name and reports back through the callbacks here. Completed results
 * drop the entry matching the displayed one by clinical entry uid and version before being listed.
 * An authentication failure starts reauthentication under request code 1015, and a RESULT_OK for
 * that code re-runs the delegate's last executed task. The task is cancelled in onStop and started
 * again in onRestart if no history had been shown yet.
 */
package com.ralrador.android.patient.medications;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.BaseOptionsMenuConfigurator;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_medicationdetail)
public class MedicationDetailActivity extends Care360ListActivity implements MedicationHistoryTask.ActivityCallback {

	@InjectResource(R.drawable.ic_action_patient) Drawable patientUpAction;
	/**
	 * Created on the first history result and reused afterwards.
	 */
	private MedicationHistoryListAdapter medHistoryAdapter;
	@InjectView(R.id.med_name) TextView medNameView;
	@InjectView(R.id.med_strength_desc) TextView medStrengthDescView;
	@InjectView(R.id.med_sig) TextView medSigView;
	@InjectView(R.id.med_prescribed_date) TextView medPrescribedView;
	@InjectView(R.id.progressBar) ProgressBar historyProgressBar;
	@InjectView(R.id.history_title) TextView historyTitleView;
	private MedicationHistoryTask medHistoryTask;
	
	private MedicationDTO medication;

	@Inject Patient patient;
	@Inject MedicationUtil medUtil;
	@Inject AuthenticationHandler authenticationHandler;
	@Inject ApiClientErrorHandler errorHandler;
    @Inject ActionBarActions actionBarActions;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		BaseOptionsMenuConfigurator.configure(menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		// A missing extra yields index 0, the first medication. This must run before the two calls
		// below, which both read medication.
		medication = patient.getMedications().get(getIntent().getIntExtra("key_medication", 0)).getMedication();
		getMedicationHistory();
		populateMedInformation();
		FlurryAgent.onPageView();
	}
	
	private void populateMedInformation(){
		medNameView.setText(medication.getMedicationName());
		medStrengthDescView.setText(medUtil.getStrengthDesc(medication));
		medSigView.setText(medUtil.getSigAndRefillsDesc(medication));
		medPrescribedView.setText(medUtil.getDateIssuedText(medication));
	}
	
	private void getMedicationHistory(){
		historyProgressBar.setVisibility(View.VISIBLE);
		// No saved params are passed; the task records the name given to execute so it can be
		// cloned later.
		medHistoryTask = new MedicationHistoryTask(this, delegate, errorHandler, patient.getPatientUid(), delegate.isDemoMode(), null);
		medHistoryTask.execute(medication.getMedicationName());
	}
	
	private void updateMedicationHistoryView(ArrayList<MedicationDTO> historyMeds){
		historyProgressBar.setVisibility(View.GONE);
		// The history title shows only when entries remain; the progress bar is hidden either way.
		if(historyMeds!=null && !historyMeds.isEmpty()){
			historyTitleView.setVisibility(View.VISIBLE);
		}
		// Built only on the first result; later calls reattach the existing adapter.
		if(medHistoryAdapter==null){
			medHistoryAdapter = new MedicationHistoryListAdapter(this, R.layout.listrow_medicationhistory, historyMeds, medUtil);
		}
		setListAdapter(medHistoryAdapter);
	}

	@Override
	public void setupActionBar() {
		ActionBar actionBar=getActionBar();
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setLogo(patientUpAction);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		// Orientation value 1 is portrait; any other value gets the landscape two-line bar.
		if(getResources().getConfiguration().orientation==1){
			actionBar.setCustomView(R.layout.actionbar_twoline_portrait);
		}else{
			actionBar.setCustomView(R.layout.actionbar_twoline_landscape);
		}
		((TextView)findViewById(R.id.title_text)).setText(patient.getFullName());
		((TextView)findViewById(R.id.subtitle_text)).setText("Medication Detail");
		actionBar.show();
	}

	@Override  
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Options items are matched by their title text; Up is matched by id.
		if(item.getTitle().equals("Help")){
			actionBarActions.launchHelp();
		}else if(item.getTitle().equals("Switch Org")){
			actionBarActions.changeOrganization();
		}else if(item.getTitle().equals("Logout")){
			actionBarActions.logout();
		}else if(item.getItemId() == android.R.id.home){
			finish();
			transitionOut();
		}
		return true;   
	}

	@Override
	public void onMedicationHistoryTaskCompleted(ArrayList<MedicationDTO> historyMeds) {
		ArrayList<MedicationDTO> processedMeds = new ArrayList<MedicationDTO>();
		for(MedicationDTO med : historyMeds){
			// Keeps every entry unless both uid and version match the displayed medication; the
			// same uid with another version stays.
			if(!med.getClinicalEntryUid().equals(medication.getClinicalEntryUid()) || !med.getClinicalEntryVersion().equals(medication.getClinicalEntryVersion())){
				processedMeds.add(med);
			}
		}		
		updateMedicationHistoryView(processedMeds);
	}

	@Override
	public void onMedicationHistoryTaskFailed() {
		Ln.e("Failed to load history medications");			
		historyProgressBar.setVisibility(View.GONE);
	}

	@Override
	public void onAuthenticationRequired(int requestCode) {
		Ln.d("Reauthentication required");
		authenticationHandler.reauthenticate(requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){	
			case Activity.RESULT_OK:		
				// 1015 is the code MedicationHistoryTask asks for reauthentication with. The
				// progress bar reappears because the re-run task reports back here.
				if(requestCode==1015){
					historyProgressBar.setVisibility(View.VISIBLE);
					authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());
				}
		}	
	}

	@Override 
	protected void onStop() {
	    // Cancelled on stop so a result cannot arrive while the activity is not visible.
	    if(medHistoryTask != null) medHistoryTask.cancel(true);
	    super.onStop();
	}

	@Override
	protected void onRestart() {
	    super.onRestart();
	    // Fetched again only when the last task was cancelled and no history adapter exists, so
	    // history already shown is not reloaded.
	    if(medHistoryTask != null && medHistoryTask.isCancelled() && medHistoryAdapter == null) getMedicationHistory();
	}
	
	private void transitionOut() {
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		transitionOut();
	}

}
