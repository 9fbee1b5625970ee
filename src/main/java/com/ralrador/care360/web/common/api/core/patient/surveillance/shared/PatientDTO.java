/*
 * Shares its simple name with the PatientDTO in patient.shared, but it is a separate, empty
 * serializable type.
 */
package com.ralrador.care360.web.common.api.core.patient.surveillance.shared;

import java.io.Serializable;

public class PatientDTO implements Serializable {
}
