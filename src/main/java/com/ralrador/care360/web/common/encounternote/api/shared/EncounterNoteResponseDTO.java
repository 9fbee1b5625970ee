/*
 * Carries the result of loading or saving one encounter note to the web layer, on top of the
 * fields it inherits from EncounterNoteBaseDTO. It holds identity and versioning, status and lock
 * outcome, staff and finalization details, a signature, and the note's clinical content as typed
 * lists. The class has no logic: each getter returns its field directly and each setter stores its
 * argument as given, with no validation or copying. Nothing here keeps related fields consistent
 * with one another, so whoever fills the object must set them together.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.encounternote.api.shared.vitals.VitalGroupDTO;
import com.ralrador.care360.web.common.encountertemplate.api.template.shared.SectionTemplateResponseDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Fields declared in EncounterNoteBaseDTO are inherited and not repeated here. Implementing
 * Serializable means Java serialization of an instance also requires the runtime type of each
 * non-transient field, including the nested DTOs and list elements, to be serializable.
 */
public class EncounterNoteResponseDTO extends EncounterNoteBaseDTO implements Serializable{

    /**
     * Single-letter status codes meant to be compared against the status field with equals, not
     * ==. The status setter does not check values, so any other string can also be stored.
     */
    public static final String STATUS_ACTIVE = "A";
    public static final String STATUS_ERRONEOUS = "E";
    
    /**
     * Codes for lockErrorState. That int field starts at 0, which matches none of these three, so
     * a new object reports no lock error code until setLockErrorState is called.
     */
    public static final int lock_error_state_finalized = 1;
    public static final int lock_error_state_erroneous = 2;
    public static final int lock_error_state_alreadySavedNote = 3;
    
    
    /**
     * Boxed Long, so it is null until set. Primitive fields such as age and encounterNoteType
     * default to 0 instead, so an unset value cannot be told apart from a real zero.
     */
    private Long encounterNoteId;
    private String transcriptionServiceName;
    /**
     * Field name is capitalized; the setter assigns it without "this." because its parameter
     * differs only in case.
     */
    private String Transcriptionist;
    private Date transcriptionReceivedDate;
    private int age;
    private int encounterNoteType;
    private String encounterNoteTypeName;
    private Long visitLocation;
    private String visitLocationName;
    private String patEduURLForEncounter;
    private Date patientEduProvidedDate;
    private boolean usePatientReminderFeature;
    /**
     * Starts as "NONE" rather than null, so a response whose superbill status was never set still
     * returns that string.
     */
    private String superbillStatus = "NONE";
    private String enTemplateName;
    private String enTemplateType;
    private boolean containsTemplateResponses;
    private PlanOfCareDTO planOfCareDTO;
    private boolean hasOb;
    private boolean urgentEmergentSituation;
    private boolean refusedSummary;

    /**
     * Free-form status string, intended to hold STATUS_ACTIVE or STATUS_ERRONEOUS; null until set.
     */
    private String status;
    private String encounterNoteFormatID;
    private StaffAuthorDTO assignedStaff;
    private StaffAuthorDTO finalizedStaff;//finalizedBy
    private StaffAuthorDTO responsibleProviderStaff;
    private StaffAuthorDTO erroneousByStaff;
    /**
     * The raw finalized date and its display form are stored separately, and setting one leaves
     * the other unchanged.
     */
    private Date finalizedDate;
    private AuthorDateDTO finalizedDateDisplayDTO;
    /**
     * Boxed Boolean with three states: null, true or false. Unboxing it in a condition while it is
     * still null throws NullPointerException.
     */
    private Boolean signatureSupported;
    private EncounterNoteSignatureDTO signature;

