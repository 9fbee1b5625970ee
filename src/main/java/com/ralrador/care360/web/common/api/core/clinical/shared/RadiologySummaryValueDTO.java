/*
 * Carries one radiology result row as a plain mutable bean. Each private field is reached only
 * through a getter and setter pair that reads or replaces it directly, with no validation,
 * defaulting or derived values. The primitive flags start false, while the Boolean wrappers and
 * every object field start null until set. Dates, nested DTOs and the image list are kept by
 * reference and written along with the rest under Java serialization. No call order is needed.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import com.ralrador.care360.web.common.api.core.org.shared.ForeignSystemDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.UploadedDocumentDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances unreadable by the changed class.
 */
public class RadiologySummaryValueDTO implements Serializable {

	/**
	 * Primitive, so it starts false and can never be null; its accessors are isChecked and
	 * setChecked, whose names drop the is prefix.
	 */
	private boolean isChecked;

	private String orderingProvider;

	private String universalServiceCode;

	private String universalServiceCodeDesc;

	/**
	 * Held as text, unlike clinicallyRelevantDate, so any parsing or formatting is the caller's
	 * job and nothing here checks the format.
	 */
	private String reportDateTime;

	private String displayCategory;

	private String displayConceptType;

	private String displayDescription;

	private String resultStatus;

	/**
	 * Wrapper type with three states: true, false, or null when never set; unboxing a null value
	 * into a boolean throws NullPointerException.
	 */
	private Boolean uploaded;

	private Boolean interfaced;

	private String sendingSystem;

	/**
	 * The override fields are stored independently of universalServiceCode,
	 * universalServiceCodeDesc and the other originals; this class never chooses between them, so
	 * any precedence is decided by whoever reads it.
	 */
	private String overrideServiceCodingSystem;

	private String overrideServiceCode;

	private String overrideServiceDescription;

	private String overrideObservation;

	private String overrideComments;

	private String clinicalEntryUid;

	/**
	 * A Date kept by reference, so changing the passed object after the setter runs also changes
	 * this value.
	 */
	private Date clinicalEntryVersion;

	private String documentType;

	private String authoringProvider;

	private String clinicalDocumentUid;

	private Date clinicallyRelevantDate;

	private String fileName;

	private String friendlyFileName;

	private String categoryName;

	private String subCategoryName;

	private String conceptType;

	private String conceptSubType;

	private String formatStatus;

	/**
	 * Primitive flag, false by default; nothing here ties it to isChecked, so setting one leaves
	 * the other unchanged.
	 */
	private boolean checkUpdated;

	/**
	 * The field name differs from its accessors, getAssociateImagesList and
	 * setAssociateImagesList, so anything that binds by accessor name sees the property as
	 * associateImagesList.
	 */
	private ArrayList<NameUidPairDTO> associateImagesIdList;

	/**
	 * Since the class is Serializable, set nested objects are written with it, and serialization
	 * throws NotSerializableException if a set object's class is not serializable.
	 */
	private UploadedDocumentDTO uploadedDocumentDTO;

	private ForeignSystemDTO foreignSystemDTO;

	private String sourceType;

	private String radiologySummary;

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

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this DTO's
	 * value.
	 */
	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public String getReportDateTime() {
		return reportDateTime;
	}

