/*
 * Describes one change to a patient's pharmacy list: which pharmacy, whether it is to be primary,
 * and whether it is added, deleted or updated.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

/**
 * This class represents the pharmacy update options for a patient.
 * 
 */
public class PatientPharmacyUpdateDTO
{

	public enum Action
	{
		ADD, DELETE, UPDATE;
	}
	
	/**
	 * Primitive, so an unset id reads as 0, while action stays null until setAction is called.
	 */
	private long pharmacyId;
	private boolean primary;
	private Action action;
	
	public long getPharmacyId()
	{
		return pharmacyId;
	}
	public void setPharmacyId(long pharmacyId)
	{
		this.pharmacyId = pharmacyId;
	}
	public boolean isPrimary()
	{
		return primary;
	}
	public void setPrimary(boolean primary)
	{
		this.primary = primary;
	}
	public Action getAction()
	{
		return action;
	}
	public void setAction(Action action)
	{
		this.action = action;
	}
	
}
