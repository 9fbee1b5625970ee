/*
 * Maps an allergy classification code from 0 to 4 to its display label.
 */
package com.ralrador.android.patient.medications;

public class DrugUtil {

	public static String getClassificationText(int allergyClassification) {
		
		// Any code outside 0–4 matches no case and yields this empty string.
		String classificationText = "";
		
		switch(allergyClassification){
		
			case 0:
				classificationText = "Free Text";
				break;
			case 1:
				classificationText = "Category";
				break;
			case 2:
				classificationText = "Drug";
				break;
			case 3:
				classificationText = "No Known";
				break;
			case 4:
				classificationText = "Unknown";
				break;
		}
		
		return classificationText;
		
	}

}
