package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * Class representing RadiologyOrderDTO domain object
 * 
 */
public class RadiologyOrderDTO implements Serializable {

	/* common Radiology and Lab type codes */
	private String clinicalEntryUid;
	/**
	 * clinicalEntryUid and clinicalEntryVersion form the same key pair that RadiologyOrderPKDTO
	 * holds. The version Date is stored by reference, so later changes to the caller's Date show
	 * up here too.
	 */
	private Date clinicalEntryVersion;
	private String status;
	private String primaryProcCode;
	private String primaryProcCodeDescript;
	private String primaryProcCodeTypeCode;
	private String secondaryProcCode;
	private String secondaryProcCodeDescript;
	private String secondaryProcCodeTypeCode;
	/**
	 * These two flags and paperOrder start false, so their is* getters return false on a new
	 * object. Passing null to a setter makes the getter return null again.
	 */
	private Boolean isInactiveCode = false;
	private Boolean isNonbillableCode = false;	
	private String instructions;
	private String priorAuthorizationNum;	
	/**
	 * Both sets start empty, keep insertion order and drop an element already present by that
	 * element's equals. RadiologyOrderIndicationDTO does not override equals, so two indications
	 * with identical codes are both kept.
	 */
	private LinkedHashSet<RadiologyOrderIndicationDTO> indications = new LinkedHashSet<RadiologyOrderIndicationDTO>();	
	private LinkedHashSet<RadiologyOrderAllergyDTO> allergies = new LinkedHashSet<RadiologyOrderAllergyDTO>();	
	/**
	 * These five flags have no default and stay null until set. Unboxing a null from their is*
	 * getters into a boolean throws NullPointerException.
	 */
	private Boolean inProgress;
	private Boolean finalized;
	private Boolean erroneous;
	private Boolean discontinued;	
	private Date revisionDate;
	/**
	 * finalizedDate is plain text, unlike revisionDate. Nothing here parses or checks its format.
	 */
	private String finalizedDate;
	private Long referenceNum;
	private Boolean editable;	
	private Boolean paperOrder = false;
	private String procedureDescription;
	private String orderingProvidersName;
	private String orderingProviderUid;
	private Long queueId;
	private String patientUid;
	private String cancelReason;
	private String cancelComment;
	private Date clinicallyRelevantDate;

	/**
	 * Returns the Clinical Entry Identifier associated with this Order
	 * 
	 * @return the clinicalEntryUid
	 */
	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	/**
	 * Sets the Clinical Entry Identifier associated with this Order
	 * 
	 * @param clinicalEntryUid
	 *            the clinicalEntryUid to set
	 */
	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	/**
	 * Returns the Clinical Entry Version associated with this Order
	 * 
	 * @return the clinicalEntryVersion
	 */
	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	/**
	 * Sets the Clinical Entry Version associated with this Order
	 * 
	 * @param clinicalEntryVersion
	 *            the clinicalEntryVersion to set
	 */
	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	/**
	 * Get order status
	 * 
	 * @return the orderStatus
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Set order status
	 * 
	 * @param status
	 *            the orderStatus to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the primaryProcCode
	 */
	public String getPrimaryProcCode() {
		return primaryProcCode;
	}

	/**
	 * @param primaryProcCode the primaryProcCode to set
	 */
	public void setPrimaryProcCode(String primaryProcCode) {
		this.primaryProcCode = primaryProcCode;
	}

	/**
	 * @return the primaryProcCodeDescript
	 */
	public String getPrimaryProcCodeDescript() {
		return primaryProcCodeDescript;
	}

	/**
	 * @param primaryProcCodeDescript the primaryProcCodeDescript to set
	 */
	public void setPrimaryProcCodeDescript(String primaryProcCodeDescript) {
		this.primaryProcCodeDescript = primaryProcCodeDescript;
	}

	/**
	 * @return the primaryProcCodeTypeCode
	 */
	public String getPrimaryProcCodeTypeCode() {
		return primaryProcCodeTypeCode;
	}

	/**
	 * @param primaryProcCodeTypeCode the primaryProcCodeTypeCode to set
	 */
	public void setPrimaryProcCodeTypeCode(String primaryProcCodeTypeCode) {
		this.primaryProcCodeTypeCode = primaryProcCodeTypeCode;
	}

	/**
	 * @return the secondaryProcCode
	 */
	public String getSecondaryProcCode() {
		return secondaryProcCode;
	}

	/**
	 * @param secondaryProcCode the secondaryProcCode to set
	 */
	public void setSecondaryProcCode(String secondaryProcCode) {
		this.secondaryProcCode = secondaryProcCode;
	}

	/**
	 * @return the secondaryProcCodeDescript
	 */
	public String getSecondaryProcCodeDescript() {
		return secondaryProcCodeDescript;
	}

	/**
	 * @param secondaryProcCodeDescript the secondaryProcCodeDescript to set
	 */
	public void setSecondaryProcCodeDescript(String secondaryProcCodeDescript) {
		this.secondaryProcCodeDescript = secondaryProcCodeDescript;
	}