    private String saveResponse;
    /**
     * Every list field starts as an empty ArrayList, so a new object returns empty lists rather
     * than null. A setter can still replace a list with null or with a list that the caller goes
     * on sharing.
     */
    private ArrayList<AllergyEncounterClinicalDataDTO> alrgyCes = new ArrayList<AllergyEncounterClinicalDataDTO>();
    private ArrayList<PatientProblemEncounterClinicalDataDTO> problemCes = new ArrayList<>();
    private ArrayList<MedicationEncounterClinicalDataDTO> medicationCes = new ArrayList<MedicationEncounterClinicalDataDTO>();
    private ArrayList<EncounterNoteComponentDTO> encounterNoteComponentList = new ArrayList<EncounterNoteComponentDTO>();
    private CogFuncStatusDTO cogFuncStatusDTO;
    private ArrayList<LabPlanItemDTO> labPlanItemList = new ArrayList<LabPlanItemDTO>(); 
    private ArrayList<MedicationPlanItemDTO> medPlanItemList = new ArrayList<MedicationPlanItemDTO>();
    private ArrayList<RadiologyPlanItemDTO> radPlanItemList = new ArrayList<RadiologyPlanItemDTO>();   
    private ArrayList<DiagnosisDTO> diagnosisDTOList = new ArrayList<DiagnosisDTO>();
    private ArrayList<ReferralDTO> referralDTOList = new ArrayList<ReferralDTO>();
    /**
     * secDTOList and sectionTemplateRespContainerDTOList are independent lists with different
     * element types; filling one does not populate the other.
     */
    private ArrayList<SectionTemplateResponseDTO> secDTOList = new ArrayList<SectionTemplateResponseDTO>();
    private ArrayList<VitalGroupDTO> vitalsDTOList = new ArrayList<VitalGroupDTO>();
    private ArrayList<ProcedureDTO> procedureDTOList = new ArrayList<ProcedureDTO>();
    private ArrayList<ChiefComplaintDTO> chiefComplaintDTOList = new ArrayList<>();
    private ArrayList<SectionTemplateRespContainerDTO> sectionTemplateRespContainerDTOList = new ArrayList<SectionTemplateRespContainerDTO>();

    /**
     * Explicit null and false initializers here match Java's defaults and change nothing.
     */
    private String patientUid = null;
    private boolean successFlag;
    private boolean patientEducationProvided = false;
    /**
     * With a field named isLatest, the accessors are isLatest() and setLatest(boolean), so
     * JavaBeans-style tools see the property as "latest", not "isLatest".
     */
    private boolean isLatest;

    /**
     * The pregnancy and OB flags (showPregnancy, noteHasOBData, patientHasHadOb, patientHasOb, and
     * hasOb above) are set independently; none is derived from another here.
     */
    private boolean showPregnancy;
    private boolean noteHasOBData;
    private boolean patientHasHadOb;
    private int versionNumber;
    private int lockErrorState;
    /**
     * An ArrayList, so duplicate entries and insertion order are kept exactly as added.
     */
    private ArrayList<String> conceptTypesReviewed = new ArrayList<String>(); 
    private int featureVersion;
    private boolean patientHasOb;
    
