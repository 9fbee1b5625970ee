package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.util.Date;

/**
 * Plain holder with no logic. Every field is null until set and none is derived from another, so
 * the caller must fill related fields together.
 */
public class ClinicalDocumentDTO {

    private String clinicalDocumentUid;
    private String clinicalEntryUid;
    /**
     * Carries the entry version as a Date. It is paired with clinicalEntryUid, but nothing here
     * checks that both are set.
     */
    private Date clinicalEntryVersion;
    private String orgUid;
    private String staffUid;
    /**
     * The plain and formatted contents live in separate fields; setting one leaves the other
     * unchanged.
     */
    private String fileContentsText;
    private String fileContentsFormattedText;
    private String filename;
    /**
     * altFilename and altFileType are set independently of filename and of each other.
     */
    private String altFilename;
    private String altFileType;
    /**
     * hashValue only has meaning alongside the hashAlgorithm that produced it. Set both together,
     * since nothing here checks that they match.
     */
    private String hashValue;
    private String hashAlgorithm;
    private String createdBy;
    /**
     * Neither date is filled automatically. The Date getters and setters share the object with the
     * caller, so mutating a returned Date changes this document.
     */
    private Date createdDate;
    private Date fileUploadDate;
    //User names
    private String loginName;
    private String firstName;
    private String lastName;
    //Assignment exposure
    private String assignStaffUid;
    /**
     * assignStaffUid and assignDate are set separately from staffUid and from each other.
     */
    private Date assignDate;
    /**
     * A Long, unlike the String uids. It is null when unset, and unboxing it to long then throws
     * NullPointerException.
     */
    private Long documentBlobUid;

    /**
     * @return the clinicalDocumentUid
     */
    public String getClinicalDocumentUid() {
        return clinicalDocumentUid;
    }

    /**
     * @param clinicalDocumentUid the clinicalDocumentUid to set
     */
    public void setClinicalDocumentUid(String clinicalDocumentUid) {
        this.clinicalDocumentUid = clinicalDocumentUid;
    }

    /**
     * @return the documentBlobUid
     */
    public Long getDocumentBlobUid() {
        return documentBlobUid;
    }

    /**
     * @param documentBlobUid the documentBlobUid to set
     */
    public void setDocumentBlobUid(Long documentBlobUid) {
        this.documentBlobUid = documentBlobUid;
    }

    /**
     * @return the orgUid
     */
    public String getOrgUid() {
        return orgUid;
    }

    /**
     * @param orgUid the orgUid to set
     */
    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    /**
     * @return the clinicalEntryUid
     */
    public String getClinicalEntryUid() {
        return clinicalEntryUid;
    }

    /**
     * @param clinicalEntryUid the clinicalEntryUid to set
     */
    public void setClinicalEntryUid(String clinicalEntryUid) {
        this.clinicalEntryUid = clinicalEntryUid;
    }

    /**
     * @return the clinicalEntryVersion
     */
    public Date getClinicalEntryVersion() {
        return clinicalEntryVersion;
    }

    /**
     * @param clinicalEntryVersion the clinicalEntryVersion to set
     */
    public void setClinicalEntryVersion(Date clinicalEntryVersion) {
        this.clinicalEntryVersion = clinicalEntryVersion;
    }

    /**
     * @return the staffUid
     */
    public String getStaffUid() {
        return staffUid;
    }

    /**
     * @param staffUid the staffUid to set
     */
    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    /**
     * @return the fileContentsText
     */
    public String getFileContentsText() {
        return fileContentsText;
    }

    /**
     * @param fileContentsText the fileContentsText to set
     */
    public void setFileContentsText(String fileContentsText) {
        this.fileContentsText = fileContentsText;
    }

    /**
     * @return the fileContentsFormattedText
     */
    public String getFileContentsFormattedText() {
        return fileContentsFormattedText;
    }

    /**
     * @param fileContentsFormattedText the fileContentsFormattedText to set
     */
    public void setFileContentsFormattedText(String fileContentsFormattedText) {
        this.fileContentsFormattedText = fileContentsFormattedText;
    }

    /**
     * @return the filename
     */
    public String getFilename() {
        return filename;
    }

    /**
     * @param filename the filename to set
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }
    
    /**
     * @return the altFilename
     */
    public String getAltFilename() {
        return altFilename;
    }

    /**
     * @param altFilename the altFilename to set
     */
    public void setAltFilename(String altFilename) {
        this.altFilename = altFilename;
    }

    public String getAltFileType() {
        return altFileType;
    }

    public void setAltFileType(String altFileType) {
        this.altFileType = altFileType;
    }

    /**
     * @return the hashValue
     */
    public String getHashValue() {
        return hashValue;
    }

    /**
     * @param hashValue the hashValue to set
     */
    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    /**
     * @return the hashAlgorithm
     */
    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    /**
     * @param hashAlgorithm the hashAlgorithm to set
     */
    public void setHashAlgorithm(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    /**
     * @return the createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return the createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate the createdDate to set
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return the fileUploadDate
     */
    public Date getFileUploadDate() {
        return fileUploadDate;
    }

    /**
     * @param fileUploadDate the fileUploadDate to set
     */
    public void setFileUploadDate(Date fileUploadDate) {
        this.fileUploadDate = fileUploadDate;
    }

    /**
     * @return the loginName
     */
    public String getLoginName() {
        return loginName;
    }

    /**
     * @param loginName the loginName to set
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return the assignStaffUid
     */
    public String getAssignStaffUid() {
        return assignStaffUid;
    }

    /**
     * @param assignStaffUid the assignStaffUid to set
     */
    public void setAssignStaffUid(String assignStaffUid) {
        this.assignStaffUid = assignStaffUid;
    }

    /**
     * @return the assignDate
     */
    public Date getAssignDate() {
        return assignDate;
    }

    /**
     * @param assignDate the assignDate to set
     */
    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }
    

}
