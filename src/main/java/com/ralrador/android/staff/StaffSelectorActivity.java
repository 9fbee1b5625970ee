/*
 * Shows the organization's staff in a single-choice list and returns the chosen staff uid to the
 * caller. onCreate reads the title, preselected uid and two option flags from the launching
 * intent, then starts a LoadStaffTask. Its loadStaffTaskComplete callback hides the progress
 * indicator and builds the list through updateList. Tapping a row puts that row's tag under
 * KEY_STAFF_UID in the result, sets RESULT_OK and finishes.
 */
package com.ralrador.android.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.care360.web.common.api.core.userorg.shared.LoginUserDTO;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;
import java.util.Collections;

import roboguice.inject.InjectView;

/**
 * An activity that provides a means for selecting a staff member of the current organization.
 */
public class StaffSelectorActivity extends Care360ListActivity implements LoadStaffTask.ActivityCallback {

    /**
     * Intent extra keys; KEY_STAFF_UID is used both for the preselected uid passed in and for the
     * chosen uid returned.
     */
    public static final String KEY_TITLE = "keyTitle";
    public static final String KEY_STAFF_UID = "keyStaffUid";
    public static final String KEY_INCLUDE_INACTIVE_STAFF = "keyIncludeInactiveStaff";
    public static final String KEY_INCLUDE_EMPTY_STAFF_OPTION = "keyIncludeEmptyStaffOption";
    private LoadStaffTask loadStaffTask;
    private StaffListAdapter staffListAdapter;
    private boolean includeEmptyStaffOption;
    private String currentlyFilteredStaffUid;
    private boolean includeInactiveStaff;

    @InjectView(R.id.title)
    TextView titleView;

    @InjectView(R.id.progress_indicator_container)
    LinearLayout progressIndicatorContainer;

    @InjectView(android.R.id.list)
    ListView staffListView;

    @Inject
    ApiClientErrorHandler errorHandler;

    @Inject
    AuthenticationHandler authenticationHandler;

    @Override
    public void setupActionBar() {

        //Do nothing.
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentlyFilteredStaffUid = getIntent().getStringExtra(KEY_STAFF_UID);
        includeInactiveStaff = getIntent().getBooleanExtra(KEY_INCLUDE_INACTIVE_STAFF, false);
        includeEmptyStaffOption = getIntent().getBooleanExtra(KEY_INCLUDE_EMPTY_STAFF_OPTION, false);

        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_choosestaff);
        // The injected views are used only after setContentView has set the layout.
        titleView.setText(getIntent().getStringExtra(KEY_TITLE));

        getStaff();

        FlurryAgent.onPageView();
    }

    private void getStaff() {

        progressIndicatorContainer.setVisibility(View.VISIBLE);
        loadStaffTask = new LoadStaffTask(delegate, StaffSelectorActivity.this);
        // Boolean.toString yields true or false as a string, the form LoadStaffTask compares with
        // true to decide whether inactive staff are kept.
        loadStaffTask.execute(Boolean.toString(includeInactiveStaff));
    }

    private void updateList(ArrayList<StaffDTO> staff) {
        //sort names alphabetically
        Collections.sort(staff, new StaffComparator());

        // The placeholder is inserted after sorting, so it always stays first at index 0.
        if (includeEmptyStaffOption) {
            staff.add(0, getEmptyStaff());
        }

        // The preselected uid goes to the adapter, which decides which row shows the check.
        staffListAdapter = new StaffListAdapter(this, R.layout.listrow_simple_checked,
                R.id.description,  staff, currentlyFilteredStaffUid);
        staffListView.setAdapter(staffListAdapter);
    }

    /**
     * StaffListAdapter matches the full name (No one) to treat this entry as the placeholder; the
     * first name carries the same text for display.
     */
    private StaffDTO getEmptyStaff() {
        StaffDTO emptyStaff = new StaffDTO();
        emptyStaff.setStaffUid("");
        LoginUserDTO emptyLoginUser = new LoginUserDTO();
        emptyLoginUser.setFullName("(No one)");
        emptyLoginUser.setLastName("");
        emptyLoginUser.setFirstName("(No one)");
        emptyStaff.setLoginUser(emptyLoginUser);
        return emptyStaff;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        Intent resultIntent = new Intent();
        // The clicked view's tag is returned as the chosen uid.
        resultIntent.putExtra(KEY_STAFF_UID, (String)v.getTag());
        setResult(RESULT_OK, resultIntent);
        finish();
    }
    /**
     * Called when the task that loads the list of staff has completed.
     * @param staff the loaded staff
     */
    @Override
    public void loadStaffTaskComplete(ArrayList<StaffDTO> staff) {

        progressIndicatorContainer.setVisibility(View.GONE);
        updateList(staff);
    }
}
