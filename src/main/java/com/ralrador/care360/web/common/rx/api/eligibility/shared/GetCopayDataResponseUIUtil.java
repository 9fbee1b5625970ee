package com.ralrador.care360.web.common.rx.api.eligibility.shared;

/**
 * Provides reusable methods for dealing with the results of a GetCopayDataResponse.
 *
 */
public class GetCopayDataResponseUIUtil
{
    /**
     * Compare these Integer codes with equals, not ==. Boxed values above 127, such as 200, 201
     * and 202, need not be the same object.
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
    public static GetCopayDataResponse createError(Integer statusCode)
    {
        // Null and success are both rejected here. Every other code must match one branch below or
        // it is rejected too.
        if (statusCode == null || STATUS_SUCCESS.equals(statusCode))
        {
            throw new IllegalArgumentException("status must be an error status");
        }

        // The new response already has empty lists. Only the status and the message are set.
        final GetCopayDataResponse retval = new GetCopayDataResponse();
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
            retval.setErrorMessage("Formulary optimistic lock threw an exception");
        }
        else
        {
            // A code with no message branch, such as 203, is rejected, so a new status constant
            // needs a branch here.
            throw new IllegalArgumentException("Unexpected status: " + statusCode);
        }

        return retval;
    }

}
