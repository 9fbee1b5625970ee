/*
 * A serializable data holder for the fields that a section template and a section template
 * response have in common. SectionTemplateDTO and SectionTemplateResponseDTO extend it. It is a
 * plain bean: every field is private, unset until its setter is called, and read back exactly as
 * stored. Nothing is validated or defaulted.
 */
package com.ralrador.care360.web.common.encountertemplate.api.shared;

import java.io.Serializable;

/**
 * Base section template DTO has the basic database fields which are common between section template DTO and section
 * template response in entity encounter data.
 */
public class BaseSectionTemplateDTO implements Serializable {

    /**
     * Boxed Long, so it stays null until set; callers must null-check before unboxing.
     */
    private Long secTemplateId;
    private String secTemplateName;
    private String templateType;
    private String sectionType;
    /**
     * A primitive int, so an unset order reads as 0 and cannot be told apart from an explicit 0.
     */
    private int secOrder;
    private String status;

    public Long getSecTemplateId() {
        return secTemplateId;
    }

    public void setSecTemplateId(Long secTemplateId) {
        this.secTemplateId = secTemplateId;
    }

    public String getSecTemplateName() {
        return secTemplateName;
    }

    public void setSecTemplateName(String secTemplateName) {
        this.secTemplateName = secTemplateName;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public int getSecOrder() {
        return secOrder;
    }

    public void setSecOrder(int secOrder) {
        this.secOrder = secOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
