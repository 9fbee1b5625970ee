package com.ralrador.android.patient.medications;

import com.google.inject.Singleton;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@Singleton
public class MedicationUtil {
	private final String ACTIVE_MEDS = "Active Meds";
	private final String NO_KNOWN = "No known";
	private final String NOT_YET_REVIEWED = "Not yet reviewed";
	
	/**
	 * Creates a single line of text with the medication's name, labelled as active meds for the "No known" and "Not yet reviewed" entries
	 * @param medication
	 */
	public String getMedicationDescription(MedicationDTO medication) {
		return isNoKnown(medication) ? medication.getMedicationName() + " " + ACTIVE_MEDS 
				: isNotReviewed(medication) ? ACTIVE_MEDS + " " + medication.getMedicationName() 
				: medication.getMedicationName();
	}
	
	public boolean isNotReviewed(MedicationDTO medication) {
		return medication.getMedicationName().trim().equalsIgnoreCase(NOT_YET_REVIEWED);
 	}
	
	public boolean isNoKnown(MedicationDTO medication) {
		return medication.getMedicationName().trim().equalsIgnoreCase(NO_KNOWN);
	}
	
	/**
	 * Creates a single line of text with a label for date issued followed by the date in MM/dd/yyyy format
	 * @param medication
	 */
	public String getDateIssuedText(MedicationDTO medication) {
		String date = "";
		if(!medication.isAdministeredMed() && !medication.isVaccineInd()) {
			if(medication.isReportedMed()) {
				date = 
				"Reported " +
				DateUtil.formatDateInDeviceTimezone(medication.getClinicallyRelevantDate(), "MM/dd/yyyy") + " (" + getDaysAgoText(medication.getClinicallyRelevantDate()) + ")";
			} else {
				date = 
				"Prescribed " + 
				DateUtil.formatDateInDeviceTimezone(medication.getStartedOrAdministrationDate(), "MM/dd/yyyy") + " (" + getDaysAgoText(medication.getStartedOrAdministrationDate()) + ")";
			}
		} else {
			date =
			"Administered " +
			DateUtil.formatDateInDeviceTimezone(medication.getStartedOrAdministrationDate(), "MM/dd/yyyy") + " (" + getDaysAgoText(medication.getStartedOrAdministrationDate()) + ")";
		}
		return date;
	}
	
	/**
	 * Creates a single line of text with the medication's strength description
	 * @param medication
	 */
	public String getStrengthDesc(MedicationDTO medication) {
		return medication.getProductAndFormDescription();
	}
	
	/**
	 * Creates a single line of text with the medication's signatura and refills displayed. Example: 1 tab at bedtime; 0 refill(s)
	 * @param medication
	 */
	public String getSigAndRefillsDesc(MedicationDTO medication) {
		StringBuffer sigText = new StringBuffer();
		
		if(StringUtil.isNotEmpty(medication.getFormattedSignatura())){
			sigText
			.append(medication.getFormattedSignatura())
			.append("; ");
		}
		
		if(medication.getRefill() != null) {
			sigText
			.append(medication.getRefill())
			.append(" refill(s)");
		}
			
		return sigText.toString();
	}
	
	/**
	 * Creates a text representation of how many days ago the date was.
	 * Formatted as:  (x day/days ago / Today)
	 * @param date
	 */    
	public String getDaysAgoText(Date date) {
		Integer daysAgo = getDaysAgo(date, TimeZone.getDefault());
		return 
		daysAgo == null
		? "" 
		: daysAgo == 0
		? "Today" : getDaysAgo(date, TimeZone.getDefault()) == 1 
		? getDaysAgo(date, TimeZone.getDefault()).toString() + " day ago" : getDaysAgo(date, TimeZone.getDefault()).toString() + " days ago";
	} 
	
	/**
    *  Compute number of days from now that date was. If date is later than now
    *  in the same year then days ago will be negative.
    *  @param date
    *  @param tz
    *  @return Number days ago, or null if date is null
    */        
   public static Integer getDaysAgo(Date date, TimeZone tz) {
		Integer daysAgo = null;
		if (date != null) {
			GregorianCalendar now = new GregorianCalendar();
			now.setTimeZone(tz);
			GregorianCalendar startCalendar = new GregorianCalendar();
			startCalendar.setTime(date);
			startCalendar.setTimeZone(tz);
			
			if (now.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR)) {
				daysAgo = now.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR);
			} else {
				daysAgo = startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR);
				startCalendar.roll(Calendar.YEAR, true);
				while (startCalendar.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
					daysAgo += 365;
					if (startCalendar.isLeapYear(startCalendar.get(Calendar.YEAR)))
						daysAgo += 1;
					startCalendar.roll(Calendar.YEAR, true);
				}
				daysAgo += now.get(Calendar.DAY_OF_YEAR);
			}
		}
		return daysAgo;
	}
}
