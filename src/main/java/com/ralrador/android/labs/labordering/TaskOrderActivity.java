/*
 * Collects who a lab order task is assigned to, plus an optional note, and returns both to the
 * caller. The assigned staff is prefilled from a preference that remembers the last staff tasked
 * in the current organization; this preference is read and written only outside demo mode. Tapping
 * the assignee opens StaffSelectorActivity with request code 1006 and copies the chosen uid back.
 * Submitting checks that a name is shown, saves the uid as the new remembered choice and finishes
 * with RESULT_OK, carrying the uid and the note. A menu item shows a popup with the injected
 * patient's name, birth date, age and gender.
 */
package com.ralrador.android.labs.labordering;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.common.Care360PopupWindow;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.staff.StaffSelectorActivity;
import com.ralrador.android.staff.StaffUtil;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_taskorder)
public class TaskOrderActivity extends Care360Activity {
	@InjectView(R.id.assigned_user) TextView assignedUserView;
	@InjectView(R.id.message) EditText messageView;
	@Inject Patient patient;
	@InjectResource(R.drawable.ic_action_labflask) Drawable labUpAction;
	@InjectView(R.id.submit_menu_option) Button submitButton;
	@InjectResource(R.drawable.ic_action_patient_demographics) Drawable patientDemographicsActionImage;
	
	private SharedPreferences preferences;
	private String assignedUserId;
	
	private MenuItem patientMenuItem;
	/**
	 * Error text put on the assignee view when submit is pressed with no name shown.
	 */
	private final String MESSAGE_FIELD_REQUIRED = "Required";
	/**
	 * Used both as the menu item's id and to find that item's view as the popup anchor.
	 */
	private int patientMenuUniqueId = 37595;
	/**
	 * Blocks a second selector launch while one is pending; cleared whenever a 1006 result
	 * arrives, OK or not.
	 */
	private boolean hasRequestedAssignedUser = false;
	
	public static final String EXTRA_STAFF_UID = "extraStaffUid";
	public static final String EXTRA_NOTES = "extraNotes";

    /**
     * Prefix only; the current organization's uid is appended, so each organization keeps its own
     * last assignee.
     */
    public static final String SHARED_PREF_LAST_TASKED_TO = "sharedPrefLastTaskAssignedByStaffUid";
	
    /**
     * onMenuItemSelected finds this item by its title, so the title text here and there must
     * match.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
		this.patientMenuItem = menu.add(0, patientMenuUniqueId , 0, "Patient Demographics");
		this.patientMenuItem.setIcon(patientDemographicsActionImage).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		setupActionBar();
		setupClickListeners();
		setAssignedUserView();
	}
	
	private void setAssignedUserView(){
		this.assignedUserId = getLastTaskedToStaffUid();
		assignedUserView.setText(getAssignedUserStaffName());
		
	}

	/**
	 * Validation looks at the displayed name, not the uid. Empty text sets the Required error and
	 * returns nothing; otherwise the uid is remembered and returned with the note text.
	 */
	public void taskOrder() {
		if (this.assignedUserView.getText().length() == 0) {
			this.assignedUserView.setError(MESSAGE_FIELD_REQUIRED);
		} else {
			setLastTaskedToStaffUid();
			
			Intent data = new Intent();
			data.putExtra(TaskOrderActivity.EXTRA_STAFF_UID, this.assignedUserId);
			data.putExtra(TaskOrderActivity.EXTRA_NOTES, messageView.getText().toString());
			
			TaskOrderActivity.this.setResult(RESULT_OK, data);
			TaskOrderActivity.this.finish();
		}
	}
	
	private void setupClickListeners() {
		assignedUserView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!hasRequestedAssignedUser) {
					Intent intent = new Intent(TaskOrderActivity.this, StaffSelectorActivity.class);
					// Extras read by the selector: the current uid to preselect, the screen title,
					// and flags that leave out inactive staff and an empty choice.
					intent.putExtra("keyStaffUid", TaskOrderActivity.this.assignedUserId);
					intent.putExtra("keyTitle", getResources().getString(R.string.assigned_user));
					intent.putExtra("keyIncludeInactiveStaff", false);
					intent.putExtra("keyIncludeEmptyStaffOption", false);
					startActivityForResult(intent, 1006);
					hasRequestedAssignedUser = true;
				}
			}
			
		});

		submitButton.setText(R.string.submit_order_task);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				taskOrder();
			}
		});
	}
	
	@Override
	public void setupActionBar() {
	    final ActionBar actionBar = getActionBar();
	    actionBar.setDisplayShowCustomEnabled(true);
	    actionBar.setCustomView(R.layout.actionbar_oneline);  

		TextView titleTextView = (TextView) findViewById(R.id.title_text);	
		titleTextView.setText(R.string.add_lab_order_task);
		
	    actionBar.setDisplayUseLogoEnabled(true);
	    actionBar.setLogo(labUpAction);
		// Gives the split action bar the menu black color as its background.
		actionBar.setSplitBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.menu_black))); 
	    actionBar.show();
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if(item.getTitle().equals("Patient Demographics")) {
			showPatientDemographicsPopup();
		}
		return true;
	}
	
	public void showPatientDemographicsPopup() {
		LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.patient_demographics, null);
		TextView name = (TextView) v.findViewById(R.id.name);
		name.setText(patient.getFullName());
		TextView demographics = (TextView) v.findViewById(R.id.demographics);
		// The line shows birth date, age and gender, each separated by three spaces.
		demographics.setText(DateUtil.getDateOfBirth(patient.getBirthDate()) + "   "+ DateUtil.getAgeDisplay(patient.getAge()) +  "   " + patient.getGender());
		Care360PopupWindow popupWindow = new Care360PopupWindow(v);
		// Offsets of -250 and -30 shift the popup left and up from the menu item's view.
		popupWindow.showAsDropDown(findViewById(patientMenuUniqueId), -250, -30);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
			case 1006: {
				hasRequestedAssignedUser = false;
				if (resultCode == RESULT_OK) {
					Ln.d("Staff Selected");
					
					// An empty uid from the selector clears the name, so a later submit hits the
					// Required check.
					this.assignedUserId = data.getStringExtra("keyStaffUid");
					if (StringUtil.isNotEmpty(assignedUserId)) {
						// A newly shown name replaces any earlier Required error.
						if (this.assignedUserView.getError() != null) {
							this.assignedUserView.setError(null);
						}
						this.assignedUserView.setText(getAssignedUserStaffName());
					}
					else {
						this.assignedUserView.setText("");
					}
				}
			}
			break;
		}
	}
	
	private String getAssignedUserStaffName(){
		return StaffUtil.getStaffName(delegate.getOrgStaffMap().get(assignedUserId));
	}
	
	/**
	 * In demo mode the preference is never read and the assignee starts empty.
	 */
	private String getLastTaskedToStaffUid(){
		return delegate.isDemoMode() ? "" : PreferenceManager.getDefaultSharedPreferences(this).getString(getPreferenceKeyForFilteredBy(), "");
	}
	
	/**
	 * commit writes synchronously before the screen finishes; in demo mode nothing is stored.
	 */
	private void setLastTaskedToStaffUid(){
		if(!delegate.isDemoMode()){
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(getPreferenceKeyForFilteredBy(), assignedUserId);
			editor.commit();
		}
	}
	
	private String getPreferenceKeyForFilteredBy(){
		return SHARED_PREF_LAST_TASKED_TO + delegate.getCurrentOrg().getUid();
	}
	
}
