/*
 * Copies header values from one viewable lab report into a serializable list entry that isSection
 * reports as a section. The constructor reads the patient and lab report parts once. Only the
 * review and annotation fields can change later, through their setters. All other values stay as
 * they were at construction.
 */
package com.ralrador.android.dto;

import com.ralrador.care360.web.common.api.core.clinical.shared.ClinicalEntryAnnotationDTO;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class LabReportSectionItem implements LabItem, Serializable {

	private static final long serialVersionUID = 1L;

	private String patientUid;
	private String firstName;
	private String lastName;
	private String reqNumber;
	private boolean reviewed;
	private boolean enhanced;
	private String status;
	private String orderedBy;
	private Date collectionDate;
	private String reviewedBy;
	private Date reviewedDate;
	private boolean annotated;
	private ArrayList<ClinicalEntryAnnotationDTO> annotations;
	private String clinicalEntryUid;
	private Date clinicalEntryVersion;
	
	/**
	 * The argument and both its getPatient and getLabReport results must be non-null, or this
	 * throws a NullPointerException on the first dereference.
	 */
	public LabReportSectionItem(ViewableLabReportValueDTO viewableLabReport){
		patientUid = viewableLabReport.getPatient().getPatientUid();
		firstName = viewableLabReport.getPatient().getFirstName();
		lastName = viewableLabReport.getPatient().getLastName();
		reqNumber = viewableLabReport.getLabReport().getRequisitionNumber();
		reviewed = viewableLabReport.getLabReport().isReportViewed();
		enhanced = viewableLabReport.getLabReport().isEnhanced();
		status = viewableLabReport.getLabReport().getFormatStatus();
		orderedBy = viewableLabReport.getLabReport().getOrderingPhysicianName();
		// The collection date is taken from the report's clinically relevant date, not from any
		// per-test collection date.
		collectionDate = viewableLabReport.getLabReport().getClinicallyRelevantDate();
		reviewedBy = viewableLabReport.getLabReport().getReviewedBy();
		reviewedDate = viewableLabReport.getLabReport().getReviewedDate();
		annotated = viewableLabReport.getLabReport().isAnnotated();
		// If this object is serialized, each annotation in the list must itself be serializable,
		// or serialization fails at runtime.
		annotations = viewableLabReport.getLabReport().getAnnotations();
		clinicalEntryUid = viewableLabReport.getClinicalEntryUid();
		clinicalEntryVersion = viewableLabReport.getClinicalEntryVersion();
	}
	
	
	public String getPatientUid() {
		return patientUid;
	}


	public String getFirstName() {
		return firstName;
	}


	public String getLastName() {
		return lastName;
	}


	public String getReqNumber() {
		return reqNumber;
	}


	public boolean isReviewed() {
		return reviewed;
	}

	/**
	 * Review and annotation state have setters so a row can be updated in place after a review
	 * without rebuilding it from a new DTO.
	 */
	public void setReviewed(boolean reviewed) {
		this.reviewed = reviewed;
	}

	public boolean isEnhanced() {
		return enhanced;
	}


	public String getStatus() {
		return status;
	}


	public String getOrderedBy() {
		return orderedBy;
	}


	public Date getCollectionDate() {
		return collectionDate;
	}
	
	public String getReviewedBy() {
		return reviewedBy;
	}


	public void setReviewedBy(String reviewedBy) {
		this.reviewedBy = reviewedBy;
	}


	public Date getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(Date reviewedDate) {
		this.reviewedDate = reviewedDate;
	}
	
	public boolean isAnnotated() {
		return annotated;
	}


	public void setAnnotated(boolean annotated) {
		this.annotated = annotated;
	}

	
	public ArrayList<ClinicalEntryAnnotationDTO> getAnnotations() {
		return annotations;
	}


	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}


	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}


	/**
	 * Always true, which lets list code tell this header apart from test rows that share the
	 * LabItem type.
	 */
	@Override
	public boolean isSection() {
		return true;
	}

}
