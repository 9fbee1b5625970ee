/*
 * Frame layout that dismisses an open action bar search when its content is touched. While search
 * is visible, the first touch hides the search and is swallowed instead of reaching child views.
 */
package com.ralrador.android.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ralrador.android.patientsearch.ActionBarSearch;

public class Care360FrameLayout extends FrameLayout {
    private ActionBarSearch actionBarSearch;

    public Care360FrameLayout(Context context) {
        super(context);
    }

    public Care360FrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Until this is set, every touch passes through to the children.
     */
    public void setActivity(ActionBarSearch actionBarSearch) {
        this.actionBarSearch = actionBarSearch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (actionBarSearch != null && actionBarSearch.isSearchVisible()) {
            actionBarSearch.hideSearchView();
            return true;
        } else
            return super.onInterceptTouchEvent(motionEvent);
    }
}
