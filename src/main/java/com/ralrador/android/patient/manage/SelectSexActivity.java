/*
 * Shows a list of three sex labels and returns the tapped one to the caller. The labels come from
 * DemographicViewUtil's gender map for M, F and UN, in that order. The same array backs both the
 * adapter and the click lookup, so a list position indexes the label directly. The result goes
 * back as a display string under EXTRA_SEX with RESULT_OK, and ViewDemographicsActivity hands it
 * to EditPatientFragment.setSex.
 */
package com.ralrador.android.patient.manage;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientRequestDTO;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_selectsex)
public class SelectSexActivity extends Care360ListActivity {

    public static final String EXTRA_SEX = "extraSex";
    @InjectResource(R.drawable.ic_action_patient)
    Drawable patientUpImage;
    private final String[] sexOptions = new String[]{
            DemographicViewUtil.ENUM_TO_GENDER_MAP.get(AddEditPatientRequestDTO.Gender.M),
            DemographicViewUtil.ENUM_TO_GENDER_MAP.get(AddEditPatientRequestDTO.Gender.F),
            DemographicViewUtil.ENUM_TO_GENDER_MAP.get(AddEditPatientRequestDTO.Gender.UN)};
    @InjectView(android.R.id.list)
    ListView sexListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar();

        ArrayAdapter sexArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, sexOptions);
        sexListView.setAdapter(sexArrayAdapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        Intent data = new Intent();
        // The position is always valid for sexOptions because the adapter was built from that
        // array.
        data.putExtra(EXTRA_SEX, sexOptions[position]);
        setResult(RESULT_OK, data);
        finish();
        // The exit animation is overridden right after finish, so the screen beneath fades in
        // while this one slides out to the right.
        transitionOut();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Up behaves like back; the method returns true for every item, so each one is reported as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            transitionOut();
        }
        return true;
    }

    @Override
    public void setupActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setLogo(patientUpImage);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.choose_sex);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionOut();
    }

    private void transitionOut() {
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
    }
}
