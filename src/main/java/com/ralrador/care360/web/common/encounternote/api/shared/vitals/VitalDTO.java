package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

import com.ralrador.care360.web.common.encounternote.api.shared.StaffAuthorDTO;

import java.io.Serializable;

/**
 * Base dto extended by all vital dtos
 */
public class VitalDTO implements Serializable {

    private StaffAuthorDTO authorDTO;
    private String formattedString;

    /**
     * Returns vital author information
     */
    public StaffAuthorDTO getAuthorDTO() {
        return authorDTO;
    }

    /**
     * Sets the vital author information.
     */
    public void setAuthorDTO(StaffAuthorDTO authorDTO) {
        this.authorDTO = authorDTO;
    }

    /**
     * Returns the formatted string for the vital
     */
    public String getFormattedString() {
        return formattedString;
    }

    /**
     * Sets the formatted string
     */
    public void setFormattedString(String formattedString) {
        // This is also what getVitalValue returns unless a subclass overrides it.
        this.formattedString = formattedString;
    }

    /**
     * Returns the vital value; by default the formatted string
     */
    public String getVitalValue() {
        // Subclasses that don't override this report the formatted string as their value.
        // BMIResultDTO overrides it to return its result instead.
        return getFormattedString();
    }

    /**
     * Sets the vital value; does nothing by default
     */
    public void setVitalValue(String vitalValue) {
    }
}
