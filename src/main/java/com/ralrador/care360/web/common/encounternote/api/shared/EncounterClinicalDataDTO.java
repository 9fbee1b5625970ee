/*
 * Records one clinical-data link of an encounter: an encClinicalDataId, encCEUid and encCEVersion,
 * the target clinical entry's UID and version, an orgUid, an action with several date strings, and
 * a concept type. Equality and hash code depend only on the target clinical entry UID. Two objects
 * that differ in every other field therefore still count as equal and collapse to one element in a
 * HashSet.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

@SuppressWarnings("serial")
public class EncounterClinicalDataDTO {
	private Long encClinicalDataId;
	private String encCEUid;
	private Long encCEVersion;
	private String targetClinicalEntryUid;
	private Long targetClinicalEntryVersion;
	private String orgUid;
	private String action;
	/**
	 * Action dates are kept as Strings; the class neither parses nor formats them, so callers must
	 * fill actionDate, actualActionDate and the two display fields consistently.
	 */
	private String actionDate;
	private String conceptType;
	
	private String actualActionDate;
    // Time only, no date
	private String displayActionTime;
	// Date only, no time
	private String displayActionDate;
	
	
	public Long getEncClinicalDataId() {
		return encClinicalDataId;
	}
	public void setEncClinicalDataId(Long encClinicalDataId) {
		this.encClinicalDataId = encClinicalDataId;
	}
	public String getEncCEUid() {
		return encCEUid;
	}
	public void setEncCEUid(String encCEUid) {
		this.encCEUid = encCEUid;
	}
	public Long getEncCEVersion() {
		return encCEVersion;
	}
	public void setEncCEVersion(Long encCEVersion) {
		this.encCEVersion = encCEVersion;
	}
	public String getTargetClinicalEntryUid() {
		return targetClinicalEntryUid;
	}
	public void setTargetClinicalEntryUid(String targetClinicalEntryUid) {
		this.targetClinicalEntryUid = targetClinicalEntryUid;
	}
	public Long getTargetClinicalEntryVersion() {
		return targetClinicalEntryVersion;
	}
	public void setTargetClinicalEntryVersion(Long targetClinicalEntryVersion) {
		this.targetClinicalEntryVersion = targetClinicalEntryVersion;
	}
	public String getOrgUid() {
		return orgUid;
	}
	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getActionDate() {
		return actionDate;
	}
	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}
	public String getConceptType() {
		return conceptType;
	}
	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}
	
	@Override
	public boolean equals(Object object) {
		boolean returnValue = false;
		// instanceof lets a subclass such as AllergyEncounterClinicalDataDTO equal a plain
		// EncounterClinicalDataDTO with the same target UID, and a null argument fails instanceof
		// and gives false.
		if (object instanceof EncounterClinicalDataDTO) {
			EncounterClinicalDataDTO casted = (EncounterClinicalDataDTO) object;
			// Two null target UIDs compare equal. A null UID on only one side gives false.
			String uid = this.getTargetClinicalEntryUid();
			if (uid == null ? casted.getTargetClinicalEntryUid() == null : uid.equals(casted.getTargetClinicalEntryUid())) {
				returnValue = true;
			}
		}
		return returnValue;
	}

	@Override
	public int hashCode() {
		// Mirrors equals: a null UID hashes to 0, otherwise String.hashCode is used, so equal
		// objects share a hash. Changing the target UID while the object is in a HashSet or is a
		// HashMap key leaves it filed under its old hash.
		String uid = this.getTargetClinicalEntryUid();
		return uid == null ? 0 : uid.hashCode();
	}

	public String getDisplayActionTime() {
		return displayActionTime;
	}

	public void setDisplayActionTime(String displayActionTime) {
		this.displayActionTime = displayActionTime;
	}

	public String getDisplayActionDate() {
		return displayActionDate;
	}

	public void setDisplayActionDate(String displayActionDate) {
		this.displayActionDate = displayActionDate;
	}
	
	
	public String getActualActionDate() {
		return actualActionDate;
	}

	public void setActualActionDate(String actualActionDate) {
		this.actualActionDate = actualActionDate;
	}

	
	
}
