/*
 * Carries an eligibility result between layers: a status, the patient plans, a separate list of
 * independent plans, the current plan with a flag for whether the user chose it, a transaction
 * token, and an independent-plan count. Each accessor only reads or writes one field.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Eligibility generic response class, which acts as the major data transfer object between layers
 * and carries back eligibility data.
 * 
 *
 */
public class EligibilityInformationDTO implements Serializable {

    /**
     * A fixed value lets serialized instances stay readable across compatible class changes;
     * altering it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 7908504184168026122L;

    private EligibilityStatus eligibilityStatus;
    
    /**
     * Both lists start empty, so their getters return an empty list rather than null until a
     * setter replaces it. The setters accept null and store the caller's list by reference.
     */
    private ArrayList<PatientEligibilityDTO> plans = new ArrayList<PatientEligibilityDTO>();
    //Following collection holds any independent plans
    private ArrayList<EligibilityPlanDTO> independentPlans = new ArrayList<EligibilityPlanDTO>();
    
    private EligibilityPlanDTO currentPlan;
    private Boolean userSetCurrentPlan;
    private String transactionToken;
    /**
     * Kept apart from independentPlans: nothing here updates it when that list changes, and it
     * stays null until set.
     */
    private Integer independentPlanCount;
    
    public EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    public void setEligibilityStatus(EligibilityStatus eligibilityStatus) {
        this.eligibilityStatus = eligibilityStatus;
    }

    public ArrayList<PatientEligibilityDTO> getPlans() {
        return plans;
    }

    public void setPlans(ArrayList<PatientEligibilityDTO> plans) {
        this.plans = plans;
    }

    public ArrayList<EligibilityPlanDTO> getIndependentPlans() {
        return independentPlans;
    }

    public void setIndependentPlans(ArrayList<EligibilityPlanDTO> independentPlans) {
        this.independentPlans = independentPlans;
    }

    public EligibilityPlanDTO getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(EligibilityPlanDTO currentPlan) {
        this.currentPlan = currentPlan;
    }
    
    /**
     * Returns the wrapper, which is null until set, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isUserSetCurrentPlan() {
        return userSetCurrentPlan;
    }



    public void setUserSetCurrentPlan(Boolean userSetCurrentPlan) {
        this.userSetCurrentPlan = userSetCurrentPlan;
    }



    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }
    
    public Integer getIndependentPlanCount() {
        return independentPlanCount;
    }
    
    public void setIndependentPlanCount(Integer independentPlanCount) {
        this.independentPlanCount = independentPlanCount;
    }
}
