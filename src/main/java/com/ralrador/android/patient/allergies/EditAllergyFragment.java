/*
 * Collects an allergy, onset date, event type, severity, reaction and notes, then saves them
 * through SaveAllergyTask. Tapping the allergy, event type, severity and reaction rows starts
 * picker activities for a result. The chosen values come back through the public drugSelected,
 * eventTypeSelected, severitySelected and reactionSelected methods. Each one is stored in a field,
 * shown in its row and, except reaction, re-checked against the save button's rules. On save, the
 * form is checked for non-printable characters and the selected AllergyDTO is filled in and sent.
 * The task's outcome arrives through SaveAllergyTask.ActivityCallback and is forwarded to the
 * ActivityCallback given in setActivityCallback, which has no null check and so must be set before
 * a save finishes.
 */
package com.ralrador.android.patient.allergies;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.patient.manage.DemographicViewUtil;
import com.ralrador.android.patient.medications.DrugSearchFragmentActivty;
import com.ralrador.android.patient.medications.DrugUtil;
import com.ralrador.android.robosherlock.RoboFragment;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.allergy.shared.AllergyDTO;
import com.ralrador.care360.web.common.api.core.terminology.shared.TerminologyCategoryItemDTO;
import com.ralrador.care360.web.common.api.core.widgets.shared.TerminologyServiceSuggestionDTO;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.Calendar;
import java.util.Date;

import roboguice.inject.InjectView;
import roboguice.util.Ln;

/**
 * <p>
 * Fragment used to add new allergies
 * </p>
 */
public class EditAllergyFragment extends RoboFragment implements SaveAllergyTask.ActivityCallback {

    // Extra to hold a drug allergy selected from {@link DrugSearchFragmentActivty}
    public static final String EXTRA_ALLERGY = "extraAllergy";

    // Extra to hold a reaction selected from {@link ReactionActivity}
    public static final String EXTRA_REACTION = "extraReaction";

    // Extra to hold a severity selected from {@link SeverityActivity}
    public static final String EXTRA_SEVERITY = "extraSeverity";

    // Extra to hold an event type selected from {@link EventTypeActivity}
    public static final String EXTRA_EVENT_TYPE = "extraEventType";

    // Format code sent with the onset date
    public static final int DATE_FORMAT_CODE = 2;

    // Number representation of an active status
    public static final int ACTIVE_STATUS_VALUE = 1;

    // Number representation of an inactive status
    public static final int INACTIVE_STATUS_VALUE = 0;

    // Number representation of an erroneous status
    public static final int ERRONEOUS_STATUS_VALUE = -1;

    // Number representation of a former inactive status
    public static final int FORMER_INACTIVE_STATUS_VALUE = -2;

    /**
     * Allergy classification codes, with free text as 0 and the others numbered 1 to 6.
     */
    public static final int CLASSIFICATION_CATEGORY = 1;
    public static final int CLASSIFICATION_DRUG = 2;
    public static final int CLASSIFICATION_NONE = 3;
    public static final int CLASSIFICATION_UNKNOWN = 4;
    public static final int CLASSIFICATION_SUBSTANCE = 5;
    public static final int CLASSIFICATION_FREETEXT = 0;
    public static final int CLASSIFICATION_DEVICE = 6;

    /**
     * Starts at the current time so the onset row shows today before the user picks a date. It is
     * null only after the user presses the picker's clear button, and the row is then empty.
     */
    private Calendar onsetDateSelected = Calendar.getInstance();
    /**
     * The DTO returned by the drug search. buildRequestDto fills in this same object and sends it,
     * so values written by one save attempt carry into the next. It must be non-null before the
     * save button can be enabled.
     */
    private AllergyDTO drugAllergySelected;
    /**
     * Optional. While it is null, buildRequestDto leaves the DTO's reaction fields untouched.
     */
    private TerminologyServiceSuggestionDTO reactionSelected;
    /**
     * Optional, except that choosing "Other" makes the free-text severity field required.
     */
    private TerminologyCategoryItemDTO severitySelected;
    private TerminologyCategoryItemDTO eventTypeSelected;
    /**
     * Kept so that reexecuteTask can run the same task again after authentication. It stays null
     * until the first save passes validation.
     */
    private SaveAllergyTask saveAllergyTask;

