/*
 * Classifies a prescription by comparing its primaryPharmacyType, ignoring case, with fixed names
 * such as "Retail", "MailOrder" and "Sample/Handwritten".
 */
package com.ralrador.care360.web.common.rx.api.shared;

public class ClientPrescriptionDTOUtil
{
    public static boolean isRetail(ClientPrescriptionDTO dto)
    {
       // The type is dereferenced directly, so a null primaryPharmacyType throws
       // NullPointerException; "retail" or "RETAIL" also match.
       return (dto.getPrimaryPharmacyType()).equalsIgnoreCase("Retail");
       
    }
    
    public static boolean isMailOrder(ClientPrescriptionDTO dto)
    {
       return (dto.getPrimaryPharmacyType()).equalsIgnoreCase("MailOrder");
       
    }
    
    public static boolean isRetailOrMailOrder(ClientPrescriptionDTO dto)
    {
       // Short-circuits: isMailOrder runs only when the type is not retail.
       return isRetail(dto) || isMailOrder(dto);
       
    }
    
    public static boolean isSampleHandwritten(ClientPrescriptionDTO dto)
    {
       return (dto.getPrimaryPharmacyType()).equalsIgnoreCase("Sample/Handwritten");
       
    }
    
    public static boolean isNoPharmacyType(ClientPrescriptionDTO dto)
    {
       return (dto.getPrimaryPharmacyType()).equalsIgnoreCase("NoPharmacyType");
       
    }

}
