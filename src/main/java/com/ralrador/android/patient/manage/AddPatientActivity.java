/*
 * Hosts the patient-entry fragment for adding a patient and turns its callbacks into screen
 * changes. The fragment reports whether its required fields are filled through updateSaveAction,
 * which rebuilds the options menu with an enabled or disabled save item. Save taps go to the
 * fragment's savePatient. Results from the sex picker and from re-authentication arrive in
 * onActivityResult and are passed on to the fragment. A successful save opens the patient summary.
 */
package com.ralrador.android.patient.manage;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.android.patient.PatientSummaryActivity;

import roboguice.inject.ContentView;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectResource;

@ContentView(R.layout.activity_addpatient)
public class AddPatientActivity extends Care360FragmentActivity implements EditPatientFragment.ActivityCallback
{   
    @InjectFragment(R.id.edit_patient_fragment)
    EditPatientFragment editPatientFragment;

    @InjectResource(R.drawable.ic_action_patient)
    Drawable patientUpImage;
    
    private boolean isSaveEnabled = false;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The menu is rebuilt on each invalidation, so clearing it first keeps the enabled and
        // disabled save items from piling up.
        menu.clear();
        super.onPrepareOptionsMenu(menu);
        final Menu accessableMenuForOnClick = menu;

        if (isSaveEnabled)
        {
            getMenuInflater().inflate(R.menu.save_menu, menu);
            final MenuItem item = menu.findItem(R.id.save_patient_menu_item);
            // A custom action view takes its own clicks, so this forwards them through
            // performIdentifierAction to onMenuItemSelected, where the save case runs.
            item.getActionView().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    accessableMenuForOnClick.performIdentifierAction(item.getItemId(), 0);
                }
            });
        }
        else
        {
            getMenuInflater().inflate(R.menu.save_menu_disabled, menu);
        }
        
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before content is set, so this call comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setProgressBarIndeterminateVisibility(false);
        setupActionBar();
        
        // The injected fragment is usable only after super.onCreate, and it needs this callback
        // before it reports field changes or save results.
        editPatientFragment.setActivityCallback(this);
    }

    /* (non-Javadoc)
     * @see com.ralrador.android.Care360FragmentActivity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // 1025 is the code the fragment uses to start the sex picker from this activity. A
            // cancelled pick leaves the field unchanged.
            case 1025:
                if (resultCode == RESULT_OK)
                {
                    editPatientFragment.setSex(data.getStringExtra("extraSex"));
                }
                break;
            case 1027:
            {
                // Runs for any result code, re-executing the fragment's last save task.
                editPatientFragment.retrySaveAfterAuthentication();
                break;
            }
            default:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        boolean handled = true;
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                finish();
                transitionOut();
                break;
            }
            case R.id.save_patient_menu_item:
            {
                editPatientFragment.savePatient(false);
                break;
            }
            default:
            {
                // Other items go to the superclass's options handling, and its answer is returned.
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        
        return handled;
    }

    /**
     * Sets up the add patient actionbar.
     */
    @Override
    public void setupActionBar()
    {
        final ActionBar actionBar = getActionBar();

        actionBar.setLogo(patientUpImage);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        // The title view belongs to the custom layout set just above, so it can only be found
        // after setCustomView.
        TextView ogvTextView = (TextView) findViewById(R.id.title_text);
        ogvTextView.setText(R.string.add_patient);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public void patientUpdated(String patientUid) 
    {
        Intent intent = new Intent(this, PatientSummaryActivity.class);
        intent.putExtra("patientUid", patientUid);
        startActivity(intent);
        finish();
        transitionOut();
    }
    
    @Override
    public void cancelAddBecauseDupe() 
    {
        finish();
        transitionOut();
    }
    
    @Override
    public void updateSaveAction(boolean isEnabled)
    {
        // invalidateOptionsMenu leads to onPrepareOptionsMenu, which inflates the menu matching
        // this flag.
        isSaveEnabled = isEnabled;
        invalidateOptionsMenu();
    }
    
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        transitionOut();
    }
    
    private void transitionOut()
    {
        // Must follow finish or the back handling so that it applies to that exit.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
    }
}
