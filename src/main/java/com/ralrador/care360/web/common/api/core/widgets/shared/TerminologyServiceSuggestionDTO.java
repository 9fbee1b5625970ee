/*
 * Describes one suggestion returned by a terminology lookup. It holds a primary code with its
 * type, descriptions and matched term, and a secondary code with the same parts except a display
 * description. It also holds the strings to show when the suggestion is picked and in a result
 * list, a components string, and a reference uid with a version. The class is a Serializable bean
 * whose accessors only read and write fields, with no checks.
 */
package com.ralrador.care360.web.common.api.core.widgets.shared;

import java.io.Serializable;

public class TerminologyServiceSuggestionDTO implements Serializable {

  /**
   * These fields have no access modifier, so classes in this package can read and write them
   * directly and bypass the setters; code in other packages must go through the accessors.
   */
  String primaryCodeType;
  String primaryCode;
  String primaryDesc;
  String primaryDisplayDesc;
  String primaryMatchTerm;
  String secondaryCodeType;
  String secondaryCode;
  String secondaryDesc;
  String secondaryMatchTerm;
  /**
   * Two separate display strings are kept, one for the chosen value and one for the result list,
   * so the two places can show different text for the same suggestion.
   */
  String pickedDisplayValue;
  String resultListDisplayValue;
  String components;
  String referenceCeUid;
  /**
   * Boxed Long, so a missing version stays null; getReferenceCeVersion returns that null as is.
   */
  Long referenceCeVersion;
  
  public String getPrimaryCodeType() {
    return primaryCodeType;
  }
  public void setPrimaryCodeType(String primaryCodeType) {
    this.primaryCodeType = primaryCodeType;
  }
  public String getPrimaryCode() {
    return primaryCode;
  }
  public void setPrimaryCode(String primaryCode) {
    this.primaryCode = primaryCode;
  }
  public String getPrimaryDesc() {
    return primaryDesc;
  }
  public void setPrimaryDesc(String primaryDesc) {
    this.primaryDesc = primaryDesc;
  }
  public String getPrimaryDisplayDesc() {
    return primaryDisplayDesc;
  }
  public void setPrimaryDisplayDesc(String primaryDisplayDesc) {
    this.primaryDisplayDesc = primaryDisplayDesc;
  }
  public String getPrimaryMatchTerm() {
    return primaryMatchTerm;
  }
  public void setPrimaryMatchTerm(String primaryMatchTerm) {
    this.primaryMatchTerm = primaryMatchTerm;
  }
  public String getSecondaryCodeType() {
    return secondaryCodeType;
  }
  public void setSecondaryCodeType(String secondaryCodeType) {
    this.secondaryCodeType = secondaryCodeType;
  }
  public String getSecondaryCode() {
    return secondaryCode;
  }
  public void setSecondaryCode(String secondaryCode) {
    this.secondaryCode = secondaryCode;
  }
  public String getSecondaryDesc() {
    return secondaryDesc;
  }
  public void setSecondaryDesc(String secondaryDesc) {
    this.secondaryDesc = secondaryDesc;
  }
  public String getSecondaryMatchTerm() {
    return secondaryMatchTerm;
  }
  public void setSecondaryMatchTerm(String secondaryMatchTerm) {
    this.secondaryMatchTerm = secondaryMatchTerm;
  }
  
  public String getPickedDisplayValue() {
    return pickedDisplayValue;
  }
  public void setPickedDisplayValue(String pickedDisplayValue) {
    this.pickedDisplayValue = pickedDisplayValue;
  }
  public String getResultListDisplayValue() {
    return resultListDisplayValue;
  }
  public void setResultListDisplayValue(String resultListDisplayValue) {
    this.resultListDisplayValue = resultListDisplayValue;
  }
  
  public String getComponents() {
    return components;
  }
  public void setComponents(String components) {
    this.components = components;
  }
  public String getReferenceCeUid() {
    return referenceCeUid;
  }
  public void setReferenceCeUid(String referenceCeUid) {
    this.referenceCeUid = referenceCeUid;
  }
  
  public Long getReferenceCeVersion() {
    return referenceCeVersion;
  }
  public void setReferenceCeVersion(Long referenceCeVersion) {
    this.referenceCeVersion = referenceCeVersion;
  }
  
  
  
}
