/*
 * Carries the choices for printing a task list: optional filters on assigned user, assigned-by
 * user, contact preference and due date, each paired with a display or value string, plus a flag
 * and a set of selected task keys. Unset filters read as null. The flag defaults to false and the
 * key set defaults to empty, so a freshly built instance selects nothing. The accessors store and
 * return references directly.
 */
package com.ralrador.care360.web.common.api.core.messaging.shared;

import java.io.Serializable;
import java.util.HashSet;

public class PrintTasksDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization treating this class's streams as
     * compatible across recompiles. Change it only when old serialized forms should be rejected.
     */
    private static final long serialVersionUID = 7375476688484839659L;

    /**
     * Each filter appears as a pair, an identifier or key such as filterAssignedUserUid plus a
     * display or value string such as filterAssignedUserName. Null means that filter was not
     * chosen.
     */
    private String filterAssignedUserUid = null;
    private String filterAssignedUserName = null;
    private String filterAssignedByUserUid = null;
    private String filterAssignedByUserName = null;
    private String filterContactPreference = null;
    private String filterContactPreferenceValue = null;
    private String filterDueDate = null;
    private String filterDueDateValue = null;
    /**
     * Boxed Boolean that starts false, so an untouched instance reads false rather than null. The
     * setter still accepts null, and a later unboxing of that null would throw
     * NullPointerException.
     */
    private Boolean printDisplayedTasks = false;
    /**
     * Starts as an empty HashSet, so duplicate keys collapse to one entry. The getter returns this
     * same set, so callers can add keys without calling the setter.
     */
    private HashSet<String> selectedTaskPKs = new HashSet<>();



    public String getFilterAssignedUserUid() {
        return filterAssignedUserUid;
    }

    public void setFilterAssignedUserUid(String filterAssignedUserUid) {
        this.filterAssignedUserUid = filterAssignedUserUid;
    }

    public String getFilterAssignedUserName() {
        return filterAssignedUserName;
    }

    public void setFilterAssignedUserName(String filterAssignedUserName) {
        this.filterAssignedUserName = filterAssignedUserName;
    }

    public String getFilterAssignedByUserUid() {
        return filterAssignedByUserUid;
    }

    public void setFilterAssignedByUserUid(String filterAssignedByUserUid) {
        this.filterAssignedByUserUid = filterAssignedByUserUid;
    }

    public String getFilterAssignedByUserName() {
        return filterAssignedByUserName;
    }

    public void setFilterAssignedByUserName(String filterAssignedByUserName) {
        this.filterAssignedByUserName = filterAssignedByUserName;
    }

    public String getFilterContactPreference() {
        return filterContactPreference;
    }

    public void setFilterContactPreference(String filterContactPreference) {
        this.filterContactPreference = filterContactPreference;
    }

    public String getFilterContactPreferenceValue() {
        return filterContactPreferenceValue;
    }

    public void setFilterContactPreferenceValue(String filterContactPreferenceValue) {
        this.filterContactPreferenceValue = filterContactPreferenceValue;
    }

    public String getFilterDueDate() {
        return filterDueDate;
    }

    public void setFilterDueDate(String filterDueDate) {
        this.filterDueDate = filterDueDate;
    }

    public String getFilterDueDateValue() {
        return filterDueDateValue;
    }

    public void setFilterDueDateValue(String filterDueDateValue) {
        this.filterDueDateValue = filterDueDateValue;
    }

    public HashSet<String> getSelectedTaskPKs() {
        return selectedTaskPKs;
    }

    public void setSelectedTaskPKs(HashSet<String> selectedTaskPKs) {
        this.selectedTaskPKs = selectedTaskPKs;
    }

    public Boolean getPrintDisplayedTasks() {
        return printDisplayedTasks;
    }

    public void setPrintDisplayedTasks(Boolean printDisplayedTasks) {
        this.printDisplayedTasks = printDisplayedTasks;
    }
}
