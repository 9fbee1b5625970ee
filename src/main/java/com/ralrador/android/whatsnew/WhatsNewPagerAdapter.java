/*
 * Builds a new WhatsNewFragment for each position the pager asks for, with the page count fixed by
 * PAGE_COUNT, which the activity also uses for its dots.
 */
package com.ralrador.android.whatsnew;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import roboguice.util.Ln;

public class WhatsNewPagerAdapter extends FragmentPagerAdapter {

	/**
	 * At 1, the pager only ever asks for position 0.
	 */
	public static final int PAGE_COUNT = 1;

	public WhatsNewPagerAdapter(final FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(final int position) {
		Ln.d("getItem()");
		return WhatsNewFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

}
