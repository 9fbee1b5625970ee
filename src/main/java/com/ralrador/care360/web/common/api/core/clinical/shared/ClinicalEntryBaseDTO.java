/*
 * Declares an empty serializable type that has no fields or methods of its own.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class ClinicalEntryBaseDTO implements Serializable {
}
