package com.ralrador.android.labs.inbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.AppDriver;
import com.ralrador.android.dto.LabReportSectionItem;

/** Reads and drives the lab screens for the tests of this package. */
final class LabScreens {

    private LabScreens() {
    }

    /** Logs in from the start and returns the inbox once its list is shown. */
    static LabInboxActivity inbox(String user, String password) throws Exception {
        LabInboxActivity inbox = (LabInboxActivity) AppDriver.logInFromStart(user, password);
        ListView list = list(inbox);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        return inbox;
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    /** The row view at the position, as the list's adapter builds it. */
    static View view(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts that the row shows, joined by "|". */
    static String row(ListView list, int position) {
        return texts(view(list, position));
    }

    /** The texts that the view shows, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.length() == 0 ? "" : out.substring(1);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
        list.performItemClick(view(list, position), position, position);
        return AppDriver.follow((Activity) list.getContext());
    }

    /** Hands the result that the child screen set back to the screen that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
