/*
 * Groups the parts of a plan of care: plan text, clinical instructions, decision aids and future
 * appointments as encounter-note components, and goals and instructions as a section-template
 * response. Each part is null until set, and each is set and read on its own.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import com.ralrador.care360.web.common.encountertemplate.api.template.shared.SectionTemplateResponseDTO;

import java.io.Serializable;

/**
 * Java serialization of this object needs every non-null field's runtime object to be serializable
 * too, or writing it throws NotSerializableException.
 */
public class PlanOfCareDTO implements Serializable {
	
	private EncounterNoteComponentDTO planText;
	
	/**
	 * This is the only field typed as a SectionTemplateResponseDTO rather than an
	 * EncounterNoteComponentDTO, so it cannot be assigned from one of the other four fields.
	 */
	private SectionTemplateResponseDTO goalsInstructions;
	
	private EncounterNoteComponentDTO clinicalInstructions;
	
	private EncounterNoteComponentDTO decisionAids;
	
	private EncounterNoteComponentDTO futureAppointments;
	
	public EncounterNoteComponentDTO getPlanText() {
		return planText;
	}

	public void setPlanText(EncounterNoteComponentDTO planText) {
		this.planText = planText;
	}

	public SectionTemplateResponseDTO getGoalsInstructions() {
		return goalsInstructions;
	}

	public void setGoalsInstructions(SectionTemplateResponseDTO goalsInstructions) {
		this.goalsInstructions = goalsInstructions;
	}

	public EncounterNoteComponentDTO getClinicalInstructions() {
		return clinicalInstructions;
	}

	public void setClinicalInstructions(EncounterNoteComponentDTO clinicalInstructions) {
		this.clinicalInstructions = clinicalInstructions;
	}

	public EncounterNoteComponentDTO getDecisionAids() {
		return decisionAids;
	}

	public void setDecisionAids(EncounterNoteComponentDTO decisionAids) {
		this.decisionAids = decisionAids;
	}
	
	public EncounterNoteComponentDTO getFutureAppointments() {
		return futureAppointments;
	}

	public void setFutureAppointments(
			EncounterNoteComponentDTO futureAppointments) {
		this.futureAppointments = futureAppointments;
	}

}
