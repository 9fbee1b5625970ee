package com.ralrador.care360.web.common.rx.api.eligibility.shared;

/**
 * Provides reusable methods for dealing with the results of a GetCoverageDataResponse.
 *
 */
public class GetCoverageDataResponseUIUtil
{
    /**
     * These codes match GetCopayDataResponseUIUtil. Compare them with equals, because boxed 200 to
     * 202 fall outside the small-Integer cache.
     */
    public static final Integer STATUS_SUCCESS = 0;

    public static final Integer STATUS_ERROR_NO_ELIGIBILITY_CONTEXT = 101;
    public static final Integer STATUS_ERROR_NO_PATIENT_ELIGIBILITY = 102;

    public static final Integer STATUS_ERROR_NO_HUB_TOKEN = 200;
    public static final Integer STATUS_ERROR_HUB_SERVICE = 201;

    public static final Integer STATUS_ERROR_FORMULARY_SERVICE = 202;


    /**
     * Creates an error response with the provided status code.  If the statusCode is null, or indicates a success,
     * then an IllegalArgumentException will be thrown.
     *
     * @param statusCode
     * @return an error response with the provided status code
     */
    public static GetCoverageDataResponse createError(Integer statusCode)
    {
        // Null and success are both rejected with the same message before any response is created.
        if (statusCode == null || STATUS_SUCCESS.equals(statusCode))
        {
            throw new IllegalArgumentException("status must be an error status");
        }

        final GetCoverageDataResponse retval = new GetCoverageDataResponse();
        retval.setStatus(statusCode);

        if (STATUS_ERROR_NO_ELIGIBILITY_CONTEXT.equals(statusCode))
        {
            retval.setErrorMessage("Missing EligibilityContext");
        }
        else if (STATUS_ERROR_NO_PATIENT_ELIGIBILITY.equals(statusCode))
        {
            retval.setErrorMessage("No current plan set, or it is not a PatientEligibility");
        }
        else if (STATUS_ERROR_NO_HUB_TOKEN.equals(statusCode))
        {
            retval.setErrorMessage("Hub token is bad");
        }
        else if (STATUS_ERROR_HUB_SERVICE.equals(statusCode))
        {
            retval.setErrorMessage("HubService threw an exception");
        }
        else if (STATUS_ERROR_FORMULARY_SERVICE.equals(statusCode))
        {
            // The 202 code is accepted here but not by GetCoverageCopayFlagsResponseUIUtil.
            retval.setErrorMessage("Formulary optimistic lock threw an exception");
        }
        else
        {
            // A code not listed above, such as 203, throws, so a new status needs a matching
            // branch.
            throw new IllegalArgumentException("Unexpected status: " + statusCode);
        }

        return retval;
    }

}
