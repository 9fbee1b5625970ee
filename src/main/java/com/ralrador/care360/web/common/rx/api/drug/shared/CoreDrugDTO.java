/*
 * Declares an empty serializable type with no members of its own.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

import java.io.Serializable;

public class CoreDrugDTO implements Serializable {
}
