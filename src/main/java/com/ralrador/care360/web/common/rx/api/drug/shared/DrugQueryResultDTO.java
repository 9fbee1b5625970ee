package com.ralrador.care360.web.common.rx.api.drug.shared;

import java.io.Serializable;

/**
 * Wraps the drug search results information
 * 
 *
 */
public class DrugQueryResultDTO implements Serializable {
	
	
	
	/**
	 * The three synonym ids are Long, so null can mark a result that has no brand, generic or drug
	 * synonym.
	 */
	private Long brandSynonymId;
	private Long genericSynonymId;
	private Long drugSynonymId;
	private String name;    
    /**
     * Unlike the ids, these ints and the booleans below are primitives. An unset value reads as 0
     * or false and cannot be told apart from a real 0 or false.
     */
    private int drugNameFunctionId;
    private int drugClass;    
    
    /**
     * The matching flags in DrugDoseFormDTO and PrescriptionDrugDTO are Boolean. Copying one of
     * those into these fields unboxes it, so a null there throws NullPointerException.
     */
    private boolean otc;
    private boolean mainOtc;
    private boolean vaccine;
    
    private String representativeNdc;   
    private String csaSchedule;
    private boolean generic;
    private String manufacturer;
    private String genericName;
    private String brandName;
       
    
	/**
	 * @return the brandSynonymId
	 */
	public Long getBrandSynonymId() {
		return brandSynonymId;
	}
	/**
	 * @param brandSynonymId the brandSynonymId to set
	 */
	public void setBrandSynonymId(Long brandSynonymId) {
		this.brandSynonymId = brandSynonymId;
	}
	/**
	 * @return the genericSynonymId
	 */
	public Long getGenericSynonymId() {
		return genericSynonymId;
	}
	/**
	 * @param genericSynonymId the genericSynonymId to set
	 */
	public void setGenericSynonymId(Long genericSynonymId) {
		this.genericSynonymId = genericSynonymId;
	}
	/**
	 * @return the drugSynonymId
	 */
	public Long getDrugSynonymId() {
		return drugSynonymId;
	}
	/**
	 * @param drugSynonymId the drugSynonymId to set
	 */
	public void setDrugSynonymId(Long drugSynonymId) {
		this.drugSynonymId = drugSynonymId;
	}		
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the drugNameFunctionId
	 */
	public int getDrugNameFunctionId() {
		return drugNameFunctionId;
	}
	/**
	 * @param drugNameFunctionId the drugNameFunctionId to set
	 */
	public void setDrugNameFunctionId(int drugNameFunctionId) {
		this.drugNameFunctionId = drugNameFunctionId;
	}
	/**
	 * @return the drugClass
	 */
	public int getDrugClass() {
		return drugClass;
	}
	/**
	 * @param drugClass the drugClass to set
	 */
	public void setDrugClass(int drugClass) {
		this.drugClass = drugClass;
	}
	/**
	 * @return the otc
	 */
	public boolean isOtc() {
		return otc;
	}
	/**
	 * @param otc the otc to set
	 */
	public void setOtc(boolean otc) {
		this.otc = otc;
	}
	/**
	 * @return the mainOtc
	 */
	public boolean isMainOtc() {
		return mainOtc;
	}
	/**
	 * @param mainOtc the mainOtc to set
	 */
	public void setMainOtc(boolean mainOtc) {
		this.mainOtc = mainOtc;
	}
	/**
	 * @return the vaccine
	 */
	public boolean isVaccine() {
		return vaccine;
	}
	/**
	 * @param vaccine the vaccine to set
	 */
	public void setVaccine(boolean vaccine) {
		this.vaccine = vaccine;
	}
	/**
	 * @return the representativeNdc
	 */
	public String getRepresentativeNdc() {
		return representativeNdc;
	}
	/**
	 * @param representativeNdc the representativeNdc to set
	 */
	public void setRepresentativeNdc(String representativeNdc) {
		this.representativeNdc = representativeNdc;
	}
	/**
	 * @return the csaSchedule
	 */
	public String getCsaSchedule() {
		return csaSchedule;
	}
	/**
	 * @param csaSchedule the csaSchedule to set
	 */
	public void setCsaSchedule(String csaSchedule) {
		this.csaSchedule = csaSchedule;
	}
	
	/**
	 * @return the generic
	 */
	public boolean isGeneric() {
		return generic;
	}
	/**
	 * @param generic the generic to set
	 */
	public void setGeneric(boolean generic) {
		this.generic = generic;
	}
	/**
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}
	/**
	 * @param manufacturer the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	/**
	 * @return the genericName
	 */
	public String getGenericName() {
		return genericName;
	}
	/**
	 * @param genericName the genericName to set
	 */
	public void setGenericName(String genericName) {
		this.genericName = genericName;
	}
	/**
	 * @return the brandName
	 */
	public String getBrandName() {
		return brandName;
	}
	/**
	 * @param brandName the brandName to set
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}    
    
   
}