    private ActivityCallback activityCallback;

    /**
     * Each container is a row with a title TextView and a select_entry value view, and
     * setupAllergyFields labels them.
     */
    @InjectView(R.id.allergy_container)
    View drugContainer;

    @InjectView(R.id.onset_date_container)
    View onsetDateContainer;

    @InjectView(R.id.event_type_container)
    View eventTypeContainer;

    @InjectView(R.id.severity_container)
    View severityContainer;

    @InjectView(R.id.severity_other_container)
    View severityOtherContainer;

    @InjectView(R.id.reaction_container)
    View reactionContainer;

    @InjectView(R.id.notes_container)
    View notesContainer;

    @InjectView(R.id.submit_menu_option)
    Button saveButton;

    @Inject
    AuthenticationHandler authenticationHandler;

    @Inject
    Patient patient;

    @Inject
    Delegate delegate;

    @Inject
    ApiClientErrorHandler errorHandler;

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_allergy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, where RoboGuice fills the @InjectView fields. Calling it
        // earlier would hit null views.
        setupClickListeners();
        setupAllergyFields();

        // No allergy or event type has been chosen yet, so saving starts disabled until
        // updateSaveButton finds both.
        saveButton.setEnabled(false);

    }

    /**
     * Sets the row titles and the required hints. The onset row is filled with today's date as
     * MM/dd/yyyy in the device timezone, and buildRequestDto later reads that text back as the
     * onset date.
     */
    private void setupAllergyFields() {
        ((TextView) drugContainer.findViewById(R.id.title)).setText(R.string.allergy);
        ((TextView) drugContainer.findViewById(R.id.select_entry)).setHint(R.string.required_hint);

        ((TextView) onsetDateContainer.findViewById(R.id.title)).setText(R.string.onset);
        //Default date is today (now)
        ((TextView) onsetDateContainer.findViewById(R.id.select_entry)).setText(DateUtil.formatDateInDeviceTimezone(new Date(
                onsetDateSelected.getTimeInMillis()), "MM/dd/yyyy"));


        ((TextView) eventTypeContainer.findViewById(R.id.title)).setText(R.string.event_type);
        ((TextView) eventTypeContainer.findViewById(R.id.select_entry)).setHint(R.string.required_hint);

        ((TextView) severityContainer.findViewById(R.id.title)).setText(R.string.severity);

        ((TextView) reactionContainer.findViewById(R.id.title)).setText(R.string.reaction);

        ((TextView) notesContainer.findViewById(R.id.title)).setText(R.string.allergy_notes);
    }

    /**
     * Receives the selected drug from {@link DrugSearchFragmentActivty} and stores it locally for use.
     * 
     * @param allergy
     */
    public void drugSelected(AllergyDTO allergy) {
        // updateDrugView dereferences the allergy, so a null argument throws before the save
        // button is re-checked.
        drugAllergySelected = allergy;
        updateDrugView();
        updateSaveButton();
    }

    /**
     * Receives an even type selected from {@link EventTypeActivity}
     * 
     * @param eventType
     */
    public void eventTypeSelected(TerminologyCategoryItemDTO eventType) {
        eventTypeSelected = eventType;
        updateEventTypeView();
        updateSaveButton();
    }

    /**
     * Receives an severity selected from {@link SeverityActivity}
     * 
     * @param severity
     */
    public void severitySelected(TerminologyCategoryItemDTO severity) {
        severitySelected = severity;
        updateSeverityView();
        updateSaveButton();
    }

    /**
     * Receives a reaction type selected from {@link ReactionActivity}
     * 
     * @param reaction
     */
    public void reactionSelected(TerminologyServiceSuggestionDTO reaction) {
        // Reaction is optional, so unlike the other selections it does not re-check the save
        // button.
        reactionSelected = reaction;
        updateReactionView();
    }

    /**
     * Reexecutes the SaveAllergyTask, generally after authentication
     */
    public void reexecuteTask() {
        // Shows the spinner again because every task callback hides it, then hands the stored task
        // to the authentication handler to run again.
        getActivity().setProgressBarIndeterminateVisibility(true);
        authenticationHandler.reexecuteTask(saveAllergyTask);
    }

    /**
     * Updates the drug view with the drugs selected from {@link DrugSearchFragmentActivty}
     */
    private void updateDrugView() {
        ((TextView) drugContainer.findViewById(R.id.select_entry)).setText(drugAllergySelected.getDescription());
        ((TextView) drugContainer.findViewById(R.id.drug_type)).setText("("
                + DrugUtil.getClassificationText(drugAllergySelected.getAllergyClassification()) + ")");

        // The same free-text flag decides excludedFromInteraction when the DTO is built.
        if (drugAllergySelected.isFreeText()) {
            drugContainer.findViewById(R.id.free_text_disclaimer).setVisibility(View.VISIBLE);

        } else {
            drugContainer.findViewById(R.id.free_text_disclaimer).setVisibility(View.GONE);
        }
    }

    /**
     * Updates the onset date view with the selected date
     */
    private void updateOnsetDateView() {
        // When null after a clear, the row is emptied, and buildRequestDto sends that empty text
        // as the onset date.
        if (onsetDateSelected == null) {
            ((TextView) onsetDateContainer.findViewById(R.id.select_entry)).setText("");
        } else {
            ((TextView) onsetDateContainer.findViewById(R.id.select_entry)).setText(DateUtil.formatDateInDeviceTimezone(new Date(
                    onsetDateSelected.getTimeInMillis()), "MM/dd/yyyy"));
        }
    }

    /**
     * Updates the event type view with the selected event type
     */
    private void updateEventTypeView() {
        ((TextView) eventTypeContainer.findViewById(R.id.select_entry)).setText(eventTypeSelected.getTerminologyName());
    }

    /**
     * Updates the severity view with the selected severity
     */
    private void updateSeverityView() {

        // Only the severity named exactly "Other" shows the free-text field, limited to 120
        // characters. Its watcher re-checks the save button as the user types.
        if ("Other".equals(severitySelected.getTerminologyName())) {
            severityOtherContainer.setVisibility(View.VISIBLE);
            ((TextView) severityOtherContainer.findViewById(R.id.title)).setText(R.string.severity_other);
            ((EditText) severityOtherContainer.findViewById(R.id.text_entry)).setHint(R.string.required_hint);

            ((EditText) severityOtherContainer.findViewById(R.id.text_entry))
                    .setFilters(new InputFilter[] { new InputFilter.LengthFilter(120) });

            ((EditText) severityOtherContainer.findViewById(R.id.text_entry))
                    .addTextChangedListener(getRequiredFieldTextWatcher());
            // Moves focus to the new required field so the user can type straight away.
            severityOtherContainer.findViewById(R.id.text_entry).requestFocus();
        } else {
            // Hidden text is kept but ignored, because buildRequestDto reads it only when "Other"
            // is selected.
            severityOtherContainer.setVisibility(View.GONE);
        }
        ((TextView) severityContainer.findViewById(R.id.select_entry)).setText(severitySelected.getTerminologyName());
    }

    /**
     * Updates the reaction view with the selected reaction
     */
    private void updateReactionView() {
        // A free-text reaction shows its secondary description together with the disclaimer. A
        // coded reaction shows TerminologyUtil's description and hides the disclaimer.
        if (TerminologyUtil.isFreeText(reactionSelected)) {
            ((TextView) reactionContainer.findViewById(R.id.select_entry)).setText(reactionSelected
                    .getSecondaryDesc());
            reactionContainer.findViewById(R.id.free_text_disclaimer).setVisibility(View.VISIBLE);

        } else {
            ((TextView) reactionContainer.findViewById(R.id.select_entry)).setText(TerminologyUtil
                    .getDescription(reactionSelected));
            reactionContainer.findViewById(R.id.free_text_disclaimer).setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the click listeners of the form fields and the save button
     */
    private void setupClickListeners() {

        // Each row launches its picker through the host activity's startActivityForResult, so the
        // result goes to that activity's onActivityResult. The request codes are 1028 for the
        // drug, 1029 for event type, 1030 for severity and 1031 for reaction.
        drugContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), DrugSearchFragmentActivty.class);
                getActivity().startActivityForResult(intent, 1028);
                // Slides the picker in from the right, and EventTypeActivity.transitionOut plays
                // the reverse when it closes.
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
            }
        });

        onsetDateContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap so that it opens on the current selection.
                getOnsetDatePickerDialog().show();

            }
        });

        eventTypeContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EventTypeActivity.class);
                getActivity().startActivityForResult(intent, 1029);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
            }
        });

        severityContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SeverityActivity.class);
                getActivity().startActivityForResult(intent, 1030);

                getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);

            }
        });

        reactionContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReactionActivity.class);
                getActivity().startActivityForResult(intent, 1031);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveAllergy();
            }
        });

    }

    /**
     * Saves the allergy to the backend
     */
    private void saveAllergy() {

        // On failure, validateForm has already shown a dialog, and the button stays enabled so the
        // user can correct the field and retry.
        if (validateForm()) {
            getActivity().setProgressBarIndeterminateVisibility(true);
            // Disabled while the task runs so it cannot be submitted twice. Only
            // onSaveAllergyFailed turns it back on.
            saveButton.setEnabled(false);
            saveAllergyTask = new SaveAllergyTask(this, delegate, buildRequestDto(), null);
            saveAllergyTask.execute();
        }
    }

    /**
     * Builds the request DTO for use with the save allergy API call
     * 
     * @return
     */
    private AllergyDTO buildRequestDto() {

        // Fills in and returns the selected DTO itself. Values written by an earlier attempt stay
        // unless overwritten or cleared below.
        drugAllergySelected.setPatientUid(patient.getPatientUid());
        // The organisation comes from the delegate's current org at the moment of saving.
        drugAllergySelected.setOrgUid(delegate.getCurrentOrg().getUid());

        if (reactionSelected != null) {
            // For free text, only the description is sent. The reaction codes are cleared because
            // the reused DTO may still hold codes from an earlier coded reaction.
            if (TerminologyUtil.isFreeText(reactionSelected)) {
                drugAllergySelected.setReactionDescription(reactionSelected.getSecondaryDesc());
                drugAllergySelected.setReactionCode(null);
                drugAllergySelected.setReactionCodeType(null);
                drugAllergySelected.setPrimaryReactionCodeType(null);
                drugAllergySelected.setPrimaryReaction(null);
                drugAllergySelected.setPrimaryReactionCode(null);
            } else {
                // A coded reaction copies both the secondary and the primary description, code and
                // code type from the suggestion.
                drugAllergySelected.setReactionDescription(reactionSelected.getSecondaryDesc());
                drugAllergySelected.setReactionCode(reactionSelected.getSecondaryCode());
                drugAllergySelected.setReactionCodeType(reactionSelected.getSecondaryCodeType());
                drugAllergySelected.setPrimaryReactionCodeType(reactionSelected.getPrimaryCodeType());

                drugAllergySelected.setPrimaryReaction(reactionSelected.getPrimaryDesc());
                drugAllergySelected.setPrimaryReactionCode(reactionSelected.getPrimaryCode());
            }
        }

        if (severitySelected != null) {

            // For "Other", the typed text is sent trimmed as the description and any earlier
            // severity code is cleared.
            if ("Other".equals(severitySelected.getTerminologyName())) {
                // The "Other" severity code is nulled for the same reason: the DTO may carry a
                // code from an earlier selection.
                drugAllergySelected.setSeverityCode(null);
                drugAllergySelected.setSeverityDescription(((EditText) severityOtherContainer
                        .findViewById(R.id.text_entry)).getText().toString().trim());

            } else {
                // For a listed severity, the terminology value is sent as the code and its name as
                // the description.
                drugAllergySelected.setSeverityCode(severitySelected.getTerminologyValue());
                drugAllergySelected.setSeverityDescription(severitySelected.getTerminologyName());
            }
        }

        if (eventTypeSelected != null) {
            // Event type is required by updateSaveButton, so this branch runs on every save
            // started through the button.
            drugAllergySelected.setAdverseEventType(eventTypeSelected.getTerminologyValue());
            drugAllergySelected.setAdverseEventTypeText(eventTypeSelected.getTerminologyName());
        }

        // Free-text allergies are marked as excluded from interaction, and coded ones are marked
        // as included.
        if (drugAllergySelected.isFreeText()) {
            drugAllergySelected.setExcludedFromInteraction(true);
        } else {
            drugAllergySelected.setExcludedFromInteraction(false);
        }
        // Format code 2 is sent together with the onset text in MM/dd/yyyy form, which is empty if
        // the date was cleared.
        drugAllergySelected.setOnsetDateFormat(DATE_FORMAT_CODE);
        drugAllergySelected.setOnsetDate(DemographicViewUtil.getTextViewValue(onsetDateContainer));
        drugAllergySelected.setAllergyNote(DemographicViewUtil.getEditTextValue(notesContainer));

        // Cleared so the saved allergy has no inactivation date.
        drugAllergySelected.setInactivatedDate(null);

        return drugAllergySelected;
    }

    public static final String MESSAGE_INVALID_ALLERGY_CHARS = "Invalid character(s) entered for allergy";
    public static final String MESSAGE_INVALID_REACTION_CHARS = "Invalid character(s) entered for reaction.";
    public static final String MESSAGE_INVALID_NOTES_CHARS = "Invalid character(s) entered for allergy notes.";

    /**
     * Checks the allergy text, the reaction text and the notes in that order, and stops at the
     * first one with non-printable characters, showing one dialog. For example, if the reaction
     * contains a control character, the reaction message appears and the notes are not checked. It
     * returns true only when all three pass.
     */
    private boolean validateForm() {
        boolean result = false;

        if (StringUtil.containsNonPrintableChars(DemographicViewUtil.getTextViewValue(drugContainer))) {
            AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(null, MESSAGE_INVALID_ALLERGY_CHARS,
                    "OK", null);
            alertDialog.show();
        } else if (StringUtil.containsNonPrintableChars(DemographicViewUtil.getTextViewValue(reactionContainer))) {
            AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(null, MESSAGE_INVALID_REACTION_CHARS,
                    "OK", null);
            alertDialog.show();
        } else if (StringUtil.containsNonPrintableChars(DemographicViewUtil.getEditTextValue(notesContainer))) {
            AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(null, MESSAGE_INVALID_NOTES_CHARS,
                    "OK", null);
            alertDialog.show();
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Returns an onset date picker dialog.
     */
    private DatePickerDialog getOnsetDatePickerDialog() {

        // Used as the picker's maximum, so a future onset date cannot be picked.
        Calendar today = Calendar.getInstance();
        // After a clear the field is null, so the dialog reopens on today's date.
        if (onsetDateSelected == null) {
            onsetDateSelected = Calendar.getInstance();
        }
        int year = onsetDateSelected.get(Calendar.YEAR);
        int month = onsetDateSelected.get(Calendar.MONTH);
        int day = onsetDateSelected.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener saveListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Builds a fresh Calendar at the current time and replaces only the date, so the
                // time of day is now. The month is zero-based, as in Calendar.
                if (onsetDateSelected != null) {
                    onsetDateSelected = Calendar.getInstance();
                    onsetDateSelected.set(year, monthOfYear, dayOfMonth);
                    updateOnsetDateView();
                }
            }
        };

        // Opens the dialog on the currently selected date.
        DatePickerDialog d = new DatePickerDialog(getActivity(), saveListener, year, month, day);

        d.getDatePicker().setMaxDate(today.getTimeInMillis());

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Ln.d("Cancelled date picker");
                onsetDateSelected = null;
                updateOnsetDateView();
            }
        };

        // Replaces the negative button with "clear date". Pressing it nulls the selection and
        // empties the row instead of just closing the dialog.
        d.setButton(DatePickerDialog.BUTTON_NEGATIVE, getResources().getString(R.string.clear_date), cancelListener);

        return d;
    }

    /**
     * Save needs a drug and an event type. Severity is optional, but "Other" also needs non-blank
     * text. For example, "Other" with only spaces trims to length 0 and keeps the button disabled.
     */
    private void updateSaveButton() {
        boolean allFieldsPresent = true;
        if (drugAllergySelected == null) {
            allFieldsPresent = false;
        }

        if (eventTypeSelected == null) {
            allFieldsPresent = false;
        }

        if (severitySelected != null) {
            if ("Other".equals(severitySelected.getTerminologyName())) {
                // Only text left after trimming counts, matching what buildRequestDto sends.
                if (((EditText) severityOtherContainer.findViewById(R.id.text_entry)).getText().toString().trim()
                        .length() < 1) {
                    allFieldsPresent = false;
                }
            }
        }

        saveButton.setEnabled(allFieldsPresent);

    }

    private TextWatcher getRequiredFieldTextWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only re-evaluate the save button when the field switches
                // between empty and non-empty.
                if ((before == 0 && count > 0) || (before > 0 && count == 0)) {
                    updateSaveButton();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void onSaveAllergyCompleted(AllergyDTO allergy) {

        // Hands the saved allergy to the activity. The save button stays disabled, because
        // disabling was done at submit.
        getActivity().setProgressBarIndeterminateVisibility(false);
        activityCallback.allergyAdded(allergy);
    }

    @Override
    public void onSaveAllergyDuplicateFound() {

        getActivity().setProgressBarIndeterminateVisibility(false);
        // A duplicate is reported to the activity, which cancels the add.
        activityCallback.cancelAddBecauseDupe();

    }

    @Override
    public void onSaveAllergyFailed() {
        getActivity().setProgressBarIndeterminateVisibility(false);
        // Re-enables saving so the user can retry, then reports the failure through the shared
        // error handler with code 804.
        saveButton.setEnabled(true);
        errorHandler.handleError(new ApiError(Integer.valueOf(804), "Failed to save allergy"));
    }

    @Override
    public void onAuthenticationRequired(int requestCode) {
        getActivity().setProgressBarIndeterminateVisibility(false);
        // Hides the spinner while the activity handles authentication, and reexecuteTask later
        // reruns the stored task.
        activityCallback.onAuthenticationRequired(requestCode);
    }

    /**
     * Sets the activity callback
     * 
     * @param activityCallback
     */
    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * Callback between the activity this fragment resides in and this fragment.
     */
    public interface ActivityCallback {

        /**
         * Notifies activity that an allergy was added
         * 
         * @param allergy
         */
        public void allergyAdded(AllergyDTO allergy);

        /**
         * Notifies activity that an authentication is required
         * 
         * @param requestCode
         */
        public void onAuthenticationRequired(int requestCode);

        /**
         * Notifies activity that a duplicate allergy save was attempted and to cancel the add operations.
         */
        public void cancelAddBecauseDupe();
    }

}
