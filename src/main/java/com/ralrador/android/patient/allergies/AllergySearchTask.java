/*
 * Runs an allergy search off the UI thread and hands the sorted results to an ActivityCallback. In
 * demo mode a fixed list of seven drug entries is returned. Otherwise the single search term is
 * run against the MultumAdapter database for both categories and drugs, and each row is converted
 * through the Allergy factories into one shared searchResults list. onPostExecute then passes that
 * list to onDrugSearchComplete on success or calls onDrugSearchFailed, so the callback only sees
 * results after doInBackground has finished filling them.
 */
package com.ralrador.android.patient.allergies;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.multum.MultumAdapter;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import roboguice.util.Ln;

public class AllergySearchTask extends AsyncTask<String, Boolean, Boolean> {
	/**
	 * Filled during doInBackground and handed to the callback as this same list object.
	 */
	private ArrayList<AllergyDTO> searchResults = new  ArrayList<AllergyDTO>();
	private Delegate delegate;
	private final Context context;
    private final String multumDbPath;	
    private ActivityCallback activityCallback;

    public AllergySearchTask(Delegate delegate, Context context, String multumDbPath, ActivityCallback activityCallback) {
		super();
		this.delegate = delegate;
		this.context = context;
		this.multumDbPath = multumDbPath;
		this.activityCallback = activityCallback;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		Boolean tasksComplete;
	    // The demo check comes first, so demo mode succeeds whatever parameters were passed.
	    if(delegate.isDemoMode()){
	    	loadDemoData();
	    	tasksComplete = true;
	    }
	    else if (params.length != 1){
	    	Ln.e("You must pass in a drug name to search");
	    	tasksComplete = false;
	    }
	    else {
	    	MultumAdapter dbAdapter = new MultumAdapter(context, multumDbPath);
			dbAdapter.open();

			// The same term feeds both queries; categories are added before drugs, but the final
			// sort sets the order.
			Cursor categoryCursor = dbAdapter.searchForCategories(params[0]);
			Cursor allergyCursor = dbAdapter.searchForAllergies(params[0]);

			while(categoryCursor.moveToNext())
			{
				Ln.d("Adding category to search results");
				AllergyDTO newAllergy = Allergy.initFromCategor(categoryCursor);
				searchResults.add(newAllergy);
			}

			while(allergyCursor.moveToNext()){
				Ln.d("Adding allergy to search results");
				AllergyDTO newAllergy = Allergy.initFromDrug(allergyCursor);
				searchResults.add(newAllergy);
			}
			
			// Both cursors are closed before the adapter that produced them.
			categoryCursor.close();
			allergyCursor.close();
			dbAdapter.close();
			// Sorts the shared list in place, so the callback receives it ordered.
			sortResults(searchResults);
	    	tasksComplete = true;
	    }

	    return tasksComplete;
	}
	
	/**
	 * Demo entries use synonym id 0 and classification 2, the same shape as drug results from
	 * initFromDrug.
	 */
	private void loadDemoData(){
	   	AllergyDTO allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Lipogen");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
		
	   	allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Lipotriad");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
		
	   	allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Lipoflavonoid");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
		
	   	allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Liposyn II");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
		
	   	allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Liposyn III");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
		
	   	allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Lipitor");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
		
	   	allergy = new AllergyDTO();
		allergy.setMultumDrugSynonymId(new Long(0));
		allergy.setDescription("Lipofen");
		allergy.setFreeText(false);
		allergy.setAllergyClassification(2);
		allergy.setStatus(1);
		searchResults.add(allergy);
	}


	@Override
	protected void onPostExecute(Boolean succeeded) {
		// Runs on the UI thread after doInBackground returns its flag.
		if(succeeded)
			activityCallback.onDrugSearchComplete(searchResults);
		else
			activityCallback.onDrugSearchFailed();
	}

	private void sortResults(ArrayList<AllergyDTO> results) {
		Collections.sort(results, new Comparator<AllergyDTO>(){
			// Categories (1) come before drugs (2); otherwise order by description
			@Override
			public int compare(AllergyDTO e1, AllergyDTO e2) {
			    if(e1.getAllergyClassification() == 1 && e2.getAllergyClassification() == 2)
			    	return -1;
			    else if(e2.getAllergyClassification() == 1 && e1.getAllergyClassification() == 2)
			    	return 1;
				// Example: category "Penicillins" precedes any drug even if that drug sorts
				// earlier alphabetically; two drugs, or free text (0) against anything, fall
				// through to a case-insensitive comparison, so "apple" comes before "Banana".
				return e1.getDescription().compareToIgnoreCase(e2.getDescription());
			}
		});
	}
	
	/**
	 * Implemented by the caller to receive either the sorted result list or a failure notice.
	 */
	public interface ActivityCallback{
		public void onDrugSearchComplete(ArrayList<AllergyDTO> searchResults);
		public void onDrugSearchFailed();
	}
}
