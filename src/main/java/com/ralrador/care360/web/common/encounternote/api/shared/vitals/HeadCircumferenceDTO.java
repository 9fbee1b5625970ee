package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

/**
 * Holds head circumference vital information
 */
public class HeadCircumferenceDTO extends VitalDTO {

    /** Head Circumference vital constant */
    public static final String VITAL_HEAD_CIRCUMFERENCE = "Head Circumference";

    private String headCircumference;
    private String headCircumferenceUOM;
    private String headCircumferenceComment;

    /**
     * Returns the head circumference value
     */
    public String getHeadCircumference() {
        return headCircumference;
    }

    /**
     * Sets the head circumference value
     */
    public void setHeadCircumference(String headCircumference) {
        this.headCircumference = headCircumference;
    }

    /**
     * Returns the unit of measure for Head circumference
     */
    public String getHeadCircumferenceUOM() {
        return headCircumferenceUOM;
    }

    /**
     * Sets the unit of measure for Head circumference
     */
    public void setHeadCircumferenceUOM(String headCircumferenceUOM) {
        this.headCircumferenceUOM = headCircumferenceUOM;
    }

    /**
     * Return the head circumference comment
     */
    public String getHeadCircumferenceComment() {
        return headCircumferenceComment;
    }

    /**
     * Sets the head circumference comment
     */
    public void setHeadCircumferenceComment(String headCircumferenceComment) {
        this.headCircumferenceComment = headCircumferenceComment;
    }

    // hash of super, head circumference, head circumference UOM
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Must cover the same fields that equals compares. The comment is left out of both.
        result = prime * result + ((headCircumference == null) ? 0 : headCircumference.hashCode());
        result = prime * result + ((headCircumferenceUOM == null) ? 0 : headCircumferenceUOM.hashCode());
        return result;
    }

    // equals based on the class, head circumference, head circumference UOM
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so a subclass instance never equals this one, even with the
        // same values.
        if (getClass() != obj.getClass())
            return false;
        HeadCircumferenceDTO other = (HeadCircumferenceDTO) obj;
        // Only the value and its unit are compared, and a null matches only a null. Comment,
        // author and formatted string may differ and the objects still match.
        if (headCircumference == null) {
            if (other.headCircumference != null)
                return false;
        } else if (!headCircumference.equals(other.headCircumference))
            return false;
        if (headCircumferenceUOM == null) {
            if (other.headCircumferenceUOM != null)
                return false;
        } else if (!headCircumferenceUOM.equals(other.headCircumferenceUOM))
            return false;
        return true;
    }

    /**
     * The vital type. Will be {@link #VITAL_HEAD_CIRCUMFERENCE}
     */
    public String getVitalType() {
        // A fixed value. setVitalType ignores its argument, so a type set from outside is dropped.
        return VITAL_HEAD_CIRCUMFERENCE;
    }

    /**
     * Ignored; the vital type is fixed.
     */
    public void setVitalType(String vitalType) {
    }
}
