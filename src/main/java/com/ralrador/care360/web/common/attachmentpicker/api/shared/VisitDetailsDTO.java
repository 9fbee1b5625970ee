/*
 * Gathers one visit's details for attachment. It holds the clinical entry uid and version,
 * free-text sections such as the reason for visit, the statuses, the plan, instructions, decision
 * aids and future appointments, and lists of goal instructions, referrals, procedures, diagnoses
 * and vital groups. Each setter stores the value or list reference as passed, and each getter
 * hands back that same reference with no copying or checks. Serializing an instance also writes
 * every element of the five lists.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitDetailsDTO implements Serializable
{
    private String ceUid;
    /**
     * The version is a Long here, so it may be null, while ProcedureDTO and VitalGroupDTO keep
     * clinicalEntryVersion as a String. Moving a version between them needs explicit conversion.
     */
    private Long ceVersion;
    private String reasonForVisit;
    private String cognitiveStatus;
    private String functionalStatus;
    private String planText;
    private String clinicalInstructions;
    private String decisionAids;
    private String futureScheduledAppointments;
    /**
     * All five lists are null until set, so readers must check for null before iterating. An empty
     * list and a missing list are different states.
     */
    private ArrayList<GoalInstructionDTO> goalsInstructions;
    private ArrayList<ReferralDTO> referrals;
    private ArrayList<ProcedureDTO> procedures;
    private ArrayList<DiagnosisDTO> diagnoses;
    private ArrayList<VitalGroupDTO> vitals;

    public String getCeUid()
    {
        return ceUid;
    }

    public void setCeUid(String ceUid)
    {
        this.ceUid = ceUid;
    }

    public Long getCeVersion()
    {
        return ceVersion;
    }

    public void setCeVersion(Long ceVersion)
    {
        this.ceVersion = ceVersion;
    }

    public String getReasonForVisit()
    {
        return reasonForVisit;
    }

    public void setReasonForVisit(String reasonForVisit)
    {
        this.reasonForVisit = reasonForVisit;
    }

    public String getCognitiveStatus()
    {
        return cognitiveStatus;
    }

    public void setCognitiveStatus(String cognitiveStatus)
    {
        this.cognitiveStatus = cognitiveStatus;
    }

    public String getFunctionalStatus()
    {
        return functionalStatus;
    }

    public void setFunctionalStatus(String functionalStatus)
    {
        this.functionalStatus = functionalStatus;
    }

    public String getPlanText()
    {
        return planText;
    }

    public void setPlanText(String planText)
    {
        this.planText = planText;
    }

    public String getClinicalInstructions()
    {
        return clinicalInstructions;
    }

    public void setClinicalInstructions(String clinicalInstructions)
    {
        this.clinicalInstructions = clinicalInstructions;
    }

    public String getDecisionAids()
    {
        return decisionAids;
    }

    public void setDecisionAids(String decisionAids)
    {
        this.decisionAids = decisionAids;
    }

    public String getFutureScheduledAppointments()
    {
        return futureScheduledAppointments;
    }

    public void setFutureScheduledAppointments(String futureScheduledAppointments)
    {
        this.futureScheduledAppointments = futureScheduledAppointments;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this DTO. Likewise, a list
     * passed to the setter stays shared with the caller.
     */
    public ArrayList<GoalInstructionDTO> getGoalsInstructions()
    {
        return goalsInstructions;
    }

    public void setGoalsInstructions(ArrayList<GoalInstructionDTO> goalsInstructions)
    {
        this.goalsInstructions = goalsInstructions;
    }

    public ArrayList<ReferralDTO> getReferrals()
    {
        return referrals;
    }

    public void setReferrals(ArrayList<ReferralDTO> referrals)
    {
        this.referrals = referrals;
    }

    public ArrayList<ProcedureDTO> getProcedures()
    {
        return procedures;
    }

    /**
     * The parameter is declared as ArrayList rather than List, so callers must pass an ArrayList
     * or a subclass of it.
     */
    public void setProcedures(ArrayList<ProcedureDTO> procedures)
    {
        this.procedures = procedures;
    }

    public ArrayList<DiagnosisDTO> getDiagnoses()
    {
        return diagnoses;
    }

    public void setDiagnoses(ArrayList<DiagnosisDTO> diagnoses)
    {
        this.diagnoses = diagnoses;
    }

    public ArrayList<VitalGroupDTO> getVitals()
    {
        return vitals;
    }

    public void setVitals(ArrayList<VitalGroupDTO> vitals)
    {
        this.vitals = vitals;
    }
}
