/*
 * Shows a pager's position as a row of dots. Each setter stores its value and asks for a redraw.
 * The count and spacing setters also ask for a new measure, because they change the wanted width.
 * onMeasure asks for room for full-size dots. onDraw then shrinks the dots to the height actually
 * granted and centres the row in the width it got, so a parent that gives less room than asked
 * still gets a row that fits.
 */
package com.ralrador.android.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, centred in the view; the dot of the current page is drawn
 * brighter. Dots are as tall as the view allows (at most 8dp across) and the spacing is in pixels.
 */
public class PageIndicator extends View {

	private static final int ACTIVE_COLOR = Color.WHITE;
	private static final int INACTIVE_COLOR = Color.GRAY;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Pixels for 8dp, fixed when the view is built; for example, 16px at density 2.
	 */
	private final float maxDotDiameter;
	private int totalNoOfDots;
	private int activeDot;
	private int dotSpacing;

	public PageIndicator(Context context) {
		this(context, null);
	}

	public PageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxDotDiameter = 8 * getResources().getDisplayMetrics().density;
		paint.setStyle(Paint.Style.FILL);
	}

	public void setTotalNoOfDots(int totalNoOfDots) {
		this.totalNoOfDots = totalNoOfDots;
		requestLayout();
		invalidate();
	}

	public void setDotSpacing(int dotSpacing) {
		this.dotSpacing = dotSpacing;
		requestLayout();
		invalidate();
	}

	/**
	 * Zero-based, like the pager position.
	 */
	public void setActiveDot(int activeDot) {
		// Nothing checks the range here; an index outside 0 to count-1 leaves every dot grey.
		this.activeDot = activeDot;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: 3 dots of 16px with spacing 10 need 3*16 + 2*10 = 68px, plus padding. The
		// max(0, ...) keeps a zero count from giving a negative gap.
		int wantedWidth = (int) Math.ceil(totalNoOfDots * maxDotDiameter + Math.max(0, totalNoOfDots - 1) * dotSpacing)
				+ getPaddingLeft() + getPaddingRight();
		int wantedHeight = (int) Math.ceil(maxDotDiameter) + getPaddingTop() + getPaddingBottom();
		// resolveSize keeps the wanted size unless the spec fixes it or caps it lower.
		setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Returning here also keeps (totalNoOfDots - 1) below from giving a negative gap.
		if (totalNoOfDots <= 0) {
			return;
		}
		int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		float diameter = Math.min(maxDotDiameter, contentHeight);
		float radius = diameter / 2;
		float rowWidth = totalNoOfDots * diameter + (totalNoOfDots - 1) * dotSpacing;
		// Centre of the first dot: the left padding, plus half the leftover width, plus one
		// radius. Example: width 100, no padding, row width 68 gives 16 + 8 = 24.
		float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
		float y = getPaddingTop() + contentHeight / 2f;
		for (int i = 0; i < totalNoOfDots; i++) {
			paint.setColor(i == activeDot ? ACTIVE_COLOR : INACTIVE_COLOR);
			canvas.drawCircle(x, y, radius, paint);
			x += diameter + dotSpacing;
		}
	}
}
