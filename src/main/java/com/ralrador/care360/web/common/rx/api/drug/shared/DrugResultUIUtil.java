/*
 * Static helpers that read a DrugResultDTO and treat null Boolean flags as unset rather than
 * unboxing them.
 */
package com.ralrador.care360.web.common.rx.api.drug.shared;

public class DrugResultUIUtil {
	public static boolean isObsolete(DrugResultDTO drugResult) {
		boolean obsolete = false;
		// The null check comes first, because unboxing a null Boolean throws.
		if ((drugResult.isObsolete() != null) && drugResult.isObsolete()) {
			obsolete = true;
		}
		if (!obsolete) {
			PrescriptionDrugDTO prescriptionDrug = drugResult
					.getPrescriptionDrug();
			if ((prescriptionDrug != null)
					&& (prescriptionDrug.isObsolete() != null)
					&& prescriptionDrug.isObsolete()) {
				obsolete = true;
			}
		}
		return obsolete;
	}

	public static boolean isMasterDrug(DrugResultDTO drugResult) {

		// True unless emptySig is explicitly false and a signatura is present.
		return (drugResult.isEmptySig() == null) || drugResult.isEmptySig()
				|| (drugResult.getDrugSignatura() == null);
	}

	public static boolean hasNdcCode(DrugResultDTO drugResult) {

		PrescriptionDrugDTO prescriptionDrug = drugResult.getPrescriptionDrug();
		// Whitespace-only codes such as "  " count as absent.
		return ((prescriptionDrug != null)
				&& (prescriptionDrug.getNdcCode() != null) && (prescriptionDrug
				.getNdcCode().trim().length() > 0));
	}
}
