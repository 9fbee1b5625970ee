/*
 * Hosts EventTypeFragment and returns the picked event type to the activity that started it. When
 * the fragment reports a choice, the DTO is put in a result Intent under
 * EditAllergyFragment.EXTRA_EVENT_TYPE, the result is set to RESULT_OK and the activity finishes.
 * Leaving by Up or Back sets no result. Every exit path slides the screen out to the right.
 */
package com.ralrador.android.patient.allergies;

import android.app.ActionBar;
import android.app.Activity;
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

/**
 * Activity interface to {@link EventTypeFragment}.
 * 
 */
@ContentView(R.layout.activity_eventtype)
public class EventTypeActivity extends Care360FragmentActivity implements EventTypeFragment.ActivityCallback {

    @InjectFragment(R.id.event_type_fragment)
    EventTypeFragment eventTypeFragment;

    @InjectResource(R.drawable.ic_action_patient)
    Drawable allergyUpImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // By this point super.onCreate has let RoboGuice set the content view and inject the
        // fragment, so the callback can be registered.
        eventTypeFragment.setActivityCallback(this);
        setupActionBar();
    }

    @Override
    public void setupActionBar() {
        ActionBar bar = getActionBar();
        bar.setLogo(allergyUpImage);
        bar.setDisplayUseLogoEnabled(true);
        bar.setDisplayShowCustomEnabled(true);
        bar.setCustomView(R.layout.actionbar_oneline);
        // The title view is found only after the custom action bar layout has been set.
        TextView text = (TextView) findViewById(R.id.title_text);
        text.setText(R.string.event_type);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            transitionOut();
        }
        // Returns true for every item, so menu items other than Up are consumed without any
        // action.
        return true;
    }

    private void transitionOut() {
        // Reverses the slide-in animation that EditAllergyFragment uses when it launches this
        // screen.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionOut();
    }

    @Override
    public void eventTypeSelected(TerminologyCategoryItemDTO eventType) {
        Intent intent = new Intent();
        intent.putExtra(EditAllergyFragment.EXTRA_EVENT_TYPE, eventType);
        setResult(Activity.RESULT_OK, intent);

        finish();
        transitionOut();
    }

    @Override
    protected void onDestroy() {
        // Clears the callback so the fragment does not keep a reference to the destroyed activity.
        eventTypeFragment.setActivityCallback(null);
        super.onDestroy();
    }
}
