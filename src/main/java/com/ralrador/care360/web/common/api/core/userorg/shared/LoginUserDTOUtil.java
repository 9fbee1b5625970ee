/*
 * Formats a login user's corporate tax id by putting a hyphen after its first two characters.
 */
package com.ralrador.care360.web.common.api.core.userorg.shared;

public class LoginUserDTOUtil {

    public static String getFormattedCorporateTaxId(LoginUserDTO loginUser){
        // A null id, or one of at most two characters, passes through unchanged; 123456789 gives
        // 12-3456789.
        if ( (loginUser.getCorporateTaxId() != null) && (loginUser.getCorporateTaxId().length() > 2)){
            return loginUser.getCorporateTaxId().substring(0, 2) + "-" + loginUser.getCorporateTaxId().substring(2);
        }else{
            return loginUser.getCorporateTaxId();
        }

    }

}
