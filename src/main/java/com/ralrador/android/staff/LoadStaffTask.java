package com.ralrador.android.staff;

import android.os.AsyncTask;

import com.ralrador.android.delegate.Delegate;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.util.ArrayList;

import roboguice.util.Ln;

/**
 * An asynchronous task to get the staffs that will be displayed in the staff selector.
 */
public class LoadStaffTask extends AsyncTask<String, Void, String> {


    /**
     * Callback interface that should be implemented by an activity that wishes to use this task.
     */
    public interface ActivityCallback {

        // Called with the list of staffs once loading has completed.
        public void loadStaffTaskComplete(ArrayList<StaffDTO> staffs);

    }

    private Delegate delegate;
    private ActivityCallback activityCallback;

    /**
     * Set in doInBackground and read in onPostExecute on the UI thread.
     */
    private ArrayList<StaffDTO> staff;

    public LoadStaffTask(Delegate delegateArg, ActivityCallback activityCallbackArg) {

        delegate = delegateArg;
        activityCallback = activityCallbackArg;

    }

    @Override
    protected String doInBackground(String... params) {

        // params[0] must exist. Only the exact string "true" includes inactive staff. Anything
        // else, including null, keeps active staff only.
        if (params[0] != null && params[0].equals("true")) {
            staff = delegate.getClinicianAndProviderStaff();
        }
        else {
            staff = getOnlyActiveStaff();
        }
        return null;

    }

    /**
     * Keeps the delegate's order and only the entries whose isActive() is true.
     */
    private ArrayList<StaffDTO> getOnlyActiveStaff() {
        ArrayList<StaffDTO> staffList = new ArrayList<StaffDTO>();
        Ln.d("Count: " + delegate.getClinicianAndProviderStaff().size());
        for (int x=0;x< delegate.getClinicianAndProviderStaff().size();x++) {
            if (delegate.getClinicianAndProviderStaff().get(x).isActive()) {
                staffList.add(delegate.getClinicianAndProviderStaff().get(x));
            }
        }
        return staffList;
    }

    @Override
    protected void onPostExecute(final String unusedResult) {

        activityCallback.loadStaffTaskComplete(staff);
    }
}
