/*
 * Carries one group of vital-sign readings for a patient as a plain Serializable bean. Every
 * measurement, unit, site and comment is a String kept exactly as set, with no parsing, range
 * check or unit conversion in this class. Identity and audit data sit alongside the readings as
 * UIDs and java.util.Date values. The getter/setter pairs share no state and need no call order,
 * so any field left unset stays null, or false for the one primitive flag.
 */
package com.ralrador.care360.web.common.api.core.patient.vital.shared;

import java.io.Serializable;
import java.util.Date;

/**
 * Default serialization covers every field, so each field must be serializable. String, Date and
 * boolean all are, which means a new field of another type must be too.
 */
public class VitalGroupSummaryDTO implements Serializable
{
	private String authorStaffUid;
	/**
	 * BMI is stored as supplied and is not worked out from height and weight here, so it can
	 * disagree with them if they are changed later.
	 */
	private String bmi;
	private String bpComment;
	private String bpSite;
	/**
	 * The entry's UID and its version Date are separate fields, and neither setter touches the
	 * other, so a caller that needs both must set both.
	 */
	private String clinicalEntryUid;
	/**
	 * This is a second UID and version pair, held apart from the entry's own pair, so setting one
	 * pair never changes the other.
	 */
	private String clinicalEntryUidFK;
	private Date clinicalEntryVersion;
	private Date clinicalEntryVersionFK;
	private Date clinicallyRelevantDate;
	/**
	 * Systolic and diastolic are separate Strings, and nothing here requires that they be set
	 * together.
	 */
	private String diastolic;
	private String hcComment;
	private String hcUOM;
	private String headCircumference;
	/**
	 * Height and weight each come with a unit, a comment and a not-obtained reason. Nothing ties a
	 * reading to its unit, so code that reads a value should also read the matching UOM field.
	 */
	private String height;
	private String heightComment;
	private String heightNotObtainedReason;
	private String heightUOM;
	/**
	 * This primitive boolean defaults to false and can never be null, unlike every other field
	 * here, all of which are String or Date.
	 */
	private boolean oldVital;
	private String orgUid;
	private String oxygenSaturation;
	private String oxygenSaturationComment;
	private String patientUID;
	private String posture;
	private String pulse;
	private String pulseComment;
	private String pulseSite;
	private String respiration;
	private String respirationComment;
	private String route;
	private String systolic;
	private String temperature;
	private String temperatureComment;
	/**
	 * The temperature scale is kept apart from the temperature string, in the same way the UOM
	 * fields are kept apart from their readings.
	 */
	private String temperatureScale;
	private String weight;
	private String weightComment;
	private String weightNotObtainedReason;
	private String weightUOM;

