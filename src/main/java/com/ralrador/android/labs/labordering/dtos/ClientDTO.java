package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A client account of the current lab, from the session's "Clients" list. The number
 * identifies it in requests; the display name is what the pickers show.
 */
public class ClientDTO {

    @JsonProperty("Number")
    private String number;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("DisplayName")
    private String displayName;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
