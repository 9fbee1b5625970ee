package com.ralrador.android.common;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup sized to its content view. It takes focus and closes when the user touches outside it
 * or presses back.
 */
public class Care360PopupWindow extends PopupWindow {

	public Care360PopupWindow(View contentView) {
		super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Outside touches only dismiss a popup that has a background, so a transparent one is set.
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setOutsideTouchable(true);
	}
}
