/*
 * Pairs one LabReportTestDTO with an index-ordered list of LabReportTestResultDTO rows, both held
 * by reference through plain accessors.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class LabReportTestPanelDTO implements Serializable
{
    private LabReportTestDTO labReportTest;
    /**
     * Unlike the sets inside LabReportTestDTO, this list starts as null, so getResults returns
     * null until setResults is called.
     */
    private ArrayList<LabReportTestResultDTO> results;
    
    public LabReportTestDTO getLabReportTest()
    {
        return labReportTest;
    }
    
    public void setLabReportTest(LabReportTestDTO labReportTest)
    {
        this.labReportTest = labReportTest;
    }
    
    public ArrayList<LabReportTestResultDTO> getResults()
    {
        return results;
    }
    
    public void setResults(ArrayList<LabReportTestResultDTO> results)
    {
        this.results = results;
    }
}
