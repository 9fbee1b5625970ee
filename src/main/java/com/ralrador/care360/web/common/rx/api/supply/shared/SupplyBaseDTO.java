/*
 * Carries the ordering details of one supply item. These cover the clinical entry it belongs to,
 * identified by a uid plus a Date version, and the parent prescription reference. They also
 * include the NDC code, orderable name, dosing and dispensing values, and prescriber. The class
 * has no JSON annotations, so any bean-based mapping sees its getter-derived property names, and
 * every accessor only stores or returns the value.
 */
package com.ralrador.care360.web.common.rx.api.supply.shared;

import java.io.Serializable;
import java.util.Date;

public class SupplyBaseDTO implements Serializable {

	private String clinicalEntryUid;
	/**
	 * The version is a Date instance shared with callers. Changing the returned object changes
	 * this DTO, so copy it before mutating.
	 */
	private Date clinicalEntryVersion;
	/**
	 * parentPrescription is a plain string rather than a nested DTO, so resolving it to an actual
	 * prescription is left to the caller.
	 */
	private String parentPrescription;
	private String ndcCode;
	private String directions;
	private String orderableName;
	/**
	 * These dosing fields mirror the names and types in SignaturaDTO: amounts are text, while
	 * refill and duration are nullable Long values.
	 */
	private String dispenseAmount;
	private Long refill;
	private String frequencyDescription;
	private String frequency;
	private Long duration;
	private String doseAmount;
	private String prescriber;

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(final String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(final Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getParentPrescription() {
		return parentPrescription;
	}

	public void setParentPrescription(final String parentPrescription) {
		this.parentPrescription = parentPrescription;
	}

	public String getNdcCode() {
		return ndcCode;
	}

	public void setNdcCode(final String ndcCode) {
		this.ndcCode = ndcCode;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(final String directions) {
		this.directions = directions;
	}

	public String getOrderableName() {
		return orderableName;
	}

	public void setOrderableName(final String orderableName) {
		this.orderableName = orderableName;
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

	public String getFrequencyDescription() {
		return frequencyDescription;
	}

	public void setFrequencyDescription(final String frequencyDescription) {
		this.frequencyDescription = frequencyDescription;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(final String frequency) {
		this.frequency = frequency;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(final Long duration) {
		this.duration = duration;
	}

	public String getDoseAmount() {
		return doseAmount;
	}

	public void setDoseAmount(final String doseAmount) {
		this.doseAmount = doseAmount;
	}

	public String getPrescriber() {
		return prescriber;
	}

	public void setPrescriber(final String prescriber) {
		this.prescriber = prescriber;
	}

}
