package com.ralrador.android.utilities;

public class NameUtil {

	public static String formatName(String firstName, String lastName) {
		StringBuffer name = new StringBuffer();
		
		if (StringUtil.isNotEmpty(lastName)) {
			name.append(lastName);
		}

		// The separator goes only between a last and a first name: "Lee, Ann", or just "Ann"
		// when lastName is empty.
		if (name.length() > 0 && StringUtil.isNotEmpty(firstName)) {
			name.append(", ");
		}
		
		if (StringUtil.isNotEmpty(firstName)) {
			name.append(firstName);
		}
		
		return name.toString();
	}
}
