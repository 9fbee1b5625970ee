/*
 * Carries one lab result note as source and text strings through plain accessors. It is shaped
 * like LabReportTestNoteDTO but is a separate type, so neither fits the other's sets.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class LabReportTestResultNoteDTO implements Serializable
{
    private String noteSource;
    private String noteText;
    
    public String getNoteSource()
    {
        return noteSource;
    }
    public void setNoteSource(String noteSource)
    {
        this.noteSource = noteSource;
    }
    public String getNoteText()
    {
        return noteText;
    }

    public void setNoteText(String noteText)
    {
        this.noteText = noteText;
    }


}
