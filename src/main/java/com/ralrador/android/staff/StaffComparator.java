/*
 * Orders staff by login-user last name and then by first name, both ignoring case, for the
 * alphabetical staff selector list.
 */
package com.ralrador.android.staff;

import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.util.Comparator;

public class StaffComparator implements Comparator<StaffDTO> {

    @Override
    public int compare(StaffDTO staff1, StaffDTO staff2) {

        int comparison = 0;

        comparison = staff1.getLoginUser().getLastName().compareToIgnoreCase(staff2.getLoginUser().getLastName());

        // First name breaks ties only when the last names match.
        if (comparison == 0) {
            comparison = staff1.getLoginUser().getFirstName().compareToIgnoreCase(staff2.getLoginUser().getFirstName());
        }

        return comparison;
    }
}
