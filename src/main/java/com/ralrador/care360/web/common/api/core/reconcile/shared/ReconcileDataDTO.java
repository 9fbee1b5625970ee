/*
 * Holds one reconciliation entry as a serializable bag of fields: medication details, allergy
 * reaction and severity data, problem codes, review flags, and current and initial status and
 * reason values, with optional nested problem, allergy or medication DTOs. An int type code and an
 * int source tag tell callers which kind of entry it is and where it came from. The copy
 * constructor clones every field shallowly. Identity rests on just four fields, clinicalEntryUid,
 * clinicalEntryVersion, historyUid and eventId, and both equals and hashCode use them. Because of
 * that, an entry whose status, dates or flags change still matches its earlier copy in sets and
 * maps.
 */
package com.ralrador.care360.web.common.api.core.reconcile.shared;

import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.medication.shared.MedicationDTO;
import com.ralrador.care360.web.common.api.core.patient.problem.shared.PatientProblemDTO;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain getter/setter carrier with no validation; every setter stores its argument as given,
 * including null.
 */
public class ReconcileDataDTO implements Serializable {

	/**
	 * Shared status labels kept as public statics; nothing in this class reads them, so callers
	 * decide which label goes into status or initialStatus.
	 */
	public static String PENDING_STATUS = "Pending";
	public static String ACTIVE_STATUS = "Active";
	public static String INACTIVE_STATUS = "Inactive";
	public static String RESOLVED_STATUS = "Resolved";
	public static String EXTERNAL_STATUS = "External";
	public static String ALL_STATUS = "All";
	public static String NO_STATUS = "";
	/**
	 * Integer category codes; setDataType accepts any int and never checks it against these three.
	 */
	public static int MEDICATION=1;
	public static int ALLERGY=2;
	public static int PROBLEM=3;

	 private String formattedSignaturaWithRefills;
	 private int source;
	 /**
	  * Defaults to 0 on a new instance, which matches none of MEDICATION, ALLERGY or PROBLEM until
	  * a caller sets it.
	  */
	 private int dataType;
	 private String status;
	 private String reasonCd;
	 /**
	  * The initial status and reason pair sits beside the current pair so a caller can compare
	  * them after edits; the copy constructor copies both pairs.
	  */
	 private String initialStatus;
	 private String initialReasonCd;
	 /**
	  * One of the four identity fields, with clinicalEntryVersion, historyUid and eventId;
	  * changing any of them changes equals and hashCode results.
	  */
	 private String clinicalEntryUid;
	 private String clinicalEntryVersion;
	 private Date clinicallyRelevantDate;
	 private Date initialEndDate;
	 private String historyUid;
	 /**
	  * Boxed so it can be null; in equals a null eventId only matches another null eventId.
	  */
	 private Long eventId;
	 private String medName;
	 private String medNameDisplay;

	 private String doseFormDescription;
	 private String productStrengthDescription;
	 private Date   endDate;
	 private String orderingProvider;
	 private String sendingSystem;
	 /**
	  * Both medication flags are read through get-prefixed accessors, getReportedMed and
	  * getAdminMed, not the usual is-prefix.
	  */
	 private boolean reportedMed;
	 private boolean adminMed;

	 /**
	  * Stored independently of noKnown and notYetReviewed; no setter derives one from the others,
	  * so callers must keep the three consistent themselves.
	  */
	 private boolean noKnownOrNotYetReviewed;
	 private boolean noKnown;
	 private boolean notYetReviewed;
	 /**
	  * Onset and resolution dates are kept as Strings, unlike endDate, initialEndDate,
	  * modifiedDate and clinicallyRelevantDate, which are Date objects.
	  */
	 private String onsetDate;
	 private String resolutionDate;

	 private String modifiedBy;
	 private Date modifiedDate;
	 private String adverseEventType;
	 private String adverseEventTypeText;

	 private String reaction;
	 private String reactionCode;
	 private String reactionCodeType;
	 private String severityCode;
	 private String severityDescription;
	 private String classification;
	 private String note;

	 private boolean excludedFromChecking;
	 private String code;
	 private String codeType;
	 private String codeDescription;
	 /**
	  * Exposed through getIsFreeText and setIsFreeText.
	  */
	 private boolean isFreeText;

	 /**
	  * Nested DTOs are held by reference; this class never builds or inspects them.
	  */
	 private PatientProblemDTO patientProblemDTO;
	 private AllergyDTO allergyDTO;
	 private MedicationDTO medicationDTO;
	 private boolean edited;
	 /**
	  * Exposed through isNegated and setNegated.
	  */
	 private boolean isNegated;


	 /**
	  * Leaves every reference field null, every boolean false and source and dataType at 0.
	  */
	 public ReconcileDataDTO() {

	 }

