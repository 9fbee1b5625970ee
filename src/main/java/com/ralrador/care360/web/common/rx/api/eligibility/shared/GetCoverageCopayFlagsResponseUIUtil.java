package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class GetCoverageCopayFlagsResponseUIUtil
{
    /**
     * Same codes as the copay and coverage utilities but without 202, so passing 202 here throws
     * IllegalArgumentException.
     */
    public static final Integer STATUS_SUCCESS = 0;

    public static final Integer STATUS_ERROR_NO_ELIGIBILITY_CONTEXT = 101;
    public static final Integer STATUS_ERROR_NO_PATIENT_ELIGIBILITY = 102;

    public static final Integer STATUS_ERROR_NO_HUB_TOKEN = 200;
    public static final Integer STATUS_ERROR_HUB_SERVICE = 201;

    /**
     * Creates an error response with the provided status code.  If the statusCode is null, or indicates a success,
     * then an IllegalArgumentException will be thrown.
     *
     * @param statusCode
     * @return an error response with the provided status code
     */
    public static GetCoverageCopayFlagsResponse createError(Integer statusCode)
    {
        // Null and success are rejected before a response is built, so an error response never
        // reports success.
        if (statusCode == null || STATUS_SUCCESS.equals(statusCode))
        {
            throw new IllegalArgumentException("status must be an error status");
        }

        final GetCoverageCopayFlagsResponse retval = new GetCoverageCopayFlagsResponse();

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
        else
        {
            // Any code not matched above, including 202, ends here. A new constant needs its own
            // branch.
            throw new IllegalArgumentException("Unexpected status: " + statusCode);
        }

        return retval;
    }

}
