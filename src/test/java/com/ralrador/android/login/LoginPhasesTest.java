/*
 * Drives a login through the extra steps the server can require before the inbox opens: picking an
 * org, changing an expired password, and answering challenge questions. Each test builds a fresh
 * login screen, logs in, follows the phase screen it starts and fills it in as a user would. The
 * phase screen's result is then handed back to the login screen, which logs in again and starts
 * the inbox. The type and go helpers fill fields and press the keyboard's Go action, and the
 * checks read what stub recorded for the user.
 */
package com.ralrador.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.org.ChooseOrgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login phases the server asks for (choose org, change password, challenge questions). */
@RunWith(RobolectricTestRunner.class)
public class LoginPhasesTest extends AppDriver.StandInTest {
    /**
     * Built fresh before each test. Every phase screen is started from it, and each result goes
     * back to it.
     */
    private Activity login;

    @Before
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test types into them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void go(Activity activity, int id) {
        EditText field = (EditText) activity.findViewById(id);
        // The field is made the activity's current focus before the action, so getCurrentFocus
        // returns it, as it would after a real tap.
        shadowOf(activity).setCurrentFocus(field);
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /** Opens the question list from the answer screen, taps the question and returns what the list showed. */
    private static String pick(Activity answer, String question) throws Exception {
        // Clicking the question label starts the list screen; follow builds the activity it
        // started.
        answer.findViewById(R.id.challengeQuestion).performClick();
        Activity questions = AppDriver.follow(answer);
        // The list's text is captured before the tap, so callers can check which questions were
        // offered.
        String shown = AppDriver.screen(questions);
        Screens.tapRow(questions, question);
        // Returning the list screen's result makes the answer screen show the chosen question.
        AppDriver.returnResult(answer, questions);
        return shown;
    }

    /** After a phase screen returned, the login screen logs in again; the inbox it opens. */
    private Activity inboxAfterPhase(Activity phase) throws Exception {
        // A phase screen finishes on its own once its step is done. Waiting until then ensures
        // there is a result to hand back.
        AppDriver.waitFor(phase::isFinishing);
        AppDriver.returnResult(login, phase);
        // With the result in hand, the login screen logs in again asynchronously. This wait runs
        // until it has started its next activity.
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity inbox = AppDriver.follow(login);
        assertTrue(inbox instanceof LabInboxActivity);
        return inbox;
    }

    @Test
    public void userOfTwoOrgsPicksOneAndLoginFinishesInIt() throws Exception {
        // drmulti belongs to two orgs, so the login starts the org chooser instead of the inbox.
        AppDriver.logIn(login, "drmulti", "Welcome2");
        Activity choose = AppDriver.follow(login);
        assertTrue(choose instanceof ChooseOrgActivity);
        String orgs = AppDriver.screen(choose);
        assertTrue(orgs.contains("Riverside Family Practice") && orgs.contains("Lakeside Pediatrics"));
        // Back must not close the chooser, because an org has to be picked for the login to go on.
        choose.onBackPressed();
        assertFalse(choose.isFinishing());

        Screens.tapRow(choose, "Lakeside Pediatrics");
        Activity inbox = inboxAfterPhase(choose);
        assertTrue(AppDriver.screen(inbox).contains("Lakeside Pediatrics"));
    }

    @Test
    public void requiredPasswordChangeThenLoginGoesOn() throws Exception {
        // nursepw's password is expired, so the login starts the password change screen.
        AppDriver.logIn(login, "nursepw", "Expired1");
        Activity change = AppDriver.follow(login);
        assertTrue(change instanceof ChangePasswordActivity);
        type(change, R.id.oldPassword, "Expired1");
        type(change, R.id.newPassword, "Fresh2024");
        type(change, R.id.confirmNewPassword, "Fresh2024");
        // Go on the last field submits the form.
        go(change, R.id.confirmNewPassword);
        inboxAfterPhase(change);
        // stub holds the new password, so the change reached the server before the second login.
        assertEquals("Fresh2024", stub.user("nursepw").path("password").asText());
    }

    @Test
    public void challengeQuestionsFromTheAssetAreAnsweredThenLoginGoesOn() throws Exception {
        AppDriver.logIn(login, "drquest", "Welcome3");
        Activity answer = AppDriver.follow(login);
        assertTrue(answer instanceof ChallengeAnswerActivity);
        // Two answers are still needed. drquest already has one stored, which is why the last test
        // of this class expects one stored answer.
        assertEquals("2", ((TextView) answer.findViewById(R.id.numberOfQuestionsLeft)).getText().toString());

        // Each pair is a question text, then the answer typed for it.
        String[][] picks = {{"What is your favorite book?", "Dune"}, {"What street did you grow up on?", "Elm Street"}};
        for (String[] pick : picks) {
            String shown = pick(answer, pick[0]);
            assertTrue(shown.contains("What was the name of your first pet?"));
            // In both rounds the list offers an unanswered question and leaves out the one the
            // user answered before.
            assertFalse("question already answered is not offered", shown.contains("In what city were you born?"));
            assertEquals(pick[0], ((TextView) answer.findViewById(R.id.challengeQuestion)).getText().toString());
            type(answer, R.id.answer, pick[1]);
            // Go submits this answer, and the next round then picks another question on the same
            // screen.
            go(answer, R.id.answer);
        }
        inboxAfterPhase(answer);
        String stored = stub.user("drquest").path("challengeAnswers").toString();
        // stub stores each answer against a question id rather than its text, so the stored JSON
        // is checked for each answer paired with its id.
        assertTrue(stored, stored.contains("\"question\":\"9\",\"answer\":\"Dune\"")
                && stored.contains("\"question\":\"7\",\"answer\":\"Elm Street\""));
    }

    /** Types the three fields, presses Go and returns the dialog text, pressing its OK. */
    private static String changeTo(Activity change, String old, String fresh, String confirm) throws Exception {
        type(change, R.id.oldPassword, old);
        type(change, R.id.newPassword, fresh);
        type(change, R.id.confirmNewPassword, confirm);
        go(change, R.id.confirmNewPassword);
        // Device checks and server replies both end in a dialog, so the helper waits for whichever
        // comes.
        String shown = Screens.waitForDialog();
        Screens.pressDialogButton();
        // Each refusal clears the new password field, and this check runs on every call.
        assertEquals("", ((EditText) change.findViewById(R.id.newPassword)).getText().toString());
        return shown;
    }

    @Test
    public void passwordChangeRulesOnDeviceThenServerAnswers() throws Exception {
        AppDriver.logIn(login, "nursepw", "Expired1");
        Activity change = AppDriver.follow(login);
        // Go with every field empty only marks the fields. No dialog shows, as the next two checks
        // confirm.
        go(change, R.id.confirmNewPassword);
        assertEquals("Required", ((EditText) change.findViewById(R.id.oldPassword)).getError().toString());
        assertEquals("", Screens.dialogText());

        // Each row holds a new password, its confirmation and the expected message. The old
        // password is always right, so only the rule under test fails; for example, nursepw12
        // contains the user name nursepw.
        String[][] rules = {
                {"Abc-1234", "Abc-1234", "New password must contain only alpha numeric characters"},
                {"Abcd1234", "Abcd1235", "New password and Confirm field must be the same."},
                {"Abc1234", "Abc1234", "New password must be at least 8 characters."},
                {"nursepw12", "nursepw12", "New password must not contain user name."},
                {"Abbb1234", "Abbb1234", "Password should not contain more than 2 repetitious characters."},
                {"Abcdefgh", "Abcdefgh", "New password must contain at least one number."},
                {"12345678", "12345678", "New password must contain at least one alpha character."},
                {"Expired1", "Expired1", "Old password cannot match new password."}};
        for (String[] rule : rules) {
            assertTrue(rule[2], changeTo(change, "Expired1", rule[0], rule[1]).contains(rule[2]));
        }
        // Both of these pass every device rule. The first has a wrong old password, and the second
        // is in the history stub holds, so the refusals come from the server.
        assertTrue(changeTo(change, "Wrong1234", "Fresh2024", "Fresh2024").contains("Could not validate your old password."));
        assertTrue(changeTo(change, "Expired1", "Oldpass11", "Oldpass11")
                .contains("This password exists in your password history. Please choose another password."));
        assertFalse(change.isFinishing());
        // After all the refusals the screen stays open and the stored password is unchanged.
        assertEquals("Expired1", stub.user("nursepw").path("password").asText());
    }

    @Test
    public void challengeAnswerChecksOnDevice() throws Exception {
        AppDriver.logIn(login, "drquest", "Welcome3");
        Activity answer = AppDriver.follow(login);
        type(answer, R.id.answer, "Dune");
        go(answer, R.id.answer);
        // Submitting before any question is picked is refused with a dialog.
        assertTrue(Screens.waitForDialog().contains("Please select a question"));
        Screens.pressDialogButton();

        pick(answer, "What is your favorite book?");
        type(answer, R.id.answer, "");
        go(answer, R.id.answer);
        // An empty answer gets a field error instead of a dialog.
        assertEquals("Required", ((EditText) answer.findViewById(R.id.answer)).getError().toString());
        // " a " is three characters long yet fails a two-character minimum, so the spaces do not
        // count. The second answer has a letter outside the allowed set.
        String[][] checks = {{" a ", "The answer must contain at least 2 characters."},
                {"Dün", "Invalid character entered."}};
        for (String[] check : checks) {
            // The question is picked again each round, so the answer screen has one selected.
            pick(answer, "What is your favorite book?");
            type(answer, R.id.answer, check[0]);
            go(answer, R.id.answer);
            assertTrue(check[1], Screens.waitForDialog().contains(check[1]));
            Screens.pressDialogButton();
        }
        // A refused answer stays on screen with its question, to be put right.
        assertEquals("What is your favorite book?", ((TextView) answer.findViewById(R.id.challengeQuestion)).getText().toString());
        assertEquals("Dün", ((EditText) answer.findViewById(R.id.answer)).getText().toString());
        assertEquals("2", ((TextView) answer.findViewById(R.id.numberOfQuestionsLeft)).getText().toString());
        // stub still holds only the earlier answer, so refused answers never reach it.
        assertEquals(1, stub.user("drquest").path("challengeAnswers").size());
    }
}