	 /**
	  * Shallow copy of every instance field. Strings and Longs are immutable, but Date objects and
	  * the three nested DTOs are shared, so mutating getEndDate() or getAllergyDTO() on the copy
	  * also changes the original. A null item throws NullPointerException on the first field read.
	  * Since the four identity fields are copied, the copy equals the original.
	  */
	 public ReconcileDataDTO(
	            ReconcileDataDTO item) {
	        this.formattedSignaturaWithRefills = item.formattedSignaturaWithRefills;
	        this.source = item.source;
	        this.dataType = item.dataType;
	        this.status = item.status;
	        this.reasonCd = item.reasonCd;
	        this.initialStatus = item.initialStatus;
	        this.initialReasonCd = item.initialReasonCd;
	        this.clinicalEntryUid = item.clinicalEntryUid;
	        this.clinicalEntryVersion = item.clinicalEntryVersion;
	        // Reads through the getter rather than the field; the result is the same reference
	        // either way.
	        this.clinicallyRelevantDate = item.getClinicallyRelevantDate();
	        this.initialEndDate = item.initialEndDate;
	        this.historyUid = item.historyUid;
	        this.eventId = item.eventId;
	        this.medName = item.medName;
	        this.medNameDisplay = item.medNameDisplay;
	        this.doseFormDescription = item.doseFormDescription;
	        this.productStrengthDescription = item.productStrengthDescription;
	        this.endDate = item.endDate;
	        this.orderingProvider = item.orderingProvider;
	        this.sendingSystem = item.sendingSystem;
	        this.reportedMed = item.reportedMed;
	        this.adminMed = item.adminMed;

	        this.noKnownOrNotYetReviewed = item.noKnownOrNotYetReviewed;
	        this.noKnown = item.noKnown;
	        this.notYetReviewed = item.notYetReviewed;
	        this.onsetDate = item.onsetDate;
	        this.resolutionDate = item.resolutionDate;

	        this.modifiedBy = item.modifiedBy;
	        this.modifiedDate = item.modifiedDate;
	        this.adverseEventType = item.adverseEventType;
	        this.adverseEventTypeText = item.adverseEventTypeText;

	        this.reaction = item.reaction;
	        this.reactionCode = item.reactionCode;
	        this.reactionCodeType = item.reactionCodeType;
	        this.severityCode = item.severityCode;
	        this.severityDescription = item.severityDescription;
	        this.classification = item.classification;
	        this.note = item.note;

	        this.excludedFromChecking = item.excludedFromChecking;
	        this.code = item.code;
	        this.codeType = item.codeType;
	        this.codeDescription = item.codeDescription;
	        this.isFreeText = item.isFreeText;
	        // These shared references mean the copy and its source point at the same nested
	        // problem, allergy and medication objects.
	        this.patientProblemDTO = item.patientProblemDTO;
	        this.allergyDTO = item.allergyDTO;
	        this.medicationDTO = item.medicationDTO;
			// Edited and negation flags are copied too, so a copy made for editing starts with the
			// same state as its source.
			this.edited = item.edited;
			this.isNegated = item.isNegated;
	    }

	public Date getInitialEndDate() {
		return initialEndDate;
	}

