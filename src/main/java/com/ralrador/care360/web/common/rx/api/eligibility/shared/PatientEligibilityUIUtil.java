/*
 * Static helpers that identify an eligibility result by its response transaction uid and response
 * id.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class PatientEligibilityUIUtil {
	
	public static String getUniqueIdentifier(PatientEligibilityDTO peDTO) {
		return peDTO.getResponseTransactionUid() + "_" + peDTO.getResponseId();
	}
	
	/**
	 * Returns false if either argument is null; otherwise compares the joined keys.
	 */
	public static boolean equals(PatientEligibilityDTO o1, PatientEligibilityDTO o2) {
		if (o1 == null || o2 == null) {
			return false;
		}
		String id1 = getUniqueIdentifier(o1);
		String id2 = getUniqueIdentifier(o2);
		return id1.equals(id2);
	}

}
