/*
 * Shows the online help page in a web view and lets the user open a search view or leave the
 * screen. onCreate sets up the action bar, sends every link the page follows back into the same
 * web view through HelpWebViewClient, turns on JavaScript and loads the help path joined to the
 * server help URL from the delegate. The Search item is offered only while no search view is
 * showing, and onMenuItemSelected tells it apart from the home item by title and by id.
 */
package com.ralrador.android.help;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_help)
public class HelpActivity extends Care360Activity {
	@Inject
	ActionBarActions actionBarActions;

	/**
	 * Relative path that onCreate appends as-is to the delegate's static server help URL.
	 */
	private final String HELP_URL = "/help/care360-android/help/android_main.htm";
	@InjectResource(R.drawable.ic_action_help)
	Drawable helpUpImage;
	@InjectResource(R.drawable.ic_action_search)
	Drawable searchActionImage;
	@InjectView(R.id.help_webview)
	WebView helpWebview;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Skips the Search icon while the search view is already on the action bar, so the two are
		// not shown together.
		if (!actionBarActions.isSearchVisible(getActionBar())) {
			menu.add("Search").setIcon(searchActionImage)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		Ln.d("Ready to load online help");
		helpWebview.setWebViewClient(new HelpWebViewClient());
		helpWebview.getSettings().setJavaScriptEnabled(true);
		helpWebview.loadUrl(delegate.getStaticServerHelpURL() + HELP_URL);
		Ln.d("Online help has loaded.");
		FlurryAgent.onPageView();
	}

	@Override
	public void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setLogo(helpUpImage);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(R.layout.actionbar_oneline);
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(R.string.help);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setTitle("");
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Matched by title because the item added in onCreateOptionsMenu has no id of its own, so
		// this string and the one added there must stay equal.
		if (item.getTitle().equals("Search")) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
			actionBarActions.showSearchViewOnTopOfActivity(this);
		} else if (item.getItemId() == android.R.id.home) {
			setResult(RESULT_CANCELED);
			finish();
			// Uses the same slide-down animation as onBackPressed, so both ways out of help look
			// alike.
			overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
		}

		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
	}
}
