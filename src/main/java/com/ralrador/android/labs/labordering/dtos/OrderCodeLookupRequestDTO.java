package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body for an order code lookup. The keys are lower camel case like those of
 * LORCheckAbnRequestDTO; diagnoses is a comma-separated list of codes and may be "".
 */
public class OrderCodeLookupRequestDTO {

    @JsonProperty("orderCode")
    private String orderCode;

    @JsonProperty("diagnoses")
    private String diagnoses;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDiagnoses() {
        return diagnoses;
    }

    public void setDiagnoses(String diagnoses) {
        this.diagnoses = diagnoses;
    }
}
