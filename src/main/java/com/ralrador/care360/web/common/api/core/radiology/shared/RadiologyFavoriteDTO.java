/*
 * Holds one radiology favorite: a primary and a secondary procedure code, each with a description
 * and a type code, plus owner UIDs, two status flags and a rank. The six-argument constructor
 * fills only the code fields, leaving the owner, id and rank to setters. The no-argument
 * constructor leaves every field null except the two flags, which start as false.
 */
package com.ralrador.care360.web.common.api.core.radiology.shared;

public class RadiologyFavoriteDTO {

    /**
     * The field is named Uid, but its accessors are getRadiologyFavoriteId and
     * setRadiologyFavoriteId, so bean-based mapping sees a property called radiologyFavoriteId.
     */
    private Long radiologyFavoriteUid;
    private String orgUid;
    private String staffUid;
    private String primaryProcCode;
    private String primaryProcCodeDescript;
    private String primaryProcCodeTypeCode;
    private String secondaryProcCode;
    private String secondaryProcCodeDescript;
    private String secondaryProcCodeTypeCode;
    /**
     * These boxed Booleans start as false, but a setter can still store null, and unboxing that
     * null into a boolean throws NullPointerException.
     */
    private Boolean isInactiveCode = false;
    private Boolean isNonbillableCode = false;
    /**
     * The rank stays null until it is set, because neither constructor assigns it.
     */
    private Long rank;

    public RadiologyFavoriteDTO() { }

    /**
     * Sets the three primary and three secondary code fields in parameter order. All six are
     * Strings, so swapped arguments still compile, and the order must be kept by hand.
     */
    public RadiologyFavoriteDTO(
    String primaryProcCode, String primaryProcCodeDescript, String primaryProcCodeTypeCode,
    String secondaryProcCode, String secondaryProcCodeDescript, String secondaryProcCodeTypeCode) {

        this.primaryProcCode = primaryProcCode;
        this.primaryProcCodeDescript = primaryProcCodeDescript;
        this.primaryProcCodeTypeCode = primaryProcCodeTypeCode;

        this.secondaryProcCode = secondaryProcCode;
        this.secondaryProcCodeDescript = secondaryProcCodeDescript;
        this.secondaryProcCodeTypeCode = secondaryProcCodeTypeCode;
    }

    public Long getRadiologyFavoriteId() {
        return radiologyFavoriteUid;
    }

    public void setRadiologyFavoriteId(Long radiologyFavoriteId) {
        this.radiologyFavoriteUid = radiologyFavoriteId;
    }

    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public String getPrimaryProcCode() {
        return primaryProcCode;
    }

    public void setPrimaryProcCode(String primaryProcCode) {
        this.primaryProcCode = primaryProcCode;
    }

    public String getPrimaryProcCodeDescript() {
        return primaryProcCodeDescript;
    }

    public void setPrimaryProcCodeDescript(String primaryProcCodeDescript) {
        this.primaryProcCodeDescript = primaryProcCodeDescript;
    }

    public String getPrimaryProcCodeTypeCode() {
        return primaryProcCodeTypeCode;
    }

    public void setPrimaryProcCodeTypeCode(String primaryProcCodeTypeCode) {
        this.primaryProcCodeTypeCode = primaryProcCodeTypeCode;
    }

    public String getSecondaryProcCode() {
        return secondaryProcCode;
    }

    public void setSecondaryProcCode(String secondaryProcCode) {
        this.secondaryProcCode = secondaryProcCode;
    }

    public String getSecondaryProcCodeDescript() {
        return secondaryProcCodeDescript;
    }

    public void setSecondaryProcCodeDescript(String secondaryProcCodeDescript) {
        this.secondaryProcCodeDescript = secondaryProcCodeDescript;
    }

    public String getSecondaryProcCodeTypeCode() {
        return secondaryProcCodeTypeCode;
    }

    public void setSecondaryProcCodeTypeCode(String secondaryProcCodeTypeCode) {
        this.secondaryProcCodeTypeCode = secondaryProcCodeTypeCode;
    }

	/**
	 * Returns the boxed Boolean, so callers get false by default but null if setInactiveCode(null)
	 * was called.
	 */
	public Boolean isInactiveCode() {
		return isInactiveCode;
	}

	public void setInactiveCode(Boolean isInactiveCode) {
		this.isInactiveCode = isInactiveCode;
	}

	public Boolean isNonbillableCode() {
		return isNonbillableCode;
	}

	public void setNonbillableCode(Boolean isNonbillableCode) {
		this.isNonbillableCode = isNonbillableCode;
	}

	public Long getRank() {
		return rank;
	}

	public void setRank(Long rank) {
		this.rank = rank;
	}

}
