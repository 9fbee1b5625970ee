package com.ralrador.android.labs.flowsheet;

/**
 * One chart point, written to JSON for the chart page as {year, month, day, value}. The month is
 * zero-based like a JavaScript Date month, so 28 March 2012 is year 2012, month 2, day 28.
 */
public class GraphData {

	private int year;
	private int month;
	private int day;
	private String value;

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
