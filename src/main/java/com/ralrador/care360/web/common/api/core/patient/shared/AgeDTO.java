/*
 * Holds an age split into years, months and days as three int fields, each zero until set. The
 * setters accept any int, including negative values.
 */
package com.ralrador.care360.web.common.api.core.patient.shared;

import java.io.Serializable;

public class AgeDTO implements Serializable {

	private int years;
	private int months;
	private int days;

	public int getYears() {
		return years;
	}

	public void setYears(int years) {
		this.years = years;
	}

	public int getMonths() {
		return months;
	}

	public void setMonths(int months) {
		this.months = months;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}
}
