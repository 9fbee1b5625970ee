package com.ralrador.android.labs.labordering;

import static com.ralrador.android.AppDriver.dialogText;
import static com.ralrador.android.AppDriver.press;
import static com.ralrador.android.AppDriver.shownAlert;
import static com.ralrador.android.AppDriver.shownRow;
import static com.ralrador.android.AppDriver.tap;
import static com.ralrador.android.labs.labordering.LabOrderDriver.delegate;
import static com.ralrador.android.labs.labordering.LabOrderDriver.grid;
import static com.ralrador.android.labs.labordering.LabOrderDriver.search;
import static com.ralrador.android.labs.labordering.LabOrderDriver.tapAndWait;
import static com.ralrador.android.labs.labordering.LabOrderDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralrador.android.AppDriver;
import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.dao.HoldOrderTask;
import com.ralrador.android.labs.labordering.dtos.ClientDTO;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.labs.labordering.dtos.LORSessionDTO;
import com.ralrador.android.labs.labordering.dtos.LabDTO;
import com.ralrador.android.labs.labordering.review.ReviewOrderActivity;
import com.ralrador.android.patient.Patient;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

/** The rules that lab ordering rests on. */
@RunWith(RobolectricTestRunner.class)
public class LabOrderRulesTest extends AppDriver.StandInTest {

    /**
     * Every field is set exactly as given, so a test can pass null or empty address parts to
     * formatLabAddress.
     */
    private static LabDTO lab(String ps, String description, String address1, String address2, String city, String state, String zip) {
        LabDTO lab = new LabDTO();
        lab.setPs(ps);
        lab.setDescription(description);
        lab.setAddress1(address1);
        lab.setAddress2(address2);
        lab.setCity(city);
        lab.setState(state);
        lab.setZip(zip);
        return lab;
    }

    /**
     * Builds one item per code, in order. An empty code gets the description "as written" and any
     * other code gets "code " plus the code, e.g. items("E11.9", "") gives E11.9 with "code E11.9"
     * and an empty code with "as written".
     */
    private static ArrayList<GridItemDTO> items(String... codes) {
        ArrayList<GridItemDTO> items = new ArrayList<GridItemDTO>();
        for (String code : codes) {
            GridItemDTO item = new GridItemDTO();
            item.setCode(code);
            item.setDescription(code.isEmpty() ? "as written" : "code " + code);
            items.add(item);
        }
        return items;
    }

    /** A session at lab A1 with client 5, ordering allowed and the patient's demographics complete. */
    private static LORSessionDTO session() {
        // Lab A1 and client 5 each have a matching entry in the lab and client lists, so LorUtil
        // can find their descriptions.
        LORSessionDTO session = new LORSessionDTO();
        session.setLab("A1");
        session.setLabList(new ArrayList<LabDTO>(Arrays.asList(lab("A1", "Main Lab", "1 Main St", "Unit 2", "Reno", "NV", "89501"))));
        ClientDTO client = new ClientDTO();
        client.setNumber("5");
        client.setDisplayName("5 - North Clinic");
        session.setClient("5");
        session.setClientList(new ArrayList<ClientDTO>(Arrays.asList(client)));
        session.setAllowOrdering(true);
        session.setMinimumDemographicsProvided(true);
        // The delegate's session is set to null and then to the new one on each call, so every
        // loop case starts from a fresh session. The returned object is kept by the caller, and
        // later setters on it reach what LorUtil reads, as the switch to client 6 shows.
        delegate().setLorSession(null);
        delegate().setLorSession(session);
        return session;
    }

    @Test
    public void lorUtilFormatsTheSessionsLabClientAndCodes() {
        LorUtil util = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(LorUtil.class);
        // With no session installed yet, both the lab and the client description read
        // "Unavailable".
        assertEquals("Unavailable Unavailable", util.getCurrentLabDescriptionFormatted() + " " + util.getFormattedClientDescription());

        LORSessionDTO session = session();
        // The lab text is ps and description joined by " - ", e.g. "A1 - Main Lab". The client
        // text is the display name of the client whose number matches the session's client.
        assertEquals("A1 - Main Lab|5 - North Clinic", util.getCurrentLabDescriptionFormatted() + "|" + util.getFormattedClientDescription());
        session.setClient("6");
        // A client number with no entry in the client list formats as an empty string, not as
        // "Unavailable".
        assertEquals("", util.getFormattedClientDescription());

        // Null and empty parts are skipped. Street parts are joined by a space, and a comma and
        // space come before city or state only when something precedes them. Zip follows after a
        // single space, so "Reno 89501" and "Unit 2, NV" carry no stray separators.
        assertEquals("1 Main St Unit 2, Reno, NV 89501", util.formatLabAddress(lab("A1", "", "1 Main St", "Unit 2", "Reno", "NV", "89501")));
        assertEquals("Reno 89501", util.formatLabAddress(lab("A1", "", null, "", "Reno", null, "89501")));
        assertEquals("Unit 2, NV", util.formatLabAddress(lab("A1", "", "", "Unit 2", null, "NV", null)));
        assertEquals("NV 89501", util.formatLabAddress(lab("A1", "", null, null, null, "NV", "89501")));
        // With every address part null, the result is an empty string.
        assertEquals("", util.formatLabAddress(lab("A1", "", null, null, null, null, null)));

        // parseOutCodes returns the items' codes in their order and keeps an empty code as an
        // empty string.
        assertEquals(Arrays.asList("E11.9", "", "5463"), util.parseOutCodes(items("E11.9", "", "5463")));
    }

