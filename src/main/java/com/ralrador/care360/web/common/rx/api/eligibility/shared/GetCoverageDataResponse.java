/*
 * Carries the result of a coverage data request: status, error message, the requested NDC with its
 * drug name and dose form description, and drug-specific and summary coverage lists. A fresh
 * instance stands for success with empty lists. GetCoverageDataResponseUIUtil.createError gives a
 * failed one, whose status is one of its error codes and whose message matches that code.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.util.ArrayList;

public class GetCoverageDataResponse
{

    private Integer status;
    private String errorMessage;
    private String requestedNdc;
    private String drugName;
    private String doseFormDescription;

    private ArrayList<DrugSpecificCoverageData> drugSpecificCoverageList;
    private ArrayList<SummaryCoverageData> summaryCoverageList;

    /**
     * Status starts at GetCoverageDataResponseUIUtil.STATUS_SUCCESS, which is 0, and both lists
     * start empty rather than null.
     */
    public GetCoverageDataResponse()
    {
        status = GetCoverageDataResponseUIUtil.STATUS_SUCCESS;
        drugSpecificCoverageList = new ArrayList<>();
        summaryCoverageList = new ArrayList<>();
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset one prints as 'null' and an
        // empty one as ''. For status 0 with no message set, the text starts
        // GetCoverageDataResponse[status=0, errorMessage='null'.
        return "GetCoverageDataResponse[" +
                "status=" + status +
                ", errorMessage='" + errorMessage + '\'' +
                ", requestedNdc='" + requestedNdc + '\'' +
                ", drugName='" + drugName + '\'' +
                ", doseFormDescription='" + doseFormDescription + '\'' +
                ", drugSpecificCoverageList=" + drugSpecificCoverageList +
                ", summaryCoverageList=" + summaryCoverageList +
                ']';
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRequestedNdc() {
        return requestedNdc;
    }

    public void setRequestedNdc(String requestedNdc) {
        this.requestedNdc = requestedNdc;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDoseFormDescription() {
        return doseFormDescription;
    }

    public void setDoseFormDescription(String doseFormDescription) {
        this.doseFormDescription = doseFormDescription;
    }

    public ArrayList<DrugSpecificCoverageData> getDrugSpecificCoverageList() {
        return drugSpecificCoverageList;
    }

    /**
     * Replaces the list set up by the constructor. Passing null makes the getter return null.
     */
    public void setDrugSpecificCoverageList(ArrayList<DrugSpecificCoverageData> drugSpecificCoverageList) {
        this.drugSpecificCoverageList = drugSpecificCoverageList;
    }

    public ArrayList<SummaryCoverageData> getSummaryCoverageList() {
        return summaryCoverageList;
    }

    public void setSummaryCoverageList(ArrayList<SummaryCoverageData> summaryCoverageList) {
        this.summaryCoverageList = summaryCoverageList;
    }
}
