/*
 * Holds the body of a code search call, which Jackson maps to and from the JSON keys SearchType,
 * MaxItems, PS, SearchFor and Client. Each field is read and written only through its own getter
 * and setter, with no checks.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LORCodeSearchRequestDTO {

    @JsonProperty("SearchType")
    private String searchType;

    /**
     * Being a primitive int, this is 0 until set, and Jackson writes 0 rather than leaving the key
     * out.
     */
    @JsonProperty("MaxItems")
    private int maxItems;

    @JsonProperty("PS")
    private String ps;

    @JsonProperty("SearchFor")
    private String searchFor;

    @JsonProperty("Client")
    private String client;

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getSearchFor() {
        return searchFor;
    }

    public void setSearchFor(String searchFor) {
        this.searchFor = searchFor;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
