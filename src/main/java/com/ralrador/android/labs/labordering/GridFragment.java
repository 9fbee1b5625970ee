/*
 * Shows one page of selectable grid items, either diagnosis or test codes, as a list and reports
 * each check or uncheck to a container listener. The fragment gets its grid type, data and
 * listener from newInstance, or rebuilds them from its arguments and parent fragment after
 * recreation. A click reads the row's checked indicator to decide whether it is selecting or
 * unselecting. It then updates the indicator, the item's selected flag and the listener in that
 * order. New selections are blocked with a dialog once the listener reports that the limit is
 * reached.
 */
package com.ralrador.android.labs.labordering;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.GridDTO;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.robosherlock.RoboListFragment;

import roboguice.util.Ln;

public class GridFragment extends RoboListFragment {

	@Inject Patient patient;
	@Inject Delegate delegate;

	private GridItemsListAdapter gridItemsAdapter;
	private OnItemSelectedListener containerListener;
	private String gridType;
	/**
	 * Public so GridPagerAdapter.getItemPosition can read its dataHasChanged flag.
	 */
	public GridDTO gridData;

	private final String MAX_DX_SELECTED_TITLE = "Maximum Dx Codes";
	private final String MAX_DX_SELECTED_DESCRIPTION = "This order already contains the maximum number of allowable diagnosis codes.";
	private final String MAX_TEST_SELECTED_TITLE = "Maximum Test Codes";
	private final String MAX_TEST_SELECTED_DESCRIPTION = "This order already contains the maximum number of allowable test codes.";

	/**
	 * Fields are set directly, so gridType, gridData and containerListener must be non-null before
	 * onActivityCreated calls buildUi. Type and data are also kept in the arguments, which the
	 * system hands back when it recreates the fragment.
	 */
	public static GridFragment newInstance(String gridType, GridDTO gridData, OnItemSelectedListener containerListener) {
		GridFragment gridFragment = new GridFragment();
		gridFragment.gridType = gridType;
		gridFragment.gridData = gridData;
		gridFragment.containerListener = containerListener;
		Bundle arguments = new Bundle();
		arguments.putString("gridType", gridType);
		arguments.putSerializable("gridData", gridData);
		gridFragment.setArguments(arguments);
		return gridFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ln.d("onCreate");
		if (gridData == null) { // recreated by the system through the default constructor
			gridType = getArguments().getString("gridType");
			gridData = (GridDTO) getArguments().getSerializable("gridData");
			// The cast fails unless the parent fragment implements OnItemSelectedListener, as
			// GridLayoutFragment does when it builds this fragment through its child fragment
			// manager.
			containerListener = (OnItemSelectedListener) getParentFragment();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Ln.d("onActivityCreated");
		buildUi();
	}

	public void buildUi(){
		// The adapter wraps the same item list held in gridData, so selected flags changed here or
		// by the container are what getView draws.
		gridItemsAdapter = new GridItemsListAdapter(super.getActivity(), R.layout.listrow_grid_item, gridData.getGridItemList(), gridType);
		setListAdapter(gridItemsAdapter);
		setEmptyText("No grid items present");
		getListView().setDrawSelectorOnTop(true);
	}

	@Override
	public void onListItemClick(ListView l, View view, int position, long id) {
		super.onListItemClick(l, view, position, id);

		// The limit only applies to new selections, so a checked row can always be unchecked. For
		// example, with 10 diagnoses chosen, tapping an unchecked diagnosis row shows the dialog,
		// while tapping a checked one unchecks it. For any other grid type a blocked click does
		// nothing.
		if ((!isViewSelected(view)) && containerListener.isMaxAlreadySelected(gridType)){ // If the max number of selected codes have been hit, we can't allow this user to select anymore
			if (gridType.equals("Diagnoses")){
				displayMaxDiagnosesDialog();
			} else if (gridType.equals("Tests")){
				displayMaxTestDialog();
			}
		} else {
			if (isViewSelected(view)){ // Some code that was selected was clicked and needs to be unselected
				view.findViewById(R.id.checked_indicator).setVisibility(ListView.INVISIBLE);
				// The DTO flag is set as well as the view, because getView redraws recycled rows
				// from the flag and not from the old view state.
				gridData.getGridItemList().get(position).setSelected(false);
				// The list and getItemAtPosition refer to the same item here, since the adapter is
				// built from gridData's list.
				containerListener.itemSelected((GridItemDTO) l.getItemAtPosition(position), false);
			} else {				
				view.findViewById(R.id.checked_indicator).setVisibility(ListView.VISIBLE);
				gridData.getGridItemList().get(position).setSelected(true);
				containerListener.itemSelected((GridItemDTO) l.getItemAtPosition(position), true);
			}
		}
	}

	private void displayMaxDiagnosesDialog(){
		AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(MAX_DX_SELECTED_TITLE, MAX_DX_SELECTED_DESCRIPTION, "OK", null);
		alertDialog.show();
	}

	private void displayMaxTestDialog(){
		AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).build(MAX_TEST_SELECTED_TITLE, MAX_TEST_SELECTED_DESCRIPTION, "OK", null);
		alertDialog.show();
	}

	/**
	 * Selection state is read from the indicator that getView sets from the item's flag, so the
	 * view and the data must agree.
	 */
	private boolean isViewSelected(View view){
		return (view.findViewById(R.id.checked_indicator).getVisibility() == ListView.VISIBLE) ? true : false;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener containerListener) {
		this.containerListener = containerListener;
	}

	/**
	 * The container that owns every grid page implements this to enforce selection limits and to
	 * collect the selected items across pages.
	 */
	public interface OnItemSelectedListener{
		boolean isMaxAlreadySelected(String type);
		void itemSelected(GridItemDTO selectedGridItem, boolean isSelected);
	}
}
