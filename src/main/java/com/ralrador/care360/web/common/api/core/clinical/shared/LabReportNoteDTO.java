/*
 * Holds one note on a lab report: its source, its text and its number, each of which may be null.
 * With no equals or hashCode of its own, a LinkedHashSet of these notes keeps them by identity.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class LabReportNoteDTO  implements Serializable{
	
	private String noteSource;
	private String noteText;
	private Integer noteNbr;
	
	public String getNoteSource() {
		return noteSource;
	}
	public void setNoteSource(String noteSource) {
		this.noteSource = noteSource;
	}
	
	public String getNoteText() {
		return noteText;
	}
	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}
	
	public Integer getNoteNbr() {
		return noteNbr;
	}
	public void setNoteNbr(Integer noteNbr) {
		this.noteNbr = noteNbr;
	}
	
}
