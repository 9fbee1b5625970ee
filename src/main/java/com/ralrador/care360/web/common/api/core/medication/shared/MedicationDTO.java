/*
 * Holds one medication or vaccination record as a plain data carrier: drug and prescription
 * details, administration and refusal data, adverse reaction fields, display strings, and a copy
 * of the patient's demographics and inpatient location. Every field is a wrapper type, String,
 * Date or list, so null means not set, and each accessor reads or writes a single field with no
 * cross-field logic. Only setAdministeredMedActivateable changes what it is given, turning null
 * into false. No field is derived from another here, so callers that fill summaries, display text
 * or duplicate identifiers must keep related values consistent themselves.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Adds its own fields on top of MedicationBaseDTO and implements Serializable, so Java
 * serialization writes these fields too. Any new field must have a serializable type or writing
 * the object fails at run time.
 */
public class MedicationDTO extends MedicationBaseDTO implements Serializable {

	/**
	 * Display strings are stored exactly as set; nothing here builds them from the coded fields,
	 * so they go stale if those fields change later.
	 */
	private String displayDescription;
	private String displayCategory;
	private String displayConceptType;
	private Long drugSynonymId;
	/**
	 * Long wrappers let a caller tell an unset duration or refill count (null) from an explicit
	 * zero; no range or sign check is made.
	 */
	private Long duration;
	private Long refill;
	private String notes;
	/**
	 * Dates are mutable objects kept by reference, so a caller that changes a Date after passing
	 * it in also changes this record.
	 */
	private Date dateStarted;
	private Date dateStopped;
	/**
	 * Three-state flag: true, false, or null when not set.
	 */
	private Boolean dispenseAsWritten;
	private String orderingProviderStaffUid;
	private String inactiveReason;
	private String parentPrescription;
	private Boolean generic;
	/**
	 * Stored apart from expirationDate as a bare Integer; no setter checks its value or relates it
	 * to the date.
	 */
	private Integer expirationDateFormat;
	private String patientResponse;
	private Date visDate;
	private Date readResultTime;
	private String readResultStaffUid;
	private String readResultNotes;
	/**
	 * These three adverse reaction flags are independent; no setter in this class makes one of
	 * them depend on another.
	 */
	private Boolean adverseReaction;
	private Boolean excludeAdverseReaction;
	private Boolean updateAdverseReaction;
	private Date adverseReactionTime;
	private String adverseReactionNotes;
	private Boolean uploaded;
	
	/**
	 * Summary and display texts are filled in by callers; this class never recomputes them from
	 * the underlying medication or vaccine fields.
	 */
	private String medicationSummary;
	private String vaccineSummary;
	/**
	 * Kept separately from dateStarted and from any administration date; setting one does not
	 * update the others.
	 */
	private Date startedOrAdministrationDate;
	private String reactionCode;
	private String reactionDescription;
	private String severityDescription;
	private String severityCode;
	/**
	 * Held as text, so any ordering built on it compares characters rather than numeric values.
	 */
	private String sortOrderKey;
	
	/**
	 * Refusal fields are plain text with no link to the adverse reaction flags above.
	 */
	private String refusalReasonCode;
	private String refusalReason;
	private String refusalNotes;
	/**
	 * Code type, primary code and primary description are three separate strings; nothing checks
	 * that they describe the same reaction or that a code comes with its type.
	 */
	private String adverseReactionCodeType;
	private String adverseReactionPrimaryDescription;
	private String adverseReactionPrimaryCode;
	private String adverseReactionPrimaryCodeType;
	private String cvxCode;
	/**
	 * Three-state flag like the other Boolean wrappers; null until a caller sets it.
	 */
	private Boolean newMed;
	
	/**
	 * Preformatted UI text, stored verbatim with no formatting done here.
	 */
	private String scriptDetailsAndDaysAgoTitle;
	private String daysAgoTooltipText;
	private String formattedSignatura;
	
