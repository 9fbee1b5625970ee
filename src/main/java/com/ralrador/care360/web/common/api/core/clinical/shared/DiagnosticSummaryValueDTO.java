/*
 * Carries one diagnostic summary entry as a mutable, serializable bean. Each field is private and
 * has a paired getter and setter that store or return the value unchanged, with no validation,
 * defaults or derived values. Callers fill it field by field and read it back, so no call order is
 * required, and any unset reference field stays null. The fields after the report marker hold file
 * and category details alongside the display and summary text.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;

public class DiagnosticSummaryValueDTO implements Serializable {
    /**
     * Held by reference: the setter stores the caller's Date and the getter returns that same
     * object, so changing either one changes this bean.
     */
    private Date clinicallyRelevantDate;

    /**
     * Kept as text, separate from clinicallyRelevantDate; nothing here parses it or keeps the two
     * in step.
     */
    private String reportDateTime;

    private String displayCategory;

    private String displayConceptType;

    private String displayDescription;

    /**
     * Stored beside displayDescription, but neither accessor consults the other, so any choice
     * between the two is made by the caller.
     */
    private String overrideDescription;

    private String summary;

    /**
     * Primitive, so it reads false until setUploaded(true) is called, unlike the reference fields,
     * which start as null.
     */
    private boolean uploaded;

    // report
    private String clinicalDocumentUid;

    private String fileName;

    private String friendlyFileName;

    private String categoryName;

    private String subCategoryName;

    private String ceUid;

    /**
     * A Date held by reference like clinicallyRelevantDate, so the same sharing applies through
     * setCeVersion and getCeVersion.
     */
    private Date ceVersion;

    /**
     * Independent of displayConceptType; setting one leaves the other untouched.
     */
    private String conceptType;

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

    public String getOverrideDescription() {
        return overrideDescription;
    }

    public void setOverrideDescription(String overrideDescription) {
        this.overrideDescription = overrideDescription;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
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

    /**
     * @return the categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * @param categoryName
     *            the categoryName to set
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * @return the subCategoryName
     */
    public String getSubCategoryName() {
        return subCategoryName;
    }

    /**
     * @param subCategoryName
     *            the subCategoryName to set
     */
    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getCeUid() {
        return ceUid;
    }

    public void setCeUid(String ceUid) {
        this.ceUid = ceUid;
    }

    public Date getCeVersion() {
        return ceVersion;
    }

    public void setCeVersion(Date ceVersion) {
        this.ceVersion = ceVersion;
    }

    public String getConceptType() {
        return conceptType;
    }

    public void setConceptType(String conceptType) {
        this.conceptType = conceptType;
    }

}
