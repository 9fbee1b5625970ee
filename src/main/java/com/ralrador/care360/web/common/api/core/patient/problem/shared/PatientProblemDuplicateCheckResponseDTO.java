/*
 * Carries the result of a problem duplicate check as three lists of PatientProblemDTO, named
 * exact, parent and child matches, each null until its setter runs.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialization succeeds only if the PatientProblemDTO elements are serializable too; otherwise
 * writing this object throws NotSerializableException.
 */
public class PatientProblemDuplicateCheckResponseDTO implements Serializable
{
	/**
	 * Setters and getters hand over the same list instance, so later edits on either side show
	 * through.
	 */
	private ArrayList<PatientProblemDTO> exactMatchProblemList;
	private ArrayList<PatientProblemDTO> parentMatchProblemList;
	private ArrayList<PatientProblemDTO> childMatchProblemList;
	
	public ArrayList<PatientProblemDTO> getExactMatchProblemList() {
		return exactMatchProblemList;
	}
	public void setExactMatchProblemList(ArrayList<PatientProblemDTO> exactMatchProblemList) {
		this.exactMatchProblemList = exactMatchProblemList;
	}
	public ArrayList<PatientProblemDTO> getParentMatchProblemList() {
		return parentMatchProblemList;
	}
	public void setParentMatchProblemList(ArrayList<PatientProblemDTO> parentMatchProblemList) {
		this.parentMatchProblemList = parentMatchProblemList;
	}
	public ArrayList<PatientProblemDTO> getChildMatchProblemList() {
		return childMatchProblemList;
	}
	public void setChildMatchProblemList(ArrayList<PatientProblemDTO> childMatchProblemList) {
		this.childMatchProblemList = childMatchProblemList;
	}
	
}
