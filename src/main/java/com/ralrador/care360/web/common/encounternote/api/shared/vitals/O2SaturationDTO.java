package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

/**
 * Holds o2 saturation vital information
 */
public class O2SaturationDTO extends VitalDTO {

    /** O2 Saturation vital constant */
    public static final String VITAL_SATURATION = "O2 Saturation";

    private String saturation;
    private String saturationComment;

    /**
     * Return the o2 saturation
     */
    public String getSaturation() {
        return saturation;
    }

    /**
     * Sets o2 saturation
     */
    public void setSaturation(String saturation) {
        this.saturation = saturation;
    }

    /**
     * Returns comment on o2 saturation
     */
    public String getSaturationComment() {
        return saturationComment;
    }

    /**
     * Sets comment on o2 saturation
     */
    public void setSaturationComment(String saturationComment) {
        this.saturationComment = saturationComment;
    }

    // hash of super and the o2 saturation
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only the saturation joins the hash, as in equals; the comment stays out.
        result = prime * result + ((saturation == null) ? 0 : saturation.hashCode());
        return result;
    }

    // equals based on the class and the o2 saturation
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so subclasses never compare equal.
        if (getClass() != obj.getClass())
            return false;
        O2SaturationDTO other = (O2SaturationDTO) obj;
        // Equal when both saturations are null or equal strings. Comment, author and formatted
        // string are not compared.
        if (saturation == null) {
            if (other.saturation != null)
                return false;
        } else if (!saturation.equals(other.saturation))
            return false;
        return true;
    }

    /**
     * The vital type. Will be {@link #VITAL_SATURATION}
     */
    public String getVitalType() {
        // A fixed value that setVitalType cannot change.
        return VITAL_SATURATION;
    }

    /**
     * Ignored; the vital type is fixed.
     */
    public void setVitalType(String vitalType) {
    }
}
