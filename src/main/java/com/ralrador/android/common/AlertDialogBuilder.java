/*
 * Builds non-cancelable alert dialogs whose title and message are plain TextViews stacked in a
 * vertical LinearLayout, set as the dialog's custom view. The shorter build overloads fill in an
 * OK button and null listeners, and all of them lead into the six-argument version. A null
 * listener is swapped for one that does nothing, so a button then just dismisses the dialog. Text
 * colour depends on the running API level.
 */
package com.ralrador.android.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrador.android.utilities.StringUtil;

public class AlertDialogBuilder {

    public static final String TEXT_UPDATE = "UPDATE";
    public static final String TEXT_OK = "OK";
    /**
     * Used to create the dialog and its views, and to read colour resources.
     */
    Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog build(String title, String message) {
        return build(title, message, TEXT_OK, null);
    }

    public AlertDialog build(String title, String message, OnClickListener buttonOneListener) {
        return build(title, message, TEXT_OK, buttonOneListener);
    }

    public AlertDialog build(String title, String message, String buttonOneText, OnClickListener buttonOneListener) {
        return build(title, message, buttonOneText, buttonOneListener, null, null);
    }

    public AlertDialog build(String title, String message, String buttonOneText, OnClickListener buttonOneListener,
                             String buttonTwoText, OnClickListener buttonTwoListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(context);
        // A title that StringUtil treats as empty is never added to the container, so only the
        // message appears.
        if (StringUtil.isNotEmpty(title)) {
            titleView.setText(title);
            titleView.setTextSize(16);
            titleView.setPadding(20, 20, 20, 10);
            titleView.setGravity(Gravity.CENTER);

            setTextColorBasedOnAndroidVersion(titleView);

            container.addView(titleView); // Place Title in Container
        } else {
            titleView.setVisibility(View.GONE);
        }

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(14);
        messageView.setPadding(20, 20, 20, 20);
        messageView.setGravity(Gravity.CENTER);

        setTextColorBasedOnAndroidVersion(messageView);


        container.addView(messageView); // Place Message in Container
        alertDialog.setView(container);

        // With second-button text, buttonTwo takes the positive slot via setButton and buttonOne
        // the negative slot via setButton2. For example, passing Later and UPDATE gives UPDATE on
        // the positive side. Without it, only buttonOne is shown, in the positive slot.
        if (needsSecondButton(buttonTwoText)) {
            alertDialog.setButton(buttonTwoText, getAppropriateClickListener(buttonTwoListener));
            alertDialog.setButton2(buttonOneText, getAppropriateClickListener(buttonOneListener));
        } else
            alertDialog.setButton(buttonOneText, getAppropriateClickListener(buttonOneListener));

        // Neither the back key nor a tap outside closes the dialog, so pressing a button is the
        // only way out.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;

    }

    private void setTextColorBasedOnAndroidVersion(TextView titleView) {
        // API level 14 and above get black text and lower levels white; the helper colours both
        // the title and the message.
        if (Build.VERSION.SDK_INT >= 14) {
            titleView.setTextColor(context.getResources().getColor(android.R.color.black));
        } else {
            titleView.setTextColor(context.getResources().getColor(android.R.color.white));
        }
    }

    private boolean needsSecondButton(String buttonTwoText) {
        return StringUtil.isNotEmpty(buttonTwoText);
    }

    /**
     * Serves both buttons: null means no extra action, so a no-op listener is returned.
     */
    private OnClickListener getAppropriateClickListener(OnClickListener buttonOneListener) {
        if (buttonOneListener == null)
            return getDefaultClickListener();
        else
            return buttonOneListener;
    }

    private OnClickListener getDefaultClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
    }
}
