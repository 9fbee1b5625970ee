/*
 * Represents one queued order entry: queue id, clinical entry uid and version, concept type, date
 * added, a reference id, and insertion-ordered sets of diagnosis and procedure coded items.
 * Identity rests on clinicalEntryUid. Instances with the same uid are equal, and one without a uid
 * equals only itself. Its serialVersionUID is fixed at 1L so serialized forms keep matching while
 * the fields stay compatible.
 */
package com.ralrador.care360.web.common.api.core.orderpad.shared;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

public class OrderQueueDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
    Long queueId;
	String clinicalEntryUid;
	Date clinicalEntryVersion;
	String conceptType;
	Date dateAdded;
	String refId;
	/**
	 * Both sets start empty so callers can add without a null check. LinkedHashSet keeps
	 * first-insertion order and drops coded items that are equal by their six code fields.
	 * setDiagnoses and setProcedures replace the whole set and accept null.
	 */
	private LinkedHashSet<OrderQueueCodedItemDTO> diagnoses = new LinkedHashSet<OrderQueueCodedItemDTO>();
	private LinkedHashSet<OrderQueueCodedItemDTO> procedures = new LinkedHashSet<OrderQueueCodedItemDTO>();

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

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

	public String getConceptType() {
		return conceptType;
	}

	public void setConceptType(String conceptType) {
		this.conceptType = conceptType;
	}

	public Date getDateAdded() {
		return dateAdded;
	}

	public void setDateAdded(Date dateAdded) {
		this.dateAdded = dateAdded;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OrderQueueDTO other = (OrderQueueDTO) obj;
		// A null uid on either side makes the result false, so when the uid is missing only the
		// same instance matches.
		if (other.getClinicalEntryUid() != null && getClinicalEntryUid() != null) {
			if (other.getClinicalEntryUid().equals(getClinicalEntryUid())) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Falls back to the identity hash when there is no uid, which agrees with equals because
		// such an object equals only itself. Once a uid is set, the hash switches to the uid's
		// hash, so set the uid before storing the object in a hash-based collection.
		if (getClinicalEntryUid() == null) {
			return super.hashCode();
		}
		return getClinicalEntryUid().hashCode();
	}

	public LinkedHashSet<OrderQueueCodedItemDTO> getDiagnoses() {
		return diagnoses;
	}

	public void setDiagnoses(LinkedHashSet<OrderQueueCodedItemDTO> diagnoses) {
		this.diagnoses = diagnoses;
	}

	public LinkedHashSet<OrderQueueCodedItemDTO> getProcedures() {
		return procedures;
	}

	public void setProcedures(LinkedHashSet<OrderQueueCodedItemDTO> procedures) {
		this.procedures = procedures;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}
}
