/*
 * Pairs a ClinicalDocumentDTO with a RadiologyReportDTO; both start null and are stored and
 * returned by reference, with no link kept between the two.
 */
package com.ralrador.care360.web.common.api.core.clinical.shared;

public class RadiologyValueDTO {
    
    private ClinicalDocumentDTO clinicalDocumentDTO;
    private RadiologyReportDTO radiologyReportDTO;
    public RadiologyReportDTO getRadiologyReportDTO() {
        return radiologyReportDTO;
    }
    public void setRadiologyReportDTO(RadiologyReportDTO radiologyReportDTO) {
        this.radiologyReportDTO = radiologyReportDTO;
    }
    public ClinicalDocumentDTO getClinicalDocumentDTO() {
        return clinicalDocumentDTO;
    }
    public void setClinicalDocumentDTO(ClinicalDocumentDTO clinicalDocumentDTO) {
        this.clinicalDocumentDTO = clinicalDocumentDTO;
    }

 
}
