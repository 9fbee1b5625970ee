package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.util.Date;

/**
 * Plain mutable holder for one radiology report's header, patient and segment data. It has no
 * constructor logic, no validation and no equals or hashCode, so two instances with the same
 * values are still unequal. Every field starts as null until its setter runs. It does not
 * implement Serializable, unlike the summary DTO beside it, so Java serialization cannot write it
 * as it stands.
 */
public class RadiologyReportDTO {


    /**
     * Order and document numbers are kept as strings, so leading zeros and non-numeric characters
     * survive unchanged. Compare them with equals, not numerically.
     */
    private String fillerOrderNum;
    private String documentNumber;
    /**
     * Nothing here checks that parentDocumentNumber differs from documentNumber or that the parent
     * exists. A null parent is simply an unset value.
     */
    private String parentDocumentNumber;
    private String documentName;
    private String assignedAuthenticator;
    private String transcriptionist;
    /**
     * Every Date field is held by reference. A getter hands back the stored instance and a setter
     * keeps the caller's instance, so calling setTime on either side changes what this DTO
     * reports.
     */
    private Date transcriptionTime;
    private String originator;
    private Date originationTime;
    private String activityProvider;
    private Date activityTime;
    /**
     * The time fields are set independently and no order among them is enforced, so an edit time
     * earlier than the origination time is accepted.
     */
    private Date editTime;
    private String authenticationPerson;
    private Date authenticationTime;
    /**
     * The status fields and documentChangeReason are free text. No code list is checked here, so
     * any string, an empty string or null is stored as given.
     */
    private String documentCompletionStatus;
    private String documentConfidentialStatus;
    private String documentAvailabilityStatus;
    private String documentChangeReason;
    private String principalInterpreterName;
    private String assistantInterpreterName;
    private String authoringProviderName;
    private String foreignId;
    /**
     * Patient identity fields are stored verbatim and are not trimmed, formatted or masked. A
     * getter returns exactly what the setter received.
     */
    private String ptFullName;
    private String ptSocialSecurityNbr;
    private Date ptBirthDate;
    /**
     * ptAge is a String held apart from ptBirthDate. Setting the birth date does not recompute the
     * age, so the two disagree if only one is updated.
     */
    private String ptAge;
    private String ptGenderCode;
    private String ptExternalIdentifier;
    private String ptPhoneNumber;
    private String docTypeDesc;
    private String universalServiceCodeDesc;
    /**
     * Each raw segment field below has a matching Formatted field, and the two are independent.
     * Setting software leaves softwareFormatted untouched, so a caller that changes the raw value
     * must also set the formatted one or they drift apart.
     */
    private String software;
    private String softwareFormatted;
    private String event;
    private String eventFormatted;
    private String patientVisit;
    private String patientVisitFormatted;
    private String commonOrder;
    private String commonOrderFormatted;
    private String timingQuantity;
    private String timingQuantityFormatted;
    private String sequences;
    private String sequencesFormatted;
    private String observation;
    private String observationFormatted;
    /**
     * formatStatus and formatDocStatus are separate from documentCompletionStatus. No setter here
     * copies or derives one from another.
     */
    private String formatStatus;
    private String formatDocStatus;
    private String orderingPhysicianName;
    private String placerOrderNum;
    /**
     * This date is not derived from any of the other dates. It stays null unless set.
     */
    private Date clinicallyRelevantDate;

    public String getPlacerOrderNum() {
        return placerOrderNum;
    }

