/*
 * Holds the formulary status of one NDC: its preferred level and whether coverage is excluded,
 * plus named integer status codes.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;

public class FormularyStatusDTO implements Serializable
{
    /**
     * Status codes run from -100 to 1. Only the two on-formulary codes are zero or above, so a
     * sign check separates them from the rest.
     */
    public static final int FORMULARY_STATUS_REQUESTING = -100;
    public static final int FORMULARY_STATUS_UNAVAILABLE = -3;
    public static final int FORMULARY_STATUS_NONREIMBURSIBLE = -2;
    public static final int FORMULARY_STATUS_NOT_ON_FORMULARY = -1;
    public static final int FORMULARY_STATUS_ON_FORMULARY = 0;
    public static final int FORMULARY_STATUS_ON_FORMULARY_PREFERRED = 1;

    private String ndc;
    /**
     * Wrapper types let both fields stay null when no value was supplied.
     */
    private Integer preferredLevel;
    private Boolean coverageExcluded;

    public String getNdc() {
        return ndc;
    }

    public void setNdc(String ndc) {
        this.ndc = ndc;
    }

    public Integer getPreferredLevel() {
        return preferredLevel;
    }

    public void setPreferredLevel(Integer preferredLevel) {
        this.preferredLevel = preferredLevel;
    }

    public Boolean getCoverageExcluded() {
        return coverageExcluded;
    }

    public void setCoverageExcluded(Boolean coverageExcluded) {
        this.coverageExcluded = coverageExcluded;
    }
}
