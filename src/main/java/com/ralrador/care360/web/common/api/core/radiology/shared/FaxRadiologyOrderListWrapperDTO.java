/*
 * Groups a list of radiology orders to fax with an encounter note UID and version Date, forming
 * one serializable bean.
 */
package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class FaxRadiologyOrderListWrapperDTO implements Serializable {

	private static final long serialVersionUID = 1092231985981100662L;

	/**
	 * The list starts empty, so the getter returns a non-null list until the setter is given null.
	 * The setter keeps the caller's list itself, not a copy.
	 */
	private ArrayList<FaxRadiologyOrderDTO> faxRadOrderDTOs = new ArrayList<FaxRadiologyOrderDTO>();

	private String fromEncounterNoteUid;

	private Date fromEncounterNoteVersion;

	public ArrayList<FaxRadiologyOrderDTO> getFaxRadOrderDTOs() {
		return faxRadOrderDTOs;
	}

	public void setFaxRadOrderDTOs(ArrayList<FaxRadiologyOrderDTO> faxRadOrderDTOs) {
		this.faxRadOrderDTOs = faxRadOrderDTOs;
	}

	public String getFromEncounterNoteUid() {
		return fromEncounterNoteUid;
	}

	public void setFromEncounterNoteUid(String fromEncounterNoteUid) {
		this.fromEncounterNoteUid = fromEncounterNoteUid;
	}

	public Date getFromEncounterNoteVersion() {
		return fromEncounterNoteVersion;
	}

	public void setFromEncounterNoteVersion(Date fromEncounterNoteVersion) {
		this.fromEncounterNoteVersion = fromEncounterNoteVersion;
	}

}