	public void setInitialEndDate(Date initialEndDate) {
		this.initialEndDate = initialEndDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getOrderingProvider() {
		return orderingProvider;
	}

	public void setOrderingProvider(String orderingProvider) {
		this.orderingProvider = orderingProvider;
	}

	public String getSendingSystem() {
		return sendingSystem;
	}

	public void setSendingSystem(String sendingSystem) {
		this.sendingSystem = sendingSystem;
	}

	public boolean getReportedMed() {
		return reportedMed;
	}

	public void setReportedMed(boolean reportedMed) {
		this.reportedMed = reportedMed;
	}

	public boolean getAdminMed() {
		return adminMed;
	}

	public void setAdminMed(boolean adminMed) {
		this.adminMed = adminMed;
	}

	/**
	 * Returns the stored combined flag as set; it is not computed from isNoKnown or
	 * isNotYetReviewed.
	 */
	public boolean isNoKnownOrNotYetReviewed() {
		return noKnownOrNotYetReviewed;
	}

	public void setNoKnownOrNotYetReviewed(boolean noKnownOrNotYetReviewed) {
		this.noKnownOrNotYetReviewed = noKnownOrNotYetReviewed;
	}

	public void setNoKnown(boolean noKnown) {
		this.noKnown = noKnown;
	}


	public boolean isNoKnown() {
		return noKnown;
	}

	public void setNotYetReviewed(boolean notYetReviewed) {
		this.notYetReviewed = notYetReviewed;
	}

	public boolean isNotYetReviewed() {
		return notYetReviewed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getReasonCd() {
		return reasonCd;
	}

	public void setReasonCd(String reasonCd) {
		this.reasonCd = reasonCd;
	}

	public String getInitialStatus() {
		return initialStatus;
	}

	public void setInitialStatus(String initialStatus) {
		this.initialStatus = initialStatus;
	}

	public String getInitialReasonCd() {
		return initialReasonCd;
	}

	public void setInitialReasonCd(String initialReasonCd) {
		this.initialReasonCd = initialReasonCd;
	}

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

	public String getHistoryUid() {
		return historyUid;
	}

	public void setHistoryUid(String historyUid) {
		this.historyUid = historyUid;
	}

	public Long getEventId() {
		return eventId;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public String getMedName() {
		return medName;
	}

	public void setMedName(String medName) {
		this.medName = medName;
	}

	public String getMedNameDisplay() {
		return medNameDisplay;
	}

	public void setMedNameDisplay(String medNameDisplay) {
		this.medNameDisplay = medNameDisplay;
	}

	public String getDoseFormDescription() {
		return doseFormDescription;
	}

	public void setDoseFormDescription(String doseFormDescription) {
		this.doseFormDescription = doseFormDescription;
	}

	public String getProductStrengthDescription() {
		return productStrengthDescription;
	}

	public void setProductStrengthDescription(String productStrengthDescription) {
		this.productStrengthDescription = productStrengthDescription;
	}

	/**
	 * Any int is accepted; no constant in this class names the allowed source values.
	 */
	public void setSource(int source) {
		this.source = source;
	}

	public int getSource() {
		return source;
	}

	public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
		this.clinicallyRelevantDate = clinicallyRelevantDate;
	}

	public Date getClinicallyRelevantDate() {
		return clinicallyRelevantDate;
	}

	public String getFormattedSignaturaWithRefills() {
		return formattedSignaturaWithRefills;
	}

	public void setFormattedSignaturaWithRefills(
			String formattedSignaturaWithRefills) {
		this.formattedSignaturaWithRefills = formattedSignaturaWithRefills;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier hash over the same four fields equals compares, in the same
		// order, with null adding 0. Example: with all four null, result goes 1, 31, 961, 29791,
		// 923521. Overflow wraps silently in int arithmetic, which is harmless for hashing.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((clinicalEntryUid == null) ? 0 : clinicalEntryUid.hashCode());
		result = prime * result + ((clinicalEntryVersion == null) ? 0 : clinicalEntryVersion.hashCode());
		result = prime * result + ((historyUid == null) ? 0 : historyUid.hashCode());
		// Written with the condition inverted compared with the lines above, but it gives the same
		// result: 0 for null, otherwise the Long hash.
		result = prime * result + ((eventId != null) ? eventId.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match, not instanceof, so an instance of a subclass never equals a
		// plain ReconcileDataDTO even with identical identity fields.
		if (getClass() != obj.getClass())
			return false;
		ReconcileDataDTO other = (ReconcileDataDTO) obj;
		// Null-safe comparison: a null field matches only a null field, and otherwise String
		// equals decides.
		if (clinicalEntryUid == null) {
			if (other.clinicalEntryUid != null)
				return false;
		} else if (!clinicalEntryUid.equals(other.clinicalEntryUid))
			return false;
		if (clinicalEntryVersion == null) {
			if (other.clinicalEntryVersion != null)
				return false;
		} else if (!clinicalEntryVersion.equals(other.clinicalEntryVersion))
			return false;
		if (historyUid == null) {
			if (other.historyUid != null)
				return false;
		} else if (!historyUid.equals(other.historyUid))
			return false;
		// Long.equals compares values, so two distinct Long objects holding the same number are
		// treated as equal.
		if (eventId == null) {
			if (other.eventId != null)
				return false;
		} else if (!eventId.equals(other.eventId))
			return false;
		// Reached only when all four identity fields matched.
		return true;
	}

	public String getOnsetDate() {
		return onsetDate;
	}

	public void setOnsetDate(String onsetDate) {
		this.onsetDate = onsetDate;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public String getReaction() {
		return reaction;
	}

	public void setReaction(String reaction) {
		this.reaction = reaction;
	}

	public String getReactionCode() {
		return reactionCode;
	}

	public void setReactionCode(String reactionCode) {
		this.reactionCode = reactionCode;
	}

	public String getReactionCodeType() {
		return reactionCodeType;
	}

	public void setReactionCodeType(String reactionCodeType) {
		this.reactionCodeType = reactionCodeType;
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

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public boolean isExcludedFromChecking() {
		return excludedFromChecking;
	}

	public void setExcludedFromChecking(boolean excludedFromChecking) {
		this.excludedFromChecking = excludedFromChecking;
	}

	public String getAdverseEventType() {
		return adverseEventType;
	}

	public void setAdverseEventType(String adverseEventType) {
		this.adverseEventType = adverseEventType;
	}

	public String getAdverseEventTypeText() {
		return adverseEventTypeText;
	}

	public void setAdverseEventTypeText(String adverseEventTypeText) {
		this.adverseEventTypeText = adverseEventTypeText;
	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public String getCodeDescription() {
		return codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}


	/**
	 * The boolean accessor keeps the field's is-prefix after get, so bean tools see a property
	 * named isFreeText.
	 */
	public boolean getIsFreeText() {
		return this.isFreeText;
	}

	public void setIsFreeText(boolean isFreeText) {
		this.isFreeText = isFreeText;
	}

	public PatientProblemDTO getPatientProblemDTO() {
		return patientProblemDTO;
	}

	public void setPatientProblemDTO(PatientProblemDTO patientProblemDTO) {
		this.patientProblemDTO = patientProblemDTO;
	}

	public AllergyDTO getAllergyDTO() {
		return allergyDTO;
	}

	public void setAllergyDTO(AllergyDTO allergyDTO) {
		this.allergyDTO = allergyDTO;
	}

	public String getResolutionDate() {
		return resolutionDate;
	}

	public void setResolutionDate(String resolutionDate) {
		this.resolutionDate = resolutionDate;
	}

	/**
	 * Only stored and copied here; nothing in this class sets it automatically when another setter
	 * runs.
	 */
	public boolean isEdited() {
		return edited;
	}

	public void setEdited(boolean edited) {
		this.edited = edited;
	}

	/**
	 * Lists the scalar fields and the nested problem and allergy DTOs, whose text comes from their
	 * own toString. Note, reaction and other free-text values appear verbatim, so the output
	 * carries the full clinical content of the entry. medicationDTO and isNegated are not part of
	 * the output.
	 */
	@Override
	public String toString() {
		return "ReconcileDataDTO [source=" + source + ", dataType=" + dataType + ", status=" + status + ", reasonCd="
				+ reasonCd + ", initialStatus=" + initialStatus + ", initialReasonCd=" + initialReasonCd
				+ ", clinicalEntryUid=" + clinicalEntryUid + ", clinicalEntryVersion=" + clinicalEntryVersion
				+ ", historyUid=" + historyUid + ", eventId=" + eventId + ", medName=" + medName + ", medNameDisplay="
				+ medNameDisplay + ", doseFormDescription=" + doseFormDescription + ", productStrengthDescription="
				+ productStrengthDescription + ", clinicallyRelevantDate=" + clinicallyRelevantDate + ", initialEndDate="
				+ initialEndDate + ", endDate=" + endDate + ", orderingProvider=" + orderingProvider
				+ ", sendingSystem=" + sendingSystem + ", reportedMed=" + reportedMed + ", adminMed=" + adminMed
				+ ", noKnownOrNotYetReviewed=" + noKnownOrNotYetReviewed + ", noKnown=" + noKnown + ", notYetReviewed="
				+ notYetReviewed + ", formattedSignaturaWithRefills=" + formattedSignaturaWithRefills + ", onsetDate="
				+ onsetDate + ", resolutionDate=" + resolutionDate + ", modifiedDate=" + modifiedDate + ", modifiedBy="
				+ modifiedBy + ", adverseEventType=" + adverseEventType + ", adverseEventTypeText="
				+ adverseEventTypeText + ", reaction=" + reaction + ", reactionCode=" + reactionCode
				+ ", reactionCodeType=" + reactionCodeType + ", severityDescription=" + severityDescription
				+ ", severityCode=" + severityCode + ", classification=" + classification + ", note=" + note
				+ ", excludedFromChecking=" + excludedFromChecking + ", code=" + code + ", codeType=" + codeType
				+ ", codeDescription=" + codeDescription + ", isFreeText=" + isFreeText + ", patientProblemDTO="
				+ patientProblemDTO + ", allergyDTO=" + allergyDTO + ", edited=" + edited + "]";
	}

	/**
	 * Returns the shared nested medication DTO by reference, the same object the copy constructor
	 * passes on to copies.
	 */
	public MedicationDTO getMedicationDTO() {
		return medicationDTO;
	}

	public void setMedicationDTO(MedicationDTO medicationDTO) {
		this.medicationDTO = medicationDTO;
	}

	public boolean isNegated() {
		return isNegated;
	}

	/**
	 * The parameter shadows the field, which is why the assignment needs this.
	 */
	public void setNegated(boolean isNegated) {
		this.isNegated = isNegated;
	}
}
