/*
 * Holds the shared data of a lab report as a serializable bean: an ordered set of top-level tests
 * plus status, abnormality and date fields, each with a plain getter and setter. Extending
 * LabReportConstants lets this class and its subclasses use the category, status and flag
 * constants without qualifying them.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

public class LabReportBaseDTO extends LabReportConstants implements Serializable {
    private static final long serialVersionUID = -1266230620284964019L;


    /**
     * Insertion order is kept, and duplicates are dropped according to TopLevelTestBaseDTO's
     * equals and hashCode. The accessors pass the live set in and out rather than a copy. They
     * carry a Base suffix, so bean tools see the property as topLevelTestsBase.
     */
    private LinkedHashSet<TopLevelTestBaseDTO> topLevelTests;


    /**
     * A Boolean wrapper, so it can be null as well as true or false; callers that unbox the result
     * of isUnderAdvisement must handle null.
     */
    private Boolean underAdvisement;

    private Integer abnormalResults;

    private Integer abnormalityLevel;
    
    private String formatStatus;
    
    private Boolean nonQuestSourceSystem;
    
    private Date clinicallyRelevantDate;

    /**
     * @return the topLevelTests
     */
    public LinkedHashSet<TopLevelTestBaseDTO> getTopLevelTestsBase() {
        return topLevelTests;
    }

    /**
     * @param topLevelTests the topLevelTests to set
     */
    public void setTopLevelTestsBase(LinkedHashSet<TopLevelTestBaseDTO> topLevelTests) {
        this.topLevelTests = topLevelTests;
    }

    public Boolean isUnderAdvisement() {
        return underAdvisement;
    }

    public void setUnderAdvisement(Boolean underAdvisement) {
        this.underAdvisement = underAdvisement;
    }

    public Integer getAbnormalResults() {
        return abnormalResults;
    }

    public void setAbnormalResults(Integer abnormalResults) {
        this.abnormalResults = abnormalResults;
    }

    public Integer getAbnormalityLevel() {
        return abnormalityLevel;
    }

    public void setAbnormalityLevel(Integer abnormalityLevel) {
        this.abnormalityLevel = abnormalityLevel;
    }
	
	   public String getFormatStatus() {
	        return formatStatus;
	    }
	
	    public void setFormatStatus(String formatStatus) {
	        this.formatStatus = formatStatus;
	    }
	    
	    public Boolean isNonQuestSourceSystem() {
	        return nonQuestSourceSystem;
	    }
	    
	    public void setNonQuestSourceSystem(Boolean nonQuestSourceSystem) {
	        this.nonQuestSourceSystem = nonQuestSourceSystem;
	    } 
	    
		public Date getClinicallyRelevantDate() {
			return clinicallyRelevantDate;
		}

		public void setClinicallyRelevantDate(Date clinicallyRelevantDate) {
			this.clinicallyRelevantDate = clinicallyRelevantDate;
		}

}
