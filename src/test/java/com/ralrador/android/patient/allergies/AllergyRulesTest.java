/*
 * Robolectric tests for the rules under allergy entry, run against the stub server that the base
 * class provides as `stub`. The login tests change the stub's data or handlers between logins and
 * then read what the app shows. The form tests build AddAllergyActivity on its own and call its
 * EditAllergyFragment's selection methods directly instead of going through the pickers. The small
 * builders at the end make those DTOs, and the last test pins how TerminologyUtil chooses between
 * a suggestion's primary and secondary code. Screen opening and row reading are shared with
 * AllergiesTest.
 */
package com.ralrador.android.patient.allergies;

import static com.ralrador.android.patient.allergies.AllergiesTest.dialogText;
import static com.ralrador.android.patient.allergies.AllergiesTest.openAddAllergy;
import static com.ralrador.android.patient.allergies.AllergiesTest.openSummary;
import static com.ralrador.android.patient.allergies.AllergiesTest.rows;
import static com.ralrador.android.patient.allergies.AllergiesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.patient.medications.DrugSearchFragmentActivty;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the allergy jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AllergyRulesTest extends AppDriver.StandInTest {

    /** The drug database is downloaded again only when the server's version differs from the device's (demo has its own). */
    @Test
    public void drugDatabaseFollowsTheServerVersion() throws Exception {
        // The first login stores the drug database at the stub's current version.
        AppDriver.logInFromStart("drsmith", "Welcome1");
        // Adds Zyrtec and changes multumVersion, so the next login sees a version that differs
        // from the device's copy.
        ObjectNode zyrtec = stub.data().withArray("drugs").addObject();
        zyrtec.put("brandSynonymId", 10199).put("brandName", "Zyrtec").put("genericSynonymId", 20199).put("genericName", "cetirizine");
        stub.data().put("multumVersion", "2014.07.1");
        AppDriver.logInFromStart("drsmith", "Welcome1");
        // Zyrtec can only be listed if the second login downloaded the database again.
        assertEquals("[Zyr, Zyrtec]", rows(drugSearch("Zyr"), R.id.drug_description));
        // Removes Zyrtec from the server but leaves the version alone, so a login that
        // re-downloaded would lose it.
        stub.data().withArray("drugs").remove(stub.data().withArray("drugs").size() - 1);
        AppDriver.logInFromStart("drsmith", "Welcome1");
        // Zyrtec is still found, which shows that the device kept its copy when the versions
        // matched.
        assertEquals("[Zyr, Zyrtec]", rows(drugSearch("Zyr"), R.id.drug_description));
        assertTrue(AppDriver.logInFromStart("demo", "any") instanceof LabInboxActivity);
    }

    /** A terminology failure only shows its toast: the login goes on to the inbox. */
    @Test
    public void terminologyFailureOnlyShowsAToast() throws Exception {
        // The terminology path is freed and then bound to a handler that answers 500 with an empty
        // body.
        stub.http().removeContext("/api/core/terminology/items");
        stub.http().createContext("/api/core/terminology/items", ex -> stub.send(ex, 500, "text/plain", new byte[0]));
        assertTrue(AppDriver.logInFromStart("drsmith", "Welcome1") instanceof LabInboxActivity);
        assertEquals("Failed to get terminology items", ShadowToast.getTextOfLatestToast());
    }

    /** Save needs an allergen and an event type, and text when the severity is "Other". */
    @Test
    public void saveIsEnabledOnlyWhenItsRulesHold() throws Exception {
        // Built with no intent and no login, so the form starts empty and Save starts disabled.
        AddAllergyActivity add = Robolectric.buildActivity(AddAllergyActivity.class).setup().get();
        EditAllergyFragment form = add.editAllergyFragment;
        View save = add.findViewById(R.id.submit_menu_option);
        EditText other = (EditText) add.findViewById(R.id.severity_other_container).findViewById(R.id.text_entry);
        assertFalse(save.isEnabled());
        // An event type alone is not enough; Save turns on only once an allergen is also chosen.
        form.eventTypeSelected(term("Allergy", "AL"));
        assertFalse(save.isEnabled());
        form.drugSelected(Allergy.initFromFreeText("Peanut"));
        assertTrue(save.isEnabled());
        // "Other" is given a null value, and choosing it shows the extra text field and disables
        // Save until that field has text.
        form.severitySelected(term("Other", null));
        assertTrue(other.isShown());
        assertFalse(save.isEnabled());
        other.setText("Hives only");
        assertTrue(save.isEnabled());
        // Clearing the text disables Save again, so empty text counts as missing.
        other.setText("");
        assertFalse(save.isEnabled());
        // Any other severity hides the field and re-enables Save, even though the field is still
        // empty.
        form.severitySelected(term("Mild", "MI"));
        assertFalse(other.isShown());
        assertTrue(save.isEnabled());
    }

    /** Characters outside printable ASCII stop the save with the message of the first field that has them. */
    @Test
    public void invalidCharactersShowTheirMessages() throws Exception {
        AddAllergyActivity add = Robolectric.buildActivity(AddAllergyActivity.class).setup().get();
        EditAllergyFragment form = add.editAllergyFragment;
        EditText notes = (EditText) add.findViewById(R.id.notes_container).findViewById(R.id.text_entry);
        // All three fields get a bad character at once: é in the allergen, ö in the reaction, and
        // a tab in the notes. Each is fixed in turn to show that only the first failing field is
        // reported, in the order allergen, reaction, notes. The messages are compared exactly, and
        // only the allergen message has no final period.
        form.eventTypeSelected(term("Allergy", "AL"));
        form.drugSelected(Allergy.initFromFreeText("Crème"));
        form.reactionSelected(freeText("Rötung"));
        notes.setText("Seen\tlast year");
        assertEquals("Invalid character(s) entered for allergy", saveMessage(add));
        form.drugSelected(Allergy.initFromFreeText("Cream"));
        assertEquals("Invalid character(s) entered for reaction.", saveMessage(add));
        form.reactionSelected(freeText("Redness"));
        assertEquals("Invalid character(s) entered for allergy notes.", saveMessage(add));
    }

    /** The server's refusals: an allergy already listed shows the duplicate dialog and cancels the add; a failure shows "Save Error". */
    @Test
    public void serverRefusalsAreShown() throws Exception {
        AppDriver.logInFromStart("drsmith", "Welcome1");
        // This screen has no patient intent, and the logged-in save is refused, which gives the
        // "Save Error" dialog.
        AddAllergyActivity orphan = Robolectric.buildActivity(AddAllergyActivity.class).setup().get();
        orphan.editAllergyFragment.eventTypeSelected(term("Allergy", "AL"));
        orphan.editAllergyFragment.drugSelected(Allergy.initFromFreeText("Peanut"));
        View save = orphan.findViewById(R.id.submit_menu_option);
        save.performClick();
        // The test waits until Save is enabled again before it reads the dialog.
        AppDriver.waitFor(save::isEnabled);
        assertTrue(dialogText(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Save Error"));

        // PAT1003 already holds one allergy, "Sulfonamides" with classification 1, which the list
        // shows as "Sulfonamides (Category)".
        Activity summary = openSummary("PAT1003");
        AddAllergyActivity add = (AddAllergyActivity) openAddAllergy(summary);
        // A coded drug-category allergen that matches the one already held, so the server reports
        // a duplicate.
        AllergyDTO sulfonamides = new AllergyDTO();
        sulfonamides.setDescription("Sulfonamides");
        sulfonamides.setAllergyClassification(1);
        sulfonamides.setFreeText(false);
        sulfonamides.setMultumAlrCategoryId(302L);
        add.editAllergyFragment.drugSelected(sulfonamides);
        add.editAllergyFragment.eventTypeSelected(term("Allergy", "AL"));
        add.findViewById(R.id.submit_menu_option).performClick();
        AppDriver.waitFor(() -> dialogText(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Duplicate Allergy"));
        // After OK on the duplicate dialog, the add screen must end with RESULT_CANCELED and
        // neither the list nor the stub's record may change.
        AppDriver.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        AppDriver.idle(10);
        AppDriver.returnResult(summary, add);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
        assertEquals("[Sulfonamides (Category)]", AllergiesTest.rowsOf(AllergiesTest.allergyList(summary), R.id.allergy_description));
        assertEquals("Sulfonamides 1, ", AllergiesTest.recorded(stub, "PAT1003"));
    }

    /**
     * A non-empty secondary code wins for both description and code. An empty one falls back to
     * the primary, so "995.0" gives "Other anaphylactic reaction 995.0" and "" gives "Anaphylaxis
     * 39579001". Only the last case, with an empty primary code and a null secondary code, counts
     * as free text.
     */
    @Test
    public void terminologyUtilPrefersTheSecondaryCode() {
        TerminologyServiceSuggestionDTO both = suggestion("39579001", "Anaphylaxis", "995.0", "Other anaphylactic reaction");
        assertEquals("Other anaphylactic reaction 995.0", TerminologyUtil.getDescription(both) + " " + TerminologyUtil.getCode(both));
        TerminologyServiceSuggestionDTO primaryOnly = suggestion("39579001", "Anaphylaxis", "", "Other anaphylactic reaction");
        assertEquals("Anaphylaxis 39579001", TerminologyUtil.getDescription(primaryOnly) + " " + TerminologyUtil.getCode(primaryOnly));
        assertFalse(TerminologyUtil.isFreeText(both) || TerminologyUtil.isFreeText(primaryOnly)
                || TerminologyUtil.isFreeText(suggestion(null, null, "995.0", "x")));
        assertTrue(TerminologyUtil.isFreeText(suggestion("", "Itchy", null, "Itchy")));
    }

    /**
     * Opens the drug search screen directly and returns once results are listed after its
     * free-text row.
     */
    private static Activity drugSearch(String text) throws Exception {
        Activity drugs = Robolectric.buildActivity(DrugSearchFragmentActivty.class).setup().get();
        type(drugs, text);
        return drugs;
    }

    /** Presses Save and returns the message of the dialog it shows. */
    private static String saveMessage(Activity add) {
        // Dismissing the dialog keeps it off screen for the next save, and its texts are still
        // read from the same object.
        add.findViewById(R.id.submit_menu_option).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.dismiss();
        return dialogText(dialog);
    }

    /**
     * Pairs a display name with a code; the tests pass null as the code for "Other".
     */
    private static TerminologyCategoryItemDTO term(String name, String value) {
        TerminologyCategoryItemDTO item = new TerminologyCategoryItemDTO();
        item.setTerminologyName(name);
        item.setTerminologyValue(value);
        return item;
    }

    /**
     * Gives a suggestion with no codes and the text as both descriptions, so with the empty
     * secondary code TerminologyUtil falls back to the primary description, which is the text
     * itself.
     */
    private static TerminologyServiceSuggestionDTO freeText(String text) {
        return suggestion("", text, "", text);
    }

    /**
     * Arguments run in order: primary code, primary description, secondary code, secondary
     * description.
     */
    private static TerminologyServiceSuggestionDTO suggestion(String primaryCode, String primaryDesc, String secondaryCode,
            String secondaryDesc) {
        TerminologyServiceSuggestionDTO item = new TerminologyServiceSuggestionDTO();
        item.setPrimaryCode(primaryCode);
        item.setPrimaryDesc(primaryDesc);
        item.setSecondaryCode(secondaryCode);
        item.setSecondaryDesc(secondaryDesc);
        return item;
    }
}
