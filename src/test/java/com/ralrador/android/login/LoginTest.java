/*
 * Tests what the login screen does with each answer the server can give to a user name and
 * password: opening the inbox, showing a message on the screen, or showing a dialog. Further tests
 * cover the screen's other jobs: a configuration screen that sets the server address, the
 * disclaimer page and the recommend-by-mail share, and a demo login that works with stub stopped.
 * Each test starts from a freshly built login screen, and the errorMsg and field helpers read what
 * the user would see.
 */
package com.ralrador.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.inbox.LabInboxActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in, with the branches of the login walk (each answer of the server and what the login screen shows), and
 * the login screen's other jobs: 7 hidden configuration, 8 disclaimer and e-mail, 9 demo mode.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppDriver.StandInTest {
    private Activity login;

    @Before
    public void start() throws Exception {
        // setup() brings the screen to resumed, with its views in place.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String errorMsg() {
        TextView msg = (TextView) login.findViewById(R.id.errorMsg);
        // A hidden label yields "", so text the user cannot see never counts as a message.
        return msg.getVisibility() == View.VISIBLE ? msg.getText().toString() : "";
    }

    private EditText field(int id) {
        return (EditText) login.findViewById(id);
    }

    @Test
    public void rightPasswordOpensInboxOfUsersOrg() throws Exception {
        AppDriver.logIn(login, "drsmith", "Welcome1");
        Activity inbox = AppDriver.follow(login);
        assertTrue(inbox instanceof LabInboxActivity);
        // The login screen finishes once the inbox opens, so Back from the inbox does not return
        // to it.
        assertTrue(login.isFinishing());
        assertTrue(AppDriver.screen(inbox).contains("Riverside Family Practice"));
    }

    @Test
    public void appNewerThanTheServersMinimumLogsIn() throws Exception {
        // With a minimum version the app meets, the login goes on. Without this entry, drupgrade
        // gets the upgrade dialog in a later test.
        stub.user("drupgrade").put("minimumAndroidClientVersion", "0.9");
        AppDriver.logIn(login, "drupgrade", "Welcome7");
        assertTrue(AppDriver.follow(login) instanceof LabInboxActivity);
    }

    @Test
    public void wrongPasswordFirstTimeNetworkLoginAndEmptyFieldsShowOnLoginScreen() throws Exception {
        AppDriver.logIn(login, "drsmith", "Wrong111");
        assertEquals("Incorrect user name or password.", errorMsg());
        // A wrong password also clears the password field.
        assertEquals("", field(R.id.password).getText().toString());

        AppDriver.logIn(login, "netuser", "Welcome6");
        // A first-time network login is refused with a message on the screen, not a dialog.
        assertEquals("You must log into Care360 via a web browser to setup network credentials", errorMsg());

        field(R.id.username).setText("");
        field(R.id.password).setText("");
        field(R.id.password).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("Required", field(R.id.username).getError().toString());
        assertEquals("Required", field(R.id.password).getError().toString());
        // Empty fields are caught on the device, and nothing is started.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void disabledUserNoClinicalReadAndOldVersionGetTheirDialogs() throws Exception {
        AppDriver.logIn(login, "drdisabled", "Welcome4");
        assertTrue(Screens.dialogText().contains("Account disabled, contact customer support."));
        Screens.pressDialogButton();

        AppDriver.logIn(login, "frontdesk", "Welcome5");
        assertTrue(Screens.dialogText().contains("Not a valid Care360 mobile user."));
        Screens.pressDialogButton();

        AppDriver.logIn(login, "drupgrade", "Welcome7");
        assertTrue(Screens.dialogText().contains("you'll need to upgrade the Care360 app using Google Play"));
        Screens.pressDialogButton();
        // Pressing the upgrade dialog's button opens the app's store page through a market: link,
        // and the login screen stays open.
        Intent market = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ralrador.android", market.getDataString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void hiddenConfigurationSavesServerUsedByNextLogin() throws Exception {
        // The saved server preference is what the configuration screen shows in its address field.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("currentServerUrl", "https://webapp.example").commit();
        // Seven taps on the logo open the configuration screen.
        for (int i = 0; i < 7; i++) {
            login.findViewById(R.id.care360_logo).performClick();
        }
        assertTrue(AppDriver.follow(login) instanceof ConfigurationActivity);

        // Logging in with this name and password opens the configuration screen too.
        AppDriver.logIn(login, "showmemore", "shazam");
        Activity config = AppDriver.follow(login);
        EditText url = (EditText) config.findViewById(R.id.serverurl);
        assertEquals("https://webapp.example", url.getText().toString());
        ListView servers = AppDriver.list(config);
        // Tapping an entry in the servers list fills the address field with that server.
        AppDriver.tap(servers, 7);
        assertEquals("http://dev-box.corp.example:7001", url.getText().toString());
        // The address is padded with spaces. The login that follows still reaches stub, so the
        // padding does not break the saved address.
        url.setText(" " + stub.baseUrl() + " ");
        AppDriver.pickMenu(config, "Save");
        AppDriver.returnResult(login, config);
        // Coming back from configuration clears the user name.
        assertEquals("", field(R.id.username).getText().toString());

        AppDriver.logIn(login, "drsmith", "Welcome1");
        assertTrue(AppDriver.follow(login) instanceof LabInboxActivity);
    }

    @Test
    public void disclaimerAndRecommendByEmailFromLoginScreen() throws Exception {
        AppDriver.viewWithText(login.getWindow().getDecorView(), "Disclaimer").performClick();
        Activity disclaimer = AppDriver.follow(login);
        assertTrue(disclaimer instanceof DisclaimerActivity);
        String page = shadowOf((WebView) disclaimer.findViewById(R.id.disclaimerWebview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/Disclaimer.html", page);
        // The bundled page is read directly to check that the web view has content to load.
        try (InputStream asset = login.getAssets().open("Disclaimer.html")) {
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Disclaimer</h1>"));
        }

        login.findViewById(R.id.share_button).performClick();
        // The share button starts a chooser that wraps an HTML send intent, with the subject set
        // and a store link in the body.
        Intent chooser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/html", mail.getType());
        assertEquals("Take a look at Care360 Mobile App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.ralrador.android"));
    }

    @Test
    public void demoUserOpensInboxFromBundledDataWithoutServer() throws Exception {
        // With stub stopped, the demo login can only succeed from data bundled in the app.
        stub.stop();
        AppDriver.logIn(login, "demo", "anything");
        Activity inbox = AppDriver.follow(login);
        assertTrue(inbox instanceof LabInboxActivity);
        assertTrue(AppDriver.screen(inbox).contains("Maple Grove Family Medicine"));
        // A new server is started and assigned to stub, so the field again points at a running
        // server, as it did when the test began.
        stub = AppDriver.startServer();
    }
}
