/*
 * Serializable bean holding a foreign identifier string, a name and two Boolean flags, each read
 * and written directly with no checks.
 */
package com.ralrador.care360.web.common.api.core.userorg.shared;

import java.io.Serializable;

public class ForeignIdentifierDTO implements Serializable{
    
    private String foreignIdentifier;
    private String name;
    /**
     * These flags are Boolean wrappers with no default, so until set they return null, and
     * unboxing isPIDMatchingOnly or isNonQuestSourceSystem into boolean then throws
     * NullPointerException.
     */
    private Boolean pIDMatchingOnly;
    private Boolean nonQuestSourceSystem;
    
    public String getForeignIdentifier() {
        return foreignIdentifier;
    }
    public void setForeignIdentifier(String foreignIdentifier) {
        this.foreignIdentifier = foreignIdentifier;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Boolean isPIDMatchingOnly() {
        return pIDMatchingOnly;
    }
    public void setPIDMatchingOnly(Boolean pIDMatchingOnly) {
        this.pIDMatchingOnly = pIDMatchingOnly;
    }
    public Boolean isNonQuestSourceSystem() {
        return nonQuestSourceSystem;
    }
    public void setNonQuestSourceSystem(Boolean nonQuestSourceSystem) {
        this.nonQuestSourceSystem = nonQuestSourceSystem;
    }  
}
