/*
 * Carries one note on a lab report test as a source string and a text string, read and replaced
 * through plain accessors without checks. Both stay null until set.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class LabReportTestNoteDTO implements Serializable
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
