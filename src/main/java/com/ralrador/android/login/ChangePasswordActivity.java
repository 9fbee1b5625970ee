package com.ralrador.android.login;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.auth.shared.ChangePasswordDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * Screen for changing the signed-in user's password. Every rule is checked on the device before
 * the request goes out, and the back key is ignored while the screen is open.
 */
@ContentView(R.layout.activity_changepassword)
public class ChangePasswordActivity extends Care360Activity implements ChangePasswordTask.ActivityCallback {

    private static final String PASSWORD_NEW_CANNOT_BE_BLANK = "New password cannot be null or blank.";
    private static final String PASSWORD_REQUIRED = "Required";
    private static final String PASSWORD_NEW_CONFIRM_MUST_MATCH = "New password and Confirm field must be the same.";
    private static final String PASSWORD_OLD_CANNOT_BE_BLANK = "Old password cannot be null or blank.";

    @InjectView(R.id.oldPassword) EditText oldPassword;
    @InjectView(R.id.newPassword) EditText newPassword;
    @InjectView(R.id.confirmNewPassword) EditText confirmNewPassword;
    @Inject ApiClientErrorHandler errorHandler;

    private static final String PASSWORD_TOO_MANY_REPEATING_CHARS = "Password should not contain more than 2 repetitious characters.";
    private static final String PASSWORD_TOO_SHORT = "New password must be at least 8 characters.";
    private static final String PASSWORD_CANNOT_CONTAIN_USERNAME = "New password must not contain user name.";
    private static final String PASSWORD_MUST_CONTAIN_DIGIT = "New password must contain at least one number.";
    private static final String PASSWORD_MUST_CONTAIN_ALPHA = "New password must contain at least one alpha character.";
    private static final String PASSWORD_OLD_CANNOT_MATCH_NEW = "Old password cannot match new password.";
    private static final String PASSWORD_CANNOT_CONTAIN_SPECIAL_CHARS = "New password must contain only alpha numeric characters";
    private ChangePasswordTask changePasswordTask;
    private ProgressDialog dialog;

    /**
     * Loaded during the Create event.
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();

        // Only the Go action on the confirm field submits the form. The other two fields have no
        // submit handler.
        confirmNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Returning true for Go stops the keyboard's default action from also running. Any
                // other action returns false and is left to the system.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    hideSoftKeyboard();
                    boolean isValidPasswordChangeRequest = isValidPasswordChange();

                    if (isValidPasswordChangeRequest) {
                        changePassword();
                    }
                    handled = true;
                }
                return handled;
            }
        });

        FlurryAgent.onPageView();
    }

    private void changePassword(){
        dialog = ProgressDialog.show(ChangePasswordActivity.this , "", "Changing password..." , true);
        // Null saved params are fine because the task stores whatever is passed to execute()
        // before it reads them.
        changePasswordTask = new ChangePasswordTask(this, delegate, errorHandler, null);
        // The order must be username, old password, new password, because the task reads them back
        // by index 0, 1 and 2.
        changePasswordTask.execute(delegate.getUsername(), oldPassword.getText().toString(), newPassword.getText().toString());
    }



    /**
     * Validation Rules.
     * None of the fields may be null or empty.
     * The New Password must match the Confirm New Password field.
     *
     * @return boolean valid change password
     */
    private boolean isValidPasswordChange() {
        boolean passValidation = false;
        String errorStr;

        // Make sure all three password fields must be filled in.
        if (StringUtil.isEmpty(oldPassword.getText().toString()) || StringUtil.isEmpty(newPassword.getText().toString())
                || StringUtil.isEmpty(confirmNewPassword.getText().toString())) {

            // Displays a perpetual error icon and red border to the right of the field.
            if (StringUtil.isEmpty(oldPassword.getText().toString())) {
                // Empty fields only get an inline error. No dialog is shown and no field is
                // cleared, unlike the other rules.
                oldPassword.setError(PASSWORD_REQUIRED);
            }
            if (StringUtil.isEmpty(newPassword.getText().toString())) {
                newPassword.setError(PASSWORD_REQUIRED);
            }
            if (StringUtil.isEmpty(confirmNewPassword.getText().toString())) {
                confirmNewPassword.setError(PASSWORD_REQUIRED);
            }

        } else if(!newPassword.getText().toString().matches("[a-zA-Z0-9]+")) {
            // new password must have alpha and numeric characters only!
            errorStr = PASSWORD_CANNOT_CONTAIN_SPECIAL_CHARS;
            // This check runs first, so containsRepetitiousChars only ever sees letters and digits
            // and can put each one into a regex unescaped.
            handleFailedValidation(errorStr);

        } else if (!newPassword.getText().toString().equals(confirmNewPassword.getText().toString())) {
            // new and confirm passwords must be the same
            errorStr = PASSWORD_NEW_CONFIRM_MUST_MATCH;
            handleFailedValidation(errorStr);

        } else if (newPassword.getText().toString().length() < 8) {
            // New password must be at least 8 characters long.
            errorStr = PASSWORD_TOO_SHORT;
            // For example, "abc12345" has 8 characters and passes, while "abc1234" fails.
            handleFailedValidation(errorStr);

        } else if (newPassword.getText().toString().contains(delegate.getUsername())) {
            // New password must not contain user name.
            errorStr = PASSWORD_CANNOT_CONTAIN_USERNAME;
            // String.contains is case-sensitive, so a username written in a different case is not
            // caught here.
            handleFailedValidation(errorStr);

        } else if (containsRepetitiousChars(newPassword.getText().toString())) {
            // New password should not contain more than 2 duplicate, consecutive characters.
            errorStr = PASSWORD_TOO_MANY_REPEATING_CHARS;
            // For example, "ab111cd9" fails, and so does "xaAa1234", because the match ignores
            // case.
            handleFailedValidation(errorStr);

        } else if (!newPassword.getText().toString().matches(".*[0-9].*")) {
            // New password must contain at least 1 numeric character.
            errorStr = PASSWORD_MUST_CONTAIN_DIGIT;
            handleFailedValidation(errorStr);

        } else if (!newPassword.getText().toString().matches(".*[a-zA-Z].*")) {
            // New password must contain at least 1 upper or lower-case char.
            errorStr = PASSWORD_MUST_CONTAIN_ALPHA;
            handleFailedValidation(errorStr);

        } else if (oldPassword.getText().toString().equals(newPassword.getText().toString())
                || oldPassword.getText().toString().equals(confirmNewPassword.getText().toString())) {
            // Old password cannot match new password.
            errorStr = PASSWORD_OLD_CANNOT_MATCH_NEW;
            // By this point new and confirm are already equal, so both comparisons reject the same
            // input.
            handleFailedValidation(errorStr);

        } else {
            passValidation = true;
        }

        return passValidation;
    }

