/*
 * Turns API error codes into alert dialogs shown on the injected activity. handleError switches on
 * the code and calls a private helper, which builds a dialog through AlertDialogBuilder and shows
 * it. Some helpers attach a click listener that logs out or finishes the activity. Codes 601 and
 * 701 also call delegate.clearForLogout() right after their dialog is shown. Code 0 and any code
 * without a case share the unexpected-error path, and that path behaves differently depending on
 * the configured server string.
 */
package com.ralrador.android.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import roboguice.inject.ContextSingleton;

/**
 * ContextSingleton scopes one handler per Context, so the injected activity is the one every
 * dialog is built on.
 */
@ContextSingleton
public class AndroidApiClientErrorHandler implements ApiClientErrorHandler {
	@Inject		ActionBarActions actionBarActions;
	@Inject 	Activity activity;
	@Inject		Delegate delegate;
	
	/**
	 * These are instance fields rather than static constants, so they are reached only through a
	 * handler instance; they serve as dialog titles and bodies.
	 */
	public final String MESSAGE_INSUFFICIENT_PERMISSION = "Not a valid Care360 mobile user.";
	public final String MESSAGE_CONTACT_SUPPORT	= "Account disabled, contact customer support.";
	public final String MESSAGE_NETWORK_REQUIRED = "We are unable to contact the server. Please check your connectivity and try again.";
	public final String MESSAGE_TOO_MANY_DEVICES = "It appears someone is using this User Name on another device. You will now be logged out.";
	public final String MESSAGE_QUESTION_ALREADY_ANSWERED = "Challenge question(s) have already been used. Please select a new one.";
	public final String MESSAGE_INACTIVE_USER = "Unable to complete your request because your User Name is inactive. Please contact customer support.";
	public final String MESSAGE_UNEXPECTED_EXCEPTION = "Unexpected error occurred.";
	public final String MESSAGE_CHANGE_PASSWORD_FAILED = "Failed to change password. Please try again.";
	public final String MESSAGE_SERVER_DOWN = "The server is currently unavailable, please try again later.";
	public final String MESSAGE_LOR_UNAVAILABLE = "We are unable to connect to LO&R at this time.";
	public final String MESSAGE_GENERIC_SAVE_ERROR = "If this problem persists, please call customer support.";
	public final String ALERT_TITLE_CONNECTION_ERROR = "Connection Error";
	public final String ALERT_TITLE_AUTH_ERROR = "Authentication Error";
	public final String ALERT_TITLE_SERVICE_UNAVAILABLE = "Service Unavailable";
	public final String ALERT_TITLE_GENERIC_SAVE_ERROR = "Save Error";
	
	@Override
	public void handleError(ApiError apiError) {
		// Any code without a case falls to the default branch and ends in unexpectedException,
		// exactly like code 0.
		int code = apiError.getCode();
		switch (code) {
		case 801:
			networkConnectionRequired();
			break;
		case 601:
			insufficientUserPermissions();
			// show() does not block, so clearForLogout runs while the dialog is still on screen,
			// not after the user dismisses it.
			delegate.clearForLogout();
			break;
		case 701:
			accountDisabled();
			delegate.clearForLogout();
			break;
		case 802:
			serverConnectionError();
			break;
		case 403:
			// Unlike 601 and 701, nothing is cleared here; logout waits for the user to press the
			// dialog button.
			tooManyMobileDevicesForUser();
			break;
		case 1:
			challengeQuestionAlreadyUsed();
			break;
		case 2:
			challengeQuestionFailedBecauseInactiveUser();
			break;
		case 0:
			unexpectedException(apiError);
			break;
		case 703:
			passwordChangeFailed();
			break;
		case 803:
			lorUnavailable();
			break;
		case 804:
			genericUnableToSave();
			break;
		default:
			unexpectedException(apiError);
			break;
		}
		
	}

	private void genericUnableToSave() {
		AlertDialog alertDialog = new AlertDialogBuilder(activity).build(ALERT_TITLE_GENERIC_SAVE_ERROR, MESSAGE_GENERIC_SAVE_ERROR);
		alertDialog.show();
	}

