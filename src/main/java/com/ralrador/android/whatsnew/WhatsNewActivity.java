/*
 * Runs a one-time introduction pager with back and forward image buttons and a dot indicator. When
 * the user confirms or cancels, it stores a true flag in the default shared preferences, opens
 * LoginActivity and finishes itself. onCreate loads the preferences and then sets up the pager,
 * the buttons and the indicator. Each button carries a string tag. The page-change listener
 * rewrites that tag for each page, and the one click listener reads it to decide whether to step
 * the pager or end the screen.
 */
package com.ralrador.android.whatsnew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.ralrador.android.Care360FragmentActivity;
import com.ralrador.android.R;
import com.ralrador.android.common.PageIndicator;
import com.ralrador.android.login.LoginActivity;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_whatsnew)
public class WhatsNewActivity extends Care360FragmentActivity {

	/**
	 * Boolean preference key that updateWhatsNewPreference sets to true when the screen ends.
	 */
	public static final String SHARED_PREF_VIEWED_WHATS_NEW = "sharedPreferenceWhatsNew_2013_3";

	/**
	 * Tag values stored on the navigation buttons with setTag; doesTagMatch compares them with
	 * equals, so the exact strings matter, spelling included.
	 */
	public static final String NAVIGATION_BACK = "navigationBack";
	public static final String NAVIGATION_FORWARD = "navigaitonForward";
	public static final String NAVIGATION_DONE = "navigationDone";
	public static final String NAVIGATION_CANCEL = "navigationCancel";

	@InjectView(R.id.pager)
	ViewPager viewPager;
	private WhatsNewPagerAdapter pagerAdapter;

	@InjectView(R.id.back_button)
	ImageButton backNavigationButton;

	@InjectView(R.id.forward_button)
	ImageButton forwardNavigationButton;

	@InjectView(R.id.pageIndicator)
	PageIndicator pageIndicator;

	private SharedPreferences preferences;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be loaded before any click can reach finishWhatsNew, which writes through this
		// field.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		setupActionBar();

		setupPager();

		// The buttons get the same tags the listener gives page 0 (cancel and done), because the
		// listener is not called for the starting page.
		setupNavigationButtons();

		setupPagerIndicator();
	}

	private void setupPagerIndicator() {
		// Taken from the adapter's PAGE_COUNT so the number of dots always equals the number of
		// pages.
		pageIndicator.setTotalNoOfDots(WhatsNewPagerAdapter.PAGE_COUNT);
		pageIndicator.setDotSpacing(10);
		pageIndicator.setActiveDot(0);
	}

	private void setupNavigationButtons() {
		backNavigationButton.setOnClickListener(getNavigationClickListener());
		backNavigationButton.setTag(NAVIGATION_CANCEL);
		forwardNavigationButton.setOnClickListener(getNavigationClickListener());
		forwardNavigationButton.setTag(NAVIGATION_DONE);
	}

	private void setupPager() {
		pagerAdapter = new WhatsNewPagerAdapter(this.getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// This call comes before the listener is attached, so it does not reach the listener; the
		// starting button state comes from setupNavigationButtons.
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(final int position) {
				pageIndicator.setActiveDot(position);
				// Sets each button's picture and tag for the page. Page 0 hides back and makes
				// forward finish; pages 1 and 2 step both ways; page 3 makes forward finish. Any
				// position above 3 leaves the buttons as they were.
				switch (position) {
					case 0:
						backNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_navigation_cancel));
						backNavigationButton.setTag(NAVIGATION_CANCEL);
						backNavigationButton.setVisibility(View.GONE);
						forwardNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_action_accepted));
						forwardNavigationButton.setTag(NAVIGATION_DONE);
						break;


					case 1:
						backNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_navigation_back));
						backNavigationButton.setTag(NAVIGATION_BACK);
						forwardNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_navigation_forward));
						forwardNavigationButton.setTag(NAVIGATION_FORWARD);
						break;


					case 2:
						backNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_navigation_back));
						backNavigationButton.setTag(NAVIGATION_BACK);
						forwardNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_navigation_forward));
						forwardNavigationButton.setTag(NAVIGATION_FORWARD);
						break;
						
						
					case 3:
						backNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_navigation_back));
						backNavigationButton.setTag(NAVIGATION_BACK);
						forwardNavigationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_action_accepted));
						forwardNavigationButton.setTag(NAVIGATION_DONE);
						break;
				}
			}

			@Override
			public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
				// do nothing
			}

			@Override
			public void onPageScrollStateChanged(final int arg0) {
				// do nothing
			}
		});

	}

	private boolean doesTagMatch(final View v, final String tag) {
		// Compares the view's tag with one of the NAVIGATION constants by string equality.
		return v.getTag().equals(tag);
	}

	/**
	 * The flag is committed before the login screen starts, so it is stored even though this
	 * activity then finishes.
	 */
	public void finishWhatsNew() {
		updateWhatsNewPreference();
		goToLoginActivity();
	}

	/**
	 * Left empty: this screen sets up no action bar, although onCreate still calls it.
	 */
	@Override
	public void setupActionBar() {
	}

	private void goToLoginActivity() {
		Intent intent = new Intent(this, LoginActivity.class);
		this.startActivity(intent);
		// Removes this activity from the back stack, so pressing back on the login screen does not
		// return here.
		this.finish();
	}

	private void updateWhatsNewPreference() {
		Editor editor = preferences.edit();
		editor.putBoolean(SHARED_PREF_VIEWED_WHATS_NEW, true);
		// commit writes the change to disk at once, on the calling thread.
		editor.commit();
	}

	/**
	 * Returns a new listener on each call. Each listener keeps no state and reads the clicked
	 * view's tag at click time, so both buttons behave alike.
	 */
	public OnClickListener getNavigationClickListener() {

		return new OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (doesTagMatch(v, NAVIGATION_BACK)) {
					// For example, back on page 2 selects page 1; ViewPager clamps an index
					// outside its page range.
					viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
				} else if (doesTagMatch(v, NAVIGATION_FORWARD)) {
					viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				} else if (doesTagMatch(v, NAVIGATION_DONE) || doesTagMatch(v, NAVIGATION_CANCEL)) {
					finishWhatsNew();
				}
			}

		};
	}
}
