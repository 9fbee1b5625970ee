/*
 * Turns fields of a CdsPatientDTO into short display strings for age, gender, address, phone and
 * primary provider. Every method is static and reads only the patient it is given.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

public class CdsPatientUIUtil {

	public static String formatAge(CdsPatientDTO patient) {
		String ageStr = "";
		if (patient.getAge() != null) {
			// Only the largest nonzero unit is shown, e.g. 2 years 5 months gives "2y" and 0 years
			// 3 months gives "3m"; if all are zero the result is "".
			if (patient.getAge().getYears() > 0) {
				ageStr = patient.getAge().getYears() + "y";
			} else if (patient.getAge().getMonths() > 0) {
				ageStr = patient.getAge().getMonths() + "m";
			} else if (patient.getAge().getDays() > 0) {
				ageStr = patient.getAge().getDays() + "d";
			}
		}
		return ageStr;
	}

	public static String formatGender(CdsPatientDTO patient) {
		// Only exact "M" and "F" are mapped; lower case or any other code gives "".
		return "M".equals(patient.getGender()) ? "Male" : ("F".equals(patient.getGender()) ? "Female" : ""); 
	}

	public static String formatAddress(CdsPatientDTO patient) {
		// Null parts are appended as empty text. The ", " is added only when the two address lines
		// hold more than the joining space, e.g. two empty lines give length 1 and no comma.
		StringBuilder addr = new StringBuilder(256);
		addr.append(emptyIfNull(patient.getPrimaryAddress1())).append(" ").append(emptyIfNull(patient.getPrimaryAddress2()));
		if (addr.length() > 2) {
			addr.append(", ");
		}
		addr.append(emptyIfNull(patient.getPrimaryCityName())).append(", ");
		addr.append(emptyIfNull(patient.getPrimaryState())).append(" ");
		addr.append(emptyIfNull(patient.getPrimaryZipCode())).append(" ");
		
		return addr.toString().trim();
	}

	private static String emptyIfNull(Object value) {
		return value == null ? "" : value.toString();
	}

	public static String formatPhone(CdsPatientDTO patient) {
		String phoneStr = "";
		// Checks home, then cell, then work; the first non-null value wins, even if it is empty.
		if (patient.getHomePhoneNumber() != null) {
			phoneStr = patient.getHomePhoneNumber();
		} else if (patient.getCellPhoneNumber() != null) {
			phoneStr = patient.getCellPhoneNumber();
		} else if (patient.getWorkPhoneNumber() != null) {
			phoneStr = patient.getWorkPhoneNumber();
		}
		// Only a value of exactly ten characters is split 3-3-4, e.g. 5551234567 gives
		// 555-123-4567; any other length is returned as it is.
		if (phoneStr.length() == 10) {
			phoneStr = phoneStr.substring(0, 3) + "-" + phoneStr.substring(3, 6) + "-"
					+ phoneStr.substring(6, 10);
		}
		return phoneStr;
	}

	public static String formatProvider(CdsPatientDTO patient) {
		CdsStaffUserDTO provider = patient.getPrimaryProvider();
		String providerStr = "";
		if (provider != null) {
			// The comma appears only with a non-empty last name, e.g. last name L and first name F
			// give "L, F", while an empty last name gives just "F".
			providerStr = provider.getLastName()
					+ ((provider.getLastName() != null && provider.getLastName().length() > 0) ? ", " : "")
					+ provider.getFirstName();
		}
		return providerStr;
	}
}
