/*
 * Hosts the severity list fragment and hands the severity the user taps back to the launching
 * activity as a RESULT_OK intent under extraSeverity. The activity is the fragment's callback from
 * onCreate until onDestroy. Home, back and a selection all finish with the same fade-in,
 * slide-out-right animation.
 */
package com.ralrador.android.patient.allergies;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;

@ContentView(R.layout.activity_severity)
public class SeverityActivity extends Care360FragmentActivity implements SeverityFragment.ActivityCallback
{
	@InjectFragment(R.id.severity_fragment)
	SeverityFragment severityFragment;

    @InjectResource(R.drawable.ic_action_patient)
    Drawable allergyUpImage;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        // Must be set before any row is tapped, since the fragment's list click calls straight
        // through this callback.
        severityFragment.setActivityCallback(this);

        setupActionBar();
	}

    @Override
	public void setupActionBar()
    {
		ActionBar actionBar = getActionBar();

        // Override default actionbar
        actionBar.setLogo(allergyUpImage);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);

        // Update title
        TextView title = (TextView)findViewById(R.id.title_text);
        // The title view comes from the custom layout set above, so it is found only after
        // setCustomView, and the built-in title is then hidden.
        title.setText(R.string.severity);
        actionBar.setDisplayShowTitleEnabled(false);



		actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
    	if (item.getItemId() == android.R.id.home) {
    		finish();
    		transitionOut();
    	}

    	// Returns true for every item, so all menu selections are consumed here, not only home.
    	return true;
    }

    private void transitionOut()
    {
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed()
    {
    	super.onBackPressed();
    	transitionOut();
    }

	@Override
	public void severitySelected(TerminologyCategoryItemDTO severity)
	{
		// Return the selected severity to the caller
		Intent returnIntent = new Intent();
		returnIntent.putExtra("extraSeverity", severity);
		setResult(RESULT_OK,returnIntent);
		finish();
		transitionOut();
	}

    @Override
    protected void onDestroy()
    {
        // Cleared so the fragment no longer holds a reference to this destroyed activity.
        severityFragment.setActivityCallback(null);
        super.onDestroy();
    }
}
