/*
 * Defines shared lab report constants: integer result categories, two-letter status codes and
 * abnormality flag strings. It has no state or methods, and LabReportBaseDTO inherits it to reach
 * these names directly.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

public class LabReportConstants {

    /**
     * Categories run from 0 to 3 in the order declared. As compile-time constants, their values
     * are inlined into callers, so changing one requires recompiling every user.
     */
    public static final int  NORMAL_CATEGORY        = 0;

    public static final int  ABNORMAL_CATEGORY      = 1;

    public static final int  CRITICAL_CATEGORY      = 2;

    public static final int  SEE_REPORT_CATEGORY    = 3;

    /**
     * Status codes are Strings, so compare them with equals rather than ==.
     */
    public static final String STATUS_CODE_PARTIAL = "IP"; 

    public static final String STATUS_CODE_FINAL = "CM";

    public static final String STATUS_CODE_CANCELED ="CA";

    public static final String STATUS_CODE_ERROR = "ER";

    public static final String STATUS_CODE_ON_HOLD ="HD";

    public static final String STATUS_CODE_SCHEDULED ="SC";

    public static final String STATUS_CODE_REPLACED ="RP";

    public static final String STATUS_CODE_DISCONTINUED ="DC";


    // Lab flags
    public static final String NORMAL_FLAG          = "N";

    public static final String ABNORMAL_FLAG        = "A";

    public static final String VERY_ABNORMAL_FLAG   = "AA";

    public static final String LOW_FLAG             = "L";

    public static final String VERY_LOW_FLAG        = "LL";

    public static final String HIGH_FLAG            = "H";

    public static final String VERY_HIGH_FLAG       = "HH";

    public static final String SEE_REPORT_FLAG      = "*";
}
