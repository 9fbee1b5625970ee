/*
 * Pairs a LabOrderDTO with a TaskUpdateDTO in one serializable object. Neither field is
 * initialised, so each getter returns null until its setter has been called.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import com.ralrador.care360.web.common.api.core.labs.shared.LabOrderDTO;

import java.io.Serializable;

public class LabOrderTaskUpdateDTO implements Serializable {

    private LabOrderDTO labOrder;
    private TaskUpdateDTO task;

    public LabOrderDTO getLabOrder() {
        return labOrder;
    }

    public void setLabOrder(LabOrderDTO labOrder) {
        this.labOrder = labOrder;
    }

    public TaskUpdateDTO getTask() {
        return task;
    }

    public void setTask(TaskUpdateDTO task) {
        this.task = task;
    }
}
