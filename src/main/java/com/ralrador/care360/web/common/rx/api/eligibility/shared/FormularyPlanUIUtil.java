/*
 * Builds a text key for a formulary plan.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class FormularyPlanUIUtil
{
    public static String getUniqueId(FormularyPlanDTO fpDTO)
    {
        // Hub pbm id, then an underscore, then hub formulary id: "P1" and "F9" give "P1_F9".
        String identifierKey = fpDTO.getHubPbmId() + "_" + fpDTO.getHubFormularyId();
        return identifierKey;
    }
}
