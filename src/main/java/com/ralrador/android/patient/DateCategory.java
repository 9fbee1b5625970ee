package com.ralrador.android.patient;

/**
 * Represents date categories.
 */
public enum DateCategory {
	/**
	 * Ordered from most recent to oldest; ordinal() follows this order.
	 */
	LAST_30_DAYS,
	LAST_90_DAYS,
	LAST_YEAR,
	OLDER_THAN_YEAR
}
