/*
 * Records which parts of a patient's chart to gather for an antepartum selection: the patient and
 * organization, a time zone, a start and end date, sixteen include flags and a fax flag. Besides
 * plain accessors, toString turns the selection into one comma-separated line of nineteen fields.
 * It does so only when the antepartum package flag is on and both dates are set; otherwise it
 * returns null. orgUid, timeZone and the fax flag never appear in that line.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;
import java.util.Date;

public class AntepartumSelectionDTO implements Serializable {
	
	private String patientUid; 
	private String orgUid;
	/**
	 * Kept as a plain string and not used by toString, so no time zone reaches that line; the
	 * dates there are raw milliseconds since the epoch.
	 */
	private String timeZone;
	private Date startDate;
	private Date endDate;
	/**
	 * toString writes the sixteen include flags in exactly this declaration order, so adding,
	 * removing or moving a flag shifts the position of every later field in that line.
	 */
	private boolean includeAntepartumPackage; 
	private boolean includeObData;
	private boolean includeActiveMedications;
	private boolean includeActivePatientProblems;
	private boolean includeActiveAllergies;
	private boolean includeLabResults;
	private boolean includeFamilyHistory; 
	private boolean includeSocialHistory;
	private boolean includeSurgicalHistory;
	private boolean includePastMedicalHistory;
	private boolean includePastPregnancyHistory;
	private boolean includeMenstralHistory;
	private boolean includeRadiologyResults;
	private boolean includeDiagnostics;
	private boolean includeClinicalNotes;	 
	private boolean includeOtherDocuments;
	/**
	 * Not set by the full constructor and not written by toString; it changes only through setFax
	 * and otherwise stays false.
	 */
	private boolean isFax;
	
	/**
	 * Separator placed between the fields toString writes; a comma inside patientUid would
	 * therefore add an extra field to the line.
	 */
	private static final String FIELD_SEPARATOR = ",";
	/**
	 * Equals the number of fields toString writes: patientUid, the two dates as milliseconds, and
	 * the sixteen flags, 3 + 16 = 19.
	 */
	private static final int FIELD_COUNT = 19;
	
	/**
	 * Written for a set flag; a cleared flag is written as the literal F.
	 */
	private static final String TRUE = "T";
	 
	/**
	 * Leaves every flag false and both dates null, so toString returns null until
	 * includeAntepartumPackage and both dates are set.
	 */
	public AntepartumSelectionDTO() {	 
	}
	
	/**
	 * Takes every field except isFax, which stays false. The two Date objects are stored as
	 * passed, not copied, so later changes to them show in this selection.
	 */
	public AntepartumSelectionDTO(String patientUid, String orgUid,
			String timeZone, Date startDate, Date endDate,
			boolean includeAntepartumPackage, boolean includeObData,
			boolean includeActiveMedications,
			boolean includeActivePatientProblems,
			boolean includeActiveAllergies, boolean includeLabResults,
			boolean includeFamilyHistory, boolean includeSocialHistory,
			boolean includeSurgicalHistory, boolean includePastMedicalHistory,
			boolean includePastPregnancyHistory,
			boolean includeMenstralHistory, boolean includeRadiologyResults,
			boolean includeDiagnostics, boolean includeClinicalNotes,
			boolean includeOtherDocuments) {
		super();
		this.patientUid = patientUid;
		this.orgUid = orgUid;
		this.timeZone = timeZone;
		this.startDate = startDate;
		this.endDate = endDate;
		this.includeAntepartumPackage = includeAntepartumPackage;
		this.includeObData = includeObData;
		this.includeActiveMedications = includeActiveMedications;
		this.includeActivePatientProblems = includeActivePatientProblems;
		this.includeActiveAllergies = includeActiveAllergies;
		this.includeLabResults = includeLabResults;
		this.includeFamilyHistory = includeFamilyHistory;
		this.includeSocialHistory = includeSocialHistory;
		this.includeSurgicalHistory = includeSurgicalHistory;
		this.includePastMedicalHistory = includePastMedicalHistory;
		this.includePastPregnancyHistory = includePastPregnancyHistory;
		this.includeMenstralHistory = includeMenstralHistory;
		this.includeRadiologyResults = includeRadiologyResults;
		this.includeDiagnostics = includeDiagnostics;
		this.includeClinicalNotes = includeClinicalNotes;
		this.includeOtherDocuments = includeOtherDocuments;
	}
	
	public String getPatientUid() {
		return patientUid;
	}
	
	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public boolean isIncludeAntepartumPackage() {
		return includeAntepartumPackage;
	}

	public void setIncludeAntepartumPackage(boolean includeAntepartumPackage) {
		this.includeAntepartumPackage = includeAntepartumPackage;
	}

	public boolean isIncludeObData() {
		return includeObData;
	}

	public void setIncludeObData(boolean includeObData) {
		this.includeObData = includeObData;
	}

	public boolean isIncludeActiveMedications() {
		return includeActiveMedications;
	}

	public void setIncludeActiveMedications(boolean includeActiveMedications) {
		this.includeActiveMedications = includeActiveMedications;
	}

	public boolean isIncludeActivePatientProblems() {
		return includeActivePatientProblems;
	}

	public void setIncludeActivePatientProblems(boolean includeActivePatientProblems) {
		this.includeActivePatientProblems = includeActivePatientProblems;
	}

	public boolean isIncludeActiveAllergies() {
		return includeActiveAllergies;
	}

	public void setIncludeActiveAllergies(boolean includeActiveAllergies) {
		this.includeActiveAllergies = includeActiveAllergies;
	}

	public boolean isIncludeLabResults() {
		return includeLabResults;
	}

	public void setIncludeLabResults(boolean includeLabResults) {
		this.includeLabResults = includeLabResults;
	}

	public boolean isIncludeFamilyHistory() {
		return includeFamilyHistory;
	}

	public void setIncludeFamilyHistory(boolean includeFamilyHistory) {
		this.includeFamilyHistory = includeFamilyHistory;
	}

	public boolean isIncludeSocialHistory() {
		return includeSocialHistory;
	}

	public void setIncludeSocialHistory(boolean includeSocialHistory) {
		this.includeSocialHistory = includeSocialHistory;
	}

	public boolean isIncludePastMedicalHistory() {
		return includePastMedicalHistory;
	}

	public void setIncludePastMedicalHistory(boolean includePastMedicalHistory) {
		this.includePastMedicalHistory = includePastMedicalHistory;
	}

	public boolean isIncludePastPregnancyHistory() {
		return includePastPregnancyHistory;
	}

	public void setIncludePastPregnancyHistory(boolean includePastPregnancyHistory) {
		this.includePastPregnancyHistory = includePastPregnancyHistory;
	}

	public boolean isIncludeMenstralHistory() {
		return includeMenstralHistory;
	}

	public void setIncludeMenstralHistory(boolean includeMenstralHistory) {
		this.includeMenstralHistory = includeMenstralHistory;
	}

	public boolean isIncludeRadiologyResults() {
		return includeRadiologyResults;
	}

	public void setIncludeRadiologyResults(boolean includeRadiologyResults) {
		this.includeRadiologyResults = includeRadiologyResults;
	}

	public boolean isIncludeDiagnostics() {
		return includeDiagnostics;
	}

	public void setIncludeDiagnostics(boolean includeDiagnostics) {
		this.includeDiagnostics = includeDiagnostics;
	}

	public boolean isIncludeClinicalNotes() {
		return includeClinicalNotes;
	}

	public void setIncludeClinicalNotes(boolean includeClinicalNotes) {
		this.includeClinicalNotes = includeClinicalNotes;
	}

	public boolean isIncludeOtherDocuments() {
		return includeOtherDocuments;
	}

	public void setIncludeOtherDocuments(boolean includeOtherDocuments) {
		this.includeOtherDocuments = includeOtherDocuments;
	}

	public boolean isFax() {
		return isFax;
	}

	public void setFax(boolean isFax) {
		this.isFax = isFax;
	}

	@Override
	public String toString() {
		// The result is null whenever the package flag is off or either date is missing, so
		// callers must handle a null string rather than an empty one.
		String rVal = null;
		if (this.includeAntepartumPackage == true) {
			// Both dates are dereferenced through getTime below, so this check keeps a missing
			// date from throwing NullPointerException.
			if (this.startDate != null && this.endDate != null) {
				// Builds patientUid, start millis and end millis, then one T or F per flag. For
				// example, patientUid p1, start 1000, end 5000, with only the package and lab
				// flags set, gives p1,1000,5000,T,F,F,F,F,T,F,F,F,F,F,F,F,F,F,F. The fourth field
				// is always T, since this branch runs only with the package flag on, and a null
				// patientUid is appended as the text null.
				rVal = new StringBuilder()
						.append(this.patientUid)
						.append(FIELD_SEPARATOR)
						.append(this.startDate.getTime())
						.append(FIELD_SEPARATOR)
						.append(this.endDate.getTime())
						.append(FIELD_SEPARATOR)
						.append(this.includeAntepartumPackage ? TRUE
								: "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeObData ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeActiveMedications ? TRUE
								: "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeActivePatientProblems ? TRUE
								: "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeActiveAllergies ? TRUE
								: "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeLabResults ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeFamilyHistory ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeSocialHistory ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeSurgicalHistory ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includePastMedicalHistory ? TRUE
								: "F")
						.append(FIELD_SEPARATOR)
						.append(this.includePastPregnancyHistory ? TRUE
								: "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeMenstralHistory ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeRadiologyResults ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeDiagnostics ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeClinicalNotes ? TRUE : "F")
						.append(FIELD_SEPARATOR)
						.append(this.includeOtherDocuments ? TRUE : "F")
						.toString();
			}
		}
		return rVal; 
	} 
	
	/**
	 * Declared after toString, but toString reads this flag between the social history and past
	 * medical history flags.
	 */
	public boolean isIncludeSurgicalHistory() {
		return includeSurgicalHistory;
	}

	public void setIncludeSurgicalHistory(boolean includeSurgicalHistory) {
		this.includeSurgicalHistory = includeSurgicalHistory;
	}
	
}
