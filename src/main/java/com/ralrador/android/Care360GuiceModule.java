/*
 * Guice bindings for the app's injected services. Types bound in ContextSingleton get one instance
 * per Android Context, which in practice means one per activity. This suits handlers that hold an
 * Activity, such as AuthenticationHandler. Delegate and the patient, medication and lab helpers
 * are plain Singletons. They are shared across all activities, so state like the timeout flag
 * survives moving between screens.
 */
package com.ralrador.android;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.broadcastmanager.FullLifecycleBroadcastManager;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.Care360ActionBarActions;
import com.ralrador.android.delegate.Care360Delegate;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.inbox.LabReportUtil;
import com.ralrador.android.labs.labordering.LorUtil;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.patient.medications.MedicationUtil;
import com.ralrador.android.utilities.AndroidApiClientErrorHandler;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContextSingleton;

public class Care360GuiceModule extends AbstractModule
{
    @Override
    protected void configure()
    {
        bind( ActionBarActions.class ).to( Care360ActionBarActions.class ).in( ContextSingleton.class );
        bind( Delegate.class ).to( Care360Delegate.class ).in( Singleton.class );
        bind( ApiClientErrorHandler.class ).to( AndroidApiClientErrorHandler.class ).in( ContextSingleton.class );
        bind( FullLifecycleBroadcastManager.class ).in( ContextSingleton.class );
        bind( AuthenticationHandler.class ).in( ContextSingleton.class );
        bind( Patient.class ).in( Singleton.class );
        bind( MedicationUtil.class ).in( Singleton.class );
        bind( LabReportUtil.class ).in( Singleton.class );
        bind( LorUtil.class ).in( Singleton.class );
    }
}
