/*
 * Gathers everything a request about one encounter note can carry: identity and version, service
 * date, patient and location, template choice, flags, and lists of clinical items such as plans,
 * procedures, diagnoses, referrals, vitals and section responses. It is a plain bean, so each
 * setter stores its argument as given and each getter returns that same object. Nothing checks
 * that related fields agree or that required ones are present. Object fields and lists start null,
 * so readers must test for null before iterating.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.encounternote.api.shared.vitals.VitalGroupDTO;
import com.ralrador.care360.web.common.encountertemplate.api.template.shared.SectionTemplateResponseDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class EncounterNoteRequestDTO implements Serializable {

	/**
	 * The uid names the entry, and clinicalEntryVersion is a boxed Long that stays null until set.
	 * By contrast versionNumber is a primitive int starting at 0. The two are separate fields, and
	 * neither is derived from the other.
	 */
	private String clinicalEntryUid;
	private Long clinicalEntryVersion;
	/**
	 * The date and its string form are kept apart, and setting one leaves the other unchanged. A
	 * caller that changes the date must also update the string if both are read. The Date object
	 * is shared, not copied.
	 */
	private Date dateOfService;
	private String dateOfServiceStr;
	private String patientUID;
	/**
	 * This is a primitive int, so an unset type reads as 0 rather than null, while the type name
	 * beside it reads as null. An unset type and a type of 0 look the same here.
	 */
	private int encounterNoteType;
	private String encounterNoteTypeName;
	/**
	 * The location id is a boxed Long and its name a separate String; setting the id does not fill
	 * in the name.
	 */
	private Long visitLocation;
	private String visitLocationName;
	private String enTemplateName;
	private String enTemplateType;
	/**
	 * These three flags are primitive booleans and read false until set.
	 */
	private boolean hasOb;
	private boolean urgentEmergentSituation;
	private boolean refusedSummary;
	/**
	 * Holds a single EncounterNoteComponentDTO, whose TYPE_ constants list the codes for its type
	 * ID field.
	 */
	private EncounterNoteComponentDTO compDTO;
	private CogFuncStatusDTO cogFuncStatusDTO;
	private PlanOfCareDTO planOfCareDTO;
	/**
	 * Each list below is an ArrayList field with no initializer, so it is null, not empty, until
	 * its setter is called. The setters keep the caller's list, so later changes to it show
	 * through the getters.
	 */
	private ArrayList<LabPlanItemDTO> labPlanItemDTOList;
	private ArrayList<MedicationPlanItemDTO> medPlanItemDTOList;
	private ArrayList<RadiologyPlanItemDTO> radPlanItemDTOList;
	private ArrayList<ProcedureDTO> procedureDTOList;
	private ArrayList<DiagnosisDTO> diagnosisDTOList;
	private ArrayList<ReferralDTO> referralDTOList;
	private ArrayList<VitalGroupDTO> vitalsDTOList;
	/**
	 * A single section response sits beside the multiSecResp list and the container list, and the
	 * class keeps no rule about which of them is filled.
	 */
	private SectionTemplateResponseDTO secRespDTO;
	private ArrayList<SectionTemplateResponseDTO> multiSecResp;
	/**
	 * The author and the responsible provider share the StaffAuthorDTO type but are independent
	 * fields; setting one does not copy into the other.
	 */
	private StaffAuthorDTO staffAuthorDTO;
	private StaffAuthorDTO responsibleProviderDTO;
	/**
	 * Explicitly set to false, which matches Java's default for a boolean field.
	 */
	private boolean signComponent = false;
	private ArrayList<EncounterClinicalDataDTO> enClDatas;
	private ArrayList<ChiefComplaintDTO> chiefComplaintDTOList;
	/**
	 * A plain String that stays null until set; nothing here ties it to any flag.
	 */
	private String erroneousReason;
	private ArrayList<SectionTemplateRespContainerDTO> sectionTemplateRespContainerDTOList;
	/**
	 * Both concept type lists hold plain strings and are kept separately. A type may appear in
	 * either, both or neither, since nothing here compares them.
	 */
	private ArrayList<String> conceptTypeToProcess;
	private ArrayList<String> conceptTypesReviewed;
	private int versionNumber;
	/**
	 * Starts at 0 explicitly, the same value an int field gets anyway. Any caller that needs
	 * another feature version must call setFeatureVersion.
	 */
	private int featureVersion = 0;	

	
	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}
	
	public Long getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Long clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}
	
	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}
	
	public Date getDateOfService() {
		return dateOfService;
	}

	public void setDateOfService(Date dateOfService) {
		this.dateOfService = dateOfService;
	}

	public String getDateOfServiceStr() {
		return dateOfServiceStr;
	}

	public void setDateOfServiceStr(String dateOfServiceStr) {
		this.dateOfServiceStr = dateOfServiceStr;
	}

	public String getPatientUID() {
		return patientUID;
	}

	public void setPatientUID(String patientUID) {
		this.patientUID = patientUID;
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

	public EncounterNoteComponentDTO getCompDTO() {
		return compDTO;
	}

	public void setCompDTO(EncounterNoteComponentDTO compDTO) {
		this.compDTO = compDTO;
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

	public boolean isSignComponent() {
		return signComponent;
	}

	public void setSignComponent(boolean signComponent) {
		this.signComponent = signComponent;
	}

	public ArrayList<LabPlanItemDTO> getLabPlanItemDTOList() {
		return labPlanItemDTOList;
	}

	public void setLabPlanItemDTOList(ArrayList<LabPlanItemDTO> labPlanItemDTOList) {
		this.labPlanItemDTOList = labPlanItemDTOList;
	}

	public ArrayList<MedicationPlanItemDTO> getMedPlanItemDTOList() {
		return medPlanItemDTOList;
	}

	public void setMedPlanItemDTOList(ArrayList<MedicationPlanItemDTO> medPlanItemDTOList) {
		this.medPlanItemDTOList = medPlanItemDTOList;
	}

	/**
	 * Its setter sits after the radiology accessors, but the pair still reads and writes the same
	 * procedureDTOList field.
	 */
	public ArrayList<ProcedureDTO> getProcedureDTOList() {
		return procedureDTOList;
	}

	public ArrayList<RadiologyPlanItemDTO> getRadPlanItemDTOList() {
		return radPlanItemDTOList;
	}

	public void setRadPlanItemDTOList(ArrayList<RadiologyPlanItemDTO> radPlanItemDTOList) {
		this.radPlanItemDTOList = radPlanItemDTOList;
	}

	public void setProcedureDTOList(ArrayList<ProcedureDTO> procedureDTOList) {
		this.procedureDTOList = procedureDTOList;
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

	public ArrayList<VitalGroupDTO> getVitalsDTOList() {
		return vitalsDTOList;
	}

	public void setVitalsDTOList(ArrayList<VitalGroupDTO> vitalsDTOList) {
		this.vitalsDTOList = vitalsDTOList;
	}

	public SectionTemplateResponseDTO getSecRespDTO() {
		return secRespDTO;
	}

	public void setSecRespDTO(SectionTemplateResponseDTO secRespDTO) {
		this.secRespDTO = secRespDTO;
	}

	public ArrayList<SectionTemplateResponseDTO> getMultiSecResp() {
		return multiSecResp;
	}

	public void setMultiSecResp(ArrayList<SectionTemplateResponseDTO> multiSecResp) {
		this.multiSecResp = multiSecResp;
	}

	public StaffAuthorDTO getStaffAuthorDTO() {
		return staffAuthorDTO;
	}

	public void setStaffAuthorDTO(StaffAuthorDTO staffAuthorDTO) {
		this.staffAuthorDTO = staffAuthorDTO;
	}

	public StaffAuthorDTO getResponsibleProviderDTO() {
		return responsibleProviderDTO;
	}

	public void setResponsibleProviderDTO(StaffAuthorDTO responsibleProviderDTO) {
		this.responsibleProviderDTO = responsibleProviderDTO;
	}

	public String getErroneousReason() {
		return erroneousReason;
	}

	public void setErroneousReason(String erroneousReason) {
		this.erroneousReason = erroneousReason;
	}

	public ArrayList<EncounterClinicalDataDTO> getEnClDatas() {
		return enClDatas;
	}

	public void setEnClDatas(ArrayList<EncounterClinicalDataDTO> enClDatas) {
		this.enClDatas = enClDatas;
	}
	public ArrayList<String> getConceptTypeToProcess() {
		return conceptTypeToProcess;
	}
	public void setConceptTypeToProcess(ArrayList<String> conceptTypeToProcess) {
		this.conceptTypeToProcess = conceptTypeToProcess;
	}
	public ArrayList<ChiefComplaintDTO> getChiefComplaintDTOList() {
		return chiefComplaintDTOList;
	}
	public void setChiefComplaintDTOList(
			ArrayList<ChiefComplaintDTO> chiefComplaintDTOList) {
		this.chiefComplaintDTOList = chiefComplaintDTOList;
	}
	
	public ArrayList<SectionTemplateRespContainerDTO> getSectionTemplateRespContainerDTOList() {
		return sectionTemplateRespContainerDTOList;
	}

	public void setSectionTemplateRespContainerDTOList(
			ArrayList<SectionTemplateRespContainerDTO> sectionTemplateRespContainerDTOList) {
		this.sectionTemplateRespContainerDTOList = sectionTemplateRespContainerDTOList;
	}
	
	public ArrayList<String> getConceptTypesReviewed() {
		return conceptTypesReviewed;
	}

	public void setConceptTypesReviewed(ArrayList<String> conceptTypesReviewed) {
		this.conceptTypesReviewed = conceptTypesReviewed;
	}
	
	public int getFeatureVersion() {
		return featureVersion;
	}

	public void setFeatureVersion(int featureVersion) {
		this.featureVersion = featureVersion;
	}

}
