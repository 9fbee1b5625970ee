/*
 * Supplies one GridFragment page per grid and gives each page the grid's name as its tab title.
 * The page count is taken once from the list when the adapter is built. After a refresh,
 * getItemPosition reloads a page only when its grid's dataHasChanged flag is set.
 */
package com.ralrador.android.labs.labordering;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrador.android.labs.labordering.dtos.GridDTO;

import java.util.ArrayList;

import roboguice.util.Ln;

public class GridPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Public so GridLayoutFragment can walk the same grids when it updates selected flags.
	 */
	public ArrayList<GridDTO> CONTENT;
	private GridFragment.OnItemSelectedListener containerListener;
	private String gridType;
	private int mCount;

	public GridPagerAdapter(FragmentManager fm, ArrayList<GridDTO> gridList, GridFragment.OnItemSelectedListener containerListener, String gridType) {
		super(fm);
		this.CONTENT = gridList;
		// Fixed at construction, so later changes to the list's size are not reflected in the page
		// count.
		mCount = CONTENT.size();
		this.containerListener = containerListener;
		this.gridType = gridType;
	}

	@Override
	public Fragment getItem(int position) {
		Ln.d("getItem()");
		// Because position is always below the count, the modulo leaves it unchanged. For example,
		// with 3 grids, position 2 maps to grid 2.
		return GridFragment.newInstance(gridType, CONTENT.get(position % CONTENT.size()), containerListener);
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return CONTENT.get(position % CONTENT.size()).getName();
	}

	@Override
	public int getItemPosition(Object object) {
		GridFragment gridFragment = (GridFragment)object;
		// POSITION_NONE tells ViewPager the page must be instantiated again, while
		// POSITION_UNCHANGED keeps the current page.
		return ((gridFragment.gridData.dataHasChanged == true) ? POSITION_NONE : POSITION_UNCHANGED); //when data is changed, reload that page entirely
	}
}
