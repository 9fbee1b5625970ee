/*
 * Bundles an organization uid and a patient uid with a list of PatientPharmacyUpdateDTO changes,
 * so several adds, deletes and updates for one patient travel in one request.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

import java.util.ArrayList;

/**
 * This class represents the pharmacy update with a set of add, delete, update
 * actions
 */
public class PatientPharmacyUpdateRequestDTO
{

	private String orgUid;
	private String patientUid;
	/**
	 * Null until set; the getter hands back the stored list itself, so a caller that modifies it
	 * changes this request.
	 */
	private ArrayList<PatientPharmacyUpdateDTO> pharmacies;

	public String getOrgUid()
	{
		return orgUid;
	}

	public void setOrgUid(String orgUid)
	{
		this.orgUid = orgUid;
	}

	public String getPatientUid()
	{
		return patientUid;
	}

	public void setPatientUid(String patientUid)
	{
		this.patientUid = patientUid;
	}

	public ArrayList<PatientPharmacyUpdateDTO> getPharmacies()
	{
		return pharmacies;
	}

	public void setPharmacies(ArrayList<PatientPharmacyUpdateDTO> pharmacies)
	{
		this.pharmacies = pharmacies;
	}

}
