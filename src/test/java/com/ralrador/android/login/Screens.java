package com.ralrador.android.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.R;

/** What the login-area tests read off the screen and how they press what the user presses. */
final class Screens {

    private Screens() {
    }

    /** The texts of the alert dialog showing last, or "" when none shows. */
    static String dialogText() {
        AlertDialog dialog = AppDriver.shownAlert();
        return dialog == null ? "" : AppDriver.dialogText(dialog);
    }

    /** Presses the first button of the alert dialog showing last. */
    static void pressDialogButton() {
        AppDriver.press(AppDriver.shownAlert(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Runs until an alert dialog shows. */
    static String waitForDialog() throws Exception {
        AppDriver.waitFor(() -> !dialogText().isEmpty());
        return dialogText();
    }

    /** Taps the row of the list whose text is the given one. */
    static void tapRow(Activity activity, String text) {
        ListView list = AppDriver.list(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = AppDriver.shownRow(list, i);
            TextView label = (TextView) (row instanceof TextView ? row : row.findViewById(R.id.description));
            if (label.getText().toString().equals(text)) {
                AppDriver.tap(list, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
