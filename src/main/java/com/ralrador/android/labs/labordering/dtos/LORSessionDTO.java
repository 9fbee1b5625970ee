/*
 * Holds one session and adds state the app tracks beside it. Jackson fills the annotated fields
 * from JSON: the ordering permission, user, lab and client with their titles and lists, service
 * URLs and version. The unannotated fields are changed only through the methods below. AOE
 * template codes gather through add and remove, and setNewClient clears them. setPatientGrids
 * prunes empty grids before storing the grids object.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class LORSessionDTO {

    @JsonProperty("AllowOrdering")
    private boolean allowOrdering;

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("Lab")
    private String lab;

    @JsonProperty("LabTitle")
    private String labTitle;

    @JsonProperty("Client")
    private String client;

    @JsonProperty("ClientTitle")
    private String clientTitle;

    @JsonProperty("Clients")
    private ArrayList<ClientDTO> clientList;

    @JsonProperty("Labs")
    private ArrayList<LabDTO> labList;

    /**
     * Each annotated String from here to LoadLCPolicyURL and CheckABNRequiredURL holds a URL that
     * the server sends in the session JSON.
     */
    @JsonProperty("LoadSearchURL")
    private String loadSearchUrl;

    @JsonProperty("LoadLabClientURL")
    private String loadLabClientUrl;

    @JsonProperty("LoadDOSURL")
    private String loadDosUrl;

    @JsonProperty("LoadOrderCodeURL")
    private String loadOrderCodeUrl;

    @JsonProperty("UpdateFavoritesURL")
    private String updateFavoritesUrl;

    @JsonProperty("SaveOrderURL")
    private String saveOrderUrl;

    @JsonProperty("LoadLCPolicyURL")
    private String loadLCPolicyUrl;

    @JsonProperty("CheckABNRequiredURL")
    private String checkABNRequiredUrl;

    @JsonProperty("Version")
    private String version;

    /**
     * This field and those below carry no JSON key and are set only through this class's methods.
     */
    private boolean abnRequired;

    /**
     * Both dismissal flags start false, and setNewClient leaves them as they are.
     */
    private boolean isAoeTemplateAlertDismissed = false;

    private boolean isAbnAlertDismissed = false;

    /**
     * Starts as an empty list, so isAoeTemplateRequired is false until a code is added.
     */
    private ArrayList<String> aoeTemplateRequiredTestCodes = new ArrayList<>();

    private boolean minimumDemographicsProvided;

    private PatientGridsDTO patientGrids;

    public boolean isAllowOrdering() {
        return allowOrdering;
    }

    public void setAllowOrdering(boolean allowOrdering) {
        this.allowOrdering = allowOrdering;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLab() {
        return lab;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public String getLabTitle() {
        return labTitle;
    }

    public void setLabTitle(String labTitle) {
        this.labTitle = labTitle;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getClientTitle() {
        return clientTitle;
    }

    public void setClientTitle(String clientTitle) {
        this.clientTitle = clientTitle;
    }

    public ArrayList<ClientDTO> getClientList() {
        return clientList;
    }

    public void setClientList(ArrayList<ClientDTO> clientList) {
        this.clientList = clientList;
    }

    public ArrayList<LabDTO> getLabList() {
        return labList;
    }

    public void setLabList(ArrayList<LabDTO> labList) {
        this.labList = labList;
    }

    public String getLoadSearchUrl() {
        return loadSearchUrl;
    }

    public void setLoadSearchUrl(String loadSearchUrl) {
        this.loadSearchUrl = loadSearchUrl;
    }

    public String getLoadLabClientUrl() {
        return loadLabClientUrl;
    }

    public void setLoadLabClientUrl(String loadLabClientUrl) {
        this.loadLabClientUrl = loadLabClientUrl;
    }

    public String getLoadDosUrl() {
        return loadDosUrl;
    }

    public void setLoadDosUrl(String loadDosUrl) {
        this.loadDosUrl = loadDosUrl;
    }

    public String getLoadOrderCodeUrl() {
        return loadOrderCodeUrl;
    }

    public void setLoadOrderCodeUrl(String loadOrderCodeUrl) {
        this.loadOrderCodeUrl = loadOrderCodeUrl;
    }

    public String getUpdateFavoritesUrl() {
        return updateFavoritesUrl;
    }

    public void setUpdateFavoritesUrl(String updateFavoritesUrl) {
        this.updateFavoritesUrl = updateFavoritesUrl;
    }

    public String getSaveOrderUrl() {
        return saveOrderUrl;
    }

    public void setSaveOrderUrl(String saveOrderUrl) {
        this.saveOrderUrl = saveOrderUrl;
    }

    public String getLoadLCPolicyUrl() {
        return loadLCPolicyUrl;
    }

    public void setLoadLCPolicyUrl(String loadLCPolicyUrl) {
        this.loadLCPolicyUrl = loadLCPolicyUrl;
    }

    public String getCheckABNRequiredUrl() {
        return checkABNRequiredUrl;
    }

    public void setCheckABNRequiredUrl(String checkABNRequiredUrl) {
        this.checkABNRequiredUrl = checkABNRequiredUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isAbnRequired() {
        return abnRequired;
    }

    public void setAbnRequired(boolean abnRequired) {
        this.abnRequired = abnRequired;
    }

    /**
     * Returns true while at least one code is in the list, counting duplicates.
     */
    public boolean isAoeTemplateRequired() {
        return aoeTemplateRequiredTestCodes.size() > 0;
    }

    /**
     * Duplicates are kept. Adding "A" twice stores two entries, and one removal still leaves the
     * template required.
     */
    public void addAoeTemplateRequiredTestCodes(String orderCode) {
        this.aoeTemplateRequiredTestCodes.add(orderCode);
    }

    /**
     * List.remove drops only the first matching entry. A code that isn't present leaves the list
     * unchanged.
     */
    public void removeAoeTemplateOrderCode(String orderCode) {
        if (aoeTemplateRequiredTestCodes.contains(orderCode)) {
            aoeTemplateRequiredTestCodes.remove(orderCode);
        }
    }

    public boolean isMinimumDemographicsProvided() {
        return minimumDemographicsProvided;
    }

    public void setMinimumDemographicsProvided(boolean minimumDemographicsProvided) {
        this.minimumDemographicsProvided = minimumDemographicsProvided;
    }

    /**
     * Clearing the codes makes isAoeTemplateRequired false until codes are added again.
     * abnRequired and the dismissal flags are not reset.
     */
    public void setNewClient(String client, String clientTitle) {
        this.client = client;
        this.clientTitle = clientTitle;
        this.aoeTemplateRequiredTestCodes.clear();
    }

    public boolean isAoeTemplateAlertDismissed() {
        return isAoeTemplateAlertDismissed;
    }

    public void setAoeTemplateAlertDismissed(boolean aoeTemplateAlertDismissed) {
        isAoeTemplateAlertDismissed = aoeTemplateAlertDismissed;
    }

    public boolean isAbnAlertDismissed() {
        return isAbnAlertDismissed;
    }

    public void setAbnAlertDismissed(boolean abnAlertDismissed) {
        isAbnAlertDismissed = abnAlertDismissed;
    }

    public PatientGridsDTO getPatientGrids() {
        return patientGrids;
    }

    // Drops empty diagnosis and test grids before storing; a null value is ignored.
    public void setPatientGrids(PatientGridsDTO patientGrids) {
        // On a null argument, the previously stored grids stay in place.
        if (patientGrids != null) {
            // Removing through the Iterator avoids a ConcurrentModificationException. It changes
            // the caller's own lists in place, and both lists must be non-null. Grids of sizes [2,
            // 0, 1] become [2, 1].
            Iterator<GridDTO> dxIterator = patientGrids.getDiagnosisGridList().iterator();
            while (dxIterator.hasNext()) {
                GridDTO grid = dxIterator.next();
                if (grid.getGridItemList().size() == 0) {
                    dxIterator.remove();
                }
            }

            Iterator<GridDTO> testIterator = patientGrids.getTestGridList().iterator();
            while (testIterator.hasNext()) {
                GridDTO grid = testIterator.next();
                if (grid.getGridItemList().size() == 0) {
                    testIterator.remove();
                }
            }

            // The grids are stored only after both lists are pruned, so the stored object holds no
            // empty grid.
            this.patientGrids = patientGrids;
        }
    }
}
