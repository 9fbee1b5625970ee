/*
 * Carries the lookup data for entering vitals: a map from string keys to lists of
 * TerminologyCategoryItemDTO, a VitalPreferencesDTO and a success flag, plus public string
 * constants for category names and selection prompts. All methods only read or replace a field;
 * the class derives nothing.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.vitals;

import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stores terminology category item for different vitals and vital preference which are also terminology category item.
 */
public class VitalTerminologyCategoryDTO implements Serializable {

    /**
     * Starts as an empty map in the constructor; the getter returns that same map, so callers fill
     * it in place, and the setter replaces it outright, null included.
     */
    private HashMap<String, ArrayList<TerminologyCategoryItemDTO>> categoryItem;
    /**
     * Null until setVitalPreferences is called; the constructor leaves it unset.
     */
    private VitalPreferencesDTO vitalPreferences;
    /**
     * Defaults to true, so an object reports success unless setSuccess(false) is called.
     */
    private boolean success = true;

    /**
     * The category name and prompt constants are plain strings; this class does not put them into
     * the map itself.
     */
    public static final String CATEGORY_HEIGHT_UOM = "Height UOM";
    public static final String CATEGORY_HC_UOM = "Head Circumference UOM";
    public static final String CATEGORY_WEIGHT_UOM = "Weight UOM";
    public static final String CATEGORY_BLOOD_PRESSURE_SITE = "Blood Pressure Site";
    public static final String CATEGORY_BLOOD_PRESSURE_POSTURE = "Blood Pressure Posture";
    public static final String CATEGORY_PULSE = "Pulse Site";
    public static final String CATEGORY_TEMPERATURE = "Temperature Route";
    public static final String CATEGORY_VITAL_NOT_OBTAINED_REASON = "Vital Not Obtained Reason";

    public static final String LABEL_UOM = "Select Unit of Measure";
    public static final String LABEL_SITE = "Select site";
    public static final String LABEL_TEMPERATURE = "Select route";
    public static final String LABEL_NOT_OBTAINED_REASON = "Select or type other medical reason";

    public VitalTerminologyCategoryDTO() {
        categoryItem = new HashMap<String, ArrayList<TerminologyCategoryItemDTO>>();
    }

    public HashMap<String, ArrayList<TerminologyCategoryItemDTO>> getTerminologyCategoryItem() {
        return categoryItem;
    }

    public void setTerminologyCategoryItem(HashMap<String, ArrayList<TerminologyCategoryItemDTO>> categoryItem) {
        this.categoryItem = categoryItem;
    }

    public void setVitalPreferences(VitalPreferencesDTO vitalPreferences) {
        this.vitalPreferences = vitalPreferences;
    }

    public VitalPreferencesDTO getVitalPreferences() {
        return vitalPreferences;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
