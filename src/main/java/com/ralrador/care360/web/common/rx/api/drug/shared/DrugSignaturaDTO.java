/*
 * Adds nothing to SignaturaDTO. It inherits all of its state and behaviour and declares
 * Serializable again.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

import com.ralrador.care360.web.common.rx.api.shared.SignaturaDTO;

import java.io.Serializable;

public class DrugSignaturaDTO extends SignaturaDTO implements Serializable {
}
