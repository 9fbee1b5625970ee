/*
 * Adds nothing to AbstractCopayData and inherits everything it has.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class DrugSpecificCopayData extends AbstractCopayData {
}