	/**
	 * @return the secondaryProcCodeTypeCode
	 */
	public String getSecondaryProcCodeTypeCode() {
		return secondaryProcCodeTypeCode;
	}

	/**
	 * @param secondaryProcCodeTypeCode the secondaryProcCodeTypeCode to set
	 */
	public void setSecondaryProcCodeTypeCode(String secondaryProcCodeTypeCode) {
		this.secondaryProcCodeTypeCode = secondaryProcCodeTypeCode;
	}
	
	/**
	 * @return the isInactiveCode
	 */
	public Boolean isInactiveCode() {
		return isInactiveCode;
	}

	/**
	 * @param isInactiveCode the isInactiveCode to set
	 */
	public void setInactiveCode(Boolean isInactiveCode) {
		this.isInactiveCode = isInactiveCode;
	}

	/**
	 * @return the isNonbillableCode
	 */
	public Boolean isNonbillableCode() {
		return isNonbillableCode;
	}

	/**
	 * @param isNonbillableCode the isNonbillableCode to set
	 */
	public void setNonbillableCode(Boolean isNonbillableCode) {
		this.isNonbillableCode = isNonbillableCode;
	}

	/**
	 * Method that returns the Radiology Order Instructions
	 * 
	 * @return instructions
	 */
	public String getInstructions() {
		return instructions;
	}

	/**
	 * Set Radiology order instructions
	 * 
	 * @param instructions
	 */
	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	/**
	 * Method that returns the Prior AuthorizationNum
	 * 
	 * @return priorAuthorizationNum
	 */
	public String getPriorAuthorizationNum() {
		return priorAuthorizationNum;
	}

	/**
	 * Stores the number as given, with no format or null check.
	 */
	public void setPriorAuthorizationNum(String priorAuthorizationNum) {
		this.priorAuthorizationNum = priorAuthorizationNum;
	}
	
	/**
	 * @return the finalizedDate
	 */
	public String getFinalizedDate() {
		return finalizedDate;
	}

	/**
	 * @param finalizedDate the finalizedDate to set
	 */
	public void setFinalizedDate(String finalizedDate) {
		this.finalizedDate = finalizedDate;
	}

	/**
	 * Returns the reference Num
	 * 
	 * @return referenceNum
	 */
	public Long getReferenceNum() {
		return referenceNum;
	}

	/**
	 * Sets the reference Num
	 * 
	 * @param referenceNum
	 */
	public void setReferenceNum(Long referenceNum) {
		this.referenceNum = referenceNum;
	}

	/**
	 * Method that returns the revisionDate
	 * 
	 * @return revisionDate
	 */
	public Date getRevisionDate() {
		return this.revisionDate;
	}

	/**
	 * Set radiology revision date
	 * 
	 * @param revisionDate
	 */
	public void setRevisionDate(Date revisionDate) {
		// The Date is kept by reference, not copied, so a caller changing it afterwards changes
		// this order's revision date.
		this.revisionDate = revisionDate;
	}

	/*
	 * Returns the LinkedHashSet<RadiologyOrderIndicationDTO>
	 * 
	 * @return indications
	 */
	public LinkedHashSet<RadiologyOrderIndicationDTO> getIndications() {
		// Returns the live set, not a copy, so adding or removing through it changes this order
		// directly. Returns null if setIndications was given null.
		return indications;
	}

	/**
	 * Set LinkedHashSet<RadiologyOrderIndicationDTO> indications for this
	 * Radiology order
	 * 
	 * @param indications
	 */
	public void setIndications(LinkedHashSet<RadiologyOrderIndicationDTO> indications) {
		// Replaces the default empty set with the given reference, null included.
		this.indications = indications;
	}
	
	/*
	 * Returns the LinkedHashSet<RadiologyOrderAllergyDTO>
	 * 
	 * @return Allergies
	 */
	public LinkedHashSet<RadiologyOrderAllergyDTO> getAllergies() {
		// Returns the live set, not a copy, so edits through it change this order directly.
		// Returns null if setAllergies was given null.
		return allergies;
	}

	/**
	 * Set LinkedHashSet<RadiologyOrderAllergyDTO> Allergies for this
	 * Radiology order
	 * 
	 * @param allergies
	 */
	public void setAllergies(LinkedHashSet<RadiologyOrderAllergyDTO> allergies) {
		// Replaces the default empty set with the given reference, null included.
		this.allergies = allergies;
	}

	/**
	 * Method to determine if the radiology Order is in Progress
	 * 
	 * @return true if the radiologyOrder is in progress
	 */
	public Boolean isInProgress() {
		return inProgress;
	}

	/**
	 * Set identifier for Radiology order in progress
	 * 
	 * @param inProgress
	 */
	public void setInProgress(Boolean inProgress) {
		this.inProgress = inProgress;
	}

