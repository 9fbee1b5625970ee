/*
 * Fetches terminology items and sorts them into three allergy lists, reading a bundled JSON asset
 * in demo mode or calling the terminology API otherwise. doInBackground fills the lists through
 * parseTerminologyList. onPostExecute then runs on the UI thread: it appends an "Other" severity
 * entry, stores the lists on the delegate and reports to the ActivityCallback. Failures set the
 * inherited apiError before returning false, and clone builds a new task from the same callback,
 * delegate and saved parameters.
 */
package com.ralrador.android.login;

import com.fasterxml.jackson.core.type.TypeReference;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Care360Delegate;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.webapi.web.core.terminology.TerminologyApiClient;
import com.ralrador.webapi.errors.ApiError;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class TerminologyTask extends CloneableTask<String, Void, Boolean> {
    /**
     * Implemented by the caller to learn the outcome; onPostExecute calls exactly one of the two
     * methods.
     */
    public interface ActivityCallback {
        public void onTerminologyTaskCompleted();

        public void onTerminologyTaskFailed();
    }

    /**
     * Each list collects one category's items during parsing; they start empty for each instance,
     * so a clone begins with nothing added.
     */
    private ArrayList<TerminologyCategoryItemDTO> allergySeverityList = new ArrayList<TerminologyCategoryItemDTO>();
    private ArrayList<TerminologyCategoryItemDTO> allergyEventTypeList = new ArrayList<TerminologyCategoryItemDTO>();
    private ArrayList<TerminologyCategoryItemDTO> allergyStatusList = new ArrayList<TerminologyCategoryItemDTO>();
    private ActivityCallback activityCallback;
    private TerminologyApiClient terminologyApi;

    public TerminologyTask(ActivityCallback activity, Delegate delegate, String[] parameters) {
        this.activityCallback = activity;
        this.delegate = delegate;
        this.isDemoMode = delegate.isDemoMode();
        this.setSavedParams(parameters);

    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Overwrites the saved parameters with the ones given to execute, so clone reuses what the
        // last run was given.
        setSavedParams(params);
        if (isDemoMode) {
            /** In demo mode, load JSON data from assets **/
            loadDemoData();
            // loadDemoData catches its own errors, so demo mode returns true even when the asset
            // could not be read.
            return true;
        } else {
            /** In non-demo mode, load data from server **/
            try {
                terminologyApi = new TerminologyApiClient(delegate.getHttpClient(), delegate.getMapper(),
                        delegate.getServer(), "/api/core");
                TerminologyApiClient.GetTerminologyItemsGetResponse response = terminologyApi.getTerminologyItems(savedParams);

                // If the response isn't SUCCESS then bail
                if (!response.succeeded()) {
                    Ln.e("Failed to get Terminology Items");
                    this.apiError = response.getApiError();
                    return false;
                } else {
                    parseTerminologyList(response.getResponseObject());
                }
            } catch (UnknownHostException uhe) {
                Ln.e(uhe, "UnknownHostException occurred");
                // Host lookup and connection failures share code 801; any other exception uses 0
                // with the stack trace in the message.
                this.apiError = new ApiError(801,
                        "UnknownHostException network error");
                return false;
            } catch (HttpHostConnectException hhce) {
                Ln.e(hhce, "HttpHostConnectionException occurred");
                this.apiError = new ApiError(801,
                        "HttpHostConnectionException network error");
                return false;
            } catch (Exception e) {
                Ln.e(e, "EXCEPTION while calling TerminologyApiClient.getTerminologyItems()");
                this.apiError = new ApiError(0, "Unexpected exception occurred: "
                        + StringUtil.stackTraceToString(e));
                return false;
            }
            return true;
        }
    }

    private void parseTerminologyList(ArrayList<TerminologyCategoryItemDTO> terminologyList) {
        // Items matching TERMINOLOGY_CATEGORIES entries 0, 1 and 2 go to severity, event type and
        // status; an item in any other category is dropped.
        for (TerminologyCategoryItemDTO terminology : terminologyList) {
            if (terminology.getTerminologyCategory().equals(Care360Delegate.TERMINOLOGY_CATEGORIES[0])) {
                allergySeverityList.add(terminology);
            } else if (terminology.getTerminologyCategory().equals(
                    Care360Delegate.TERMINOLOGY_CATEGORIES[1])) {
                allergyEventTypeList.add(terminology);
            } else if (terminology.getTerminologyCategory().equals(
                    Care360Delegate.TERMINOLOGY_CATEGORIES[2])) {
                allergyStatusList.add(terminology);
            }
        }
    }

    private void loadDemoData() {
        try {
            // The asset is parsed with the delegate's mapper and sorted like server data; an error
            // is logged and leaves the lists as filled so far.
            InputStream is = delegate.getApplication().getAssets()
                    .open("terminologycategory.json");
            ArrayList<TerminologyCategoryItemDTO> response = (ArrayList<TerminologyCategoryItemDTO>) delegate.getMapper().readValue(is,
                    new TypeReference<List<TerminologyCategoryItemDTO>>() {
                    });

            parseTerminologyList(response);
            is.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            Ln.e("Failed to load terminology category data");
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {

        // Records this task and starts the client timeout timer before either callback, whether
        // the run succeeded or not.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());
        if (success) {
            // Has to add 'Other' option to allergy severity list.
            allergySeverityList.add(getOtherTerminologyItem());
            delegate.setAllergySeverityList(allergySeverityList);
            delegate.setAllergyStatusList(allergyStatusList);
            delegate.setAllergyEventTypeList(allergyEventTypeList);
            activityCallback.onTerminologyTaskCompleted();
        } else {
            activityCallback.onTerminologyTaskFailed();
        }

    }

    private TerminologyCategoryItemDTO getOtherTerminologyItem() {
        TerminologyCategoryItemDTO item = new TerminologyCategoryItemDTO();
        item.setTerminologyName("Other");
        return item;
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // The copy shares the callback, delegate and saved parameters but starts with fresh, empty
        // lists.
        return new TerminologyTask(activityCallback, delegate, savedParams);
    }

}