	public void setReportDateTime(String reportDateTime) {
		this.reportDateTime = reportDateTime;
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

	public String getRadiologySummary() {
		return radiologySummary;
	}

	public void setRadiologySummary(String radiologySummary) {
		this.radiologySummary = radiologySummary;
	}

	/**
	 * @return the uploaded
	 */
	public Boolean isUploaded() {
		return uploaded;
	}

	/**
	 * @param uploaded the uploaded to set
	 */
	public void setUploaded(Boolean uploaded) {
		this.uploaded = uploaded;
	}

	/**
	 * @return the interfaced
	 */
	public Boolean isInterfaced() {
		return interfaced;
	}

	/**
	 * @param interfaced the interfaced to set
	 */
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

	public String getFriendlyFileName() {
		return friendlyFileName;
	}

	public void setFriendlyFileName(String friendlyFileName) {
		this.friendlyFileName = friendlyFileName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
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

	public String getFormatStatus() {
		return formatStatus;
	}

	public void setFormatStatus(String formatStatus) {
		this.formatStatus = formatStatus;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	/**
	 * @return the sendingSystem
	 */
	public String getSendingSystem() {
		return sendingSystem;
	}

	/**
	 * @param sendingSystem the sendingSystem to set
	 */
	public void setSendingSystem(String sendingSystem) {
		this.sendingSystem = sendingSystem;
	}

	public String getOrderingProvider() {
		return orderingProvider;
	}

	public void setOrderingProvider(String orderingProvider) {
		this.orderingProvider = orderingProvider;
	}

	/**
	 * @return the overrideServiceCodingSystem
	 */
	public String getOverrideServiceCodingSystem() {
		return overrideServiceCodingSystem;
	}

	/**
	 * @param overrideServiceCodingSystem the overrideServiceCodingSystem to set
	 */
	public void setOverrideServiceCodingSystem(String overrideServiceCodingSystem) {
		this.overrideServiceCodingSystem = overrideServiceCodingSystem;
	}

	/**
	 * @return the overrideServiceCode
	 */
	public String getOverrideServiceCode() {
		return overrideServiceCode;
	}

	/**
	 * @param overrideServiceCode the overrideServiceCode to set
	 */
	public void setOverrideServiceCode(String overrideServiceCode) {
		this.overrideServiceCode = overrideServiceCode;
	}

	/**
	 * @return the overrideServiceDescription
	 */
	public String getOverrideServiceDescription() {
		return overrideServiceDescription;
	}

	/**
	 * @param overrideServiceDescription the overrideServiceDescription to set
	 */
	public void setOverrideServiceDescription(String overrideServiceDescription) {
		this.overrideServiceDescription = overrideServiceDescription;
	}

	/**
	 * @return the overrideObservation
	 */
	public String getOverrideObservation() {
		return overrideObservation;
	}

	/**
	 * @param overrideObservation the overrideObservation to set
	 */
	public void setOverrideObservation(String overrideObservation) {
		this.overrideObservation = overrideObservation;
	}

	/**
	 * @return the overrideComments
	 */
	public String getOverrideComments() {
		return overrideComments;
	}

	/**
	 * @param overrideComments the overrideComments to set
	 */
	public void setOverrideComments(String overrideComments) {
		this.overrideComments = overrideComments;
	}

	/**
	 * @return the authoringProvider
	 */
	public String getAuthoringProvider() {
		return authoringProvider;
	}

	/**
	 * @param authoringProvider the authoringProvider to set
	 */
	public void setAuthoringProvider(String authoringProvider) {
		this.authoringProvider = authoringProvider;
	}

	/**
	 * @return the universalServiceCode
	 */
	public String getUniversalServiceCode() {
		return universalServiceCode;
	}

	/**
	 * @param universalServiceCode the universalServiceCode to set
	 */
	public void setUniversalServiceCode(String universalServiceCode) {
		this.universalServiceCode = universalServiceCode;
	}

	/**
	 * @return the universalServiceCodeDesc
	 */
	public String getUniversalServiceCodeDesc() {
		return universalServiceCodeDesc;
	}

	/**
	 * @param universalServiceCodeDesc the universalServiceCodeDesc to set
	 */
	public void setUniversalServiceCodeDesc(String universalServiceCodeDesc) {
		this.universalServiceCodeDesc = universalServiceCodeDesc;
	}

	/**
	 * @return the resultStatus
	 */
	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * @param resultStatus the resultStatus to set
	 */
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	/**
	 * @return the sourceType
	 */
	public String getSourceType() {
		return sourceType;
	}

	/**
	 * @param sourceType the sourceType to set
	 */
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * @return the uploadedDocumentDTO
	 */
	public UploadedDocumentDTO getUploadedDocumentDTO() {
		return uploadedDocumentDTO;
	}

	/**
	 * @param uploadedDocumentDTO the uploadedDocumentDTO to set
	 */
	public void setUploadedDocumentDTO(UploadedDocumentDTO uploadedDocumentDTO) {
		this.uploadedDocumentDTO = uploadedDocumentDTO;
	}

	/**
	 * @return the foreignSystemDTO
	 */
	public ForeignSystemDTO getForeignSystemDTO() {
		return foreignSystemDTO;
	}

	/**
	 * @param foreignSystemDTO the foreignSystemDTO to set
	 */
	public void setForeignSystemDTO(ForeignSystemDTO foreignSystemDTO) {
		this.foreignSystemDTO = foreignSystemDTO;
	}

	/**
	 * @return the isChecked
	 */
	public boolean isChecked() {
		return isChecked;
	}

	/**
	 * @param isChecked the isChecked to set
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * @return the associateImagesList
	 */
	public ArrayList<NameUidPairDTO> getAssociateImagesList() {
		return associateImagesIdList;
	}

	/**
	 * @param associateImagesList the associateImagesList to set
	 */
	public void setAssociateImagesList(ArrayList<NameUidPairDTO> associateImagesList) {
		this.associateImagesIdList = associateImagesList;
	}

	/**
	 * @return the checkUpdated
	 */
	public boolean isCheckUpdated() {
		return checkUpdated;
	}

	/**
	 * @param checkUpdated the checkUpdated to set
	 */
	public void setCheckUpdated(boolean checkUpdated) {
		this.checkUpdated = checkUpdated;
	}

}
