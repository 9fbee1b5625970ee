/*
 * Order patient bean written by Jackson, with one capitalised key per field and accessors that
 * only store and return values. It shares its simple name with
 * com.ralrador.care360.web.common.api.core.patient.shared.PatientDTO, which Patient wraps, so an
 * import must name the right package. Many fields have counterparts among Patient's getters, such
 * as getMedRecNumber, getSsn, getEnterpriseId, getPrimaryAddress1 and getHomePhoneNumber.
 * Patient's getters return null while no patient is loaded, and an unset field here is also null.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The patient on an order, as the lab wants it: all values are strings, the birth date as
 * "MM/dd/yyyy".
 */
public class PatientDTO {

    /**
     * Separate from mrn below; the two go out under different keys, PID and MRN.
     */
    @JsonProperty("PID")
    private String pid;

    @JsonProperty("MRN")
    private String mrn;

    @JsonProperty("SSN")
    private String ssn;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    /**
     * For example, 28 March 2012 is "03/28/2012". Nothing in this class formats or checks it.
     */
    @JsonProperty("DOB")
    private String dob;

    /**
     * A free string; this class fixes no set of allowed values.
     */
    @JsonProperty("Gender")
    private String gender;

    @JsonProperty("Email")
    private String email;

    /**
     * Matches Patient.getEnterpriseId by name, sent under EnterpriseID.
     */
    @JsonProperty("EnterpriseID")
    private String enterpriseId;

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
     * Home and work phones are plain text in two fields; there is no cell phone key.
     */
    @JsonProperty("HomePhone")
    private String homePhone;

    @JsonProperty("WorkPhone")
    private String workPhone;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMrn() {
        return mrn;
    }

    public void setMrn(String mrn) {
        this.mrn = mrn;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }
}
