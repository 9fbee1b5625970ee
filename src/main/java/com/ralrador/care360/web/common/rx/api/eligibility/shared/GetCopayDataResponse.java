/*
 * Carries the result of a copay data request for one requested NDC: a status code, an error
 * message, drug-specific and summary copay lists, and display data. A new instance reads as a
 * success with empty lists. GetCopayDataResponseUIUtil.createError builds a failed one by setting
 * a non-zero status and its matching message.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.util.ArrayList;

public class GetCopayDataResponse
{

    private Integer status;
    private String errorMessage;
    private String requestedNdc;

    private ArrayList<DrugSpecificCopayData> drugSpecificCopayList;
    private ArrayList<SummaryCopayData> summaryCopayList;

    private CopayDisplayResponseData copayDisplayResponseData;

    /**
     * Starting with STATUS_SUCCESS (0) and empty lists lets a caller fill in results with add
     * calls, without null checks on a fresh response.
     */
    public GetCopayDataResponse()
    {
        status = GetCopayDataResponseUIUtil.STATUS_SUCCESS;
        drugSpecificCopayList = new ArrayList<>();
        summaryCopayList = new ArrayList<>();
    }

    @Override
    public String toString()
    {
        // ArrayList.toString renders each list, so each element's own toString shows up in
        // brackets. An unset errorMessage prints as null.
        return "GetCopayDataResponse [status=" + status +
                ", errorMessage=" + errorMessage +
                ", requestedNdc=" + requestedNdc +
                ", drugSpecificCopayList=" + drugSpecificCopayList +
                ", summaryCopayList=" + summaryCopayList +
                ", copayDisplayResponseData=" + copayDisplayResponseData + "]";
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Unlike createError, this setter checks nothing against the known codes.
     */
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

    public ArrayList<DrugSpecificCopayData> getDrugSpecificCopayList() {
        return drugSpecificCopayList;
    }

    public void setDrugSpecificCopayList(ArrayList<DrugSpecificCopayData> drugSpecificCopayList) {
        this.drugSpecificCopayList = drugSpecificCopayList;
    }

    public ArrayList<SummaryCopayData> getSummaryCopayList() {
        return summaryCopayList;
    }

    public void setSummaryCopayList(ArrayList<SummaryCopayData> summaryCopayList) {
        this.summaryCopayList = summaryCopayList;
    }

    public CopayDisplayResponseData getCopayDisplayResponseData() {
        return copayDisplayResponseData;
    }

    public void setCopayDisplayResponseData(CopayDisplayResponseData copayDisplayResponseData) {
        this.copayDisplayResponseData = copayDisplayResponseData;
    }
}
