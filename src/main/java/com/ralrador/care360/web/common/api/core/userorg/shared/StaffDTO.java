/*
 * Serializable carrier for a staff member's uids, status, role flags, linked login user, and
 * per-user defaults and preferences, passed around as a plain bean. Every accessor reads or writes
 * one field directly, with no validation, conversion or copying, so callers share any object, date
 * or list they pass in. Apart from active, which starts true, every field stays null until its
 * setter runs. No serialVersionUID is declared, so the JVM derives one from the class structure,
 * and adding, removing or retyping a field makes instances serialized earlier fail to deserialize
 * with InvalidClassException.
 */
package com.ralrador.care360.web.common.api.core.userorg.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * This is used to wrap Staff and Staff Role objects.
 *
 */
public class StaffDTO implements Serializable{
    
    /**
     * The three uid strings are stored as given; nothing here checks their format or that they
     * agree with loginUser.
     */
    private String staffUid;
    private String orgUid;
    private String staffUserUid;
    /**
     * Boxed, so it can hold null; it is the only field with an initializer, so a new instance
     * reads as active, while setActive(null) makes isActive return null, and unboxing that into
     * boolean throws NullPointerException.
     */
    private Boolean active = true;
    /**
     * Kept apart from active: neither setter touches the other, so marking the staff inactive does
     * not fill these in and reactivating does not clear them.
     */
    private Date deactivatedDate;
    private String deactivatedBy;
    /**
     * Like the other Boolean flags below, null means unset, giving three states, so a caller
     * testing with if (flag) must handle null first.
     */
    private Boolean enterPatientWeight;
    
    private String defaultOrderingFS;
    private Boolean prescriber;
    private Boolean provider;
    private Boolean delegatedAdmin;
    /**
     * Held by reference; serializing a StaffDTO whose loginUser is set needs that object's class
     * to be Serializable, or writeObject throws NotSerializableException.
     */
    private LoginUserDTO loginUser;
    private String jobTitle;
    private String hubPrescriberId;
    private Boolean interactionPharmacyNotify;
    private Boolean receiveChangeRequests;
    private Boolean receiveRenewalRequests;
    private Boolean markAsReviewed;
    private String homePagePreference;
    private Boolean publishToPatientPortalPhysicianDirectory;
    
    private String itemDefaultProviderFilter;
    private String resultDefaultProviderFilter;
    private String resultDefaultForidentFilter;
    private String defaultHeightUOM;
    
    private String defaultWeightUOM;
	private String defaultHCUOM;
	private String nhinDirectEmailAddress;
	private String defaultEnTemplateName;

	private String radiologyFavoriteSortOrder;
    
    private ArrayList<Long> assignedStaffRoleIds;
    
    public String getRadiologyFavoriteSortOrder() {
		return radiologyFavoriteSortOrder;
	}

	public void setRadiologyFavoriteSortOrder(String radiologyFavoriteSortOrder) {
		this.radiologyFavoriteSortOrder = radiologyFavoriteSortOrder;
	}

	public String getStaffUid() {
        return staffUid;
    }
    public void setStaffUid(String staffId){
        this.staffUid = staffId;
    }

    public String getOrgUid() {
        return orgUid;
    }
    public void setOrgUid(String orgUid){
        this.orgUid = orgUid;
    }

    public String getStaffUserUid() {
        return staffUserUid;
    }
    public void setStaffUserUid(String staffUserUid){
        this.staffUserUid = staffUserUid;
    }

