/*
 * Wraps a refreshed eligibility result with an integer status code that defaults to success.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class RefreshEligibilityResponseDTO {

    /**
     * Compare statuses with equals, not ==: Integer caching covers only -128 to 127, so two boxed
     * 200 values may be distinct objects.
     */
    public static final Integer STATUS_SUCCESS = 0;

    /**
     * Codes in the 100s are named for hub failures, the 200s for request-level ones such as
     * duplicates or timeouts.
     */
    public static final Integer STATUS_ERROR_BADHUBTOKEN = 100;
    public static final Integer STATUS_ERROR_HUBMESSAGE = 101;
    public static final Integer STATUS_ERROR_HUBACCESS = 102;
    public static final Integer STATUS_ERROR_HUBSERVICE = 103;

    public static final Integer STATUS_ERROR_DUPLICATEREQUEST = 200;
    public static final Integer STATUS_ERROR_NOELIGIBILITYCONTEXT = 201;
    public static final Integer STATUS_ERROR_TIMEOUT = 202;

    private EligibilityInformationDTO eligibilityInformation;
    private Integer status = STATUS_SUCCESS;

    public EligibilityInformationDTO getEligibilityInformation() {
        return eligibilityInformation;
    }

    public void setEligibilityInformation(EligibilityInformationDTO eligibilityInformation) {
        this.eligibilityInformation = eligibilityInformation;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
