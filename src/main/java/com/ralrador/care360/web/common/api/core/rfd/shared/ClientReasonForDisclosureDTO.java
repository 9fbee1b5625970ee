package com.ralrador.care360.web.common.api.core.rfd.shared;

import java.io.Serializable;

/**
 * This wraps a Reason For Disclosure, or RFD.
 */
public class ClientReasonForDisclosureDTO implements Serializable{
	
	/**
	 * Every text field starts as a non-null string, so a fresh instance never returns null. The
	 * setters store whatever they are given, null included.
	 */
	private String disclosureUid=""; // unique RFD identifier (UID)
	private String disclosureName=""; // the name of the RFD
	private String description=""; // a description of the RFD
	/**
	 * The rank starts at 1, not 0. setRank accepts any int with no range check.
	 */
	private int rank=1; // rank of the RFD
	private String snomedCode=""; // the SNOMED CT code for the RFD
	private String disclosureUsage=""; // the usage of the RFD

	public ClientReasonForDisclosureDTO() {
		super();
	}

	public String getDisclosureUid() {
		return disclosureUid;
	}

	public void setDisclosureUid(String disclosureUid) {
		this.disclosureUid = disclosureUid;
	}

	public String getDisclosureName() {
		return disclosureName;
	}

	public void setDisclosureName(String disclosureName) {
		this.disclosureName = disclosureName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getSnomedCode() {
		return snomedCode;
	}

	public void setSnomedCode(String snomedCode) {
		this.snomedCode = snomedCode;
	}

	public String getDisclosureUsage() {
		return disclosureUsage;
	}

	public void setDisclosureUsage(String disclosureUsage) {
		this.disclosureUsage = disclosureUsage;
	}
	
}
