/*
 * Adds patient demographics and a source-entry reference to the fields inherited from
 * ClinicalEntryBaseDTO. Every field here is a private value with a getter and setter that store
 * and return it unchanged, with no validation, trimming or formatting, so each field stays null
 * until its setter runs. Nothing keeps related fields in step: the full name and the name parts,
 * and the country id and country string, are each set on their own.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class ClinicalEntryDTO extends ClinicalEntryBaseDTO implements Serializable {

    /**
     * This is null until it is set; the accessors add no checks, so an empty string is kept as
     * given rather than treated as absent.
     */
    private String sourceClinicalEntryUid;
    /**
     * This is a Date rather than a number and is set independently of sourceClinicalEntryUid;
     * neither setter checks or changes the other field.
     */
    private Date sourceClinicalEntryVersion;
    private String patientUid;
    /**
     * This is stored apart from the name parts below; setting the first or last name does not
     * rebuild it, and setting it does not split it.
     */
    private String ptFullName;
    private String ptFirstName;
    private String ptLastName;
    private String ptMiddleName;
    private String ptNamePrefix;
    private String ptNameSuffix;
    /**
     * Each Date field in this class (birth, deceased, admission, source version) keeps the
     * caller's object, so mutating that object afterwards alters this DTO as well.
     */
    private Date ptBirthDate;
    /**
     * The code and its code type each have their own setter, and neither value is checked against
     * a list of codes here.
     */
    private String ptGenderCode;
    private String ptGenderCodeType;
    /**
     * This is held as a String, so leading zeros and separators are kept exactly as given.
     */
    private String ptSocialSecurityNbr;
    private String ptBillingAccountNumber;
    /**
     * These are three free-form address lines; nothing here compacts them, so an unset first line
     * stays null even when later lines are filled.
     */
    private String ptAddress1;
    private String ptAddress2;
    private String ptAddress3;
    private String ptCityName;
    private String ptState;
    private String ptZipCode;
    /**
     * This is a boxed Long, so null means no id was given; ptCountryString is a separate field,
     * and no code links it to this id.
     */
    private Long ptCountryId;
    private String ptCountryString;
    /**
     * This number and the work, cell and fax numbers are four independent Strings, each stored
     * with no format check.
     */
    private String ptPhoneNumber;
    private String ptWorkPhoneNumber;
    private String ptMothersMaidenName;
    private String ptCellPhoneNumber;
    private Date ptDeceasedDate;
    private String ptFaxPhoneNumber;
    private String ptMaritalStatus;
    private String ptNameAlias;
    /**
     * This is a boxed Float, so null means no weight; the number carries no unit of its own and is
     * read with ptWeightUnit, which is set separately and never converted.
     */
    private Float ptWeight;
    private String ptWeightUnit;
    /**
     * Ward, room, bed and ptLocation are separate fields, and ptLocation is not built from the
     * other three.
     */
    private String ptWard;
    private String ptRoom;
    private String ptBed;
    private String ptLocation;
    private Date ptAdmissionDate;
    /**
     * ptAltMRN, ptChartId, ptEnterpriseId and ptHealthId are kept as separate Strings; none of
     * them is derived from patientUid or from another.
     */
    private String ptAltMRN;
    private String ptChartId;
    private String ptEnterpriseId;
    private String ptHealthId;
    
    /**
     * These are three more identifiers, independent of each other and of those above; their
     * accessors come first in the class, right after the source-entry pair.
     */
    private String ptExternalIdentifier;
    private String ptAlternateIdentifier;
    private String ptInternalIdentifier;

	/**
     * @return the sourceClinicalEntryUid
     */
    public String getSourceClinicalEntryUid() {
        return sourceClinicalEntryUid;
    }

    /**
     * @param sourceClinicalEntryUid
     *            the sourceClinicalEntryUid to set
     */
    public void setSourceClinicalEntryUid(String sourceClinicalEntryUid) {
        this.sourceClinicalEntryUid = sourceClinicalEntryUid;
    }

    /**
     * @return the sourceClinicalEntryVersion
     */
    public Date getSourceClinicalEntryVersion() {
        return sourceClinicalEntryVersion;
    }

    /**
     * @param sourceClinicalEntryVersion
     *            the sourceClinicalEntryVersion to set
     */
    public void setSourceClinicalEntryVersion(Date sourceClinicalEntryVersion) {
        this.sourceClinicalEntryVersion = sourceClinicalEntryVersion;
    }
    

    public String getPtInternalIdentifier() {
		return ptInternalIdentifier;
	}

	public void setPtInternalIdentifier(String ptInternalIdentifier) {
		this.ptInternalIdentifier = ptInternalIdentifier;
	}

	public String getPtExternalIdentifier() {
		return ptExternalIdentifier;
	}

	public void setPtExternalIdentifier(String ptExternalIdentifier) {
		this.ptExternalIdentifier = ptExternalIdentifier;
	}

	public String getPtAlternateIdentifier() {
		return ptAlternateIdentifier;
	}

	public void setPtAlternateIdentifier(String ptAlternateIdentifier) {
		this.ptAlternateIdentifier = ptAlternateIdentifier;
	}

	public String getPtFullName() {
        return ptFullName;
    }

    public void setPtFullName(String ptFullName) {
        this.ptFullName = ptFullName;
    }

    public String getPtFirstName() {
        return ptFirstName;
    }

    public void setPtFirstName(String ptFirstName) {
        this.ptFirstName = ptFirstName;
    }

    public String getPtLastName() {
        return ptLastName;
    }

    public void setPtLastName(String ptLastName) {
        this.ptLastName = ptLastName;
    }

    public String getPtMiddleName() {
        return ptMiddleName;
    }

    public void setPtMiddleName(String ptMiddleName) {
        this.ptMiddleName = ptMiddleName;
    }

    public String getPtNamePrefix() {
        return ptNamePrefix;
    }

    public void setPtNamePrefix(String ptNamePrefix) {
        this.ptNamePrefix = ptNamePrefix;
    }

    public String getPtNameSuffix() {
        return ptNameSuffix;
    }

    public void setPtNameSuffix(String ptNameSuffix) {
        this.ptNameSuffix = ptNameSuffix;
    }

    public Date getPtBirthDate() {
        return ptBirthDate;
    }

    public void setPtBirthDate(Date ptBirthDate) {
        this.ptBirthDate = ptBirthDate;
    }

    public String getPtGenderCode() {
        return ptGenderCode;
    }

    public void setPtGenderCode(String ptGenderCode) {
        this.ptGenderCode = ptGenderCode;
    }

    public String getPtGenderCodeType() {
        return ptGenderCodeType;
    }

    public void setPtGenderCodeType(String ptGenderCodeType) {
        this.ptGenderCodeType = ptGenderCodeType;
    }

    public String getPtSocialSecurityNbr() {
        return ptSocialSecurityNbr;
    }

    public void setPtSocialSecurityNbr(String ptSocialSecurityNbr) {
        this.ptSocialSecurityNbr = ptSocialSecurityNbr;
    }

    public String getPtBillingAccountNumber() {
        return ptBillingAccountNumber;
    }

    public void setPtBillingAccountNumber(String ptBillingAccountNumber) {
        this.ptBillingAccountNumber = ptBillingAccountNumber;
    }

    public String getPtAddress1() {
        return ptAddress1;
    }

    public void setPtAddress1(String ptAddress1) {
        this.ptAddress1 = ptAddress1;
    }

    public String getPtAddress2() {
        return ptAddress2;
    }

    public void setPtAddress2(String ptAddress2) {
        this.ptAddress2 = ptAddress2;
    }

    public String getPtAddress3() {
        return ptAddress3;
    }

    public void setPtAddress3(String ptAddress3) {
        this.ptAddress3 = ptAddress3;
    }

    public String getPtCityName() {
        return ptCityName;
    }

    public void setPtCityName(String ptCityName) {
        this.ptCityName = ptCityName;
    }

    public String getPtState() {
        return ptState;
    }

    public void setPtState(String ptState) {
        this.ptState = ptState;
    }

    public String getPtZipCode() {
        return ptZipCode;
    }

    public void setPtZipCode(String ptZipCode) {
        this.ptZipCode = ptZipCode;
    }

    /**
     * This returns null rather than 0 when no id has been set, so unboxing it into a long without
     * a null check throws NullPointerException.
     */
    public Long getPtCountryId() {
        return ptCountryId;
    }

    public void setPtCountryId(Long ptCountryId) {
        this.ptCountryId = ptCountryId;
    }
    
    public String getPtCountryString() {
        return ptCountryString;
    }

    public void setPtCountryString(String ptCountryString) {
        this.ptCountryString = ptCountryString;
    }

    public String getPtPhoneNumber() {
        return ptPhoneNumber;
    }

    public void setPtPhoneNumber(String ptPhoneNumber) {
        this.ptPhoneNumber = ptPhoneNumber;
    }

    public String getPtWorkPhoneNumber() {
        return ptWorkPhoneNumber;
    }

    public void setPtWorkPhoneNumber(String ptWorkPhoneNumber) {
        this.ptWorkPhoneNumber = ptWorkPhoneNumber;
    }

    public String getPtMothersMaidenName() {
        return ptMothersMaidenName;
    }

    public void setPtMothersMaidenName(String ptMothersMaidenName) {
        this.ptMothersMaidenName = ptMothersMaidenName;
    }

    public String getPtCellPhoneNumber() {
        return ptCellPhoneNumber;
    }

    public void setPtCellPhoneNumber(String ptCellPhoneNumber) {
        this.ptCellPhoneNumber = ptCellPhoneNumber;
    }

    public Date getPtDeceasedDate() {
        return ptDeceasedDate;
    }

    public void setPtDeceasedDate(Date ptDeceasedDate) {
        this.ptDeceasedDate = ptDeceasedDate;
    }

    public String getPtFaxPhoneNumber() {
        return ptFaxPhoneNumber;
    }

    public void setPtFaxPhoneNumber(String ptFaxPhoneNumber) {
        this.ptFaxPhoneNumber = ptFaxPhoneNumber;
    }

    public String getPtMaritalStatus() {
        return ptMaritalStatus;
    }

    public void setPtMaritalStatus(String ptMaritalStatus) {
        this.ptMaritalStatus = ptMaritalStatus;
    }

    public String getPtNameAlias() {
        return ptNameAlias;
    }

    public void setPtNameAlias(String ptNameAlias) {
        this.ptNameAlias = ptNameAlias;
    }
    
    /**
     * This returns only what setPatientUid stored; no code here fills it from the demographic
     * fields.
     */
    public String getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    /**
     * @return the ptWeight
     */
    public Float getPtWeight() {
        // This may return null, and unboxing it into a float without a null check throws
        // NullPointerException.
        return ptWeight;
    }

    /**
     * @param ptWeight the ptWeight to set
     */
    public void setPtWeight(Float ptWeight) {
        this.ptWeight = ptWeight;
    }

    /**
     * @return the ptWeightUnit
     */
    public String getPtWeightUnit() {
        return ptWeightUnit;
    }

    /**
     * @param ptWeightUnit the ptWeightUnit to set
     */
    public void setPtWeightUnit(String ptWeightUnit) {
        this.ptWeightUnit = ptWeightUnit;
    }
    
    public String getPtWard() {
		return ptWard;
	}

	public void setPtWard(String ptWard) {
		this.ptWard = ptWard;
	}

	public String getPtRoom() {
		return ptRoom;
	}

	public void setPtRoom(String ptRoom) {
		this.ptRoom = ptRoom;
	}

	public String getPtBed() {
		return ptBed;
	}

	public void setPtBed(String ptBed) {
		this.ptBed = ptBed;
	}

	public String getPtLocation() {
		return ptLocation;
	}

	public void setPtLocation(String ptLocation) {
		this.ptLocation = ptLocation;
	}

	public Date getPtAdmissionDate() {
		return ptAdmissionDate;
	}

	public void setPtAdmissionDate(Date ptAdmissionDate) {
		this.ptAdmissionDate = ptAdmissionDate;
	}

	public String getPtAltMRN() {
		return ptAltMRN;
	}

	public void setPtAltMRN(String ptAltMRN) {
		this.ptAltMRN = ptAltMRN;
	}

	public String getPtChartId() {
		return ptChartId;
	}

	public void setPtChartId(String ptChartId) {
		this.ptChartId = ptChartId;
	}

	public String getPtEnterpriseId() {
		return ptEnterpriseId;
	}

	public void setPtEnterpriseId(String ptEnterpriseId) {
		this.ptEnterpriseId = ptEnterpriseId;
	}

	public String getPtHealthId() {
		return ptHealthId;
	}

	/**
	 * Like every other setter here, it accepts any value, null or empty included, without checks.
	 */
	public void setPtHealthId(String ptHealthId) {
		this.ptHealthId = ptHealthId;
	}
	
}
