/*
 * Describes one code modifier: its own UID, the clinical entry it belongs to by UID and Date
 * version, an otherId, a type string, a rank, the code with its description, and flags for
 * invalid, nonbillable, changed and deleted. Object fields start null and the flags false; each
 * accessor only stores or returns its value.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class CodeModifierDTO implements Serializable {
	private Long codeModifierUid = null;
	private String clinicalEntryUid = null;
	/**
	 * The getter returns the stored Date itself, so calling setTime on that object also changes
	 * this DTO.
	 */
	private Date clinicalEntryVersion = null;
	private Long otherId = null;
	private String typeString = null;
	/**
	 * Boxed rank that stays null until set, so comparing or unboxing it needs a null check first.
	 */
	private Integer rank = null;
	private String code = null;
	private String description = null;
	private boolean invalidCode = false;
	private boolean nonbillableCode = false;
	/**
	 * The field is hasChanged but the accessors are isHasChanged and setHasChanged, giving bean
	 * property hasChanged; isDelete and setDelete map to property delete in the same way.
	 */
	private boolean hasChanged = false;
	private boolean isDelete = false;
	
	public Long getCodeModifierUid() {
		return codeModifierUid;
	}
	public void setCodeModifierUid(Long codeModifierUid) {
		this.codeModifierUid = codeModifierUid;
	}
	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}
	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}
	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}
	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}
	public Long getOtherId() {
		return otherId;
	}
	public void setOtherId(Long otherId) {
		this.otherId = otherId;
	}
	public String getTypeString() {
		return typeString;
	}
	public void setTypeString(String typeString) {
		this.typeString = typeString;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public boolean isInvalidCode() {
		return invalidCode;
	}
	public void setInvalidCode(boolean invalidCode) {
		this.invalidCode = invalidCode;
	}
	public boolean isNonbillableCode() {
		return nonbillableCode;
	}
	public void setNonbillableCode(boolean nonbillableCode) {
		this.nonbillableCode = nonbillableCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getRank() {
		return rank;
	}
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	public boolean isHasChanged() {
		return hasChanged;
	}
	public void setHasChanged(boolean hasChanged) {
		this.hasChanged = hasChanged;
	}
	public boolean isDelete() {
		return isDelete;
	}
	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}
}
