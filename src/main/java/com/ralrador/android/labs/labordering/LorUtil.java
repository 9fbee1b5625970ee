/*
 * Finds the current lab and client in the session held by the injected Delegate, and builds the
 * display strings used by the lab ordering screens. A lookup matches the session's stored lab ps
 * or client number against the session's lab or client list. The description methods then turn the
 * result into text, falling back to "Unavailable" when there is no session.
 */
package com.ralrador.android.labs.labordering;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.ClientDTO;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.labs.labordering.dtos.LabDTO;
import com.ralrador.android.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class LorUtil {

    @Inject
    Delegate delegate;

    /**
     * Returns the first lab whose ps equals the session's current lab, or null when none matches.
     * The session must exist, because this method does not check for it.
     */
    public LabDTO getCurrentLab() {
        String currentLabPs = delegate.getLorSession().getLab();
        for (LabDTO dto : delegate.getLorSession().getLabList()) {
            if (currentLabPs.equals(dto.getPs())) {
                return dto;
            }
        }
        return null;
    }

    /**
     * Returns the first client whose number equals the session's current client, or null when none
     * matches. Like getCurrentLab, it needs a non-null session.
     */
    public ClientDTO getCurrentClient() {
        String currentClientNumber = delegate.getLorSession().getClient();
        for (ClientDTO dto : delegate.getLorSession().getClientList()) {
            if (currentClientNumber.equals(dto.getNumber())) {
                return dto;
            }
        }
        return null;
    }

    /**
     * Gives "Unavailable" only when there is no session. Otherwise the text is "ps - description",
     * e.g. "A1 - Main", or empty when no lab in the session list matches.
     */
    public String getCurrentLabDescriptionFormatted() {
        StringBuilder description = new StringBuilder();
        if (delegate.getLorSession() == null) {
            description.append("Unavailable");
        } else {
            LabDTO lab = getCurrentLab();
            if (lab != null) {
                description.append(lab.getPs());
                description.append(" - ");
                description.append(lab.getDescription());
            }
        }
        return description.toString();
    }

    /**
     * For example, ps "A1" and description "Main" give "A1 - Main". A null field appears as "null"
     * because of string concatenation.
     */
    public String getFormattedLabDescription(LabDTO lab) {
        return lab.getPs() + " - " + lab.getDescription();
    }

    /**
     * Returns "Unavailable" without a session, empty text when no client matches, and otherwise
     * the display name. The name is read through a second getCurrentClient search.
     */
    public String getFormattedClientDescription() {
        StringBuilder description = new StringBuilder();
        if (delegate.getLorSession() == null) {
            description.append("Unavailable");
        } else {
            ClientDTO client = getCurrentClient();
            if (client != null) {
                description.append(getCurrentClient().getDisplayName());
            }
        }
        return description.toString();
    }

    /**
     * Joins the non-empty parts and adds a separator only when an earlier part was written. For
     * example, parts A, B, C, S, Z give "A B, C, S Z", while only S and Z give "S Z".
     */
    public String formatLabAddress(LabDTO lab) {
        StringBuilder address = new StringBuilder();

        boolean hasAddress = false;
        boolean hasCity = false;
        boolean hasState = false;

        if (StringUtil.isNotEmpty(lab.getAddress1())) {
            address.append(lab.getAddress1());
            hasAddress = true;
        }
        if (StringUtil.isNotEmpty(lab.getAddress2())) {
            // address2 gets a leading space only when address1 was written before it.
            if (address.length() > 0) address.append(" ");
            address.append(lab.getAddress2());
            hasAddress = true;
        }
        if (StringUtil.isNotEmpty(lab.getCity())) {
            if (hasAddress) address.append(", ");
            address.append(lab.getCity());
            hasCity = true;
        }
        if (StringUtil.isNotEmpty(lab.getState())) {
            if (hasAddress || hasCity) address.append(", ");
            address.append(lab.getState());
            hasState = true;
        }
        if (StringUtil.isNotEmpty(lab.getZip())) {
            if (hasAddress || hasCity || hasState) address.append(" ");
            address.append(lab.getZip());
        }
        return address.toString();
    }

    /**
     * Returns the codes in the same order as the items, including empty codes.
     */
    public ArrayList<String> parseOutCodes(List<GridItemDTO> items) {
        ArrayList<String> codes = new ArrayList<String>();
        for (GridItemDTO gridItem : items) {
            codes.add(gridItem.getCode());
        }
        return codes;
    }
}
