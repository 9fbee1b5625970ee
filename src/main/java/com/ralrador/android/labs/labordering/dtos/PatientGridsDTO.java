/*
 * Pairs a diagnosis grid list, bound to the JSON key ICDGridList, with a test grid list, bound to
 * TestGridList.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class PatientGridsDTO {

    /**
     * LORSessionDTO.setPatientGrids iterates over both lists, so each must be non-null when passed
     * there. Their empty grids are removed in place.
     */
    @JsonProperty("ICDGridList")
    private ArrayList<GridDTO> diagnosisGridList;

    @JsonProperty("TestGridList")
    private ArrayList<GridDTO> testGridList;

    public ArrayList<GridDTO> getDiagnosisGridList() {
        return diagnosisGridList;
    }

    public void setDiagnosisGridList(ArrayList<GridDTO> diagnosisGridList) {
        this.diagnosisGridList = diagnosisGridList;
    }

    public ArrayList<GridDTO> getTestGridList() {
        return testGridList;
    }

    public void setTestGridList(ArrayList<GridDTO> testGridList) {
        this.testGridList = testGridList;
    }

}
