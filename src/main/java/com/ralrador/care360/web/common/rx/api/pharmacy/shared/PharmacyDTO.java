/*
 * Describes one pharmacy: its name, up to three address lines, city, state, zip code, phone number
 * and a list of pharmacy types. All fields are plain values, set and read through accessors that
 * perform no validation or formatting.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class PharmacyDTO implements Serializable {

	private String pharmacyName;
	/**
	 * Three separate address lines; any of them may be null or empty, because nothing here
	 * requires them.
	 */
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String state;
	private String zipCode;
	private String phoneNumber;
	/**
	 * The getter hands out the stored list itself, so changes a caller makes to it show up in this
	 * object. The list is null until set.
	 */
	private ArrayList<PharmacyTypeDTO> pharmacyTypes;

	public String getPharmacyName() {
		return pharmacyName;
	}

	public void setPharmacyName(String pharmacyName) {
		this.pharmacyName = pharmacyName;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public ArrayList<PharmacyTypeDTO> getPharmacyTypes() {
		return pharmacyTypes;
	}

	public void setPharmacyTypes(ArrayList<PharmacyTypeDTO> pharmacyTypes) {
		this.pharmacyTypes = pharmacyTypes;
	}
}
