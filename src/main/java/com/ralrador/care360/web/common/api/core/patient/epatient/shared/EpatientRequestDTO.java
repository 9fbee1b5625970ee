/*
 * Names the patient, organization and vendor for one request and carries a resend flag, all as
 * plain values with no checks.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class EpatientRequestDTO {

  String patientUid;
  String orgUid;
  String vendorUid;
  /**
   * This is set to false, the same as the primitive default, so the flag stays off until
   * setResend(true) is called.
   */
  boolean resend = false;

  public String getPatientUid() {
    return patientUid;
  }

  public void setPatientUid(String patientUid) {
    this.patientUid = patientUid;
  }
  
  public String getOrgUid() {
    return orgUid;
  }
  
  public void setOrgUid(String orgUid) {
    this.orgUid = orgUid;
  }
  
  public String getVendorUid() {
    return vendorUid;
  }
  
  public void setVendorUid(String vendorUid) {
    this.vendorUid = vendorUid;
  }
  
  public boolean isResend() {
    return resend;
  }

  public void setResend(boolean resend) {
    this.resend = resend;
  }
}
