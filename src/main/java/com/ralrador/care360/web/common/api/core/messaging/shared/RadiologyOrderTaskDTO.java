/*
 * Adds a RadiologyOrderDTO reference to the state inherited from TaskDetailDTO. The order is null
 * until setRadiologyOrder stores the reference it is given.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import com.ralrador.care360.web.common.api.core.radiology.shared.RadiologyOrderDTO;

import java.io.Serializable;

public class RadiologyOrderTaskDTO extends TaskDetailDTO implements Serializable {

    private RadiologyOrderDTO radiologyOrder;

    public RadiologyOrderDTO getRadiologyOrder() {
        return radiologyOrder;
    }

    public void setRadiologyOrder(RadiologyOrderDTO radiologyOrder) {
        this.radiologyOrder = radiologyOrder;
    }

}
