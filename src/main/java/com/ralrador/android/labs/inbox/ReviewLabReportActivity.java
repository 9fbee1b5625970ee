/*
 * Lets the user mark a lab report section as reviewed and add an annotation, then returns the
 * updated section to the caller. The section arrives as a serializable intent extra, and onCreate
 * fills the reviewed row and the existing annotations from it. A checkbox listener and a text
 * watcher toggle the Save menu item between disabled and enabled as the box and the annotation
 * text change. Save runs ReviewAndAnnotateTask behind a progress dialog. The task's callbacks
 * either fold the response into the section and finish with RESULT_OK, or close the dialog and
 * request re-authentication, after which onActivityResult reruns the same task.
 */
package com.ralrador.android.labs.inbox;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.dto.LabReportSectionItem;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.ClinicalEntryAnnotationDTO;
import com.ralrador.care360.web.common.api.core.labs.shared.ReviewAndAnnotateDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_reviewlabreport)
public class ReviewLabReportActivity extends Care360Activity implements ReviewAndAnnotateTask.ActivityCallback
{
	private LabReportSectionItem labReportSectionItem;
	/**
	 * The Save item, captured when the menu is built; the listeners read its enabled state and
	 * flip it.
	 */
	private MenuItem savedMenuItem;

    @InjectView(android.R.id.list)
    ListView annotationsList;
	@InjectView(R.id.reviewedCheckbox)
	CheckBox reviewedCheckbox;
	@InjectView(R.id.reviewedByText)
	TextView reviewedByLabel;
	@InjectView(R.id.annotationText)
	EditText annotationEntry;
	private AnnotationsListAdapter annotationsListAdapter;
	private ProgressDialog dialog;
    /**
     * Kept so that onActivityResult can hand this same task to the authentication handler for
     * another run.
     */
    private ReviewAndAnnotateTask reviewAndAnnotateTask;
    @Inject AuthenticationHandler authenticationHandler;
    @Inject ApiClientErrorHandler errorHandler;

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Items are added before super is called, so Cancel sits at index 0 and Save at index 1;
    	// onMenuItemSelected tells them apart by these exact titles.
    	menu.add("Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    	// Save starts disabled until the checkbox or the text listener enables it.
    	menu.add("Save").setEnabled(false).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    	savedMenuItem = menu.getItem(1);
	    return super.onCreateOptionsMenu(menu);
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
	    setupActionBar();
	    setOnClickListeners();
	    
	    // The same extra key is used when the updated section is returned in
	    // onReviewAndAnnotateTaskCompleted.
	    labReportSectionItem = (LabReportSectionItem) getIntent().getSerializableExtra("extraLabReportSection");
	    setReviewedRow();
	    showAnnotations();
	    FlurryAgent.onPageView();
    }

