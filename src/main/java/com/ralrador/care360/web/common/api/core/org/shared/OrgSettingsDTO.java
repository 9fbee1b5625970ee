/*
 * Carries a single organization setting between layers as a serializable bean.
 */
package com.ralrador.care360.web.common.api.core.org.shared;

import java.io.Serializable;

public class OrgSettingsDTO implements Serializable {
    /**
     * Boxed Integer, so null means the level was never set, which is distinct from an explicit 0.
     */
    private Integer drugToDrugInteractionCheckSeverityLevel;

    public Integer getDrugToDrugInteractionCheckSeverityLevel() {
	return drugToDrugInteractionCheckSeverityLevel;
    }

    public void setDrugToDrugInteractionCheckSeverityLevel(Integer drugToDrugInteractionCheckSeverityLevel) {
	this.drugToDrugInteractionCheckSeverityLevel = drugToDrugInteractionCheckSeverityLevel;
    }

}
