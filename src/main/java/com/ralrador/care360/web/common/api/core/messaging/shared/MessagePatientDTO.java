/*
 * Records one patient link, made of an org uid, a patient uid and a creation Date. MessageBaseDTO
 * keeps these in a HashSet. Because this class does not override equals or hashCode, two instances
 * with identical fields are still distinct set members.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.Date;

public class MessagePatientDTO implements Serializable {

    private String orgUid;
    private String patientUid;
    private Date createdDate;

    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
