/*
 * Reports the result of copying hub diagnoses into problems as a status code and counts of added
 * and duplicate codes.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

public class CopyHubDiagnosisToProblemsResponseDTO {
	
	/**
	 * This is a boxed Integer, so it stays null when no status was set, while the two int counts
	 * default to 0.
	 */
	private Integer successStatus;
	private int addedCodes;
	private int duplicateCodes;
	
	public Integer getSuccessStatus() {
		return successStatus;
	}
	public void setSuccessStatus(Integer successStatus) {
		this.successStatus = successStatus;
	}
	public int getAddedCodes() {
		return addedCodes;
	}
	public void setAddedCodes(int addedCodes) {
		this.addedCodes = addedCodes;
	}
	public int getDuplicateCodes() {
		return duplicateCodes;
	}
	public void setDuplicateCodes(int duplicateCodes) {
		this.duplicateCodes = duplicateCodes;
	}
}
