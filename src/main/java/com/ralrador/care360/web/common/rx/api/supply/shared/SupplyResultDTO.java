/*
 * Holds one supply result: the supply, its signatura, a favorite flag, an empty-signatura flag and
 * a prescription note. Results sort by supply name, ignoring case, through compareTo.
 */
package com.ralrador.care360.web.common.rx.api.supply.shared;

import java.io.Serializable;

public class SupplyResultDTO  implements Serializable, Comparable<SupplyResultDTO>{		
	private PrescriptionSupplyDTO prescriptionSupply;
	private SupplySignaturaDTO supplySignatura;		
	private Boolean favorite;
	private Boolean emptySig;
	private String prescriptionNote;
	
	/**
	 * Named with "is" but returns a Boolean wrapper, which is null until setFavorite is called.
	 */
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
	public PrescriptionSupplyDTO getPrescriptionSupply() {
		return prescriptionSupply;
	}
	public void setPrescriptionSupply(PrescriptionSupplyDTO prescriptionSupply) {
		this.prescriptionSupply = prescriptionSupply;
	}
	public SupplySignaturaDTO getSupplySignatura() {
		return supplySignatura;
	}
	public void setSupplySignatura(SupplySignaturaDTO supplySignatura) {
		this.supplySignatura = supplySignatura;
	}		
	
	public String getPrescriptionNote() {
		return prescriptionNote;
	}
	public void setPrescriptionNote(String prescriptionNote) {
		this.prescriptionNote = prescriptionNote;
	}
	/**
	 * Orders results by the prescriptionSupply name with case ignored, so "gauze" sorts before
	 * "Syringe" and "Bandage" equals "bandage". Both results need a prescriptionSupply, or a
	 * NullPointerException is thrown. Equal names return 0, so a TreeSet keeps only one of them.
	 */
	@Override
	public int compareTo(SupplyResultDTO o) {
		return getPrescriptionSupply().getName().compareToIgnoreCase(o.getPrescriptionSupply().getName());
	}
	
	
}
