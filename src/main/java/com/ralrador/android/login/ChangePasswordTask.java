/*
 * Runs the password change request in the background and reports the result to an
 * ActivityCallback. doInBackground builds a PasswordApiClient from the delegate and sends the
 * username, old password and new password. Any failure becomes an ApiError plus FALSE, and
 * onPostExecute then picks a callback. A response whose isPasswordChangeRequired is true goes to
 * the callback as a DTO. Exceptions go to the callback as null and to the error handler. clone
 * rebuilds the task from the same collaborators and saved parameters so it can run again.
 */
package com.ralrador.android.login;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.auth.shared.ChangePasswordDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.PasswordApiClient;

import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;

import roboguice.util.Ln;

/**
 * ChangePasswordTask performs the following functions:
 *  - fetches old password ("current"), new password entered by user
 *  - performs the following API call:
 *      - changePassword()
 */
public class ChangePasswordTask extends CloneableTask<String, Void, Boolean> {
    private ChangePasswordDTO responseDto;
    private PasswordApiClient passwordApi;
    private ActivityCallback activityCallback;

    /**
     * savedParams may be null for a fresh task; clone passes the stored values here instead.
     */
    public ChangePasswordTask(ActivityCallback activity, Delegate delegate,
            ApiClientErrorHandler errorHandler, String[] savedParams) {
        this.activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.setSavedParams(savedParams);
    }

    /**
     * This task makes the changePassword() API call.
     * @param params [0]=username, [1]=old password, [2]=new password
     * @return
     */
    @Override
    protected Boolean doInBackground(String... params) {
        // Stores the execute arguments before the index reads below, which expect at least three
        // entries in the order username, old password, new password.
        setSavedParams(params);
        this.passwordApi = new PasswordApiClient(delegate.getHttpClient(), delegate.getMapper(),
                delegate.getServer());

        String username = savedParams[0];
        String oldPassword = savedParams[1];
        String newPassword = savedParams[2];

        try {
            responseDto = this.passwordApi.changePassword(username, oldPassword, newPassword);
            // A response that still asks for a change counts as failure, and responseDto stays set
            // so onPostExecute can hand it to the activity.
            if (responseDto.isPasswordChangeRequired()) {
                this.apiError = new ApiError(703, "Failed to reset password. Please try again.");
                return Boolean.FALSE;
            }
        } catch (UnknownHostException uhEx) {
            // The two network catches must come before the general Exception catch, which would
            // otherwise take them, and both use code 801.
            Ln.d(uhEx, "UnknownHostException occurred");
            this.apiError = new ApiError(801, "UnknownHostException network error");
            return Boolean.FALSE;

        } catch (HttpHostConnectException hhcEx) {
            Ln.d(hhcEx, "HttpHostConnectionException occurred");
            this.apiError = new ApiError(801, "HttpHostConnectionException network error");
            return Boolean.FALSE;

        } catch (Exception ex) {
            Ln.d(ex, "EXCEPTION while calling PasswordApiClient.changePassword()");
            this.apiError = new ApiError(0, "Unexpected exception occurred: " +
                    StringUtil.stackTraceToString(ex));
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean changedPassword) {
        startTimerForClientTimeout(delegate.getApplication());
        // TRUE is returned only after responseDto was assigned and its isPasswordChangeRequired
        // returned false, so this dereference has a value.
        if (changedPassword && (responseDto.isPasswordChangeRequired() == false)) {
            activityCallback.onChangePasswordTaskCompleted();
            return;

        } else if ((!changedPassword) && (responseDto != null)) {
            if (responseDto.isPasswordChangeRequired()) {
                activityCallback.onChangePasswordTaskFailed(responseDto);
                return;
            }
        }
        // Reached when no DTO is passed on, such as after an exception: the activity gets null and
        // shows nothing itself, and errorHandler reports the stored apiError.
        activityCallback.onChangePasswordTaskFailed(null);
        errorHandler.handleError(apiError);
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        return new ChangePasswordTask(this.activityCallback, this.delegate, this.errorHandler, this.savedParams);
    }

    /**
     * ActivityCallback - interface definition.
     */
    public interface ActivityCallback {
        /**
         * Override in main activity that starts task.
         * Called if no errors were found during user's change password.
         */
        public void onChangePasswordTaskCompleted();

        /**
         * Override in main activity that starts task.
         * Called if API calls fail.
         */
        public void onChangePasswordTaskFailed(ChangePasswordDTO changePasswordDTO);
    }
}
