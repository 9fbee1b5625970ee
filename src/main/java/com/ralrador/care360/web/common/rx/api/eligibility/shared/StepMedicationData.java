/*
 * Plain mutable holder for one step-drug entry: a drug id with its qualifier, class and subclass
 * ids, a count of drugs to try, and a diagnosis code with its qualifier. Unlike
 * PatientEligibilityDTO it is not Serializable.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class StepMedicationData {
	/**
	 * Each id is paired with a qualifier field; nothing here checks that a qualifier is set
	 * whenever its id is.
	 */
	private String stepDrugId;
	private String stepDrugQualifier;
	/**
	 * Integer wrappers, so each may be null; unboxing one to int throws NullPointerException.
	 */
	private Integer drugClassId;
	private Integer drugSubclassId;	
	private Integer numberOfDrugsToTry;
	private String diagnosisCode;
	private String diagnosisCodeQualifier;

	public String getStepDrugId() {
		return stepDrugId;
	}
	public void setStepDrugId(String stepDrugId) {
		this.stepDrugId = stepDrugId;
	}
	public String getStepDrugQualifier() {
		return stepDrugQualifier;
	}
	public void setStepDrugQualifier(String stepDrugQualifier) {
		this.stepDrugQualifier = stepDrugQualifier;
	}
	public Integer getDrugClassId() {
		return drugClassId;
	}
	public void setDrugClassId(Integer drugClassId) {
		this.drugClassId = drugClassId;
	}
	public Integer getDrugSubclassId() {
		return drugSubclassId;
	}
	public void setDrugSubclassId(Integer drugSubclassId) {
		this.drugSubclassId = drugSubclassId;
	}
	public Integer getNumberOfDrugsToTry() {
		return numberOfDrugsToTry;
	}
	public void setNumberOfDrugsToTry(Integer numberOfDrugsToTry) {
		this.numberOfDrugsToTry = numberOfDrugsToTry;
	}
	public String getDiagnosisCode() {
		return diagnosisCode;
	}
	public void setDiagnosisCode(String diagnosisCode) {
		this.diagnosisCode = diagnosisCode;
	}
	public String getDiagnosisCodeQualifier() {
		return diagnosisCodeQualifier;
	}
	public void setDiagnosisCodeQualifier(String diagnosisCodeQualifier) {
		this.diagnosisCodeQualifier = diagnosisCodeQualifier;
	}
	@Override
	public String toString() {
		return "StepMedicationData{" +
				"stepDrugId='" + stepDrugId + '\'' +
				", stepDrugQualifier='" + stepDrugQualifier + '\'' +
				", drugClassId=" + drugClassId +
				", drugSubclassId=" + drugSubclassId +
				", numberOfDrugsToTry=" + numberOfDrugsToTry +
				", diagnosisCode='" + diagnosisCode + '\'' +
				", diagnosisCodeQualifier='" + diagnosisCodeQualifier + '\'' +
				'}';
	}
}
