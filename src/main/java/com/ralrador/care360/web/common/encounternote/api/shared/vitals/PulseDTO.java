package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

/**
 * Holds pulse information
 */
public class PulseDTO extends VitalDTO {

    /** Pulse vital constant */
    public static final String VITAL_PULSE = "Pulse BPM";

    private String pulse;
    private String site;
    private String pulseComment;

    /**
     * Returns the pulse value
     */
    public String getPulse() {
        return pulse;
    }

    /**
     * Sets pulse value
     */
    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    /**
     * Returns the site of pulse
     */
    public String getSite() {
        return site;
    }

    /**
     * sets the site of pulse
     */
    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Returns the comment on pulse
     */
    public String getPulseComment() {
        return pulseComment;
    }

    /**
     * sets the comment on pulse
     */
    public void setPulseComment(String pulseComment) {
        this.pulseComment = pulseComment;
    }

    // hash of the super, pulse and site
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((pulse == null) ? 0 : pulse.hashCode());
        // Pulse and site are the fields equals compares. The comment is left out of both.
        result = prime * result + ((site == null) ? 0 : site.hashCode());
        return result;
    }

    // equals based on the class, pulse and site
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so a subclass never equals a PulseDTO.
        if (getClass() != obj.getClass())
            return false;
        PulseDTO other = (PulseDTO) obj;
        // Case-sensitive string match, where null equals only null. Two readings that differ only
        // in comment, author or formatted string count as equal.
        if (pulse == null) {
            if (other.pulse != null)
                return false;
        } else if (!pulse.equals(other.pulse))
            return false;
        if (site == null) {
            if (other.site != null)
                return false;
        } else if (!site.equals(other.site))
            return false;
        return true;
    }

    /**
     * The vital type. Will be {@link #VITAL_PULSE}
     */
    public String getVitalType() {
        // A fixed value that setVitalType cannot change.
        return VITAL_PULSE;
    }

    /**
     * Ignored; the vital type is fixed.
     */
    public void setVitalType(String vitalType) {
    }
}
