/*
 * Shows a lab report PDF in a WebView that reuses the app's HTTP session. createPdfView copies the
 * cookies held by the delegate's DefaultHttpClient into the WebView's CookieManager and syncs
 * them. It then loads a fixed report path on the configured server, so that request carries the
 * same session. The action bar's home item closes the screen.
 */
package com.ralrador.android.labs.inbox;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.help.HelpWebViewClient;

import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

import roboguice.util.Ln;

public class ViewLabReportActivity extends Care360Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewlabreport);
		
	    setupActionBar();
	    createPdfView();
		FlurryAgent.onPageView();
	}

    @Override
    public void setupActionBar() 
    {
    	ActionBar actionBar = getActionBar();
		actionBar.setLogo(R.drawable.ic_action_inbox);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("View Lab Report");
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
    }
    
    private void createPdfView()
    {
		// The cast requires the delegate's client to be a DefaultHttpClient, since that type
		// exposes the cookie store read here.
		DefaultHttpClient httpClient = (DefaultHttpClient) delegate.getHttpClient();
		List<Cookie> cookies = httpClient.getCookieStore().getCookies();
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		
		// Copy the HTTP client's session cookies into the WebView
		cookieManager.removeSessionCookie();
	    for (Cookie cookie : cookies)
	    {
	    	Ln.d("Nom, Nom, Nom...Found the cookie!");
	        // Each cookie becomes a header-style string registered under the server URL; for
	        // example, name sid, value abc and domain example.com give "sid=abc;
	        // domain=example.com".
	        String cookieString = cookie.getName() + "=" + cookie.getValue() + "; domain=" + cookie.getDomain();
	        cookieManager.setCookie(delegate.getServer(), cookieString);
	    }
		// Syncing before loadUrl pushes the copied cookies into the WebView's store so the report
		// request sends them.
		CookieSyncManager.getInstance().sync();
		
		Ln.d("Ready to load the PDF.");
		WebView webView = (WebView)findViewById(R.id.labreport_webview);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.setWebViewClient(new HelpWebViewClient());
		// A fixed path and query string are appended to the server base URL and used exactly as
		// written.
		String url = delegate.getServer() + "/care360-tap/app?service=direct/1/NewResults/resultsListView.showPdfLink&sp=C2c92a6bf376e254101376f8d6299222d%7C1337606365849";

		webView.loadUrl(url);
		Ln.d("Lab Report PDF help has loaded.");
    }

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
		// Only the home item is handled, yet every item is reported as consumed by returning true.
		switch(item.getItemId())
		{
		case android.R.id.home:
			// app icon in Action Bar clicked; close this activity.
			finish();
			break;
		}
        return true;
    }
}
