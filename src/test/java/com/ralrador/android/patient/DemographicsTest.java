package com.ralrador.android.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.authentication.EnterPasswordActivity;
import com.ralrador.android.patient.manage.ViewDemographicsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DemographicsTest {

    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private JsonNode storedPatient(String uid) {
        for (JsonNode p : stub.data().path("patients")) {
            if (uid.equals(p.path("patientUid").asText())) {
                return p;
            }
        }
        return null;
    }

    private Intent request;

    private ViewDemographicsActivity openDemographics(PatientSummaryActivity summary) throws Exception {
        PatientScreens.navigationSpinner(summary).setSelection(7);
        AppDriver.idle(100);
        request = PatientScreens.started(summary, ViewDemographicsActivity.class);
        return PatientScreens.open(request);
    }

    /** Hands the finished screen's result to the one that started it for a result. */
    private static void returnResult(Activity to, Intent request, Activity finished) {
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static void editCity(ViewDemographicsActivity demographics, String city) {
        PatientScreens.pickMenu(demographics, "Edit");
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
        assertEquals(View.GONE, demographics.findViewById(R.id.address2).getVisibility());
        assertEquals(View.GONE, demographics.findViewById(R.id.workPhone).getVisibility());
        assertEquals(View.GONE, demographics.findViewById(R.id.email).getVisibility());
        assertEquals(View.GONE, demographics.findViewById(R.id.no_contact_information).getVisibility());

        PatientScreens.pickMenu(demographics, "Edit");
        AppDriver.idle(100);
        View city = demographics.findViewById(R.id.city_container);
        assertEquals("Springfield", ((EditText) city.findViewById(R.id.text_entry)).getText().toString());
        assertEquals("Male", ((TextView) demographics.findViewById(R.id.sex_container).findViewById(R.id.select_entry))
                .getText().toString());
        assertEquals("09/02/1971", ((TextView) demographics.findViewById(R.id.dob_container).findViewById(R.id.select_entry))
                .getText().toString());
        ((EditText) city.findViewById(R.id.text_entry)).setText("Chatham");
        PatientScreens.pickMenu(demographics, "Save");
        final Activity shown = demographics;
        AppDriver.waitFor(() -> shown.isFinishing());
        assertEquals("Chatham", storedPatient("PAT1002").path("primaryCityName").asText());
        assertEquals("Chen", storedPatient("PAT1002").path("lastName").asText());

        returnResult(summary, request, demographics);
        PatientScreens.waitLoaded();
        demographics = openDemographics(summary);
        assertEquals("Chatham", ((TextView) demographics.findViewById(R.id.city_text)).getText().toString());
    }

    @Test
    public void saveAfterTheSessionExpiredAsksThePasswordThenSaves() throws Exception {
        PatientSummaryActivity summary = PatientScreens.openSummary("drsmith", "Welcome1", "PAT1002");
        ViewDemographicsActivity demographics = openDemographics(summary);
        editCity(demographics, "Rochester");
        stub.expireSessions("drsmith");
        PatientScreens.pickMenu(demographics, "Save");
        Intent[] asked = new Intent[1];
        AppDriver.waitFor(() -> (asked[0] = PatientScreens.started(demographics, EnterPasswordActivity.class)) != null);
        Activity enter = PatientScreens.open(asked[0]);
        ((EditText) enter.findViewById(R.id.password)).setText("Welcome1");
        ((EnterPasswordActivity) enter).authenticate(null);
        AppDriver.waitFor(enter::isFinishing);
        returnResult(demographics, asked[0], enter);
        AppDriver.waitFor(demographics::isFinishing);
        assertEquals(10001, shadowOf(demographics).getResultCode());
        assertEquals("Rochester", storedPatient("PAT1002").path("primaryCityName").asText());
    }
}
