/*
 * Holds one visibility flag for each of the twelve tabs of an attachment picker and exports them
 * in two positional forms. The VIEW_ constants give each tab a fixed index from 0 to 11.
 * getVisibleTabsAsArray writes each flag at its constant's index, and
 * getVisibleTabsAsStringArrayList appends the same flags in ascending index order, so element i of
 * the list equals element i of the array. Flags are set through the twelve-argument constructor or
 * the setters, and all start false with the no-argument constructor.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class AttachmentPickerVisibleTabs implements Serializable {
	/**
	 * The constants are declared out of numeric order but take each value from 0 to 11 once, and
	 * they are the indices used by getVisibleTabsAsArray. The list form follows the same order, so
	 * a new tab needs the next free value, a larger array and an append at the matching list
	 * position.
	 */
	public static final int VIEW_MEDICATIONS=1;
	
	public static final int VIEW_ALLERGIES=0;
	
	public static final int VIEW_RADIOLOGY=2;
	
	public static final int VIEW_REPORTS=3;
	
	public static final int VIEW_PATIENT_PROBLEMS=5;
	
	public static final int VIEW_ALL_UPLOADED_DOCS=4;

	/**
	 * Index for the encounter notes tab, which both export methods fill from hasSoapNotesTab.
	 */
	public static final int VIEW_ENCOUNTER_NOTES=6;
	
	public static final int VIEW_DIAGNOSTICS=7;
	
	public static final int VIEW_HISTORY=8;
	
	public static final int VIEW_OB=9;
	
	public static final int VIEW_VISIT_DETAILS=10;
	
	public static final int VIEW_CARE_TEAM=11;

	private static final long serialVersionUID = -9213183074612836038L;
	/**
	 * Each flag defaults to false, so a picker built with the no-argument constructor shows no
	 * tabs until setters are called.
	 */
	private boolean hasReportsTab;
	private boolean hasMedicationsTab;
	private boolean hasAllergiesTab;
	private boolean hasAllUploadedDocsTab;
	private boolean hasRadiologyResultsTab;
	private boolean hasPatientProblemsTab;
	private boolean hasSoapNotesTab;
	private boolean hasDiagnosticsTab;
	private boolean hasHistoryTab;
	private boolean hasObTab;
	private boolean hasVisitDetailsTab;
	private boolean hasCareTeamTab;
	

	public AttachmentPickerVisibleTabs() {
		
	}
	
	/**
	 * Parameters come in a different order from the index constants, with reports first and care
	 * team last, so callers must match by position in this signature, not by tab index;
	 * hasSoapNotesTab feeds the encounter notes slot.
	 */
	public AttachmentPickerVisibleTabs(boolean hasReportsTab, boolean hasMedicationsTab, boolean hasAllergiesTab, boolean hasAllUploadedDocsTab, 
			boolean hasRadiologyResultsTab, boolean hasPatientProblemsTab, boolean hasSoapNotesTab, boolean hasDiagnosticsTab, boolean hasHistoryTab, 
			boolean hasObTab, boolean hasVisitDetailsTab, boolean hasCareTeamTab) {
		this.hasVisitDetailsTab = hasVisitDetailsTab;
		this.hasReportsTab = hasReportsTab;
		this.hasMedicationsTab = hasMedicationsTab;
		this.hasAllergiesTab = hasAllergiesTab;
		this.hasAllUploadedDocsTab = hasAllUploadedDocsTab;
		this.hasRadiologyResultsTab = hasRadiologyResultsTab;
		this.hasPatientProblemsTab = hasPatientProblemsTab;
		this.hasSoapNotesTab = hasSoapNotesTab;
		this.hasDiagnosticsTab = hasDiagnosticsTab;
		this.hasHistoryTab = hasHistoryTab;
		this.hasObTab = hasObTab;
		this.hasCareTeamTab = hasCareTeamTab;
	}

	public boolean hasReportsTab() {
		return hasReportsTab;
	}

	public void setHasReportsTab(boolean hasReportsTab) {
		this.hasReportsTab = hasReportsTab;
	}

	public boolean hasMedicationsTab() {
		return hasMedicationsTab;
	}

	public void setHasMedicationsTab(boolean hasMedicationsTab) {
		this.hasMedicationsTab = hasMedicationsTab;
	}

	public boolean hasAllergiesTab() {
		return hasAllergiesTab;
	}

	public void setHasAllergiesTab(boolean hasAllergiesTab) {
		this.hasAllergiesTab = hasAllergiesTab;
	}

	public boolean hasPatientProblemsTab() {
		return hasPatientProblemsTab;
	}

	public void setHasPatientProblemsTab(boolean hasPatientProblemsTab) {
		this.hasPatientProblemsTab = hasPatientProblemsTab;
	}

	public boolean hasAllUploadedDocsTab() {
		return hasAllUploadedDocsTab;
	}

	public void setHasAllUploadedDocsTab(boolean hasAllUploadedDocsTab) {
		this.hasAllUploadedDocsTab = hasAllUploadedDocsTab;
	}

	public boolean hasRadiologyResultsTab() {
		return hasRadiologyResultsTab;
	}

	public void setHasRadiologyResultsTab(boolean hasRadiologyResultsTab) {
		this.hasRadiologyResultsTab = hasRadiologyResultsTab;
	}

	public void setHasSoapNotesTab(boolean hasSoapNotesTab) {
		this.hasSoapNotesTab = hasSoapNotesTab;
	}

	public boolean hasSoapNotesTab() {
		return hasSoapNotesTab;
	}

	public boolean hasDiagnosticsTab() {
		return hasDiagnosticsTab;
	}

	public void setHasDiagnosticsTab(boolean hasDiagnosticsTab) {
		this.hasDiagnosticsTab = hasDiagnosticsTab;
	}

	public boolean hasHistoryTab() {
		return hasHistoryTab;
	}

	public void setHasHistoryTab(boolean hasHistoryTab) {
		this.hasHistoryTab = hasHistoryTab;
	}

	public boolean hasObTab() {
		return hasObTab;
	}

	public void setHasObTab(boolean hasObTab) {
		this.hasObTab = hasObTab;
	}

	public boolean hasCareTeamTab() {
		return hasCareTeamTab;
	}

	public void setHasCareTeamTab(boolean hasCareTeamTab) {
		this.hasCareTeamTab = hasCareTeamTab;
	}

	public boolean hasVisitDetailsTab() {
		return hasVisitDetailsTab;
	}

	public void setHasVisitDetailsTab(boolean hasVisitDetailsTab) {
		this.hasVisitDetailsTab = hasVisitDetailsTab;
	}

	/**
	 * The array length of 12 is the highest index, VIEW_CARE_TEAM = 11, plus one, and an index
	 * constant at 12 or above would throw ArrayIndexOutOfBoundsException here. For example, with
	 * only medications and reports visible, the result is true at positions 1 and 3 and false
	 * everywhere else.
	 */
	public boolean[] getVisibleTabsAsArray(){
		boolean[] viewTabs = new boolean[12];
		viewTabs[VIEW_ALLERGIES] = hasAllergiesTab;
		viewTabs[VIEW_PATIENT_PROBLEMS] = hasPatientProblemsTab;
		viewTabs[VIEW_ALL_UPLOADED_DOCS] = hasAllUploadedDocsTab;
		viewTabs[VIEW_MEDICATIONS] = hasMedicationsTab;
		viewTabs[VIEW_RADIOLOGY] = hasRadiologyResultsTab;
		viewTabs[VIEW_REPORTS] = hasReportsTab;
		viewTabs[VIEW_ENCOUNTER_NOTES] = hasSoapNotesTab;
		viewTabs[VIEW_DIAGNOSTICS] = hasDiagnosticsTab;
		viewTabs[VIEW_HISTORY] = hasHistoryTab;
		viewTabs[VIEW_OB] = hasObTab;
		viewTabs[VIEW_VISIT_DETAILS] = hasVisitDetailsTab;
		viewTabs[VIEW_CARE_TEAM] = hasCareTeamTab;
		return viewTabs;
	}
	
	/**
	 * Builds the same sequence as getVisibleTabsAsArray, but as lowercase "true" or "false"
	 * strings appended in index order 0 to 11. Reordering these adds would shift every later tab
	 * out of step with the constants. With only allergies visible, the list holds twelve entries
	 * and starts "true", "false".
	 */
	public ArrayList<String> getVisibleTabsAsStringArrayList(){
		ArrayList<String> viewTabs = new ArrayList<String>();
		viewTabs.add(hasAllergiesTab?"true":"false");
		viewTabs.add(hasMedicationsTab?"true":"false");
		viewTabs.add(hasRadiologyResultsTab?"true":"false");
		viewTabs.add(hasReportsTab?"true":"false");
		viewTabs.add(hasAllUploadedDocsTab?"true":"false");
		viewTabs.add(hasPatientProblemsTab?"true":"false");
		viewTabs.add(hasSoapNotesTab?"true":"false");
		viewTabs.add(hasDiagnosticsTab?"true":"false");
		viewTabs.add(hasHistoryTab?"true":"false");
		viewTabs.add(hasObTab?"true":"false");
		viewTabs.add(hasVisitDetailsTab?"true":"false");
		viewTabs.add(hasCareTeamTab?"true":"false");
		return viewTabs;
	}
	
	
	
}
