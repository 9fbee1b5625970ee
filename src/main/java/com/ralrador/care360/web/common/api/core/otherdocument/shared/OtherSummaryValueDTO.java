/*
 * Bundles display labels, category and concept names, file details, assignment data and
 * clinical-entry identifiers into a serializable bean that callers populate one field at a time.
 * Each accessor pair reads or writes one field directly, with no validation, defaults or derived
 * values, so every field stays null until it is set. Dates and the nested uploaded-document object
 * are held by reference, so the caller and this object share them.
 */
package com.ralrador.care360.web.common.api.core.otherdocument.shared;

import com.ralrador.care360.web.common.api.core.patient.shared.UploadedDocumentDTO;

import java.io.Serializable;
import java.util.Date;

public class OtherSummaryValueDTO implements Serializable {

    /**
     * The display fields are stored apart from categoryName, conceptType and the other name
     * fields, and setting one never updates its counterpart.
     */
    private String displayCategory;

    private String displayConceptType;

    private String displayDescription;

    private String otherSummary;

    /**
     * Boxed Boolean flags have three states: true, false, and null when never set.
     */
    private Boolean uploaded;

    private String conceptType;

    private Boolean interfaced;

    private String clinicalDocumentUid;

    private String subCategoryName;

    private String conceptSubType;

    private String categoryName;
    
    private String assigner;
    
    /**
     * Date fields are stored and returned as the same instances, so mutating a Date after passing
     * it in or reading it out changes this object too.
     */
    private Date assignedDate;
    
    private String fileName;
    
    private String fileType;
    
    private String clinicalEntryUid;

    private Date clinicalEntryVersion;

    private Date clinicallyRelevantDate;
    
    /**
     * Serializing an instance also serializes whatever UploadedDocumentDTO is referenced here, so
     * that object must be serializable whenever this field is non-null.
     */
    private UploadedDocumentDTO uploadedDocumentDTO;
	
	private String friendlyFileName;
	
	private String sourceType;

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

    public Date getClinicallyRelevantDate() {
        return clinicallyRelevantDate;
    }

    public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
        this.clinicallyRelevantDate = clinicallyRelevantDate;
    }

    public String getDisplayCategory() {
        return displayCategory;
    }

    public void setDisplayCategory(String displayCategory) {
        this.displayCategory = displayCategory;
    }

    public String getDisplayConceptType() {
        return displayConceptType;
    }

    public void setDisplayConceptType(String displayConceptType) {
        this.displayConceptType = displayConceptType;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public String getOtherSummary() {
        return otherSummary;
    }

    public void setOtherSummary(String otherSummary) {
        this.otherSummary = otherSummary;
    }

    /**
     * Returns the wrapper, which is null until setUploaded is called. Assigning the result to a
     * primitive boolean then throws NullPointerException.
     */
    public Boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * The same null rule as isUploaded applies to this flag.
     */
    public Boolean isInterfaced() {
        return interfaced;
    }

    public void setInterfaced(Boolean interfaced) {
        this.interfaced = interfaced;
    }

    public String getClinicalDocumentUid() {
        return clinicalDocumentUid;
    }

    public void setClinicalDocumentUid(String clinicalDocumentUid) {
        this.clinicalDocumentUid = clinicalDocumentUid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * friendlyFileName is independent of fileName, and neither is derived from the other.
     */
    public String getFriendlyFileName() {
        return friendlyFileName;
    }

    public void setFriendlyFileName(String friendlyFileName) {
        this.friendlyFileName = friendlyFileName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getConceptSubType() {
        return conceptSubType;
    }

    public void setConceptSubType(String conceptSubType) {
        this.conceptSubType = conceptSubType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAssigner() {
        return assigner;
    }

    public void setAssigner(String assigner) {
        this.assigner = assigner;
    }

    public Date getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(Date assignedDate) {
        this.assignedDate = assignedDate;
    }

    /**
     * conceptType and conceptSubType are stored separately, with no check that the subtype fits
     * the type.
     */
    public String getConceptType() {
        return conceptType;
    }

    public void setConceptType(String conceptType) {
        this.conceptType = conceptType;
    }

    /**
     * Returns the held reference, so changes made through it are visible from this object.
     */
    public UploadedDocumentDTO getUploadedDocumentDTO() {
        return uploadedDocumentDTO;
    }

    public void setUploadedDocumentDTO(UploadedDocumentDTO uploadedDocumentDTO) {
        this.uploadedDocumentDTO = uploadedDocumentDTO;
    }

    /**
     * sourceType is a free string, and no set of allowed values is checked here.
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
