/*
 * Reports the outcome of approving client prescriptions: a success flag, a ResponseStatus, error
 * text, and three string lists named clinicalEntryUidsToPrint, clinicalEntryUidsToPrintCopy and
 * obsoletePrescriptions, all filled through plain setters.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import java.util.ArrayList;

public class ClientPrescriptionApprovalResponseDTO
{
    /**
     * NONE is a real value, distinct from the null the responseStatus field holds until
     * setResponseStatus is called.
     */
    public enum ResponseStatus
                               {
                                NONE, INTERACTIONS_NOT_HANDLED, PATIENT_FIELDS_NOT_POPULATED,
                                PATIENT_FIELDS_NOT_POPULATED_FOR_MAILORDER;
                               }

    /**
     * Package-private, so classes in this package can read and replace these lists without the
     * accessors; all three are null until set.
     */
    ArrayList<String> clinicalEntryUidsToPrint;
    ArrayList<String> clinicalEntryUidsToPrintCopy;
    ArrayList<String> obsoletePrescriptions;
    /**
     * False until setSuccess(true); nothing here ties it to responseStatus, so each must be set on
     * its own.
     */
    private boolean success;
    private ResponseStatus responseStatus;
    
    private String prescriptionErrors;

    public ArrayList<String> getClinicalEntryUidsToPrint()
    {
        return clinicalEntryUidsToPrint;
    }

    public void setClinicalEntryUidsToPrint(ArrayList<String> clinicalEntryUidsToPrint)
    {
        this.clinicalEntryUidsToPrint = clinicalEntryUidsToPrint;
    }

    public ArrayList<String> getClinicalEntryUidsToPrintCopy()
    {
        return clinicalEntryUidsToPrintCopy;
    }

    public void setClinicalEntryUidsToPrintCopy(ArrayList<String> clinicalEntryUidsToPrintCopy)
    {
        this.clinicalEntryUidsToPrintCopy = clinicalEntryUidsToPrintCopy;
    }

    public ArrayList<String> getObsoletePrescriptions()
    {
        return obsoletePrescriptions;
    }

    public void setObsoletePrescriptions(ArrayList<String> obsoletePrescriptions)
    {
        this.obsoletePrescriptions = obsoletePrescriptions;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public ResponseStatus getResponseStatus()
    {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus)
    {
        this.responseStatus = responseStatus;
    }
	public void setPrescriptionErrors(String prescriptionErrors) {
		this.prescriptionErrors = prescriptionErrors;
	}

	public String getPrescriptionErrors() {
		return prescriptionErrors;
	}
    
}
