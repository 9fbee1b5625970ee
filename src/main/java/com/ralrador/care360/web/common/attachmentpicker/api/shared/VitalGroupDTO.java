/*
 * Records one set of vital signs tied to a clinical entry uid and version. It holds weight,
 * height, temperature, blood pressure, pulse, respiration, saturation, a bmiResult and head
 * circumference, each with a free-text comment, and for weight and height also a reason the value
 * was not obtained. Every value, including numeric readings, is a String stored and returned
 * unchanged, so units, formats and ranges are neither enforced nor converted here. Fields default
 * to null, and with no equals or hashCode the class compares instances by identity.
 * VisitDetailsDTO holds a list of these.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;

public class VitalGroupDTO implements Serializable
{
    /**
     * The explicit null initialisers match Java's default, so removing them changes nothing.
     */
    private String clinicalEntryUID = null;
    private String clinicalEntryVersion = null;
    /**
     * Readings are strings, so a blood pressure such as 120/80 fits in one field. No parsing or
     * range check happens, and any arithmetic must parse the value first.
     */
    private String weight;
    private String height;
    private String temperature;
    private String bloodPressure;
    private String pulse;
    private String respiration;
    private String saturation;
    /**
     * The bmiResult is stored apart from weight and height. Nothing recomputes it when either of
     * them changes, so setting one without the others can leave them out of step.
     */
    private String bmiResult;
    private String headCircumference;
    /**
     * Each comment field pairs with the measurement of the same prefix. Only weight and height
     * also carry a not-obtained reason, so the other readings have no field to record one.
     */
    private String weightComments;
    /**
     * Nothing ties this reason to the weight being empty, so both can be set at once.
     */
    private String weightNotObtainedReason;
    private String heightComments;
    private String heightNotObtainedReason;
    private String temperatureComments;
    private String bloodPressureComments;
    private String pulseComments;
    private String respirationComments;
    private String saturationComments;
    private String headCircumferenceComments;

    public String getClinicalEntryUID()
    {
        return clinicalEntryUID;
    }

    public void setClinicalEntryUID(String clinicalEntryUID)
    {
        this.clinicalEntryUID = clinicalEntryUID;
    }

    public String getClinicalEntryVersion()
    {
        return clinicalEntryVersion;
    }

    public void setClinicalEntryVersion(String clinicalEntryVersion)
    {
        this.clinicalEntryVersion = clinicalEntryVersion;
    }

    public String getWeight()
    {
        return weight;
    }

    /**
     * Stores the reading verbatim; any unit travels inside the string.
     */
    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getTemperature()
    {
        return temperature;
    }

    public void setTemperature(String temperature)
    {
        this.temperature = temperature;
    }

    public String getBloodPressure()
    {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure)
    {
        this.bloodPressure = bloodPressure;
    }

    public String getPulse()
    {
        return pulse;
    }

    public void setPulse(String pulse)
    {
        this.pulse = pulse;
    }

    public String getRespiration()
    {
        return respiration;
    }

    public void setRespiration(String respiration)
    {
        this.respiration = respiration;
    }

    public String getSaturation()
    {
        return saturation;
    }

    public void setSaturation(String saturation)
    {
        this.saturation = saturation;
    }

    public String getBmiResult()
    {
        return bmiResult;
    }

    public void setBmiResult(String bmiResult)
    {
        this.bmiResult = bmiResult;
    }

    public String getHeadCircumference()
    {
        return headCircumference;
    }

    public void setHeadCircumference(String headCircumference)
    {
        this.headCircumference = headCircumference;
    }

    public String getWeightComments()
    {
        return weightComments;
    }

    public void setWeightComments(String weightComments)
    {
        this.weightComments = weightComments;
    }

    public String getWeightNotObtainedReason()
    {
        return weightNotObtainedReason;
    }

    public void setWeightNotObtainedReason(String weightNotObtainedReason)
    {
        this.weightNotObtainedReason = weightNotObtainedReason;
    }

    public String getHeightComments()
    {
        return heightComments;
    }

    public void setHeightComments(String heightComments)
    {
        this.heightComments = heightComments;
    }

    public String getHeightNotObtainedReason()
    {
        return heightNotObtainedReason;
    }

    public void setHeightNotObtainedReason(String heightNotObtainedReason)
    {
        this.heightNotObtainedReason = heightNotObtainedReason;
    }

    public String getTemperatureComments()
    {
        return temperatureComments;
    }

    public void setTemperatureComments(String temperatureComments)
    {
        this.temperatureComments = temperatureComments;
    }

    public String getBloodPressureComments()
    {
        return bloodPressureComments;
    }

    public void setBloodPressureComments(String bloodPressureComments)
    {
        this.bloodPressureComments = bloodPressureComments;
    }

    public String getPulseComments()
    {
        return pulseComments;
    }

    public void setPulseComments(String pulseComments)
    {
        this.pulseComments = pulseComments;
    }

    public String getRespirationComments()
    {
        return respirationComments;
    }

    public void setRespirationComments(String respirationComments)
    {
        this.respirationComments = respirationComments;
    }

    public String getSaturationComments()
    {
        return saturationComments;
    }

    public void setSaturationComments(String saturationComments)
    {
        this.saturationComments = saturationComments;
    }

    public String getHeadCircumferenceComments()
    {
        return headCircumferenceComments;
    }

    public void setHeadCircumferenceComments(String headCircumferenceComments)
    {
        this.headCircumferenceComments = headCircumferenceComments;
    }
}
