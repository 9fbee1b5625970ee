/*
 * Holds the data of one test on a lab report as a serializable bean, on top of whatever it
 * inherits from LabReportTestBaseDTO. Each getter and setter reads or replaces its field directly,
 * with no checks, defaults or conversions, so every scalar field stays null until it is set. The
 * test owns two child collections, a set of LabReportTestResultDTO rows and an insertion-ordered
 * set of LabReportTestNoteDTO entries, and both start empty when the object is built. No method
 * needs another to be called first.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and previously written streams can no longer be read.
 */
public class LabReportTestDTO extends LabReportTestBaseDTO implements Serializable
{
    /**
     * This field is separate from the orgUidLR field of LabReportTestResultDTO, and setting one
     * never updates the other.
     */
    private String orgUidLR;
    private String placerEchoField1;
    private String placerEchoField2;
    private String universalServiceCode;
    private String universalServiceCodeType;
    private String universalServiceCodeDesc;
    private String fillerOrderNum;
    /**
     * Date objects are mutable and held by reference: the setter stores the caller's instance and
     * the getter returns that same instance. A later setTime on either side therefore changes this
     * DTO too.
     */
    private Date collectionDate;
    private String specimenActionCode;
    private Date specimenReceivedDate;
    private String auxUniversalServiceIden;
    private String cliaProviderNbr;
    private String cliaLabName;
    private String cliaLabAddress1;
    private String cliaLabAddress2;
    private String cliaLabCity;
    private String cliaLabState;
    private String cliaLabZip;
    private String cliaLabDirector;
    /**
     * Each of the three dates is set on its own, and no order between collection, receipt and
     * report date is checked.
     */
    private Date reportTestDate;
    private String testStatusCode;
    private String testStatusCodeType;
    private String timingQuantity;
    private String componentCode;
    private String componentDescription;
    /**
     * A boxed Integer, so null means unset, and unboxing it into an int while unset throws
     * NullPointerException.
     */
    private Integer displayType;
    /**
     * The Boolean fields can be null as well as true or false. Writing if (dto.isCopyToCopyFrom())
     * throws NullPointerException on auto-unboxing when the value was never set, whereas
     * Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean copyToCopyFrom;
    private String performingLab;
    private Boolean highLevelItem;
    private String formatStatus;
    private String firstResultsDescription;
    /**
     * These Integer fields default to null rather than 0, so callers must check for null before
     * doing arithmetic or comparisons.
     */
    private Integer testInQuestion;
    private Integer testNotPerformed;
    private String firstNote;
    
    /**
     * Starts as an empty HashSet, so a fresh DTO can be filled through
     * getLabReportTestResults().add(...) without a null check. LabReportTestResultDTO defines no
     * equals or hashCode, so the set compares by object identity: two distinct results with
     * identical fields are both kept, and iteration order is unspecified.
     */
    private HashSet<LabReportTestResultDTO> labReportTestResults = new HashSet<LabReportTestResultDTO>();
    /**
     * A LinkedHashSet, so notes come back in the order they were first added. LabReportTestNoteDTO
     * also has no equals or hashCode, so re-adding the same instance is ignored, but an
     * equal-looking copy is kept.
     */
    private LinkedHashSet<LabReportTestNoteDTO> labReportTestNotes = new LinkedHashSet<LabReportTestNoteDTO>();

    /**
     * Code, code type and description are three separate fields that nothing keeps consistent, so
     * changing one leaves the others as they were.
     */
    public String getUniversalServiceCode()
    {
        return universalServiceCode;
    }

    public void setUniversalServiceCode(String universalServiceCode)
    {
        this.universalServiceCode = universalServiceCode;
    }

    public String getUniversalServiceCodeType()
    {
        return universalServiceCodeType;
    }

    public void setUniversalServiceCodeType(String universalServiceCodeType)
    {
        this.universalServiceCodeType = universalServiceCodeType;
    }

    public String getUniversalServiceCodeDesc()
    {
        return universalServiceCodeDesc;
    }

    public void setUniversalServiceCodeDesc(String universalServiceCodeDesc)
    {
        this.universalServiceCodeDesc = universalServiceCodeDesc;
    }

    public String getFillerOrderNum()
    {
        return fillerOrderNum;
    }

    public void setFillerOrderNum(String fillerOrderNum)
    {
        this.fillerOrderNum = fillerOrderNum;
    }

    public Date getCollectionDate()
    {
        return collectionDate;
    }

    public void setCollectionDate(Date collectionDate)
    {
        this.collectionDate = collectionDate;
    }

    public String getSpecimenActionCode()
    {
        return specimenActionCode;
    }

    public void setSpecimenActionCode(String specimenActionCode)
    {
        this.specimenActionCode = specimenActionCode;
    }

    public Date getSpecimenReceivedDate()
    {
        return specimenReceivedDate;
    }

    public void setSpecimenReceivedDate(Date specimenReceivedDate)
    {
        this.specimenReceivedDate = specimenReceivedDate;
    }

    public String getPlacerEchoField1()
    {
        return placerEchoField1;
    }

    public void setPlacerEchoField1(String placerEchoField1)
    {
        this.placerEchoField1 = placerEchoField1;
    }

    public String getPlacerEchoField2()
    {
        return placerEchoField2;
    }

    public void setPlacerEchoField2(String placerEchoField2)
    {
        this.placerEchoField2 = placerEchoField2;
    }

    public String getAuxUniversalServiceIden()
    {
        return auxUniversalServiceIden;
    }

    public void setAuxUniversalServiceIden(String auxUniversalServiceIden)
    {
        this.auxUniversalServiceIden = auxUniversalServiceIden;
    }

    public String getCliaProviderNbr()
    {
        return cliaProviderNbr;
    }

