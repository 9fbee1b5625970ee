/*
 * Holds the dosing and dispensing details of one prescription: dispense amount and
 * dispense-as-written choice, refills, dose, frequency with its description, duration, directions,
 * notes and potency units, plus the prescribable and empty flags. Every field is a boxed type, so
 * any of them can be null to mean "not provided". No accessor converts, validates or defaults a
 * value.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import java.io.Serializable;

public class SignaturaDTO implements Serializable {

	private Boolean dispenseAsWritten;
	/**
	 * Amounts are strings, so a value like "30" or "1.5" is kept as text with no numeric parsing.
	 * Refill and duration are Long values and may be null.
	 */
	private String dispenseAmount;
	private Long refill;
	private String directions;
	private String notes;
	private String frequency;
	private String frequencyDescription;
	private String doseAmount;
	private Long duration;
	private Boolean prescribable;
	private Boolean empty;
	/**
	 * potencyUnitCode and potencyUnit are stored separately, and nothing here keeps them
	 * consistent with each other.
	 */
	private String potencyUnitCode;
	private String potencyUnit;
	private String refillQuantityUnitQualifier;

	/**
	 * This getter returns a Boolean rather than a boolean. A caller that unboxes an unset value
	 * into a primitive gets a NullPointerException, and the same holds for isPrescribable and
	 * isEmpty.
	 */
	public Boolean isDispenseAsWritten() {
		return dispenseAsWritten;
	}

	public void setDispenseAsWritten(final Boolean dispenseAsWritten) {
		this.dispenseAsWritten = dispenseAsWritten;
	}

	public String getDispenseAmount() {
		return dispenseAmount;
	}

	public void setDispenseAmount(final String dispenseAmount) {
		this.dispenseAmount = dispenseAmount;
	}

	public Long getRefill() {
		return refill;
	}

	public void setRefill(final Long refill) {
		this.refill = refill;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(final String directions) {
		this.directions = directions;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(final String notes) {
		this.notes = notes;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(final String frequency) {
		this.frequency = frequency;
	}

	public String getFrequencyDescription() {
		return frequencyDescription;
	}

	public void setFrequencyDescription(final String frequencyDescription) {
		this.frequencyDescription = frequencyDescription;
	}

	public String getDoseAmount() {
		return doseAmount;
	}

	public void setDoseAmount(final String doseAmount) {
		this.doseAmount = doseAmount;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(final Long duration) {
		this.duration = duration;
	}

	public Boolean isPrescribable() {
		return prescribable;
	}

	public void setPrescribable(final Boolean prescribable) {
		this.prescribable = prescribable;
	}

	public Boolean isEmpty() {
		return empty;
	}

	public void setEmpty(final Boolean empty) {
		this.empty = empty;
	}

	public String getPotencyUnitCode() {
		return potencyUnitCode;
	}

	public void setPotencyUnitCode(final String potencyUnitCode) {
		this.potencyUnitCode = potencyUnitCode;
	}

	public String getPotencyUnit() {
		return potencyUnit;
	}

	public void setPotencyUnit(final String potencyUnit) {
		this.potencyUnit = potencyUnit;
	}

	public String getRefillQuantityUnitQualifier() {
		return refillQuantityUnitQualifier;
	}

	public void setRefillQuantityUnitQualifier(final String refillQuantityUnitQualifier) {
		this.refillQuantityUnitQualifier = refillQuantityUnitQualifier;
	}

}
