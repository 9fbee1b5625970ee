/*
 * Holds one selectable superbill code: its text, code type, description, ids, checked state,
 * inactive and nonbillable flags, and nested lists of diagnosis and modifier items of the same
 * type. Identity rests on code and code type alone, without regard to case: equals(Object),
 * hashCode and compareTo read only those two fields, so items that differ in ids, description or
 * checked state still match. Everything else is plain field access.
 */
package com.ralrador.care360.web.common.encounternote.api.shared.superbill;

import java.io.Serializable;
import java.util.ArrayList;

public class SuperbillItemDTO implements Comparable<Object>, Serializable {

    /**
     * Primitive flags, false until set.
     */
    private boolean isInactiveCode;
    private boolean isNonbillableCode;
    private String description = null;
    private String code = null;
    /**
     * Ids stay null until set; they play no part in equality or ordering.
     */
    private Long superbillItemId = null;
    private boolean checked = false;
    private String codeType = null;
    private Long superbillCatItemId = null;
    private ArrayList<SuperbillItemDTO> diagnosisDtos = null;
    private ArrayList<SuperbillItemDTO> modifierDtos = null;

    /**
     * Both nested lists start empty; their setters store the caller's list as is, and the getters
     * return that same list, so callers edit it in place.
     */
    public SuperbillItemDTO() {
        diagnosisDtos = new ArrayList<SuperbillItemDTO>();
        modifierDtos = new ArrayList<SuperbillItemDTO>();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean isInactiveCode() {
        return isInactiveCode;
    }

    public void setInactiveCode(boolean isInactiveCode) {
        this.isInactiveCode = isInactiveCode;
    }

    public boolean isNonbillableCode() {
        return isNonbillableCode;
    }

    public void setNonbillableCode(boolean isNonbillableCode) {
        this.isNonbillableCode = isNonbillableCode;
    }

    public Long getSuperbillItemId() {
        return superbillItemId;
    }

    public void setSuperbillItemId(Long superbillItemId) {
        this.superbillItemId = superbillItemId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setSuperbillCatItemId(Long superbillCatItemId) {
        this.superbillCatItemId = superbillCatItemId;
    }

    public Long getSuperbillCatItemId() {
        return superbillCatItemId;
    }

    public void setDiagnosisDtos(ArrayList<SuperbillItemDTO> diagnosisDtos) {
        this.diagnosisDtos = diagnosisDtos;
    }

    public ArrayList<SuperbillItemDTO> getDiagnosisDtos() {
        return diagnosisDtos;
    }

    public void setModifierDtos(ArrayList<SuperbillItemDTO> modifierDtos) {
        this.modifierDtos = modifierDtos;
    }

    public ArrayList<SuperbillItemDTO> getModifierDtos() {
        return modifierDtos;
    }

    // items match when code and code type match, ignoring case
    public boolean equals(SuperbillItemDTO obj) {

        // Java picks this overload over equals(Object) only when the argument's static type is
        // SuperbillItemDTO.
        if (obj == null)
            return false;
        else if (this == obj) {
            return true;
        }

        return code.equalsIgnoreCase(obj.getCode()) && codeType.equalsIgnoreCase(obj.getCodeType());
    }

    // the form collections call; null parts match only null parts
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof SuperbillItemDTO))
            return false;
        SuperbillItemDTO other = (SuperbillItemDTO) obj;
        return sameIgnoreCase(code, other.code) && sameIgnoreCase(codeType, other.codeType);
    }

    @Override
    public int hashCode() {
        // Lowercasing keeps the hash in line with the case-blind equals: code "A10" with type
        // "CPT" and code "a10" with type "cpt" give the same value. A null part adds 0.
        int result = code == null ? 0 : code.toLowerCase().hashCode();
        return 31 * result + (codeType == null ? 0 : codeType.toLowerCase().hashCode());
    }

    private static boolean sameIgnoreCase(String a, String b) {
        // Two nulls match; a null and a non-null never match, in either order, since
        // equalsIgnoreCase(null) is false.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    // orders by code followed by code type, ignoring case; anything else sorts first
    public int compareTo(Object obj) {

        if (obj == null || !(obj instanceof SuperbillItemDTO))
            return -1;
        else if (this == obj)
            return 0;

        SuperbillItemDTO otherObj = (SuperbillItemDTO) obj;
        // Code is compared first, then code type. A null part becomes the text "null", so this
        // never throws.
        // Plain string order after lowercasing, so code "b10" sorts before "b9".
        int byCode = String.valueOf(this.code).toLowerCase().compareTo(String.valueOf(otherObj.code).toLowerCase());
        // Worked case: "99213"/"CPT" against "99213"/"HCPCS" ties on code, then "cpt" sorts before
        // "hcpcs", so the result is negative.
        if (byCode != 0)
            return byCode;
        return String.valueOf(this.codeType).toLowerCase().compareTo(String.valueOf(otherObj.codeType).toLowerCase());
    }
}
