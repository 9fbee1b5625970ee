/*
 * Carries one prescription between client and server: a drug and a supply, each with a signatura,
 * plus submission and prescription type codes, pharmacy, status code and flags. equals and
 * hashCode define when two prescriptions are equal: drug, supply and submission type must match,
 * the pharmacy matters only for retail submissions, and signatura potency unit codes are compared
 * only when both sides have one. Because instances compare by value, changing a compared field
 * after putting one in a HashSet or HashMap leaves it under a stale hash.
 */
package com.ralrador.care360.web.common.rx.api.shared;

import com.ralrador.care360.web.common.rx.api.drug.shared.DrugSignaturaDTO;
import com.ralrador.care360.web.common.rx.api.drug.shared.PrescriptionDrugDTO;
import com.ralrador.care360.web.common.rx.api.supply.shared.PrescriptionSupplyDTO;
import com.ralrador.care360.web.common.rx.api.supply.shared.SupplySignaturaDTO;

import java.io.Serializable;

public class ClientPrescriptionDTO implements Serializable
{
    /**
     * Held as Integer objects, so this class compares them with the constant on the left of
     * equals, which stays null-safe when submissionType is unset.
     */
    public static final Integer SUBMISSION_TYPE_NONE  = -1;
    public static final Integer SUBMISSION_TYPE_MAIL_ORDER = 1;
    public static final Integer SUBMISSION_TYPE_RETAIL = 2;
    public static final Integer SUBMISSION_TYPE_SAMPLE = 3;
    public static final Integer SUBMISSION_TYPE_PRINT_RETAIL    = 4;
        
    /**
     * Codes stored in prescriptionType.
     */
    public static final Integer PRESCRIPTION_TYPE_NEW = 1;
    public static final Integer PRESCRIPTION_TYPE_RENEWAL = 2;
    public static final Integer PRESCRIPTION_TYPE_CHANGE = 3;
    
    public static final String DAW = "D";
    public static final String DAW_NON_DAW = "N";
    public static final String DAW_MIXED = "M";
    
    /**
     * Two-letter status codes, each paired with a display description; prescriptionStatusCode
     * holds the code. STATUS_PENDING_RENEWAL_DESCRIPTION has no code constant of its own.
     */
    public static final String STATUS_NEW = "NW";
    public static final String STATUS_NEW_DESCRIPTION = "New";
    public static final String STATUS_PENDING = "OH";
    public static final String STATUS_PENDING_DESCRIPTION = "Pending Approval";
    public static final String STATUS_PENDING_RENEWAL_DESCRIPTION = "Pending Renewal";
    public static final String STATUS_APPROVED = "OK";
    public static final String STATUS_APPROVED_DESCRIPTION = "Approved";
    public static final String STATUS_DENIED = "OC";
    public static final String STATUS_DENIED_DESCRIPTION = "Denied";
    public static final String STATUS_FINAL = "UX";
    public static final String STATUS_FINAL_DESCRIPTION = "Final";
    
    /**
     * Compared and hashed in full through its own equals and hashCode.
     */
    private PrescriptionDrugDTO prescriptionDrug;
    /**
     * Only its potency unit code takes part in equals, and only when the other prescription also
     * has a drug signatura.
     */
    private DrugSignaturaDTO drugSignatura;
    
    private PrescriptionSupplyDTO prescriptionSupply;
    private SupplySignaturaDTO supplySignatura;
    
    private String prescriptionUid;
    private String clientPrescriptionUid;
    /**
     * Compared against the SUBMISSION_TYPE_ constants; null when unset.
     */
    private Integer submissionType;
    private String prescriptionNote;
    private Integer prescriptionType;
    /**
     * Boxed, so null when unset; equals and hashCode consult it only when submissionType is
     * SUBMISSION_TYPE_RETAIL.
     */
    private Long pharmacyId;
    private String pharmacyName;
    /**
     * Read by ClientPrescriptionDTOUtil, whose checks call equalsIgnoreCase on it and so need it
     * non-null.
     */
    private String primaryPharmacyType;
    private String prescriptionStatusCode;
    private boolean interactionPharmacyNotified;
	private boolean pharmacyFaxNumberMissingOrInvalid = false;



    public PrescriptionDrugDTO getPrescriptionDrug()
    {
        return prescriptionDrug;
    }

    public void setPrescriptionDrug(PrescriptionDrugDTO prescriptionDrug)
    {
        this.prescriptionDrug = prescriptionDrug;
    }

    public DrugSignaturaDTO getDrugSignatura()
    {
        return drugSignatura;
    }

    public void setDrugSignatura(DrugSignaturaDTO drugSignatura)
    {
        this.drugSignatura = drugSignatura;
    }

    public PrescriptionSupplyDTO getPrescriptionSupply()
    {
        return prescriptionSupply;
    }

    public void setPrescriptionSupply(PrescriptionSupplyDTO prescriptionSupply)
    {
        this.prescriptionSupply = prescriptionSupply;
    }

    public SupplySignaturaDTO getSupplySignatura()
    {
        return supplySignatura;
    }

    public void setSupplySignatura(SupplySignaturaDTO supplySignatura)
    {
        this.supplySignatura = supplySignatura;
    }

    public String getPrescriptionUid()
    {
        return prescriptionUid;
    }

    public void setPrescriptionUid(String prescriptionUid)
    {
        this.prescriptionUid = prescriptionUid;
    }

    public String getClientPrescriptionUid()
    {
        return clientPrescriptionUid;
    }

    public void setClientPrescriptionUid(String clientPrescriptionUid)
    {
        this.clientPrescriptionUid = clientPrescriptionUid;
    }

    public Integer getSubmissionType()
    {
        return submissionType;
    }

