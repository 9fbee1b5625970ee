/*
 * Checks the text MedicationUtil builds for medication rows, with no Android runtime. med gives
 * each medication a start date of today and a clinically relevant date of yesterday, so each
 * expected string shows which of the two dates a case uses. Expected dates come from day, so the
 * results do not depend on the date the tests run.
 */
package com.ralrador.android.patient;

import static org.junit.Assert.assertEquals;

import com.ralrador.android.patient.medications.MedicationUtil;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.junit.Test;

public class MedicationUtilTest {

    private final MedicationUtil util = new MedicationUtil();

    private static Date daysAgo(int days) {
        // Noon on the local day keeps the instant hours away from either midnight when it is
        // turned back into a day.
        return Date.from(LocalDate.now().minusDays(days).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    private static MedicationDTO med(String name, boolean administered, boolean vaccine, boolean reported) {
        MedicationDTO med = new MedicationDTO();
        med.setMedicationName(name);
        med.setAdministeredMed(administered);
        med.setVaccineInd(vaccine);
        med.setReportedMed(reported);
        // The two dates differ by a day, so each expected text shows which one was read.
        med.setStartedOrAdministrationDate(daysAgo(0));
        med.setClinicallyRelevantDate(daysAgo(1));
        return med;
    }

    @Test
    public void namesPlaceholdersAsActiveMeds() {
        assertEquals("Lisinopril", util.getMedicationDescription(med("Lisinopril", false, false, false)));
        // Placeholder names get wording added around them; a real name comes back unchanged.
        assertEquals("No known Active Meds", util.getMedicationDescription(med("No known", false, false, false)));
        assertEquals("Active Meds Not yet reviewed", util.getMedicationDescription(med("Not yet reviewed", false, false, false)));
    }

    @Test
    public void issuedTextFollowsHowTheMedWasGiven() {
        assertEquals("Prescribed " + day(0) + " (Today)", util.getDateIssuedText(med("A", false, false, false)));
        // A reported medication uses the clinically relevant date, one day back, with the singular
        // "day".
        assertEquals("Reported " + day(1) + " (1 day ago)", util.getDateIssuedText(med("A", false, false, true)));
        // The administered flag takes precedence over reported.
        assertEquals("Administered " + day(0) + " (Today)", util.getDateIssuedText(med("A", true, false, true)));
        // The vaccine flag alone also gives "Administered" with the start date.
        assertEquals("Administered " + day(0) + " (Today)", util.getDateIssuedText(med("A", false, true, false)));
        MedicationDTO old = med("A", false, false, false);
        old.setStartedOrAdministrationDate(daysAgo(800));
        // Large ages stay in days: 800 gives "800 days ago", not years.
        assertEquals("Prescribed " + day(800) + " (800 days ago)", util.getDateIssuedText(old));
    }

    @Test
    public void sigCarriesTheRefills() {
        MedicationDTO med = med("A", false, false, false);
        med.setFormattedSignatura("1 tablet daily");
        med.setRefill(2L);
        assertEquals("1 tablet daily; 2 refill(s)", util.getSigAndRefillsDesc(med));
        // With no sig, the text is only the refill count, with no leading separator, and zero
        // refills still print.
        med.setFormattedSignatura(null);
        med.setRefill(0L);
        assertEquals("0 refill(s)", util.getSigAndRefillsDesc(med));
    }
}
