package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

/**
 * holds respiration information
 */
public class RespirationDTO extends VitalDTO {

    /** respiration vital constant */
    public static final String VITAL_RESPIRATION = "Respirations BPM";

    private String respiration;
    private String respirationComment;

    /**
     * Return the respiration value
     */
    public String getRespiration() {
        return respiration;
    }

    /**
     * sets the respiration value
     */
    public void setRespiration(String respiration) {
        this.respiration = respiration;
    }

    /**
     * Returns the comment on respiration
     */
    public String getRespirationComment() {
        return respirationComment;
    }

    /**
     * Sets the comment on respiration
     */
    public void setRespirationComment(String respirationComment) {
        this.respirationComment = respirationComment;
    }

    // hash of respiration
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the respiration value joins the hash, as in equals; the comment stays out.
        result = prime * result + ((respiration == null) ? 0 : respiration.hashCode());
        return result;
    }

    // equals based on the class and respiration
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so subclasses never compare equal.
        if (getClass() != obj.getClass())
            return false;
        RespirationDTO other = (RespirationDTO) obj;
        // Equal when both values are null or equal strings. Comment, author and formatted string
        // are ignored.
        if (respiration == null) {
            if (other.respiration != null)
                return false;
        } else if (!respiration.equals(other.respiration))
            return false;
        return true;
    }

    /**
     * The vital type. Will be {@link #VITAL_RESPIRATION}
     */
    public String getVitalType() {
        // A fixed value that setVitalType cannot change.
        return VITAL_RESPIRATION;
    }

    /**
     * Ignored; the vital type is fixed.
     */
    public void setVitalType(String vitalType) {
    }
}
