/*
 * Event names passed to FlurryAgent.logEvent, gathered in one place so each action is always
 * reported under the same label. The string value, not the constant name, is the label that gets
 * recorded, so renaming a constant is harmless while editing its text changes the reported event
 * name.
 */
package com.ralrador.android.common;

public class FlurryEvents {

    public static final String USER_HAS_NO_PDF_VIEWER = "User Does Not Have A PDF Viewer";
    /**
     * Logged by the action bar logout before the finish broadcast and the logout task.
     */
    public static final String LOGOUT = "Logout";
    public static final String WRITE_LAB_ORDER = "Write Lab Order";
    public static final String TASK_LAB_ORDER = "Task Lab Order";
    public static final String SCHEDULE_LAB_ORDER = "Schedule Lab Order";
    public static final String HOLD_LAB_ORDER = "Hold Lab Order";
    public static final String SWITCH_ORG = "Switch Org";
    public static final String REAUTHENTICATED ="Reauthenticated";
    public static final String GO_TO_PAT_SUMMARY_FROM_INBOX = "Patient Selected From Inbox";
    public static final String GO_TO_PAT_SUMMARY_FROM_LAB_DETAIL = "Patient Selected From Lab Detail";
    public static final String PAT_SEARCH_FROM_INBOX = "Patient Search From Inbox";
    public static final String MED_DETAIL_SELECTED = "Medication Detail Selected";
    public static final String VIEW_FLOWSHEET = "Viewed Flowsheet";
    public static final String ANNOTATED_LAB_RESULT = "Annotated Lab Result";
    public static final String REVIEWED_LAB_RESULT = "Reviewed Lab Result";
    public static final String VIEW_LAB_DETAIL_FROM_INBOX = "View Lab Detail From Inbox";
    public static final String VIEW_FULL_LAB_REPORT_FROM_PAT_SUMMARY = "View Full Lab Report From Patient Summary";
    public static final String VIEW_FULL_LAB_REPORT_FROM_INBOX = "View Full Lab Report From Inbox";
    public static final String REFRESH_LAB_INBOX = "Refresh Lab Inbox";
    public static final String FILTER_LAB_INBOX = "Filter Lab Inbox";
    public static final String FETCH_MORE_LAB_RESULTS = "Get More Lab Results From Inbox";
    public static final String RECOMMEND_TO_A_FRIEND = "Recommend App To Friend";
    public static final String LOR_EXCEPTION = "LOR Exception";
}