    /** Adds a free-text item through search. */
    private static void addFreeText(LabOrderActivity order, String text) throws Exception {
        // Row 0 of the search results is the Free Text row for the typed text, so tapping it adds
        // that text as an item.
        tap(search(order, text), 0);
    }

    @Test
    public void atMostTenDiagnosesAndFifteenTests() throws Exception {
        // The demo login and patient supply the grid rows that this test picks.
        LabOrderActivity order = LabOrderDriver.open("demo", "any", "demo-patient");
        View searchButton = order.findViewById(R.id.search_indicator);

        ListView diagnoses = grid(order, R.id.diagnosis_fragment, 0);
        // Four grid diagnoses plus six free-text ones make ten, which is the diagnosis limit.
        for (int i = 0; i < 4; i++) {
            tap(diagnoses, i);
        }
        for (int i = 0; i < 6; i++) {
            // Search stays available while the order is below the limit and hides once the tenth
            // diagnosis is added.
            assertEquals(View.VISIBLE, searchButton.getVisibility());
            addFreeText(order, "note " + i);
        }
        assertEquals(View.INVISIBLE, searchButton.getVisibility());
        // A fifth grid diagnosis, the eleventh overall, raises the limit notice and leaves its row
        // unticked after OK.
        tap(diagnoses, 4);
        assertEquals("Maximum Dx Codes\nThis order already contains the maximum number of allowable diagnosis codes.\nOK\n",
                dialogText(shownAlert()));
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.INVISIBLE, shownRow(diagnoses, 4).findViewById(R.id.checked_indicator).getVisibility());
        // taking one off is always allowed
        tap(diagnoses, 0);
        assertEquals(View.INVISIBLE, shownRow(diagnoses, 0).findViewById(R.id.checked_indicator).getVisibility());
        assertEquals(View.VISIBLE, searchButton.getVisibility());

