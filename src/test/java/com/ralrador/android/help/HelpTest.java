package com.ralrador.android.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.patientsearch.PatientSearchActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private StubServer stub;

    @After
    public void stop() {
        stub.stop();
    }

    /** Builds the screen's options menu through its own code and selects the item of that title. */
    public static void menu(Activity activity, String title) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                activity.onMenuItemSelected(0, item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void helpFromInboxLoadsServersPageAndSearchesPatients() throws Exception {
        stub = AppDriver.startServer();
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        menu(inbox, "Help");
        Activity help = AppDriver.follow(inbox);
        assertTrue(help instanceof HelpActivity);
        String url = shadowOf((WebView) help.findViewById(R.id.help_webview)).getLastLoadedUrl();
        assertEquals(stub.baseUrl() + "/help/care360-android/help/android_main.htm", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Patient search"));
        }

        menu(help, "Search");
        assertEquals(0xAA000000, ((ColorDrawable) help.findViewById(R.id.overlay).getBackground()).getColor());
        EditText search = (EditText) help.findViewById(R.id.patientSearchEntry);
        assertTrue(search.getHint().toString().startsWith("Search "));
        search.setText("Smith");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = AppDriver.follow(help);
        assertTrue(results instanceof PatientSearchActivity);
        assertEquals("Smith", results.getIntent().getStringExtra("searchText"));
    }
}
