/*
 * Carries one medication entry between layers as a serializable bean: identity fields, source and
 * status flags, dates, and free-text dose, route and frequency details, each with a getter and
 * setter that stores the value as given. No setter validates, derives or normalizes anything.
 * Related fields such as daysAgo and daysAgoTitle, or refusalInd and refusedDate, agree only if
 * callers set them together. Equality and hashing depend only on clinicalEntryUid,
 * clinicalEntryVersion and medicationName, so those three act as the key when instances sit in
 * hash-based sets or maps.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import java.io.Serializable;
import java.util.Date;

public class MedicationBaseDTO implements Serializable {

	/**
	 * Public text values for other classes to use; inside this class the notYetReviewed and
	 * noKnown flags and statusText are plain fields that are never compared against these strings.
	 */
	public static final String NOT_YET_REVIEWED = "Not Yet Reviewed";
	public static final String NO_KNOWN_MEDICATION = "No Known";
	public static final String PRODUCT_FORM_DES_NOT_AVAILABLE = "NOT AVAILABLE";
	public static final String STATUS_ACTIVE = "ACTIVE";
	public static final String STATUS_REFUSED = "REFUSED";

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5939217861379308794L;

	/**
	 * One of the three fields, with clinicalEntryVersion and medicationName, that equals and
	 * hashCode read; every other field is ignored by both.
	 */
	private String clinicalEntryUid;
	/**
	 * The setter keeps the caller's Date reference, and Date is mutable, so changing that Date
	 * later changes this object's hashCode. Leave it unchanged while the DTO is in a HashSet or is
	 * a HashMap key, or lookups will miss it.
	 */
	private Date clinicalEntryVersion;
	private String medicationName;
	private String ndcCode;
	private Integer daysAgo;
	/**
	 * Flags use the Boolean wrapper and start as null, not false; an is-getter then returns null,
	 * and unboxing that result into a boolean throws NullPointerException.
	 */
	private Boolean sourcePBM;
	private Boolean sourceSureScripts;
	private Boolean reportedMed;
	private Boolean administeredMed;
	private Boolean  notYetReviewed;
	private Boolean noKnown;
	private String daysAgoTitle;
	private String formattedSignaturaWithDoseFormAndRefills;
	private Boolean refusalInd;
	private String scriptDetails;
	private String statusText;
	private Date issuedDate;
	private Date refusedDate;
	private Integer administrationTimeFormat;
	private Date administrationTime;
	private Boolean vaccineInd;
	private String productAndFormDescription;
	private String prescriber;
	private String orderingProviderName;
	private String adverseEventType;
	private Boolean active;
	private String parentClinicalEntryUid;
	private Boolean multumVaccine;
	private String frequency;
	private String routeDescription;
	private String frequencyDescription;
	private String dispenseAmount;
	private String potencyUnitCode;
	private String potencyUnit;
	private String route;
	private String doseAmount;
	private String productStrengthDescription;
	private Boolean alertOverride;
	private String directions;

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getMedicationName() {
		return medicationName;
	}

	public void setMedicationName(String medicationName) {
		this.medicationName = medicationName;
	}

	public String getNdcCode() {
		return ndcCode;
	}

	public void setNdcCode(String ndcCode) {
		this.ndcCode = ndcCode;
	}

	public Integer getDaysAgo() {
		return daysAgo;
	}

	public void setDaysAgo(Integer daysAgo) {
		this.daysAgo = daysAgo;
	}

	public Boolean isSourcePBM() {
		return sourcePBM;
	}

	public void setSourcePBM(Boolean sourcePBM) {
		this.sourcePBM = sourcePBM;
	}

	public Boolean isSourceSureScripts() {
		return sourceSureScripts;
	}

	public void setSourceSureScripts(Boolean sourceSureScripts) {
		this.sourceSureScripts = sourceSureScripts;
	}

	public Boolean isReportedMed() {
		return reportedMed;
	}

	public void setReportedMed(Boolean reportedMed) {
		this.reportedMed = reportedMed;
	}

	public void setAdministeredMed(Boolean administeredMed) {
		this.administeredMed = administeredMed;
	}

	public Boolean isAdministeredMed() {
		return administeredMed;
	}

	/**
	 * The setter for active sits here among the other flag setters, while its getter isActive
	 * appears further down; like the other wrapper flags, it stays null until set.
	 */
	public void setActive(Boolean active) {
		this.active = active;
	}

	public Boolean isNotYetReviewed() {
		return notYetReviewed;
	}

	public void setNotYetReviewed(Boolean notYetReviewed) {
		this.notYetReviewed = notYetReviewed;
	}

	public Boolean isNoKnown() {
		return noKnown;
	}

	public void setNoKnown(Boolean noKnown) {
		this.noKnown = noKnown;
	}

	public String getDaysAgoTitle() {
		return daysAgoTitle;
	}

	public void setDaysAgoTitle(String daysAgoTitle) {
		this.daysAgoTitle = daysAgoTitle;
	}

	public String getFormattedSignaturaWithDoseFormAndRefills() {
		return formattedSignaturaWithDoseFormAndRefills;
	}

	public void setFormattedSignaturaWithDoseFormAndRefills(
			String formattedSignaturaWithDoseFormAndRefills) {
		this.formattedSignaturaWithDoseFormAndRefills = formattedSignaturaWithDoseFormAndRefills;
	}

	public Boolean isRefusalInd() {
		return refusalInd;
	}

	public void setRefusalInd(Boolean refusalInd) {
		this.refusalInd = refusalInd;
	}

	public String getScriptDetails() {
		return scriptDetails;
	}

	public void setScriptDetails(String scriptDetails) {
		this.scriptDetails = scriptDetails;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public Date getIssuedDate() {
		return issuedDate;
	}

	public void setIssuedDate(Date issuedDate) {
		this.issuedDate = issuedDate;
	}

	public Date getRefusedDate() {
		return refusedDate;
	}

	public void setRefusedDate(Date refusedDate) {
		this.refusedDate = refusedDate;
	}


	public Integer getAdministrationTimeFormat() {
		return administrationTimeFormat;
	}

	public void setAdministrationTimeFormat(Integer administrationTimeFormat) {
		this.administrationTimeFormat = administrationTimeFormat;
	}

	public Date getAdministrationTime() {
		return administrationTime;
	}

	public void setAdministrationTime(Date administrationTime) {
		this.administrationTime = administrationTime;
	}

	public Boolean isVaccineInd() {
		return vaccineInd;
	}

	public void setVaccineInd(Boolean vaccineInd) {
		this.vaccineInd = vaccineInd;
	}

	public String getProductAndFormDescription() {
		return productAndFormDescription;
	}

	public void setProductAndFormDescription(String productAndFormDescription) {
		this.productAndFormDescription = productAndFormDescription;
	}

	public String getPrescriber() {
		return prescriber;
	}

	public void setPrescriber(String prescriber) {
		this.prescriber = prescriber;
	}

	public String getOrderingProviderName() {
		return orderingProviderName;
	}

	public void setOrderingProviderName(String orderingProviderName) {
		this.orderingProviderName = orderingProviderName;
	}

	public String getAdverseEventType() {
		return adverseEventType;
	}

	public void setAdverseEventType(String adverseEventType) {
		this.adverseEventType = adverseEventType;
	}

	public Boolean isActive() {
		return active;
	}

	public void setParentClinicalEntryUid(String parentClinicalEntryUid) {
		this.parentClinicalEntryUid = parentClinicalEntryUid;
	}

	public String getParentClinicalEntryUid() {
		return parentClinicalEntryUid;
	}

	public Boolean isMultumVaccine() {
		return multumVaccine;
	}

	public void setMultumVaccine(Boolean multumVaccine) {
		this.multumVaccine = multumVaccine;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getRouteDescription() {
		return routeDescription;
	}

	public void setRouteDescription(String routeDescription) {
		this.routeDescription = routeDescription;
	}

	public String getFrequencyDescription() {
		return frequencyDescription;
	}

	public void setFrequencyDescription(String frequencyDescription) {
		this.frequencyDescription = frequencyDescription;
	}

	public String getDispenseAmount() {
		return dispenseAmount;
	}

	public void setDispenseAmount(String dispenseAmount) {
		this.dispenseAmount = dispenseAmount;
	}

	public String getPotencyUnitCode() {
		return potencyUnitCode;
	}

	public void setPotencyUnitCode(String potencyUnitCode) {
		this.potencyUnitCode = potencyUnitCode;
	}

	public String getPotencyUnit() {
		return potencyUnit;
	}

	public void setPotencyUnit(String potencyUnit) {
		this.potencyUnit = potencyUnit;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getDoseAmount() {
		return doseAmount;
	}

	public void setDoseAmount(String doseAmount) {
		this.doseAmount = doseAmount;
	}

	public String getProductStrengthDescription() {
		return productStrengthDescription;
	}

	public void setProductStrengthDescription(String productStrengthDescription) {
		this.productStrengthDescription = productStrengthDescription;
	}

	public Boolean isAlertOverride() {
		return alertOverride;
	}

	public void setAlertOverride(Boolean alertOverride) {
		this.alertOverride = alertOverride;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}



	/**
	 * Combines the three key fields with the multiply-by-31 scheme, where a null field adds 0;
	 * with all three null the result is ((1*31+0)*31+0)*31+0 = 29791. It must keep hashing exactly
	 * the fields equals compares, or equal objects could land in different hash buckets.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((clinicalEntryUid == null) ? 0 : clinicalEntryUid.hashCode());
		result = prime * result + ((clinicalEntryVersion == null) ? 0 : clinicalEntryVersion.hashCode());
		result = prime * result + ((medicationName != null) ? medicationName.hashCode() : 0);
		return result;
	}

	/**
	 * Two instances are equal only when they share a runtime class and match, null-safely, on
	 * clinicalEntryUid, clinicalEntryVersion and medicationName. Two entries that differ only in
	 * statusText, dates or dose details therefore compare equal, and a set keeps just one of them.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of any subclass never equals a
		// plain MedicationBaseDTO even with matching key fields, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		MedicationBaseDTO other = (MedicationBaseDTO) obj;
		// Both null counts as a match, and one null with one set counts as a mismatch; the two
		// later field checks follow the same pattern.
		if (clinicalEntryUid == null) {
			if (other.clinicalEntryUid != null)
				return false;
		} else if (!clinicalEntryUid.equals(other.clinicalEntryUid))
			return false;
		// Date.equals compares millisecond time values, so two versions that agree to the second
		// but differ in milliseconds make the entries unequal.
		if (clinicalEntryVersion == null) {
			if (other.clinicalEntryVersion != null)
				return false;
		} else if (!clinicalEntryVersion.equals(other.clinicalEntryVersion))
			return false;
		if (medicationName == null) {
			if (other.medicationName != null)
				return false;
		} else if (!medicationName.equals(other.medicationName))
			return false;
		return true;
	}
}
