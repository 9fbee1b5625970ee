/*
 * Returns one flag saying whether the update took place; it reads false when unset.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class UpdatePatientPolicyResponseDTO {
  
  boolean updated;
  
  public boolean isUpdated() {
    return updated;
  }
  
  public void setUpdated(boolean updated) {
    this.updated = updated;
  }
}
