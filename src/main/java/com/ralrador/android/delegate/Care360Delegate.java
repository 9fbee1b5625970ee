/*
 * Keeps, in one injected singleton, the signed-in session state that other code reads: the HTTP
 * client and endpoint, org, staff and permission data, lab and allergy lists, and several server
 * URLs and keys. initiateContext logs in through LoginApiClient, building the endpoint, client and
 * user agent only on an initial run. It turns network and unexpected exceptions into an ApiError
 * on the returned LoginResponse instead of throwing. setApplicationInfo then copies a
 * ClientContextDTO into the fields and derives the database path and prescription flags, so it
 * must run before the getters or epre checks that depend on them. clearForLogout nulls much of
 * this state and clears the injected Patient, while clearForClientTimeout clears only the patient.
 */
package com.ralrador.android.delegate;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.dto.LoginResponse;
import com.ralrador.android.json.MobileObjectMapper;
import com.ralrador.android.labs.labordering.dtos.LORSessionDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.auth.shared.ClientContextDTO;
import com.ralrador.care360.web.common.api.core.auth.shared.PermissionDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;
import com.ralrador.care360.web.common.api.core.org.shared.OrgServiceDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ClientEndpoint;
import com.ralrador.webapi.util.HttpClientUtil;
import com.ralrador.webapi.util.LoginApiClient;
import com.ralrador.webapi.util.LoginStateContext;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;

import roboguice.util.Ln;

@Singleton
public class Care360Delegate implements Delegate {

	/**
	 * getFlurryKey returns this key for dev builds and demo mode, and the prod key otherwise.
	 */
	private final String FLURRY_TEST_KEY = "FLURRY_TEST_KEY_PLACEHOLDER";
	private final String FLURRY_PROD_KEY = "FLURRY_PROD_KEY_PLACEHOLDER";
	private ClientEndpoint endpoint;
	private HttpClient httpClient;
	private String username;
	private ArrayList<NameUidPairDTO> availableOrgs;
	private String currentOrgTimeZoneID;
	private NameUidPairDTO currentOrg;
	private ArrayList<PermissionDTO> orgPermissions;
	private ArrayList<OrgServiceDTO> orgServices;
	private String currentStaffUid;
	private String userFriendlyName;
	private String defaultOrgUid;
	private HashMap<String, StaffDTO> orgStaffMap;
	private String torolBaseUrl;
	private String torolSSOId;
	private String torolAuthKey;
	private String multumDBUrl;
	private String multumVersion;
	private boolean timedOut = false;
	private String multumDbPath;
	private ArrayList<ViewableLabReportValueDTO> labReportList;
	private String staticServerHelpURL;
	/**
	 * Only stored and returned here; callers set it through setLastExecutedTask.
	 */
	private CloneableTask<String, Void, Boolean> lastExecutedTask;
	/**
	 * Set by activityResumed and cleared by activityPaused.
	 */
	private boolean activityVisible;
	/**
	 * These three prescription flags are recomputed by setEprePermissions and stay false until
	 * setApplicationInfo runs.
	 */
	private boolean prescriptionRead;
	private boolean prescriptionManage;
	private boolean prescriptionAuthorize;
	private HttpClient lorHttpClient; 
	private ArrayList<TerminologyCategoryItemDTO> allergySeverityList;
	private ArrayList<TerminologyCategoryItemDTO> allergyEventTypeList;
	private ArrayList<TerminologyCategoryItemDTO> allergyStatusList;

	private MobileObjectMapper mapper = new MobileObjectMapper();
	private LoginApiClient loginApi;
	private boolean isDemoMode = false;
	/**
	 * Guards the initial-run setup in initiateContext. It is set when that setup starts and reset
	 * by successfullyLoggedIn, failedToLogIn and clearForLogout.
	 */
	private boolean isCurrentlyLogginIn = false;
	private LORSessionDTO lorSession;
	
	/**
	 * Used for shared preferences, package info and the data directory, so those calls need
	 * injection to have happened.
	 */
	@Inject
	Application application;
	
	/**
	 * Cleared through clearPatient on logout and on client timeout.
	 */
	@Inject
	Patient patient;

	/**
	 * Category names for the three allergy lists: severity, event type and status.
	 */
	public static final String[] TERMINOLOGY_CATEGORIES = { "Allergy Severity", "Allergy Event Type", "Allergy Status" };

	public Care360Delegate() {
	}

