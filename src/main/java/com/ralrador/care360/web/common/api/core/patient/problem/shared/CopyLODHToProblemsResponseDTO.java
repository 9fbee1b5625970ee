/*
 * Reports the copy outcome with the same three fields as the hub copy response.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

public class CopyLODHToProblemsResponseDTO {
	
	/**
	 * The status can be null, but the added and duplicate counts are ints and read 0 when never
	 * set.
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
