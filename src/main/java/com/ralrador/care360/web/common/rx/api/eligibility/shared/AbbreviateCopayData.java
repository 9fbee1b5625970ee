package com.ralrador.care360.web.common.rx.api.eligibility.shared;

/**
 * Data model that defines the copay data when using an abbreviated response.
 *
 */
public class AbbreviateCopayData extends AbstractCopayData {
}
