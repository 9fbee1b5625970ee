/*
 * Full-screen password prompt that re-authenticates the current user. Submitting starts a
 * ReAuthenticateTask behind a progress dialog. On success it returns RESULT_OK to its caller and
 * finishes. If the server asks for an organisation choice, it runs ChooseOrgAtLoginTask for the
 * Delegate's current org and then re-submits the password. Cancelling logs out, and organisation
 * failure also logs out. Back is ignored, so the screen is left only through these paths.
 */
package com.ralrador.android.authentication;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.login.ChooseOrgAtLoginTask;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView( R.layout.activity_enterpassword )
public class EnterPasswordActivity extends Care360Activity implements ReAuthenticateTask.ActivityCallback, ChooseOrgAtLoginTask.ActivityCallback
{

    @InjectView( R.id.password )
    EditText password;

    @InjectView( R.id.errorMsg )
    TextView errorMsg;

    @Inject
    ActionBarActions actionBarActions;

    @Inject
    AuthenticationHandler authenticationHandler;

    @Inject
    ApiClientErrorHandler errorHandler;

    private ReAuthenticateTask reAuthenticateTask;
    private ProgressDialog dialog;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        // Window features must be requested before the content view is set, so this runs before
        // super.onCreate.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate( savedInstanceState );
        password.requestFocusFromTouch();
        FlurryAgent.onPageView();
    }

    @SuppressWarnings( "UnusedDeclaration" )
    public void passwordCancelled( View clickedView )
    {
        actionBarActions.logout();
        finish();
    }

    @SuppressWarnings( "UnusedDeclaration" )
    public void authenticate( View clickedView )
    {
        // Blocks an empty password without starting a task.
        if ( password.getText().length() == 0 )
        {
            password.setError( "Required" );
            return;
        }
        // authenticate is re-entered from onSwitchOrgTaskCompleted while the dialog may still be
        // up; this check avoids stacking a second dialog.
        if ( dialog == null || !dialog.isShowing() )
        {
            dialog = ProgressDialog.show( EnterPasswordActivity.this, "", "Authenticating...", true );
        }
        // A new task is built on every submit; the null saved params are replaced by the trimmed
        // password when it executes.
        reAuthenticateTask = new ReAuthenticateTask( this, delegate, errorHandler, null );
        reAuthenticateTask.execute( password.getText().toString().trim() );
    }

    @Override
    public void setupActionBar()
    {
        // No action bar on the password screen
        ActionBar actionBar = getActionBar();
        actionBar.hide();
    }

    @Override
    public void onLoginCompleted()
    {
        FlurryAgent.logEvent( "Reauthenticated" );
        dialog.cancel();
        Ln.d( "Completed re-authenticating" );
        // The OK result goes back to whoever started this screen for a result, such as
        // AuthenticationHandler.reauthenticate.
        setResult( Activity.RESULT_OK );
        finish();
    }

    @Override
    public void onLoginFailed()
    {
        dialog.cancel();
        Ln.e( "Re-authentication failed" );
    }

    @Override
    public void selectOrg()
    {
        // With a known current org, its uid is chosen automatically; without one, reaching this
        // phase is treated as a completed login.
        if ( delegate.getCurrentOrg() != null )
        {
            Ln.d( "Hit the choose org phase while re-authenticating" );
            ChooseOrgAtLoginTask chooseOrgTask = new ChooseOrgAtLoginTask( this, delegate, errorHandler, delegate
                    .getCurrentOrg().getUid(), null );
            chooseOrgTask.execute( "false" );
        }
        else
        {
            onLoginCompleted();
        }
    }

    @Override
    public void displayErrorMessage( String errorMessage )
    {
        this.errorMsg.setText( errorMessage );
        this.errorMsg.setVisibility( View.VISIBLE );
    }

    @Override
    public void onSwitchOrgTaskCompleted()
    {
        Ln.d( "Choose Org completed." );
        // The org choice is followed by a second password submit; the null view is never read.
        authenticate( null );
    }

    @Override
    public void onSwitchOrgTaskFailed()
    {
        Ln.e( "Choose Org failed." );
        dialog.cancel();
        // Logs out without finishing this screen.
        actionBarActions.logout();
    }

    @Override
    public void onAuthenticationRequired( int requestCode )
    {
        Ln.e( "onAuthenticationRequired:  BAD BAD PLACE TO BE" );
    }

    /**
     * Overriding with an empty body keeps the prompt from being dismissed without an outcome.
     */
    @Override
    public void onBackPressed()
    {
        // Disable back button
    }
}