    public void setSubmissionType(Integer submissionType)
    {
        this.submissionType = submissionType;
    }

    public String getPrescriptionNote()
    {
        return prescriptionNote;
    }

    public void setPrescriptionNote(String prescriptionNote)
    {
        this.prescriptionNote = prescriptionNote;
    }

    public Integer getPrescriptionType()
    {
        return prescriptionType;
    }

    public void setPrescriptionType(Integer prescriptionType)
    {
        this.prescriptionType = prescriptionType;
    }

    public String getPrimaryPharmacyType()
    {
        return primaryPharmacyType;
    }

    public void setPrimaryPharmacyType(String primaryPharmacyType)
    {
        this.primaryPharmacyType = primaryPharmacyType;
    }

    public Long getPharmacyId()
    {
        return pharmacyId;
    }

    public void setPharmacyId(Long pharmacyId)
    {
        this.pharmacyId = pharmacyId;
    }

    public String getPharmacyName()
    {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName)
    {
        this.pharmacyName = pharmacyName;
    }

    public String getPrescriptionStatusCode()
    {
        return prescriptionStatusCode;
    }

    public void setPrescriptionStatusCode(String prescriptionStatusCode)
    {
        this.prescriptionStatusCode = prescriptionStatusCode;
    }

    public boolean getInteractionPharmacyNotified() {
        return interactionPharmacyNotified;
    }
    
    public void setInteractionPharmacyNotified(boolean interactionPharmacyNotified) {
        this.interactionPharmacyNotified = interactionPharmacyNotified;
    }

    public boolean getPharmacyFaxNumberMissingOrInvalid() {
        return pharmacyFaxNumberMissingOrInvalid;
    }

    public void setPharmacyFaxNumberMissingOrInvalid(boolean pharmacyFaxNumberMissingOrInvalid) {
        this.pharmacyFaxNumberMissingOrInvalid = pharmacyFaxNumberMissingOrInvalid;
    }

    /**
     * Combines drug, supply, submission type and, for retail submissions, pharmacy id with the
     * usual 31 multiplier. A null field adds 0. Signaturas are left out because equals() may
     * ignore them.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        
        result = prime * result + ((getPrescriptionDrug() == null) ? 0 : getPrescriptionDrug().hashCode());
        result = prime * result + ((getPrescriptionSupply() == null) ? 0 : getPrescriptionSupply().hashCode());
        result = prime * result + ((getSubmissionType() == null) ? 0 : getSubmissionType().hashCode());
        // Mirrors equals: for a non-retail or unset submission type the pharmacy id adds 0, so
        // prescriptions that equals treats as equal despite different pharmacies still hash alike.
        result = prime * result + ((SUBMISSION_TYPE_RETAIL.equals(getSubmissionType()) && getPharmacyId() != null) ? getPharmacyId().hashCode() : 0);
        
        return result;
    }

    /**
     * The pharmacy id is only compared for retail submissions; signatura potency unit codes
     * are only compared when both sides have a signatura.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ClientPrescriptionDTO.
        if (getClass() != obj.getClass())
            return false;
        ClientPrescriptionDTO other = (ClientPrescriptionDTO) obj;

        // Each reference field is compared null-safely: two nulls match, a null against a non-null
        // does not.
        if (getPrescriptionDrug() == null)
        {
            if (other.getPrescriptionDrug() != null)
                return false;
        }
        else if (!getPrescriptionDrug().equals(other.getPrescriptionDrug()))
            return false;
        if (getPrescriptionSupply() == null)
        {
            if (other.getPrescriptionSupply() != null)
                return false;
        }
        else if (!getPrescriptionSupply().equals(other.getPrescriptionSupply()))
            return false;

        if (getSubmissionType() == null)
        {
            if (other.getSubmissionType() != null)
                return false;
        }
        else if (!getSubmissionType().equals(other.getSubmissionType()))
            return false;
        else if (SUBMISSION_TYPE_RETAIL.equals(getSubmissionType())) {
            // Reached only when both submission types are equal and retail. Example: two retail
            // prescriptions for the same drug with pharmacy ids 5 and 7 are not equal; the same
            // pair with SUBMISSION_TYPE_MAIL_ORDER is.
            if (getPharmacyId() == null)
            {
                if (other.getPharmacyId() != null)
                    return false;
            }
            else if (!getPharmacyId().equals(other.getPharmacyId()))
                return false;
        }
        
        // This side reads the field directly and the other side uses the getter; the check is
        // skipped when either signatura is null, so a prescription without one equals an otherwise
        // matching one with any signatura.
        DrugSignaturaDTO otherDrugSignatura = other.getDrugSignatura();
        
        if(drugSignatura != null && otherDrugSignatura != null) {
        
            if (drugSignatura.getPotencyUnitCode() == null)
            {
                if (otherDrugSignatura.getPotencyUnitCode() != null)
                    return false;
            }
            else if (!drugSignatura.getPotencyUnitCode().equals(otherDrugSignatura.getPotencyUnitCode()))
                return false;
        }
        SupplySignaturaDTO otherSupplySignatura = other.getSupplySignatura();
        
        // Same rule for supply signaturas: potency unit codes decide only when both are present.
        if(supplySignatura != null && otherSupplySignatura != null) {
        
            if (supplySignatura.getPotencyUnitCode() == null)
            {
                if (otherSupplySignatura.getPotencyUnitCode() != null)
                    return false;
            }
            else if (!supplySignatura.getPotencyUnitCode().equals(otherSupplySignatura.getPotencyUnitCode()))
                return false;
        }

        // Uids, note, prescription type, pharmacy name, primary pharmacy type, status code and
        // both flags play no part in equality.
        return true;
    }

}
