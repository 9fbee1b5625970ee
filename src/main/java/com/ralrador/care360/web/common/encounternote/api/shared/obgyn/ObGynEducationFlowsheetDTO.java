/*
 * Wraps a list of ObGynEducationValueDTO rows together with the inherited entry id, version and
 * date.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.obgyn;

import java.io.Serializable;
import java.util.ArrayList;

public class ObGynEducationFlowsheetDTO extends BaseFlowsheetDTO implements Serializable {
	
	
	/**
	 * Starts as an empty list, so the getter returns non-null unless the setter is given null.
	 */
	private ArrayList<ObGynEducationValueDTO> educationDTOList = new ArrayList<ObGynEducationValueDTO>();

	public ArrayList<ObGynEducationValueDTO> getEducationDTOList() {
		return educationDTOList;
	}

	public void setEducationDTOList(ArrayList<ObGynEducationValueDTO> educationDTOList) {
		this.educationDTOList = educationDTOList;
	}
	
	
	

}
