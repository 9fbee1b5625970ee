/*
 * Holds one superbill: its ids, status, start and finalize dates as preformatted strings,
 * appointment details, a header, two flags about selected codes, and the list of
 * SuperbillCategoryDTO entries that hold the items. Every method just reads or replaces a field;
 * nothing here parses the date strings, validates the status or recomputes any value from the
 * categories.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.superbill;

import java.io.Serializable;
import java.util.ArrayList;

public class SuperbillDTO implements Serializable {

    /**
     * Object wrappers for ids and times stay null until set, so a new object can be told apart
     * from one loaded with values.
     */
    private Long superbillId;
    private String clinicalEntryUid;
    private String orgUid;
    private Long superbillTemplateId;
    /**
     * Status is a free string; this class accepts any value, including null.
     */
    private String status;
    private String startedDateStr;
    private String finalizedDateStr;
    /**
     * Plain Long with no unit or conversion here; it is stored and returned exactly as given.
     */
    private Long lastEncounterDataPull;
    private String appointmentID;
    private String appointmentIDNamespace;
    private String appointmentDescription;
    /**
     * Primitive flag, false until set.
     */
    private boolean encounterModified;
    private Long lastModificationTime;

    /**
     * The header starts null and is never created here, so callers must set it before reading
     * header fields through it.
     */
    private SuperbillHeaderDTO header = null;
    /**
     * Both flags default to false and change only through their setters; adding or changing
     * categories or items does not update them.
     */
    private boolean isContainsInactiveSelectedCode = false;
    private boolean isContainsNonbillableSelectedCode = false;
    private ArrayList<SuperbillCategoryDTO> categories = null;

    /**
     * Categories start as an empty list so getCategories() is non-null on a new object.
     */
    public SuperbillDTO() {
        categories = new ArrayList<SuperbillCategoryDTO>();
    }

    public void setHeader(SuperbillHeaderDTO header) {
        this.header = header;
    }

    public SuperbillHeaderDTO getHeader() {
        return header;
    }

    /**
     * Stores the given list itself, so later changes made through either reference show in both;
     * passing null makes getCategories() return null.
     */
    public void setCategories(ArrayList<SuperbillCategoryDTO> categories) {
        this.categories = categories;
    }

    public ArrayList<SuperbillCategoryDTO> getCategories() {
        return categories;
    }

    public Long getSuperbillId() {
        return superbillId;
    }

    public void setSuperbillId(Long superbillId) {
        this.superbillId = superbillId;
    }

    public String getClinicalEntryUid() {
        return clinicalEntryUid;
    }

    public void setClinicalEntryUid(String clinicalEntryUid) {
        this.clinicalEntryUid = clinicalEntryUid;
    }

    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public Long getSuperbillTemplateId() {
        return superbillTemplateId;
    }

    public void setSuperbillTemplateId(Long superbillTemplateId) {
        this.superbillTemplateId = superbillTemplateId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartedDateStr() {
        return startedDateStr;
    }

    public void setStartedDateStr(String startedDateStr) {
        this.startedDateStr = startedDateStr;
    }

    public String getFinalizedDateStr() {
        return finalizedDateStr;
    }

    public void setFinalizedDateStr(String finalizedDateStr) {
        this.finalizedDateStr = finalizedDateStr;
    }

    public void setLastEncounterDataPull(Long lastEncounterDataPull) {
        this.lastEncounterDataPull = lastEncounterDataPull;
    }

    public Long getLastEncounterDataPull() {
        return lastEncounterDataPull;
    }

    public String getAppointmentID() {
        return appointmentID;
    }

    public void setAppointmentID(String appointmentID) {
        this.appointmentID = appointmentID;
    }

    public String getAppointmentIDNamespace() {
        return appointmentIDNamespace;
    }

    public void setAppointmentIDNamespace(String appointmentIDNamespace) {
        this.appointmentIDNamespace = appointmentIDNamespace;
    }

    public String getAppointmentDescription() {
        return appointmentDescription;
    }

    public void setAppointmentDescription(String appointmentDescription) {
        this.appointmentDescription = appointmentDescription;
    }

    public boolean isEncounterModified() {
        return encounterModified;
    }

    public void setEncounterModified(boolean encounterModified) {
        this.encounterModified = encounterModified;
    }

    public Long getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(Long lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public boolean isContainsInactiveSelectedCode() {
        return isContainsInactiveSelectedCode;
    }

    /**
     * Under JavaBeans naming this setter and isContainsInactiveSelectedCode() form the property
     * containsInactiveSelectedCode, without the field's is prefix.
     */
    public void setContainsInactiveSelectedCode(boolean isContainsInactiveSelectedCode) {
        this.isContainsInactiveSelectedCode = isContainsInactiveSelectedCode;
    }

    public boolean isContainsNonbillableSelectedCode() {
        return isContainsNonbillableSelectedCode;
    }

    public void setContainsNonbillableSelectedCode(boolean isContainsNonbillableSelectedCode) {
        this.isContainsNonbillableSelectedCode = isContainsNonbillableSelectedCode;
    }
}
