/*
 * Static helpers that read a PharmacyDTO: one flattens name, address and phone into a single menu
 * line, the other picks the value of the first type entry filed under the "Primary Pharmacy Type"
 * category.
 */
package com.ralrador.care360.web.common.rx.api.pharmacy.shared;

public class PharmacyDTOUtil
{
	/**
	 * Builds "name; address; phone". Example: name "Main St", address1 "1 Elm", city
	 * "Springfield", state "IL", zip "62701" and no phone give "Main St; 1 Elm, Springfield, IL
	 * 62701; N/A".
	 */
	public static String getPharmacyInformationForMenu(PharmacyDTO pharmacy)
	{
		StringBuilder hoverText = new StringBuilder();
		String fieldSeperator = "; ";

		String shortName = "";
		if (isNotEmpty(pharmacy.getPharmacyName()))
			shortName = pharmacy.getPharmacyName();

		// Only null becomes N/A; an empty phone string is kept as is.
		String phoneNumber = "N/A";
		if (pharmacy.getPhoneNumber() != null)
			phoneNumber = pharmacy.getPhoneNumber();

		StringBuilder address = new StringBuilder(pharmacy.getAddress1() != null ? pharmacy.getAddress1() : "");
		if (isNotEmpty(pharmacy.getAddress2()))
			address.append(", " + pharmacy.getAddress2());
		if (isNotEmpty(pharmacy.getAddress3()))
			address.append(", " + pharmacy.getAddress3());
		// City and state are checked for null only, so empty strings still get separators, while
		// address2 and address3 are skipped when blank; a separator goes before city or state only
		// when text precedes it.
		if (pharmacy.getCity() != null)
		{
			if (address.length() > 0)
				address.append(", ");
			address.append(pharmacy.getCity());
			if (pharmacy.getState() != null)
				address.append(", ");
		}
		if (pharmacy.getState() != null)
		{
			if (pharmacy.getCity() == null && address.length() > 0)
				address.append(", ");
			address.append(pharmacy.getState());
		}
		// The zip is preceded by a space even when nothing else has been written.
		if (pharmacy.getZipCode() != null)
			address.append(" ").append(pharmacy.getZipCode());

		return hoverText.append(shortName).append(fieldSeperator).append(address.toString()).append(fieldSeperator)
				.append(phoneNumber).toString();
	}

	private static boolean isNotEmpty(String text)
	{
		return !isEmpty(text);
	}

	private static boolean isEmpty(String text)
	{
		return (text == null || text.trim().isEmpty());
	}

	/**
	 * The category match ignores case and the first match wins; "" is returned when no entry
	 * matches.
	 */
	public static String getPrimaryPharmacyType(PharmacyDTO pharmacy)
	{
		for (PharmacyTypeDTO dto : pharmacy.getPharmacyTypes())
		{
			if (dto.getTerminologyCategory().equalsIgnoreCase("Primary Pharmacy Type"))
			{
				return dto.getTerminologyValue();
			}
		}

		return "";
	}
}
