package com.ralrador.android.patient.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientRequestDTO.Gender;

import java.util.HashMap;

/**
 * Utility for managing views on add edit patient and viewing details
 */
public class DemographicViewUtil 
{
    public static final String MALE = "Male";
    public static final String FEMALE = "Female";
    public static final String UNDIFF = "Undifferentiated";
    
    /**
     * Inverse of GENDER_TO_ENUM_MAP; the two must stay in sync. A label missing from the reverse
     * map reads back as a null Gender.
     */
    public static final HashMap<Gender, String> ENUM_TO_GENDER_MAP = new HashMap<Gender, String>()
    {
        {
            put(Gender.M, MALE);
            put(Gender.F, FEMALE);
            put(Gender.UN, UNDIFF);
        }
    };
    
    public static final HashMap<String, Gender> GENDER_TO_ENUM_MAP = new HashMap<String, Gender>()
    {
        {
            put(MALE, Gender.M);
            put(FEMALE, Gender.F);
            put(UNDIFF, Gender.UN);
        }
    };

    /**
     * Sets the selectable field value
     * @param container  view container that include the field
     * @param value  value of the field
     */
    public static void setTextViewValue(View container, String value) 
    {
        // A null or empty value leaves the field untouched. It does not clear text that is already
        // there.
        if(StringUtil.isNotEmpty(value))
        {
            TextView selectEntry = (TextView)container.findViewById(R.id.select_entry);
            selectEntry.setText(value);
        }
    }

    /**
     * Sets the editable text field value
     * @param container  view container that include the field
     * @param value  value of the field
     */
    public static void setEditTextValue(View container, String value) 
    {
        if(StringUtil.isNotEmpty(value)) 
        {
            EditText textEntry = (EditText)container.findViewById(R.id.text_entry); 
            textEntry.setText(value);
        }
    }

    /**
     * Gets the selectable field value
     * @param container  view container that include the field
     * @return value of the field
     */
    public static String getTextViewValue(View container) 
    {
    	// Never returns null. The result is trimmed, and "" when there is no text, e.g. "  Ann "
    	// gives "Ann".
    	StringBuffer text = new StringBuffer();
        TextView selectEntry = (TextView)container.findViewById(R.id.select_entry);
        if(selectEntry.getText() != null) 
        {
            text.append(selectEntry.getText().toString().trim());
        }
        
        return text.toString();
    }

	/**
     * Gets the editable text field value
     * @param container  view container that include the field
     * @return value of the field
     */
    public static String getEditTextValue(View container) 
    {
    	// Same contract as getTextViewValue, for the editable text_entry field.
    	StringBuffer text = new StringBuffer();
    	EditText textEntry = (EditText)container.findViewById(R.id.text_entry); 
    	if(textEntry.getText() != null) 
    	{
    		text.append(textEntry.getText().toString().trim());
    	}
    	
    	return text.toString();
	}
}
