/*
 * Adds formulary status, an out-of-pocket range and a product type to the copay fields inherited
 * from AbstractCopayData, and prints both sets in toString.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class SummaryCopayData extends AbstractCopayData {

    private String formularyStatus;
    /**
     * Float wrappers may be null, and no check keeps start at or below end; float values can round
     * cents, since 0.1f is not exactly 0.1.
     */
    private Float outOfPocketRangeEnd;
    private Float outOfPocketRangeStart;
    private String productType;

    @Override
	public String toString() {
		return "SummaryCopayData " + 
		"[formularyStatus=" + this.formularyStatus + 
		", outOfPocketRangeEnd=" + this.outOfPocketRangeEnd + 
		", outOfPocketRangeStart=" + this.outOfPocketRangeStart + 
		", productType=" + this.productType + 
		", getCopayId()=" + this.getCopayId() +
		", getCopayTier()=" + this.getCopayTier() + 
		", getDaysSupplyPerCopay()=" + this.getDaysSupplyPerCopay() + 
		", getFirstCopayTerm()=" + this.getFirstCopayTerm() +
		", getFlatCopayAmount()=" + this.getFlatCopayAmount() + 
		", getMaxCopay()=" + this.getMaxCopay() + 
		", getMaxCopayTier()=" + this.getMaxCopayTier() + 
		", getMinCopay()=" + this.getMinCopay() + 
		", getPercentCopayRate()=" + this.getPercentCopayRate() + 
		", getPharmacyType()=" + this.getPharmacyType() + 
		 "]";
	}
    
    public String getFormularyStatus() {
		return formularyStatus;
	}
	public void setFormularyStatus(String formularyStatus) {
		this.formularyStatus = formularyStatus;
	}
	public Float getOutOfPocketRangeEnd() {
		return outOfPocketRangeEnd;
	}
	public void setOutOfPocketRangeEnd(Float outOfPocketRangeEnd) {
		this.outOfPocketRangeEnd = outOfPocketRangeEnd;
	}
	public Float getOutOfPocketRangeStart() {
		return outOfPocketRangeStart;
	}
	public void setOutOfPocketRangeStart(Float outOfPocketRangeStart) {
		this.outOfPocketRangeStart = outOfPocketRangeStart;
	}
	public String getProductType() {
  		return productType;
  	}
  	public void setProductType(String productType) {
  		this.productType = productType;
  	}
}