	@Override
	public LoginResponse initiateContext(String username, String password, boolean initialAuthenticationRunningApp) {
		LoginResponse loginResponse = new LoginResponse();
		this.username = username;
		try {
			// Setup runs only on an initial run when no setup is already under way. Later calls
			// reuse whatever httpClient is currently set.
			if(initialAuthenticationRunningApp && !isCurrentlyLogginIn) {
				isCurrentlyLogginIn = true;
				setContext(new ClientEndpoint(getServer()));
				setHttpClient(HttpClientUtil.createNewGWTHttpClient(getEndpoint()));
				setUserAgent();
			}
			
			// A new LoginApiClient is created on each call, bound to the current client and
			// server.
			loginApi = new LoginApiClient(getHttpClient(), getMapper(), getServer());
			LoginStateContext loginStateContext = loginApi.doLogin(this.username, password);

			// A login counts as successful only when the API call is clean and every login phase
			// passed.
			handleApiErrors(loginResponse, loginStateContext.getApiError());
			loginResponse.setLoginStateContext(loginStateContext);
			
			if(loginResponse.successfulApiCall() && loginResponse.passedAllPhases()) {
					successfullyLoggedIn();
			}

		} catch (UnknownHostException e) {
			// Each catch stores an ApiError code on the response: 801 for an unknown host, 802 for
			// a host connect failure, and 0 with the stack trace for anything else.
			Ln.d(e,"Networking exception occurred.");
			loginResponse.setApiError(new ApiError(new Integer(801), "UnkonwnHostException network error"));
			failedToLogIn();
		} catch (HttpHostConnectException e) {
			Ln.d(e, "Exception connecting to " + getServer());
			loginResponse.setApiError(new ApiError(new Integer(802), "HttpHostConnectException connecting to " + getServer()));
			failedToLogIn();
		} catch (Exception e) {
			Ln.d(e, "Unexpected exception");
			loginResponse.setApiError(new ApiError(new Integer(0), "Unexpected exception occurred during log in: " + StringUtil.stackTraceToString(e)));
			failedToLogIn();
		}
		return loginResponse;
	}

	/**
	 * Only a non-null error changes anything: it is stored on the response and the in-progress
	 * flag is cleared.
	 */
	private void handleApiErrors(LoginResponse loginResponse, ApiError error) {
		// Check for API Errors
		if (error != null) {
			loginResponse.setApiError(error);
			failedToLogIn();
		}
	}

	private void successfullyLoggedIn() {
		isCurrentlyLogginIn = false;
	}
	
	private void failedToLogIn() {
		isCurrentlyLogginIn = false;
	}

