/*
 * Runs the login exchange off the main thread and reports the outcome to an ActivityCallback.
 * doInBackground either loads bundled demo data or authenticates through the delegate, fetches
 * mobile initialization data and checks the app version against the server's minimum. On failure
 * it records an apiError, a loginStateContext for an unfinished login phase, or the
 * failedClientValidation flag, and onPostExecute reads these in that order to pick the callback.
 * clone rebuilds the task with the saved credentials so the same login can run again.
 */
package com.ralrador.android.login;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.dto.LoginResponse;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.auth.shared.ClientContextDTO;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.care360.webapi.web.core.auth.ClientInitializationApiClient;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.LoginStateContext;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

public class LoginTask extends CloneableTask<String, Void, Boolean> {

    private ActivityCallback activityCallback;
    private ClientInitializationApiClient clientInitApi;
    private LoginStateContext loginStateContext;
    /**
     * Set only when the server's minimum version is above the running version; onPostExecute
     * checks it before apiError.
     */
    private boolean failedClientValidation = false;

    public LoginTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler,
                     boolean isDemoMode, String[] savedParams) {

        this.activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.isDemoMode = isDemoMode;

        // The saved parameters passed here may be null; doInBackground replaces them with the
        // arguments given to execute, and clone reuses them.
        setSavedParams(savedParams);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(String... params) {
        setSavedParams(params);
        String username = null;
        String password = null;

        // Demo mode skips the network entirely and returns true, so onLoginCompleted fires with
        // the bundled client context.
        if (isDemoMode) {
            loadDemoData();
            return true;
        }

        // Credentials are read only when exactly two values were given; any other count leaves
        // both null for initiateContext.
        if (savedParams.length == 2) {
            username = savedParams[0];
            password = savedParams[1];
        }

        try {
            LoginResponse loginResponse = delegate.initiateContext(username, password, true);
            clientInitApi = new ClientInitializationApiClient(delegate.getHttpClient(), delegate.getMapper(),
                                                              delegate.getServer(),
                                                              "/api/core");


            // Two different failures are kept apart: a failed API call sets apiError, while an
            // incomplete login sets loginStateContext, whose phase string picks the callback in
            // onPostExecute.
            if (!loginResponse.successfulApiCall()) {
                this.apiError = loginResponse.getApiError();
                return false;
            }
            if (!loginResponse.passedAllPhases()) {
                this.loginStateContext = loginResponse.getLoginStateContext();

                return false;
            }

            ClientInitializationApiClient.GetMobileInitializationDataGetResponse response = clientInitApi.getMobileInitializationData("");
            if (!response.succeeded()) {
                Ln.d("Failed to login due to ApiError. Status Code: " + response.getApiError().getCode());
                this.apiError = response.getApiError();
                return false;
            }

            ClientContextDTO clientContextDTO = response.getResponseObject();

            if (!appRunningMinimumClientVersion(clientContextDTO.getMinimumAndroidClientVersion())) {
                failedClientValidation = true;
                return false;
            }

            delegate.setApplicationInfo(clientContextDTO);
            Ln.d("ClientContextDTO retrieved. Default Org: " + clientContextDTO.getDefaultOrgUid());
        } catch (UnknownHostException e) {
            Ln.d(e, "UnknownHostException occurred");
            FlurryAgent.onError("Exception", "UnknownHostException occurred while loggin in", e);
            this.apiError = new ApiError(801, "UnknownHostException network error");
            return false;
        } catch (HttpHostConnectException e) {
            Ln.d(e, "HttpHostConnectionException occurred");
            FlurryAgent.onError("Exception", "HttpHostConnectionException occurred while loggin in", e);
            this.apiError = new ApiError(801, "HttpHostConnectionException network error");
            return false;
        } catch (Exception e) {
            Ln.d(e, "EXCEPTION while calling ClientInitializationApiClient.getMobilizationData()");
            FlurryAgent.onError("Exception", "Exception while calling ClientInitializationApiClient.getMobilizationData()", e);
            this.apiError = new ApiError(0, "Unexpected exception occurred: " + StringUtil.stackTraceToString(e));
            return false;
        }

        return true;
    }

    /**
     * Compares dotted versions numerically part by part, padding the shorter one with zeros.
     * Example: current "2.10" against minimum "2.9.1": 2 equals 2, then 10 beats 9, so true. "2.1"
     * against "2.1.0" ties on every part and also passes; "1.9" against "2.0" fails at the first
     * part.
     */
    private boolean appRunningMinimumClientVersion(String minimumVersion) {
        String[] current = delegate.getApplicationVersion().split("\\.");
        String[] minimum = minimumVersion.split("\\.");
        for (int i = 0; i < Math.max(current.length, minimum.length); i++) {
            long c = versionPart(current, i);
            long m = versionPart(minimum, i);
            if (c != m) {
                return c > m;
            }
        }
        return true;
    }

    private static long versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        // Keeps only the leading digits of a part, so "3-beta" reads as 3 and a part with no
        // leading digits, such as "beta", reads as 0.
        String digits = parts[index].trim().replaceFirst("^(\\d*).*$", "$1");
        return digits.length() == 0 ? 0 : Long.parseLong(digits);
    }

    private void loadDemoData() {
        ClientContextDTO responseObject = null;

        // If reading or parsing the bundled file fails, responseObject stays null and that null is
        // still passed to setApplicationInfo.
        try {
            InputStream jsonInputStream = delegate.getApplication().getAssets().open("login.json");
            responseObject = delegate.getMapper().readValue(jsonInputStream, ClientContextDTO.class);
            jsonInputStream.close();
        } catch (Exception e) {
            Ln.e("Exception loading Demo Data");
            e.printStackTrace();
        }
        delegate.setApplicationInfo(responseObject);
        Ln.d("Demo data loaded for ClientContextDTO");
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The client timeout timer starts on every outcome, before any callback runs.
        startTimerForClientTimeout(delegate.getApplication());
        if (result) {

            activityCallback.onLoginCompleted();

        } else if (failedClientValidation) {

            activityCallback.onClientValidationFailed();

        } else if (apiError != null) {

            // Codes 702 and 602 get an inline message on the login screen; every other error code
            // goes to errorHandler after the password is cleared.
            if (apiError.getCode() == 702) {
                activityCallback.onLoginFailed();
                activityCallback.displayErrorMessage("Incorrect user name or password.");

            } else if (apiError.getCode() == 602) {
                activityCallback.onLoginFailed();
                activityCallback.displayErrorMessage("You must log into Care360 via a web browser to setup network credentials");

            } else {
                activityCallback.onLoginFailed();
                errorHandler.handleError(apiError);
            }

        } else if (isPhaseChooseOrg()) {

            activityCallback.onChooseOrg(loginStateContext.getOrgList());

        } else if (isPhaseChangePassword()) {

            activityCallback.onChangePassword(null);

        } else if (isPhaseChallengeQuestion()) {

            activityCallback.onChallengeQuestion(loginStateContext.getChallengeQuestionDto());

        } else if (isPhaseUnknown()) {

            activityCallback.onLoginFailed();
            errorHandler.handleError(new ApiError(0, "Unknown error"));
        }
    }

    private boolean isPhaseUnknown() {
        return loginStateContext.getLoginPhase().equals("unknownPhase");
    }

    private boolean isPhaseChangePassword() {
        return loginStateContext.getLoginPhase().equals("changePassword");
    }

    private boolean isPhaseChooseOrg() {
        return loginStateContext.getLoginPhase().equals("chooseOrg");
    }

    private boolean isPhaseChallengeQuestion() {
        return loginStateContext.getLoginPhase().equals("challengeQuestion");
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Passes savedParams so the copy can run again with the same credentials and demo setting.
        return new LoginTask(activityCallback, delegate, errorHandler, isDemoMode, savedParams);
    }

    /**
     * Implemented by LoginActivity; onPostExecute calls one of these methods for each outcome, or
     * onLoginFailed together with displayErrorMessage for the two known error codes.
     */
    public interface ActivityCallback {
        void onChallengeQuestion(ChallengeQuestionDTO challengeQuestionDto);

        void onClientValidationFailed();

        void onChooseOrg(ArrayList<NameUidPairDTO> orgList);

        void onChangePassword(String reason);

        void onLoginFailed();

        void onLoginCompleted();

        void displayErrorMessage(String message);
    }
}
