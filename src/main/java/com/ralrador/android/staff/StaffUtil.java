/*
 * Builds a staff display name as last name, comma, first name, and appends (inactive) when either
 * the staff record or its login user is marked inactive; a null staff gives an empty string.
 */
package com.ralrador.android.staff;

import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

public class StaffUtil {

    public static String getStaffName(StaffDTO staff) {

        String name = "";

        if (staff == null) {
            name = "";
        }
        else {
            StringBuffer nameArgs = new StringBuffer();

            if (StringUtil.isNotEmpty(staff.getLoginUser().getLastName())) {
                nameArgs.append(staff.getLoginUser().getLastName());
                nameArgs.append(", ");
            }
            if (StringUtil.isNotEmpty(staff.getLoginUser().getFirstName())) {
                nameArgs.append(staff.getLoginUser().getFirstName());
            }

            // && binds tighter than ||, so a null login-user active flag counts as active; for
            // last name A, first name B and an inactive staff the result is A, B (inactive).
            if (!staff.isActive() || staff.getLoginUser().isActive() != null && !staff.getLoginUser().isActive()) {
                nameArgs.append(" (inactive)");
            }

            name = nameArgs.toString();
        }


        return name;
    }
}
