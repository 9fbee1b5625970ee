/*
 * Shows the disclaimer screen: onCreate hides the action bar and loads an HTML page bundled in the
 * app's assets into a WebView.
 */
package com.ralrador.android.login;

import android.app.ActionBar;
import android.os.Bundle;
import android.webkit.WebView;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_disclaimer)
public class DisclaimerActivity extends Care360Activity {

    @InjectView(R.id.disclaimerWebview) WebView disclaimerWebview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        createWebview();
        FlurryAgent.onPageView();
    }

    @Override
    public void setupActionBar() {
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.hide();
    }

    public void createWebview() {
        disclaimerWebview.loadUrl("file:///android_asset/Disclaimer.html");
    }
}
