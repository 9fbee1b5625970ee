package com.ralrador.android.utilities;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StringUtil {

	/**
	 * True for null or "". Blank text such as " " is not empty; callers trim first when they need
	 * that.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	public static boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}

	/**
	 * True when the text holds any character outside printable ASCII (space to '~'), e.g. a tab,
	 * a line break, an accented letter or an emoji. Null or "" gives false.
	 */
	public static boolean containsNonPrintableChars(String value) {
		if (value == null) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < 0x20 || c > 0x7E) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The full stack trace as printStackTrace would write it, causes included.
	 */
	public static String stackTraceToString(Throwable throwable) {
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
