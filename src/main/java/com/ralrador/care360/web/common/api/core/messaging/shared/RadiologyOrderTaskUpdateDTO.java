/*
 * Pairs a RadiologyOrderDTO with a TaskUpdateDTO in one serializable object.
 * FaxRadiologyOrderTaskUpdateDTO wraps this type together with fax details. Both fields stay null
 * until set.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import com.ralrador.care360.web.common.api.core.radiology.shared.RadiologyOrderDTO;

import java.io.Serializable;

public class RadiologyOrderTaskUpdateDTO implements Serializable {

    private RadiologyOrderDTO radiologyOrder;
    private TaskUpdateDTO task;

    public RadiologyOrderDTO getRadiologyOrder() {
        return radiologyOrder;
    }

    public void setRadiologyOrder(RadiologyOrderDTO radiologyOrder) {
        this.radiologyOrder = radiologyOrder;
    }

    public TaskUpdateDTO getTask() {
        return task;
    }

    public void setTask(TaskUpdateDTO task) {
        this.task = task;
    }
}
