package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Guarantor of an order. The app never fills it in, so it is sent as an empty object; the
 * annotation lets Jackson write a bean without properties.
 */
@JsonAutoDetect
public class GuarantorDTO {
}
