/*
 * Per-activity helper that starts the password screen for a result using the caller's request
 * code. It can also run a cloned copy of a task again, typically after re-authentication succeeds.
 */
package com.ralrador.android.authentication;

import android.app.Activity;
import android.content.Intent;

import com.google.inject.Inject;
import com.ralrador.android.common.CloneableTask;

import roboguice.inject.ContextSingleton;
import roboguice.util.Ln;

@ContextSingleton
public class AuthenticationHandler
{
    @Inject
    Activity activity;

    public void reauthenticate( int requestCode )
    {
        Ln.d( "starting into to retrieve password and re-authenticate" );
        Intent authIntent = new Intent( activity, EnterPasswordActivity.class );
        activity.startActivityForResult( authIntent, requestCode );
    }

    public void reexecuteTask( CloneableTask<String, Void, Boolean> task )
    {
        if ( task != null )
        {
            Ln.d( "Re-executing task" );
            // A clone is run rather than the original task, so the task passed in is not executed
            // a second time.
            task.clone().execute();
        }
        else
        {
            Ln.d( "Task in NULL." );
        }
    }
}
