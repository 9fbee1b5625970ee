/*
 * Holds a set of feature switches and one string setting as a serializable bean. Each field is
 * read and written only through its own getter and setter, with no checks or links between fields.
 */
package com.ralrador.care360.web.common.api.core.auth.shared;

import java.io.Serializable;

public class Care360ConfigurationDTO implements Serializable {

	/**
	 * The two flags without an initializer still start false, as do the explicitly initialized
	 * ones, so a freshly built object has every switch off.
	 */
	private boolean hideOrgPhoneNumberOnRxPad;
	private boolean us584UpgradeNcpdpTo10Dot6;
	private boolean useGwtPatientProblems = false;
	private boolean showBreadcrumbs = false;
	private boolean patientFavoritePharmacyEnabled = false;
	private boolean recategorizeDocumentsEnabled = false;
	private boolean prescriptionBenefitServiceEnabled = false;
	private boolean rxTestLightboxOptionEnabled = false;
	private boolean oldABNFunctionalityEnabled = false;
	private boolean enableInterrogator = false;
	/**
	 * Starts null rather than empty, so readers need a null check before using the value.
	 */
	private String lorLockdownInterrogator = null;

	public boolean getUseGwtPatientProblems() {
		return useGwtPatientProblems;
	}
	public void setUseGwtPatientProblems(boolean useGwtPatientProblems) {
		this.useGwtPatientProblems = useGwtPatientProblems;
	}
	public boolean getUs584UpgradeNcpdpTo10Dot6() {
		return us584UpgradeNcpdpTo10Dot6;
	}
	public void setUs584UpgradeNcpdpTo10Dot6(boolean us584UpgradeNcpdpTo10Dot6) {
		this.us584UpgradeNcpdpTo10Dot6 = us584UpgradeNcpdpTo10Dot6;
	}
	public boolean getHideOrgPhoneNumberOnRxPad() {
		return hideOrgPhoneNumberOnRxPad;
	}
	public void setHideOrgPhoneNumberOnRxPad(boolean hideOrgPhoneNumberOnRxPad) {
		this.hideOrgPhoneNumberOnRxPad = hideOrgPhoneNumberOnRxPad;
	}
	public boolean getShowBreadcrumbs() {
		return showBreadcrumbs;
	}
	public void setShowBreadcrumbs(boolean showBreadcrumbs) {
		this.showBreadcrumbs = showBreadcrumbs;
	}
	public boolean getRecategorizeDocumentsEnabled() {
		return recategorizeDocumentsEnabled;
	}
	public void setRecategorizeDocumentsEnabled(boolean recategorizeDocumentsEnabled) {
		this.recategorizeDocumentsEnabled = recategorizeDocumentsEnabled;
	}
	public boolean getPatientFavoritePharmacyEnabled() {
		return patientFavoritePharmacyEnabled;
	}
	public void setPatientFavoritePharmacyEnabled(boolean patientFavoritePharmacyEnabled) {
		this.patientFavoritePharmacyEnabled = patientFavoritePharmacyEnabled;
	}
	public boolean getPrescriptionBenefitServiceEnabled() {
		return prescriptionBenefitServiceEnabled;
	}
	public void setPrescriptionBenefitServiceEnabled(boolean prescriptionBenefitServiceEnabled) {
		this.prescriptionBenefitServiceEnabled = prescriptionBenefitServiceEnabled;
	}

	/**
	 * Uses the is prefix where most accessors here use get. Bean tooling that maps accessors to
	 * property names accepts either form for a primitive boolean, but code calling these methods
	 * must use the exact names.
	 */
	public boolean isRxTestLightboxOptionEnabled() {
		return rxTestLightboxOptionEnabled;
	}

	public void setRxTestLightboxOptionEnabled(boolean rxTestLightboxOptionEnabled) {
		this.rxTestLightboxOptionEnabled = rxTestLightboxOptionEnabled;
	}

	public boolean getOldABNFunctionalityEnabled() {
		return oldABNFunctionalityEnabled;
	}
	public void setOldABNFunctionalityEnabled(boolean oldABNFunctionalityEnabled) {
		this.oldABNFunctionalityEnabled = oldABNFunctionalityEnabled;
	}

	public String getLorLockdownInterrogator() {
		return lorLockdownInterrogator;
	}

	/**
	 * Stores the argument in the lorLockdownInterrogator field even though the parameter is named
	 * lorInterrogator.
	 */
	public void setLorLockdownInterrogator(String lorInterrogator) {
		this.lorLockdownInterrogator = lorInterrogator;
	}

	/**
	 * Returns only the enableInterrogator switch, which is independent of lorLockdownInterrogator
	 * because nothing here ties the two together.
	 */
	public boolean isEnableInterrogator() {
		return enableInterrogator;
	}

	public void setEnableInterrogator(boolean enableInterrogator) {
		this.enableInterrogator = enableInterrogator;
	}

}
