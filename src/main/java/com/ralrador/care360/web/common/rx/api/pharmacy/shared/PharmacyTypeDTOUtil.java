/*
 * Orders pharmacy type entries by a fixed ranking and turns them into display text. sort ranks
 * entries through TypeComparator, buildPharmacyTypes sorts first and then joins the de-camel-cased
 * values with ", ", and getPrimaryPharmacyType picks the value filed under the "Primary Pharmacy
 * Type" category.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class PharmacyTypeDTOUtil
{
	
	/**
	 * Sorts the given list in place and returns that same list; a null argument yields a new empty
	 * list. Collections.sort is stable, so entries of equal rank keep their input order.
	 */
	public static List<PharmacyTypeDTO> sort(ArrayList<PharmacyTypeDTO> unsortedTypes)
    {
        if (unsortedTypes == null)
            unsortedTypes = new ArrayList<PharmacyTypeDTO>();

        Collections.sort(unsortedTypes, new TypeComparator());
        return unsortedTypes;
    }
    
    public static String getPrimaryPharmacyType (ArrayList<PharmacyTypeDTO> pharmacyTypes)
    {
    	for (PharmacyTypeDTO dto : pharmacyTypes) {
    		// Unlike PharmacyDTOUtil, this category match is case-sensitive; the first match wins
    		// and "" is returned when none matches.
    		if (dto.getTerminologyCategory().equals("Primary Pharmacy Type")) {
    			return dto.getTerminologyValue();
    		}
    	}
		return "";
    }
    
    public static String buildPharmacyTypes(ArrayList<PharmacyTypeDTO> pharmacyTypes)
    {
    	return buildPharmacyTypes(pharmacyTypes, true);
    }
    
    /**
     * Example: values "MailOrder" and "Retail" sort to Retail first and give "Retail, Mail Order";
     * with trimLastComma false the result is "Retail, Mail Order, ". An empty or null list gives
     * "".
     */
    public static String buildPharmacyTypes(ArrayList<PharmacyTypeDTO> pharmacyTypes,boolean trimLastComma)
    {
        // The cast holds because sort returns the ArrayList it was given or the one it created.
        pharmacyTypes = (ArrayList<PharmacyTypeDTO>) sort(pharmacyTypes);

        String pharmacyTypesTxt = "";
        if (pharmacyTypes != null && pharmacyTypes.size() > 0)
        {
            Iterator<PharmacyTypeDTO> it = pharmacyTypes.iterator();
            StringBuffer sb = new StringBuffer();
            while (it.hasNext())
            {
                PharmacyTypeDTO pharmacyTypeDTO = it.next();
                sb.append(deCamelCase(pharmacyTypeDTO.getTerminologyValue())).append(", ");
            }
            // lastIndexOf finds the separator appended after the final entry, so only that
            // trailing one is cut.
            pharmacyTypesTxt = trimLastComma ? sb.substring(0, sb.lastIndexOf(", ")): sb.toString();
        }

        return pharmacyTypesTxt;
    }
    
    /**
     * Puts a space before each uppercase character after the first, so "LongTermCare" becomes
     * "Long Term Care"; null and empty input are returned unchanged.
     */
    private static String deCamelCase(String in) 
    {
		  if (in == null || in.isEmpty()) return in;

		  StringBuilder out = new StringBuilder();
		  char ch;
		  out.append(in.charAt(0));
		  for (int i = 1; i < in.length(); i++) 
		  {
		    ch = in.charAt(i);
		    if (Character.isUpperCase(in.charAt(i)))
		      out.append(" ");
		    out.append(ch);
		  }
		  return out.toString();
	}
    
    private static class TypeComparator implements Comparator<PharmacyTypeDTO> {

        /**
         * Each value is prefix-matched against these names; a value matching none ranks -1 and so
         * sorts ahead of "Retail".
         */
        String sortOrder[] = {"Retail", "MailOrder", "Specialty", "LongTermCare"};
        @Override
        public int compare(PharmacyTypeDTO t1, PharmacyTypeDTO t2) {
            int posT1 = -1;
            int posT2 = -1;
            for (int i = 0; i < sortOrder.length; i++) {
                if (t1.getTerminologyValue().startsWith(sortOrder[i])) {
                    posT1 = i;
                }
                if (t2.getTerminologyValue().startsWith(sortOrder[i])) {
                    posT2 = i;
                }
            }

            if (posT1 > posT2) {
                return 1;
            } else if (posT1 == posT2) {
                return 0;
            } else {
                return -1;
            }
        }
    }
}
