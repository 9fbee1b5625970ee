/*
 * Holds a PIN with its expiration, the patient's email address and uid, a vendor id and a base
 * image URL. All are plain strings that are stored and returned as given, with no parsing or
 * validation.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class PatientPortalPINDTO {

  private String pin;

  /**
   * This is kept as a String, so no date format is enforced here, and the code that writes it and
   * the code that reads it must agree on one.
   */
  private String expirationDate;

  private String patientEmailAddress;

  private String vendorId;

  private String patientUid;

  /**
   * It is returned exactly as set, and nothing in this class joins it with a path or checks that
   * it is a URL.
   */
  private String baseImageUrl;

  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  public String getPatientEmailAddress() {
    return patientEmailAddress;
  }

  public void setPatientEmailAddress(String patientEmailAddress) {
    this.patientEmailAddress = patientEmailAddress;
  }

  public String getVendorId() {
    return vendorId;
  }

  public void setVendorId(String vendorId) {
    this.vendorId = vendorId;
  }

  public String getPatientUid() {
    return patientUid;
  }

  public void setPatientUid(String patientUid) {
    this.patientUid = patientUid;
  }

  public String getBaseImageUrl() {
    return baseImageUrl;
  }

  public void setBaseImageUrl(String baseImageUrl) {
    this.baseImageUrl = baseImageUrl;
  }

}
