package com.ralrador.android.labs.inbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.dto.LabReportSectionItem;

/** Reads and drives the lab screens for the tests of this package. */
final class LabScreens {

    private LabScreens() {
    }

    /** Logs in from the start and returns the inbox once its list is shown. */
    static LabInboxActivity inbox(String user, String password) throws Exception {
        LabInboxActivity inbox = (LabInboxActivity) AppDriver.logInFromStart(user, password);
        ListView list = AppDriver.list(inbox);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        return inbox;
    }

    /** The texts that the row shows, joined by "|". */
    static String row(ListView list, int position) {
        return texts(AppDriver.builtRow(list, position));
    }

    /** The texts that the view shows, joined by "|". */
    static String texts(View view) {
        return String.join("|", AppDriver.shownTexts(view));
    }

    /** The number of report header rows in the list. */
    static int headers(ListView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof LabReportSectionItem) {
                count++;
            }
        }
        return count;
    }

    /** The drawable resource that the image view of the row shows, or 0 when it is not visible. */
    static int icon(View row, int imageId) {
        ImageView image = (ImageView) row.findViewById(imageId);
        return image.getVisibility() != View.VISIBLE || image.getDrawable() == null ? 0
                : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Taps the row as the user does and returns the screen that it opened, or null. */
    static Activity tap(ListView list, int position) throws Exception {
        AppDriver.tap(list, position);
        return AppDriver.follow((Activity) list.getContext());
    }
}