	/**
	 * The user agent is the platform's http.agent system property followed by " Care360 Android/"
	 * and getApplicationVersion(), which is empty if the package lookup fails.
	 */
	private void setUserAgent() {
		//Set user agent
		getHttpClient().getParams().setParameter(CoreProtocolPNames.USER_AGENT, System.getProperty("http.agent")+" Care360 Android/"+getApplicationVersion());
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public ClientEndpoint getEndpoint() {
		return endpoint;
	}

	/**
	 * Stores the endpoint; initiateContext calls it with a ClientEndpoint built for getServer().
	 */
	public void setContext(ClientEndpoint context) {
		this.endpoint = context;
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public void setHttpClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	/**
	 * Read on every call from the default shared preferences key currentServerUrl, falling back to
	 * the fixed default when that key is unset. A changed preference therefore takes effect on the
	 * next initial login.
	 */
	public String getServer() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(application);
		return sharedPref.getString("currentServerUrl", "https://webapp.example");
	}
	/**
	 * @return the labReportList
	 */
	public ArrayList<ViewableLabReportValueDTO> getLabReportList() {
		return labReportList;
	}

	/**
	 * @param labReportList
	 *            the labReportList to set
	 */
	public void setLabReportList(ArrayList<ViewableLabReportValueDTO> labReportList) {
		this.labReportList = labReportList;
	}
	
	/**
	 * @return the mapper
	 */
	public MobileObjectMapper getMapper() {
		return mapper;
	}

	@Override
	public ArrayList<NameUidPairDTO> getAvailableOrgs() {
		return availableOrgs;
	}

	public void setAvailableOrgs(ArrayList<NameUidPairDTO> availableOrgs) {
		this.availableOrgs = availableOrgs;
	}

	public String getCurrentOrgTimeZoneID() {
		return currentOrgTimeZoneID;
	}

	public void setCurrentOrgTimeZoneID(String currentOrgTimeZoneID) {
		this.currentOrgTimeZoneID = currentOrgTimeZoneID;
	}

	@Override
	public NameUidPairDTO getCurrentOrg() {
		return currentOrg;
	}

	public void setCurrentOrg(NameUidPairDTO currentOrg) {
		this.currentOrg = currentOrg;
	}

	public ArrayList<PermissionDTO> getOrgPermissions() {
		return orgPermissions;
	}

	public void setOrgPermissions(ArrayList<PermissionDTO> orgPermissions) {
		this.orgPermissions = orgPermissions;
	}

	public ArrayList<OrgServiceDTO> getOrgServices() {
		return orgServices;
	}

	public void setOrgServices(ArrayList<OrgServiceDTO> orgServices) {
		this.orgServices = orgServices;
	}

	public String getCurrentStaffUid() {
		return currentStaffUid;
	}

	public void setCurrentStaffUid(String currentStaffUid) {
		this.currentStaffUid = currentStaffUid;
	}

	public String getUserFriendlyName() {
		return userFriendlyName;
	}

	public void setUserFriendlyName(String userFriendlyName) {
		this.userFriendlyName = userFriendlyName;
	}

	/**
	 * @return the defaultOrgUid
	 */
	public String getDefaultOrgUid() {
		return defaultOrgUid;
	}

	/**
	 * @param defaultOrgUid
	 *            the defaultOrgUid to set
	 */
	public void setDefaultOrgUid(String defaultOrgUid) {
		this.defaultOrgUid = defaultOrgUid;
	}

	/**
	 * @return the orgStaffMap
	 */
	public HashMap<String, StaffDTO> getOrgStaffMap() {
		return orgStaffMap;
	}

	/**
	 * @param orgStaffMap
	 *            the orgStaffMap to set
	 */
	public void setOrgStaffMap(HashMap<String, StaffDTO> orgStaffMap) {
		this.orgStaffMap = orgStaffMap;
	}

	@Override
	public String getTorolBaseUrl() {
		return torolBaseUrl;
	}

	public void setTorolBaseUrl(String torolBaseUrl) {
		this.torolBaseUrl = torolBaseUrl;
	}

	@Override
	public String getTorolSSOId() {
		return torolSSOId;
	}

	public void setTorolSSOId(String torolSSOId) {
		this.torolSSOId = torolSSOId;
	}

	@Override
	public String getTorolAuthKey() {
		return torolAuthKey;
	}

	public void setTorolAuthKey(String torolAuthKey) {
		this.torolAuthKey = torolAuthKey;
	}

	@Override
	public String getMultumDBUrl() {
		return multumDBUrl;
	}

	public void setMultumDBUrl(String multumDBUrl) {
		this.multumDBUrl = multumDBUrl;
	}

	@Override
	public String getMultumVersion() {
		return multumVersion;
	}

	public void setMultumVersion(String multumVersion) {
		this.multumVersion = multumVersion;
	}

	/**
	 * Created lazily on first call with its own fixed user agent and reused until setLorHttpClient
	 * replaces it. It is separate from the login client, and clearForLogout leaves it in place.
	 */
	@Override
	public HttpClient getLorHttpClient() {
		if (lorHttpClient == null) {
			lorHttpClient = new DefaultHttpClient();
			lorHttpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
					"Care360 HD/dev.1. iPhone OS 6.0 iPad Simulator");
		}
		return lorHttpClient;
	}
	

	@Override
	public void setLorHttpClient(HttpClient lorHttpClient) {
		this.lorHttpClient = lorHttpClient;
	}	
	
	/**
	 * Returns list of Clinicians and Providers
	 */
	@Override
	public ArrayList<StaffDTO> getClinicianAndProviderStaff() {
		// Filters orgStaffMap values through isProviderOrClinician. orgStaffMap is set only by
		// setApplicationInfo and nulled by clearForLogout, so a context must be loaded first.
		ArrayList<StaffDTO> providerOrClinicianStaffList = new ArrayList<StaffDTO>();
		for (StaffDTO staff : orgStaffMap.values()) {
			if (isProviderOrClinician(staff))
				providerOrClinicianStaffList.add(staff);
		}
		return providerOrClinicianStaffList;
	}

	/**
	 * True as soon as any assigned role id equals 1 or 8; an empty role list gives false.
	 */
	private boolean isProviderOrClinician(StaffDTO staff) {
		boolean isProvClinician = false;
		for (Long roleId : staff.getAssignedStaffRoleIds()) {
			if (roleId.longValue() == 1 || roleId.longValue() == 8) {
				isProvClinician = true;
				break;
			}
		}
		return isProvClinician;
	}

