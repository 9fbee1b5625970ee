package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

/**
 * Holds temperature information
 */
public class TemperatureDTO extends VitalDTO {

    /** temperature vital constant */
    public static final String VITAL_TEMPERATURE = "Temperature";

    private String temperature;
    private String route;
    private String scale;
    private String temperatureComment;

    /**
     * Return the temperature value
     */
    public String getTemperature() {
        return temperature;
    }

    /**
     * Sets the temperature value
     */
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns the route of temperature
     */
    public String getRoute() {
        return route;
    }

    /**
     * Sets the route of temperature
     */
    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * Return the scale of temperature
     */
    public String getScale() {
        return scale;
    }

    /**
     * Sets the scale of temperature
     */
    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Return the comment on temperature
     */
    public String getTemperatureComment() {
        return temperatureComment;
    }

    /**
     * Sets the comment on temperature
     */
    public void setTemperatureComment(String temperatureComment) {
        this.temperatureComment = temperatureComment;
    }

    // hash of the route, temperature, and scale
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Route, temperature and scale are the fields equals compares. The comment is in neither.
        result = prime * result + ((route == null) ? 0 : route.hashCode());
        result = prime * result + ((temperature == null) ? 0 : temperature.hashCode());
        result = prime * result + ((scale == null) ? 0 : scale.hashCode());
        return result;
    }

    // equals based on the class, route, temperature, and scale
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so subclasses never compare equal.
        if (getClass() != obj.getClass())
            return false;
        TemperatureDTO other = (TemperatureDTO) obj;
        // Each field is a case-sensitive match where null equals only null, so a scale of "F"
        // differs from "f". Comment, author and formatted string are not compared.
        if (route == null) {
            if (other.route != null)
                return false;
        } else if (!route.equals(other.route))
            return false;
        if (temperature == null) {
            if (other.temperature != null)
                return false;
        } else if (!temperature.equals(other.temperature))
            return false;
        if (scale == null) {
            if (other.scale != null)
                return false;
        } else if (!scale.equals(other.scale))
            return false;
        return true;
    }

    /**
     * The vital type. Will be {@link #VITAL_TEMPERATURE}
     */
    public String getVitalType() {
        // A fixed value that setVitalType cannot change.
        return VITAL_TEMPERATURE;
    }

    /**
     * Ignored; the vital type is fixed.
     */
    public void setVitalType(String vitalType) {
    }
}
