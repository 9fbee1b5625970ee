/*
 * Static helpers that compare ProcedureDTO instances by their entered fields. isProcedureDTOEmpty
 * tests nine String properties with isNullOrEmpty. areEqualDTOObjects walks a fixed chain of
 * fields through isStringEqual and stops at the first difference. The two treat whitespace
 * differently: a single space counts as empty, yet it is not equal to null.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

public class ProcedureDTOUtil {

	/**
	 * True only when all nine listed Strings are null or blank after trimming. Boolean flags and
	 * modifiers are not consulted. A null argument throws NullPointerException on the first
	 * getter.
	 */
	public static boolean isProcedureDTOEmpty (ProcedureDTO procedureDTO) {
		return 
			isNullOrEmpty(procedureDTO.getPrimaryProcCode())
			&& isNullOrEmpty(procedureDTO.getPrimaryProcCodeDescription())
			&& isNullOrEmpty(procedureDTO.getPrimaryProcCodeTypeCode())
			&& isNullOrEmpty(procedureDTO.getNotes())
			&& isNullOrEmpty(procedureDTO.getSecondaryProcCode())
			&& isNullOrEmpty(procedureDTO.getSecondaryProcCodeDescription())
			&& isNullOrEmpty(procedureDTO.getSecondaryProcCodeTypeCode())
			&& isNullOrEmpty(procedureDTO.getOrderProviderUid())
			&& isNullOrEmpty(procedureDTO.getClinicalRelevantdate())
			;
	}
	
	 /**
	  * trim drops leading and trailing spaces, so " " gives true and " a " gives false.
	  */
	 public static boolean isNullOrEmpty (String str){
		return (str == null || str.trim().length() < 1 ) ? true : false;
	}     
	public static boolean areEqualDTOObjects (ProcedureDTO obj1, ProcedureDTO obj2){      

	    boolean result = true;  
	    // The same reference, including both null, skips all checks and leaves the result true.
	    if (obj1 != obj2) {
	        // either one is null, or the classes differ
	        if ((obj1 == null || obj2 == null) || (obj1.getClass() != obj2.getClass())) {
	            result = false;
	        // both don't have the same orderProviderUid
	        } else if (!isStringEqual(obj1.getOrderProviderUid(), obj2.getOrderProviderUid())) {
	            result = false;
	        // both don't have the primaryProcCode
	        } else if (!isStringEqual(obj1.getPrimaryProcCode(), obj2.getPrimaryProcCode())) {
	            result = false;
	        }  else if (!isStringEqual(obj1.getSecondaryProcCode(), obj2.getSecondaryProcCode())) {
	            result = false;
	        } else if ((obj1.isInvalidCode() && !obj2.isInvalidCode()) || (!obj1.isInvalidCode() && obj2.isInvalidCode())) {
	            result = false;
	        } else if ((obj1.isNonbillableCode() && !obj2.isNonbillableCode()) || (!obj1.isNonbillableCode() && obj2.isNonbillableCode())) {
	            result = false;
	        } else if (!isStringEqual(obj1.getPrimaryProcCodeDescription(), obj2.getPrimaryProcCodeDescription())) {
	            result = false;
	        } else if (!isStringEqual(obj1.getSecondaryProcCodeDescription(), obj2.getSecondaryProcCodeDescription())) {
	            result = false;
	        } else if (!isStringEqual(obj1.getPrimaryProcCodeTypeCode(), obj2.getPrimaryProcCodeTypeCode())) {
	            result = false;
	        }  else if (!isStringEqual(obj1.getSecondaryProcCodeTypeCode(), obj2.getSecondaryProcCodeTypeCode())) {
	            result = false;
	        } else if (!isStringEqual(obj1.getClinicalRelevantdate(), obj2.getClinicalRelevantdate())) {
	            result = false;
	        } else if (!isStringEqual(obj1.getNotes(), obj2.getNotes())) {
	            result = false;
	        } else if (obj1.isPerformedInOffice() != obj2.isPerformedInOffice()) {
	            result = false;
	        }

	    }           
	    return result;
	}
	/**
	 * Null and empty match each other, and other Strings match ignoring case, with no trimming.
	 * For example, null vs "" is true and "ab" vs "AB" is true, but null vs " " is false because
	 * its length is 1.
	 */
	private static boolean isStringEqual(String str1, String str2){
		boolean result = true;
		if (str1 == null && str2 == null) {
			result = true;
		} else if (str1 == null || str2 == null) {
			if (str1 == null && str2 != null) {
				result = str2.length() == 0 ? true : false;
			} else if (str1 != null && str2 == null) {
				result = str1.length() == 0 ? true : false;
			} else {
				result = false;
			}
		} else {
			result = str1.equalsIgnoreCase(str2)
					|| (str1.length() == 0 && str2.length() == 0);
		}
		return result;
	}

}
