/*
 * Builds a request of three strings, where diagnoses and order codes arrive as lists and are
 * joined into comma-separated text, then serialized under the keys diagnoses, orderCodes and
 * carrier.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ralrador.android.utilities.StringUtil;

import java.util.List;

public class LORCheckAbnRequestDTO {

	@JsonProperty("diagnoses")
	private String diagnoses;
	
	@JsonProperty("orderCodes")
	private String orderCodes;
	
	@JsonProperty("carrier")
	private String carrier;

	public String getDiagnoses() {
		return diagnoses;
	}
	/**
	 * The setters for the joined fields are private, so outside code sets them only through
	 * addDiagnoses and addOrderCodes.
	 */
	private void setDiagnoses(String diagnoses) {
		this.diagnoses = diagnoses;
	}
	public String getOrderCodes() {
		return orderCodes;
	}
	private void setOrderCodes(String orderCodes) {
		this.orderCodes = orderCodes;
	}
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	
	/**
	 * Despite the add prefix, each call replaces the stored text: calling it with [A, B] and then
	 * [C] leaves C. An empty list stores an empty string.
	 */
	public void addDiagnoses(List<String> diagnosesList) {
		StringBuffer diagnosesBuffer = new StringBuffer();
		
		for (String diagnoses : diagnosesList) {
			// A comma goes in only once the buffer already holds text, so [A, B, C] gives A,B,C
			// with no leading comma, and a leading empty entry adds neither text nor a comma.
			if (StringUtil.isNotEmpty(diagnosesBuffer.toString())) {
				diagnosesBuffer.append(",");
			}
			diagnosesBuffer.append(diagnoses);
		}
		
		setDiagnoses(diagnosesBuffer.toString());
	}
	
	/**
	 * Works the same way as addDiagnoses: [X, Y] stores X,Y, and a later call overwrites it.
	 */
	public void addOrderCodes(List<String> orderCodeList) {
		StringBuffer orderCodesBuffer = new StringBuffer();
		
		for (String orderCode : orderCodeList) {
			if (StringUtil.isNotEmpty(orderCodesBuffer.toString())) {
				orderCodesBuffer.append(",");
			}
			orderCodesBuffer.append(orderCode);
		}
		
		setOrderCodes(orderCodesBuffer.toString());
	}
	
}
