/*
 * Formats dates into display strings with SimpleDateFormat patterns, either setting the time zone
 * explicitly (GMT or the device default) or keeping the formatter's default. Every method makes a
 * fresh formatter per call. Null input yields null, except in the age and birth-date helpers,
 * which return fixed text.
 */
package com.ralrador.android.utilities;

import com.ralrador.care360.web.common.api.core.patient.shared.AgeDTO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
	public static final String DATE_FORMAT_MMddyyyy = "MM/dd/yyyy";
	public static final String DATE_FORMAT_MMddyy = "MM/dd/yy";
	public static final String DATE_TIME_FORMAT = "MM/dd/yy, hh:mm a";
	public static final String DATE_FORMAT_MMyyyy = "MM/yyyy";
	public static final String DATE_FORMAT_yyyy = "yyyy";
	public static final String TIME_FORMAT = "HH:mm:ss";
	
	public static String formatDate(Date date, String format) {
		if (date == null) return null;
		// A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. It
		// uses the default zone, so the output matches formatDateInDeviceTimezone.
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(date);
	}
	
	public static String formatDateInGMT(Date date, String format) {
		if (date == null) return null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		return dateFormat.format(date);
	}
	
	public static String formatDateInDeviceTimezone(Date date, String format) {
		if (date == null) return null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		dateFormat.setTimeZone(TimeZone.getDefault());
		return dateFormat.format(date);
	}
	
	public static String formatDateInDeviceTimezone(Calendar calendar, String format) {
		// The result comes from calendar.getTime(), so the calendar's own zone is ignored and the
		// device default is used instead.
		String ret = null;
		if (calendar != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(format); 
			dateFormat.setTimeZone(TimeZone.getDefault());
			ret = dateFormat.format(calendar.getTime());
		} 
		
		return ret;
	}
	
	/**
	 * Format the date and time in GMT.  For example: 09/13/13, 01:28 PM
	 */
	public static String formatDateTimeInGmt(Date date) {
		return formatDateTime(date, TimeZone.getTimeZone("GMT"));
	}
	
	/**
	 * Format the date and time in to the device timezone.  For example: 09/13/13, 01:28 PM
	 */
	public static String formatDateTimeInDeviceTimezone(Date date) {
		return formatDateTime(date, TimeZone.getDefault());
	}
	
	/**
	 * Format the date and time.  For example: 09/13/13, 01:28 PM
	 * @return String representation of the date and time
	 */
	public static String formatDateTime(Date date, TimeZone tz) {
		if (date == null) return null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
		dateFormat.setTimeZone(tz);
		return dateFormat.format(date);
	}
	
	public static String getAgeDisplay(AgeDTO age) {
		if(age == null) {
			return "";
		} else {
			// Years win when positive; otherwise months are shown. For example, 3 years gives
			// "3y", 0 years 7 months gives "7m", and 0 years 0 months gives "0m".
			return age.getYears() > 0 ? age.getYears() + "y" : age.getMonths() + "m"; 
		}		
	}
	
	public static String getDateOfBirth(Date date) {
		if(date != null) {
			// Formatting in GMT means a date stored as GMT midnight keeps its calendar day on
			// devices west of GMT.
			return formatDateInGMT(date, DATE_FORMAT_MMddyy);
		}
		
		return "No Date of Birth";
	}
}
