/*
 * Holds an order code lookup reply: the AOE list and the Template string, bound by Jackson.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class OrderCodeLookupResponseDTO {

    @JsonProperty("AOE")
    private ArrayList<LORAoeDTO> aoe;

    /**
     * Jackson leaves this null when the reply has no Template key.
     */
    @JsonProperty("Template")
    private String template;

    public ArrayList<LORAoeDTO> getAoe() {
        return aoe;
    }

    public void setAoe(ArrayList<LORAoeDTO> aoe) {
        this.aoe = aoe;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
