/*
 * Reads a terminology suggestion, preferring the secondary code and its description whenever the
 * secondary code is non-empty, and falling back to the primary ones otherwise.
 */
package com.ralrador.android.patient.allergies;

import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;

public class TerminologyUtil {
	
	public static String getDescription(TerminologyServiceSuggestionDTO terminologyItem) {
		return (StringUtil.isNotEmpty(terminologyItem.getSecondaryCode())
						? terminologyItem.getSecondaryDesc() : terminologyItem.getPrimaryDesc());
	}

	public static String getCode(TerminologyServiceSuggestionDTO terminologyItem) {
		return (StringUtil.isNotEmpty(terminologyItem.getSecondaryCode())
						? terminologyItem.getSecondaryCode() : terminologyItem.getPrimaryCode());
	}

	/**
	 * An item with neither code counts as free text; getCode then returns the primary code, which
	 * is empty too.
	 */
	public static boolean isFreeText(TerminologyServiceSuggestionDTO terminologyItem) {
		return (StringUtil.isEmpty(terminologyItem.getPrimaryCode())
				&& StringUtil.isEmpty(terminologyItem.getSecondaryCode()));
	}

}
