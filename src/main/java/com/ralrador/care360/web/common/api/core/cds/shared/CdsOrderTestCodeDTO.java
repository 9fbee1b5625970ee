/*
 * Describes one orderable lab test linked to guidelines: its own id, two guideline ids with a
 * guideline type, and the test code, description and lab. Only accessors and a toString are
 * present.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

public class CdsOrderTestCodeDTO {
	private Long cdsOrderTestCodeId;
		
	/**
	 * Two guideline ids, each a Long that may be null; the code here sets no rule on which must be
	 * present.
	 */
	private Long guideLineId1;
	private Long guideLineId2;
	private String guideLineType;
	
	private String orderTestCode;
	private String orderTestDescription;
	private String orderLab;
	public Long getCdsOrderTestCodeId() {
		return cdsOrderTestCodeId;
	}
	public void setCdsOrderTestCodeId(Long cdsOrderTestCodeId) {
		this.cdsOrderTestCodeId = cdsOrderTestCodeId;
	}
	public Long getGuideLineId1() {
		return guideLineId1;
	}
	public void setGuideLineId1(Long guideLineId1) {
		this.guideLineId1 = guideLineId1;
	}
	public Long getGuideLineId2() {
		return guideLineId2;
	}
	public void setGuideLineId2(Long guideLineId2) {
		this.guideLineId2 = guideLineId2;
	}
	public String getGuideLineType() {
		return guideLineType;
	}
	public void setGuideLineType(String guideLineType) {
		this.guideLineType = guideLineType;
	}
	public String getOrderTestCode() {
		return orderTestCode;
	}
	public void setOrderTestCode(String orderTestCode) {
		this.orderTestCode = orderTestCode;
	}
	public String getOrderTestDescription() {
		return orderTestDescription;
	}
	public void setOrderTestDescription(String orderTestDescription) {
		this.orderTestDescription = orderTestDescription;
	}
	public String getOrderLab() {
		return orderLab;
	}
	public void setOrderLab(String orderLab) {
		this.orderLab = orderLab;
	}

	@Override
	public String toString() {
		// Builds the text through the getters; fields that are null print as "null", e.g. ",
		// guideline2=null".
		StringBuffer sb=new StringBuffer("CdsOrderTestCodeDTO [");
		sb.append("cdsOrderTestCodeId=").append(getCdsOrderTestCodeId());
		// The labels here (guidelineType, guideline1, orderTestCodeDescription) differ from the
		// field names, so a log search by field name will miss them.
		sb.append(", guidelineType=").append(getGuideLineType());
		sb.append(", guideline1=").append(getGuideLineId1());
		sb.append(", guideline2=").append(getGuideLineId2());
		sb.append(", orderLab=").append(getOrderLab());
		sb.append(", orderTestCode=").append(getOrderTestCode());
		sb.append(", orderTestCodeDescription=").append(getOrderTestDescription());
		sb.append("]");		
		
		return sb.toString();
	}
	
}
