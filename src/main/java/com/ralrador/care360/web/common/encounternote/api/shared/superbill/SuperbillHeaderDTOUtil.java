/*
 * Formats a header's corporate tax id by inserting a hyphen after its first two characters.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.superbill;

public class SuperbillHeaderDTOUtil {

    public static String getFormattedCorporateTaxId(SuperbillHeaderDTO dto) {
        // For example "123456789" gives "12-3456789"; null, or two characters or fewer, returns
        // unchanged.
        if (dto.getCorporateTaxId() != null && dto.getCorporateTaxId().length() > 2) {
            return dto.getCorporateTaxId().substring(0, 2) + "-" + dto.getCorporateTaxId().substring(2);
        }
        return dto.getCorporateTaxId();
    }
}
