/*
 * Builds, validates and saves a patient demographics form. Each field sits in a container view
 * with a title and a text_entry or select_entry child. Changes to first name, last name, birth
 * date or sex rerun updateSaveButton, which tells the host through ActivityCallback whether save
 * should be enabled. savePatient checks the phone and ZIP formats, copies the fields into an
 * AddEditPatientRequestDTO and runs SavePatientDemographicsTask. The task's callbacks hide the
 * spinner and then hand the uid to the host, show an error, ask about duplicates or request
 * re-authentication.
 */
package com.ralrador.android.patient.manage;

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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.robosherlock.RoboFragment;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientRequestDTO;
import com.ralrador.care360.web.common.api.core.patient.shared.AddEditPatientRequestDTO.Gender;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import roboguice.inject.InjectView;

public class EditPatientFragment extends RoboFragment implements SavePatientDemographicsTask.ActivityCallback
{
    public static final String DUPE_ADD = "Add";
    public static final String DUPE_CANCEL = "Cancel";
    public static final String DUPE_MSG = "This may cause a duplicate patient. Would you like to add anyway or cancel the add?";
    public static final String DUPE_TITLE = "Duplicate Patient Alert";
    public static final String ERROR_MSG = "Unable to save or update patient.";
    public static final String ERROR_TITLE = "Save Error";
    
    public static final String INVALID_ZIP_TITLE = "Invalid ZIP";
    /**
     * The ZIP check accepts either 5 digits, or 5 digits followed by a hyphen and 4 digits.
     */
    public static final String INVALID_ZIP_DESC = "Zip must be 5 or 9 digit format, 99999 or 99999-9999";
    public static final String INVALID_ZIP_9_CHARS_DESC = "Zip must be valid 9 digit format: 99999-9999";
    public static final String INVALID_PHONE_TITLE = "Invalid Phone";
    public static final String INVALID_PHONE_DESC = "Phone number must be 10 digits, .e.g 9999999999 or (999) 999-9999";
    
    public static final int RESULT_CODE = 10001;
    
    @Inject
    AuthenticationHandler authenticationHandler;
    
    @InjectView(R.id.first_name_container)
    View firstNameContainerView;
    @InjectView(R.id.last_name_container)
    View lastNameContainerView;
    @InjectView(R.id.dob_container)
    View dobContainerView;
    @InjectView(R.id.sex_container)
    View sexContainerView;
    @InjectView(R.id.phone_container)
    View phoneContainerView;
    @InjectView(R.id.address_container)
    View addressContainerView;
    @InjectView(R.id.city_container)
    View cityContainerView;
    @InjectView(R.id.zip_container)
    View zipContainerView;
    
    /**
     * Null for a new patient and set from an existing record by updateViewWithPatient. An empty
     * value also makes savePatient send the consent flags.
     */
    private String patientUid;
    
    /**
     * Kept in GMT so the day shown and sent does not shift with the device zone. It stays null
     * until a birth date is loaded or picked.
     */
    private Calendar selectedDateOfBirth;
    
    private ActivityCallback activityCallback;
    
    @Inject
    Delegate delegate;
    
    /**
     * Kept after each save so that retrySaveAfterAuthentication can run the same request again.
     */
    private SavePatientDemographicsTask savePatientDemographicsTask;
    
    public interface ActivityCallback
    {
        public void patientUpdated(String patientUid);
        
        public void cancelAddBecauseDupe();
        
