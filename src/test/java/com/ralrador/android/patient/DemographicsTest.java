/*
 * Opens a stored patient's demographics from the summary's navigation spinner, checks view mode,
 * then edits the city and saves. The tests read the result from the backend's stored JSON and from
 * the reopened screen. The second test expires the user's sessions before saving, so the save
 * first passes through the password screen and only finishes once that screen's result is handed
 * back.
 */
package com.ralrador.android.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.authentication.EnterPasswordActivity;
import com.ralrador.android.patient.manage.ViewDemographicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemographicsTest extends AppDriver.StandInTest {

    private static ViewDemographicsActivity openDemographics(PatientSummaryActivity summary) throws Exception {
        // Spinner position 7 is the Demographics entry when all summary pages are present.
        PatientScreens.navigate(summary, 7);
        return AppDriver.open(AppDriver.started(summary, ViewDemographicsActivity.class));
    }

    /**
     * Switches to edit mode before typing, because the city EditText is part of the edit layout.
     */
    private static void editCity(ViewDemographicsActivity demographics, String city) {
        AppDriver.pickMenu(demographics, "Edit");
        AppDriver.idle(100);
        ((EditText) demographics.findViewById(R.id.city_container).findViewById(R.id.text_entry)).setText(city);
    }

    @Test
    public void viewThenEditAndSaveReloadsTheSummary() throws Exception {
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1002");
        ViewDemographicsActivity demographics = openDemographics(summary);
        assertEquals("908 Lincoln Avenue", ((TextView) demographics.findViewById(R.id.address1_text)).getText().toString());
        assertEquals("Springfield", ((TextView) demographics.findViewById(R.id.city_text)).getText().toString());
        assertEquals("IL", ((TextView) demographics.findViewById(R.id.state_text)).getText().toString());
        assertEquals("62704", ((TextView) demographics.findViewById(R.id.zip_text)).getText().toString());
        assertEquals("2175550311", ((TextView) demographics.findViewById(R.id.homePhone_text)).getText().toString());
        assertEquals("RFP-10467", ((TextView) demographics.findViewById(R.id.pid_text)).getText().toString());
        // Sections with no stored value are hidden, not shown empty.
        assertEquals(View.GONE, demographics.findViewById(R.id.address2).getVisibility());
        assertEquals(View.GONE, demographics.findViewById(R.id.workPhone).getVisibility());
        assertEquals(View.GONE, demographics.findViewById(R.id.email).getVisibility());
        assertEquals(View.GONE, demographics.findViewById(R.id.no_contact_information).getVisibility());

        AppDriver.pickMenu(demographics, "Edit");
        AppDriver.idle(100);
        View city = demographics.findViewById(R.id.city_container);
        // Edit mode starts with the stored values filled in, so saving changes only what was
        // typed.
        assertEquals("Springfield", ((EditText) city.findViewById(R.id.text_entry)).getText().toString());
        assertEquals("Male", ((TextView) demographics.findViewById(R.id.sex_container).findViewById(R.id.select_entry))
                .getText().toString());
        assertEquals("09/02/1971", ((TextView) demographics.findViewById(R.id.dob_container).findViewById(R.id.select_entry))
                .getText().toString());
        ((EditText) city.findViewById(R.id.text_entry)).setText("Chatham");
        AppDriver.pickMenu(demographics, "Save");
        // demographics is reassigned further down, so the lambda needs this effectively final
        // copy.
        final Activity shown = demographics;
        AppDriver.waitFor(() -> shown.isFinishing());
        assertEquals("Chatham", AppDriver.storedPatient(stub, "PAT1002").path("primaryCityName").asText());
        // The last name stays as stored, so the save keeps fields that were not edited.
        assertEquals("Chen", AppDriver.storedPatient(stub, "PAT1002").path("lastName").asText());

        // Handing the result back makes the summary reload, and the reopened screen then shows the
        // new city.
        AppDriver.returnResult(summary, demographics);
        PatientScreens.waitLoaded();
        demographics = openDemographics(summary);
        assertEquals("Chatham", ((TextView) demographics.findViewById(R.id.city_text)).getText().toString());
    }

    @Test
    public void saveAfterTheSessionExpiredAsksThePasswordThenSaves() throws Exception {
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1002");
        ViewDemographicsActivity demographics = openDemographics(summary);
        editCity(demographics, "Rochester");
        // Expires the user's sessions after editing but before saving, so the save itself meets
        // the expired session.
        stub.expireSessions("drsmith");
        AppDriver.pickMenu(demographics, "Save");
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] asked = new Intent[1];
        AppDriver.waitFor(() -> (asked[0] = AppDriver.started(demographics, EnterPasswordActivity.class)) != null);
        Activity enter = AppDriver.open(asked[0]);
        ((EditText) enter.findViewById(R.id.password)).setText("Welcome1");
        ((EnterPasswordActivity) enter).authenticate(null);
        AppDriver.waitFor(enter::isFinishing);
        // Returning the password result lets the pending save go on and finish the screen.
        AppDriver.returnResult(demographics, enter);
        AppDriver.waitFor(demographics::isFinishing);
        assertEquals(10001, shadowOf(demographics).getResultCode());
        assertEquals("Rochester", AppDriver.storedPatient(stub, "PAT1002").path("primaryCityName").asText());
    }
}
