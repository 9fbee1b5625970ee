package com.ralrador.android.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.patientsearch.PatientSearchActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppDriver.StandInTest {

    @Test
    public void helpFromInboxLoadsServersPageAndSearchesPatients() throws Exception {
        Activity inbox = AppDriver.logInFromStart("drsmith", "Welcome1");
        AppDriver.pickMenu(inbox, "Help");
        Activity help = AppDriver.follow(inbox);
        assertTrue(help instanceof HelpActivity);
        String url = shadowOf((WebView) help.findViewById(R.id.help_webview)).getLastLoadedUrl();
        assertEquals(stub.baseUrl() + "/help/care360-android/help/android_main.htm", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Patient search"));
        }

        AppDriver.pickMenu(help, "Search");
        // Search must show the overlay with exactly this color before the entry field is used.
        assertEquals(0xAA000000, ((ColorDrawable) help.findViewById(R.id.overlay).getBackground()).getColor());
        EditText search = (EditText) help.findViewById(R.id.patientSearchEntry);
        assertTrue(search.getHint().toString().startsWith("Search "));
        search.setText("Smith");
        // Firing the search IME action stands in for the keyboard's search key, and the typed text
        // must reach the next screen as the searchText extra.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = AppDriver.follow(help);
        assertTrue(results instanceof PatientSearchActivity);
        assertEquals("Smith", results.getIntent().getStringExtra("searchText"));
    }
}
