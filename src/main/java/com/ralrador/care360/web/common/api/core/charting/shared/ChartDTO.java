package com.ralrador.care360.web.common.api.core.charting.shared;

/**
 * Unlike most DTOs here this class is not Serializable, so it cannot go through Java serialization
 * as it stands.
 */
public class ChartDTO {
	
	private String patientUID;
	private String staffUID;
	private String orgUID;
	private String patientName;
	private String patientAge;
	private String patientGender;
	/**
	 * chartType and ageGroup start at 0 and accept any int; no range is checked here.
	 */
	private int chartType;
	private int ageGroup;
	/**
	 * A char kept apart from the String patientGender. It holds the char value 0 until set, and
	 * neither setter updates the other.
	 */
	private char gender;

	
	
	/**
	 * @return the staffUID
	 */
	public String getStaffUID() {
		return staffUID;
	}
	/**
	 * @param staffUID the staffUID to set
	 */
	public void setStaffUID(String staffUID) {
		this.staffUID = staffUID;
	}
	/**
	 * @return the patientUID
	 */
	public String getPatientUID() {
		return patientUID;
	}
	/**
	 * @param patientUID the patientUID to set
	 */
	public void setPatientUID(String patientUID) {
		this.patientUID = patientUID;
	}
	/**
	 * @return the orgUID
	 */
	public String getOrgUID() {
		return orgUID;
	}
	/**
	 * @param orgUID the orgUID to set
	 */
	public void setOrgUID(String orgUID) {
		this.orgUID = orgUID;
	}
	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return patientName;
	}
	/**
	 * @param patientName the patientName to set
	 */
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	/**
	 * @return the chartType
	 */
	public int getChartType() {
		return chartType;
	}
	/**
	 * @param chartType the chartType to set
	 */
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	/**
	 * @return the ageGroup
	 */
	public int getAgeGroup() {
		return ageGroup;
	}
	/**
	 * @param ageGroup the ageGroup to set
	 */
	public void setAgeGroup(int ageGroup) {
		this.ageGroup = ageGroup;
	}
	/**
	 * @return the gender
	 */
	public char getGender() {
		return gender;
	}
	/**
	 * @param gender the gender to set
	 */
	public void setGender(char gender) {
		this.gender = gender;
	}
	/**
	 * @return the patientAge
	 */
	public String getPatientAge() {
		return patientAge;
	}
	/**
	 * @param patientAge the patientAge to set
	 */
	public void setPatientAge(String patientAge) {
		this.patientAge = patientAge;
	}
	/**
	 * @return the patientGender
	 */
	public String getPatientGender() {
		return patientGender;
	}
	/**
	 * @param gender the patientGender to set
	 */
	public void setPatientGender(String gender) {
		// Writes patientGender, not the char gender field, despite the parameter name.
		this.patientGender = gender;
	}
	
}
