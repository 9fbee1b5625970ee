/*
 * Describes one alert raised for a prescription: its severity, type, description, source,
 * condition, and whether and why it was overridden. equals and hashCode compare only condition,
 * source, type and description. Two alerts that differ only in severity or override data therefore
 * count as the same alert, and a set or map keyed by them keeps one of the pair. toString prints
 * every field except description.
 */
package com.ralrador.care360.web.common.rx.api.alert.shared;

public class PrescriptionAlertDTO
{
	public static final String DRUG_AGE                = "Dose Range Age";
	public static final String DRUG_GENDER             = "Dose Range Gender";
	public static final String DRUG_DRUG               = "Drug";
	public static final String DRUG_DRUG_MED           = "DrugMedication";
	public static final String DRUG_DRUG_CTX 		   = "DrugPrescribingContext";
	public static final String DRUG_DRUG_PBM = "DrugPBM Medication";
	public static final String DRUG_ALLERGY = "Allergy";
	
	/**
	 * Declared from unknown to major, so ordinal and compareTo rank SEVERITY_UNKNOWN lowest and
	 * SEVERITY_MAJOR highest; reordering the constants changes that ranking.
	 */
	public enum PrescriptionAlertSeverityLevel {SEVERITY_UNKNOWN ,SEVERITY_MINOR ,SEVERITY_MODERATE, SEVERITY_MAJOR};
	public enum PrescriptionAlertType {DRUG_TO_PBM_HISTORY, DRUG_TO_ACTIVE_MEDICATIONS, DRUG_TO_DRUG_IN_PAD, DRUG_TO_ALLERGY, AGE_TO_DOSE_RANGE, GENDER_TO_DOSE_RANGE}


	private PrescriptionAlertSeverityLevel severityLevel;
	private String           			   description;
	private PrescriptionAlertType          alertType;
	private String                         alertOverrideReason;
	/**
	 * A Boolean, so it can be null as well as true or false, and unboxing a null value throws
	 * NullPointerException.
	 */
	private Boolean                        alertOverridden;
	private String                         alertSource;
	private String                         alertCondition;
	
	public PrescriptionAlertDTO() {
	}

	public PrescriptionAlertSeverityLevel getSeverityLevel() {
		return severityLevel;
	}

	public void setSeverityLevel(PrescriptionAlertSeverityLevel severityLevel) {
		this.severityLevel = severityLevel;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public PrescriptionAlertType getAlertType() {
		return alertType;
	}

	public void setAlertType(PrescriptionAlertType alertType) {
		this.alertType = alertType;
	}

	public String getAlertOverrideReason() {
		return alertOverrideReason;
	}

	public void setAlertOverrideReason(String alertOverrideReason) {
		this.alertOverrideReason = alertOverrideReason;
	}

	public String getAlertSource() {
		return alertSource;
	}

	public void setAlertSource(String alertSource) {
		this.alertSource = alertSource;
	}

	public String getAlertCondition() {
		return alertCondition;
	}

	public void setAlertCondition(String alertCondition) {
		this.alertCondition = alertCondition;
	}

	
	public Boolean getAlertOverridden()
	{
		return alertOverridden;
	}

	public void setAlertOverridden(Boolean alertOverridden)
	{
		this.alertOverridden = alertOverridden;
	}

	/**
	 * Mixes condition, source, type and description in that order, so with all four null the
	 * result is 31^4 = 923521. Enum hash codes are identity based, so the value is not stable
	 * between JVM runs.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((alertCondition == null) ? 0 : alertCondition.hashCode());
		result = prime * result
				+ ((alertSource == null) ? 0 : alertSource.hashCode());
		result = prime * result
				+ ((alertType == null) ? 0 : alertType.hashCode());
		result = prime * result
				+ ((description != null) ? description.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match means a subclass instance never equals a plain one.
		if (getClass() != obj.getClass())
			return false;
		PrescriptionAlertDTO other = (PrescriptionAlertDTO) obj;
		if (alertCondition == null)
		{
			if (other.alertCondition != null)
				return false;
		}
		else if (!alertCondition.equals(other.alertCondition))
			return false;
		if (alertSource == null)
		{
			if (other.alertSource != null)
				return false;
		}
		else if (!alertSource.equals(other.alertSource))
			return false;
		if (description == null)
		{
			if (other.description != null)
				return false;
		}
		else if (!description.equals(other.description))
			return false;
		// Enum constants are singletons, so reference comparison is enough for alertType.
		if (alertType != other.alertType)
			return false;
		return true;
	}

	/**
	 * Leaves description out, so two alerts that print alike may still be unequal.
	 */
	@Override
	public String toString()
	{
		return "PrescriptionAlertDTO [severityLevel=" + severityLevel
				+ ", alertType=" + alertType + ", alertOverrideReason="
				+ alertOverrideReason 
				+ ", alertOverridden=" +alertOverridden 
				+ ", alertSource=" + alertSource + ", alertCondition="
				+ alertCondition + "]";
	}

	
}
