/*
 * Bundles a FaxToDTO with a RadiologyOrderTaskUpdateDTO so both can be passed around as one
 * serializable object. Both fields start null, and each setter stores the reference it is given
 * without copying it.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import com.ralrador.care360.web.common.api.core.radiology.shared.FaxToDTO;

import java.io.Serializable;

public class FaxRadiologyOrderTaskUpdateDTO implements Serializable{

    private FaxToDTO faxToDTO;
    private RadiologyOrderTaskUpdateDTO updateDto;

    public FaxToDTO getFaxToDTO() {
        return faxToDTO;
    }

    public void setFaxToDTO(FaxToDTO faxToDTO) {
        this.faxToDTO = faxToDTO;
    }

    public RadiologyOrderTaskUpdateDTO getUpdateDto() {
        return updateDto;
    }

    public void setUpdateDto(RadiologyOrderTaskUpdateDTO updateDto) {
        this.updateDto = updateDto;
    }
}
