/*
 * Declares the shared application state and services that screens reach through one object. This
 * state includes the server address, HTTP clients, object mapper, logged-in user, current
 * organization and staff, cached allergy terminology lists, lab report lists and lab-ordering
 * session. It also tracks activity visibility and client timeout. Login goes through
 * initiateContext, whose LoginResponse the caller checks. Three reset methods, for logout, client
 * timeout and patient, let callers drop different slices of this state. The interface fixes no
 * storage or threading; implementations decide both.
 */
package com.ralrador.android.delegate;

import android.app.Application;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.dto.LoginResponse;
import com.ralrador.android.json.MobileObjectMapper;
import com.ralrador.android.labs.labordering.dtos.LORSessionDTO;
import com.ralrador.care360.web.common.api.core.auth.shared.ClientContextDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;
import com.ralrador.webapi.util.ClientEndpoint;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.HttpClient;

public interface Delegate {
	/**
	 * Base URL of the development server, given with scheme and explicit port so it can be used
	 * directly as a request prefix.
	 */
	public static final String DEV_SERVER = "http://dev-server.example:7001";

	public static final String PROD_SERVER = "https://prod-server.example";

	/**
	 * Fixed key string for the stored list of server URLs; paired with the current-URL key below
	 * so both values are read and written under stable names.
	 */
	public static final String SHARED_PREF_SERVER_URL_LIST = "serverUrlList";

	public static final String SHARED_PREF_CURRENT_SERVER_URL = "currentServerUrl";

	/**
	 * Lets callers branch on the device platform level without querying the SDK version
	 * themselves.
	 */
	public abstract boolean isDeviceSdkHigherThanGingerbread();
	public abstract boolean isDemoMode();
	public abstract void setDemoMode(boolean demoMode);
	public abstract String getServer();
	public abstract void setContext(ClientEndpoint context);
	public abstract ClientEndpoint getEndpoint();
	public abstract String getStaticServerHelpURL();
	public abstract HttpClient getHttpClient();
	public abstract void setHttpClient(HttpClient httpClient);
	public abstract String getUsername();
	public abstract void setUsername(String userName);
	public abstract Application getApplication();
	public abstract MobileObjectMapper getMapper();	
	public abstract String getMultumDBUrl();
	public abstract String getMultumDbPath();
	public abstract String getMultumVersion();
	/**
	 * Holds the most recent task so it can be fetched again later; the type parameters fix a
	 * String input and a Boolean result for every stored task.
	 */
	public abstract CloneableTask<String, Void, Boolean> getLastExecutedTask();
	public abstract void setLastExecutedTask(
			CloneableTask<String, Void, Boolean> lastExecutedTask);
	public abstract void setApplicationInfo(ClientContextDTO applicationInfo);
	public abstract String getApplicationVersion();
	public abstract String getUserFriendlyName();
	public abstract void setUserFriendlyName(String userFriendlyName);
	public abstract String getFlurryKey();
	public abstract String getTorolAuthKey();
	public abstract String getTorolSSOId();
	public abstract String getTorolBaseUrl();
	public abstract ArrayList<TerminologyCategoryItemDTO> getAllergySeverityList();
	public abstract ArrayList<TerminologyCategoryItemDTO> getAllergyStatusList();
	public abstract ArrayList<TerminologyCategoryItemDTO> getAllergyEventTypeList();
	public abstract void setAllergySeverityList(ArrayList<TerminologyCategoryItemDTO> list);
	public abstract void setAllergyStatusList(ArrayList<TerminologyCategoryItemDTO> list);
	public abstract void setAllergyEventTypeList(ArrayList<TerminologyCategoryItemDTO> list);
	public abstract ArrayList<StaffDTO> getClinicianAndProviderStaff();
	public abstract String getCurrentStaffUid();
	public abstract void setCurrentStaffUid(String currentStaffUid);
	public abstract HashMap<String, StaffDTO> getOrgStaffMap();
	public abstract void setOrgStaffMap(HashMap<String, StaffDTO> orgStaffMap);
	/**
	 * One of three separate reset methods; the interface leaves to implementations which fields
	 * each one clears.
	 */
	public abstract void clearForLogout();
	/**
	 * Visibility is tracked through the resumed and paused calls below, so both must be made from
	 * each activity's lifecycle for this to be accurate.
	 */
	public abstract boolean isActivityVisible();
	public abstract void activityResumed();
	public abstract void activityPaused();
	public abstract boolean isTimedOut();
	public abstract void setTimedOut(boolean timedOut);
	/**
	 * Declared separately from hasNeverHadEpre; the interface does not require the two to be exact
	 * negations of each other.
	 */
	public abstract boolean hasHadEpre();
	public abstract boolean hasNeverHadEpre();
	public abstract void setAvailableOrgs(ArrayList<NameUidPairDTO> availableOrgs);
	public abstract ArrayList<NameUidPairDTO> getAvailableOrgs();
	public abstract void setDefaultOrgUid(String defaultOrg);
	public abstract String getDefaultOrgUid();
	public abstract void setCurrentOrg(NameUidPairDTO currentOrg);
	public abstract NameUidPairDTO getCurrentOrg();
	public abstract void setCurrentOrgTimeZoneID(String currentOrgTimeZoneID);
	public abstract String getCurrentOrgTimeZoneID();
	public abstract void clearForClientTimeout();
	/**
	 * Returns a LoginResponse rather than throwing, so callers check successfulApiCall and then
	 * passedAllPhases to know whether the login completed.
	 */
	public abstract LoginResponse initiateContext(String username, String password, boolean isEmergencyDemoUser);
	public abstract void setLabReportList(ArrayList<ViewableLabReportValueDTO> list);
	public abstract ArrayList<ViewableLabReportValueDTO> getLabReportList();
	public abstract void clearPatient();
	public abstract LORSessionDTO getLorSession();
	public abstract void setLorSession(LORSessionDTO lorSession);
	/**
	 * A second HTTP client kept apart from getHttpClient, so the lab-ordering session can hold its
	 * own connection state.
	 */
	public abstract HttpClient getLorHttpClient();
	public abstract void setLorHttpClient(HttpClient lorHttpClient);
}
