/*
 * Adds nothing to PlanItemDTO. The annotation only silences the missing serialVersionUID warning.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

@SuppressWarnings("serial")
public class LabPlanItemDTO extends PlanItemDTO {
}
