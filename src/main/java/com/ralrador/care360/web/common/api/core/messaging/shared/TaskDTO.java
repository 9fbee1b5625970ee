/*
 * Groups the tasks for one patient: a TaskPatientDTO plus a list of TaskDetailDTO entries. The
 * no-argument constructor leaves the patient null, and the list always starts empty.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskDTO implements Serializable {

    private TaskPatientDTO patient = null;
    private ArrayList<TaskDetailDTO> tasks = new ArrayList<>();

    public TaskDTO() {
    }

    /**
     * Sets only the patient. The task list still starts as a new empty ArrayList, which callers
     * can fill through getTasks.
     */
    public TaskDTO(TaskPatientDTO taskPatient) {
        this.patient = taskPatient;
    }


    public TaskPatientDTO getPatient() {
        return patient;
    }

    public void setPatient(TaskPatientDTO patient) {
        this.patient = patient;
    }

    public ArrayList<TaskDetailDTO> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<TaskDetailDTO> tasks) {
        this.tasks = tasks;
    }

}