        touch(order.findViewById(R.id.test_indicator));
        ListView tests = grid(order, R.id.test_fragment, 0);
        // Five grid tests plus ten free-text tests make fifteen, the test limit. tapAndWait waits
        // for the task that a test pick starts before the next pick is made.
        for (int i = 0; i < 5; i++) {
            tapAndWait(tests, i);
        }
        for (int i = 0; i < 10; i++) {
            addFreeText(order, "test note " + i);
        }
        assertEquals(View.INVISIBLE, searchButton.getVisibility());
        // A sixteenth test, taken from the second test page, is refused with the test-limit
        // notice.
        tap(grid(order, R.id.test_fragment, 1), 0);
        assertEquals("Maximum Test Codes\nThis order already contains the maximum number of allowable test codes.\nOK\n",
                dialogText(shownAlert()));
    }

    @Test
    public void holdAndScheduleNeedACompleteCheckedOrder() {
        // case: diagnoses, tests, session change → hold and schedule allowed, task allowed
        Object[][] cases = {
                {items("E11.9"), items("5463"), null, true, true},
                {items(), items("5463"), null, false, true},
                {items("E11.9"), items(), null, false, false},
                {items("E11.9"), items("5463"), "abn", false, true},
                {items("E11.9"), items("5463"), "aoe", false, true},
                {items("E11.9"), items("5463"), "demographics", false, true},
                {items("E11.9"), items("5463"), "notAllowed", false, true},
                {items("E11.9", ""), items("5463"), null, false, true},
                {items("E11.9"), items("", "5463"), null, false, true},
        };
        // Hold and schedule are enabled only with at least one diagnosis and one test, no empty
        // code, no ABN or order-question requirement, complete demographics and ordering allowed.
        // Task is enabled in every case that has a test, e.g. the row with no tests disables all
        // three buttons.
        for (Object[] c : cases) {
            LORSessionDTO session = session();
            // Only the change named in the case is applied. Every other case keeps ABN off,
            // demographics complete and ordering allowed.
            session.setAbnRequired("abn".equals(c[2]));
            if ("aoe".equals(c[2])) {
                // Marks 5463, the one test code in these cases, as needing order questions.
                session.addAoeTemplateRequiredTestCodes("5463");
            }
            session.setMinimumDemographicsProvided(!"demographics".equals(c[2]));
            session.setAllowOrdering(!"notAllowed".equals(c[2]));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewOrderActivity.class);
            // The review screen is built straight from an intent, with the two item lists as
            // extras under the grid-type keys.
            intent.putExtra(LabOrderActivity.GRID_TYPE_DIAGNOSIS, (ArrayList<?>) c[0]);
            intent.putExtra(LabOrderActivity.GRID_TYPE_TESTS, (ArrayList<?>) c[1]);
            ReviewOrderActivity review = Robolectric.buildActivity(ReviewOrderActivity.class, intent).setup().get();
            // which labels each assertion with its case, so a failure names the row that broke.
            String which = c[0] + " " + c[1] + " " + c[2];
            assertEquals(which, c[3], review.findViewById(R.id.hold_order).isEnabled());
            assertEquals(which, c[3], review.findViewById(R.id.schedule_order).isEnabled());
            assertEquals(which, c[4], review.findViewById(R.id.task_order).isEnabled());
        }
    }

    @Test
    public void holdOrderTaskHoldsOrFinalizesAndPassesOnTheServicesAnswer() throws Exception {
        // A live order is opened first only so that a real review screen and a loaded patient
        // exist for the tasks below.
        LabOrderActivity order = LabOrderDriver.open("drsmith", "Welcome1", "PAT1001");
        tap(grid(order, R.id.diagnosis_fragment, 0), 0);
        touch(order.findViewById(R.id.test_indicator));
        tapAndWait(grid(order, R.id.test_fragment, 0), 0);
        order.findViewById(R.id.submit_menu_option).performClick();
        final ReviewOrderActivity review = (ReviewOrderActivity) AppDriver.follow(order);
        // The injected Patient supplies the patient fields that the stored order is checked
        // against.
        final Patient patient = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(Patient.class);

        // With two arguments, client display text and lab ps, the task sends a hold. The client
        // sent is the number 10001, taken from "10001 - Main Street Clinic", with action HOLD, no
        // service date and specimenNotCollected false.
        LabOrderDriver.andWait(() -> new HoldOrderTask(review, delegate(), null, null, items("E11.9"), items("5463"), patient)
                .execute("10001 - Main Street Clinic", "LKS"));
        JsonNode held = stub.data().path("labOrdering").path("orders").get(0);
        assertEquals("HOLD null false 10001 LKS", held.path("action").asText() + " " + held.path("serviceDate").asText()
                + " " + held.path("specimenNotCollected").asText() + " " + held.path("client").asText() + " " + held.path("ps").asText());
        // The stored order's patient block carries PID, MRN, SSN, names, birth date and gender
        // from the loaded patient.
        assertEquals("RFP-10231 RFP-10231 123-45-6789 Margaret Holloway 03/14/1958 F", held.path("patient").path("PID").asText()
                + " " + held.path("patient").path("MRN").asText() + " " + held.path("patient").path("SSN").asText()
                + " " + held.path("patient").path("FirstName").asText() + " " + held.path("patient").path("LastName").asText()
                + " " + held.path("patient").path("DOB").asText() + " " + held.path("patient").path("Gender").asText());
        // A successful answer finishes the review screen.
        assertTrue(review.isFinishing());

        // A third argument, the service date, turns the request into FINALIZE with that date and
        // specimenNotCollected true.
        LabOrderDriver.andWait(() -> new HoldOrderTask(review, delegate(), null, null, items("E11.9"), items("5463"), patient)
                .execute("10001 - Main Street Clinic", "LKS", "02/01/2027"));
        JsonNode scheduled = stub.data().path("labOrdering").path("orders").get(1);
        assertEquals("FINALIZE 02/01/2027 true", scheduled.path("action").asText() + " " + scheduled.path("serviceDate").asText()
                + " " + scheduled.path("specimenNotCollected").asText());

        // the service refuses: its message; no answer: the support line
        LabOrderDriver.andWait(() -> new HoldOrderTask(review, delegate(), null, null, items("E11.9"), items("5463", "0000"), patient)
                .execute("10001 - Main Street Clinic", "LKS"));
        assertEquals("Unable to File Order\nUnknown test code 0000.\nOK\n", dialogText(shownAlert()));
        assertEquals(2, stub.data().path("labOrdering").path("orders").size());
        stub.stop();
        stub = null;
        LabOrderDriver.andWait(() -> new HoldOrderTask(review, delegate(), null, null, items("E11.9"), items("5463"), patient)
                .execute("10001 - Main Street Clinic", "LKS"));
        assertEquals("Unable to File Order\nPlease contact customer support.\nOK\n", dialogText(shownAlert()));
    }
}