	/**
	 * Resets all three flags, then scans permissions whose entity is PRESCRIPTION. READ, MANAGE
	 * and AUTHORIZE rights each set their flag to isUserPermission, and a later duplicate entry
	 * overwrites an earlier one. Other entities and rights are ignored.
	 */
	private void setEprePermissions() {
		prescriptionRead = false;
		prescriptionManage = false;
		prescriptionAuthorize = false;

		for (PermissionDTO permission : getOrgPermissions()) {
			Ln.d(permission.getEntity() + " - " + permission.isUserPermission() + " - " + permission.getRights());
			if ("PRESCRIPTION".equals(permission.getEntity())) {
				if ("READ".equals(permission.getRights())) {
					prescriptionRead = permission.isUserPermission();
				} else if ("MANAGE".equals(permission.getRights())) {
					prescriptionManage = permission.isUserPermission();
				} else if ("AUTHORIZE".equals(permission.getRights())) {
					prescriptionAuthorize = permission.isUserPermission();
				}
			}
		}
	}

	@Override
	public boolean hasHadEpre() {
		boolean hadEpre = false;
		// Example: read true with manage and authorize false gives true; any manage or authorize
		// right gives false.
		if (prescriptionRead && !prescriptionManage && !prescriptionAuthorize) {
			hadEpre = true;
		}
		return hadEpre;
	}

	@Override
	public boolean hasNeverHadEpre() {
		boolean neverHadEpre = false;
		// True when none of the three flags is set, which includes the time before
		// setApplicationInfo has run.
		if (!prescriptionRead && !prescriptionManage && !prescriptionAuthorize) {
			neverHadEpre = true;
		}
		return neverHadEpre;
	}

	@Override
	public boolean isDemoMode() {
		return isDemoMode;
	}

	@Override
	public void setDemoMode(boolean isDemoMode) {
		this.isDemoMode = isDemoMode;
	}

	@Override
	public LORSessionDTO getLorSession() {
		return lorSession;
	}

	/**
	 * When both the old and new sessions exist, the new one takes the old minimum-demographics
	 * flag, overwriting the value it carried. Otherwise, including a null argument, the new value
	 * simply replaces the old.
	 */
	@Override
	public void setLorSession(LORSessionDTO lorSession) {
		//If the lor session object already has values assigned to it
		//then assign demographics completed if it came back as filled not null
		if(this.lorSession != null && 
				lorSession != null){
			lorSession.setMinimumDemographicsProvided(
					this.lorSession.isMinimumDemographicsProvided());
			this.lorSession = lorSession;
		}else{
			this.lorSession = lorSession;
		}
	}
	
	

	/**
	 * setMultumDbPath and setEprePermissions run after the copies because the permission scan
	 * iterates the orgPermissions just set, so the DTO's permission list must not be null.
	 */
	@Override
	public void setApplicationInfo(ClientContextDTO clientContextDTO) {
		setAvailableOrgs(clientContextDTO.getAvailableOrgs());
		setCurrentOrg(clientContextDTO.getCurrentOrg());
		setCurrentOrgTimeZoneID(clientContextDTO.getCurrentOrgTimeZoneID());
		setDefaultOrgUid(clientContextDTO.getDefaultOrgUid());
		setOrgPermissions(clientContextDTO.getPermissions());
		setOrgServices(clientContextDTO.getOrgServices());
		setCurrentStaffUid(clientContextDTO.getCurrentStaffUid());
		setUserFriendlyName(clientContextDTO.getUserFriendlyName());
		setOrgStaffMap(clientContextDTO.getOrgStaffMap());
		setStaticServerHelpURL(clientContextDTO.getStaticServerHelpURL());
		setTorolBaseUrl(clientContextDTO.getTorolBaseUrl());
		setTorolSSOId(clientContextDTO.getTorolSSOId());
		setTorolAuthKey(clientContextDTO.getTorolAuthKey());
		setMultumDBUrl(clientContextDTO.getMultumDBUrl());
		setMultumVersion(clientContextDTO.getMultumVersion());
		setMultumDbPath();
		setEprePermissions();

	}

	/**
	 * staticServerHelpURL, lastExecutedTask, timedOut, activityVisible, the prescription flags and
	 * lorHttpClient are not reset here and survive a logout.
	 */
	@Override
	public void clearForLogout() {
		username = null;
		availableOrgs = null;
		currentOrgTimeZoneID = null;
		currentOrg = null;
		orgPermissions = null;
		orgServices = null;
		currentStaffUid = null;
		userFriendlyName = null;
		defaultOrgUid = null;
		endpoint = null;
		httpClient = null;
		isCurrentlyLogginIn = false;
		labReportList = null;
		orgStaffMap = null;
		clearPatient();
		isDemoMode = false;
		torolBaseUrl = null;
		torolSSOId = null;
		torolAuthKey = null;
		multumDBUrl = null;
		multumVersion = null;
		multumDbPath = null;
		lorSession = null;
		allergyEventTypeList = null;
		allergySeverityList = null;
		allergyStatusList = null;

	}

