package com.ralrador.care360.web.common.api.core.userorg.shared;

import java.io.Serializable;

public class StaffSearchCriteriaDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized forms readable after recompiling. Changing
     * it makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = 1136315250182864147L;

    /**
     * These constants are the named values for searchType. Matching is by exact, case-sensitive
     * string, so pass the constants rather than retyped literals.
     */
    public static final String providers = "providers"; //Providers as defined by the demographic record.
    public static final String providersAndClinicians = "providersAndClinicians";   //Providers and Clinicians as defined by the demographic record.
    public static final String labStaffAndProvidersAndClinicians = "labStaffAndProvidersAndClinicians"; //Lab Staff (aka Lab Staff Role) and Providers and Clinicians as defined in the demographic record.

    public static final String labStaffAndOfficeStaffAndProvidersAndClinicians = "labStaffAndOfficeStaffAndProvidersAndClinicians";

    public static final String officeStaffAndProvidersAndClinicians = "officeStaffAndProvidersAndClinicians"; //OfficeStaff (aka HCT Staff Role) and Providers and Clinicians as defined in the demographic record.

    public static final String providersWithNpi = "providersWithNpi"; //Providers with NPI Number as defined by the demographic record.

    public static final String customized = "customized";

    public StaffSearchCriteriaDTO(){}
	
    /**
     * The defaults cover rows 1 through 10. Nothing here checks that startRow is positive or that
     * it does not exceed endRow.
     */
    private int startRow = 1;
    private int endRow = 10;
    
    private String lastName;
    private String firstName;
    private String orgUid;
    /**
     * Null until set, which matches none of the constants above.
     */
    private String searchType = null;
    /**
     * Defaults to true. It is boxed, so setActiveOnly(null) makes isActiveOnly return null.
     */
    private Boolean activeOnly = true;
    
    public int getStartRow() {
        return startRow;
    }
    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }
    public int getEndRow() {
        return endRow;
    }
    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }
    
    public String getLastName() {
        return lastName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    
    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    
    public String getOrgUid(){
        return orgUid;
    }
    public void setOrgUid(String orgUid){
        this.orgUid = orgUid;
    }

    public String getSearchType(){
        return searchType;
    }
    /**
     * Accepts any string. Values outside the constants above are not rejected here.
     */
    public void setSearchType(String searchType){
        this.searchType = searchType;
    }
    
    public Boolean isActiveOnly() {
        return activeOnly;
    }
    public void setActiveOnly(Boolean activeOnly){
        this.activeOnly = activeOnly;
    }
}
