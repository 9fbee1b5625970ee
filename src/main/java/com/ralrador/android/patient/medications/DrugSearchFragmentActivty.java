/*
 * Hosts DrugSearchFragment, registers itself as the fragment's callback and returns the chosen
 * entry to the caller as the "extraAllergy" extra with RESULT_OK. Back, Up and a selection all
 * leave with the same fade and slide animation. The callback is cleared in onDestroy so that later
 * search results are ignored.
 */
package com.ralrador.android.patient.medications;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;

@ContentView(R.layout.activity_drugsearch)
public class DrugSearchFragmentActivty extends Care360FragmentActivity implements DrugSearchFragment.ActivityCallback {

	@InjectFragment(R.id.drug_search_fragment) DrugSearchFragment drugSearchFragment;
	@InjectResource(R.drawable.ic_action_patient) Drawable allergyUpImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered right after the fragment is injected, because the fragment drops search
		// results while no callback is set.
		drugSearchFragment.setActivityCallback(this);
		setupActionBar();
	}
	
	@Override
    public void setupActionBar() {
        ActionBar actionBar=getActionBar();
        actionBar.setLogo(allergyUpImage);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        ((TextView)findViewById(R.id.title_text)).setText(R.string.search_allergies);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

	@Override
    public void drugSelected(AllergyDTO selectedAllergy) {
		Intent data = new Intent();
		data.putExtra("extraAllergy", selectedAllergy);
		setResult(RESULT_OK, data);
		finish();
		// Called after finish so the pending exit animation applies to this activity closing.
		transitionOut();
    }
	
	@Override  
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Only Up is handled, yet every item is reported as consumed.
		switch (item.getItemId()) {  
		case android.R.id.home:  
			finish();
			transitionOut();
		}
		return true;   
	}
	
	@Override
    protected void onDestroy() {
    	// Cleared before destruction so a search finishing afterwards cannot call back into a
    	// finished activity.
    	drugSearchFragment.setActivityCallback(null);
    	super.onDestroy();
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