    public void setCliaProviderNbr(String cliaProviderNbr)
    {
        this.cliaProviderNbr = cliaProviderNbr;
    }

    public String getCliaLabName()
    {
        return cliaLabName;
    }

    public void setCliaLabName(String cliaLabName)
    {
        this.cliaLabName = cliaLabName;
    }

    public String getCliaLabAddress1()
    {
        return cliaLabAddress1;
    }

    public void setCliaLabAddress1(String cliaLabAddress1)
    {
        this.cliaLabAddress1 = cliaLabAddress1;
    }

    public String getCliaLabAddress2()
    {
        return cliaLabAddress2;
    }

    public void setCliaLabAddress2(String cliaLabAddress2)
    {
        this.cliaLabAddress2 = cliaLabAddress2;
    }

    public String getCliaLabCity()
    {
        return cliaLabCity;
    }

    public void setCliaLabCity(String cliaLabCity)
    {
        this.cliaLabCity = cliaLabCity;
    }

    public String getCliaLabState()
    {
        return cliaLabState;
    }

    public void setCliaLabState(String cliaLabState)
    {
        this.cliaLabState = cliaLabState;
    }

    public String getCliaLabZip()
    {
        return cliaLabZip;
    }

    public void setCliaLabZip(String cliaLabZip)
    {
        this.cliaLabZip = cliaLabZip;
    }

    public String getCliaLabDirector()
    {
        return cliaLabDirector;
    }

    public void setCliaLabDirector(String cliaLabDirector)
    {
        this.cliaLabDirector = cliaLabDirector;
    }

    public Date getReportTestDate()
    {
        return reportTestDate;
    }

    public void setReportTestDate(Date reportTestDate)
    {
        this.reportTestDate = reportTestDate;
    }

    public String getTestStatusCode()
    {
        return testStatusCode;
    }

    public void setTestStatusCode(String testStatusCode)
    {
        this.testStatusCode = testStatusCode;
    }

    public String getTestStatusCodeType()
    {
        return testStatusCodeType;
    }

    public void setTestStatusCodeType(String testStatusCodeType)
    {
        this.testStatusCodeType = testStatusCodeType;
    }

    public String getTimingQuantity()
    {
        return timingQuantity;
    }

    public void setTimingQuantity(String timingQuantity)
    {
        this.timingQuantity = timingQuantity;
    }
    
    public String getOrgUidLR()
    {
        return orgUidLR;
    }

    public void setOrgUidLR(String orgUidLR)
    {
        this.orgUidLR = orgUidLR;
    }

    public String getComponentCode()
    {
        return componentCode;
    }
    
    public void setComponentCode(String componentCode)
    {
        this.componentCode = componentCode;
    }

    public String getComponentDescription()
    {
        return componentDescription;
    }


    public void setComponentDescription(String componentDescription)
    {
        this.componentDescription = componentDescription;
    }
    
    public Integer getDisplayType()
    {
        return displayType;
    }

    
    public void setDisplayType(Integer displayType)
    {
        this.displayType = displayType;
    }

    
    public Boolean isCopyToCopyFrom()
    {
        return copyToCopyFrom;
    }

    
    public void setCopyToCopyFrom(Boolean copyToCopyFrom)
    {
        this.copyToCopyFrom = copyToCopyFrom;
    }

    
    public String getPerformingLab()
    {
        return performingLab;
    }

    
    public void setPerformingLab(String performingLab)
    {
        this.performingLab = performingLab;
    }

    
    public Boolean isHighLevelItem()
    {
        return highLevelItem;
    }

    
    public void setHighLevelItem(Boolean highLevelItem)
    {
        this.highLevelItem = highLevelItem;
    }

    
    public String getFormatStatus()
    {
        return formatStatus;
    }

    
    public void setFormatStatus(String formatStatus)
    {
        this.formatStatus = formatStatus;
    }

    
    public String getFirstResultsDescription()
    {
        return firstResultsDescription;
    }

    
    public void setFirstResultsDescription(String firstResultsDescription)
    {
        this.firstResultsDescription = firstResultsDescription;
    }

    
    public Integer getTestInQuestion()
    {
        return testInQuestion;
    }

    
    public void setTestInQuestion(Integer testInQuestion)
    {
        this.testInQuestion = testInQuestion;
    }

    
    public Integer getTestNotPerformed()
    {
        return testNotPerformed;
    }

    
    public void setTestNotPerformed(Integer testNotPerformed)
    {
        this.testNotPerformed = testNotPerformed;
    }

    
    public String getFirstNote()
    {
        return firstNote;
    }

    
    public void setFirstNote(String firstNote)
    {
        this.firstNote = firstNote;
    }

    /**
     * Returns the live set rather than a copy, so adding or removing through the returned
     * reference changes this DTO directly.
     */
    public HashSet<LabReportTestResultDTO> getLabReportTestResults()
    {
        return labReportTestResults;
    }

    /**
     * Replaces the whole set with the caller's instance without copying it. Passing null makes
     * getLabReportTestResults return null afterwards and loses the empty-set default.
     */
    public void setLabReportTestResults(HashSet<LabReportTestResultDTO> labReportTestResults)
    {
        this.labReportTestResults = labReportTestResults;
    }

    /**
     * Hands out the live ordered set, so callers that append notes change what later readers
     * iterate.
     */
    public LinkedHashSet<LabReportTestNoteDTO> getLabReportTestNotes()
    {
        return labReportTestNotes;
    }

    /**
     * Stores the given set itself, so later additions through the caller's reference show up here.
     * A null argument removes the empty default.
     */
    public void setLabReportTestNotes(LinkedHashSet<LabReportTestNoteDTO> labReportTestNotes)
    {
        this.labReportTestNotes = labReportTestNotes;
    }
}
