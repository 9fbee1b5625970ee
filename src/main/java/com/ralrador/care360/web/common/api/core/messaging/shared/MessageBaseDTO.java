/*
 * Holds the fields shared by message records: subject, identifiers, sender and recipient display
 * texts, status, task type, due date and the set of linked patients. MessageDTO extends it with
 * delivery and content details. Every field except messagePatients starts null. The accessors only
 * store and return references, with no validation or copying, so a caller that mutates a returned
 * object changes this instance too.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.HashSet;

public class MessageBaseDTO implements Serializable {

    private String subject;
    private String messageUid;
    /**
     * The due date is kept as a boxed Long, so it can be null when no due date was given. Unboxing
     * it into a long in that case throws NullPointerException.
     */
    private Long dueDate;
    private String fromDisplayText;
    private String toDisplayText;
    private String orgUid;
    private String messageStatus;
    /**
     * Starts as an empty set, so the getter returns a usable set until setMessagePatients replaces
     * it, possibly with null. MessagePatientDTO does not override equals or hashCode, so
     * membership is decided by object identity. For example, two separate instances that both hold
     * the same orgUid and patientUid count as two entries.
     */
    private HashSet<MessagePatientDTO> messagePatients = new HashSet<>();
    private String taskType;
    private String fromNhinUser;
    private String toDisplayTextShort;
    private String transmittableObjectUid;
    private String transmittableObjectVersion;


    public String getFromDisplayText() {
        return this.fromDisplayText;
    }

    public void setFromDisplayText(String fromDisplayText) {
        this.fromDisplayText = fromDisplayText;
    }

    public String getFromNhinUser() {
        return this.fromNhinUser;
    }

    public void setFromNhinUser(String fromNhinUser) {
        this.fromNhinUser = fromNhinUser;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessageUid() {
        return this.messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public Long getDueDate() {
        return this.dueDate;
    }

    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }


    public String getToDisplayText() {
        return toDisplayText;
    }

    public void setToDisplayText(String toDisplayText) {
        this.toDisplayText = toDisplayText;
    }

    public String getToDisplayTextShort() {
        return toDisplayTextShort;
    }

    public void setToDisplayTextShort(String toDisplayTextShort) {
        this.toDisplayTextShort = toDisplayTextShort;
    }

    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getTransmittableObjectUid() {
        return transmittableObjectUid;
    }

    public void setTransmittableObjectUid(String transmittableObjectUid) {
        this.transmittableObjectUid = transmittableObjectUid;
    }

    public String getTransmittableObjectVersion() {
        return transmittableObjectVersion;
    }

    public void setTransmittableObjectVersion(String transmittableObjectVersion) {
        this.transmittableObjectVersion = transmittableObjectVersion;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns the live set rather than a copy, so adding to the result or removing from it changes
     * this message's patient links directly.
     */
    public HashSet<MessagePatientDTO> getMessagePatients() {
        return messagePatients;
    }

    /**
     * Replaces the whole set with the caller's instance. Passing null makes later
     * getMessagePatients calls return null instead of an empty set.
     */
    public void setMessagePatients(HashSet<MessagePatientDTO> messagePatients) {
        this.messagePatients = messagePatients;
    }

}
