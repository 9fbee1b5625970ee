/*
 * Carries one allergy attached to a radiology order. It holds the allergy entry's UID, its version
 * both as a Date and as a Long millisecond count, a description, a severity code and severity
 * text.
 */
package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;
import java.util.Date;

public class RadiologyOrderAllergyDTO implements Serializable {

	private String allergyClinicalEntryUid;
  /**
   * The Date and millisecond versions are set independently, so nothing keeps them equal. A caller
   * that derives one from the other, for example millis from the Date's getTime(), keeps them in
   * step.
   */
  private Date allergyClinicalEntryVersion;
  private Long allergyClinicalEntryVersionMillis;
  private String allergyDescription;
  /**
   * The severity code and its description are separate fields with no lookup between them.
   */
  private String allergySeverityCode;
  private String allergySeverityDescription;

  public String getAllergyClinicalEntryUid() {
  	return allergyClinicalEntryUid;
  }

  public void setAllergyClinicalEntryUid(String allergyClinicalEntryUid) {
  	this.allergyClinicalEntryUid = allergyClinicalEntryUid;
  }

  public Date getAllergyClinicalEntryVersion() {
  	return allergyClinicalEntryVersion;
  }

  public void setAllergyClinicalEntryVersion(Date allergyClinicalEntryVersion) {
  	this.allergyClinicalEntryVersion = allergyClinicalEntryVersion;
  }

  public Long getAllergyClinicalEntryVersionMillis() {
  	return allergyClinicalEntryVersionMillis;
  }

  public void setAllergyClinicalEntryVersionMillis(Long allergyClinicalEntryVersionMillis) {
  	this.allergyClinicalEntryVersionMillis = allergyClinicalEntryVersionMillis;
  }

  public String getAllergyDescription() {
  	return allergyDescription;
  }

  public void setAllergyDescription(String allergyDescription) {
  	this.allergyDescription = allergyDescription;
  }

  public String getAllergySeverityCode() {
  	return allergySeverityCode;
  }

  public void setAllergySeverityCode(String allergySeverityCode) {
  	this.allergySeverityCode = allergySeverityCode;
  }

  public String getAllergySeverityDescription() {
  	return allergySeverityDescription;
  }

  public void setAllergySeverityDescription(String allergySeverityDescription) {
  	this.allergySeverityDescription = allergySeverityDescription;
  }

}
