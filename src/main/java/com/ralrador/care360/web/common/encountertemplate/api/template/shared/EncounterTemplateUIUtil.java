/*
 * Recognizes two special encounter templates by an exact, case-sensitive match on the template
 * name.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

public class EncounterTemplateUIUtil {
    // Default and bootstrap templates are recognized by their fixed names
    private static final String DEFAULT_TEMPLATE_NAME = "Default_Adult_ROS_PE_Hx_M";
    private static final String BOOTSTRAP_TEMPLATE_NAME = "Default EN Template";

    /**
     * Passing a null template throws a NullPointerException, while a template with a null name
     * returns false.
     */
    public static boolean isDefaultTemplate(EncounterTemplateDTO template) {
        return isDefaultTemplateName(template.getEnTemplateName());
    }

    /**
     * The constant is the receiver of equals, so a null name yields false instead of throwing.
     * "default_adult_ros_pe_hx_m" also yields false.
     */
    public static boolean isDefaultTemplateName(String templateName) {
        return (DEFAULT_TEMPLATE_NAME.equals(templateName));
    }

    public static boolean isBootstrapTemplate(EncounterTemplateDTO template) {
        return isBootstrapTemplateName(template.getEnTemplateName());
    }

    public static boolean isBootstrapTemplateName(String templateName) {
        return (BOOTSTRAP_TEMPLATE_NAME.equals(templateName));
    }
}
