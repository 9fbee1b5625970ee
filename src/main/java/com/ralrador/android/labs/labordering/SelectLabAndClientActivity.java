/*
 * Shows the current lab and client, read from LorUtil, and lets the user change either one by
 * tapping its row. Each tap opens a selector screen for a result, with request code 1020 for the
 * lab and 1021 for the client. When a selector returns OK, this screen marks its own result OK,
 * refreshes the shown text and may close itself: always after a client pick, and after a lab pick
 * only if the session then holds exactly one client. Every close path pairs finish with the
 * fade-in, slide-out-right transition.
 */
package com.ralrador.android.labs.labordering;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.LabDTO;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_selectlabclient)
public class SelectLabAndClientActivity extends Care360Activity {
	@InjectView(R.id.lab_container) View labContainerView;
	@InjectView(R.id.lab_name) TextView labNameView;
	@InjectView(R.id.address) TextView addressView;
	@InjectView(R.id.phone_number) TextView phoneNumberView;
	@InjectView(R.id.email) TextView emailView;
	@InjectView(R.id.client_container) View clientContainerView;
	@InjectView(R.id.client_name) TextView clientNameView;
	@Inject LorUtil lorUtil;
	@Inject Delegate delegate;
	
	@InjectResource(R.drawable.ic_action_labflask) Drawable labUpAction;

	public static final String EXTRA_SELECTED_LAB = "extraSelectedLab";
	public static final String EXTRA_SELECTED_CLIENT = "extraSelectedClient";
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setupActionBar();
		updateLabInfo();
		updateClientInfo();
		setupClickListeners();
	}

	/**
	 * Both rows slide the selector in from the right while this screen fades; onActivityResult
	 * switches on these request codes.
	 */
	private void setupClickListeners() {
		labContainerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SelectLabAndClientActivity.this, SelectLabActivity.class);
				startActivityForResult(intent, 1020);
					
				overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
			}
		});
		clientContainerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SelectLabAndClientActivity.this, SelectClientActivity.class);
				startActivityForResult(intent, 1021);
					
				overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
			}
		});
	}
	
	private void updateClientInfo() {
		clientNameView.setText(this.lorUtil.getFormattedClientDescription());
	}

	/**
	 * Expects LorUtil to have a current lab; phone and email are shown as stored on the LabDTO,
	 * while the name and address go through LorUtil's formatting.
	 */
	private void updateLabInfo() {
		LabDTO lab = this.lorUtil.getCurrentLab();
		
		labNameView.setText(this.lorUtil.getCurrentLabDescriptionFormatted());
		phoneNumberView.setText(lab.getPhone());
		addressView.setText(this.lorUtil.formatLabAddress(lab));
		emailView.setText(lab.getClientServicesEmail());

	}
	
	@Override
	public void setupActionBar() {
	    final ActionBar actionBar = getActionBar();
	    actionBar.setDisplayShowCustomEnabled(true);
	    actionBar.setCustomView(R.layout.actionbar_oneline);  

		TextView titleTextView = (TextView) findViewById(R.id.title_text);	
		titleTextView.setText(R.string.lab_client);
		
	    actionBar.setDisplayUseLogoEnabled(true);
	    actionBar.setLogo(labUpAction);
	    actionBar.setDisplayHomeAsUpEnabled(true);
	    actionBar.setDisplayShowHomeEnabled(true);
	    actionBar.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Switches on the result code first and the request code second; result codes other than
		// OK and canceled are ignored.
		switch (resultCode) {
			case RESULT_OK: {
				// Set after any successful pick, so the caller sees OK even if this screen is
				// closed later with back or up; the client text is refreshed after a lab pick as
				// well as a client pick.
				setResult(RESULT_OK);
				updateClientInfo();
				
				if(requestCode == 1020){
					updateLabInfo();
					
					// Example: after a lab pick with one client in the session the screen closes
					// at once; with three clients it stays open so the client row can be used.
					if(this.delegate.getLorSession().getClientList().size() == 1) {
						finish();
						transitionOut();
					}
				}
				else if(requestCode == 1021) {
					finish();
					transitionOut();
				}
			}
			break;
			case RESULT_CANCELED: {
				transitionOut();
			}
			break;
		}
	}
	
	/**
	 * Returns true for every item, so this method consumes all menu selections; only the home/up
	 * item closes the screen.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			finish();
			transitionOut();
		}
		return true;
	}
	
	/**
	 * overridePendingTransition applies to the transition just started, so it is called right
	 * after each finish or back press.
	 */
	private void transitionOut() {
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		transitionOut();
	}
	
}
