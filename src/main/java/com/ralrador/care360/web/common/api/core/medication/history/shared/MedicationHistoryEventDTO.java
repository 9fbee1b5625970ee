/*
 * Holds one medication history event as a serializable bean. It carries the drug name and
 * descriptions, quantities and days supply, directions, several dates, an eventId, and a
 * historyUid of the same name and type as the field on MedicationHistoryDTO. Values are stored and
 * returned exactly as set, and no method parses, checks or combines them.
 */
package com.ralrador.care360.web.common.api.core.medication.history.shared;

import java.io.Serializable;
import java.util.Date;

public class MedicationHistoryEventDTO implements Serializable {
	
	
	private Date dateIssued;
	private Date effectiveDate;
	private Date expirationDate;
	private Date lastDemand;
	/**
	 * Kept as a String rather than a Date like the other time fields, so no date parsing or
	 * ordering applies to it.
	 */
	private String periodEnd;
	/**
	 * Quantities, potency unit and days supply are all Strings. Values pass through unparsed, so
	 * any arithmetic or comparison needs an explicit conversion that can fail on non-numeric text.
	 */
	private String quantityReceived;
	private String potencyUnit;
	private String drugName;
	private String originalQuantity;
	private String daysSupply;
	private String productStrengthDescription;
	/**
	 * The field name begins with a capital letter. The accessors are getNdcCode and setNdcCode, so
	 * property-based tools see a property named ndcCode, while tools that read fields directly see
	 * NdcCode.
	 */
	private String NdcCode;
	private String directions;
	private Date  clinicallyRelevantDate;
	/**
	 * A boxed Long, so an event without an id holds null.
	 */
	private Long eventId;
	private String historyUid;
	private String doseFormDescription;
	private String quantityAndPotency;
	private Date lastModifiedDate;

	public Date getDateIssued() {
		return dateIssued;
	}

	public void setDateIssued(Date dateIssued) {
		this.dateIssued = dateIssued;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Date getLastDemand() {
		return lastDemand;
	}

	public void setLastDemand(Date lastDemand) {
		this.lastDemand = lastDemand;
	}

	public String getPeriodEnd() {
		return periodEnd;
	}

	public void setPeriodEnd(String periodEnd) {
		this.periodEnd = periodEnd;
	}

	public String getQuantityReceived() {
		return quantityReceived;
	}

	public void setQuantityReceived(String quantityReceived) {
		this.quantityReceived = quantityReceived;
	}

	public String getPotencyUnit() {
		return potencyUnit;
	}

	public void setPotencyUnit(String potencyUnit) {
		this.potencyUnit = potencyUnit;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getOriginalQuantity() {
		return originalQuantity;
	}

	public void setOriginalQuantity(String originalQuantity) {
		this.originalQuantity = originalQuantity;
	}

	public String getDaysSupply() {
		return daysSupply;
	}

	public void setDaysSupply(String daysSupply) {
		this.daysSupply = daysSupply;
	}

	public String getProductStrengthDescription() {
		return productStrengthDescription;
	}

	public void setProductStrengthDescription(String productStrengthDescription) {
		this.productStrengthDescription = productStrengthDescription;
	}

	public String getNdcCode() {
		return NdcCode;
	}

	/**
	 * The assignment works without this. because the parameter ndcCode differs in case from the
	 * field NdcCode.
	 */
	public void setNdcCode(String ndcCode) {
		NdcCode = ndcCode;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}

	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public String getHistoryUid() {
		return historyUid;
	}

	public void setHistoryUid(String historyUid) {
		this.historyUid = historyUid;
	}

	public String getDoseFormDescription() {
		return doseFormDescription;
	}

	public void setDoseFormDescription(String doseFormDescription) {
		this.doseFormDescription = doseFormDescription;
	}

	

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	
		
	
}
