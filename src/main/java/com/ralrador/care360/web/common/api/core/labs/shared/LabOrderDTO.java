/*
 * Holds one lab order as a mutable serializable bean. It has header fields such as account, lab,
 * requisition number and ordering provider identifiers, status and cancellation text, several
 * dates, and two ordered sets of test and diagnosis DTOs. Callers fill it through setters and read
 * it back through getters. No method validates, derives or links one field to another. Every
 * scalar field starts null; the two sets start empty, but their setters can replace them with any
 * set, including null.
 */
package com.ralrador.care360.web.common.api.core.labs.shared;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

public class LabOrderDTO implements Serializable{
	
	private String accountNumber;
	
	private String lab;

	private String requisitionNumber;

	private String orderingProvider;

	private String orderingProviderName;

	private String orderingProviderUpin;
	
	private String orderingProviderNpi;

	private Date orderedDate;

	private String control;

	private Date revisionDate;

	private String activeStatus;

	private String orgUidOrd;
	
	private String clinicalEntryUid;
	
	/**
	 * This version is held as a Date, while ReviewAndAnnotateDTO keeps its ceVersion as a Long, so
	 * matching the two needs an explicit conversion.
	 */
	private Date clinicalEntryVersion;

	/**
	 * A LinkedHashSet keeps insertion order and drops any entry equal to one already present.
	 * Whether two tests count as duplicates depends on LabOrderTestDTO's equals and hashCode. It
	 * starts empty, so a new order can take tests at once without a null check.
	 */
	private LinkedHashSet<LabOrderTestDTO> tests = new LinkedHashSet<LabOrderTestDTO>();
	
	/**
	 * Diagnoses follow the same rules as tests: insertion order is kept, and entries equal under
	 * LabOrderDiagnosisDTO's equals and hashCode collapse into one.
	 */
	private LinkedHashSet<LabOrderDiagnosisDTO> diagnoses = new LinkedHashSet<LabOrderDiagnosisDTO>();
	
	/**
	 * A boxed Long, so an order that is not queued can hold null rather than a sentinel number.
	 */
	private Long queueId;
	
	private String orderStatus;
	
	private String labRefId;
	
	private String notes;
		
	private String cancelReason;
	
	private String cancelComment;
	
	/**
	 * Boxed Boolean with three states: true, false, and null for unset. Unboxing a null into a
	 * primitive boolean throws NullPointerException, and the same holds for userForceComplete and
	 * paperOrder.
	 */
	private Boolean fasting;
	
	private Date drawOnDate;
	
	private Boolean userForceComplete;
	
	private Date clinicallyRelevantDate;
	
	private Boolean paperOrder;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getLab() {
		return lab;
	}

	public void setLab(String lab) {
		this.lab = lab;
	}

	public String getRequisitionNumber() {
		return requisitionNumber;
	}

	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}

	public String getOrderingProvider() {
		return orderingProvider;
	}

	public void setOrderingProvider(String orderingProvider) {
		this.orderingProvider = orderingProvider;
	}

	public String getOrderingProviderName() {
		return orderingProviderName;
	}

	public void setOrderingProviderName(String orderingProviderName) {
		this.orderingProviderName = orderingProviderName;
	}

	public String getOrderingProviderUpin() {
		return orderingProviderUpin;
	}

	public void setOrderingProviderUpin(String orderingProviderUpin) {
		this.orderingProviderUpin = orderingProviderUpin;
	}

	/**
	 * Date is mutable and the field is returned as it is. A caller that calls setTime on the
	 * result changes this order's stored date, and every other Date getter here behaves the same
	 * way.
	 */
	public Date getOrderedDate() {
		return orderedDate;
	}

	public void setOrderedDate(Date orderedDate) {
		this.orderedDate = orderedDate;
	}

	public String getControl() {
		return control;
	}

	public void setControl(String control) {
		this.control = control;
	}

	public Date getRevisionDate() {
		return revisionDate;
	}

	public void setRevisionDate(Date revisionDate) {
		this.revisionDate = revisionDate;
	}

	public String getActiveStatus() {
		return activeStatus;
	}

	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}

	public String getOrgUidOrd() {
		return orgUidOrd;
	}

	public void setOrgUidOrd(String orgUidOrd) {
		this.orgUidOrd = orgUidOrd;
	}
	
	/**
	 * Returns the live set, not a copy, so adding to or removing from the result changes this
	 * order directly.
	 */
	public LinkedHashSet<LabOrderTestDTO> getTests() {
		return tests;
	}

	/**
	 * Stores the caller's set by reference. Later changes the caller makes to that set show up in
	 * this order, and passing null leaves getTests returning null.
	 */
	public void setTests(LinkedHashSet<LabOrderTestDTO> tests) {
		this.tests = tests;
	}

	public LinkedHashSet<LabOrderDiagnosisDTO> getDiagnoses() {
		return diagnoses;
	}

	public void setDiagnoses(LinkedHashSet<LabOrderDiagnosisDTO> diagnoses) {
		this.diagnoses = diagnoses;
	}

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getLabRefId() {
		return labRefId;
	}

	public void setLabRefId(String labRefId) {
		this.labRefId = labRefId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public String getCancelComment() {
		return cancelComment;
	}

	public void setCancelComment(String cancelComment) {
		this.cancelComment = cancelComment;
	}

	public Boolean getFasting() {
		return fasting;
	}

	public void setFasting(Boolean fasting) {
		this.fasting = fasting;
	}

	public Date getDrawOnDate() {
		return drawOnDate;
	}

	public void setDrawOnDate(Date drawOnDate) {
		this.drawOnDate = drawOnDate;
	}

	public Boolean getUserForceComplete() {
		return userForceComplete;
	}

	public void setUserForceComplete(Boolean userForceComplete) {
		this.userForceComplete = userForceComplete;
	}

	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public String getOrderingProviderNpi() {
		return orderingProviderNpi;
	}

	public void setOrderingProviderNpi(String orderingProviderNpi) {
		this.orderingProviderNpi = orderingProviderNpi;
	}

	public Boolean getPaperOrder() {
		return paperOrder;
	}

	public void setPaperOrder(Boolean paperOrder) {
		this.paperOrder = paperOrder;
	}

	
}
