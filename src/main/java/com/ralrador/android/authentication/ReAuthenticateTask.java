/*
 * Background task that logs the Delegate's current username back in with a given password. It then
 * reports the outcome to an ActivityCallback on completion. A true result means success. False
 * means one of three things: the API call failed, the server entered the chooseOrg phase, or an
 * unexpected exception was turned into an ApiError. Every completion restarts the client timeout
 * timer before dispatching. clone rebuilds the task with the same collaborators and saved params
 * so it can be executed again.
 */
package com.ralrador.android.authentication;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.dto.LoginResponse;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.util.Ln;

public class ReAuthenticateTask extends CloneableTask<String, Void, Boolean>
{
    private boolean hitChooseOrgPhase = false;
    private ActivityCallback activityCallback;

    public ReAuthenticateTask( ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, String[] savedParams )
    {
        activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        setSavedParams( savedParams );
    }

    @Override
    protected Boolean doInBackground( String... params )
    {
        // Storing the params here lets clone replay the same password later; savedParams[0] is
        // taken as the password.
        setSavedParams( params );
        String password = savedParams[ 0 ];

        try
        {
            LoginResponse loginResponse = delegate.initiateContext( delegate.getUsername(), password, false );
            if ( !loginResponse.successfulApiCall() )
            {
                apiError = loginResponse.getApiError();
                return false;
            }

            // Not an error: the flag routes onPostExecute to selectOrg instead of the failure
            // branches.
            if ( loginResponse.getLoginStateContext().getLoginPhase().equals( "chooseOrg" ) )
            {
                hitChooseOrgPhase = true;
                return false;
            }
        }
        catch ( Exception e )
        {
            Ln.e( "Unexpected exception occured in ReAuthenticateTask: " + e.getMessage() );
            e.printStackTrace();
            // Log to flurry
            FlurryAgent.onError( "Unexpected Exception", "Occurred while reauthenticating a user", e );
            // Code 0 marks a local failure, with the stack trace carried in the message for the
            // error handler.
            apiError = new ApiError( 0, "Unexpected exception occurred in ReAuthenticateTask: " + StringUtil.stackTraceToString( e ) );
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute( Boolean result )
    {
        // Runs whatever the outcome, so the timeout clock restarts after each attempt.
        startTimerForClientTimeout( delegate.getApplication() );

        if ( result )
        {
            activityCallback.onLoginCompleted();
        }
        else if ( hitChooseOrgPhase )
        {
            activityCallback.selectOrg();
        }
        else if ( apiError != null )
        {
            // 702: wrong password
            if ( apiError.getCode().intValue() == 702 )
            {
                // Both failure branches call onLoginFailed first, so the caller can dismiss its
                // progress dialog before the message or error handling.
                activityCallback.onLoginFailed();
                activityCallback.displayErrorMessage( "Incorrect password." );
            }
            else
            {
                activityCallback.onLoginFailed();
                errorHandler.handleError( this.apiError );
            }
        }
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone()
    {
        // The callback and collaborators are shared with the original; only the task object is
        // new.
        return new ReAuthenticateTask( activityCallback, delegate, errorHandler, savedParams );
    }

    public interface ActivityCallback
    {
        public void onLoginCompleted();

        public void onLoginFailed();

        public void selectOrg();

        public void displayErrorMessage( String errorMessage );
    }
}
