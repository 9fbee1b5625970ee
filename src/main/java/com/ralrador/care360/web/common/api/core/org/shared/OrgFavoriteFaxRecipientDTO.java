/*
 * Holds one favorite fax recipient's contact details as plain string properties that callers fill
 * through setters and read through getters. The class does no validation or formatting of its own.
 */
package com.ralrador.care360.web.common.api.core.org.shared;

import java.io.Serializable;

public class OrgFavoriteFaxRecipientDTO implements Serializable {
    /**
     * Fixed at 1 so that previously serialized instances still deserialize after a recompile, as
     * long as field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String recipientName;
    private String companyName;
    /**
     * Fax and phone numbers are kept as strings, so any separators or leading zeros the caller
     * supplies come back unchanged.
     */
    private String faxNumber;
    private String alternateFaxNumber;
    private String phoneNumber;
    private String recipientUid;
    private String favoritesType;
    private String orgUid;

    public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getAlternateFaxNumber() {
		return alternateFaxNumber;
	}

	public void setAlternateFaxNumber(String alternateFaxNumber) {
		this.alternateFaxNumber = alternateFaxNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getFavoritesType() {
		return favoritesType;
	}

	public void setFavoritesType(String favoritesType) {
		this.favoritesType = favoritesType;
	}

	public String getRecipientUid() {
		return recipientUid;
	}

	public void setRecipientUid(String recipientUid) {
		this.recipientUid = recipientUid;
	}

	
}
