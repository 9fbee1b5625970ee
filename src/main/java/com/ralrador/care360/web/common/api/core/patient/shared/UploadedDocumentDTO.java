/*
 * Holds metadata for one uploaded document. It covers identifiers for its clinical entry,
 * document, organization and stored blob, and a hash of its content. It also records who provided
 * and authored it, its dates and classification fields, the uploading user and patient, and the
 * indexing user. File details and counts of allergies, problems and medications complete it. Every
 * getter and setter stores or returns its field as given, with no validation and no cross-field
 * checks.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;
import java.util.Date;

public class UploadedDocumentDTO implements Serializable {


	/**
	 * Set independently of clinicalEntryVersion; nothing here keeps the uid and version in step.
	 */
	private String clinicalEntryUid;
	
	private String clinicalEntryVersion;
	
	private String clinicalDocumentUid;
	
	private String orgUid;
	
	/**
	 * hashValue, hashAlgorithm and displayableHashValue are three unrelated strings. No hash is
	 * computed or verified here, so the algorithm name is only as accurate as whoever sets it.
	 */
	private String hashValue;
	
	private String hashAlgorithm;
	
	private String displayableHashValue;
	
	/**
	 * provider with providerStaffUid, and author with authorUid, are each set on their own. A uid
	 * may be present without its companion string, or the reverse.
	 */
	private String provider;
	
	private String providerStaffUid;
	
	private String author;
	
	private String authorUid;
	
	/**
	 * Each Date field is assigned and returned by reference, and java.util.Date is mutable.
	 * Changing a returned Date therefore changes this object too.
	 */
	private Date fileUploadedDate;
	
	private String reasonForVisit;
	
	/**
	 * conceptType, conceptSubType and category are free strings; no fixed set of values is
	 * enforced here.
	 */
	private String conceptType;
	
	private String conceptSubType;
	
	private String category;
	
	private String docTypeDesc;
	
	private String altFilename;
	
	private Date clinicallyRelevantDate;
	
	private String servicePlace;
	
	/**
	 * loginName, firstName and lastName form one group. indexLoginName, indexFirstName,
	 * indexLastName and indexDate form a second group that is set separately. Filling one group
	 * leaves the other unchanged.
	 */
	private String loginName;
	
	private String firstName;
	
	private String lastName;
	
	private String patientUid;
	
	private String indexLoginName;
	
	private String indexFirstName;
	
	private String indexLastName;
	
	private Date indexDate;
	
	/**
	 * fileType and fileName are separate from altFilename, and none is derived from another.
	 */
	private String fileType;
	
	private String fileName;
	
	/**
	 * The three counts are ints defaulting to 0, so an unset count cannot be told apart from a
	 * real count of zero.
	 */
	private int allergyCount;
	
	private int problemCount;
	
	private int medicationCount;
	
	/**
	 * authorCDA and docTypeCDA are kept apart from author and docTypeDesc; no accessor falls back
	 * from one to the other.
	 */
	private String authorCDA;
	
	private String docTypeCDA;
	

	/**
	 * A separate identifier from clinicalDocumentUid; nothing copies one into the other.
	 */
	private String documentBlobUid;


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
	
	public String getClinicalDocumentUid() {
		return clinicalDocumentUid;
	}


	public void setClinicalDocumentUid(String clinicalDocumentUid) {
		this.clinicalDocumentUid = clinicalDocumentUid;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}


	public String getHashValue() {
		return hashValue;
	}

	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}

	public String getHashAlgorithm() {
		return hashAlgorithm;
	}

	public void setHashAlgorithm(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
	}

	public String getDisplayableHashValue() {
		return displayableHashValue;
	}

	public void setDisplayableHashValue(String displayableHashValue) {
		this.displayableHashValue = displayableHashValue;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getProviderStaffUid() {
		return providerStaffUid;
	}

	public void setProviderStaffUid(String providerStaffUid) {
		this.providerStaffUid = providerStaffUid;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAuthorUid() {
		return authorUid;
	}

	public void setAuthorUid(String authorUid) {
		this.authorUid = authorUid;
	}

	public Date getFileUploadedDate() {
		return fileUploadedDate;
	}

	public void setFileUploadedDate(Date fileUploadedDate) {
		this.fileUploadedDate = fileUploadedDate;
	}

	public String getReasonForVisit() {
		return reasonForVisit;
	}
	
	public void setReasonForVisit(String reasonForVisit) {
		this.reasonForVisit = reasonForVisit;
	}
	
	public String getConceptType() {
		return conceptType;
	}

	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}

	public String getConceptSubType() {
		return conceptSubType;
	}

	public void setConceptSubType(String conceptSubType) {
		this.conceptSubType = conceptSubType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDocTypeDesc() {
		return docTypeDesc;
	}

	public void setDocTypeDesc(String docTypeDesc) {
		this.docTypeDesc = docTypeDesc;
	}

	public String getAltFilename() {
		return altFilename;
	}

	public void setAltFilename(String altFilename) {
		this.altFilename = altFilename;
	}

	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public String getServicePlace() {
		return servicePlace;
	}

	public void setServicePlace(String servicePlace) {
		this.servicePlace = servicePlace;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getIndexLoginName() {
		return indexLoginName;
	}

	public void setIndexLoginName(String indexLoginName) {
		this.indexLoginName = indexLoginName;
	}

	public String getIndexFirstName() {
		return indexFirstName;
	}

	public void setIndexFirstName(String indexFirstName) {
		this.indexFirstName = indexFirstName;
	}

	public String getIndexLastName() {
		return indexLastName;
	}

	public void setIndexLastName(String indexLastName) {
		this.indexLastName = indexLastName;
	}
	
	public Date getIndexDate() {
		return indexDate;
	}

	public void setIndexDate(Date indexDate) {
		this.indexDate = indexDate;
	}
	
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public int getAllergyCount() {
		return allergyCount;
	}


	public void setAllergyCount(int allergyCount) {
		this.allergyCount = allergyCount;
	}


	public int getProblemCount() {
		return problemCount;
	}


	public void setProblemCount(int problemCount) {
		this.problemCount = problemCount;
	}


	public int getMedicationCount() {
		return medicationCount;
	}


	public void setMedicationCount(int medicationCount) {
		this.medicationCount = medicationCount;
	}


	public String getAuthorCDA() {
		return authorCDA;
	}


	public void setAuthorCDA(String authorCDA) {
		this.authorCDA = authorCDA;
	}


	public String getDocTypeCDA() {
		return docTypeCDA;
	}


	public void setDocTypeCDA(String docTypeCDA) {
		this.docTypeCDA = docTypeCDA;
	}


	public String getDocumentBlobUid() {
		return documentBlobUid;
	}


	public void setDocumentBlobUid(String documentBlobUid) {
		this.documentBlobUid = documentBlobUid;
	}



}
