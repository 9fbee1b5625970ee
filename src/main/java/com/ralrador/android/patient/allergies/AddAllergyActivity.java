/*
 * Hosts EditAllergyFragment for entering a new allergy and returns the result to whichever
 * activity started this screen. The fragment reports back through ActivityCallback. A finished
 * allergy goes back as a serializable extra with RESULT_OK, and a duplicate ends with
 * RESULT_CANCELED once the user dismisses a dialog. Picker screens launched for the fragment
 * return here, and onActivityResult forwards their selections to it by request code.
 */
package com.ralrador.android.patient.allergies;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;

@ContentView(R.layout.activity_addallergy)
public class AddAllergyActivity extends Care360FragmentActivity implements EditAllergyFragment.ActivityCallback {
	public static final String EXTRA_ALLERGY = "extraAllergy";
	
	@Inject AuthenticationHandler authenticationHandler;
	
	@InjectFragment(R.id.edit_allergy_fragment) EditAllergyFragment editAllergyFragment;
	
	@InjectResource(R.drawable.ic_action_patient) Drawable allergyUpImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before super.onCreate, where the @ContentView layout
		// is set, because features can't be requested after content exists.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);		
		
		setProgressBarIndeterminateVisibility(false); 
		
		setupActionBar();
		
		editAllergyFragment.setActivityCallback(this);
    }
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Only the home (up) item closes the screen, but every item is reported as handled because
		// the method returns true.
		if (item.getItemId() == android.R.id.home) {
			finish();
			transitionOut();
		}
			
		return true;	
	}

	public void allergyAdded(AllergyDTO allergy) {
        Intent intent = new Intent();
        // The caller reads the saved allergy back under EXTRA_ALLERGY.
        intent.putExtra(AddAllergyActivity.EXTRA_ALLERGY, allergy);
        setResult(Activity.RESULT_OK, intent);
		finish();
		transitionOut();
	}
	
	public void cancelAddBecauseDupe() {
		AlertDialog alertDialog;
		
		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
		alertDialog = dialogBuilder.build(getResources().getString(R.string.duplicate_allergy_title), 
			getResources().getString(R.string.duplicate_allergy_desc), getDuplicateClickListener());
		
		alertDialog.show();		
	}
	
	public void onAuthenticationRequired(int requestCode) {
		authenticationHandler.reauthenticate(requestCode);	
	}
	
	/**
	 * Pressing the dialog button cancels the add: the result is RESULT_CANCELED and the screen
	 * closes with the same exit animation.
	 */
	public DialogInterface.OnClickListener getDuplicateClickListener() {
		DialogInterface.OnClickListener newClickListener = new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id) {
				setResult(Activity.RESULT_CANCELED);
				finish();	
				transitionOut();
			}
		};
		return newClickListener;
	}
	
	public void setupActionBar() {
		ActionBar actionBar = getActionBar();
		
		actionBar.setLogo(allergyUpImage);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(R.layout.actionbar_oneline);
		
		// title_text comes from the custom action bar layout, so this lookup has to follow
		// setCustomView.
		TextView actionBarTextView = (TextView)findViewById(R.id.title_text);
		actionBarTextView.setText(R.string.add_allergy);
		
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 
		// Canceled or failed picker results are ignored. Each request code chooses which fragment
		// setter gets the returned extra, and 1033 instead reruns the fragment's pending task.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1028:
				editAllergyFragment.drugSelected((AllergyDTO) data.getSerializableExtra(EXTRA_ALLERGY));
				break;
			case 1029:
				editAllergyFragment.eventTypeSelected( 
					(TerminologyCategoryItemDTO) data.getSerializableExtra("extraEventType"));
				break;
			case 1030:
				editAllergyFragment.severitySelected( 
					(TerminologyCategoryItemDTO) data.getSerializableExtra("extraSeverity"));
				break;
			case 1031:
				editAllergyFragment.reactionSelected( 
					(TerminologyServiceSuggestionDTO) data.getSerializableExtra("extraReaction"));
				break;
		    case 1033:
		    	editAllergyFragment.reexecuteTask();
			}
		}		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		transitionOut();
	}
	
	private void transitionOut() {
		// Swaps in the hold and slide_down_from_top animations for the closing transition. It only
		// takes effect when called right after finish or super.onBackPressed.
		overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
	}
	
}
