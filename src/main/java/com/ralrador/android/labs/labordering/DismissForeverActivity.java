/*
 * Shows a dialog-styled popup with up to two alert sections, ABN and AOE template, each shown only
 * when the starting intent sets its boolean extra to true. Each section's dismiss button swaps
 * itself for a "dismissed" label and sets the matching dismissed flag on the session returned by
 * delegate.getLorSession(). The OK button only closes the activity.
 */
package com.ralrador.android.labs.labordering;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.delegate.Delegate;

import roboguice.inject.InjectView;

public class DismissForeverActivity extends Care360Activity {

	/**
	 * Intent extra keys read in onCreate; a caller must put true under a key for that section to
	 * appear.
	 */
	public static final String ABN = "abn";
	public static final String AOE_TEMPLATE = "aoeTemplate";

	@Inject Delegate delegate;

	@InjectView(R.id.ok) TextView okViewButton;
	@InjectView(R.id.aoe_info) LinearLayout aoeView;
	@InjectView(R.id.dismiss_aoe) Button dismissAoeTemplateButton;
	@InjectView(R.id.dismissed_aoe) TextView dismissedAoeView;
	@InjectView(R.id.abn_info) LinearLayout abnView;
	@InjectView(R.id.dismiss_abn) Button dismissAbnButton;
	@InjectView(R.id.dismissed_abn) TextView dismissedAbnView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or the call
		// fails at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_dismissforever);
		// Width fills the screen and height wraps the content, which overrides the window size
		// that the theme gives.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); // Custom popup to look like a dialog

		setupClickListeners();

		// A missing extra defaults to false, so an intent without either key shows neither
		// section, only the OK button.
		if (getIntent().getBooleanExtra(ABN, false) == false) {
			abnView.setVisibility(View.GONE);
		}
		if (getIntent().getBooleanExtra(AOE_TEMPLATE, false) == false) {
			aoeView.setVisibility(View.GONE);
		}
	}

	private void setupClickListeners() {
		okViewButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		dismissAoeTemplateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissAoeTemplateButton.setVisibility(View.GONE);
				dismissedAoeView.setVisibility(View.VISIBLE);
				// The flag is written at click time, so it stays set even if the user then leaves
				// without pressing OK.
				delegate.getLorSession().setAoeTemplateAlertDismissed(true);
			}
		});
		dismissAbnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissAbnButton.setVisibility(View.GONE);
				dismissedAbnView.setVisibility(View.VISIBLE);
				delegate.getLorSession().setAbnAlertDismissed(true);
			}
		});
	}

	/**
	 * Left empty so this popup gets no action bar setup.
	 */
	@Override
	public void setupActionBar() {
	}
}
