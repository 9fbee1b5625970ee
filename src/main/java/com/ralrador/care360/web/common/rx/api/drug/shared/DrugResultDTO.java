/*
 * Pairs a prescription drug with per-result flags (favorite, empty sig, obsolete), a signatura
 * object and a free-text note, and orders results by drug name. DrugResultUIUtil reads these flags
 * and fields to decide obsolescence, master-drug status and NDC presence.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

import java.io.Serializable;

/**
 * Wraps the drug search results information
 * 
 *
 */
public class DrugResultDTO implements Serializable, Comparable<DrugResultDTO> {    
    private PrescriptionDrugDTO prescriptionDrug;
    private Boolean favorite;
    private Boolean emptySig;
    private Boolean obsolete;
    private DrugSignaturaDTO drugSignatura;
    private String prescriptionNote;
    
    public Boolean isFavorite() {
		return favorite;
	}
	public void setFavorite(Boolean favorite) {
		this.favorite = favorite;
	}
	public Boolean isEmptySig() {
		return emptySig;
	}
	public void setEmptySig(Boolean emptySig) {
		this.emptySig = emptySig;
	}
	public Boolean isObsolete() {
		return obsolete;
	}
	public void setObsolete(Boolean obsolete) {
		this.obsolete = obsolete;
	}
	
	public PrescriptionDrugDTO getPrescriptionDrug() {
		return prescriptionDrug;
	}
	public void setPrescriptionDrug(PrescriptionDrugDTO prescriptionDrug) {
		this.prescriptionDrug = prescriptionDrug;
	}
	public DrugSignaturaDTO getDrugSignatura() {
		return drugSignatura;
	}
	public void setDrugSignatura(DrugSignaturaDTO drugSignatura) {
		this.drugSignatura = drugSignatura;
	}
	public String getPrescriptionNote() {
		return prescriptionNote;
	}
	public void setPrescriptionNote(String prescriptionNote) {
		this.prescriptionNote = prescriptionNote;
	}
	@Override
	public int compareTo(DrugResultDTO o) {
		// Compares names case-insensitively, so "aspirin" and "Aspirin" give 0 and sort together.
		// Both results need a non-null prescription drug with a non-null name, otherwise a
		// NullPointerException is thrown.
		return (getPrescriptionDrug().getName().compareToIgnoreCase(o.getPrescriptionDrug().getName()));
	}
    
      
   
}
