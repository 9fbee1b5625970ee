/*
 * Static factories that turn a search cursor row or typed text into an AllergyDTO. Each sets
 * status 1 and a classification that marks its kind: 2 for a drug, 1 for a category, 0 for free
 * text. The cursor methods read the current row by column name, so the cursor must already sit on
 * a row that has those columns.
 */
package com.ralrador.android.patient.allergies;

import android.database.Cursor;

import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;

public class Allergy {
	
	public static AllergyDTO initFromDrug(Cursor cursor){
    	AllergyDTO allergy = new AllergyDTO();
		// A positive brand synonym id selects the brand id and name; zero or less falls back to
		// the generic id and name columns.
		if(cursor.getInt(cursor.getColumnIndex("brand_synonym_id")) > 0){
	    	allergy.setMultumDrugSynonymId(new Long(cursor.getInt(cursor.getColumnIndex("brand_synonym_id"))));
	    	allergy.setDescription(cursor.getString(cursor.getColumnIndex("brand_name")));
		}
		else {
	    	allergy.setMultumDrugSynonymId(new Long(cursor.getInt(cursor.getColumnIndex("generic_synonym_id"))));
	    	allergy.setDescription(cursor.getString(cursor.getColumnIndex("generic_name")));
		}
    	allergy.setFreeText(false);
    	allergy.setAllergyClassification(2);
    	allergy.setStatus(1);

    	return allergy;
	}
	
	public static AllergyDTO initFromCategor(Cursor cursor){
    	AllergyDTO allergy = new AllergyDTO();
		allergy.setMultumAlrCategoryId(new Long(cursor.getInt(cursor.getColumnIndex("alr_category_id"))));
		allergy.setDescription(cursor.getString(cursor.getColumnIndex("category_description")));
    	allergy.setFreeText(false);
    	allergy.setAllergyClassification(1);
    	allergy.setStatus(1);
    	
    	return allergy;
	}

	public static AllergyDTO initFromFreeText(String freeText){
    	AllergyDTO allergy = new AllergyDTO();
		allergy.setFreeText(true);
		allergy.setDescription(freeText);
    	allergy.setAllergyClassification(0);
    	allergy.setStatus(1);
    	
    	return allergy;
	}
	
}
