/*
 * Bundles context about the current user and organization: permissions, the current and available
 * organizations, staff data, branding, feature configuration, service URLs and assorted flags. It
 * is a serializable bean whose fields are set one by one and read back unchanged, and no method
 * computes, validates or cross-checks anything. Nested objects and collections are held by
 * reference, so the branding, configuration, list and map values handed in are the same instances
 * later returned.
 */
package com.ralrador.care360.web.common.api.core.auth.shared;

import com.ralrador.care360.web.common.api.core.org.shared.OrgServiceDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ClientContextDTO implements Serializable{

	/**
	 * Collection fields other than availableOrgs have no initializer, so their getters return null
	 * until a setter is called.
	 */
	private ArrayList<PermissionDTO> permissions;
	private NameUidPairDTO currentOrg;
	private String currentStaffUid;
	private String currentOrgTimeZoneID;
	private String userFriendlyName;
	/**
	 * Starts as an empty list, so callers can iterate it without a null check unless a setter
	 * later stores null.
	 */
	private ArrayList<NameUidPairDTO> availableOrgs = new ArrayList<>();
	private String initialPlace;
	private String providerToProviderDisplay;
	private String staticServerHelpURL;
	private String supportLiveHelpURL;
	private String defaultOrgUid;
	private BrandDTO brandingDTO;
	private HashMap<String,String> urls;
	private boolean populationAlertsEnabled;
	private boolean patientAlertsEnabled;
	private boolean onlineBillPayEnable;
	private ArrayList<OrgServiceDTO> orgServices;
	private boolean displaySessionTimeoutPage;
	private boolean orderEntry;
	private String hubDirectBaseUrl;
	private String ePrePromoSignUpNowURL;
	private String patientUID;
	private String clinicalEntryUID;
	/**
	 * This is a boxed Long rather than a long, so null can stand for no version having been set.
	 * Unboxing a null here into a long throws NullPointerException.
	 */
	private Long clinicalEntryVersion;
	private Care360ConfigurationDTO care360ConfigurationDTO;
	/**
	 * Keys are plain strings chosen by whoever fills the map, and nothing here ties them to
	 * currentStaffUid or to any field of the StaffDTO values.
	 */
	private HashMap<String,StaffDTO> orgStaffMap;
	private String minimumAndroidClientVersion;
	private String torolBaseUrl;
	private String torolSSOId;
	private String torolAuthKey;
	/**
	 * The version and database URL are separate strings set independently, and the class does not
	 * check that they belong together.
	 */
	private String multumVersion;
	private String multumDBUrl;

	/**
	 * Hands back the stored list itself, not a copy, so adding or removing permissions through it
	 * alters this context.
	 */
	public ArrayList<PermissionDTO> getPermissions() {
		return permissions;
	}

	public void setPermissions(ArrayList<PermissionDTO> permissions) {
		this.permissions = permissions;
	}

	public NameUidPairDTO getCurrentOrg() {
		return currentOrg;
	}

	public void setCurrentOrg(NameUidPairDTO currentOrg) {
		this.currentOrg = currentOrg;
	}

	public String getCurrentOrgTimeZoneID() {
		return currentOrgTimeZoneID;
	}

	public void setCurrentOrgTimeZoneID(String currentOrgTimeZoneID) {
		this.currentOrgTimeZoneID = currentOrgTimeZoneID;
	}

	public String getUserFriendlyName() {
		return userFriendlyName;
	}

	public void setUserFriendlyName(String userFriendlyName) {
		this.userFriendlyName = userFriendlyName;
	}

	public ArrayList<NameUidPairDTO> getAvailableOrgs() {
		return availableOrgs;
	}

	public void setAvailableOrgs(ArrayList<NameUidPairDTO> availableOrgs) {
		this.availableOrgs = availableOrgs;
	}

	public String getInitialPlace() {
		return initialPlace;
	}

	public void setInitialPlace(String initialPlace) {
		this.initialPlace = initialPlace;
	}

	public String getProviderToProviderDisplay() {
		return providerToProviderDisplay;
	}

	public void setProviderToProviderDisplay(String providerToProviderDisplay) {
		this.providerToProviderDisplay = providerToProviderDisplay;
	}

	public String getStaticServerHelpURL() {
		return staticServerHelpURL;
	}

	public void setStaticServerHelpURL(String staticServerHelpURL) {
		this.staticServerHelpURL = staticServerHelpURL;
	}

	public String getSupportLiveHelpURL() {
		return supportLiveHelpURL;
	}

	public void setSupportLiveHelpURL(String supportLiveHelpURL) {
		this.supportLiveHelpURL = supportLiveHelpURL;
	}

	public String getDefaultOrgUid() {
		return defaultOrgUid;
	}

	public void setDefaultOrgUid(String defaultOrgUid) {
		this.defaultOrgUid = defaultOrgUid;
	}

	/**
	 * Returns the stored BrandDTO instance, so changes to its maps through this reference also
	 * change the branding this context reports.
	 */
	public BrandDTO getBrandingDTO() {
		return brandingDTO;
	}

	public void setBrandingDTO(BrandDTO brandingDTO) {
		this.brandingDTO = brandingDTO;
	}

	/**
	 * Returns the map instance last set, or null if setUrls was never called.
	 */
	public HashMap<String,String> getUrls() {
		return urls;
	}

	public void setUrls(HashMap<String,String> urls) {
		this.urls = urls;
	}

	public void setPopulationAlertsEnabled(boolean populationAlertsEnabled) {
		this.populationAlertsEnabled = populationAlertsEnabled;
	}

	public boolean isPopulationAlertsEnabled() {
		return populationAlertsEnabled;
	}
	public void setPatientAlertsEnabled(boolean patientAlertsEnabled) {
		this.patientAlertsEnabled = patientAlertsEnabled;
	}

	public boolean isPatientAlertsEnabled() {
		return patientAlertsEnabled;
	}

	public void setOnlineBillPayEnable(boolean onlineBillPayEnable) {
		this.onlineBillPayEnable = onlineBillPayEnable;
	}

	public boolean isOnlineBillPayEnable() {
		return onlineBillPayEnable;
	}
	/**
	 * Setters in this class store the given reference without copying, so a caller that keeps and
	 * later edits the list changes what this object reports.
	 */
	public void setOrgServices(ArrayList<OrgServiceDTO> orgServices) {
		this.orgServices = orgServices;
	}
	public ArrayList<OrgServiceDTO> getOrgServices() {
		return orgServices;
	}
	public void setDisplaySessionTimeoutPage(boolean displaySessionTimeoutPage) {
		this.displaySessionTimeoutPage = displaySessionTimeoutPage;
	}

	public boolean isDisplaySessionTimeoutPage() {
		return displaySessionTimeoutPage;
	}
	public void setOrderEntry(boolean orderEntry) {
		this.orderEntry = orderEntry;
	}
	public boolean isOrderEntry() {
		return orderEntry;
	}
	public void setHubDirectBaseUrl(String hubDirectBaseUrl) {
		this.hubDirectBaseUrl = hubDirectBaseUrl;
	}
	public String getHubDirectBaseUrl() {
		return hubDirectBaseUrl;
	}
	/**
	 * With the capital E in the accessor names, JavaBeans introspection keeps the two leading
	 * capitals and reports the property as EPrePromoSignUpNowURL, not ePrePromoSignUpNowURL. This
	 * matters to any tooling that binds by property name.
	 */
	public void setEPrePromoSignUpNowURL(String ePrePromoSignUpNowURL) {
		this.ePrePromoSignUpNowURL = ePrePromoSignUpNowURL;
	}

	public String getEPrePromoSignUpNowURL() {
		return ePrePromoSignUpNowURL;
	}

	public void setPatientUID(String patientUID)
	{
		this.patientUID = patientUID;
	}

	public String getPatientUID()
	{
		return patientUID;
	}

	public void setClinicalEntryUID(String clinicalEntryUID)
	{
		this.clinicalEntryUID = clinicalEntryUID;
	}

	public Long getClinicalEntryVersion()
	{
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Long clinicalEntryVersion)
	{
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getClinicalEntryUID()
	{
		return clinicalEntryUID;
	}


	/**
	 * May return null, because unlike availableOrgs this nested configuration is not created by
	 * default, so readers of its flags need a guard.
	 */
	public Care360ConfigurationDTO getCare360ConfigurationDTO() {
		return care360ConfigurationDTO;
	}

	public void setCare360ConfigurationDTO(Care360ConfigurationDTO care360ConfigurationDTO) {
		this.care360ConfigurationDTO = care360ConfigurationDTO;
	}

	public HashMap<String,StaffDTO> getOrgStaffMap() {
		return orgStaffMap;
	}

	public void setOrgStaffMap(HashMap<String,StaffDTO> orgStaffMap) {
		this.orgStaffMap = orgStaffMap;
	}

	public String getMinimumAndroidClientVersion() {
		return minimumAndroidClientVersion;
	}

	public void setMinimumAndroidClientVersion(String minimumAndroidClientVersion) {
		this.minimumAndroidClientVersion = minimumAndroidClientVersion;
	}

	public String getTorolBaseUrl() {
		return torolBaseUrl;
	}

	public void setTorolBaseUrl(String torolBaseUrl) {
		this.torolBaseUrl = torolBaseUrl;
	}

	public String getTorolSSOId() {
		return torolSSOId;
	}

	public void setTorolSSOId(String torolSSOId) {
		this.torolSSOId = torolSSOId;
	}

	public String getTorolAuthKey() {
		return torolAuthKey;
	}

	public void setTorolAuthKey(String torolAuthKey) {
		this.torolAuthKey = torolAuthKey;
	}

	/**
	 * Held apart from orgStaffMap and currentOrg, and nothing here keeps it consistent with
	 * either.
	 */
	public String getCurrentStaffUid() {
		return currentStaffUid;
	}

	public void setCurrentStaffUid(String currentStaffUid) {
		this.currentStaffUid = currentStaffUid;
	}

	public String getMultumDBUrl() {
		return multumDBUrl;
	}

	public void setMultumDBUrl(String multumDBUrl) {
		this.multumDBUrl = multumDBUrl;
	}

	public String getMultumVersion() {
		return multumVersion;
	}

	public void setMultumVersion(String multumVersion) {
		this.multumVersion = multumVersion;
	}

}//end of the class
