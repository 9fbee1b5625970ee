/*
 * Action bar behaviours an activity can delegate: showing, hiding and wiring the patient search
 * field, plus launching add patient, help, organization change and logout.
 */
package com.ralrador.android.common;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public interface ActionBarActions {
    boolean isSearchVisible(ActionBar actionBar);

    void attachActionListenerToPatientSearch(EditText searchView);

    void hideSoftKeyboard();

    View.OnClickListener getAddPatientListener();

    void hideSearchView(Activity activity);

    void showSearchViewOnTopOfActivity(Activity activity);

    void patientSearch();

    void logout();

    void launchHelp();

    void changeOrganization();

    String getPatientSearchHint();
}