	private void setOnClickListeners()
	{
		reviewedCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// Checking the box enables Save only if it is still disabled. Unchecking disables
				// Save only when the annotation is empty, so typed text keeps Save enabled.
				if(savedMenuItem.isEnabled() && isChecked)
				{
					//The text has already changed, don't do anything
				}
				else if(!savedMenuItem.isEnabled() && isChecked)
				{
					//Checkbox was just marked as checked.  Change button to enabled (blue)
					updateSavedButtonBehavior();
				}
				else if (savedMenuItem.isEnabled() && !isChecked)
				{
					//Checkbox was just marked as unchecked.  Change button to disabled if there is no text in the annotation box(white)
					if (annotationEntry.getText().length() == 0)
					{
						updateSavedButtonBehavior();
					}
				}
			}
		});
		annotationEntry.addTextChangedListener(new TextWatcher()
		{
			// Lengths of the whole text before and after each edit, recorded by the two callbacks
			// below and compared in afterTextChanged.
			int charCountBefore, charCountAfter;
			
			@Override
			public void afterTextChanged(Editable arg0)
			{
				// Only changes between empty and non-empty toggle Save, and only while the box is
				// unchecked, since a checked box already keeps Save enabled. For example, typing a
				// first letter gives 0 before and 1 after and enables Save; deleting it gives 1
				// and 0 and disables Save.
				if (charCountBefore == 0 && charCountAfter !=0 && !reviewedCheckbox.isChecked())
				{
					//Text was just entered.  Change save button to enabled (blue)
					updateSavedButtonBehavior();
				}
				else if (charCountBefore != 0 && charCountAfter == 0 && !reviewedCheckbox.isChecked())
				{
					//Text just got removed.  Change save button to disabled (white)
					updateSavedButtonBehavior();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence charSequenceBefore, int start, int count, int after)
			{
				charCountBefore = charSequenceBefore.length();
			}

			@Override
			public void onTextChanged(CharSequence charSequenceAfter, int start, int before,
					int count)
			{
				charCountAfter = charSequenceAfter.length();
			}
		});
	}

	/**
	 * Flips the enabled state rather than setting it, so each caller must call it only on a real
	 * change between empty and non-empty or between checked and unchecked, or Save ends up
	 * inverted.
	 */
	private void updateSavedButtonBehavior()
	{
		if (savedMenuItem.isEnabled())
		{
			savedMenuItem.setEnabled(false);
		}
		else
		{
			savedMenuItem.setEnabled(true);
		}
	}

	private void showAnnotations()
	{
		// Without annotations no adapter is set and the list stays empty.
		if (labReportSectionItem.isAnnotated())
		{
			annotationsListAdapter = new AnnotationsListAdapter(delegate, this, R.layout.listrow_annotaiton, labReportSectionItem.getAnnotations());
			annotationsList.setAdapter(annotationsListAdapter);
		}
	}

	private void setReviewedRow()
	{
		// An already reviewed section hides the checkbox and shows "Reviewed by <full name> on
		// <date>". The name is looked up in the org staff map by the reviewedBy value, and the
		// date is formatted in the device time zone.
		if (StringUtil.isNotEmpty(labReportSectionItem.getReviewedBy()))
		{
			reviewedCheckbox.setVisibility(View.GONE);
			reviewedByLabel.setText("Reviewed by " + delegate.getOrgStaffMap().get(labReportSectionItem.getReviewedBy()).getLoginUser().getFullName() + " on " + DateUtil.formatDateTimeInDeviceTimezone(labReportSectionItem.getReviewedDate()));
		}
		else
		{
			reviewedByLabel.setVisibility(View.GONE);
		}
	}
	
    @Override
    public void setupActionBar() 
    {
    	ActionBar actionBar = getActionBar();
    	
		actionBar.setLogo(null);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(R.layout.actionbar_oneline_padding);
		
		TextView titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText(R.string.reviewLab);
		actionBar.setDisplayShowTitleEnabled(false);
		
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		
		actionBar.setSplitBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.menu_black)));
		
		actionBar.setTitle("");
    }

	@Override
	public void onReviewAndAnnotateTaskCompleted(ReviewAndAnnotateDTO responseDto)
	{
		Ln.d("onReviewAndAnnotateTaskCompleted");
		// getMarkReviewed returns a Boolean that may be null, so it is checked before unboxing.
		if (responseDto.getMarkReviewed() != null && responseDto.getMarkReviewed())
		{
			labReportSectionItem.setReviewed(true);
			labReportSectionItem.setReviewedBy(responseDto.getReviewedBy());
			labReportSectionItem.setReviewedDate(responseDto.getReviewedDate());
		}
		if (StringUtil.isNotEmpty(responseDto.getAnnotation()))
		{
			ClinicalEntryAnnotationDTO dto = new ClinicalEntryAnnotationDTO();
			dto.setAnnotation(responseDto.getAnnotation());
			dto.setAnnotationDate(responseDto.getAnnotationDate());
			dto.setCreatedBy(responseDto.getAnnotatedBy());
			// The new annotation is inserted at index 0 so it appears ahead of the older ones.
			labReportSectionItem.getAnnotations().add(0, dto);
			labReportSectionItem.setAnnotated(true);
		}
		dialog.cancel();
		Intent intentData = new Intent();
		intentData.putExtra("extraLabReportSection", labReportSectionItem);
		// The caller receives the updated section under the same extra key it supplied.
		setResult(Activity.RESULT_OK, intentData);
		finish();
		transitionOut();
	}

	@Override
	public void onReviewAndAnnotateTaskFailed(String annotation, boolean markedReviewed)
	{
		Ln.e("onReviewAndAnnotateTaskFailed");
		// Only the progress dialog is closed; the activity stays open with the user's entries
		// intact.
		dialog.cancel();
		//TODO Display error message
	}
	
	@Override
	public void onAuthenticationRequired(int requestCode)
	{
		Ln.d("onAuthenticationRequired");
		dialog.cancel();
		// The request code comes from ReviewAndAnnotateTask and is matched in onActivityResult
		// once authentication returns.
		authenticationHandler.reauthenticate(requestCode);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		// Items are identified by title text, so these strings must match the ones given in
		// onCreateOptionsMenu.
		if (item.getTitle().equals("Save"))
		{
			if (reviewedCheckbox != null && reviewedCheckbox.isChecked())
			{
				FlurryAgent.logEvent("Reviewed Lab Result");
			}
			if (StringUtil.isNotEmpty(annotationEntry.getText().toString()))
			{
				FlurryAgent.logEvent("Annotated Lab Result");
			}
			dialog = ProgressDialog.show(this, "", "Saving...", true);
			// A null saved-parameter array is passed because the values go to execute, where the
			// task stores them itself.
			reviewAndAnnotateTask = new ReviewAndAnnotateTask(this, delegate, errorHandler, delegate.isDemoMode(), null);
			// The arguments follow the task's expected order: entry UID, the version Date as
			// milliseconds, the annotation text, and "true" or "false" for the checkbox.
			reviewAndAnnotateTask.execute(labReportSectionItem.getClinicalEntryUid(),
											String.valueOf(labReportSectionItem.getClinicalEntryVersion().getTime()),
											annotationEntry.getText().toString(),
											String.valueOf(reviewedCheckbox.isChecked()));
		}
		else if (item.getTitle().equals("Cancel"))
		{
			setResult(Activity.RESULT_CANCELED);
			finish();
			transitionOut();
		}
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode)
		{
			case RESULT_OK:
				// Only a successful return for the re-authentication request reruns the save. The
				// dialog is shown again because onAuthenticationRequired closed it.
				if (requestCode == 1009)
				{
					dialog = ProgressDialog.show(this, "", "Saving...", true);
					authenticationHandler.reexecuteTask(reviewAndAnnotateTask);
				}
				break;
		}
	}
	
	private void transitionOut()
	{
		// Sets the exit animations; it is called right after finish or super.onBackPressed so they
		// apply to this closing.
		overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		transitionOut();
	}
}
