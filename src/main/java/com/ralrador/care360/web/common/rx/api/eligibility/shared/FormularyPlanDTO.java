/*
 * Holds one formulary plan record as a serializable bean: hub formulary and pbm ids, a label and
 * alias, an active flag, and the times of the last update and of deactivation, with who
 * deactivated it. FormularyPlanUIUtil.getUniqueId builds a key for the record from its two hub
 * ids.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;
import java.util.Date;

public class FormularyPlanDTO implements Serializable
{
	private static final long serialVersionUID = 9237745266L;

	private String hubFormularyId;
    private String hubPbmId;
    private String hubLabel;
    private String alias;
    /**
     * A primitive, so a new instance reads as inactive until setActive(true) is called.
     */
    private boolean active;
    /**
     * The Date setters and getters keep and return the same object, so a caller that changes a
     * returned Date changes this record too.
     */
    private Date lastUpdate;
    private Date deactivatedDate;
    private String deactivatedBy;

    public FormularyPlanDTO()
    {

    }

    public void setHubFormularyId(String hubFormularyId) {
        this.hubFormularyId = hubFormularyId;
    }

    public String getHubFormularyId() {
        return hubFormularyId;
    }

    public void setHubPbmId(String hubPbmId) {
        this.hubPbmId = hubPbmId;
    }

    public String getHubPbmId() {
        return hubPbmId;
    }

    public void setHubLabel(String hubLabel)
    {
        this.hubLabel = hubLabel;
    }

    public String getHubLabel()
    {
        return hubLabel;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public String getAlias()
    {
        return alias;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean isActive()
    {
        return active;
    }


    public void setLastUpdate(Date lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public Date getLastUpdate()
    {
        return lastUpdate;
    }

    public void setDeactivatedDate(Date deactivatedDate)
    {
        this.deactivatedDate = deactivatedDate;
    }

    public Date getDeactivatedDate()
    {
        return deactivatedDate;
    }

    public void setDeactivatedBy(String deactivatedBy)
    {
        this.deactivatedBy = deactivatedBy;
    }

    public String getDeactivatedBy()
    {
        return deactivatedBy;
    }

}