	public int getVersionNumber() {
		return versionNumber;
	}
	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}
	public int getLockErrorState() {
		return lockErrorState;
	}
	/**
	 * Stores any int without checking it against the lock_error_state constants; for example, 5 is
	 * kept as-is.
	 */
	public void setLockErrorState(int lockErrorState) {
		this.lockErrorState = lockErrorState;
	}
	
	public Long getEncounterNoteId() {
		return encounterNoteId;
	}
	public void setEncounterNoteId(Long encounterNoteId) {
		this.encounterNoteId = encounterNoteId;
	}
	public String getTranscriptionServiceName() {
		return transcriptionServiceName;
	}
	public void setTranscriptionServiceName(String transcriptionServiceName) {
		this.transcriptionServiceName = transcriptionServiceName;
	}
	public String getTranscriptionist() {
		return Transcriptionist;
	}
	public void setTranscriptionist(String transcriptionist) {
		Transcriptionist = transcriptionist;
	}
	public Date getTranscriptionReceivedDate() {
		return transcriptionReceivedDate;
	}
	public void setTranscriptionReceivedDate(Date transcriptionReceivedDate) {
		this.transcriptionReceivedDate = transcriptionReceivedDate;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public int getEncounterNoteType() {
		return encounterNoteType;
	}
	public void setEncounterNoteType(int encounterNoteType) {
		this.encounterNoteType = encounterNoteType;
	}
	public String getEncounterNoteTypeName() {
		return encounterNoteTypeName;
	}
	public void setEncounterNoteTypeName(String encounterNoteTypeName) {
		this.encounterNoteTypeName = encounterNoteTypeName;
	}
	public Long getVisitLocation() {
		return visitLocation;
	}
	public void setVisitLocation(Long visitLocation) {
		this.visitLocation = visitLocation;
	}
	public String getVisitLocationName() {
		return visitLocationName;
	}
	public void setVisitLocationName(String visitLocationName) {
		this.visitLocationName = visitLocationName;
	}
	public String getPatEduURLForEncounter() {
		return patEduURLForEncounter;
	}
	public void setPatEduURLForEncounter(String patEduURLForEncounter) {
		this.patEduURLForEncounter = patEduURLForEncounter;
	}
	public Date getPatientEduProvidedDate() {
		return patientEduProvidedDate;
	}
	public void setPatientEduProvidedDate(Date patientEduProvidedDate) {
		this.patientEduProvidedDate = patientEduProvidedDate;
	}
	public boolean isUsePatientReminderFeature() {
		return usePatientReminderFeature;
	}
	public void setUsePatientReminderFeature(boolean usePatientReminderFeature) {
		this.usePatientReminderFeature = usePatientReminderFeature;
	}
	public String getSuperbillStatus() {
		return superbillStatus;
	}
	/**
	 * Passing null replaces the "NONE" default with null.
	 */
	public void setSuperbillStatus(String superbillStatus) {
		this.superbillStatus = superbillStatus;
	}
	public String getEnTemplateName() {
		return enTemplateName;
	}
	public void setEnTemplateName(String enTemplateName) {
		this.enTemplateName = enTemplateName;
	}
	public String getEnTemplateType() {
		return enTemplateType;
	}
	public void setEnTemplateType(String enTemplateType) {
		this.enTemplateType = enTemplateType;
	}
	public boolean isContainsTemplateResponses() {
		return containsTemplateResponses;
	}
	public void setContainsTemplateResponses(boolean containsTemplateResponses) {
		this.containsTemplateResponses = containsTemplateResponses;
	}
	public boolean isHasOb() {
		return hasOb;
	}
	public void setHasOb(boolean hasOb) {
		this.hasOb = hasOb;
	}
	public boolean isUrgentEmergentSituation() {
		return urgentEmergentSituation;
	}
	public void setUrgentEmergentSituation(boolean urgentEmergentSituation) {
		this.urgentEmergentSituation = urgentEmergentSituation;
	}
	public boolean isRefusedSummary() {
		return refusedSummary;
	}
	public void setRefusedSummary(boolean refusedSummary) {
		this.refusedSummary = refusedSummary;
	}

	public boolean isPatientHasOb() {
		return patientHasOb;
	}
	public void setPatientHasOb(boolean patientHasOb) {
		this.patientHasOb = patientHasOb;
	}
	public boolean isShowPregnancy() {
		return showPregnancy;
	}
	public void setShowPregnancy(boolean showPregnancy) {
		this.showPregnancy = showPregnancy;
	}
	public boolean isPatientHasHadOb() {
		return patientHasHadOb;
	}
	public void setPatientHasHadOb(boolean patientHasHadOb) {
		this.patientHasHadOb = patientHasHadOb;
	}
	public boolean isNoteHasOBData() {
		return noteHasOBData;
	}
	public void setNoteHasOBData(boolean noteHasOBData) {
		this.noteHasOBData = noteHasOBData;
	}
	/**
	 * Reads the boolean field isLatest; a different name is needed for the method because the
	 * field already uses the "is" prefix.
	 */
	public boolean isLatest() {
		return isLatest;
	}
	public void setLatest(boolean isLatest) {
		this.isLatest = isLatest;
	}
	public boolean isSuccessFlag() {
		return successFlag;
	}
	public void setSuccessFlag(boolean successFlag) {
		this.successFlag = successFlag;
	}
	public StaffAuthorDTO getFinalizedStaff() {
		return finalizedStaff;
	}
	public void setFinalizedStaff(StaffAuthorDTO finalizedStaff) {
		this.finalizedStaff = finalizedStaff;
	}
	public AuthorDateDTO getFinalizedDateDisplayDTO() {
		return finalizedDateDisplayDTO;
	}
	public void setFinalizedDateDisplayDTO(AuthorDateDTO finalizedDateDisplayDTO) {
		this.finalizedDateDisplayDTO = finalizedDateDisplayDTO;
	}
	public Date getFinalizedDate() {
		return finalizedDate;
	}
	public void setFinalizedDate(Date finalizedDate) {
		this.finalizedDate = finalizedDate;
	}
	/**
	 * Returns the wrapper, so callers should test for null before using the value as a boolean.
	 */
	public Boolean getSignatureSupported() {
		return signatureSupported;
	}
	public void setSignatureSupported(Boolean signatureSupported) {
		this.signatureSupported = signatureSupported;
	}
	public EncounterNoteSignatureDTO getSignature() {
		return signature;
	}
	public void setSignature(EncounterNoteSignatureDTO signature) {
		this.signature = signature;
	}
	public StaffAuthorDTO getAssignedStaff() {
		return assignedStaff;
	}
	public void setAssignedStaff(StaffAuthorDTO assignedStaff) {
		this.assignedStaff = assignedStaff;
	}
	public StaffAuthorDTO getResponsibleProviderStaff() {
		return responsibleProviderStaff;
	}
	public void setResponsibleProviderStaff(StaffAuthorDTO responsibleProviderStaff) {
		this.responsibleProviderStaff = responsibleProviderStaff;
	}
	public StaffAuthorDTO getErroneousByStaff() {
		return erroneousByStaff;
	}
	public void setErroneousByStaff(StaffAuthorDTO erroneousByStaff) {
		this.erroneousByStaff = erroneousByStaff;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * No check against STATUS_ACTIVE or STATUS_ERRONEOUS; any string, including null, is accepted.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public String getEncounterNoteFormatID() {
		return encounterNoteFormatID;
	}
	public void setEncounterNoteFormatID(String encounterNoteFormatID) {
		this.encounterNoteFormatID = encounterNoteFormatID;
	}
	public String getSaveResponse() {
		return saveResponse;
	}
	public void setSaveResponse(String saveResponse) {
		this.saveResponse = saveResponse;
	}

	/**
	 * The accessor pair uses the spelled-out name allergyCes while the field is alrgyCes.
	 * Getter-based mapping therefore sees "allergyCes", and field-based mapping sees "alrgyCes".
	 */
	public ArrayList<AllergyEncounterClinicalDataDTO> getAllergyCes() {
		return alrgyCes;
	}
	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show through this DTO.
	 */
	public void setAllergyCes(ArrayList<AllergyEncounterClinicalDataDTO> enCes) {
		this.alrgyCes = enCes;
	}
	public ArrayList<PatientProblemEncounterClinicalDataDTO> getProblemCes() {
		return problemCes;
	}
	public void setProblemCes(
			ArrayList<PatientProblemEncounterClinicalDataDTO> problemCes) {
		this.problemCes = problemCes;
	}
	public ArrayList<MedicationEncounterClinicalDataDTO> getMedicationCes() {
		return medicationCes;
	}
	public void setMedicationCes(
			ArrayList<MedicationEncounterClinicalDataDTO> medicationCes) {
		this.medicationCes = medicationCes;
	}
	/**
	 * Like the other list getters, it returns the live list. Calling add or remove on the result
	 * changes this DTO's contents directly.
	 */
	public ArrayList<EncounterNoteComponentDTO> getEncounterNoteComponentList() {
		return encounterNoteComponentList;
	}
	public void setEncounterNoteComponentList(ArrayList<EncounterNoteComponentDTO> encounterNoteComponentList) {
		this.encounterNoteComponentList = encounterNoteComponentList;
	}
	public CogFuncStatusDTO getCogFuncStatusDTO() {
		return cogFuncStatusDTO;
	}
	public void setCogFuncStatusDTO(CogFuncStatusDTO cogFuncStatusDTO) {
		this.cogFuncStatusDTO = cogFuncStatusDTO;
	}
	public PlanOfCareDTO getPlanOfCareDTO() {
		return planOfCareDTO;
	}
	public void setPlanOfCareDTO(PlanOfCareDTO planOfCareDTO) {
		this.planOfCareDTO = planOfCareDTO;
	}
	public ArrayList<DiagnosisDTO> getDiagnosisDTOList() {
		return diagnosisDTOList;
	}
	public void setDiagnosisDTOList(ArrayList<DiagnosisDTO> diagnosisDTOList) {
		this.diagnosisDTOList = diagnosisDTOList;
	}
	public ArrayList<ReferralDTO> getReferralDTOList() {
		return referralDTOList;
	}
	public void setReferralDTOList(ArrayList<ReferralDTO> referralDTOList) {
		this.referralDTOList = referralDTOList;
	}
	public ArrayList<SectionTemplateResponseDTO> getSecDTOList() {
		return secDTOList;
	}
	public void setSecDTOList(ArrayList<SectionTemplateResponseDTO> secDTOList) {
		this.secDTOList = secDTOList;
	}
	public ArrayList<VitalGroupDTO> getVitalsDTOList() {
		return vitalsDTOList;
	}
	public void setVitalsDTOList(ArrayList<VitalGroupDTO> vitalsDTOList) {
		this.vitalsDTOList = vitalsDTOList;
	}
	public ArrayList<ProcedureDTO> getProcedureDTOList() {
		return procedureDTOList;
	}
	public void setProcedureDTOList(ArrayList<ProcedureDTO> procedureDTOList) {
		this.procedureDTOList = procedureDTOList;
	}
	public ArrayList<LabPlanItemDTO> getLabPlanItemList() {
		return labPlanItemList;
	}
	public void setLabPlanItemList(ArrayList<LabPlanItemDTO> labPlanItemList) {
		this.labPlanItemList = labPlanItemList;
	}
	public ArrayList<MedicationPlanItemDTO> getMedPlanItemList() {
		return medPlanItemList;
	}
	public void setMedPlanItemList(ArrayList<MedicationPlanItemDTO> medPlanItemList) {
		this.medPlanItemList = medPlanItemList;
	}
	public ArrayList<RadiologyPlanItemDTO> getRadPlanItemList() {
		return radPlanItemList;
	}
	public void setRadPlanItemList(ArrayList<RadiologyPlanItemDTO> radPlanItemList) {
		this.radPlanItemList = radPlanItemList;
	}
	/**
	 * The boolean flag and patientEduProvidedDate are separate fields; setting one does not set or
	 * clear the other.
	 */
	public boolean isPatientEducationProvided() {
		return patientEducationProvided;
	}
	public void setPatientEducationProvided(boolean patientEducationProvided) {
		this.patientEducationProvided = patientEducationProvided;
	}
	public ArrayList<ChiefComplaintDTO> getChiefComplaintDTOList() {
		return chiefComplaintDTOList;
	}
	public void setChiefComplaintDTOList(ArrayList<ChiefComplaintDTO> chiefComplaintDTOList) {
		this.chiefComplaintDTOList = chiefComplaintDTOList;
	}
	public ArrayList<SectionTemplateRespContainerDTO> getSectionTemplateRespContainerDTOList() {
		return sectionTemplateRespContainerDTOList;
	}
	public void setSectionTemplateRespContainerDTOList(ArrayList<SectionTemplateRespContainerDTO> sectionTemplateRespContainerDTOList) {
		this.sectionTemplateRespContainerDTOList = sectionTemplateRespContainerDTOList;
	}
	public ArrayList<String> getConceptTypesReviewed() {
		return conceptTypesReviewed;
	}
	/**
	 * Replaces the whole list reference. Passing null removes the empty-list default, so later
	 * getConceptTypesReviewed calls return null.
	 */
	public void setConceptTypesReviewed(ArrayList<String> conceptTypesReviewed) {
		this.conceptTypesReviewed = conceptTypesReviewed;
	}
	public int getFeatureVersion() {
		return featureVersion;
	}
	public void setFeatureVersion(int featureVersion) {
		this.featureVersion = featureVersion;
	}
	public String getPatientUid() {
		return patientUid;
	}
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}
	
	
	

}