    /**
     * This is also used for server-side failures. It dismisses any progress dialog left showing
     * and clears all three fields, so the user has to retype everything.
     */
    private void handleFailedValidation(String errorStr) {
        if (dialog != null) {
            dialog.cancel();
        }

        AlertDialog alertDialog = displayAlertDialog(errorStr);
        alertDialog.show();

        clearPasswordFields();
    }

    private AlertDialog displayAlertDialog(String errorMessage) {
        AlertDialogBuilder builder = new AlertDialogBuilder(ChangePasswordActivity.this);
        return builder.build(null, errorMessage, "OK", null);
    }

    private void clearPasswordFields() {
        newPassword.setText(null);
        oldPassword.setText(null);
        confirmNewPassword.setText(null);
    }

    /**
     * Returns true if some character appears 3 or more times in a row, ignoring case. Callers must
     * pass only letters and digits, because each character is used as a regex literal.
     */
    private boolean containsRepetitiousChars(String string){
        boolean containsRepititiousChars = false;

        // for each char in the string, check whether it occurs 3 or more times in a row (case-insensitive).

        char[] charArray = string.toCharArray();
        Pattern pat;
        Matcher matcher;
        for(int i=0; i < string.length(); i++) {
            char[] ch = {charArray[i]};
            String ch2 = new String(ch);

            // For example, for 'a' the pattern is ".*a{3,}.*", which matches "1aAa2" but not
            // "aa1a".
            pat = Pattern.compile(".*"+ch2+"{3,}.*", Pattern.CASE_INSENSITIVE);
            matcher = pat.matcher(string);

            if (matcher.matches()) {
                containsRepititiousChars = true;
                break;
            }
        }

        return containsRepititiousChars;

    }

    /**
     * Set up custom action bar at top of screen for this activity.
     *
     */
    @Override
    public void setupActionBar() {
        final ActionBar actionBar = getActionBar();
        actionBar.hide();
        actionBar.setTitle("");
    }


    /**
     * Hides the keyboard from the UI.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputManager =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                0);
    }

    /**
     * Disable the back key during this change password process.
     */
    @Override
    public void onBackPressed() {
        // The back key is ignored, so leaving this screen only happens through setResult and
        // finish after the change succeeds.
        return;
    }

    @Override
    public void onChangePasswordTaskCompleted() {
        // dialog is always set here, because changePassword shows it before starting the task.
        dialog.cancel();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onChangePasswordTaskFailed(ChangePasswordDTO changePasswordDTO) {
        dialog.cancel();
        String errorStr = null;

        if (changePasswordDTO != null) {
            // These three codes show a specific message and any other code a general one. A null
            // DTO shows nothing from this screen; the task reports that error through errorHandler.
            switch (changePasswordDTO.getErrorCode()) {
                // -1000 Password exists from old password history.
                case -1000:
                    errorStr = "This password exists in your password history. Please choose another password.";
                    break;
                // 11 Old password could not be validated
                case 11:
                    errorStr = "Could not validate your old password.";
                    break;
                // -1001 Unexpected exception occurred on the server.
                case -1001:
                    errorStr = "Unexpected exception occurred. Please contact customer support.";
                    break;
                default:
                    errorStr = "Could not change your password. Please try again.";
                    break;
            }

            if (errorStr != null) {
                handleFailedValidation(errorStr);
            }
        }
    }
}
