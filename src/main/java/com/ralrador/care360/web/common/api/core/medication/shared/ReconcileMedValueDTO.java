/*
 * Holds one reconciliation choice for a medication entry: the entry's uid and version, a source, a
 * status and a reason code, and the history uid and event id it relates to. All fields are null
 * after the no-arg constructor, and the setters store values without checks. The class does not
 * override equals or hashCode, so two instances holding the same values stay distinct in sets and
 * maps.
 */
package com.ralrador.care360.web.common.api.core.medication.shared;

import java.io.Serializable;
import java.util.Date;

public class ReconcileMedValueDTO implements Serializable {

	private static final long serialVersionUID = 4846634121L;

	public ReconcileMedValueDTO() {
	}

	private String clinicalEntryUid;
	private Date clinicalEntryVersion;
	private String source;
	private String status;
	private String reasonCd;
	private String historyUid;
	private Long eventId;

	public void setSource(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setReasonCd(String reasonCd) {
		this.reasonCd = reasonCd;
	}

	public String getReasonCd() {
		return reasonCd;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}
	
	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}


	public void setHistoryUid(String historyUid) {
		this.historyUid = historyUid;
	}

	public String getHistoryUid() {
		return historyUid;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public Long getEventId() {
		return eventId;
	}
	
	

}
