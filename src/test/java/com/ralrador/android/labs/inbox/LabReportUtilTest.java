/*
 * Checks the two flag classifications, as flag and as level, over a table of flags.
 */
package com.ralrador.android.labs.inbox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The flag categories that choose the abnormal and critical marks of the lab screens. */
public class LabReportUtilTest {

    private final LabReportUtil util = new LabReportUtil();

    @Test
    public void abnormalFlagAndAbnormalityLevelCategories() {
        String[] flags = {"N", "A", "H", "L", "AA", "HH", "LL", "*", null, "", "POS", "h"};
        // Index i of both arrays pairs with flags[i]: "H" gives 2 as flag but 1 as level, "HH"
        // gives 2 and 2, "*" and null give 3, and "", "POS" and lowercase "h" give 1.
        int[] asFlag = {0, 2, 2, 2, 2, 2, 2, 3, 3, 1, 1, 1};
        int[] asLevel = {0, 1, 1, 1, 2, 2, 2, 3, 3, 1, 1, 1};
        for (int i = 0; i < flags.length; i++) {
            assertEquals("flag " + flags[i], asFlag[i], util.categorizeResultAbnormalFlag(flags[i]));
            assertEquals("level " + flags[i], asLevel[i], util.categorizeResultAbnormalityLevel(flags[i]));
        }
    }
}