    public void setPlacerOrderNum(String placerOrderNum) {
        this.placerOrderNum = placerOrderNum;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating it alters this DTO.
     */
    public Date getClinicallyRelevantDate() {
        return clinicallyRelevantDate;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to it show up here.
     */
    public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
        this.clinicallyRelevantDate = clinicallyRelevantDate;
    }

    public String getFormatStatus() {
        return formatStatus;
    }

    public void setFormatStatus(String formatStatus) {
        this.formatStatus = formatStatus;
    }

    public String getFormatDocStatus() {
        return formatDocStatus;
    }

    public void setFormatDocStatus(String formatDocStatus) {
        this.formatDocStatus = formatDocStatus;
    }

    public String getOrderingPhysicianName() {
        return orderingPhysicianName;
    }

    public void setOrderingPhysicianName(String orderingPhysicianName) {
        this.orderingPhysicianName = orderingPhysicianName;
    }

    /**
     * @return the fillerOrderNum
     */
    public String getFillerOrderNum() {
        return fillerOrderNum;
    }

    /**
     * @param fillerOrderNum the fillerOrderNum to set
     */
    public void setFillerOrderNum(String fillerOrderNum) {
        this.fillerOrderNum = fillerOrderNum;
    }

    /**
     * @return the documentNumber
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    /**
     * @param documentNumber the documentNumber to set
     */
    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * @return the parentDocumentNumber
     */
    public String getParentDocumentNumber() {
        return parentDocumentNumber;
    }

    /**
     * @param parentDocumentNumber the parentDocumentNumber to set
     */
    public void setParentDocumentNumber(String parentDocumentNumber) {
        this.parentDocumentNumber = parentDocumentNumber;
    }

    /**
     * @return the documentName
     */
    public String getDocumentName() {
        return documentName;
    }

    /**
     * @param documentName the documentName to set
     */
    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * @return the assignedAuthenticator
     */
    public String getAssignedAuthenticator() {
        return assignedAuthenticator;
    }

    /**
     * @param assignedAuthenticator the assignedAuthenticator to set
     */
    public void setAssignedAuthenticator(String assignedAuthenticator) {
        this.assignedAuthenticator = assignedAuthenticator;
    }

    /**
     * @return the transcriptionist
     */
    public String getTranscriptionist() {
        return transcriptionist;
    }

    /**
     * @param transcriptionist the transcriptionist to set
     */
    public void setTranscriptionist(String transcriptionist) {
        this.transcriptionist = transcriptionist;
    }

    /**
     * @return the transcriptionTime
     */
    public Date getTranscriptionTime() {
        // Null means the transcription time was never set. Callers that format it must check for
        // null first.
        return transcriptionTime;
    }

    /**
     * @param transcriptionTime the transcriptionTime to set
     */
    public void setTranscriptionTime(Date transcriptionTime) {
        this.transcriptionTime = transcriptionTime;
    }

    /**
     * @return the originator
     */
    public String getOriginator() {
        return originator;
    }

    /**
     * @param originator the originator to set
     */
    public void setOriginator(String originator) {
        this.originator = originator;
    }

    /**
     * @return the originationTime
     */
    public Date getOriginationTime() {
        return originationTime;
    }

    /**
     * @param originationTime the originationTime to set
     */
    public void setOriginationTime(Date originationTime) {
        this.originationTime = originationTime;
    }

    /**
     * @return the activityProvider
     */
    public String getActivityProvider() {
        return activityProvider;
    }

    /**
     * @param activityProvider the activityProvider to set
     */
    public void setActivityProvider(String activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * @return the activityTime
     */
    public Date getActivityTime() {
        return activityTime;
    }

    /**
     * @param activityTime the activityTime to set
     */
    public void setActivityTime(Date activityTime) {
        this.activityTime = activityTime;
    }

    /**
     * @return the editTime
     */
    public Date getEditTime() {
        return editTime;
    }

    /**
     * @param editTime the editTime to set
     */
    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    /**
     * @return the authenticationPerson
     */
    public String getAuthenticationPerson() {
        return authenticationPerson;
    }

    /**
     * @param authenticationPerson the authenticationPerson to set
     */
    public void setAuthenticationPerson(String authenticationPerson) {
        this.authenticationPerson = authenticationPerson;
    }

    /**
     * @return the authenticationTime
     */
    public Date getAuthenticationTime() {
        return authenticationTime;
    }

    /**
     * @param authenticationTime the authenticationTime to set
     */
    public void setAuthenticationTime(Date authenticationTime) {
        this.authenticationTime = authenticationTime;
    }

    /**
     * @return the documentCompletionStatus
     */
    public String getDocumentCompletionStatus() {
        return documentCompletionStatus;
    }

    /**
     * @param documentCompletionStatus the documentCompletionStatus to set
     */
    public void setDocumentCompletionStatus(String documentCompletionStatus) {
        this.documentCompletionStatus = documentCompletionStatus;
    }

    /**
     * @return the documentConfidentialStatus
     */
    public String getDocumentConfidentialStatus() {
        return documentConfidentialStatus;
    }

    /**
     * @param documentConfidentialStatus the documentConfidentialStatus to set
     */
    public void setDocumentConfidentialStatus(String documentConfidentialStatus) {
        this.documentConfidentialStatus = documentConfidentialStatus;
    }

    /**
     * @return the documentAvailabilityStatus
     */
    public String getDocumentAvailabilityStatus() {
        return documentAvailabilityStatus;
    }

    /**
     * @param documentAvailabilityStatus the documentAvailabilityStatus to set
     */
    public void setDocumentAvailabilityStatus(String documentAvailabilityStatus) {
        this.documentAvailabilityStatus = documentAvailabilityStatus;
    }

    /**
     * @return the documentChangeReason
     */
    public String getDocumentChangeReason() {
        return documentChangeReason;
    }

    /**
     * @param documentChangeReason the documentChangeReason to set
     */
    public void setDocumentChangeReason(String documentChangeReason) {
        this.documentChangeReason = documentChangeReason;
    }

    /**
     * @return the principalInterpreterName
     */
    public String getPrincipalInterpreterName() {
        return principalInterpreterName;
    }

    /**
     * @param principalInterpreterName the principalInterpreterName to set
     */
    public void setPrincipalInterpreterName(String principalInterpreterName) {
        this.principalInterpreterName = principalInterpreterName;
    }

    /**
     * @return the assistantInterpreterName
     */
    public String getAssistantInterpreterName() {
        return assistantInterpreterName;
    }

    /**
     * @param assistantInterpreterName the assistantInterpreterName to set
     */
    public void setAssistantInterpreterName(String assistantInterpreterName) {
        this.assistantInterpreterName = assistantInterpreterName;
    }

    /**
     * @return the authoringProviderName
     */
    public String getAuthoringProviderName() {
        return authoringProviderName;
    }

    /**
     * @param authoringProviderName the authoringProviderName to set
     */
    public void setAuthoringProviderName(String authoringProviderName) {
        this.authoringProviderName = authoringProviderName;
    }

    /**
     * @return the foreignId
     */
    public String getForeignId() {
        return foreignId;
    }

    /**
     * @param foreignId the foreignId to set
     */
    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    /**
     * @return the ptFullName
     */
    public String getPtFullName() {
        return ptFullName;
    }

    /**
     * @param ptFullName the ptFullName to set
     */
    public void setPtFullName(String ptFullName) {
        this.ptFullName = ptFullName;
    }

    /**
     * @return the ptSocialSecurityNbr
     */
    public String getPtSocialSecurityNbr() {
        return ptSocialSecurityNbr;
    }

    /**
     * @param ptSocialSecurityNbr the ptSocialSecurityNbr to set
     */
    public void setPtSocialSecurityNbr(String ptSocialSecurityNbr) {
        this.ptSocialSecurityNbr = ptSocialSecurityNbr;
    }

    /**
     * @return the ptBirthDate
     */
    public Date getPtBirthDate() {
        return ptBirthDate;
    }

    /**
     * @param ptBirthDate the ptBirthDate to set
     */
    public void setPtBirthDate(Date ptBirthDate) {
        this.ptBirthDate = ptBirthDate;
    }

    /**
     * @return the ptAge
     */
    public String getPtAge() {
        return ptAge;
    }

    /**
     * @param ptAge the ptAge to set
     */
    public void setPtAge(String ptAge) {
        this.ptAge = ptAge;
    }

    /**
     * @return the ptGenderCode
     */
    public String getPtGenderCode() {
        return ptGenderCode;
    }

    /**
     * @param ptGenderCode the ptGenderCode to set
     */
    public void setPtGenderCode(String ptGenderCode) {
        this.ptGenderCode = ptGenderCode;
    }

    /**
     * @return the ptExternalIdentifier
     */
    public String getPtExternalIdentifier() {
        return ptExternalIdentifier;
    }

    /**
     * @param ptExternalIdentifier the ptExternalIdentifier to set
     */
    public void setPtExternalIdentifier(String ptExternalIdentifier) {
        this.ptExternalIdentifier = ptExternalIdentifier;
    }

    /**
     * @return the ptPhoneNumber
     */
    public String getPtPhoneNumber() {
        return ptPhoneNumber;
    }

    /**
     * @param ptPhoneNumber the ptPhoneNumber to set
     */
    public void setPtPhoneNumber(String ptPhoneNumber) {
        this.ptPhoneNumber = ptPhoneNumber;
    }

    /**
     * @return the docTypeDesc
     */
    public String getDocTypeDesc() {
        return docTypeDesc;
    }

    /**
     * @param docTypeDesc the docTypeDesc to set
     */
    public void setDocTypeDesc(String docTypeDesc) {
        this.docTypeDesc = docTypeDesc;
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
     * @return the software
     */
    public String getSoftware() {
        return software;
    }

    /**
     * @param software the software to set
     */
    public void setSoftware(String software) {
        this.software = software;
    }

    /**
     * @return the softwareFormatted
     */
    public String getSoftwareFormatted() {
        return softwareFormatted;
    }

    /**
     * @param softwareFormatted the softwareFormatted to set
     */
    public void setSoftwareFormatted(String softwareFormatted) {
        this.softwareFormatted = softwareFormatted;
    }

    /**
     * @return the event
     */
    public String getEvent() {
        return event;
    }

    /**
     * @param event the event to set
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * @return the eventFormatted
     */
    public String getEventFormatted() {
        return eventFormatted;
    }

    /**
     * @param eventFormatted the eventFormatted to set
     */
    public void setEventFormatted(String eventFormatted) {
        this.eventFormatted = eventFormatted;
    }

    /**
     * @return the patientVisit
     */
    public String getPatientVisit() {
        return patientVisit;
    }

    /**
     * @param patientVisit the patientVisit to set
     */
    public void setPatientVisit(String patientVisit) {
        this.patientVisit = patientVisit;
    }

    /**
     * @return the patientVisitFormatted
     */
    public String getPatientVisitFormatted() {
        return patientVisitFormatted;
    }

    /**
     * @param patientVisitFormatted the patientVisitFormatted to set
     */
    public void setPatientVisitFormatted(String patientVisitFormatted) {
        this.patientVisitFormatted = patientVisitFormatted;
    }

    /**
     * @return the commonOrder
     */
    public String getCommonOrder() {
        return commonOrder;
    }

    /**
     * @param commonOrder the commonOrder to set
     */
    public void setCommonOrder(String commonOrder) {
        this.commonOrder = commonOrder;
    }

    /**
     * @return the commonOrderFormatted
     */
    public String getCommonOrderFormatted() {
        return commonOrderFormatted;
    }

    /**
     * @param commonOrderFormatted the commonOrderFormatted to set
     */
    public void setCommonOrderFormatted(String commonOrderFormatted) {
        this.commonOrderFormatted = commonOrderFormatted;
    }

    /**
     * @return the timingQuantity
     */
    public String getTimingQuantity() {
        return timingQuantity;
    }

    /**
     * @param timingQuantity the timingQuantity to set
     */
    public void setTimingQuantity(String timingQuantity) {
        this.timingQuantity = timingQuantity;
    }

    /**
     * @return the timingQuantityFormatted
     */
    public String getTimingQuantityFormatted() {
        return timingQuantityFormatted;
    }

    /**
     * @param timingQuantityFormatted the timingQuantityFormatted to set
     */
    public void setTimingQuantityFormatted(String timingQuantityFormatted) {
        this.timingQuantityFormatted = timingQuantityFormatted;
    }

    /**
     * @return the sequences
     */
    public String getSequences() {
        return sequences;
    }

    /**
     * @param sequences the sequences to set
     */
    public void setSequences(String sequences) {
        this.sequences = sequences;
    }

    /**
     * @return the sequencesFormatted
     */
    public String getSequencesFormatted() {
        return sequencesFormatted;
    }

    /**
     * @param sequencesFormatted the sequencesFormatted to set
     */
    public void setSequencesFormatted(String sequencesFormatted) {
        this.sequencesFormatted = sequencesFormatted;
    }

    /**
     * @return the observation
     */
    public String getObservation() {
        return observation;
    }

    /**
     * @param observation the observation to set
     */
    public void setObservation(String observation) {
        this.observation = observation;
    }

    /**
     * @return the observationFormatted
     */
    public String getObservationFormatted() {
        return observationFormatted;
    }

    /**
     * @param observationFormatted the observationFormatted to set
     */
    public void setObservationFormatted(String observationFormatted) {
        this.observationFormatted = observationFormatted;
    }


}
