/*
 * Lets the user pick or type the server base URL and saves it to the default shared preferences.
 * onCreate fills a map of named servers, lists its names and puts the delegate's current server in
 * the text field. Tapping a name copies its URL into that field. Save writes the trimmed field
 * text and finishes with RESULT_OK, while Cancel finishes with RESULT_CANCELED. Both close with
 * the same slide-down animation.
 */
package com.ralrador.android.login;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_configuration)
public class ConfigurationActivity extends Care360ListActivity {

    private SharedPreferences preferences;
    /**
     * LinkedHashMap keeps insertion order, so the list shows names in the order createServerList
     * adds them. Names must be unique, because a repeated put replaces the earlier URL.
     */
    private LinkedHashMap<String, String> serverList = new LinkedHashMap<String, String>();

    @InjectView(android.R.id.list) ListView serversListView;
    @InjectView(R.id.serverurl) EditText urlEditText;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Cancel").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add("Save").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The map must be filled before showServerList reads its keys, or the list would be empty.
        createServerList();
        setupActionBar();
        updateViewWithCurrentUrl();
        showServerList();

        FlurryAgent.onPageView();
    }

    /**
     * This method creates a list object to keep server strings
     */

    private void createServerList() {
        serverList.put("Fnprice04", "http://qa-host04.example:7001");
        serverList.put("QA-Fun", "https://fun.qa.example");
        serverList.put("QA-Fun-Cert", "https://fun-cert.qa.example");
        serverList.put("Auto3", "https://auto3.qa.example");
        serverList.put("QA-Prod", "https://prod.qa.example");
        serverList.put("Stage", "https://portal.example");
        serverList.put("Production", "https://portal.example");
        serverList.put("DevBox", "http://dev-box.corp.example:7001");
    }


    /**
     * This method shows the server list
     */
    private void showServerList() {
        ArrayList<String> serverListKeysOnly = new ArrayList<String>();
        for (String server : serverList.keySet()) {
            serverListKeysOnly.add(server);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                serverListKeysOnly);
        serversListView.setAdapter(adapter);
    }

    public void updateViewWithCurrentUrl() {
        // The field starts from the delegate's server value, not from the stored preference.
        String url = delegate.getServer();
        urlEditText.setText(url);
    }

    public void saveUrl() {
        String url = urlEditText.getText().toString().trim();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("currentServerUrl", url);
        // commit writes synchronously, so the value is stored before setResult and finish run.
        editor.commit();
        Ln.d("Updated the Server URL to: " + url);

        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The cast holds because simple_list_item_1 rows are a single TextView. Its text is the
        // map key, so the lookup returns the URL for the tapped name.
        TextView item = (TextView) v;
        urlEditText.setText(serverList.get(item.getText().toString()));
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Items are told apart by title: only Save saves, and any other item, here Cancel,
        // discards the edit.
        if (item.getTitle().equals("Save")) {
            saveUrl();
        } else {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
        }
        return true;
    }

    @Override
    public void setupActionBar() {
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // setCustomView must come before the title_text lookup below, which sets the visible
        // title.
        actionBar.setCustomView(R.layout.actionbar_oneline);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.configuration);
        actionBar.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same closing animation as Save and Cancel after the default back handling
        // finishes the activity.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
    }
}
