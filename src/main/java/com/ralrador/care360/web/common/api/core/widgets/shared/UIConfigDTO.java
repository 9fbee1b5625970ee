/*
 * Holds a map from string keys to lists of SingleValueDTO; unlike the other beans here, it does
 * not implement Serializable.
 */
package com.ralrador.care360.web.common.api.core.widgets.shared;

import com.ralrador.care360.web.common.api.core.shared.SingleValueDTO;

import java.util.ArrayList;
import java.util.HashMap;

public class UIConfigDTO {
  
  /**
   * Null until set; the getter returns the map itself, not a copy.
   */
  private HashMap<String, ArrayList<SingleValueDTO>> uiConfigMap;

  public HashMap<String, ArrayList<SingleValueDTO>> getUiConfigMap() {
    return uiConfigMap;
  }

  public void setUiConfigMap(HashMap<String, ArrayList<SingleValueDTO>> uiConfigMap) {
    this.uiConfigMap = uiConfigMap;
  }
  
  
}
