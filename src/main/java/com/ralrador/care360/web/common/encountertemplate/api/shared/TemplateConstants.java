/*
 * Holds shared string and int constants for encounter templates: template types, levels and
 * statuses, section and history type codes with their display labels, answer types, user messages,
 * selection states and editing modes. Many codes are short strings that repeat across groups, so a
 * value identifies its meaning only when compared against the constant of the right group. The
 * class has no methods and no instance state.
 */
package com.ralrador.care360.web.common.encountertemplate.api.shared;

/**
 * the shared constants across the templates in the Encounter
 */
public final class TemplateConstants {

    /**
     * Type codes are single letters, and "S" is also the code of the social history type, so check
     * a template type only against these three.
     */
    public static final String TEMPLATE_TYPE_BASE = "B";
    public static final String TEMPLATE_TYPE_SYSTEM = "S";
    public static final String TEMPLATE_TYPE_ORG = "O";
    public static final String TEMPLATE_TYPE_SYSTEM_LABEL = "Master Templates";
    /**
     * Encounter and section levels share their literal values with the labels below: "Encounter"
     * also appears as SECTION_TYPE_ENCOUNTER_LABEL.
     */
    public static final String TEMPLATE_LEVEL_ENCOUNTER = "Encounter";
    public static final String TEMPLATE_LEVEL_SECTION = "Section";
    public static final String METADATA_TYPE_LABEL = "MetaData";
    /**
     * METADATA_TYPE, METADATA_TYPE_LABEL and TEMPLATE_LEVEL_METADATA all equal "MetaData", and the
     * concept constants all equal "MetaDataConcept". String comparison therefore cannot tell a
     * type from a level or a label.
     */
    public static final String METADATA_TYPE = "MetaData";
    public static final String METADATA_CONCEPT_TYPE = "MetaDataConcept";
    public static final String METADATA_CONCEPT_TYPE_LABEL = "MetaDataConcept";
    /**
     * Most section codes have a matching _FULL_LABEL constant for display, for example "H" with
     * "History" and "P" with "Physical Exam". Some codes, such as "CCHPI", "OBH", "OBF" and "GI",
     * have no label here.
     */
    public static final String SECTION_TYPE_HISTORY = "H";
    public static final String SECTION_TYPE_HISTORY_FULL_LABEL = "History";
    public static final String SECTION_TYPE_PE = "P";
    public static final String SECTION_TYPE_PE_FULL_LABEL = "Physical Exam";
    public static final String TEMPLATE_LEVEL_METADATA = "MetaData";
    public static final String TEMPLATE_LEVEL_METADATA_CONCEPT = "MetaDataConcept";
    public static final String CONCEPT_TYPE_CE_CLINICAL_PROPERTY = "CHP";
    public static final String TEMPLATE_STATUS_ACTIVE = "A";
    public static final String TEMPLATE_STATUS_INACTIVE = "I";
    public static final String SECTION_TYPE_CCHPI = "CCHPI";
    /**
     * "R" is both the review-of-systems section code and the radio-button answer type just below,
     * so the field being compared decides which is meant.
     */
    public static final String SECTION_TYPE_ROS = "R";
    public static final String SECTION_TYPE_ROS_FULL_LABEL = "Review of Systems";
    public static final String TEMPLATE_ITEM_ANSWERTYPE_RADIOBUTTON = "R";
    public static final String TEMPLATE_ITEM_ANSWERTYPE_CHECKBOX = "C";
    public static final String TEMPLATE_COPIED_SUCCESSFULLY = "Template copied successfully";
    public static final String SECTION_TYPE_ENCOUNTER_LABEL = "Encounter";
    public static final String SECTION_TYPE_OB_LABS = "L";
    public static final String SECTION_TYPE_OB_LABS_LABEL = "OB Lab Recommendations";
    public static final String SECTION_TYPE_OB_HEADER = "OBH";
    public static final String SECTION_TYPE_PREGNANCY_FLOWSHEET = "OBF";
    /**
     * Each history type comes in up to three forms: a short code such as "F", a short name such as
     * "Family" and a table name such as "Family History". Keep all three consistent when adding a
     * type.
     */
    public static final String HistoryType_SocialHistory_FullName = "Social";
    public static final String HistoryType_FamilyHistory_FullName = "Family";
    public static final String HistoryType_PastMedicalHistory_FullName = "Past Medical";
    public static final String HistoryType_FamilyHistory = "F";
    public static final String HistoryType_SocialHistory = "S";
    public static final String HistoryType_PastMedicalHistory = "M";
    public static final String HistoryType_PastPregnancyHistory = "PPH";
    public static final String HistoryType_PastPregnancyHistory_FullName = "Pregnancy";
    public static final String HistoryType_PastMenstrualHistory = "PMH";
    public static final String HistoryType_PastMenstrualHistory_FullName = "Menstrual";
    public static final String SECTION_TYPE_RADIOLOGY_PLAN = "RadPlan";
    public static final String SECTION_TYPE_RADIOLOGY_PLAN_FULL_LABEL = "Radiology Orders";
    public static final String HistoryType_SocialHistory_TableName = "Social History";
    public static final String HistoryType_FamilyHistory_TableName = "Family History";
    public static final String HistoryType_PastMedicalHistory_TableName = "Past Medical History";
    public static final String HistoryType_PastPregnancyHistory_TableName = "Pregnancy History";
    public static final String HistoryType_PastMenstrualHistory_TableName = "Menstrual History";
    public static final String HistoryType_SurgicalHistory = "SU";
    public static final String HistoryType_SurgicalHistory_FullName = "Surgical";
    public static final String HistoryType_SurgicalHistory_TableName = "Surgical History";
    public static String ICD9 = "icd9cm";
    public static String CPT = "cpt";
    public static String SNOMED = "snomed";
    public static final String YES = "Y";
    public static final String NO = "N";
    public static final String SAVE_SUCCESS_MSG = "Template saved successfully";
    /**
     * Both failure messages end with a space, so detail appended directly stays separated from the
     * text.
     */
    public static final String FAILURE_MSG = "Server Error saving the template ";
    public static final String DELETE_SUCCESS_MSG = "Template deleted successfully";
    public static final String DELETE_FAILURE_MSG = "Server Error deleting the template ";
    /**
     * A three-state int selection: 0, 1 and 2 distinguish no, yes and neither where a boolean
     * would only give two states.
     */
    public static final int NO_SELECTED = 0;
    public static final int YES_SELECTED = 1;
    public static final int NEITHER_SELECTED = 2;
    /**
     * A numeric cap of 2000 on category text; nothing in these classes enforces it.
     */
    public static final int MAX_LENGTH_OF_CATEGORYTEXT = 2000;
    /**
     * The modes are distinct ints 1, 2 and 3, and the default int value 0 matches none of them.
     */
    public static final int ADD_MODE = 1;
    public static final int EDIT_MODE = 2;
    public static final int COPY_MODE = 3;
    public static final String SECTION_TYPE_OB_EDUCATION = "PatEdu";
    public static final String SECTION_TYPE_OB_EDUCATION_FULL_LABEL = "OB Patient Education";
    public static final String SECTION_TYPE_GOALS_INSTRUCTIONS = "GI";
}