	public String getClinicalEntryUid()
	{
		return this.clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid)
	{
		this.clinicalEntryUid = clinicalEntryUid;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this DTO's
	 * version as well.
	 */
	public Date getClinicalEntryVersion()
	{
		return this.clinicalEntryVersion;
	}

	/**
	 * Stores the caller's Date by reference, so later changes to that Date show through here.
	 */
	public void setClinicalEntryVersion(Date clinicalEntryVersion)
	{
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getOrgUid()
	{
		return this.orgUid;
	}

	public void setOrgUid(String orgUid)
	{
		this.orgUid = orgUid;
	}

	public String getAuthorStaffUid()
	{
		return this.authorStaffUid;
	}

	public void setAuthorStaffUid(String authorStaffUid)
	{
		this.authorStaffUid = authorStaffUid;
	}

	public String getClinicalEntryUidFK()
	{
		return this.clinicalEntryUidFK;
	}

	public void setClinicalEntryUidFK(String clinicalEntryUidFK)
	{
		this.clinicalEntryUidFK = clinicalEntryUidFK;
	}

	public Date getClinicalEntryVersionFK()
	{
		return this.clinicalEntryVersionFK;
	}

	public void setClinicalEntryVersionFK(Date clinicalEntryVersionFK)
	{
		this.clinicalEntryVersionFK = clinicalEntryVersionFK;
	}

	public String getWeight()
	{
		return this.weight;
	}

	public void setWeight(String weight)
	{
		this.weight = weight;
	}

	public String getWeightUOM()
	{
		return this.weightUOM;
	}

	public void setWeightUOM(String weightUOM)
	{
		this.weightUOM = weightUOM;
	}

	public String getWeightComment()
	{
		return this.weightComment;
	}

	public void setWeightComment(String weightComment)
	{
		this.weightComment = weightComment;
	}

	public String getWeightNotObtainedReason()
	{
		return this.weightNotObtainedReason;
	}

	public void setWeightNotObtainedReason(String weightNotObtainedReason)
	{
		this.weightNotObtainedReason = weightNotObtainedReason;
	}

	public String getHeight()
	{
		return this.height;
	}

	public void setHeight(String height)
	{
		this.height = height;
	}

	public String getHeightUOM()
	{
		return this.heightUOM;
	}

	public void setHeightUOM(String heightUOM)
	{
		this.heightUOM = heightUOM;
	}

	public String getHeightComment()
	{
		return this.heightComment;
	}

	public void setHeightComment(String heightComment)
	{
		this.heightComment = heightComment;
	}

	public String getHeightNotObtainedReason()
	{
		return this.heightNotObtainedReason;
	}

	public void setHeightNotObtainedReason(String heightNotObtainedReason)
	{
		this.heightNotObtainedReason = heightNotObtainedReason;
	}

	public String getHeadCircumference()
	{
		return this.headCircumference;
	}

	public void setHeadCircumference(String headCircumference)
	{
		this.headCircumference = headCircumference;
	}

	public String getHcUOM()
	{
		return this.hcUOM;
	}

	public void setHcUOM(String hcUOM)
	{
		this.hcUOM = hcUOM;
	}

	public String getHcComment()
	{
		return this.hcComment;
	}

	public void setHcComment(String hcComment)
	{
		this.hcComment = hcComment;
	}

	public String getTemperature()
	{
		return this.temperature;
	}

	public void setTemperature(String temperature)
	{
		this.temperature = temperature;
	}

	public String getRoute()
	{
		return this.route;
	}

	public void setRoute(String route)
	{
		this.route = route;
	}

	public String getTemperatureComment()
	{
		return this.temperatureComment;
	}

	public void setTemperatureComment(String temperatureComment)
	{
		this.temperatureComment = temperatureComment;
	}

	public String getSystolic()
	{
		return this.systolic;
	}

	public void setSystolic(String systolic)
	{
		this.systolic = systolic;
	}

	public String getDiastolic()
	{
		return this.diastolic;
	}

	public void setDiastolic(String diastolic)
	{
		this.diastolic = diastolic;
	}

	public String getBpSite()
	{
		return this.bpSite;
	}

	public void setBpSite(String bpSite)
	{
		this.bpSite = bpSite;
	}

	public String getPosture()
	{
		return this.posture;
	}

	public void setPosture(String posture)
	{
		this.posture = posture;
	}

	public String getBpComment()
	{
		return this.bpComment;
	}

	public void setBpComment(String bpComment)
	{
		this.bpComment = bpComment;
	}

	public String getPulse()
	{
		return this.pulse;
	}

	public void setPulse(String pulse)
	{
		this.pulse = pulse;
	}

	public String getPulseSite()
	{
		return this.pulseSite;
	}

	public void setPulseSite(String pulseSite)
	{
		this.pulseSite = pulseSite;
	}

	public String getPulseComment()
	{
		return this.pulseComment;
	}

	public void setPulseComment(String pulseComment)
	{
		this.pulseComment = pulseComment;
	}

	public String getRespiration()
	{
		return this.respiration;
	}

	public void setRespiration(String respiration)
	{
		this.respiration = respiration;
	}

	public String getRespirationComment()
	{
		return this.respirationComment;
	}

	public void setRespirationComment(String respirationComment)
	{
		this.respirationComment = respirationComment;
	}

	public String getOxygenSaturation()
	{
		return this.oxygenSaturation;
	}

	public void setOxygenSaturation(String oxygenSaturation)
	{
		this.oxygenSaturation = oxygenSaturation;
	}

	public String getOxygenSaturationComment()
	{
		return this.oxygenSaturationComment;
	}

	public void setOxygenSaturationComment(String oxygenSaturationComment)
	{
		this.oxygenSaturationComment = oxygenSaturationComment;
	}

	/**
	 * The property name patientUID differs in case from the other Uid properties such as orgUid,
	 * which matters to anything that maps properties by name.
	 */
	public String getPatientUID()
	{
		return this.patientUID;
	}

	public void setPatientUID(String patientUID)
	{
		this.patientUID = patientUID;
	}

	public String getBmi()
	{
		return this.bmi;
	}

	public void setBmi(String bmi)
	{
		this.bmi = bmi;
	}

	/**
	 * This Date is held separately from both version Dates, and nothing here sets one from
	 * another.
	 */
	public Date getClinicallyRelevantDate()
	{
		return this.clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate)
	{
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public String getTemperatureScale()
	{
		return this.temperatureScale;
	}

	public void setTemperatureScale(String temperatureScale)
	{
		this.temperatureScale = temperatureScale;
	}

	/**
	 * The getter uses the is prefix because the field is a primitive boolean, following the
	 * JavaBeans naming rule for boolean getters.
	 */
	public boolean isOldVital()
	{
		return this.oldVital;
	}

	public void setOldVital(boolean oldVital)
	{
		this.oldVital = oldVital;
	}
}
