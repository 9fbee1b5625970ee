/*
 * Carries three strings: strength unit of measure, quantity unit of measure and strength form. The
 * plain getters and setters do no checks, so any of them may be null.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

public class FMTResultDTO {
	private String strengthUnitOfMeasure;
	private String quantityUnitOfMeasure;
	private String strengthForm;

	public String getStrengthUnitOfMeasure() {
		return strengthUnitOfMeasure;
	}

	public void setStrengthUnitOfMeasure(String strengthUnitOfMeasure) {
		this.strengthUnitOfMeasure = strengthUnitOfMeasure;
	}

	public String getQuantityUnitOfMeasure() {
		return quantityUnitOfMeasure;
	}

	public void setQuantityUnitOfMeasure(String quantityUnitOfMeasure) {
		this.quantityUnitOfMeasure = quantityUnitOfMeasure;
	}

	public String getStrengthForm() {
		return strengthForm;
	}

	public void setStrengthForm(String strengthForm) {
		this.strengthForm = strengthForm;
	}

}
