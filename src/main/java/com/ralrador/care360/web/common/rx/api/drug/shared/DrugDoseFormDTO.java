/*
 * Holds one drug dose form as a mutable bean: name, NDC code, generic and over-the-counter flags,
 * dose form and strength text, a main Multum drug code, CSA schedule, principal route in raw and
 * English form, formulary level, and coverage and copay objects. Every accessor implements
 * HasDrugDoseForm, so code that works through that interface can read and fill this class and
 * PrescriptionDrugDTO alike. The accessors only store and return references, and nothing is
 * validated or derived here. All fields use wrapper types and start as null, so a null check is
 * the only way to tell an unset value from a set one.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

import com.ralrador.care360.web.common.rx.api.eligibility.shared.AbbreviateCopayData;
import com.ralrador.care360.web.common.rx.api.eligibility.shared.CoverageCopayFlags;

import java.io.Serializable;

public class DrugDoseFormDTO implements Serializable,HasDrugDoseForm {
    private String name;
    private String ndcCode;
    /**
     * Boolean rather than boolean, so the value can be null; unboxing it in a condition such as if
     * (dto.isGeneric()) throws NullPointerException while it is unset. The same holds for otc and
     * mainOtc.
     */
    private Boolean generic;
    private String doseFormDescription;
    private String productStrengthDescription;
    private Long mainMultumDrugCode;
    private Boolean otc;
    private Boolean mainOtc;
    private String csaSchedule;    
    private String principalRoute;
    private String principalRouteInEnglish;
    private Integer formularyLevel;
    
    @Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getNdcCode() {
		return ndcCode;
	}

	@Override
	public void setNdcCode(String ndcCode) {
		this.ndcCode = ndcCode;
	}

	@Override
	public Boolean isGeneric() {
		return generic;
	}

	@Override
	public void setGeneric(Boolean generic) {
		this.generic = generic;
	}

	@Override
	public String getDoseFormDescription() {
		return doseFormDescription;
	}

	@Override
	public void setDoseFormDescription(String doseFormDescription) {
		this.doseFormDescription = doseFormDescription;
	}

	@Override
	public String getProductStrengthDescription() {
		return productStrengthDescription;
	}

	@Override
	public void setProductStrengthDescription(String productStrengthDescription) {
		this.productStrengthDescription = productStrengthDescription;
	}

	@Override
	public Long getMainMultumDrugCode() {
		return mainMultumDrugCode;
	}

	@Override
	public void setMainMultumDrugCode(Long mainMultumDrugCode) {
		this.mainMultumDrugCode = mainMultumDrugCode;
	}

	@Override
	public Boolean isOtc() {
		return otc;
	}

	@Override
	public void setOtc(Boolean otc) {
		this.otc = otc;
	}

	@Override
	public Boolean isMainOtc() {
		return mainOtc;
	}

	@Override
	public void setMainOtc(Boolean mainOtc) {
		this.mainOtc = mainOtc;
	}

	@Override
	public String getCsaSchedule() {
		return csaSchedule;
	}

	@Override
	public void setCsaSchedule(String csaSchedule) {
		this.csaSchedule = csaSchedule;
	}

	@Override
	public String getPrincipalRoute() {
		return principalRoute;
	}

	@Override
	public void setPrincipalRoute(String principalRoute) {
		this.principalRoute = principalRoute;
	}

	@Override
	public String getPrincipalRouteInEnglish() {
		return principalRouteInEnglish;
	}

	@Override
	public void setPrincipalRouteInEnglish(String principalRouteInEnglish) {
		this.principalRouteInEnglish = principalRouteInEnglish;
	}

	@Override
	public Integer getFormularyLevel() {
		return formularyLevel;
	}

	@Override
	public void setFormularyLevel(Integer formularyLevel) {
		this.formularyLevel = formularyLevel;
	}

	/**
	 * These are declared after the accessors but are instance fields like the others; they start
	 * null and are filled only through the setters below.
	 */
	private CoverageCopayFlags coverageCopayFlags;
	private AbbreviateCopayData abbreviateCopayData;
	
	/**
	 * @return drug formulary coverage, copay information.
	 */
	@Override
	public CoverageCopayFlags getCoverageCopayFlags() {
		return coverageCopayFlags;
	}
	@Override
	public void setCoverageCopayFlags(CoverageCopayFlags coverageCopayFlags) {
		this.coverageCopayFlags = coverageCopayFlags;
	}
	@Override
	public AbbreviateCopayData getAbbreviateCopayData() {
		return abbreviateCopayData;
	}
	@Override
	public void setAbbreviateCopayData(AbbreviateCopayData abbreviateCopayData) {
		this.abbreviateCopayData = abbreviateCopayData;
	}
    
}