    public Boolean isActive() {
        return active;
    }
    public void setActive(Boolean active){
        this.active = active;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * DTO's value.
     */
    public Date getDeactivatedDate() {
        return deactivatedDate;
    }
    public void setDeactivatedDate(Date deactivatedDate){
        this.deactivatedDate = deactivatedDate;
    }
        
    public String getDeactivatedBy() {
	return deactivatedBy;
    }
    public void setDeactivatedBy(String deactivatedBy) {
	this.deactivatedBy = deactivatedBy;
    }
    
    /**
     * This flag, interactionPharmacyNotify and publishToPatientPortalPhysicianDirectory are read
     * with get-prefixed methods, while the other Boolean flags use is-prefixed ones; these method
     * names form the class's public API, so renaming one changes what every caller must call.
     */
    public Boolean getEnterPatientWeight() {
        return enterPatientWeight;
    }
    public void setEnterPatientWeight(Boolean enterPatientWeight) {
        this.enterPatientWeight = enterPatientWeight;
    }
    
    public String getDefaultOrderingFS() {
        return defaultOrderingFS;
    }
    public void setDefaultOrderingFS(String defaultOrderingFS) {
        this.defaultOrderingFS = defaultOrderingFS;
    }
    
    public Boolean isPrescriber() {
        return prescriber;
    }
    public void setPrescriber(Boolean prescriber){
        this.prescriber = prescriber;
    }
         
    public Boolean isProvider() {
        return provider;
    }
    public void setProvider(Boolean provider){
        this.provider = provider;
    }
         
    public Boolean isDelegatedAdmin() {
        return delegatedAdmin;
    }
    public void setDelegatedAdmin(Boolean delegatedAdmin){
        this.delegatedAdmin = delegatedAdmin;
    }
    
    /**
     * Returns the same LoginUserDTO that was set, so edits made through it show through this
     * StaffDTO.
     */
    public LoginUserDTO getLoginUser() {
        return loginUser;
    }
    public void setLoginUser(LoginUserDTO loginUser){
        this.loginUser = loginUser;
    }
    
    public String getJobTitle(){
    	return jobTitle;
    }
    public void setJobTitle(String job){
    	jobTitle = job;
    }
    
    public String getHubPrescriberId(){
    	return hubPrescriberId;
    }
    public void setHubPrescriberId(String hubId){
    	hubPrescriberId = hubId;
    }
    
    public Boolean getInteractionPharmacyNotify(){
    	return interactionPharmacyNotify;
    }
    public void setInteractionPharmacyNotify(Boolean interPharmaNotify){
    	interactionPharmacyNotify = interPharmaNotify;
    }

    public Boolean isReceiveChangeRequests() {
        return receiveChangeRequests;
    }
    public void setReceiveChangeRequests(Boolean receiveChangeRequests) {
        this.receiveChangeRequests = receiveChangeRequests;
    }

    public Boolean isReceiveRenewalRequests() {
        return receiveRenewalRequests;
    }
    public void setReceiveRenewalRequests(Boolean receiveRenewalRequests) {
        this.receiveRenewalRequests = receiveRenewalRequests;
    }

    public Boolean isMarkAsReviewed() {
        return markAsReviewed;
    }
    public void setMarkAsReviewed(Boolean markAsReviewed) {
        this.markAsReviewed = markAsReviewed;
    }

    public String getHomePagePreference() {
        return homePagePreference;
    }
    public void setHomePagePreference(String homePagePreference) {
        this.homePagePreference = homePagePreference;
    }

    public Boolean getPublishToPatientPortalPhysicianDirectory() {
        return publishToPatientPortalPhysicianDirectory;
    }
    public void setPublishToPatientPortalPhysicianDirectory(Boolean publishToPatientPortalPhysicianDirectory) {
        this.publishToPatientPortalPhysicianDirectory = publishToPatientPortalPhysicianDirectory;
    }

    /**
     * The filter and unit strings are passed through untouched; no set of allowed values is
     * enforced here, so any string or null is stored.
     */
    public String getItemDefaultProviderFilter() {
        return itemDefaultProviderFilter;
    }
    public void setItemDefaultProviderFilter(String itemDefaultProviderFilter) {
        this.itemDefaultProviderFilter = itemDefaultProviderFilter;
    }

    public String getResultDefaultProviderFilter() {
        return resultDefaultProviderFilter;
    }
    public void setResultDefaultProviderFilter(String resultDefaultProviderFilter) {
        this.resultDefaultProviderFilter = resultDefaultProviderFilter;
    }

    public String getResultDefaultForidentFilter() {
        return resultDefaultForidentFilter;
    }
    public void setResultDefaultForidentFilter(String resultDefaultForidentFilter) {
        this.resultDefaultForidentFilter = resultDefaultForidentFilter;
    }

    public String getDefaultHeightUOM() {
        return defaultHeightUOM;
    }
    public void setDefaultHeightUOM(String defaultHeightUOM) {
        this.defaultHeightUOM = defaultHeightUOM;
    }

    public String getDefaultWeightUOM() {
		return defaultWeightUOM;
	}
	public void setDefaultWeightUOM(String defaultWeightUOM) {
		this.defaultWeightUOM = defaultWeightUOM;
	}
	
	public String getDefaultHCUOM() {
		return defaultHCUOM;
	}
	public void setDefaultHCUOM(String defaultHCUOM) {
		this.defaultHCUOM = defaultHCUOM;
	}

	/**
	 * Stored as given, with no check of the address syntax.
	 */
	public String getNhinDirectEmailAddress() {
		return nhinDirectEmailAddress;
	}
	public void setNhinDirectEmailAddress(String nhinDirectEmailAddress) {
		this.nhinDirectEmailAddress = nhinDirectEmailAddress;
	}
		
	public String getDefaultEnTemplateName() {
			return defaultEnTemplateName;
	}
	public void setDefaultEnTemplateName(String defaultEnTemplateName) {
		this.defaultEnTemplateName = defaultEnTemplateName;
	}

    /**
     * Returns the list the DTO holds, so adding or removing ids through the result changes this
     * staff's assigned role ids; it is null until setAssignedStaffRoleIds is called.
     */
    public ArrayList<Long> getAssignedStaffRoleIds() {
		return assignedStaffRoleIds;
	}

	public void setAssignedStaffRoleIds(ArrayList<Long> assignedStaffRoleIds) {
		this.assignedStaffRoleIds = assignedStaffRoleIds;
	}

}
