package com.ralrador.care360.web.common.rx.api.eligibility.shared;

/**
 * Status enum, to give a meaningful explanation of current status when requests fail.
 *
 */
public enum EligibilityStatus
{
    /**
     * Reordering these constants changes their ordinal values and compareTo results.
     */
    NO_CREDENTIALS,
    REQUESTING,
    NO_TRANSACTION_TOKEN,
    UNRECOVERABLE_STATE,
    NO_CONTEXT_AVAILABLE,
    AVAILABLE, // eligibility plans exist, but no IFP
    AVAILABLE_IFP,
    AVAILABLE_NO_PLANS // IFP exists, but no other plans
}
