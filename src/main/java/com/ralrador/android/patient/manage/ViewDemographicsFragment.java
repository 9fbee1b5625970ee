/*
 * Fills a read-only list of a patient's address, phone numbers, email and record number from the
 * injected Patient once the view exists. Each field goes through setTextOrHideLayout, which either
 * shows the value in its text view or hides the whole row when the value is null. It also counts
 * the values it shows. When that count stays at zero, the no-contact-information view is made
 * visible instead.
 */
package com.ralrador.android.patient.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.inject.Inject;
import com.google.inject.internal.Nullable;
import com.ralrador.android.R;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.robosherlock.RoboFragment;

import roboguice.inject.InjectView;

public class ViewDemographicsFragment extends RoboFragment {

    /**
     * Counts the rows shown during the latest populateDemographicInformation pass.
     */
    private int numberOfDemographicItemsAvailable;

    @Inject
    Patient patient;

    //@formatter:off
    @Nullable @InjectView(R.id.address1) View address1;
    @Nullable @InjectView(R.id.address1_text) TextView address1Text;
    @Nullable @InjectView(R.id.address2) View address2;
    @Nullable @InjectView(R.id.address2_text) TextView address2Text;
    @Nullable @InjectView(R.id.city) View city;
    @Nullable @InjectView(R.id.city_text) TextView cityText;
    @Nullable @InjectView(R.id.state) View state;
    @Nullable @InjectView(R.id.state_text) TextView stateText;
    @Nullable @InjectView(R.id.zip) View zip;
    @Nullable @InjectView(R.id.zip_text) TextView zipText;
    @Nullable @InjectView(R.id.homePhone) View homePhone;
    @Nullable @InjectView(R.id.homePhone_text) TextView homePhoneText;
    @Nullable @InjectView(R.id.workPhone) View workPhone;
    @Nullable @InjectView(R.id.workPhone_text) TextView workPhoneText;
    @Nullable @InjectView(R.id.email) View email;
    @Nullable @InjectView(R.id.email_text) TextView emailText;
    @Nullable @InjectView(R.id.pid) View pid;
    @Nullable @InjectView(R.id.pid_text) TextView pidText;
    @InjectView(R.id.no_contact_information) TextView noContactInformationView;
    //@formatter:on


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_patient_demographics, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Population waits until the view exists, because it writes into the inflated layout's
        // views.
        populateDemographicInformation();
    }

    private void populateDemographicInformation() {
        // Reset first so that the total reflects only this pass.
        numberOfDemographicItemsAvailable = 0;
        setTextOrHideLayout(patient.getPrimaryAddress1(), address1, address1Text);
        setTextOrHideLayout(patient.getPrimaryAddress2(), address2, address2Text);
        setTextOrHideLayout(patient.getPrimaryCityName(), city, cityText);
        setTextOrHideLayout(patient.getPrimaryState(), state, stateText);
        setTextOrHideLayout(patient.getPrimaryZipCode(), zip, zipText);
        setTextOrHideLayout(patient.getHomePhoneNumber(), homePhone, homePhoneText);
        setTextOrHideLayout(patient.getWorkPhoneNumber(), workPhone, workPhoneText);
        setTextOrHideLayout(patient.getEmailAddress(), email, emailText);
        setTextOrHideLayout(patient.getMedRecNumber(), pid, pidText);
        // The placeholder is shown only when all nine values are null; otherwise its visibility is
        // left as the layout sets it.
        if (numberOfDemographicItemsAvailable == 0) {
            noContactInformationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only null hides a row. An empty string still counts as available and shows a blank value; an
     * email of "" alone keeps the placeholder hidden.
     */
    private void setTextOrHideLayout(String text, View layout, TextView textView) {
        if (text != null) {
            textView.setText(text);
            numberOfDemographicItemsAvailable++;
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
