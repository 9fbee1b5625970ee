/*
 * Returns a single sent count, which reads as 0 when it was never set.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class BulkSendResponseDTO {

  int numBulkSent;
  
  public int getNumBulkSent() {
    return numBulkSent;
  }
  
  public void setNumBulkSent(int numBulkSent) {
    this.numBulkSent = numBulkSent;
  }
}
