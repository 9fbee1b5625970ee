/*
 * Wraps one terminology lookup response as a Serializable bean: a transaction id, the row to start
 * display at, and the list of suggestion objects.
 */
package com.ralrador.care360.web.common.api.core.widgets.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class TerminologyServiceSuggestionResponseDTO implements Serializable {
  int transactionId;
  int startDisplayAtRow=0;
  
  /**
   * Stays null until setResults is called; the getter returns this same list, so changes a caller
   * makes to it show in this object.
   */
  ArrayList<TerminologyServiceSuggestionDTO> results;

  public int getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(int transactionId) {
    this.transactionId = transactionId;
  }

  public ArrayList<TerminologyServiceSuggestionDTO> getResults() {
    return results;
  }

  public void setResults(ArrayList<TerminologyServiceSuggestionDTO> results) {
    this.results = results;
  }

  public int getStartDisplayAtRow() {
    return startDisplayAtRow;
  }

  public void setStartDisplayAtRow(int startDisplayAtRow) {
    this.startDisplayAtRow = startDisplayAtRow;
  }

  
 
  
  
  
}