        public void updateSaveAction(boolean isEnabled);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {      
        return inflater.inflate(R.layout.fragment_edit_patient, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        setupDemographicFields();
    }
    
    public void updateViewWithPatient(Patient patient)
    {
        DemographicViewUtil.setEditTextValue(firstNameContainerView, patient.getFirstName());
        DemographicViewUtil.setEditTextValue(lastNameContainerView, patient.getLastName());
        // The record's gender string must exactly match a Gender constant name such as M, F or UN,
        // because Gender.valueOf throws for any other value. The map turns it into the display
        // label.
        DemographicViewUtil.setTextViewValue(sexContainerView, DemographicViewUtil.ENUM_TO_GENDER_MAP.get(Gender.valueOf(patient.getGender())));
        DemographicViewUtil.setEditTextValue(phoneContainerView, patient.getHomePhoneNumber());
        DemographicViewUtil.setEditTextValue(addressContainerView, patient.getPrimaryAddress1());
        DemographicViewUtil.setEditTextValue(cityContainerView, patient.getPrimaryCityName());
        DemographicViewUtil.setEditTextValue(zipContainerView, patient.getPrimaryZipCode());
        
        // Empty text values leave their fields untouched, and a missing birth date leaves
        // selectedDateOfBirth as it was.
        if (patient.getBirthDate() != null)
        {
            selectedDateOfBirth = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            selectedDateOfBirth.setTime(patient.getBirthDate());
            setDateOfBirth();
        }
        
        patientUid = patient.getPatientUid();
        
        // Needed because sex and birth date have no text watchers, so setting them here does not
        // recheck the save state on its own.
        updateSaveButton();
    }
    
    /**
     * Sets up the demographic entry fields
     */
    public void setupDemographicFields()
    {
        setupFirstName();
        setupLastName();
        setupDob();
        setupSex();
        setupPhone();
        setupAddress();
        setupCity();
        setupZip();
    }
    
    private void setupFirstName()
    {
        setTitle(firstNameContainerView.findViewById(R.id.title), R.string.first_name);
        EditText firstNameEntry = (EditText)firstNameContainerView.findViewById(R.id.text_entry);
        firstNameEntry.addTextChangedListener(getRequiredFieldTextWatcher());
        // Length limits are 15 for first name, 20 for last name, 50 for address and 15 for city.
        // ZIP gets 10, exactly the length of 99999-9999. Phone has no limit.
        firstNameEntry.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
        firstNameEntry.setHint(R.string.required_hint);
    }
    
    private void setupLastName()
    {
        setTitle(lastNameContainerView.findViewById(R.id.title), R.string.last_name);
        EditText lastNameEntry = (EditText)lastNameContainerView.findViewById(R.id.text_entry);
        lastNameEntry.addTextChangedListener(getRequiredFieldTextWatcher()); 
        lastNameEntry.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
        lastNameEntry.setHint(R.string.required_hint);
    }
    
    private void setupDob()
    {
        setTitle(dobContainerView.findViewById(R.id.title), R.string.dob);
        dobContainerView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A new picker is built on each tap, so it opens on the current selection.
                getDobDatePicker().show();
            }
        });
        TextView selectEntry = (TextView)dobContainerView.findViewById(R.id.select_entry);
        selectEntry.setHint(R.string.required_hint);
    }
    
    private void setupSex()
    {
        setTitle(sexContainerView.findViewById(R.id.title), R.string.sex);
        sexContainerView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // This is a modal activity result. Let the parent handle the coming result.
                Intent intent = new Intent(getActivity(), SelectSexActivity.class);
                // Started from the host activity, so the result for code 1025 reaches that
                // activity's onActivityResult, which then calls setSex.
                getActivity().startActivityForResult(intent, 1025);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
            }
        });
        TextView selectEntry = (TextView)sexContainerView.findViewById(R.id.select_entry);
        selectEntry.setHint(R.string.required_hint);
    }
        
    private void setupPhone()
    {
        setTitle(phoneContainerView.findViewById(R.id.title), R.string.phone);
    }
    
    private void setupAddress()
    {
        setTitle(addressContainerView.findViewById(R.id.title), R.string.address);
        EditText addressEntry = (EditText)addressContainerView.findViewById(R.id.text_entry);
        addressEntry.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
    }
    
    private void setupCity()
    {
        setTitle(cityContainerView.findViewById(R.id.title), R.string.city);
        EditText cityEntry = (EditText)cityContainerView.findViewById(R.id.text_entry);
        cityEntry.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
    }
    
    private void setupZip()
    {
        setTitle(zipContainerView.findViewById(R.id.title), R.string.zip);
        EditText zipEntry = (EditText)zipContainerView.findViewById(R.id.text_entry);
        zipEntry.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
    }
    
    private void setTitle(View view, int title)
    {
        // Android's findViewById returns the view itself when its id matches, so the title view
        // the callers pass in is found here as well.
        TextView titleText = (TextView)view.findViewById(R.id.title);
        titleText.setText(title);
    }
    
    private Gender getGender(View container)
    {
        String value = DemographicViewUtil.getTextViewValue(container);
        // Only the three labels in the map convert back to a Gender. Any other text, including
        // empty, gives null.
        return DemographicViewUtil.GENDER_TO_ENUM_MAP.get(value);
    }
    
    private void setDateOfBirth()
    {
        TextView dobTextView = (TextView)dobContainerView.findViewById(R.id.select_entry);
        // Formatted in GMT to match the GMT calendar, so a date picked as March 7 shows as
        // 03/07/yyyy whatever the device zone.
        dobTextView.setText(DateUtil.formatDateInGMT(new Date(selectedDateOfBirth.getTimeInMillis()), "MM/dd/yyyy"));
    }
    
    public void setSex(String value)
    {
        TextView sexTextView = (TextView)sexContainerView.findViewById(R.id.select_entry);
        sexTextView.setText(value);
        
        // A sex value only arrives through this method, so the save state is rechecked here.
        updateSaveButton();
    }
    
    private void updateSaveButton()
    {
        // Only first name, last name, birth date and sex are required. Phone, address, city and
        // ZIP may stay empty, and their format is checked only by isValidForSave.
        boolean requiredFieldsMet = true;

        // First name
        if (StringUtil.isEmpty(DemographicViewUtil.getEditTextValue(firstNameContainerView)))
        {
            requiredFieldsMet = false;
        }
        
        // Last name
        if (StringUtil.isEmpty(DemographicViewUtil.getEditTextValue(lastNameContainerView)))
        {
            requiredFieldsMet = false;
        }
        
        // Date of birth
        if (StringUtil.isEmpty(DemographicViewUtil.getTextViewValue(dobContainerView)))
        {
            requiredFieldsMet = false;
        }
        
        // Gender
        if (StringUtil.isEmpty(DemographicViewUtil.getTextViewValue(sexContainerView)))
        {
            requiredFieldsMet = false;
        }

        // Requires the callback set through setActivityCallback.
        activityCallback.updateSaveAction(requiredFieldsMet);
    }
    
    /*
     * Save the patient.
     * 
     * @param overrideDuplicateCheck If this value is true, the dupe check will not
     * be performed. Otherwise, it will be performed.
     */
    public void savePatient(boolean overrideDuplicateCheck)
    {
    	// When a check fails, a dialog is shown and the save item stays as it was.
    	if (isValidForSave())
        {
        	//prevent double taps
    		activityCallback.updateSaveAction(false);
            // The spinner stays visible until one of the task callbacks hides it.
            getActivity().setProgressBarIndeterminateVisibility(true);
            
            AddEditPatientRequestDTO addPatientRequest = new AddEditPatientRequestDTO();
            addPatientRequest.setPatientUid(patientUid);
            addPatientRequest.setFirstName(DemographicViewUtil.getEditTextValue(firstNameContainerView));
            addPatientRequest.setLastName(DemographicViewUtil.getEditTextValue(lastNameContainerView));
            // selectedDateOfBirth is non-null here. Save is enabled only when the birth date text
            // is filled, and that text is written only after the calendar is set.
            addPatientRequest.setBirthDate(new Date(selectedDateOfBirth.getTimeInMillis()));
            addPatientRequest.setGender(getGender(sexContainerView));
            addPatientRequest.setHomePhoneNumber(DemographicViewUtil.getEditTextValue(phoneContainerView));
            addPatientRequest.setPrimaryAddress1(DemographicViewUtil.getEditTextValue(addressContainerView));
            addPatientRequest.setPrimaryCityName(DemographicViewUtil.getEditTextValue(cityContainerView));
            addPatientRequest.setPrimaryZipCode(DemographicViewUtil.getEditTextValue(zipContainerView));
            addPatientRequest.setOrgUid(delegate.getCurrentOrg().getUid());
            addPatientRequest.setSimpleRequest(true);
            addPatientRequest.setOverrideDuplicateCheck(overrideDuplicateCheck);
            // A blank uid means an add rather than an update, and only adds send the two consent
            // flags.
            if(StringUtil.isEmpty(patientUid)) {
            	addPatientRequest.setConsentGiven(1);
            	addPatientRequest.setPatientConsent(1);
            }
            savePatientDemographicsTask = new SavePatientDemographicsTask(this, delegate,
                    addPatientRequest, null);
            savePatientDemographicsTask.execute(new String[] {});    
        }
    }
    
    /**
     * Validate the view for required fields
     * @return whether fields are valid for save
     */
    private boolean isValidForSave() 
    {
        String errorTitle = null;
        String errorMessage = null;
        boolean isValidForSave = true;
        
        // Brackets, hyphens and spaces are stripped before the 10-digit check. So (999) 999-9999
        // becomes 9999999999 and passes, while 999-9999 leaves 7 digits and fails. An empty phone
        // is allowed.
        String phoneNumber = DemographicViewUtil.getEditTextValue(phoneContainerView).replace("(", "").replace(")", "").replace("-", "").replace(" ", "");
        if (StringUtil.isNotEmpty(phoneNumber) && !phoneNumber.matches("^[0-9]{10}$"))
        {
        	errorTitle = INVALID_PHONE_TITLE;
        	errorMessage = INVALID_PHONE_DESC;
        }

        // Check for valid zip code format
        String tempZip = DemographicViewUtil.getEditTextValue(zipContainerView).replace("-", "");
        // ZIP is checked after phone, so a ZIP error replaces a phone error and only one dialog
        // appears. For example, 12345 passes here. 12345-6789 strips to 9 digits with its hyphen
        // at index 5, so it passes. 123456789 has 9 digits but no hyphen, giving the 9-digit
        // message. 12345- strips to 5 digits rather than 9, giving the general message.
        if ((StringUtil.isNotEmpty(tempZip)) && !DemographicViewUtil.getEditTextValue(zipContainerView).matches("^[0-9]{5}$")) 
        {
            if (!tempZip.matches("^[0-9]{9}$")) 
            {
            	errorTitle = INVALID_ZIP_TITLE; 
            	errorMessage = INVALID_ZIP_DESC;
            } 
            else 
            {
                // Check for hyphen in valid 9 digit format
                if (DemographicViewUtil.getEditTextValue(zipContainerView).indexOf("-") != 5) 
                {
                	errorTitle = INVALID_ZIP_TITLE; 
                	errorMessage = INVALID_ZIP_9_CHARS_DESC;
                }
            }
        }

        if (errorMessage != null) 
        {
            AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(errorTitle, errorMessage, "OK", null);
            alertDialog.show();
            isValidForSave = false;
        }
        
        return isValidForSave;
    }
    
    @Override
    public void onAddPatientTaskCompleted(String patientUid)
    {
        getActivity().setProgressBarIndeterminateVisibility(false);
        // The host decides what follows; AddPatientActivity opens the patient summary.
        activityCallback.patientUpdated(patientUid);
    }

    @Override
    public void onAddPatientTaskFailed()
    {
    	// Re-enables save, which savePatient turned off, so the user can try again.
    	activityCallback.updateSaveAction(true);
        getActivity().setProgressBarIndeterminateVisibility(false);
        AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(ERROR_TITLE,
                ERROR_MSG);
        alertDialog.show();
    }
    
    @Override
    public void onDuplicatePatientsFound() 
    {
    	getActivity().setProgressBarIndeterminateVisibility(false);
        // Save stays disabled while this dialog is up. Add reruns savePatient with the duplicate
        // check skipped, and Cancel asks the host to close the add screen.
        buildDuplicatePatientDiaglog();
    }
    
    @Override
    public void onAuthenticationRequired(int requestCode) 
    {
        // The request code is passed through unchanged. After re-authentication,
        // AddPatientActivity calls retrySaveAfterAuthentication for request code 1027.
        authenticationHandler.reauthenticate(requestCode);
    }
    
    private void buildDuplicatePatientDiaglog() 
    {
        DialogInterface.OnClickListener addListener = new DialogInterface.OnClickListener() 
        {
            @Override
            public void onClick(DialogInterface dialog, int which) 
            {
                savePatient(true);
            }
        };

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() 
        {
            @Override
            public void onClick(DialogInterface dialog, int which) 
            {
                activityCallback.cancelAddBecauseDupe();
            }
        };
        
        AlertDialogBuilder duplicateDialogBuilder = new AlertDialogBuilder(getActivity());
        AlertDialog duplicateAlert = duplicateDialogBuilder.build(DUPE_TITLE, DUPE_MSG, DUPE_CANCEL, cancelListener, DUPE_ADD, addListener);
        duplicateAlert.show();
    }
    
    private DatePickerDialog getDobDatePicker()
    {
        // When no birth date is set yet, the picker opens on today in the device zone.
        Calendar dobCalendar = Calendar.getInstance();
        
        int initialYear;
        int initialMonth;
        int initialDay;
        
        if (selectedDateOfBirth != null)
        {
            initialYear = selectedDateOfBirth.get(Calendar.YEAR);
            initialMonth = selectedDateOfBirth.get(Calendar.MONTH);
            initialDay = selectedDateOfBirth.get(Calendar.DAY_OF_MONTH);
        }
        else
        {
            initialYear = dobCalendar.get(Calendar.YEAR);
            initialMonth = dobCalendar.get(Calendar.MONTH);
            initialDay = dobCalendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day)
            {
                // DatePicker months are zero-based like Calendar's, so they pass straight through.
                // set(year, month, day) keeps the current time of day in the other fields, which
                // the date-only display ignores.
                selectedDateOfBirth = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                selectedDateOfBirth.set(year, month, day);
                
                setDateOfBirth();
                updateSaveButton();
            }
        };
        
        DatePickerDialog dobPickerDialog = new DatePickerDialog(getActivity(), fromDateSetListener, initialYear, initialMonth, initialDay);
        // A max date of now stops future birth dates from being picked.
        dobPickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        
        return dobPickerDialog; 
    }

    /**
     * Text Watcher to see if there has been an interaction with the text
     */
    private TextWatcher getRequiredFieldTextWatcher()
    {
        return new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // We dont use beforeTextChanged
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Rechecks only on pure insertions (before 0, count above 0) or pure deletions
                // (before above 0, count 0), so replacements are skipped. For example, typing the
                // first letter into an empty field gives before 0 and count 1, which triggers the
                // check.
                if ((before == 0 && count > 0) || (before > 0 && count == 0))
                {
                    updateSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // We dont use afterTextChanged
            }
        };
    }
    
    public void retrySaveAfterAuthentication()
    {
        // The spinner shows again while the stored task is re-executed through the authentication
        // handler.
        getActivity().setProgressBarIndeterminateVisibility(true);
        authenticationHandler.reexecuteTask(savePatientDemographicsTask);
    }
    
    public void setActivityCallback(ActivityCallback activityCallback)
    {
        // AddPatientActivity sets this in onCreate. Field setup never calls the host, so the
        // callback is first needed when text changes or a save begins.
        this.activityCallback = activityCallback;
    }
}
