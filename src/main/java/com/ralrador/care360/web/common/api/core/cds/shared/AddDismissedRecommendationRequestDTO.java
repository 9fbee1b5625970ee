/*
 * Carries one request to dismiss a care recommendation: its id, a dismissal length and a free-text
 * reason, set and read through plain accessors. The dtos list holds more requests of the same
 * type, so one object can also carry a batch.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

import java.util.ArrayList;

public class AddDismissedRecommendationRequestDTO {
    private Long recommendationId;
    private DismissalLengthDTO dismissLength;
    private String dismissReason;
    /**
     * No default list is created, so getDtos returns null until setDtos is called.
     */
    private ArrayList<AddDismissedRecommendationRequestDTO> dtos;
    

    public Long getRecommendationId() {
        return recommendationId;
    }

    public void setRecommendationId(Long recommendationId) {
        this.recommendationId = recommendationId;
    }

    public DismissalLengthDTO getDismissLength() {
        return dismissLength;
    }

    public void setDismissLength(DismissalLengthDTO dismissLength) {
        this.dismissLength = dismissLength;
    }

    public String getDismissReason() {
        return dismissReason;
    }

    public void setDismissReason(String dismissReason) {
        this.dismissReason = dismissReason;
    }

    public ArrayList<AddDismissedRecommendationRequestDTO> getDtos() {
        return dtos;
    }

    public void setDtos(ArrayList<AddDismissedRecommendationRequestDTO> dtos) {
        this.dtos = dtos;
    }

    @Override
    public String toString() {
        // The dtos list is left out, so a batch prints only the outer request's own fields.
        return "AddDismissedRecommendationRequestDTO [recommendationId="
                + recommendationId + ", dismissLength=" + dismissLength
                + ", dismissReason=" + dismissReason + "]";
    }

}
