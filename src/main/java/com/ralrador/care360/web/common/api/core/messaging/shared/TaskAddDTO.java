/*
 * Collects the input for creating a task: type, subject, text, due date, assignee, associated
 * patient, requester, ordering provider, amendment status, a clinical entry reference and a flag
 * to complete the task. Apart from completeTask, every field is a reference with no initialiser
 * and reads null until set. No field is validated or converted here.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.Date;

public class TaskAddDTO implements Serializable {

    private String amendmentStatus;
    private String requestedBy;
    private String requestedByDetail;
    private String orderingProvider;
    /**
     * assignedDate is a java.util.Date stored by reference, while dueDate below is a String. A due
     * date therefore arrives in whatever text form the caller supplies, and this class never
     * parses it. MessageBaseDTO, by contrast, holds its due date as a Long.
     */
    private Date assignedDate;
    private String assignedToStaffUid;
    private String assignedToUserDisplayText;
    private String associatedPatientUid;
    private String associatedPatientDisplayText;
    private String dueDate;
    private String subject;
    private String taskText;
    private String taskType;
    /**
     * The clinical entry uid and version are both kept as Strings and set independently, so
     * nothing here ensures that a version is present whenever a uid is.
     */
    private String clinicalEntryUid;
    private String clinicalEntryVersion;
    /**
     * This is a primitive boolean, unlike the boxed Booleans in the other DTOs, so it can never be
     * null and defaults to false when not set.
     */
    private boolean completeTask;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getAssociatedPatientDisplayText() {
        return associatedPatientDisplayText;
    }

    public void setAssociatedPatientDisplayText(String associatedPatientDisplayText) {
        this.associatedPatientDisplayText = associatedPatientDisplayText;
    }

    public String getAssociatedPatientUid() {
        return associatedPatientUid;
    }

    public void setAssociatedPatientUid(String associatedPatientUid) {
        this.associatedPatientUid = associatedPatientUid;
    }

    public String getAssignedToUserDisplayText() {
        return assignedToUserDisplayText;
    }

    public void setAssignedToUserDisplayText(String assignedToUserDisplayText) {
        this.assignedToUserDisplayText = assignedToUserDisplayText;
    }

    public String getAssignedToStaffUid() {
        return assignedToStaffUid;
    }

    public void setAssignedToStaffUid(String assignedToStaffUid) {
        this.assignedToStaffUid = assignedToStaffUid;
    }

    public Date getAssignedDate() {
        return assignedDate;
    }

    /**
     * Keeps the caller's Date instance. Later changes the caller makes to that Date are visible
     * through getAssignedDate.
     */
    public void setAssignedDate(Date assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTaskText() {
        return taskText;
    }

    public void setTaskText(String taskText) {
        this.taskText = taskText;
    }

    public String getClinicalEntryUid() {
        return clinicalEntryUid;
    }

    public void setClinicalEntryUid(String clinicalEntryUid) {
        this.clinicalEntryUid = clinicalEntryUid;
    }

    public String getClinicalEntryVersion() {
        return clinicalEntryVersion;
    }

    public void setClinicalEntryVersion(String clinicalEntryVersion) {
        this.clinicalEntryVersion = clinicalEntryVersion;
    }

    public String getOrderingProvider() {
        return orderingProvider;
    }

    public void setOrderingProvider(String orderingProvider) {
        this.orderingProvider = orderingProvider;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public String getRequestedByDetail() {
        return requestedByDetail;
    }

    public void setRequestedByDetail(String requestedByDetail) {
        this.requestedByDetail = requestedByDetail;
    }

    public String getAmendmentStatus() {
        return amendmentStatus;
    }

    public void setAmendmentStatus(String amendmentStatus) {
        this.amendmentStatus = amendmentStatus;
    }

    /**
     * Safe to use directly in a condition, because the field is a primitive boolean and reads
     * false when it was never set.
     */
    public boolean isCompleteTask() {
        return completeTask;
    }

    public void setCompleteTask(boolean completeTask) {
        this.completeTask = completeTask;
    }

}
