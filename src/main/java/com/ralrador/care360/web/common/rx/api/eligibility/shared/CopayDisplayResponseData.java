package com.ralrador.care360.web.common.rx.api.eligibility.shared;

import java.util.ArrayList;

/**
 * Data model that defines the Copay information
 * for display to end user.
 *
 */

public class CopayDisplayResponseData {

	//Required Parameters to indicate the drug
	private String requestedNdc = null;

	//Flag to indicate whether we found at-least one copay entry to send for display
	private boolean empty = true;

	/*
	 * Array of Header values to be used for display, one per pharmacy type,
	 * where pharmacy type = R (Retail), M (Mail Order), S (Specialty), L (Long Term Care).
	 */
	private ArrayList<String> headerList = null;

	//List of Flat Copay Amount for each pharmacy type
	private ArrayList<String> copayAmountList = null;

	//List of Percent Copay Rate for each pharmacy type
	private ArrayList<String> copayRateList = null;

	//List of First Copay Term for each pharmacy type
	private ArrayList<String> copayTermList = null;

	//List of Min Copay values for each pharmacy type
	private ArrayList<String> minCopayList = null;

	//List of Max Copay values for each pharmacy type
	private ArrayList<String> maxCopayList = null;

	//List of Copay Tier Values for each pharmacy type
	private ArrayList<String> copayTierList = null;

	//List of Max Copay Tier values for each pharmacy type
	private ArrayList<String> maxCopayTierList = null;

	//List of Number of days per Copay value for each pharmacy type
	private ArrayList<String> daysSupplyPerCopayList = null;

    /**
     * @return the requestedNdc
     */
    public String getRequestedNdc() {
        // The NDC is kept as given. No format or length check is made.
        return requestedNdc;
    }

    /**
     * @param requestedNdc the requestedNdc to set
     */
    public void setRequestedNdc(String requestedNdc) {
        this.requestedNdc = requestedNdc;
    }

    /**
     * @return True if empty, otherwise false.
     */
    public boolean isEmpty() {
        // empty starts true and is never recomputed from the lists. A caller that fills the lists
        // must also call setEmpty(false), or the data still reports as empty.
        return empty;
    }

    /**
     * Indicates whether or not this copay set is empty.
     *
     * @param empty True if empty, otherwise false.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    /**
     * @return the headerList
     */
    public ArrayList<String> getHeaderList() {
        // Returns the list itself, not a copy, so a caller that changes it changes this object.
        // Returns null until a list is set.
        return headerList;
    }

    /**
     * @param headerList the headerList to set
     */
    public void setHeaderList(ArrayList<String> headerList) {
        // Stored by reference. Later changes to the caller's list show up here.
        this.headerList = headerList;
    }

    /**
     * @return the copayAmountList
     */
    public ArrayList<String> getCopayAmountList() {
        // Values are already strings for display. No number parsing or formatting happens in this
        // class.
        return copayAmountList;
    }

    /**
     * @param copayAmountList the copayAmountList to set
     */
    public void setCopayAmountList(ArrayList<String> copayAmountList) {
        // The per-pharmacy-type lists are meant to line up by index with headerList. Nothing here
        // keeps them the same length or order, so whoever fills them must.
        this.copayAmountList = copayAmountList;
    }

    /**
     * @return the copayRateList
     */
    public ArrayList<String> getCopayRateList() {
        return copayRateList;
    }

    /**
     * @param copayRateList the copayRateList to set
     */
    public void setCopayRateList(ArrayList<String> copayRateList) {
        this.copayRateList = copayRateList;
    }

    /**
     * @return the copayTermList
     */
    public ArrayList<String> getCopayTermList() {
        return copayTermList;
    }

    /**
     * @param copayTermList the copayTermList to set
     */
    public void setCopayTermList(ArrayList<String> copayTermList) {
        this.copayTermList = copayTermList;
    }

    /**
     * @return the minCopayList
     */
    public ArrayList<String> getMinCopayList() {
        return minCopayList;
    }

    /**
     * @param minCopayList the minCopayList to set
     */
    public void setMinCopayList(ArrayList<String> minCopayList) {
        this.minCopayList = minCopayList;
    }

    /**
     * @return the maxCopayList
     */
    public ArrayList<String> getMaxCopayList() {
        return maxCopayList;
    }

    /**
     * @param maxCopayList the maxCopayList to set
     */
    public void setMaxCopayList(ArrayList<String> maxCopayList) {
        this.maxCopayList = maxCopayList;
    }

    /**
     * @return the copayTierList
     */
    public ArrayList<String> getCopayTierList() {
        return copayTierList;
    }

    /**
     * @param copayTierList the copayTierList to set
     */
    public void setCopayTierList(ArrayList<String> copayTierList) {
        this.copayTierList = copayTierList;
    }

    /**
     * @return the maxCopayTierList
     */
    public ArrayList<String> getMaxCopayTierList() {
        return maxCopayTierList;
    }

    /**
     * @param maxCopayTierList the maxCopayTierList to set
     */
    public void setMaxCopayTierList(ArrayList<String> maxCopayTierList) {
        this.maxCopayTierList = maxCopayTierList;
    }

    /**
     * @return the daysSupplyPerCopayList
     */
    public ArrayList<String> getDaysSupplyPerCopayList() {
        return daysSupplyPerCopayList;
    }

    /**
     * @param daysSupplyPerCopayList the daysSupplyPerCopayList to set
     */
    public void setDaysSupplyPerCopayList(ArrayList<String> daysSupplyPerCopayList) {
        this.daysSupplyPerCopayList = daysSupplyPerCopayList;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString with every element. A list that was never set
        // prints as null.
        return "CopayDisplayResponseData{" +
                "requestedNdc='" + requestedNdc + '\'' +
                ", empty=" + empty +
                ", headerList=" + headerList +
                ", copayAmountList=" + copayAmountList +
                ", copayRateList=" + copayRateList +
                ", copayTermList=" + copayTermList +
                ", minCopayList=" + minCopayList +
                ", maxCopayList=" + maxCopayList +
                ", copayTierList=" + copayTierList +
                ", maxCopayTierList=" + maxCopayTierList +
                ", daysSupplyPerCopayList=" + daysSupplyPerCopayList +
                '}';
    }
}
