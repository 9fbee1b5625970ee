/*
 * Holds the fields of a JSON order request, one private field per key, with the key spelled out in
 * each field's annotation and plain get and set methods around it. Nearly every value, including
 * dates, times and yes/no flags, is kept as a string, so nothing here parses or formats them. The
 * constructor presets four flags to "false" and creates an empty guarantor; every other field
 * starts null until a setter fills it. Lists and nested objects are stored by reference, not
 * copied.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HoldOrderRequestDTO {

	/**
	 * The annotation, not the Java name, decides the JSON key: guid is written as GUID and batchID
	 * as BatchID.
	 */
	@JsonProperty("GUID")
	private String guid;
	
	@JsonProperty("Action")
	private String action;
	
	@JsonProperty("ReportComments")
	private String reportComments;
	
	@JsonProperty("Client")
	private String client;
	
	@JsonProperty("QLISNumber")
	private String qlisNumber;
	
	@JsonProperty("PS")
	private String ps;
	
	/**
	 * Date and time values are free text; the caller supplies them already formatted, as nothing
	 * here converts them.
	 */
	@JsonProperty("CurrentDate")
	private String currentDate;
	
	@JsonProperty("CurrentTime")
	private String currentTime;
	
	@JsonProperty("RequisitionNumber")
	private String requisitionNumber;
	
	/**
	 * Unlike guarantor, patient is not created by the constructor and stays null until setPatient
	 * is called.
	 */
	@JsonProperty("Patient")
	private PatientDTO patient;
	
	@JsonProperty("ExecuteScript")
	private String executeScript;
	
	@JsonProperty("Error")
	private String error;
	
	@JsonProperty("QueuedOrder")
	private String queuedOrder;
	
	@JsonProperty("BatchID")
	private String batchID;
	
	/**
	 * Each diagnosis and test is a GridItemDTO, so its code and description are written under that
	 * class's Code and Description keys.
	 */
	@JsonProperty("Diagnoses")
	private List<GridItemDTO> diagnoses;
	
	@JsonProperty("ConsumerEntityName")
	private String consumerEntityName;
	
	@JsonProperty("RequisitionNumberKey")
	private String requisitionNumberKey;
	
	/**
	 * Written under the key OutQueueStatus; its accessors are getQutQueueStatus and
	 * setQutQueueStatus.
	 */
	@JsonProperty("OutQueueStatus")
	private String qutQueueStatus;
	
	@JsonProperty("UPIN")
	private String upin;
	
	@JsonProperty("BillType")
	private String billType;
	
	@JsonProperty("Physician")
	private String physician;
	
	@JsonProperty("Phlebotomist")
	private String phlebotomist;
	
	@JsonProperty("NonPhysicianProvider")
	private String nonPhysicianProvider;
	
	@JsonProperty("ServiceDate")
	private String serviceDate;
	
	@JsonProperty("ServiceTime")
	private String serviceTime;
	
	@JsonProperty("PAP")
	private String pap;
	
	@JsonProperty("OrderType")	
	private String orderType;
	
	@JsonProperty("ConsumerFlag")	
	private String consumerFlag;
	
	@JsonProperty("PatientArrivalTime")
	private String patientArrivalTime;
	
	@JsonProperty("ConsumerPaymentStatus")	
	private String consumerPaymentStatus;
	
	@JsonProperty("ClientOrderNumber")
	private String clientOrderNumber;
	
	@JsonProperty("ConsumerReceivingLab")
	private String consumerReceivingLab;
	
	@JsonProperty("OrderEntryFunction")
	private String orderEntryFunction;
	
	@JsonProperty("Origin")
	private String origin;
	
	@JsonProperty("Duration")
	private String duration;
	
	@JsonProperty("PatientArrivalType")
	private String patientArrivalType;
	
	@JsonProperty("Tests")
	private List<GridItemDTO> tests;
	
	@JsonProperty("OrderStatus")
	private String orderStatus;

	@JsonProperty("Guarantor")
	private GuarantorDTO guarantor;
	
	@JsonProperty("Fasting")
	private String fasting;
	
	@JsonProperty("POID")
	private String poid;

	@JsonProperty("SpecimenNotCollected")
	private String specimenNotCollected;
	
	@JsonProperty("TotalVolume")	
	private String totalVolume;
	
	@JsonProperty("ABNFlag")
	private String abnFlag;
	
	/**
	 * Written under the key InternalComments; its accessors are getInternalComments and
	 * setInternalComments.
	 */
	@JsonProperty("InternalComments")
	private String InternalComments;
	
	@JsonProperty("StandingOrder")
	private String standingOrder;
	
	@JsonProperty("ThisOrderOnly")
	private String thisOrderOnly;
	
	/**
	 * Four flags get the string "false", the text of Boolean.FALSE, instead of null, so a freshly
	 * built request already states them; pap, consumerFlag, specimenNotCollected and the other
	 * flag-like strings are not preset.
	 */
	public HoldOrderRequestDTO() {
		this.fasting = Boolean.FALSE.toString();	
		// The guarantor exists from construction, so callers can fill it through getGuarantor
		// without creating one, unless setGuarantor replaces it, possibly with null.
		this.guarantor = new GuarantorDTO();	
		this.standingOrder = Boolean.FALSE.toString();
		this.thisOrderOnly = Boolean.FALSE.toString();
		this.abnFlag = Boolean.FALSE.toString();
	}
	
	
	public String getOrderStatus() {
		return orderStatus;
	}


	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}


	public String getReportComments() {
		return reportComments;
	}


	public void setReportComments(String reportComments) {
		this.reportComments = reportComments;
	}


	public String getCurrentDate() {
		return currentDate;
	}


	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}


	public String getExecuteScript() {
		return executeScript;
	}


	public void setExecuteScript(String executeScript) {
		this.executeScript = executeScript;
	}


	public String getError() {
		return error;
	}


	public void setError(String error) {
		this.error = error;
	}


	public String getQueuedOrder() {
		return queuedOrder;
	}


	public void setQueuedOrder(String queuedOrder) {
		this.queuedOrder = queuedOrder;
	}


	public String getBatchID() {
		return batchID;
	}


	public void setBatchID(String batchID) {
		this.batchID = batchID;
	}


	public List<GridItemDTO> getDiagnoses() {
		return diagnoses;
	}


	/**
	 * Stores the caller's list itself, so later changes to that list appear in this request.
	 */
	public void setDiagnoses(List<GridItemDTO> diagnoses) {
		this.diagnoses = diagnoses;
	}


	public String getQutQueueStatus() {
		return qutQueueStatus;
	}


	public void setQutQueueStatus(String qutQueueStatus) {
		this.qutQueueStatus = qutQueueStatus;
	}


	public String getConsumerEntityName() {
		return consumerEntityName;
	}


	public void setConsumerEntityName(String consumerEntityName) {
		this.consumerEntityName = consumerEntityName;
	}


	public String getBillType() {
		return billType;
	}


	public void setBillType(String billType) {
		this.billType = billType;
	}


	public String getPhlebotomist() {
		return phlebotomist;
	}


	public void setPhlebotomist(String phlebotomist) {
		this.phlebotomist = phlebotomist;
	}


	public String getPap() {
		return pap;
	}


	public void setPap(String pap) {
		this.pap = pap;
	}


	public PatientDTO getPatient() {
		return patient;
	}


	public void setPatient(PatientDTO patient) {
		this.patient = patient;
	}


	public String getFasting() {
		return fasting;
	}


	/**
	 * Accepts any string; nothing here limits it to "true" or "false", the form the constructor
	 * uses.
	 */
	public void setFasting(String fasting) {
		this.fasting = fasting;
	}


	public String getConsumerPaymentStatus() {
		return consumerPaymentStatus;
	}


	public void setConsumerPaymentStatus(String consumerPaymentStatus) {
		this.consumerPaymentStatus = consumerPaymentStatus;
	}


	public String getClientOrderNumber() {
		return clientOrderNumber;
	}


	public void setClientOrderNumber(String clientOrderNumber) {
		this.clientOrderNumber = clientOrderNumber;
	}


	public String getConsumerReceivingLab() {
		return consumerReceivingLab;
	}


	public void setConsumerReceivingLab(String consumerReceivingLab) {
		this.consumerReceivingLab = consumerReceivingLab;
	}


	public String getQlisNumber() {
		return qlisNumber;
	}


	public void setQlisNumber(String qlisNumber) {
		this.qlisNumber = qlisNumber;
	}


	public String getAction() {
		return action;
	}


	public void setAction(String action) {
		this.action = action;
	}


	public String getServiceTime() {
		return serviceTime;
	}


	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}


	public String getPs() {
		return ps;
	}


	public void setPs(String ps) {
		this.ps = ps;
	}


	public String getClient() {
		return client;
	}


	public void setClient(String client) {
		this.client = client;
	}


	public String getRequisitionNumber() {
		return requisitionNumber;
	}


	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}


	public String getRequisitionNumberKey() {
		return requisitionNumberKey;
	}


	/**
	 * Kept apart from requisitionNumber; setting one never changes the other.
	 */
	public void setRequisitionNumberKey(String requisitionNumberKey) {
		this.requisitionNumberKey = requisitionNumberKey;
	}


	public String getUpin() {
		return upin;
	}


	public void setUpin(String upin) {
		this.upin = upin;
	}


	public String getOrderEntryFunction() {
		return orderEntryFunction;
	}


	public void setOrderEntryFunction(String orderEntryFunction) {
		this.orderEntryFunction = orderEntryFunction;
	}


	public String getOrigin() {
		return origin;
	}


	public void setOrigin(String origin) {
		this.origin = origin;
	}


	public String getDuration() {
		return duration;
	}


	public void setDuration(String duration) {
		this.duration = duration;
	}


	/**
	 * Returns the live object, so edits made to it change this request.
	 */
	public GuarantorDTO getGuarantor() {
		return guarantor;
	}


	public void setGuarantor(GuarantorDTO guarantor) {
		this.guarantor = guarantor;
	}


	public String getGuid() {
		return guid;
	}


	public void setGuid(String guid) {
		this.guid = guid;
	}


	public String getNonPhysicianProvider() {
		return nonPhysicianProvider;
	}


	public void setNonPhysicianProvider(String nonPhysicianProvider) {
		this.nonPhysicianProvider = nonPhysicianProvider;
	}


	public String getStandingOrder() {
		return standingOrder;
	}


	/**
	 * standingOrder and thisOrderOnly are both preset to "false" and set independently; nothing
	 * here ties their values together.
	 */
	public void setStandingOrder(String standingOrder) {
		this.standingOrder = standingOrder;
	}


	public String getPoid() {
		return poid;
	}


	public void setPoid(String poid) {
		this.poid = poid;
	}


	public String getPatientArrivalType() {
		return patientArrivalType;
	}


	public void setPatientArrivalType(String patientArrivalType) {
		this.patientArrivalType = patientArrivalType;
	}


	public String getCurrentTime() {
		return currentTime;
	}


	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}


	public String getSpecimenNotCollected() {
		return specimenNotCollected;
	}


	public void setSpecimenNotCollected(String specimenNotCollected) {
		this.specimenNotCollected = specimenNotCollected;
	}


	public String getTotalVolume() {
		return totalVolume;
	}


	public void setTotalVolume(String totalVolume) {
		this.totalVolume = totalVolume;
	}


	public String getPhysician() {
		return physician;
	}


	public void setPhysician(String physician) {
		this.physician = physician;
	}


	public String getServiceDate() {
		return serviceDate;
	}


	public void setServiceDate(String serviceDate) {
		this.serviceDate = serviceDate;
	}


	public List<GridItemDTO> getTests() {
		return tests;
	}


	/**
	 * Stores the caller's list itself, as setDiagnoses does.
	 */
	public void setTests(List<GridItemDTO> tests) {
		this.tests = tests;
	}


	public String getOrderType() {
		return orderType;
	}


	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}


	public String getConsumerFlag() {
		return consumerFlag;
	}


	public void setConsumerFlag(String consumerFlag) {
		this.consumerFlag = consumerFlag;
	}


	public String getPatientArrivalTime() {
		return patientArrivalTime;
	}


	public void setPatientArrivalTime(String patientArrivalTime) {
		this.patientArrivalTime = patientArrivalTime;
	}


	public String getThisOrderOnly() {
		return thisOrderOnly;
	}


	public void setThisOrderOnly(String thisOrderOnly) {
		this.thisOrderOnly = thisOrderOnly;
	}


	public String getAbnFlag() {
		return abnFlag;
	}


	/**
	 * Follows the same string convention as fasting, with "false" as the constructor default.
	 */
	public void setAbnFlag(String abnFlag) {
		this.abnFlag = abnFlag;
	}


	public String getInternalComments() {
		return InternalComments;
	}


	public void setInternalComments(String internalComments) {
		InternalComments = internalComments;
	}
	
}
