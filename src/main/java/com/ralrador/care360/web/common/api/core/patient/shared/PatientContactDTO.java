/*
 * Declares an empty type that has no fields or methods of its own.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

public class PatientContactDTO {
}
