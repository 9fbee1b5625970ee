/*
 * Adds nothing to PrescriptionItemDTO, so it carries the same name, ndcCode and obsolete fields.
 */
package com.ralrador.care360.web.common.rx.api.supply.shared;

import com.ralrador.care360.web.common.rx.api.shared.PrescriptionItemDTO;

import java.io.Serializable;

public class PrescriptionSupplyDTO extends PrescriptionItemDTO implements Serializable {
}
