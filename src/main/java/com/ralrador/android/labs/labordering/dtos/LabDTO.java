/*
 * Lab record that Jackson fills from the session's reply. Each field is read from the key in its
 * annotation, and a key missing from the reply leaves its field null. Every value, phone and zip
 * included, is kept as a string, and the accessors pass values through unchanged.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A lab from the session's "Labs" list. The ps is the lab's key in every request; the rest
 * fills the lab header and picker.
 */
public class LabDTO {

    /**
     * The value that request DTOs send under their own PS key, as LORGridsRequestDTO does.
     */
    @JsonProperty("PS")
    private String ps;

    @JsonProperty("Description")
    private String description;

    /**
     * Kept as text, in whatever format the reply uses.
     */
    @JsonProperty("Phone")
    private String phone;

    /**
     * Two separate address lines; nothing here joins them, so a caller building the header does
     * that.
     */
    @JsonProperty("Address1")
    private String address1;

    @JsonProperty("Address2")
    private String address2;

    @JsonProperty("City")
    private String city;

    @JsonProperty("State")
    private String state;

    /**
     * A string, so leading zeros are kept.
     */
    @JsonProperty("Zip")
    private String zip;

    /**
     * Just another string field; nothing in this class checks its form.
     */
    @JsonProperty("ClientServicesEmail")
    private String clientServicesEmail;

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getClientServicesEmail() {
        return clientServicesEmail;
    }

    public void setClientServicesEmail(String clientServicesEmail) {
        this.clientServicesEmail = clientServicesEmail;
    }
}
