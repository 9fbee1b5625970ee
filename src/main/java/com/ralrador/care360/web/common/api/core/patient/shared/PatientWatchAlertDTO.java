/*
 * Declares an empty serializable type with no members of its own.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

public class PatientWatchAlertDTO implements Serializable {
}
