package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;

/**
 * Abstraction layer that defines the root copay data
 * used by tiered and non-tiered structures.
 *
 */

public abstract class AbstractCopayData implements Serializable {

   /**
    * Single-letter codes meant for pharmacyType. setPharmacyType does not check its argument
    * against these constants, so any string, including null, can be stored.
    */
   public static final String PHARMACY_TYPE_RETAIL = "R";
   public static final String PHARMACY_TYPE_MAIL_ORDER = "M";
   public static final String PHARMACY_TYPE_SPECIALTY = "S";
   public static final String PHARMACY_TYPE_LONG_TERM_CARE = "L";
   /**
    * UNKNOWN and ANY are not among the four types (R, M, S, L) that CopayDisplayResponseData gives
    * one header per type.
    */
   public static final String PHARMACY_TYPE_UNKNOWN = "X";
   public static final String PHARMACY_TYPE_ANY = "A";

   /**
    * Every field is a wrapper type and starts null. A null from a getter means the value was never
    * set, which is not the same as zero or an empty string.
    */
   private String copayId;
   private Integer copayTier;
   private Integer daysSupplyPerCopay;
   private String firstCopayTerm;
   /**
    * Amounts are held as binary Float values, so decimal cents are not always exact. For example,
    * 0.1f is stored as a value close to, but not equal to, 0.1.
    */
   private Float flatCopayAmount;
   private Float maxCopay;
   private Integer maxCopayTier;
   private Float minCopay;
   /**
    * No range or unit is enforced here. The setter stores whatever rate the caller supplies.
    */
   private Float percentCopayRate;
   private String pharmacyType;

   /**
    * @return The copay id associated to this coverage.
    */
   public String getCopayId() {
      return copayId;
   }

   /**
    * Sets the copay id.
    *
    * @param copayId The copay id.
    */
   public void setCopayId(String copayId) {
      this.copayId = copayId;
   }

   /**
    * @return The copay tier information defined for given coverage.
    */
   public Integer getCopayTier() {
      return copayTier;
   }

   /**
    * Sets the copay tier information.
    *
    * @param copayTier The copay tier information.
    */
   public void setCopayTier(Integer copayTier) {
      this.copayTier = copayTier;
   }

   /**
    * @return The number of days for which the copay may be applied.
    */
   public Integer getDaysSupplyPerCopay() {
      return daysSupplyPerCopay;
   }

   /**
    * Sets the number of days per copay.
    *
    * @param daysSupplyPerCopay The number of days per copay.
    */
   public void setDaysSupplyPerCopay(Integer daysSupplyPerCopay) {
      this.daysSupplyPerCopay = daysSupplyPerCopay;
   }

   /**
    * @return The first copay term.
    */
   public String getFirstCopayTerm() {
      return firstCopayTerm;
   }

   /**
    * Sets the first copay term.
    *
    * @param firstCopayTerm The first copay term.
    */
   public void setFirstCopayTerm(String firstCopayTerm) {
      this.firstCopayTerm = firstCopayTerm;
   }

   /**
    * @return The flat copay amount.
    */
   public Float getFlatCopayAmount() {
      return flatCopayAmount;
   }

   /**
    * Sets the flat copay amount.
    *
    * @param flatCopayAmount The flat copay amount.
    */
   public void setFlatCopayAmount(Float flatCopayAmount) {
      this.flatCopayAmount = flatCopayAmount;
   }

   /**
    * @return The maximum copay amount.
    */
   public Float getMaxCopay() {
      return maxCopay;
   }

   /**
    * Sets the maximum copay amount.
    *
    * @param maxCopay The maximum copay amount.
    */
   public void setMaxCopay(Float maxCopay) {
      this.maxCopay = maxCopay;
   }

   /**
    * @return The maximum copay tier.
    */
   public Integer getMaxCopayTier() {
      return maxCopayTier;
   }

   /**
    * Sets the maximum copay tier.
    *
    * @param maxCopayTier The maximum copay tier.
    */
   public void setMaxCopayTier(Integer maxCopayTier) {
      this.maxCopayTier = maxCopayTier;
   }

   /**
    * @return The minimum copay amount.
    */
   public Float getMinCopay() {
      return minCopay;
   }

   /**
    * Sets the minimum copay amount.
    *
    * @param minCopay The minimum copay amount.
    */
   public void setMinCopay(Float minCopay) {
      this.minCopay = minCopay;
   }

   /**
    * @return The copay percent rate.
    */
   public Float getPercentCopayRate() {
      return percentCopayRate;
   }

   /**
    * Sets the copay percent rate.
    *
    * @param percentCopayRate The copay percent rate.
    */
   public void setPercentCopayRate(Float percentCopayRate) {
      this.percentCopayRate = percentCopayRate;
   }

   /**
    * @return The type of pharmacy to which the copay applies.
    */
   public String getPharmacyType() {
      return pharmacyType;
   }

   /**
    * Sets the type of pharmacy to which the copay applies.
    *
    * @param pharmacyType The type of pharmacy to which the copay applies.
    */
   public void setPharmacyType(String pharmacyType) {
      this.pharmacyType = pharmacyType;
   }
}
