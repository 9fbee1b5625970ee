/*
 * Sorts a list of patient problem DTOs in place by several columns at once. sort walks two
 * parallel arrays of column names and directions, normalizes each name, and looks up a ready-made
 * ascending or descending Ordering in the map that comparators() builds. It chains these with
 * compound onto a starting Ordering that treats every pair as equal. The getter Functions feed
 * field values into those Orderings: getDisplayCode picks one code out of four candidates, and
 * nullIfEmpty turns empty provider names into null. No state is kept between calls apart from
 * static final Functions.
 */
package com.ralrador.care360.web.common.api.core.patient.problem.shared;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PatientProblemDTOComparator {

    /**
     * Compares every pair as equal, so as the first link of a compound chain it adds nothing and
     * the first real column decides. With no columns at all, the list keeps its order.
     */
    private static final Ordering<?> NULL_ORDERING = new Ordering<Object>() {
        @Override
        public int compare(Object o1, Object o2) {
            return 0;
        }
    };

    private static final Function<PatientProblemDTO, String> getDisplayDescription = new Function<PatientProblemDTO, String>() {
        @Override
        public String apply(PatientProblemDTO patientProblemDTO) {
            return patientProblemDTO.getDisplayDescription();
        }
    };
    
    /**
     * Picks the code to sort by in a fixed priority: an icd9cm secondary code, then an icd9cm
     * primary code, then a snomed secondary code, then a snomed primary code, with type names
     * matched ignoring case. Example: secondary "A1" typed "ICD9CM" and primary "B2" typed
     * "snomed" yields "A1". With no match it returns the empty string, never null, so nullsLast
     * never applies and such rows sort ahead of every code when ascending.
     */
    private static final Function<PatientProblemDTO, String> getDisplayCode = new Function<PatientProblemDTO, String>() {
        @Override
        public String apply(PatientProblemDTO patientProblemDTO) {
        	StringBuilder sb = new StringBuilder();
        	if(patientProblemDTO.getSecondaryCode() != null && "icd9cm".equalsIgnoreCase(patientProblemDTO.getSecondaryCodeType())){
       			sb.append(patientProblemDTO.getSecondaryCode());
        	}else if(patientProblemDTO.getPrimaryCode() != null && "icd9cm".equalsIgnoreCase(patientProblemDTO.getPrimaryCodeTypeCode())){
        		sb.append(patientProblemDTO.getPrimaryCode());
			}else if(patientProblemDTO.getSecondaryCode() != null && "snomed".equalsIgnoreCase(patientProblemDTO.getSecondaryCodeType())){
       			sb.append(patientProblemDTO.getSecondaryCode());
        	}else if(patientProblemDTO.getPrimaryCode() != null && "snomed".equalsIgnoreCase(patientProblemDTO.getPrimaryCodeTypeCode())){
        		sb.append(patientProblemDTO.getPrimaryCode());
        	}
            return sb.toString();
        }
    };

    private static final Function<PatientProblemDTO, String> getProviderName = new Function<PatientProblemDTO, String>() {
        @Override
        public String apply(PatientProblemDTO patientProblemDTO) {
            return patientProblemDTO.getProviderName();
        }
    };

    private static final Function<PatientProblemDTO, Date> getOnsetDate = new Function<PatientProblemDTO, Date>() {
        @Override
        public Date apply(PatientProblemDTO patientProblemDTO) {
            return patientProblemDTO.getOnsetDate();
        }
    };

    private static final Function<PatientProblemDTO, Integer> getStatus = new Function<PatientProblemDTO, Integer>() {
        @Override
        public Integer apply(PatientProblemDTO patientProblemDTO) {
            return patientProblemDTO.getStatus();
        }
    };

    private static final Function<PatientProblemDTO, Date> getReasonDate = new Function<PatientProblemDTO, Date>() {
        @Override
        public Date apply(PatientProblemDTO patientProblemDTO) {
            return patientProblemDTO.getReasonDate();
        }
    };

    private static final Function<PatientProblemDTO, String> getReasonNote = new Function<PatientProblemDTO, String>() {
        @Override
        public String apply(PatientProblemDTO patientProblemDTO) {
            return patientProblemDTO.getReasonNote();
        }
    };
	
	/**
	 * Turns an empty string into null and passes anything else through, including whitespace-only
	 * text. Provider uses it so blank names join the null rows at the end instead of sorting
	 * first.
	 */
	private static final Function<String, String> nullIfEmpty = new Function<String, String>() {
        @Override
        public String apply(String s) {
            return (s != null && s.isEmpty()) ? null : s;
        }
    };
	
    /**
     * If either array is null the list is left untouched. If the arrays differ in length the extra
     * entries are ignored; for example, three fields with two directions sort by the first two
     * fields only.
     */
    public static void sort(List<PatientProblemDTO> dtos, String[] sortFields, String[] sortDirections) {
        if (sortFields != null && sortDirections != null) {
            int length = Math.min(sortFields.length, sortDirections.length);
            Ordering<PatientProblemDTO> ordering = nullOrdering();
            for (int i = 0; i < length; i++) {
                String propertyName = normalize(sortFields[i]);
                // Any direction other than "desc", in any case, means ascending, including null or
                // a misspelling.
                boolean ascending = !"desc".equalsIgnoreCase(sortDirections[i]);
                // A name that is not a key makes get return null, and the chained get then throws
                // NullPointerException before any sorting. A null field normalizes to the empty
                // key, which is absent too. comparators() rebuilds the whole map on every pass.
                ordering = ordering.compound(comparators().get(propertyName).get(ascending));
            }
            // Collections.sort is stable, so rows equal on every listed column keep their input
            // order; the list must be modifiable.
            Collections.sort(dtos, ordering);
        }
    }

    /**
     * The unchecked cast cannot fail at compare time because NULL_ORDERING never looks at its
     * arguments.
     */
    @SuppressWarnings("unchecked")
    private static <X> Ordering<X> nullOrdering() {
        return (Ordering<X>) NULL_ORDERING;
    }

    /**
     * Maps each column key to a map from the ascending flag to an Ordering. Descending orderings
     * are built as nullsFirst and then reversed, which puts nulls last, so nulls sit at the bottom
     * in both directions. For example, values x < y plus a null sort descending as y, x, null.
     * Text compares ignoring case; dates and status use natural order.
     */
    private static Map<String, Map<Boolean, Ordering<PatientProblemDTO>>> comparators() {
        Map<String, Map<Boolean, Ordering<PatientProblemDTO>>> maps = Maps.newHashMap();
        Map<Boolean, Ordering<PatientProblemDTO>> orderingMap;

        // Description
        orderingMap = ImmutableMap.of(
                true, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsLast()
                        .onResultOf(getDisplayDescription),
                false, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsFirst()
                        .onResultOf(getDisplayDescription)
                        .reverse());
        // Keys go through the same normalize as incoming names, so " Description " and
        // "DESCRIPTION" both hit this entry.
        maps.put(normalize("description"), orderingMap);

        // Code
        orderingMap = ImmutableMap.of(
                true, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsLast()
                        .onResultOf(getDisplayCode),
                false, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsFirst()
                        .onResultOf(getDisplayCode)
                        .reverse());
        maps.put(normalize("code"), orderingMap);
        
        // Provider
        orderingMap = ImmutableMap.of(
                true, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsLast()
                        .onResultOf(Functions.compose(nullIfEmpty, getProviderName)),	
                false, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsFirst()
                        .onResultOf(Functions.compose(nullIfEmpty, getProviderName))
                        .reverse());
        maps.put(normalize("provider"), orderingMap);

        // Onset Date
        orderingMap = ImmutableMap.of(
                true, Ordering.natural()
                        .nullsLast()
                        .onResultOf(getOnsetDate),
                false, Ordering.natural()
                        .nullsFirst()
                        .onResultOf(getOnsetDate)
                        .reverse());
        // normalize only trims the ends and uppercases, so the inner single space must be sent as
        // is.
        maps.put(normalize("onset date"), orderingMap);
        
        // Status
        orderingMap = ImmutableMap.of(
                true, Ordering.natural()
                        .nullsLast()
                        .onResultOf(getStatus),
                false, Ordering.natural()
                        .nullsFirst()
                        .onResultOf(getStatus)
                        .reverse());
        maps.put(normalize("status"), orderingMap);

        // Reason Date
        orderingMap = ImmutableMap.of(
                true, Ordering.natural()
                        .nullsLast()
                        .onResultOf(getReasonDate),
                false, Ordering.natural()
                        .nullsFirst()
                        .onResultOf(getReasonDate)
                        .reverse());
        // Only the full label with its slash and spaces matches; "reason date" would not.
        maps.put(normalize("resolution / inactivity date"), orderingMap);

        // Reason Note
        orderingMap = ImmutableMap.of(
                true, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsLast()
                        .onResultOf(getReasonNote),
                false, Ordering.from(String.CASE_INSENSITIVE_ORDER)
                        .nullsFirst()
                        .onResultOf(getReasonNote)
                        .reverse());
        maps.put(normalize("notes"), orderingMap);

        return Collections.unmodifiableMap(maps);
    }

    /**
     * Uppercases with the default locale. Null becomes the empty string, which is never a key.
     */
    private static String normalize(String propertyName) {
        return propertyName == null ? "" : propertyName.trim().toUpperCase();
    }

}
