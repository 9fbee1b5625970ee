/*
 * A serializable data holder for the category fields that TemplateCategoryDTO and
 * TemplateCategoryResponseDTO share. Each setter stores its value as given, and each getter
 * returns it unchanged, with no validation or defaults. The two flag-like fields are kept as
 * strings, so they can also be null or any other text.
 */
package com.ralrador.care360.web.common.encountertemplate.api.shared;

import java.io.Serializable;

/**
 * Base template category DTO has the basic database fields which are common between template category DTO and
 * template category response in entity encounter data.
 */
public class BaseTemplateCategoryDTO implements Serializable {

    private Long templateCatId;
    private String templateCatType;
    private String templateCatName;
    /**
     * A primitive int, so a category whose order was never set reads as 0.
     */
    private int catOrderNumber;
    private String showDefer;
    /**
     * Stored as a String, not a boolean, so null and unexpected text pass through unchanged;
     * compare the value explicitly.
     */
    private String hidden;
    /**
     * Boxed Long, null until set, so unboxing an unset value throws a NullPointerException.
     */
    private Long serviceId;

    public Long getTemplateCatId() {
        return templateCatId;
    }

    public void setTemplateCatId(Long templateCatId) {
        this.templateCatId = templateCatId;
    }

    public String getTemplateCatType() {
        return templateCatType;
    }

    public void setTemplateCatType(String templateCatType) {
        this.templateCatType = templateCatType;
    }

    public String getTemplateCatName() {
        return templateCatName;
    }

    public void setTemplateCatName(String templateCatName) {
        this.templateCatName = templateCatName;
    }

    public int getCatOrderNumber() {
        return catOrderNumber;
    }

    public void setCatOrderNumber(int catOrderNumber) {
        this.catOrderNumber = catOrderNumber;
    }

    public String getShowDefer() {
        return showDefer;
    }

    public void setShowDefer(String showDefer) {
        this.showDefer = showDefer;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

}
