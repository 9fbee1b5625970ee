/*
 * Hosts the reaction search fragment and hands the reaction the user picks back to the launching
 * activity as a RESULT_OK intent. The activity is the fragment's callback from onCreate until
 * onDestroy. Home, back and a selection all finish with the same fade-in, slide-out-right
 * animation.
 */
package com.ralrador.android.patient.allergies;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;

@ContentView(R.layout.activity_reaction)
public class ReactionActivity extends Care360FragmentActivity implements ReactionPickerFragment.ActivityCallback
{
	@InjectFragment(R.id.reaction_fragment)
	ReactionPickerFragment reactionFragment;

    @InjectResource(R.drawable.ic_action_patient)
    Drawable allergyUpImage;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    // Android only accepts window features before content is added, so this request comes
	    // ahead of super.onCreate.
	    requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);

		// Start with the spinner hidden; the fragment shows it while a search runs and hides it
		// when results come back.
		setProgressBarIndeterminateVisibility(false);

        reactionFragment.setActivityCallback(this);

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
        // The title view lives in the custom layout set just above, so it can only be found after
        // setCustomView.
        title.setText(R.string.reaction_search);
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
	public void reactionSelected(TerminologyServiceSuggestionDTO reaction)
	{
		// Return the selected reaction to the caller
		Intent returnIntent = new Intent();
		returnIntent.putExtra("extraReaction", reaction);
		setResult(RESULT_OK,returnIntent);
		finish();
		transitionOut();
	}

    @Override
    protected void onDestroy()
    {
        // Cleared so that a search finishing after destruction finds no callback and returns early
        // instead of touching this activity.
        reactionFragment.setActivityCallback(null);
        super.onDestroy();
    }
}
