/*
 * Bundles the three inputs of a formulary alternatives request: an NDC code, a transaction token
 * and the eligibility plan to check against.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class FormularyAlternativesRequestDTO
{
    private String ndcCode;
    private String transactionToken;
    private EligibilityPlanDTO eligibilityPlan;

    /**
     * Leaves all three fields null so that setters can fill them in.
     */
    public FormularyAlternativesRequestDTO()
    {
    }

    /**
     * Stores the given plan reference itself, so later changes to that EligibilityPlanDTO are seen
     * through getEligibilityPlan.
     */
    public FormularyAlternativesRequestDTO(String ndcCode, String transactionToken, EligibilityPlanDTO eligibilityPlan) {
        this.ndcCode = ndcCode;
        this.transactionToken = transactionToken;
        this.eligibilityPlan = eligibilityPlan;
    }

    public void setNdcCode(String ndcCode)
    {
        this.ndcCode = ndcCode;
    }

    public String getNdcCode()
    {
        return ndcCode;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setEligibilityPlan(EligibilityPlanDTO eligibilityPlan) {
        this.eligibilityPlan = eligibilityPlan;
    }

    public EligibilityPlanDTO getEligibilityPlan() {
        return eligibilityPlan;
    }
}
