/*
 * Declares the dose-form fields as get/set pairs, so callers can read and write either
 * DrugDoseFormDTO or PrescriptionDrugDTO through one type. Flag and number accessors use wrapper
 * types, so implementations may return null. The interface holds no state and fixes no call order;
 * in both implementations shown, each getter returns what its setter last stored.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

import com.ralrador.care360.web.common.rx.api.eligibility.shared.AbbreviateCopayData;
import com.ralrador.care360.web.common.rx.api.eligibility.shared.CoverageCopayFlags;

/**
 * This interface facilitates using DTOs without knowing the underlying class.
 * 
 *
 */
public interface HasDrugDoseForm {

	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getNdcCode();

	public abstract void setNdcCode(String ndcCode);
	
	/**
	 * Returns Boolean, not boolean, so callers must null-check before using it in a condition; the
	 * same applies to isOtc and isMainOtc.
	 */
	public abstract Boolean isGeneric();

	public abstract void setGeneric(Boolean generic);	

	public abstract String getDoseFormDescription();

	public abstract void setDoseFormDescription(String doseFormDescription);

	public abstract String getProductStrengthDescription();

	public abstract void setProductStrengthDescription(
			String productStrengthDescription);

	public abstract Long getMainMultumDrugCode();

	public abstract void setMainMultumDrugCode(Long mainMultumDrugCode);

	public abstract Boolean isOtc();
	
	public abstract void setOtc(Boolean otc);

	public abstract Boolean isMainOtc();
	
	public abstract void setMainOtc(Boolean mainOtc);

	public abstract String getCsaSchedule();

	public abstract void setCsaSchedule(String csaSchedule);

	public abstract String getPrincipalRoute();

	public abstract void setPrincipalRoute(String principalRoute);

	public abstract String getPrincipalRouteInEnglish();

	public abstract void setPrincipalRouteInEnglish(
			String principalRouteInEnglish);

	public abstract Integer getFormularyLevel();

	public abstract void setFormularyLevel(Integer String);
	
	/**
	 * @return drug formulary coverage, copay information.
	 */
	public abstract CoverageCopayFlags getCoverageCopayFlags();

	public abstract void setCoverageCopayFlags(CoverageCopayFlags coverageCopayFlags);
	
	/**
	 * Both implementations keep this object alongside the coverage flags without deriving one from
	 * the other.
	 */
	public abstract AbbreviateCopayData getAbbreviateCopayData();
	
	public abstract void setAbbreviateCopayData(AbbreviateCopayData abbreviateCopayData);


}
