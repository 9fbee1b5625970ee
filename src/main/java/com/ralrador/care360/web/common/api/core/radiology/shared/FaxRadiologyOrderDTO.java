/*
 * Describes one radiology order to be faxed: a clinical entry UID and version, a patient UID,
 * staff UIDs for author, provider and finalizer, a fax target and a queue id. Plain accessors
 * store and return the values as given. Instances are carried in FaxRadiologyOrderListWrapperDTO's
 * list.
 */
package com.ralrador.care360.web.common.api.core.radiology.shared;

import java.io.Serializable;
import java.util.Date;

public class FaxRadiologyOrderDTO implements Serializable {

	/**
	 * A fixed serial version keeps the serialized form stable across recompiles. Changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1296249126263427561L;

	private String authStaffUid;
	private String clinicalEntryUid;
	private Date clinicalEntryVersion;
	/**
	 * When this field is set, serializing this object also serializes the FaxToDTO it holds. That
	 * object must therefore be serializable, or writing fails with NotSerializableException.
	 */
	private FaxToDTO faxToDto;
	private String finalizeStaffUid;
	private String patientUid;
	private String providerStaffUid;
	/**
	 * The queue id is a wrapper Long, so an unset value is null rather than zero.
	 */
	private Long queueId;

	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Date getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Date clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public String getAuthStaffUid() {
		return authStaffUid;
	}

	public void setAuthStaffUid(String authStaffUid) {
		this.authStaffUid = authStaffUid;
	}

	public String getProviderStaffUid() {
		return providerStaffUid;
	}

	public void setProviderStaffUid(String providerStaffUid) {
		this.providerStaffUid = providerStaffUid;
	}

	public String getFinalizeStaffUid() {
		return finalizeStaffUid;
	}

	public void setFinalizeStaffUid(String finalizeStaffUid) {
		this.finalizeStaffUid = finalizeStaffUid;
	}

	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public FaxToDTO getFaxToDto() {
		return faxToDto;
	}

	public void setFaxToDto(FaxToDTO faxToDto) {
		this.faxToDto = faxToDto;
	}

}
