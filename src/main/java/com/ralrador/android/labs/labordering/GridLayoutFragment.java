/*
 * Hosts the grid pages in a ViewPager with a tab strip and keeps the single list of items selected
 * across all pages. Page clicks arrive through itemSelected, which updates that list, tells the
 * activity the code, sets the selected flag on every matching item in every grid and refreshes the
 * pager. removeGridItems and addSeachedForGridItem change the selection from outside the pages.
 * The pager only gets its adapter when setupPager is called with grids after onCreateView, and
 * activityCallback must be set before any click.
 */
package com.ralrador.android.labs.labordering;

import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.dtos.GridDTO;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.robosherlock.RoboFragment;
import com.ralrador.android.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GridLayoutFragment extends RoboFragment implements GridFragment.OnItemSelectedListener{

	/**
	 * Both limits are checked against the size of the one shared selection list.
	 */
	public static final int MAX_DX_CODES_SELECTED = 10;
	public static final int MAX_TEST_CODES_SELECTED = 15;

	private ViewPager viewPager;
	private String gridType;
	private ArrayList<GridDTO> grids;
	private GridPagerAdapter gridPagerAdapter;
	private ActivityCallback activityCallback;

	public ArrayList<GridItemDTO> selectedGridItems; // List of currently selected codes

	public void setActivityCallback(ActivityCallback activityCallback){
		this.activityCallback = activityCallback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_grid, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.pager);
		PagerTabStrip pagerTabStrip = (PagerTabStrip) view.findViewById(R.id.indicator);
		pagerTabStrip.setTabIndicatorColorResource(R.color.footerColor);
		// With both arguments null this only keeps the stored values, so the pager stays without
		// an adapter until a caller passes grids.
		setupPager(null, null);
		// The list is null until onCreateView has run. A recreated fragment gets back the codes
		// picked before.
		selectedGridItems = (savedInstanceState == null) ? new ArrayList<GridItemDTO>() : (ArrayList<GridItemDTO>) savedInstanceState.getSerializable("selectedGridItems");
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("selectedGridItems", selectedGridItems);
	}

	public void setupPager(String gridType, ArrayList<GridDTO> grids){
		if (gridType != null){
			this.gridType = gridType;
		}
		if (grids != null){
			this.grids = grids;
			gridPagerAdapter = new GridPagerAdapter(getChildFragmentManager(), this.grids, this, this.gridType);
			// Up to 30 pages on each side are kept alive, so pages swiped away keep their
			// fragments and list state.
			viewPager.setOffscreenPageLimit(30);
			viewPager.setAdapter(gridPagerAdapter);
		}
	}

	@Override
	public void itemSelected(GridItemDTO selectedGridItem, boolean isSelected) { 
		updateSelectedList(selectedGridItem, isSelected);
		activityCallback.itemSelected(selectedGridItem.getCode(), isSelected);
		updateSelectedItemInGrids(selectedGridItem, isSelected);
		gridPagerAdapter.notifyDataSetChanged();
	}

	/**
	 * Unlike itemSelected, this does not call activityCallback, so the activity is not told about
	 * these removals.
	 */
	public void removeGridItems(List<GridItemDTO> itemsToRemove){
		for (GridItemDTO item: itemsToRemove){
			updateSelectedList(item, false);
			updateSelectedItemInGrids(item, false);
		}
		gridPagerAdapter.notifyDataSetChanged();
	}

	private void updateSelectedItemInGrids(GridItemDTO selectedGridItem, boolean isSelected) {
		// One item can appear on several pages, so each grid is scanned and every match, found by
		// equals, is updated.
		for (GridDTO gridDTO: gridPagerAdapter.CONTENT){
			boolean dataChanged = false; //if this is left false, the page of this grid is not reloaded
			for (GridItemDTO currentGridItem: gridDTO.getGridItemList()){
				if (selectedGridItem.equals(currentGridItem)){
					currentGridItem.setSelected(isSelected);
					dataChanged = true; //set to true only when the dataset is updated
				}
			}
			if (dataChanged == true){ //checked in GridPagerAdapter.getItemPosition
				gridDTO.dataHasChanged = true;
			}
		}
	}

	private void updateSelectedList(GridItemDTO selectedGridItem, boolean isSelected){
		if (isSelected){
			selectedGridItems.add(selectedGridItem);
		} else {
			// Removes only the first element equal to the item.
			selectedGridItems.remove(selectedGridItem);
		}
	}

	@Override
	public boolean isMaxAlreadySelected(String gridType) {
		boolean maxItemsSelected = false;
		if (gridType.equals("Diagnoses")){
			if (selectedGridItems.size() == MAX_DX_CODES_SELECTED){
				maxItemsSelected = true;
			}
		} else if (gridType.equals("Tests")){
			if (selectedGridItems.size() == MAX_TEST_CODES_SELECTED){
				maxItemsSelected = true;
			}
		}
		return maxItemsSelected;
	}

	/**
	 * Items already in the list by equals are ignored. A free-text item with an empty code goes
	 * only into the list, so neither the activity callback nor the grids are touched.
	 */
	public void addSeachedForGridItem(GridItemDTO searchedGridItem){

		if (!isGridItemAlreadySelected(searchedGridItem)){
			if (StringUtil.isEmpty(searchedGridItem.getCode())){ // Free text only, add it to the selected list
				updateSelectedList(searchedGridItem, true);
			} else { // Select it and update the paged grids
				itemSelected(searchedGridItem, true);
			}
		}
	}

	private boolean isGridItemAlreadySelected(GridItemDTO newItem){
		boolean alreadySelected = false;
		for (GridItemDTO existingItem: selectedGridItems){
			if (newItem.equals(existingItem)){
				alreadySelected = true;
				break;
			}
		}
		return alreadySelected;
	}

	public interface ActivityCallback{
		void itemSelected(String code, boolean isSelected);
	}
}
