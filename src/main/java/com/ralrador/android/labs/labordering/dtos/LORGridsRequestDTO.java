/*
 * Request bean written by Jackson. Each field goes out under the capitalised key in its
 * @JsonProperty, so renaming a Java field leaves the wire format alone, but editing an annotation
 * changes it. The accessors only store and return values.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body for the diagnosis and test grids of a lab and client. The patient is named by
 * its medical record number (pid), name, birth date ("MM/dd/yyyy") and SSN.
 */
public class LORGridsRequestDTO {

    /**
     * The lab key, the same value LabDTO carries as its ps.
     */
    @JsonProperty("PS")
    private String ps;

    /**
     * The client account, as the number a ClientDTO carries.
     */
    @JsonProperty("Client")
    private String client;

    @JsonProperty("PID")
    private String pid;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("FirstName")
    private String firstName;

    /**
     * Stored as given; nothing in this class formats or checks it.
     */
    @JsonProperty("DOB")
    private String dob;

    @JsonProperty("SSN")
    private String ssn;

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }
}
