/*
 * Extends PrescriptionItemDTO with drug-specific data: dose form, strength, manufacturer, a core
 * drug object, Multum code, OTC, vaccine and CSA flags, two rxn string fields, a synonym id,
 * routes, formulary level, and coverage and copay objects. It implements HasDrugDoseForm, so it
 * can be handled like DrugDoseFormDTO; the name and NDC accessors the interface needs are not
 * declared here and so come from the superclass. Equality and hashing add only dose form and
 * strength text to whatever the superclass compares, so two drugs that differ only in
 * manufacturer, flags or codes are equal if the superclass calls them equal. DrugResultDTO holds
 * one of these per result.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

import com.ralrador.care360.web.common.rx.api.eligibility.shared.AbbreviateCopayData;
import com.ralrador.care360.web.common.rx.api.eligibility.shared.CoverageCopayFlags;
import com.ralrador.care360.web.common.rx.api.shared.PrescriptionItemDTO;

import java.io.Serializable;

/**
 * Wraps the fields required at the UI layer anytime there is a need for a
 * Prescription Drug DTO.
 * 
 *
 */
public class PrescriptionDrugDTO extends PrescriptionItemDTO implements HasDrugDoseForm,Serializable {

	/**
	 * This Boolean, and the Boolean wrappers below, may be null; unbox them only after a null
	 * check.
	 */
	private Boolean generic;	
	private String manufacturer;    	
    private String doseFormDescription;
	private String productStrengthDescription;
	/**
	 * CoreDrugDTO is held by reference; this class neither copies nor compares it.
	 */
	private CoreDrugDTO coreDrug;
	private Long mainMultumDrugCode;
	private Boolean otc;
	private Boolean mainOtc;
	private String csaSchedule;	
    
    private String rxnRxCUI;
    private String rxnTermType;    
	private Boolean vaccine;
	/**
	 * Set independently of doseFormDescription and productStrengthDescription; nothing here builds
	 * it from them.
	 */
	private String productAndFormDescription;
	private Long drugSynonymId;
	private String principalRoute;
	private String principalRouteInEnglish;
	private Integer formularyLevel;
    
	
	@Override
	public Boolean isGeneric() {
		return generic;
	}

	@Override
	public void setGeneric(Boolean generic) {
		this.generic = generic;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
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

	public CoreDrugDTO getCoreDrug() {
		return coreDrug;
	}

	public void setCoreDrug(CoreDrugDTO coreDrug) {
		this.coreDrug = coreDrug;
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
	
	public Boolean isVaccine() {
		return vaccine;
	}

	public void setVaccine(Boolean vaccine) {
		this.vaccine = vaccine;
	}
	@Override
	public String getCsaSchedule() {
		return csaSchedule;
	}
	
	@Override
	public void setCsaSchedule(String csaSchedule) {
		this.csaSchedule = csaSchedule;
	}

	/**
	 * @return the productAndFormDescription
	 */
	public String getProductAndFormDescription() {
		return productAndFormDescription;
	}

	/**
	 * @param productAndFormDescription
	 *            the productAndFormDescription to set
	 */
	public void setProductAndFormDescription(String productAndFormDescription) {
		this.productAndFormDescription = productAndFormDescription;
	}

	/**
	 * @return the drugSynonymId
	 */
	public Long getDrugSynonymId() {
		return drugSynonymId;
	}

	/**
	 * @param drugSynonymId
	 *            the drugSynonymId to set
	 */
	public void setDrugSynonymId(Long drugSynonymId) {
		this.drugSynonymId = drugSynonymId;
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
	@Override
	public int hashCode() {
		// Standard 31-multiplier combination: with superclass hash h, dose form hash d and
		// strength hash s, the result is 961*h + 31*d + s in wrapping int arithmetic. A null field
		// adds 0, so with both fields null the result is 961*h.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result
				+ ((doseFormDescription == null) ? 0 : doseFormDescription.hashCode());
		// Uses the same two fields as equals, which keeps equal objects at equal hash codes as
		// long as the superclass pair is consistent too.
		result = prime
				* result
				+ ((productStrengthDescription != null) ? productStrengthDescription
						.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Superclass fields are checked first, and any mismatch there ends the comparison before
		// this class's fields are looked at.
		if (!super.equals(obj))
			return false;
		// Uses an exact class match rather than instanceof, so an instance of a subclass never
		// equals a plain PrescriptionDrugDTO, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		PrescriptionDrugDTO other = (PrescriptionDrugDTO) obj;
		// Two nulls count as equal; a null against a value does not.
		if (doseFormDescription == null) {
			if (other.doseFormDescription != null)
				return false;
		} else if (!doseFormDescription.equals(other.doseFormDescription))
			return false;
		if (productStrengthDescription == null) {
			if (other.productStrengthDescription != null)
				return false;
		} else if (!productStrengthDescription
				.equals(other.productStrengthDescription))
			return false;
		return true;
	}
	/**
	 * The rxn fields, like manufacturer, vaccine and coreDrug, take no part in equals or hashCode.
	 */
	public String getRxnRxCUI() {
		return rxnRxCUI;
	}
	public void setRxnRxCUI(String rxnRxCUI) {
		this.rxnRxCUI = rxnRxCUI;
	}
	public String getRxnTermType() {
		return rxnTermType;
	}
	public void setRxnTermType(String rxnTermType) {
		this.rxnTermType = rxnTermType;
	}   
    
}
