/*
 * Tests what happens to a session after login when the server's side changes: the session expires,
 * the user logs out or switches org, another device takes the session over, or a call fails with
 * an unexpected error. Each test first reaches a loaded inbox through inboxAs or multiOrgInbox. It
 * then changes state on stub or in the app and triggers a server call from an inbox menu item. The
 * startedBy helper polls until a screen has started an activity of a given type and builds it, and
 * delegate reads the object holding the inbox's HTTP client and mapper.
 */
package com.ralrador.android.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.EnterPasswordActivity;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.org.ChooseOrgActivity;
import com.ralrador.care360.webapi.web.core.auth.ClientInitializationApiClient;
import com.ralrador.webapi.util.ClientEndpoint;
import com.ralrador.webapi.util.HttpClientUtil;
import com.ralrador.webapi.util.LoginApiClient;

import org.apache.http.client.HttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What happens to a logged-in session (expired, logged out, org switched, taken over, failing). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AppDriver.StandInTest {

    private static Activity inboxAs(String user, String password) throws Exception {
        // logInFromStart runs the whole login from the first screen and returns the screen it
        // lands on, which here must be the inbox.
        Activity inbox = AppDriver.logInFromStart(user, password);
        assertTrue(inbox instanceof LabInboxActivity);
        return loaded(inbox);
    }

    /** Runs until the inbox has its first page. */
    private static Activity loaded(Activity inbox) throws Exception {
        // The inbox shows this container while a page loads and sets it to GONE when the page is
        // in, so this wait keys on that change.
        AppDriver.waitFor(() -> inbox.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE);
        return inbox;
    }

    /** drmulti logs in, picks the first org and lands in its inbox. */
    private static Activity multiOrgInbox() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.logIn(login, "drmulti", "Welcome2");
        Activity choose = AppDriver.follow(login);
        // Picks the first org, using the same steps as the org choice in LoginPhasesTest.
        Screens.tapRow(choose, "Riverside Family Practice");
        AppDriver.waitFor(choose::isFinishing);
        AppDriver.returnResult(login, choose);
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return loaded(AppDriver.follow(login));
    }

    /** Runs until the activity started one of that type; builds it. */
    private static Activity startedBy(Activity from, Class<?> type) throws Exception {
        // This is a one-element array, so the lambda can keep the intent it found, because a
        // lambda cannot assign a captured local.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = AppDriver.started(from, type)) != null);
        return AppDriver.open(next[0]);
    }

    private static Delegate delegate(Activity activity) {
        // delegate is a field of the list activity base class, and every screen passed here is one
        // of its subclasses.
        return ((Care360ListActivity) activity).delegate;
    }

    @Test
    public void expiredSessionAsksPasswordChoosesOrgAgainThenRunsInboxTaskAgain() throws Exception {
        Activity inbox = multiOrgInbox();
        // stub drops drmulti's sessions, so the refresh gets an expired-session answer and the
        // inbox starts the password screen.
        stub.expireSessions("drmulti");
        AppDriver.pickMenu(inbox, "Refresh");
        Activity enter = startedBy(inbox, EnterPasswordActivity.class);

        ((EditText) enter.findViewById(R.id.password)).setText("Wrong111");
        AppDriver.viewWithText(enter.getWindow().getDecorView(), "OK").performClick();
        TextView error = (TextView) enter.findViewById(R.id.errorMsg);
        AppDriver.waitFor(() -> error.getVisibility() == View.VISIBLE);
        // A wrong password keeps the password screen open with its error shown.
        assertEquals("Incorrect password.", error.getText().toString());

        ((EditText) enter.findViewById(R.id.password)).setText("Welcome2");
        AppDriver.viewWithText(enter.getWindow().getDecorView(), "OK").performClick();
        AppDriver.waitFor(enter::isFinishing);
        // The loading view is taken before the result is returned. Once the result arrives, the
        // inbox shows loading again and reruns the refresh that failed.
        View loading = inbox.findViewById(R.id.progress_indicator_container);
        AppDriver.returnResult(inbox, enter);
        assertEquals(View.VISIBLE, loading.getVisibility());
        AppDriver.waitFor(() -> loading.getVisibility() == View.GONE);
        assertTrue(AppDriver.screen(inbox).contains("Holloway, Margaret"));
    }

    @Test
    public void logoutEndsServerSessionAndReturnsToLogin() throws Exception {
        Activity inbox = inboxAs("drsmith", "Welcome1");
        // The client is kept now, because after logout the delegate drops it, as the wait below
        // shows.
        HttpClient client = delegate(inbox).getHttpClient();
        AppDriver.pickMenu(inbox, "Logout");
        assertNotNull(AppDriver.started(inbox, LoginActivity.class));
        AppDriver.waitFor(inbox::isFinishing);
        AppDriver.waitFor(() -> delegate(inbox).getHttpClient() == null);
        ClientInitializationApiClient init = new ClientInitializationApiClient(client, delegate(inbox).getMapper(),
                stub.baseUrl(), "/api/core");
        // The old client, which carried the session, gets 401 from the init API, so logout ended
        // the session on the server as well as in the app.
        assertEquals(401, init.getMobileInitializationData("").getApiError().getCode().intValue());
    }

    @Test
    public void switchOrgFromInboxShowsInboxOfOtherOrg() throws Exception {
        Activity inbox = multiOrgInbox();
        assertTrue(AppDriver.screen(inbox).contains("Riverside Family Practice"));
        AppDriver.pickMenu(inbox, "Switch Org");
        Activity choose = startedBy(inbox, ChooseOrgActivity.class);
        // populateItems lays out the rows so that getChildAt(0) exists. The current org's row
        // shows the check mark.
        shadowOf(AppDriver.list(choose)).populateItems();
        assertEquals(View.VISIBLE, AppDriver.list(choose).getChildAt(0).findViewById(R.id.checked_indicator).getVisibility());
        Screens.tapRow(choose, "Lakeside Pediatrics");
        Activity other = startedBy(choose, LabInboxActivity.class);
        // Picking the other org starts a new inbox, and the old one finishes.
        AppDriver.waitFor(inbox::isFinishing);
        assertTrue(AppDriver.screen(other).contains("Lakeside Pediatrics"));

        // left while switching back: the switch goes on when the screen returns
        AppDriver.pickMenu(other, "Switch Org");
        // The chooser is built from the intent the second inbox started. Its controller is kept so
        // the test can drive the lifecycle.
        ActivityController<ChooseOrgActivity> back = Robolectric.buildActivity(ChooseOrgActivity.class,
                AppDriver.started(other, ChooseOrgActivity.class)).setup();
        ListView orgs = AppDriver.list(back.get());
        orgs.performItemClick(AppDriver.shownRow(orgs, 0), 0, 0);
        // The screen leaves and comes back while the switch is running. Once it resumes, it still
        // starts the inbox of the picked org.
        back.pause().stop().restart().start().resume();
        assertTrue(AppDriver.screen(loaded(startedBy(back.get(), LabInboxActivity.class))).contains("Riverside Family Practice"));
    }

    @Test
    public void unexpectedServerErrorOffersItByEmailAndLogsOut() throws Exception {
        Activity inbox = multiOrgInbox();
        ((ArrayNode) stub.user("drmulti").get("orgs")).remove(1);
        AppDriver.pickMenu(inbox, "Switch Org");
        Activity choose = startedBy(inbox, ChooseOrgActivity.class);
        Screens.tapRow(choose, "Lakeside Pediatrics");
        assertTrue(Screens.waitForDialog().contains("Unexpected error occurred."));
        Screens.pressDialogButton();
        // Pressing OK starts a mail chooser first, so it is the next started intent, and the login
        // screen is started as well.
        Intent chooser = shadowOf(choose).getNextStartedActivity();
        assertNotNull(AppDriver.started(choose, LoginActivity.class));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"dev.lead@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[] {"qa@company.example", "developer@company.example"},
                mail.getStringArrayExtra(Intent.EXTRA_CC));
        assertEquals("Android Exception: Build #1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The subject names the app's build, and the body ends with the server's message after a
        // blank line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nNot an org of the user"));
    }

    @Test
    public void sessionTakenOverByAnotherDeviceLogsOut() throws Exception {
        Activity inbox = inboxAs("drsmith", "Welcome1");
        // A separate client logs the same user in, as a second device would. The inbox's next call
        // then finds its session replaced.
        HttpClient otherDevice = HttpClientUtil.createNewGWTHttpClient(new ClientEndpoint(stub.baseUrl()));
        new LoginApiClient(otherDevice, delegate(inbox).getMapper(), stub.baseUrl()).doLogin("drsmith", "Welcome1");
        AppDriver.pickMenu(inbox, "Refresh");
        assertTrue(Screens.waitForDialog().contains(
                "It appears someone is using this User Name on another device. You will now be logged out."));
        Screens.pressDialogButton();
        assertNotNull(AppDriver.started(inbox, LoginActivity.class));
    }
}
