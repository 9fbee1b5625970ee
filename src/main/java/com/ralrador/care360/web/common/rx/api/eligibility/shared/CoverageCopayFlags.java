package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.io.Serializable;

/**
 * Coverage copay flags. Indicates information
 * associated to the eligible coverages of the
 * patient.
 *
 */

public class CoverageCopayFlags implements Serializable {

   private Boolean copayAvailable;
   private Boolean coverageAvailable;
   private String summaryCopay;

   /**
    * @return Indicates whether or not copay is available for given drug,
    * NDC, or OTC.
    */
   public Boolean getCopayAvailable() {
      // Returns a Boolean that is null until set. Unboxing it directly, as in if
      // (getCopayAvailable()), then throws a NullPointerException.
      return copayAvailable;
   }

   /**
    * Indicates whether or not copay is available for given drug,
    * NDC, or OTC.
    *
    * @param copayAvailable TRUE if copay is available, otherwise FALSE.
    */
   public void setCopayAvailable(Boolean copayAvailable) {
      this.copayAvailable = copayAvailable;
   }

   /**
    * @return Indicates whether or not coverage is available for given drug, NDC, or OTC.
    */
   public Boolean getCoverageAvailable() {
      // null here means "not set" and is distinct from FALSE. Callers should test for both.
      return coverageAvailable;
   }

   /**
    * Indicates whether or not coverage is available for given drug, NDC, or OTC.
    *
    * @param coverageAvailable TRUE if coverage is available. Otherwise FALSE.
    */
   public void setCoverageAvailable(Boolean coverageAvailable) {
      this.coverageAvailable = coverageAvailable;
   }

   /**
    * @return a summary of copay based on given flags.
    */
   public String getSummaryCopay() {
      return summaryCopay;
   }

   /**
    *
    * @param summaryCopay a summary of copay based on given flags.
    */
   public void setSummaryCopay(String summaryCopay) {
      this.summaryCopay = summaryCopay;
   }

   @Override
   public String toString() {
      // summaryCopay is wrapped in quotes and the two flags are not. A null field prints as null.
      return "CoverageCopayFlags{" +
             "copayAvailable=" + copayAvailable +
             ", coverageAvailable=" + coverageAvailable +
             ", summaryCopay='" + summaryCopay + '\'' +
             '}';
   }
}
