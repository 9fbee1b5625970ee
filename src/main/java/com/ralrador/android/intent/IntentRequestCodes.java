/*
 * Holds the integer request codes that activities compare in onActivityResult to tell which
 * request a returning result belongs to; the flowsheet screen, for instance, reloads only when the
 * code equals REQUEST_REAUTHENTICATE_FLOWSHEET. Every value here is distinct and falls between
 * 1001 and 1033, and a new code needs a number not already used, or two requests become
 * indistinguishable.
 */
package com.ralrador.android.intent;

public class IntentRequestCodes {
	public static final int REQUEST_CHANGE_PASSWORD = 1002;
	public static final int REQUEST_ADD_CHALLENGE_QUESTION = 1003;
	public static final int REQUEST_REVIEW_AND_ANNOTATE = 1005;
	public static final int REQUEST_STAFF_UID = 1006;
	/**
	 * Each REAUTHENTICATE code is tied to one screen, so a screen reacts only to its own code
	 * after sign-in.
	 */
	public static final int REQUEST_REAUTHENTICATE_INBOX = 1007;
	public static final int REQUEST_REAUTHENTICATE_INBOX_FILTERED = 1008;
	public static final int REQUEST_REAUTHENTICATE_REVIEW_LAB = 1009;
	public static final int REQUEST_REAUTHENTICATE_CHOOSE_ORG = 1010;
	public static final int REQUEST_REAUTHENTICATE_PATIENT_SUMMARY = 1011;
	public static final int REQUEST_REAUTHENTICATE_PATIENT_SEARCH = 1012;
	public static final int REQUEST_REAUTHENTICATE_FLOWSHEET = 1013;
	public static final int REQUEST_REAUTHENTICATE_PATIENT_LABS = 1014;
	public static final int REQUEST_REAUTHENTICATE_PATIENT_MED_HISTORY = 1015;
	public static final int REQUEST_REAUTHENTICATE_PDF = 1016;
	public static final int REQUEST_EMAIL_A_FRIEND = 1017;
	public static final int REQUEST_CONFIGURATION_CHANGE = 1018;
	public static final int REQUEST_LAB_ORDER = 1022;
	public static final int REQUEST_REVIEW_LAB_ORDER = 1023;
	public static final int REQUEST_TASK_ORDER = 1024;
	public static final int REQUEST_SEX = 1025;
	public static final int REQUEST_VIEW_DEMOGRAPHICS = 1026;
	public static final int REQUEST_ADD_PATIENT = 1027;
	public static final int REQUEST_ALLERGY = 1028;
	public static final int REQUEST_EVENT_TYPE = 1029;
	public static final int REQUEST_ALLERGY_SEVERITY = 1030;
	public static final int REQUEST_ALLERGY_REACTION = 1031;
	public static final int REQUEST_ADD_ALLERGY = 1032;
	public static final int REQUEST_REAUTHENTICATE_ALLERGY = 1033;

	/**
	 * Declared apart from the block above but numbered into it (1001, 1019 to 1021), so the whole
	 * set stays free of duplicates.
	 */
	public static final int REQUEST_SWITCH_ORG = 1001;
	public static final int REQUEST_SELECT_LAB_AND_CLIENT = 1019;
	public static final int REQUEST_SELECT_LAB = 1020;
	public static final int REQUEST_SELECT_CLIENT = 1021;
}
