package com.ralrador.android.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.whatsnew.WhatsNewActivity;

/**
 * Entry screen. After a 500 ms delay it either just closes, when brought to the front of an
 * existing task, or closes and routes to What's New or Login.
 */
public class SplashScreenActivity extends Care360Activity {
	private SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Crashlytics.start(this);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// requestWindowFeature must come before setContentView; Android throws if a window feature
		// is requested after content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splashscreen);

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {

				// Android defines a process marked by
				// Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT as, one producing an
				// activity already running in an existing task.
				// brought_to_front denotes existing task.
				if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {

					// Close current finishing activity.
					finish();
				} else {
					// Close current(splash-screen) activity
					finish();
					// finish() only marks this activity to close, so the next activity is still
					// started from this context.
					showWhatsNewOrLogin();
				}
			}
		}, 500L);
		FlurryAgent.onPageView();
	}

	private void showWhatsNewOrLogin() {
		
		// The flag defaults to false, so a fresh install always sees WhatsNewActivity first.
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
		
		// true once the what's new page has already been shown
		if (preference.getBoolean("sharedPreferenceWhatsNew_2013_3", false) ) {	
			Intent i = new Intent(this, LoginActivity.class);
			startActivity(i);
		} else {
			Intent i = new Intent(this, WhatsNewActivity.class);
			startActivity(i);
		}
		
	}

	/** {@inheritDoc} */
	@Override
	public void setupActionBar() {
	}
}
