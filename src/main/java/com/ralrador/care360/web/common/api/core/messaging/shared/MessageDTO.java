/*
 * Extends MessageBaseDTO with per-message details: received, original send and assigned dates,
 * counters or codes held as Integers, body text, provider and patient references, the message type
 * and an inbound flag. Every field here is a reference type with no initialiser, so every getter
 * returns null until its setter runs. Values are stored exactly as passed, so the Date instances
 * are shared with the caller.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.Date;

public class MessageDTO extends MessageBaseDTO implements Serializable {

    /**
     * These java.util.Date fields hold the caller's instance. Calling setTime on a Date obtained
     * from a getter therefore alters this DTO as well.
     */
    private Date receivedDate;
    private Date originalSendDate;
    /**
     * These are boxed Integers rather than ints, so an unset value is null. Arithmetic or a
     * comparison that unboxes one of them throws NullPointerException until it is set.
     */
    private Integer deletedForSender;
    private Integer deliveryMode;
    private Integer sentBySender;
    private String disclosureReason;
    private String patientNameDisplayText;
    private String fromLoginUserUid;
    private String messageBody;
    private String taskLrOrderingProvider;
    private String referringProvider;
    private String sendersPatientUid;
    private String messageType;
    private Date assignedDate;
    private String assignedByUid;
    private String toNhinDisplayText;
    /**
     * A Boolean wrapper, not a primitive, so it has three states: true, false and null (never
     * set).
     */
    private Boolean inboundNhinMessage;

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public Date getOriginalSendDate() {
        return originalSendDate;
    }

    public void setOriginalSendDate(Date originalSendDate) {
        this.originalSendDate = originalSendDate;
    }

    public Integer getDeletedForSender() {
        return deletedForSender;
    }

    public void setDeletedForSender(Integer deletedForSender) {
        this.deletedForSender = deletedForSender;
    }

    public Integer getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(Integer deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Integer getSentBySender() {
        return sentBySender;
    }

    public void setSentBySender(Integer sentBySender) {
        this.sentBySender = sentBySender;
    }

    public String getDisclosureReason() {
        return disclosureReason;
    }

    public void setDisclosureReason(String disclosureReason) {
        this.disclosureReason = disclosureReason;
    }

    public String getPatientNameDisplayText() {
        return patientNameDisplayText;
    }

    public void setPatientNameDisplayText(String patientNameDisplayText) {
        this.patientNameDisplayText = patientNameDisplayText;
    }

    public String getFromLoginUserUid() {
        return this.fromLoginUserUid;
    }

    public void setFromLoginUserUid(String fromLoginUserUid) {
        this.fromLoginUserUid = fromLoginUserUid;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getTaskLrOrderingProvider() {
        return taskLrOrderingProvider;
    }

    public void setTaskLrOrderingProvider(String taskLrOrderingProvider) {
        this.taskLrOrderingProvider = taskLrOrderingProvider;
    }

    public String getReferringProvider() {
        return referringProvider;
    }

    public void setReferringProvider(String referringProvider) {
        this.referringProvider = referringProvider;
    }

    public String getSendersPatientUid() {
        return sendersPatientUid;
    }

    public void setSendersPatientUid(String sendersPatientUid) {
        this.sendersPatientUid = sendersPatientUid;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public Date getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(Date assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getAssignedByUid() {
        return assignedByUid;
    }

    public void setAssignedByUid(String assignedByUid) {
        this.assignedByUid = assignedByUid;
    }

    public String getToNhinDisplayText() {
        return toNhinDisplayText;
    }

    public void setToNhinDisplayText(String toNhinDisplayText) {
        this.toNhinDisplayText = toNhinDisplayText;
    }

    /**
     * Returns the Boolean wrapper itself. Writing if (dto.isInboundNhinMessage()) unboxes it and
     * throws NullPointerException when the flag was never set, so compare against Boolean.TRUE
     * when null is possible.
     */
    public Boolean isInboundNhinMessage() {
        return inboundNhinMessage;
    }

    public void setInboundNhinMessage(Boolean inboundNhinMessage) {
        this.inboundNhinMessage = inboundNhinMessage;
    }
}
