/*
 * Switches to the organization given at construction in the background and tells an
 * ActivityCallback whether it worked. doInBackground builds an OrganizationApiClient for the
 * delegate's server under the core API path and calls changeOrg. A failed response or any
 * exception leaves an ApiError and returns FALSE. onPostExecute may first register the task with
 * the delegate, depending on the first execute parameter. It then reports success, a need to
 * authenticate, or a failure that also goes to the error handler.
 */
package com.ralrador.android.login;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.webapi.web.core.org.OrganizationApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class ChooseOrgAtLoginTask extends CloneableTask<String, Void, Boolean> {
    private ActivityCallback activityCallback;
    /**
     * Target organization id, fixed for each instance and copied by clone rather than passed
     * through execute.
     */
    private String orgUid;
    private OrganizationApiClient orgApi;

    public ChooseOrgAtLoginTask(ActivityCallback activity, Delegate delegate,
            ApiClientErrorHandler errorHandler, String orgUid, String[] savedParams) {
        this.activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.orgUid = orgUid;
        this.setSavedParams(savedParams);
    }

    /**
     * This task makes the changeOrg() call
     * @param params [0] true if we are switching orgs due to a login op and
     *               we should save the task in Delegate as last-executed
     */
    @Override
    protected Boolean doInBackground(String... params) {
        setSavedParams(params);

        // Set up the OrgApiClient and switch to the chosen org
        this.orgApi = new OrganizationApiClient(delegate.getHttpClient(),
                delegate.getMapper(), delegate.getServer(), "/api/core");

        try {

            OrganizationApiClient.ChangeOrgGetResponse changeOrgResp = this.orgApi.changeOrg(this.orgUid);
            // A failed response carries its own ApiError, which is kept so onPostExecute can check
            // its code.
            if (!changeOrgResp.succeeded()) {
                Ln.e("Failed to choose organization.");
                this.apiError = changeOrgResp.getApiError();
                return Boolean.FALSE;
            }

        } catch (UnknownHostException uhEx) {
            Ln.d(uhEx, "UnknownHostException occurred");
            this.apiError = new ApiError(801, "UnknownHostException network error");
            return Boolean.FALSE;

        } catch (HttpHostConnectException hhcEx) {
            Ln.d(hhcEx, "HttpHostConnectionException occurred");
            this.apiError = new ApiError(801, "HttpHostConnectionException network error");
            return Boolean.FALSE;

        } catch (Exception ex) {
            Ln.d(ex, "EXCEPTION while calling OrgApiClient.setCurrentOrg()");
            this.apiError = new ApiError(0, "Unexpected exception occurred: " +
                    StringUtil.stackTraceToString(ex));
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean switchedOrg) {

        // Save Task for later execution, ONLY IF IT WAS CALLED AT LOGIN TIME!
        if (Boolean.parseBoolean(savedParams[0])) {
            // Runs only when the first parameter parses as true, which parseBoolean grants for the
            // text true in any letter case; null or any other value skips it.
            this.delegate.setLastExecutedTask(this);
        }

        startTimerForClientTimeout(delegate.getApplication());
        if (switchedOrg) {
            activityCallback.onSwitchOrgTaskCompleted();
        } else {
            // Every FALSE path sets apiError, so its code is available here. Codes that
            // authenticationRequired accepts send 1010 to the callback instead of going to the
            // error handler.
            if (authenticationRequired(apiError.getCode())) {
                activityCallback.onAuthenticationRequired(1010);
            } else {
                Ln.e("Failed to choose org: " + apiError.getError());
                activityCallback.onSwitchOrgTaskFailed();
                errorHandler.handleError(apiError);
            }
        }
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Gives a fresh instance with the same collaborators, org id and saved parameters, so the
        // same switch can run again.
        return new ChooseOrgAtLoginTask(this.activityCallback,
                this.delegate,
                this.errorHandler,
                this.orgUid,
                this.savedParams);
    }

    public interface ActivityCallback {
        public void onSwitchOrgTaskCompleted();
        public void onSwitchOrgTaskFailed();
        public void onAuthenticationRequired(int errorCode);
    }
}
