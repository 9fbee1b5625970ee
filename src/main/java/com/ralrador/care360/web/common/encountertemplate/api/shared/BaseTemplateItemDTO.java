/*
 * A serializable data holder for the item fields shared by item DTOs and item responses. An item
 * carries free text, two coded entries (each a code, its code system and a description), an order
 * and an answer type. Values are stored and returned as given. Nothing here checks that the code,
 * system and description of an entry belong together, or that either entry is filled.
 */
package com.ralrador.care360.web.common.encountertemplate.api.shared;

import java.io.Serializable;

/**
 * Base template item has the basic database fields which are common between template item DTO and
 * template item response in entity encounter data.
 */
public class BaseTemplateItemDTO implements Serializable {

    /**
     * Independent of the coded entries below; an item may hold text, codes or both, since nothing
     * enforces either.
     */
    private String templateItemFreeText;

    private String primaryCode;

    private String primaryCodeSystem;

    private String primaryCodeDesc;

    /**
     * The secondary entry mirrors the primary one field for field, and may stay null when only one
     * code is set.
     */
    private String secondaryCode;

    private String secondaryCodeSystem;

    private String secondaryCodeDesc;

    /**
     * A primitive int, so an item with no order set sorts as 0 alongside any item explicitly given
     * 0.
     */
    private int itemOrder;

    /**
     * Accepts any string; TemplateConstants defines "R" and "C" for item answer types, but this
     * setter does not restrict the value to them.
     */
    private String answerType;

    public String getTemplateItemFreeText() {
        return templateItemFreeText;
    }

    public void setTemplateItemFreeText(String templateItemFreeText) {
        this.templateItemFreeText = templateItemFreeText;
    }

    public String getPrimaryCode() {
        return primaryCode;
    }

    public void setPrimaryCode(String primaryCode) {
        this.primaryCode = primaryCode;
    }

    public String getPrimaryCodeSystem() {
        return primaryCodeSystem;
    }

    public void setPrimaryCodeSystem(String primaryCodeSystem) {
        this.primaryCodeSystem = primaryCodeSystem;
    }

    public String getPrimaryCodeDesc() {
        return primaryCodeDesc;
    }

    public void setPrimaryCodeDesc(String primaryCodeDesc) {
        this.primaryCodeDesc = primaryCodeDesc;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    public void setSecondaryCode(String secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public String getSecondaryCodeSystem() {
        return secondaryCodeSystem;
    }

    public void setSecondaryCodeSystem(String secondaryCodeSystem) {
        this.secondaryCodeSystem = secondaryCodeSystem;
    }

    public String getSecondaryCodeDesc() {
        return secondaryCodeDesc;
    }

    public void setSecondaryCodeDesc(String secondaryCodeDesc) {
        this.secondaryCodeDesc = secondaryCodeDesc;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