	/**
	 * Method to determine if the radiology Order is finalized
	 * 
	 * @return true if the radiologyOrder is finalized
	 */
	public Boolean isFinalized() {
		return finalized;
	}

	/**
	 * Set identifier for Radiology order finalized
	 * 
	 * @param finalized
	 */
	public void setFinalized(Boolean finalized) {
		this.finalized = finalized;
	}

	/**
	 * Method to determine if the radiology Order is erroneous
	 * 
	 * @return true if the radiologyOrder is erroneous
	 */
	public Boolean isErroneous() {
		return erroneous;
	}

	/**
	 * Set identifier for Radiology order erroneous
	 * 
	 * @param erroneous
	 */
	public void setErroneous(Boolean erroneous) {
		this.erroneous = erroneous;
	}

	/**
	 * Method to determine if the radiology Order is discontinued
	 * 
	 * @return true if the radiologyOrder is discontinued
	 */
	public Boolean isDiscontinued() {
		return discontinued;
	}

	/**
	 * Set identifier for Radiology order discontinued
	 * 
	 * @param discontinued
	 */
	public void setDiscontinued(Boolean discontinued) {
		this.discontinued = discontinued;
	}

	/**
	 * Method to determine if the radiology Order is editable
	 * 
	 * @return true if the radiologyOrder is editable
	 */
	public Boolean isEditable() {
		return editable;
	}

	/**
	 * Set identifier for Radiology order edit action
	 * 
	 * @param editable
	 */
	public void setEditable(Boolean editable) {
		this.editable = editable;
	}

	/**
	 * Method used to return the procedure description
	 * 
	 * @return the procedureDescription
	 */
	public String getProcedureDescription() {
		return procedureDescription;
	}

	/**
	 * Set procedure description
	 * 
	 * @param procedureDescription
	 */
	public void setProcedureDescription(String procedureDescription) {
		this.procedureDescription = procedureDescription;
	}

	/**
	 * Get Ordering Providers Name
	 * 
	 * @return the orderingProvidersName
	 */
	public String getOrderingProvidersName() {
		return orderingProvidersName;
	}

	/**
	 * Set Ordering Providers Name
	 * 
	 * @param orderingProvidersName
	 *            the orderingProvidersName to set
	 */
	public void setOrderingProvidersName(String orderingProvidersName) {
		this.orderingProvidersName = orderingProvidersName;
	}

	/**
	 * Get Ordering Provider Uid
	 * 
	 * @return the orderingProviderUid
	 */
	public String getOrderingProviderUid() {
		return orderingProviderUid;
	}

	/**
	 * Set Ordering Provider Uid
	 * 
	 * @param orderingProviderUid
	 *            the orderingProviderUid to set
	 */
	public void setOrderingProviderUid(String orderingProviderUid) {
		this.orderingProviderUid = orderingProviderUid;
	}

	/**
	 * Set the queueId for this TaskRadOrder
	 * 
	 * @param queueId
	 */
	public void setQueueId(Long queueId) {
		// queueId is null until set.
		this.queueId = queueId;
	}

	/**
	 * returns queueId for this TaskRadOrder
	 * 
	 * @return queueId
	 */
	public Long getQueueId() {
		return queueId;
	}
	
	/**
	 * Returns the type of order for this Radiology Order
	 * 
	 * @return the type of this Radiology Order
	 */
	public String getType() {
		// Always "R", whatever setType received. The type cannot be changed by any copy or
		// deserialization step that calls setType.
		return "R";
	}

	/**
	 * Type is fixed for Radiology Orders; the given value is ignored
	 * 
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
	}

	/**
	 * Returns the PatientUid For this Radiology Order
	 * 
	 * @return the PatientUid
	 */
	public String getPatientUid() {
		return patientUid;
	}

	/**
	 * Sets the PatientUid For this Radiology Order
	 * 
	 * @param patientUid
	 */
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	/**
	 * Method to get cancel Reason.
	 * 
	 * @return the cancel Reason
	 */
	public String getCancelReason() {
		return cancelReason;
	}

	/**
	 * Set the cancel Reason.
	 * 
	 * @param cancelReason
	 */
	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	/**
	 * Method to get cancel Comment.
	 * 
	 * @return the cancel Comment
	 */
	public String getCancelComment() {
		return cancelComment;
	}

	/**
	 * Set the cancel Comment.
	 * 
	 * @param cancelComment
	 */
	public void setCancelComment(String cancelComment) {
		this.cancelComment = cancelComment;
	}
	
	/**
	 * @return the clinicallyRelevantDate
	 */
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	/**
	 * @param clinicallyRelevantDate the clinicallyRelevantDate to set
	 */
	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}
	
	/**
	 * @return the paperOrder
	 */
	public Boolean isPaperOrder() {
		// Defaults to false, unlike the status flags above, which start null.
		return paperOrder;
	}

	/**
	 * @param paperOrder the paperOrder to set
	 */
	public void setPaperOrder(Boolean paperOrder) {
		this.paperOrder = paperOrder;
	}
	
}
