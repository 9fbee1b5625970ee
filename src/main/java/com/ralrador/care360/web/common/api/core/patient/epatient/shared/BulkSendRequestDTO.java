/*
 * Carries the inputs of a bulk send for one patient in one organization: a month count, two flags
 * named for normal and abnormal sends, and an approval flag. The fields are package-private, so
 * other code in this package can read them without the accessors.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class BulkSendRequestDTO {

  String patientUid;
  String orgUid;
  /**
   * This is a primitive, so a request that never sets it reads as 0, not null.
   */
  int numMonths;
  
  /**
   * All three flags are primitives and read false until they are set.
   */
  boolean sendBulkNormal;
  boolean sendBulkAbnormal;
  boolean toApprove;
  
  public String getOrgUid() {
	return orgUid;
  }
  
  public void setOrgUid(String orgUid) {
	this.orgUid = orgUid;
  }  
  
  public String getPatientUid() {
    return patientUid;
  }
  
  public void setPatientUid(String patientUid) {
    this.patientUid = patientUid;
  }

  public int getNumMonths() {
    return numMonths;
  }
  
  public void setNumMonths(int numMonths) {
    this.numMonths = numMonths;
  }
  
  public boolean isSendBulkNormal() {
    return sendBulkNormal;
  }
  
  public void setSendBulkNormal(boolean sendBulkNormal) {
    this.sendBulkNormal = sendBulkNormal;
  }
  
  public boolean isSendBulkAbnormal() {
    return sendBulkAbnormal;
  }
  
  public void setSendBulkAbnormal(boolean sendBulkAbnormal) {
    this.sendBulkAbnormal = sendBulkAbnormal;
  }
  
  public boolean isToApprove() {
    return toApprove;
  }
  
  public void setToApprove(boolean toApprove) {
    this.toApprove = toApprove;
  }
}
