/*
 * Adds a LabOrderDTO reference to the state inherited from TaskDetailDTO. The order stays null
 * until setLabOrder stores the reference it is given.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import com.ralrador.care360.web.common.api.core.labs.shared.LabOrderDTO;

import java.io.Serializable;

public class LabOrderTaskDTO extends TaskDetailDTO implements Serializable {

    private LabOrderDTO labOrder;

    public LabOrderDTO getLabOrder() {
        return labOrder;
    }

    public void setLabOrder(LabOrderDTO labOrder) {
        this.labOrder = labOrder;
    }
}
