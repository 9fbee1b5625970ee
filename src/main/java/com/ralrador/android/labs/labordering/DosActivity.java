/*
 * Fetches a page of HTML for one order code and shows it in a full-screen WebView with the action
 * bar hidden. onCreate reads three string extras and hands them to a DosTask, which reports back
 * through onDosTaskCompleted with the page or through onDosTaskFailed. A failure shows a toast and
 * closes the activity.
 */
package com.ralrador.android.labs.labordering;

import android.app.ActionBar;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.dao.DosTask;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_dos)
public class DosActivity extends Care360Activity implements DosTask.ActivityCallback{

	public static final String EXTRA_CLIENT = "extraClient";
	public static final String EXTRA_PS = "extraPs";
	public static final String EXTRA_ORDER_CODE = "extraOrderCode";

	private String client;
	private String ps;
	private String orderCode;
	private DosTask dosTask;

	@InjectView (R.id.dos_webview) WebView dosWebView;

	@Inject ApiClientErrorHandler errorHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();

		// Missing extras come back as null and are passed to the task unchanged.
		client = getIntent().getStringExtra(EXTRA_CLIENT);
		ps = getIntent().getStringExtra(EXTRA_PS);
		orderCode = getIntent().getStringExtra(EXTRA_ORDER_CODE);
		// Must run after the three fields are read, since getDos passes them to the task.
		getDos();

		FlurryAgent.onPageView();
	}

	@Override
	public void setupActionBar(){
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.hide();
	}

	private void getDos(){
		dosTask = new DosTask(this, delegate, errorHandler, null);
		// The task receives the values in this order: client, ps, order code.
		dosTask.execute(new String[] {client, ps, orderCode});
	}

	public void createWebview(String data){
		// With a null base URL the HTML is loaded as raw UTF-8 text, and relative links in it have
		// no base to resolve against.
		dosWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
	}
	@Override
	public void onDosTaskCompleted(String data) {
		Ln.e("Successfully made DoS call");
		createWebview(data);
	}

	@Override
	public void onDosTaskFailed() {
		Ln.e("Failed to load DoS");
		Toast.makeText(this, "Failed to load DoS", Toast.LENGTH_SHORT).show();
		// Closing the screen on failure leaves no blank WebView behind.
		finish();
	}

}