	@Override
	public void clearForClientTimeout() {
		clearPatient();
	}

	@Override
	public void clearPatient() {
		patient.clearPatient();
	}

	public Application getApplication() {
		return application;
	}

	/**
	 * Returns the package versionName, or an empty string if the package lookup fails.
	 */
	@Override
	public String getApplicationVersion() {
		PackageInfo pInfo;
		String version = "";
		try {
			pInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Ln.e("Unable to find application version");
		}
		return version;
	}

	@Override
	public String getStaticServerHelpURL() {
		// Falls back to the fixed default URL when the server sent no value or an empty one.
		return StringUtil.isNotEmpty(staticServerHelpURL) ? staticServerHelpURL : "https://webapp.example";
	}

	private void setStaticServerHelpURL(String staticServerHelpURL) {
		this.staticServerHelpURL = staticServerHelpURL;
	}

	@Override
	public String getFlurryKey() {
		String appVersion = getApplicationVersion();
		String key = null;
		// Any version name containing "dev", or demo mode, selects the test key. Only the test or
		// prod choice is logged, not the key itself.
		if (appVersion.contains("dev") || isDemoMode) {
			key = FLURRY_TEST_KEY;
		} else {
			key = FLURRY_PROD_KEY;
		}
		Ln.e("FLURRY KEY: " + (FLURRY_TEST_KEY.equals(key) ? "test" : "prod"));
		return key;
	}

	@Override
	public CloneableTask<String, Void, Boolean> getLastExecutedTask() {
		return lastExecutedTask;
	}

	@Override
	public void setLastExecutedTask(CloneableTask<String, Void, Boolean> lastExecutedTask) {
		this.lastExecutedTask = lastExecutedTask;
	}

	@Override
	public boolean isDeviceSdkHigherThanGingerbread() {
		// SDK_INT above 10 means an API level past Gingerbread's last level, 10.
		return Build.VERSION.SDK_INT > 10 ? true : false;
	}

	@Override
	public boolean isActivityVisible() {
		return activityVisible;
	}

	@Override
	public void activityResumed() {
		activityVisible = true;
	}

	@Override
	public void activityPaused() {
		activityVisible = false;
	}

	@Override
	public boolean isTimedOut() {
		return timedOut;
	}

	@Override
	public void setTimedOut(boolean timedOut) {
		this.timedOut = timedOut;
	}

	@Override
	public String getMultumDbPath() {
		return multumDbPath;
	}

	/**
	 * Builds the path to multum.db in the app's databases directory. The first branch uses the
	 * application's data directory and the second uses the package name. setApplicationInfo calls
	 * this method.
	 */
	private void setMultumDbPath() {
		StringBuffer path = new StringBuffer();
		if (Build.VERSION.SDK_INT >= 4.2) {
			path.append("" + getApplication().getApplicationInfo().dataDir + "/databases/");
		} else {
			path.append("/data/data/" + getApplication().getPackageName() + "/databases/");
		}
		path.append("multum.db");
		Ln.d("Multum database path: " + path.toString());
		multumDbPath = path.toString();
	}

	/**
	 * The three allergy lists are stored only through these setters and nulled by clearForLogout.
	 */
	@Override
	public ArrayList<TerminologyCategoryItemDTO> getAllergySeverityList() {
		return allergySeverityList;
	}

	@Override
	public void setAllergySeverityList(ArrayList<TerminologyCategoryItemDTO> allergySeverityList) {
		this.allergySeverityList = allergySeverityList;
	}

	@Override
	public ArrayList<TerminologyCategoryItemDTO> getAllergyEventTypeList() {
		return allergyEventTypeList;
	}

	@Override
	public void setAllergyEventTypeList(ArrayList<TerminologyCategoryItemDTO> allergyEventTypeList) {
		this.allergyEventTypeList = allergyEventTypeList;
	}

	@Override
	public ArrayList<TerminologyCategoryItemDTO> getAllergyStatusList() {
		return allergyStatusList;
	}

	@Override
	public void setAllergyStatusList(ArrayList<TerminologyCategoryItemDTO> allergyStatusList) {
		this.allergyStatusList = allergyStatusList;
	}

}
