package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

/**
 * Stores the calculated BMI result.
 */
public class BMIResultDTO extends VitalDTO {

    /** BMI vital constant */
    public static final String VITAL_BMI_RESULT = "BMI";

    /**
     * Backs both getResult and getVitalValue, so setResult and setVitalValue write the same value.
     */
    private String result;

    /**
     * Returns the BMI result
     */
    public String getResult() {
        return result;
    }

    /**
     * Sets the BMI result
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The vital type. Will be {@link #VITAL_BMI_RESULT}
     */
    public String getVitalType() {
        return VITAL_BMI_RESULT;
    }

    /**
     * Ignored; the vital type is fixed.
     */
    public void setVitalType(String vitalType) {
    }

    /**
     * Returns value of {@link #getResult()}
     */
    @Override
    public String getVitalValue() {
        // Overrides the base version, so this vital's value is never the formatted string.
        return result;
    }

    /**
     * sets the result
     */
    @Override
    public void setVitalValue(String vitalValue) {
        this.result = vitalValue;
    }
}
