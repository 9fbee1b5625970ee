/*
 * Describes how results are forwarded: either defer to the organization's policy or use one of
 * three numbered levels, plus a delay.
 */
package com.ralrador.care360.web.common.api.core.patient.epatient.shared;

public class ResultForwardPolicyDTO {
  public static final int POLICY_FORWARD_NONE = 0;
  public static final int POLICY_FORWARD_NORMAL = 1;
  public static final int POLICY_FORWARD_BOTH = 2;
  
  /**
   * A fresh object matches this by default, because isOrgPolicy starts true and policy starts at
   * -1.
   */
  public static final int POLICY_USE_ORG = -1;  //Org Policy is -1
  
  private boolean isOrgPolicy = true;  //use org policy by default
  private int policy = -1;
  private int delay = 0;
  
  /**
   * isOrgPolicy and policy are independent fields, so setIsOrgPolicy(false) leaves policy at -1
   * until setPolicy is also called.
   */
  public boolean getIsOrgPolicy() {
    return isOrgPolicy;
  }
  
  public void setIsOrgPolicy(boolean orgPolicy) {
    isOrgPolicy = orgPolicy;
  }

  public int getPolicy() {
    return policy;
  }

  /**
   * Any int is stored, and nothing restricts the value to the constants above.
   */
  public void setPolicy(int policy) {
    this.policy = policy;
  }

  public int getDelay() {
    return delay;
  }
  
  public void setDelay(int delay) {
    this.delay = delay;
  }
}
