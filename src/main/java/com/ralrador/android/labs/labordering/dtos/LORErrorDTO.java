package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "Error" part of a code search reply. A message starting with "<" is an XML error from
 * the lab.
 */
public class LORErrorDTO {

    @JsonProperty("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
