/*
 * Carries one user's saved preferences as a plain Serializable bean: which page and views open by
 * default, which filters and sort apply to result lists, which units of measure to show, plus an
 * address, a template name and a location id. Each getter returns its field and each setter
 * overwrites it with no checks, so any value, null included, passes through unchanged and no order
 * of calls is required. Every field starts as null, so an unset preference reads back as null
 * rather than as false, zero or an empty string.
 */
package com.ralrador.care360.web.common.api.core.userorg.shared;

import java.io.Serializable;

public class UserPreferencesDTO implements Serializable {
  
  private String defaultHomePage;

  /**
   * Boxed Boolean, like the other flags here, so a preference can be true, false or null when
   * never set; unboxing a null into a primitive boolean throws NullPointerException.
   */
  private Boolean displayPatientWeight;

  private String ordersPagePref;

  /**
   * Integer rather than int, so null can mean no stored choice instead of defaulting to 0.
   */
  private Integer defaultLabView;

  private String itemDefaultProviderFilter;

  private String resultCollectDtDefaultSort;

  private Boolean resultDispFinalOnly;
  
  private Boolean resultDispAbnormalOnly;
  
  private Boolean resultDispUnreviewedOnly;
  
  private String resultDefaultProviderFilter;
  
  private String resultDefaultForidentFilter;
  
  /**
   * Long rather than long, so a missing filter stays null instead of becoming 0.
   */
  private Long resultDefaultForsysFilter;
  
  /**
   * The three unit-of-measure settings are free strings; nothing here limits them to a set of
   * allowed units.
   */
  private String heightUOM;
  private String weightUOM;
  private String hCUOM;
  
  private String nhinDirectEmailAddress;
  
  private String defaultEnTemplateName;
  
  private Long defaultLocationId;
  
  public String getDefaultHomePage() {
    return defaultHomePage;
  }

  public void setDefaultHomePage(String defaultHomePage) {
    this.defaultHomePage = defaultHomePage;
  }

  public Boolean isDisplayPatientWeight() {
    return displayPatientWeight;
  }

  public void setDisplayPatientWeight(Boolean displayPatientWeight) {
    this.displayPatientWeight = displayPatientWeight;
  }

  public String getOrdersPagePref() {
    return ordersPagePref;
  }

  public void setOrdersPagePref(String ordersPagePref) {
    this.ordersPagePref = ordersPagePref;
  }

  public Integer getDefaultLabView() {
    return defaultLabView;
  }

  public void setDefaultLabView(Integer defaultLabView) {
    this.defaultLabView = defaultLabView;
  }

  public String getItemDefaultProviderFilter() {
    return itemDefaultProviderFilter;
  }

  public void setItemDefaultProviderFilter(String itemDefaultProviderFilter) {
    this.itemDefaultProviderFilter = itemDefaultProviderFilter;
  }

  public String getResultCollectDtDefaultSort() {
    return resultCollectDtDefaultSort;
  }

  public void setResultCollectDtDefaultSort(String resultCollectDtDefaultSort) {
    this.resultCollectDtDefaultSort = resultCollectDtDefaultSort;
  }

  public Boolean getResultDispFinalOnly() {
    return resultDispFinalOnly;
  }

  public void setResultDispFinalOnly(Boolean resultDispFinalOnly) {
    this.resultDispFinalOnly = resultDispFinalOnly;
  }
  
  public Boolean getResultDispAbnormalOnly() {
    return resultDispAbnormalOnly;
  }

  public void setResultDispAbnormalOnly(Boolean resultDispAbnormalOnly) {
    this.resultDispAbnormalOnly = resultDispAbnormalOnly;
  }
  
  public Boolean getResultDispUnreviewedOnly() {
    return resultDispUnreviewedOnly;
  }

  public void setResultDispUnreviewedOnly(Boolean resultDispUnreviewedOnly) {
    this.resultDispUnreviewedOnly = resultDispUnreviewedOnly;
  }
  
  public String getResultDefaultProviderFilter() {
    return resultDefaultProviderFilter;
  }

  public void setResultDefaultProviderFilter(String resultDefaultProviderFilter) {
    this.resultDefaultProviderFilter = resultDefaultProviderFilter;
  }
  
  
  public String getResultDefaultForidentFilter() {
    return resultDefaultForidentFilter;
  }

  public void setResultDefaultForidentFilter(String resultDefaultForidentFilter) {
    this.resultDefaultForidentFilter = resultDefaultForidentFilter;
  }

   public Long getResultDefaultForsysFilter() {
    return resultDefaultForsysFilter;
  }

  public void setResultDefaultForsysFilter(Long resultDefaultForsysFilter) {
    this.resultDefaultForsysFilter = resultDefaultForsysFilter;
  }
  
  

  public String getHeightUOM() {
    return heightUOM;
  }

  public void setHeightUOM(String heightUOM) {
    this.heightUOM = heightUOM;
  }

  public String getWeightUOM() {
    return weightUOM;
  }

  public void setWeightUOM(String weightUOM) {
    this.weightUOM = weightUOM;
  }

  /**
   * Bean tools that derive property names from accessors read getHCUOM as the property HCUOM,
   * because a name starting with two capitals keeps its case, while mapping by field name uses
   * hCUOM.
   */
  public String getHCUOM() {
    return hCUOM;
  }

  public void setHCUOM(String hCUOM) {
    this.hCUOM = hCUOM;
  }
  
  
  public String getNhinDirectEmailAddress() {
    return nhinDirectEmailAddress;
  }

  public void setNhinDirectEmailAddress(String nhinDirectEmailAddress) {
    this.nhinDirectEmailAddress = nhinDirectEmailAddress;
  }
  
  
  
  public String getDefaultEnTemplateName() {
    return defaultEnTemplateName;
  }

  public void setDefaultEnTemplateName(String defaultEnTemplateName) {
    this.defaultEnTemplateName = defaultEnTemplateName;
  }
  

  /**
   * Long id with no range check, so null, zero or negative values are stored and returned as
   * given.
   */
  public Long getDefaultLocationId() {
    return defaultLocationId;
  }

  public void setDefaultLocationId(Long defaultLocationId) {
    this.defaultLocationId = defaultLocationId;
  }
  
  
}