	//Medcion Administration
	private String reviewedBy;
	/**
	 * The administered-by name and the staff uid are separate fields; setting one leaves the other
	 * unchanged.
	 */
	private String administeredBy;
	private String administeredByStaffUid;
	private Date reviewedDate;
	private Boolean recordAnnotated;
	
	/**
	 * The source entry version is a Date here, while ceVersionLong further down is a Long; the two
	 * are never converted into each other.
	 */
	private String sourceClinicalEntryUid; 
	private Date sourceClinicalEntryVersion;
	
	//Patient
	private String ptInternalIdentifier;
	/**
	 * Patient fields are a flat copy carried with the record; they are not tied to patientUid, so
	 * changing that uid does not refresh them.
	 */
	private String ptExternalIdentifier;
	private String ptAlternateIdentifier;
	private String ptFullName;
	/**
	 * ptFullName is kept alongside the name parts and is not built from them.
	 */
	private String ptFirstName;
	private String ptLastName;
	private String ptMiddleName;
	private String ptNamePrefix;
	private String ptNameSuffix;
	private Date ptBirthDate;
	private String ptGenderCode;
	private String ptGenderCodeType;
	private String ptSocialSecurityNbr;
	private String ptBillingAccountNumber;

	private String ptAddress1;
	private String ptAddress2;
	private String ptAddress3;
	private String ptCityName;
	private String ptState;
	private String ptZipCode;
	/**
	 * Country is carried both as an id and as a string, and neither setter fills in the other.
	 */
	private Long ptCountryId;
	private String ptCountryString;
	private String ptPhoneNumber;
	private String ptWorkPhoneNumber;
	private String ptMothersMaidenName;
	private String ptCellPhoneNumber;
	private Date ptDeceasedDate;
	private String ptFaxPhoneNumber;
	private String ptMaritalStatus;
	private String ptNameAlias;
	
	//inpatient
	private String ptWard;
	/**
	 * Ward, room, bed and location are independent strings; no combined location is derived from
	 * them.
	 */
	private String ptRoom;
	private String ptBed;
	private String ptLocation;
	private Date ptAdmissionDate;
	private String ptAltMRN;
	private String ptChartId;
	private String ptEnterpriseId;
	private String ptHealthId;
	
	/**
	 * Free-text status with no check against a fixed set of values.
	 */
	private String status;
	
	/**
	 * Weight is only meaningful together with ptWeightUnit; no conversion between units happens
	 * here.
	 */
	private Float ptWeight;
	private String ptWeightUnit;
	
	private String orgUid;
	private String patientUid;
	
	private String sig;
	private String formattedIssueDate;
	private String frequencyDescription;
	private String routeDescription;
	
	/**
	 * Numeric version value, held independently of sourceClinicalEntryVersion.
	 */
	private Long ceVersionLong;
	
	private String doseFormDescription;
	
	private String manufacturerName;
	private String manufacturerCode;
	private String lotNumber;
	private Date expirationDate;
	
	private String administrationSite;
	
	/**
	 * The explicit null initializers match the default for reference fields, so these two start
	 * out like every other field.
	 */
	private String fundingProgramEligibility = null;
	private Long locationId = null;
	private String medicationDisplay;
	private String providerDisplay;
	
	/**
	 * Starts as null on a new object; once its setter has run it is never null.
	 */
	private Boolean administeredMedActivateable;
	private Date clinicallyRelevantDate;
	
	/**
	 * Declared as ArrayList rather than List, so setVisProvided only accepts an ArrayList or a
	 * subclass.
	 */
	private ArrayList<VaccinationInfoStatementDTO> visProvided;
	/**
	 * Three-state result flag, null until a caller sets it.
	 */
	private Boolean success;
	
	private String rxnRxCUI;
	private String rxnTermType;

	/**
	 * Plain accessor pair: the getter returns the stored reference and the setter stores its
	 * argument without checks, so null is accepted and later returned as null.
	 */
	public String getDisplayDescription() {
		return displayDescription;
	}

	public void setDisplayDescription(String displayDescription) {
		this.displayDescription = displayDescription;
	}

