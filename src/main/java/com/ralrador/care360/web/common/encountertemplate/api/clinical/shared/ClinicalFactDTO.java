/*
 * Declares an empty serializable type with no members of its own.
 */
package com.ralrador.care360.web.common.encountertemplate.api.clinical.shared;

import java.io.Serializable;

public class ClinicalFactDTO implements Serializable {
}
