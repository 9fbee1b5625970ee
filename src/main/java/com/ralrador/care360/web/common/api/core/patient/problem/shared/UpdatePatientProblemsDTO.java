/*
 * Wraps a list of patient problem DTOs for an update; the field is package-private, null until
 * set, and shared by reference.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import java.util.ArrayList;

public class UpdatePatientProblemsDTO {
  ArrayList<PatientProblemDTO> problemList;

  public ArrayList<PatientProblemDTO> getProblemList() {
    return problemList;
  }

  public void setProblemList(ArrayList<PatientProblemDTO> problemList) {
    this.problemList = problemList;
  }

}
