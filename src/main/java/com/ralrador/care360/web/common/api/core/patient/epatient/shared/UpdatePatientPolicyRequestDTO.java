/*
 * Pairs a patient uid and an approval flag with the forwarding policy to apply to that patient.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class UpdatePatientPolicyRequestDTO {
  String patientUid;
  boolean toApprove;
  /**
   * This stays null until setPolicy is called, and nothing here builds a default
   * ResultForwardPolicyDTO.
   */
  ResultForwardPolicyDTO policy;
  
  public String getPatientUid() {
    return patientUid;
  }
  
  public void setPatientUid(String patientUid) {
    this.patientUid = patientUid;
  }
  
  public ResultForwardPolicyDTO getPolicy() {
	return policy;
  }
  
  public void setPolicy(ResultForwardPolicyDTO policy) {
	this.policy = policy;
  }

  public boolean isToApprove() {
    return toApprove;
  }
  
  public void setToApprove(boolean toApprove) {
    this.toApprove = toApprove;
  }
}
