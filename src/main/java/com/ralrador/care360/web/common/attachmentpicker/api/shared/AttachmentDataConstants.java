/*
 * Collects shared constants for attachment data: filter names and values, a token string, category
 * codes for visit details and other record kinds, numeric note types and a regular expression for
 * printable file names.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

public class AttachmentDataConstants {
	
	public static final String FILTER = "filter";
	public static final String FILTER_MEDICATION_VACCINE = "vaccine";
	public static final String NO_FILTER = "all";
	public static final String TOKEN = "@@@";
	
	/**
	 * Each visit detail code below starts with this value followed by an underscore, so a
	 * startsWith test against VISIT_DETAILS also matches all of them.
	 */
	public static final String VISIT_DETAILS = "VISITDETAILS";
	
	public static final String VISIT_DETAILS_VITALS = "VISITDETAILS_VITALS";
	public static final String VISIT_DETAILS_R4V = "VISITDETAILS_R4V";
	public static final String VISIT_DETAILS_PLAN_OF_CARE = "VISITDETAILS_PLAN_OF_CARE";
	public static final String VISIT_DETAILS_COGFUNC = "VISITDETAILS_COGFUNC";
	public static final String VISIT_DETAILS_REFERRALS = "VISITDETAILS_REFERRALS";
	public static final String VISIT_DETAILS_DECISION_AIDS = "VISITDETAILS_DECISION_AIDS";
	public static final String VISIT_DETAILS_DIAGNOSES = "VISITDETAILS_DIAGNOSES";
	public static final String VISIT_DETAILS_PROCEDURES = "VISITDETAILS_PROCEDURES";	
  public static final String VISIT_DETAILS_GOALS_INSTRUCTIONS = "VISITDETAILS_GOALS_INSTRUCTIONS";
	
	public static final String HISTORY = "CHP"; 
	public static final String ALLERGY = "ALLERGY"; 
	public static final String LAB_REPORT="LABREPORT";
	public static final String RADIOLOGY = "R"; 
	public static final String DIAGNOSTICS = "D"; 
	public static final String CLINICAL_NOTE = "CN";
	public static final String OTHER = "O";
	public static final String PATIENT_PROBLEM = "PP";
  public static final String RADIOLOGY_ORDER = "RO";
  
  public static final String OTHER_DOC="OT";
  public static final String MEDICATION="MEDICATION";
  public static final String VACCINE="VACCINE";
  public static final String UPLOADED_DOCS="UPLOADEDDOC";
  public static final String ANTEPARTUM="AP";
  
  public static final String NHIN="NHIN";
  
  public static final String CARE_TEAM="CT";  
  public static final String ENCOUNTER_NOTE="EN";
  
  /**
   * The note types take the distinct int values 0 through 4.
   */
  public static final int NOTE_TYPE_INTERNAL=0;
  public static final int NOTE_TYPE_TEXTUAL=1;
  public static final int NOTE_TYPE_TRANSCRIBED=2;
  public static final int NOTE_TYPE_UPLOADED=3;
  public static final int NOTE_TYPE_EN_UPLOADED=4;
  
  /**
   * Matches a whole name that has at least one character, a dot, then one of the listed extensions
   * at the end. The (?i) flag makes the extension case-insensitive, so scan.Pdf matches while a
   * bare pdf or scan.docx does not.
   */
  public static final String VALID_PRINT_FILE_TYPES="(.+(\\.(?i)(JPG|BMP|TXT|TIF|PNG|XML|GIF|PDF|JPEG2000|JPEG|WMF))$)";
}
