/*
 * Wraps either a LabReportTestPanelDTO or one LabReportTestResultDTO. Each one-argument
 * constructor sets only its own field and the setters clear neither, so both fields can be null or
 * both can be set.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;

public class PanelOrResultDTO implements Serializable
{
    private LabReportTestPanelDTO panel;
    private LabReportTestResultDTO result;
    
    public PanelOrResultDTO()
    {
    }
    
    public PanelOrResultDTO(LabReportTestPanelDTO panel)
    {
        this.panel = panel;
    }

    /**
     * A literal null argument is ambiguous between the two one-argument constructors and will not
     * compile without a cast.
     */
    public PanelOrResultDTO(LabReportTestResultDTO  result)
    {
        this.result = result;    
    }

    public LabReportTestPanelDTO getPanel()
    {
        return panel;
    }

    public void setPanel(LabReportTestPanelDTO panel)
    {
        this.panel = panel;
    }

    public LabReportTestResultDTO getResult()
    {
        return result;
    }

    public void setResult(LabReportTestResultDTO result)
    {
        this.result = result;
    }
}