	@Override
	public String getFrequencyDescription() {
		return frequencyDescription;
	}
	@Override
	public void setFrequencyDescription(String frequencyDescription) {
		this.frequencyDescription = frequencyDescription;
	}
	
	@Override
	public String getRouteDescription() {
		return routeDescription;
	}

	@Override
	public void setRouteDescription(String routeDescription) {
		this.routeDescription = routeDescription;
	}

	public Long getRefill() {
		return refill;
	}

	public void setRefill(Long refill) {
		this.refill = refill;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Returns the stored Date itself, so a caller mutating the result changes the value held in
	 * this record.
	 */
	public Date getDateStarted() {
		return dateStarted;
	}

	public void setDateStarted(Date dateStarted) {
		this.dateStarted = dateStarted;
	}

	public Date getDateStopped() {
		return dateStopped;
	}

	public void setDateStopped(Date dateStopped) {
		this.dateStopped = dateStopped;
	}

	/**
	 * Returns the wrapper, so an unset value comes back as null; unboxing it directly in a
	 * condition throws NullPointerException.
	 */
	public Boolean isDispenseAsWritten() {
		return dispenseAsWritten;
	}

	public void setDispenseAsWritten(Boolean dispenseAsWritten) {
		this.dispenseAsWritten = dispenseAsWritten;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public String getOrderingProviderStaffUid() {
		return orderingProviderStaffUid;
	}

	public void setOrderingProviderStaffUid(String orderingProviderStaffUid) {
		this.orderingProviderStaffUid = orderingProviderStaffUid;
	}

	public String getInactiveReason() {
		return inactiveReason;
	}

	public void setInactiveReason(String inactiveReason) {
		this.inactiveReason = inactiveReason;
	}

	public String getParentPrescription() {
		return parentPrescription;
	}

	public void setParentPrescription(String parentPrescription) {
		this.parentPrescription = parentPrescription;
	}
	
	public Long getDrugSynonymId() {
		return drugSynonymId;
	}

	public void setDrugSynonymId(Long drugSynonymId) {
		this.drugSynonymId = drugSynonymId;
	}

	public String getDoseFormDescription() {
		return doseFormDescription;
	}

	public void setDoseFormDescription(String doseFormDescription) {
		this.doseFormDescription = doseFormDescription;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}
	
	public String getManufacturerCode() {
		return manufacturerCode;
	}

	public void setManufacturerCode(String manufacturerCode) {
		this.manufacturerCode = manufacturerCode;
	}

	public String getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(String lotNumber) {
		this.lotNumber = lotNumber;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
 
	/**
	 * Returns the Integer as stored, possibly null, and is not tied to getExpirationDate.
	 */
	public Integer getExpirationDateFormat() {
		return expirationDateFormat;
	}

	public void setExpirationDateFormat(Integer expirationDateFormat) {
		this.expirationDateFormat = expirationDateFormat;
	}

	public String getAdministrationSite() {
		return administrationSite;
	}

	public void setAdministrationSite(String administrationSite) {
		this.administrationSite = administrationSite;
	}

	public String getPatientResponse() {
		return patientResponse;
	}

	public void setPatientResponse(String patientResponse) {
		this.patientResponse = patientResponse;
	}

	public Date getVisDate() {
		return visDate;
	}

	public void setVisDate(Date visDate) {
		this.visDate = visDate;
	}

	public Date getReadResultTime() {
		return readResultTime;
	}

	public void setReadResultTime(Date readResultTime) {
		this.readResultTime = readResultTime;
	}

	public String getReadResultStaffUid() {
		return readResultStaffUid;
	}

	public void setReadResultStaffUid(String readResultStaffUid) {
		this.readResultStaffUid = readResultStaffUid;
	}

	public String getReadResultNotes() {
		return readResultNotes;
	}

	public void setReadResultNotes(String readResultNotes) {
		this.readResultNotes = readResultNotes;
	}

	/**
	 * Like the other Boolean accessors, it can return null when the flag was never set; callers
	 * should compare against Boolean.TRUE rather than unbox.
	 */
	public Boolean isAdverseReaction() {
		return adverseReaction;
	}

	public void setAdverseReaction(Boolean adverseReaction) {
		this.adverseReaction = adverseReaction;
	}

	/**
	 * Stored with no link to adverseReaction or excludeAdverseReaction; any rule that combines
	 * these flags lives in the calling code.
	 */
	public Boolean isUpdateAdverseReaction() {
		return updateAdverseReaction;
	}

	public void setUpdateAdverseReaction(Boolean updateAdverseReaction) {
		this.updateAdverseReaction = updateAdverseReaction;
	}

	public Boolean isExcludeAdverseReaction() {
		return excludeAdverseReaction;
	}

	public void setExcludeAdverseReaction(Boolean excludeAdverseReaction) {
		this.excludeAdverseReaction = excludeAdverseReaction;
	}

	public Date getAdverseReactionTime() {
		return adverseReactionTime;
	}

	public void setAdverseReactionTime(Date adverseReactionTime) {
		this.adverseReactionTime = adverseReactionTime;
	}

	public String getAdverseReactionNotes() {
		return adverseReactionNotes;
	}

	public void setAdverseReactionNotes(String adverseReactionNotes) {
		this.adverseReactionNotes = adverseReactionNotes;
	}

	/**
	 * Returns the Boolean wrapper, so null is possible when the drug's generic status was never
	 * set.
	 */
	public Boolean isGeneric() {
		return generic;
	}
	
	public void setGeneric(Boolean generic) {
		this.generic = generic;
	}

	public String getDisplayCategory() {
		return displayCategory;
	}

	public void setDisplayCategory(String displayCategory) {
		this.displayCategory = displayCategory;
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

	public String getDisplayConceptType() {
		return displayConceptType;
	}

	public void setDisplayConceptType(String displayConceptType) {
		this.displayConceptType = displayConceptType;
	}

	/**
	 * The summary is whatever the caller last stored, not a value built from other fields at call
	 * time.
	 */
	public String getMedicationSummary() {
		return medicationSummary;
	}

	public void setMedicationSummary(String medicationSummary) {
		this.medicationSummary = medicationSummary;
	}

	public String getVaccineSummary() {
		return vaccineSummary;
	}

	public void setVaccineSummary(String vaccineSummary) {
		this.vaccineSummary = vaccineSummary;
	}

	/**
	 * Independent of dateStarted; callers that want both to agree must set both.
	 */
	public Date getStartedOrAdministrationDate() {
		return startedOrAdministrationDate;
	}

	public void setStartedOrAdministrationDate(Date startedOrAdministrationDate) {
		this.startedOrAdministrationDate = startedOrAdministrationDate;
	}

	public String getReactionCode() {
		return reactionCode;
	}

	public void setReactionCode(String reactionCode) {
		this.reactionCode = reactionCode;
	}

	public String getReactionDescription() {
		return reactionDescription;
	}

	public void setReactionDescription(String reactionDescription) {
		this.reactionDescription = reactionDescription;
	}

	public String getSeverityDescription() {
		return severityDescription;
	}

	public void setSeverityDescription(String severityDescription) {
		this.severityDescription = severityDescription;
	}

	public String getSeverityCode() {
		return severityCode;
	}

	public void setSeverityCode(String severityCode) {
		this.severityCode = severityCode;
	}

	public String getSortOrderKey() {
		return sortOrderKey;
	}

	public void setSortOrderKey(String sortOrderKey) {
		this.sortOrderKey = sortOrderKey;
	}

	public String getRefusalReasonCode() {
		return refusalReasonCode;
	}

	public void setRefusalReasonCode(String refusalReasonCode) {
		this.refusalReasonCode = refusalReasonCode;
	}

	public String getRefusalReason() {
		return refusalReason;
	}

	public void setRefusalReason(String refusalReason) {
		this.refusalReason = refusalReason;
	}

	public String getRefusalNotes() {
		return refusalNotes;
	}

	public void setRefusalNotes(String refusalNotes) {
		this.refusalNotes = refusalNotes;
	}

	public String getAdverseReactionCodeType() {
		return adverseReactionCodeType;
	}

	public void setAdverseReactionCodeType(String adverseReactionCodeType) {
		this.adverseReactionCodeType = adverseReactionCodeType;
	}

	/**
	 * Setting the primary code type does not touch adverseReactionCodeType; the two are kept
	 * separately.
	 */
	public String getAdverseReactionPrimaryCodeType() {
		return adverseReactionPrimaryCodeType;
	}

	public void setAdverseReactionPrimaryCodeType(
			String adverseReactionPrimaryCodeType) {
		this.adverseReactionPrimaryCodeType = adverseReactionPrimaryCodeType;
	}

	public String getAdverseReactionPrimaryCode() {
		return adverseReactionPrimaryCode;
	}

	public void setAdverseReactionPrimaryCode(String adverseReactionPrimaryCode) {
		this.adverseReactionPrimaryCode = adverseReactionPrimaryCode;
	}

	public String getAdverseReactionPrimaryDescription() {
		return adverseReactionPrimaryDescription;
	}

	public void setAdverseReactionPrimaryDescription(
			String adverseReactionPrimaryDescription) {
		this.adverseReactionPrimaryDescription = adverseReactionPrimaryDescription;
	}

	public String getCvxCode() {
		return cvxCode;
	}

	public void setCvxCode(String cvxCode) {
		this.cvxCode = cvxCode;
	}

	/**
	 * Returns null if never set, so unboxing needs a null check first.
	 */
	public Boolean isNewMed() {
		return newMed;
	}

	public void setNewMed(Boolean newMed) {
		this.newMed = newMed;
	}

	public String getScriptDetailsAndDaysAgoTitle() {
		return scriptDetailsAndDaysAgoTitle;
	}

	public void setScriptDetailsAndDaysAgoTitle(String scriptDetailsAndDaysAgoTitle) {
		this.scriptDetailsAndDaysAgoTitle = scriptDetailsAndDaysAgoTitle;
	}

	public String getDaysAgoTooltipText() {
		return daysAgoTooltipText;
	}

	public void setDaysAgoTooltipText(String daysAgoTooltipText) {
		this.daysAgoTooltipText = daysAgoTooltipText;
	}

	public String getFormattedSignatura() {
		return formattedSignatura;
	}

	public void setFormattedSignatura(String formattedSignatura) {
		this.formattedSignatura = formattedSignatura;
	}

	public String getReviewedBy() {
		return reviewedBy;
	}

	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}
	
	public String getAdministeredBy() {
		return administeredBy;
	}

	public void setAdministeredBy(String administeredBy) {
		this.administeredBy = administeredBy;
	}	
	
	public String getAdministeredByStaffUid() {
		return administeredByStaffUid;
	}

	public void setAdministeredByStaffUid(String administeredByStaffUid) {
		this.administeredByStaffUid = administeredByStaffUid;
	}

	public Date getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Date reviewedDate) {
		this.reviewedDate = reviewedDate;
	}

	/**
	 * Uses the get prefix for a Boolean, unlike the is-prefixed accessors elsewhere in this class;
	 * callers must use this exact name.
	 */
	public Boolean getRecordAnnotated() {
		return recordAnnotated;
	}

	public void setRecordAnnotated(Boolean recordAnnotated) {
		this.recordAnnotated = recordAnnotated;
	}

	public String getSourceClinicalEntryUid() {
		return sourceClinicalEntryUid;
	}

	public void setSourceClinicalEntryUid(String sourceClinicalEntryUid) {
		this.sourceClinicalEntryUid = sourceClinicalEntryUid;
	}

	/**
	 * Returns the stored Date reference, so mutating it changes this record's source version too.
	 */
	public Date getSourceClinicalEntryVersion() {
		return sourceClinicalEntryVersion;
	}

	public void setSourceClinicalEntryVersion(Date sourceClinicalEntryVersion) {
		this.sourceClinicalEntryVersion = sourceClinicalEntryVersion;
	}

	/**
	 * Patient identifiers are separate strings; setting one does not fill in or check any of the
	 * others.
	 */
	public String getPtInternalIdentifier() {
		return ptInternalIdentifier;
	}

	public void setPtInternalIdentifier(String ptInternalIdentifier) {
		this.ptInternalIdentifier = ptInternalIdentifier;
	}

	public String getPtExternalIdentifier() {
		return ptExternalIdentifier;
	}

	public void setPtExternalIdentifier(String ptExternalIdentifier) {
		this.ptExternalIdentifier = ptExternalIdentifier;
	}

	public String getPtAlternateIdentifier() {
		return ptAlternateIdentifier;
	}

	public void setPtAlternateIdentifier(String ptAlternateIdentifier) {
		this.ptAlternateIdentifier = ptAlternateIdentifier;
	}

	/**
	 * Returns the full name as stored; it is not rebuilt from the first, middle and last name
	 * fields.
	 */
	public String getPtFullName() {
		return ptFullName;
	}

	public void setPtFullName(String ptFullName) {
		this.ptFullName = ptFullName;
	}

	public String getPtFirstName() {
		return ptFirstName;
	}

	public void setPtFirstName(String ptFirstName) {
		this.ptFirstName = ptFirstName;
	}

	public String getPtLastName() {
		return ptLastName;
	}

	public void setPtLastName(String ptLastName) {
		this.ptLastName = ptLastName;
	}

	public String getPtMiddleName() {
		return ptMiddleName;
	}

	public void setPtMiddleName(String ptMiddleName) {
		this.ptMiddleName = ptMiddleName;
	}

	public String getPtNamePrefix() {
		return ptNamePrefix;
	}

	public void setPtNamePrefix(String ptNamePrefix) {
		this.ptNamePrefix = ptNamePrefix;
	}

	public String getPtNameSuffix() {
		return ptNameSuffix;
	}

	public void setPtNameSuffix(String ptNameSuffix) {
		this.ptNameSuffix = ptNameSuffix;
	}

	public Date getPtBirthDate() {
		return ptBirthDate;
	}

	public void setPtBirthDate(Date ptBirthDate) {
		this.ptBirthDate = ptBirthDate;
	}

	public String getPtGenderCode() {
		return ptGenderCode;
	}

	public void setPtGenderCode(String ptGenderCode) {
		this.ptGenderCode = ptGenderCode;
	}

	public String getPtGenderCodeType() {
		return ptGenderCodeType;
	}

	public void setPtGenderCodeType(String ptGenderCodeType) {
		this.ptGenderCodeType = ptGenderCodeType;
	}

	public String getPtSocialSecurityNbr() {
		return ptSocialSecurityNbr;
	}

	public void setPtSocialSecurityNbr(String ptSocialSecurityNbr) {
		this.ptSocialSecurityNbr = ptSocialSecurityNbr;
	}

	public String getPtBillingAccountNumber() {
		return ptBillingAccountNumber;
	}

	public void setPtBillingAccountNumber(String ptBillingAccountNumber) {
		this.ptBillingAccountNumber = ptBillingAccountNumber;
	}

	public String getPtAddress1() {
		return ptAddress1;
	}

	public void setPtAddress1(String ptAddress1) {
		this.ptAddress1 = ptAddress1;
	}

	public String getPtAddress2() {
		return ptAddress2;
	}

	public void setPtAddress2(String ptAddress2) {
		this.ptAddress2 = ptAddress2;
	}

	public String getPtAddress3() {
		return ptAddress3;
	}

	public void setPtAddress3(String ptAddress3) {
		this.ptAddress3 = ptAddress3;
	}

	public String getPtCityName() {
		return ptCityName;
	}

	public void setPtCityName(String ptCityName) {
		this.ptCityName = ptCityName;
	}

	public String getPtState() {
		return ptState;
	}

	public void setPtState(String ptState) {
		this.ptState = ptState;
	}

	public String getPtZipCode() {
		return ptZipCode;
	}

	public void setPtZipCode(String ptZipCode) {
		this.ptZipCode = ptZipCode;
	}

	/**
	 * Returns the country id only; getPtCountryString is not derived from it.
	 */
	public Long getPtCountryId() {
		return ptCountryId;
	}

	public void setPtCountryId(Long ptCountryId) {
		this.ptCountryId = ptCountryId;
	}

	public String getPtCountryString() {
		return ptCountryString;
	}

	public void setPtCountryString(String ptCountryString) {
		this.ptCountryString = ptCountryString;
	}

	public String getPtPhoneNumber() {
		return ptPhoneNumber;
	}

	public void setPtPhoneNumber(String ptPhoneNumber) {
		this.ptPhoneNumber = ptPhoneNumber;
	}

	public String getPtWorkPhoneNumber() {
		return ptWorkPhoneNumber;
	}

	public void setPtWorkPhoneNumber(String ptWorkPhoneNumber) {
		this.ptWorkPhoneNumber = ptWorkPhoneNumber;
	}

	public String getPtMothersMaidenName() {
		return ptMothersMaidenName;
	}

	public void setPtMothersMaidenName(String ptMothersMaidenName) {
		this.ptMothersMaidenName = ptMothersMaidenName;
	}

	public String getPtCellPhoneNumber() {
		return ptCellPhoneNumber;
	}

	public void setPtCellPhoneNumber(String ptCellPhoneNumber) {
		this.ptCellPhoneNumber = ptCellPhoneNumber;
	}

	public Date getPtDeceasedDate() {
		return ptDeceasedDate;
	}

	public void setPtDeceasedDate(Date ptDeceasedDate) {
		this.ptDeceasedDate = ptDeceasedDate;
	}

	public String getPtFaxPhoneNumber() {
		return ptFaxPhoneNumber;
	}

	public void setPtFaxPhoneNumber(String ptFaxPhoneNumber) {
		this.ptFaxPhoneNumber = ptFaxPhoneNumber;
	}

	public String getPtMaritalStatus() {
		return ptMaritalStatus;
	}

	public void setPtMaritalStatus(String ptMaritalStatus) {
		this.ptMaritalStatus = ptMaritalStatus;
	}

	public String getPtNameAlias() {
		return ptNameAlias;
	}

	public void setPtNameAlias(String ptNameAlias) {
		this.ptNameAlias = ptNameAlias;
	}

	/**
	 * This uid is independent of the ptInternalIdentifier, ptExternalIdentifier and
	 * ptAlternateIdentifier fields.
	 */
	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	/**
	 * Returns a Float wrapper that may be null; read it together with getPtWeightUnit.
	 */
	public Float getPtWeight() {
		return ptWeight;
	}

	public void setPtWeight(Float ptWeight) {
		this.ptWeight = ptWeight;
	}

	public String getPtWeightUnit() {
		return ptWeightUnit;
	}

	public void setPtWeightUnit(String ptWeightUnit) {
		this.ptWeightUnit = ptWeightUnit;
	}

	public String getPtWard() {
		return ptWard;
	}

	public void setPtWard(String ptWard) {
		this.ptWard = ptWard;
	}

	public String getPtRoom() {
		return ptRoom;
	}

	public void setPtRoom(String ptRoom) {
		this.ptRoom = ptRoom;
	}

	public String getPtBed() {
		return ptBed;
	}

	public void setPtBed(String ptBed) {
		this.ptBed = ptBed;
	}

	public String getPtLocation() {
		return ptLocation;
	}

	public void setPtLocation(String ptLocation) {
		this.ptLocation = ptLocation;
	}

	/**
	 * Returns the stored admission Date reference, or null for records without an admission.
	 */
	public Date getPtAdmissionDate() {
		return ptAdmissionDate;
	}

	public void setPtAdmissionDate(Date ptAdmissionDate) {
		this.ptAdmissionDate = ptAdmissionDate;
	}

	public String getPtAltMRN() {
		return ptAltMRN;
	}

	public void setPtAltMRN(String ptAltMRN) {
		this.ptAltMRN = ptAltMRN;
	}

	public String getPtChartId() {
		return ptChartId;
	}

	public void setPtChartId(String ptChartId) {
		this.ptChartId = ptChartId;
	}

	public String getPtEnterpriseId() {
		return ptEnterpriseId;
	}

	public void setPtEnterpriseId(String ptEnterpriseId) {
		this.ptEnterpriseId = ptEnterpriseId;
	}

	public String getPtHealthId() {
		return ptHealthId;
	}

	public void setPtHealthId(String ptHealthId) {
		this.ptHealthId = ptHealthId;
	}
	
	/**
	 * Returns null until a caller records an outcome, so unboxing needs a null check first.
	 */
	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFormattedIssueDate() {
		return formattedIssueDate;
	}

	public void setFormattedIssueDate(String formattedIssueDate) {
		this.formattedIssueDate = formattedIssueDate;
	}

	public String getSig() {
		return sig;
	}

	public void setSig(String sig) {
		this.sig = sig;
	}

	/**
	 * Returns the numeric version as stored; it is never compared with or converted from
	 * sourceClinicalEntryVersion.
	 */
	public Long getCeVersionLong() {
		return ceVersionLong;
	}

	public void setCeVersionLong(Long ceVersionLong) {
		this.ceVersionLong = ceVersionLong;
	}

	public String getFundingProgramEligibility() {
		return fundingProgramEligibility;
	}

	public void setFundingProgramEligibility(String fundingProgramEligibility) {
		this.fundingProgramEligibility = fundingProgramEligibility;
	}
	
	/**
	 * Only delegates to the base constructor; every field in this class starts as null, including
	 * the two explicitly initialized ones.
	 */
	public MedicationDTO(){
		super();
	}

	/**
	 * Accepts null, which matches the initial value of the field.
	 */
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Long getLocationId() {
		return locationId;
	}

	public String getMedicationDisplay() {
		return medicationDisplay;
	}

	public void setMedicationDisplay(String medicationDisplay) {
		this.medicationDisplay = medicationDisplay;
	}

	public String getProviderDisplay() {
		return providerDisplay;
	}

	public void setProviderDisplay(String providerDisplay) {
		this.providerDisplay = providerDisplay;
	}

	/**
	 * Returns null on an object whose setter has never run, and otherwise a non-null value,
	 * because the setter replaces null with false.
	 */
	public Boolean isAdministeredMedActivateable() {
		return administeredMedActivateable;
	}

	public void setAdministeredMedActivateable(Boolean administeredMedActivateable) {
		// Normalizes null to false: passing null stores Boolean.FALSE, passing true stores
		// Boolean.TRUE, so later reads after any call to this setter can be unboxed without a null
		// check.
		this.administeredMedActivateable = administeredMedActivateable!=null?administeredMedActivateable:false;
	}

	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	/**
	 * Returns the same list object that was stored, so adding or removing entries through the
	 * result changes this record's list; null is returned if no list was set.
	 */
	public ArrayList<VaccinationInfoStatementDTO> getVisProvided() {
		return visProvided;
	}

	/**
	 * Stores the caller's list by reference without copying, so later changes the caller makes to
	 * that list show up here; null is accepted.
	 */
	public void setVisProvided(ArrayList<VaccinationInfoStatementDTO> visProvided) {
		this.visProvided = visProvided;
	}

	/**
	 * Kept as plain strings and stored exactly as given, with no format check on either value.
	 */
	public String getRxnRxCUI() {
		return rxnRxCUI;
	}

	public void setRxnRxCUI(String rxnRxCUI) {
		this.rxnRxCUI = rxnRxCUI;
	}

	public String getRxnTermType() {
		return rxnTermType;
	}

	public void setRxnTermType(String rxnTermType) {
		this.rxnTermType = rxnTermType;
	}
}