	private void lorUnavailable() {
		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
		
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The button finishes the activity and then replaces the default exit animation
				// with the hold and slide-down pair.
				activity.finish();
				activity.overridePendingTransition(R.anim.hold, R.anim.slide_down_from_top);
			}
		};
		
		AlertDialog alertDialog = dialogBuilder.build(ALERT_TITLE_SERVICE_UNAVAILABLE, MESSAGE_LOR_UNAVAILABLE, dialogClickListener);
		alertDialog.show();		
	}
	
	private void passwordChangeFailed() {
		// A null title is passed here and in several other helpers, leaving the dialog with only a
		// message.
		AlertDialog alertDialog = new AlertDialogBuilder(activity).build(null, MESSAGE_CHANGE_PASSWORD_FAILED);
		alertDialog.show();
	}

	/**
	 * Injected fields are filled after construction, so they are still null inside this
	 * constructor.
	 */
	public AndroidApiClientErrorHandler() {
	}
	
	/**
	 * Branches on an exact string match of the server. For that one server, the dialog body holds
	 * the full error text and its button only logs out. For any other server, the body is the
	 * short message, and its button logs out and then opens a chooser for an email carrying the
	 * build number and the full error text.
	 */
	private void unexpectedException(final ApiError apiError) {
		if (delegate.getServer().equals("https://portal.product.example")) {
			AlertDialogBuilder dialogHelper = new AlertDialogBuilder(activity);
			
			DialogInterface.OnClickListener dialogClickListener =new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					actionBarActions.logout();
				}
			};
			
			AlertDialog dialog = dialogHelper.build(MESSAGE_UNEXPECTED_EXCEPTION, getUnexpectedExceptionMessage(apiError), dialogClickListener);
			dialog.show();
		} else {
			AlertDialogBuilder dialogHelper = new AlertDialogBuilder(activity);
			
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					actionBarActions.logout();
					// logout() runs first, then the chooser is still launched from the same
					// activity field.
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("text/html");
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"dev.lead@company.example"});
					emailIntent.putExtra(android.content.Intent.EXTRA_CC, new String[] {"qa@company.example", "developer@company.example"});
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Android Exception: Build #" + delegate.getApplicationVersion());				
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getUnexpectedExceptionMessage(apiError));
					activity.startActivity(Intent.createChooser(emailIntent, "Email:"));
				}
			};
			
			AlertDialog dialog = dialogHelper.build("Email", MESSAGE_UNEXPECTED_EXCEPTION, dialogClickListener);
			dialog.show();
		}
	}

	private String getUnexpectedExceptionMessage(ApiError apiError) {
		// For example, an error text of "NPE at X" yields "Unexpected error occurred. Please take
		// a screen shot and contact customer support." followed by a blank line and then "NPE at
		// X".
		return MESSAGE_UNEXPECTED_EXCEPTION + " Please take a screen shot and contact customer support.\n\n" + apiError.getError();
	}

	private void challengeQuestionFailedBecauseInactiveUser() {
		AlertDialog dialog = new AlertDialogBuilder(activity).build(null, MESSAGE_INACTIVE_USER);
		dialog.show();
	}

	private void challengeQuestionAlreadyUsed() {
		AlertDialog dialog = new AlertDialogBuilder(activity).build(null, MESSAGE_QUESTION_ALREADY_ANSWERED);
		dialog.show();
	}
	
	private void tooManyMobileDevicesForUser() {
		AlertDialogBuilder dialogHelper = new AlertDialogBuilder(activity);
		
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Logout runs only from the button click, not when the dialog is shown.
				actionBarActions.logout();
			}
		};
		
		AlertDialog dialog = dialogHelper.build(null, MESSAGE_TOO_MANY_DEVICES, dialogClickListener);
		dialog.show();
	}

	private void serverConnectionError() {
		AlertDialog alertDialog = new AlertDialogBuilder(activity).build(ALERT_TITLE_CONNECTION_ERROR, MESSAGE_SERVER_DOWN);
		alertDialog.show();
	}

	private void networkConnectionRequired() {
		AlertDialog alertDialog = new AlertDialogBuilder(activity).build(ALERT_TITLE_CONNECTION_ERROR, MESSAGE_NETWORK_REQUIRED);
		alertDialog.show();
	}

	/**
	 * Displays a generic message stating that the user cannot use the application.
	 */
	protected void insufficientUserPermissions() {
		// handleError calls delegate.clearForLogout() right after this returns, while this dialog
		// is still showing.
		AlertDialog alertDialog = new AlertDialogBuilder(activity).build(null, MESSAGE_INSUFFICIENT_PERMISSION);
		alertDialog.show();
	}
	
	/**
	 * Displays a generic message stating that the user's account has been disabled and to contact customer support.
	 */
	protected void accountDisabled() {
		AlertDialog alertDialog = new AlertDialogBuilder(activity).build(null, MESSAGE_CONTACT_SUPPORT);
		alertDialog.show();
	}

}
