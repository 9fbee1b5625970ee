/*
 * Shows a patient's history for one lab test as a chart drawn by JavaScript in a local page, with
 * a newest-first result list in portrait. The starting analyte and patient uid come from the
 * intent; FlowsheetTask fetches the matching results and reports through completion, failure or
 * reauthentication callbacks. The chart is drawn only once both the results have arrived and the
 * page has called chartLoaded, in either order, and the page then calls graphIsDrawn to reveal the
 * list and select its first row. graphPositions links list rows to chart points, since non-numeric
 * results are listed but not plotted.
 */
package com.ralrador.android.labs.flowsheet;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.authentication.AuthenticationHandler;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.common.CurrentlySelectedPosition;
import com.ralrador.android.intent.IntentRequestCodes;
import com.ralrador.android.labs.inbox.LabReportUtil;
import com.ralrador.android.utilities.BaseOptionsMenuConfigurator;
import com.ralrador.care360.web.common.api.core.clinical.shared.AnalyteHistoryDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_flowsheet)
public class FlowsheetActivity extends Care360ListActivity implements FlowsheetTask.ActivityCallback,
		CurrentlySelectedPosition {

	/**
	 * Exposed to the page as JavaInterface; these methods are called off the UI thread, so each
	 * one that touches views or activity state posts its work to the UI thread.
	 */
	public class FlowsheetWebviewCallback {
		Context context;

		public FlowsheetWebviewCallback(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void graphIsDrawn() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (dialog != null) {
						dialog.cancel();
					}
					// only set to visible if the web view has completed it's
					// drawing.
					analyteListView.setVisibility(View.VISIBLE);

					selectFirstItemByDefault();
				}
			});
		}

		@JavascriptInterface
		public void log(String log) {
			Ln.d(log);
		}

		@JavascriptInterface
		public void chartLoaded() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					chartHasLoaded = true;
					buildGraph();
				}
			});
		}
	}

	/**
	 * Intent extra keys; the analyte extra must be present, since the task parameters and the
	 * description are read from it.
	 */
	public static final String KEY_LABREPORT_TESTRESULT = "flowsheetLabReportTestResult";
	public static final String KEY_PATIENT_UID = "flowsheetPatientUid";
	@Inject
	ActionBarActions actionBarActions;
	@InjectView(R.id.analyte_description)
	TextView analyteDescription;
	/**
	 * Results sorted newest first; null until the task completes or a saved list is restored,
	 * which isDataAvailable checks before drawing.
	 */
	private ArrayList<AnalyteHistoryDTO> analyteList;
	@InjectView(android.R.id.list)
	ListView analyteListView;

	@Inject
	AuthenticationHandler authenticationHandler;
	/**
	 * Loading dialog shared by the task start, reauthentication and page callbacks; every use
	 * checks it for null first.
	 */
	ProgressDialog dialog;
	@Inject
	ApiClientErrorHandler errorHandler;
	private FlowsheetListAdapter flowsheetListAdapter;
	private FlowsheetTask flowsheetTask;

	@InjectView(R.id.webview)
	WebView flowsheetWebview;
	private int graphDataSize;
	@InjectResource(R.drawable.ic_action_inbox)
	Drawable inboxUpImage;
	@Inject
	LabReportUtil labReportUtil;

	@InjectView(R.id.not_supported)
	TextView notSupportedView;
	private String patientUid;
	/*
	 * A map between the list view positions and the graph data positions. The positions differ due to
	 * non numeric result values not being plotted.
	 */
	private SparseIntArray graphPositions = new SparseIntArray();
	@InjectView(R.id.resultsList)
	LinearLayout resultsViewContainer;
	private AnalyteHistoryDTO selectedLabReportTestResultDTO;
	/**
	 * Set only by chartLoaded; buildGraph does nothing until it is true.
	 */
	private boolean chartHasLoaded = false;
	/**
	 * Set in onStop when a load was cut short, so onRestart can start it again.
	 */
	private boolean loadCancelled = false;

	/**
	 * Comparator to sort the analytes by result date, newest first.
	 */
	Comparator analyateComparator = new Comparator<AnalyteHistoryDTO>() {
		@Override
		public int compare(AnalyteHistoryDTO o1, AnalyteHistoryDTO o2) {
			// Comparing o2 to o1 reverses the natural order, putting the newest date first; a null
			// date would throw.
			return o2.getReportTestResultDate().compareTo(o1.getReportTestResultDate());
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		BaseOptionsMenuConfigurator.configure(menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ln.d("onCreate");
		setupActionBar();
		FlurryAgent.onPageView();
		FlurryAgent.logEvent("Viewed Flowsheet");
		selectedLabReportTestResultDTO = (AnalyteHistoryDTO) getIntent().getSerializableExtra(KEY_LABREPORT_TESTRESULT);
		patientUid = getIntent().getStringExtra(KEY_PATIENT_UID);
		// A null bundle means first creation; otherwise the list saved in onSaveInstanceState is
		// reused so a rotation does not fetch again.
		if (savedInstanceState == null) {
			// first creation of the activity
			findAllEquivelantLabs();
		} else {
			// config change
			@SuppressWarnings("unchecked")
			ArrayList<AnalyteHistoryDTO> analyteList = (ArrayList<AnalyteHistoryDTO>) savedInstanceState
					.get("analyteList");
			if (analyteList != null) {
				onFlowsheetTaskCompleted(analyteList);
			} else {
				// the previous load had not finished yet
				findAllEquivelantLabs();
			}
		}
		// Restored data is passed on before the page exists, but buildGraph waits for chartLoaded,
		// so the draw happens once the page reports ready.
		setupWebView();

		// the results list is hidden in landscape.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			resultsViewContainer.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves null while the load is unfinished, which onCreate takes as the cue to fetch again.
		outState.putSerializable("analyteList", analyteList);
	}

	private void findAllEquivelantLabs() {
		// Non-cancelable dialog, closed by graphIsDrawn, the unsupported-device branch, failure,
		// reauthentication or onStop.
		dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
		// Kept in a field so onStop can cancel it; parameters are patient uid, sending system,
		// observation code and code type, in that order.
		flowsheetTask = new FlowsheetTask(this, delegate, errorHandler, delegate.isDemoMode(), null);
		flowsheetTask.execute(new String[] { patientUid, selectedLabReportTestResultDTO.getSendingSystem(),
				selectedLabReportTestResultDTO.getObservationIdCode(),
				selectedLabReportTestResultDTO.getObservationIdCodeType() });
	}

	private void setupWebView() {
		flowsheetWebview.getSettings().setJavaScriptEnabled(true);
		// The page reports readiness through chartLoaded on the interface registered below.
		flowsheetWebview.loadUrl("file:///android_asset/flowsheet.html");

		flowsheetWebview.addJavascriptInterface(new FlowsheetWebviewCallback(this), "JavaInterface");
	}

	/**
	 * True for anything Float.parseFloat accepts, e.g. "5.2" or "-1"; null or text like "<5" gives
	 * false.
	 */
	private boolean isNumericResult(String result) {
		try {
			Float.parseFloat(result);
			return true;
		} catch (Exception e) {
			Ln.d("Found hisory analyte without a numeric observation value: " + result);
			return false;
		}
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int listViewPosition, long id) {
		// On devices without the chart, clicks on rows do nothing.
		if (isDeviceSupported()) {
			super.onListItemClick(listView, view, listViewPosition, id);
			// Rows with a non-numeric result have no chart point, so they are neither highlighted
			// nor sent to the page.
			if (analyteIsSelectable(listViewPosition)) {
				markViewSelected(listView, view, listViewPosition);

				// select the matching point in the chart.
				flowsheetWebview.loadUrl("javascript:selectNewItem("
						+ translateListViewPostionToGraphDataPosition(listViewPosition) + ");");
			}
		}
	}

	/** Analytes with no value can not be selected. */
	private boolean analyteIsSelectable(int position) {
		return translateListViewPostionToGraphDataPosition(position) != CurrentlySelectedPosition.NO_SELECTION;
	}

	/**
	 * Valid only after getGraphDataInJson has filled graphPositions; its keys count oldest first,
	 * so the newest-first position is mirrored: with 5 results, list position 0 becomes key 4.
	 */
	private int translateListViewPostionToGraphDataPosition(int listViewPosition) {
		// the listview is sorted by date decreasing, so we must refactor the
		// position.
		// the map was built from the ordered analyte list.

		return graphPositions.get((analyteList.size() - 1) - listViewPosition);
	}

	private void populateResultList() {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			// the results list is only shown in portrait
			flowsheetListAdapter = new FlowsheetListAdapter(this, R.layout.listrow_historyanalyte, analyteList,
					labReportUtil, this);
			analyteListView.setAdapter(flowsheetListAdapter);
		}
	}

	@Override
	public void onFlowsheetTaskCompleted(ArrayList<AnalyteHistoryDTO> response) {
		// Sorting in place before storing keeps the list and graphPositions on the same
		// newest-first order.
		Collections.sort(response, analyateComparator);
		analyteList = response;
		populateResultList();

		// Draws now only if chartLoaded has already fired; otherwise chartLoaded calls buildGraph
		// later.
		buildGraph();
	}

	private void buildGraph() {
		if (isDataAvailable() && chartHasLoaded) {
			if (isDeviceSupported()) {
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				// block touches on the chart in portrait mode, allow them in landscape.
					flowsheetWebview.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							// Consuming every touch keeps the chart still while the list drives
							// selection.
							return true;
						}
					});
				} else {
					flowsheetWebview.setOnTouchListener(null);
				}
				// The JSON object is placed directly into the call as a JavaScript literal.
				flowsheetWebview.loadUrl("javascript:drawChart(" + getGraphDataInJson() + ");");
			} else {
				// Older devices get a text notice instead of the chart, with the list still shown.
				if (dialog != null) {
					dialog.cancel();
				}
				flowsheetWebview.setVisibility(View.GONE);
				notSupportedView.setVisibility(View.VISIBLE);
				analyteListView.setVisibility(View.VISIBLE);
			}
			analyteDescription.setText(selectedLabReportTestResultDTO.getObservationIdDescription());
		}
	}

	private String getGraphDataInJson() {
		// A plain ObjectMapper, not MobileObjectMapper, so default Jackson settings apply to
		// GraphObject.
		ObjectMapper mapper = new ObjectMapper();
		GraphObject graphObject = new GraphObject();
		// jackson deserialzation starts at index zero. When looping backwards a
		// counter must be used.
		int graphPostion = 0;
		int listViewCount = 0;
		boolean hasZeroOrNegativeValue = false;
		// Walks oldest to newest; e.g. newest-first [10 Mar "7", 5 Mar "pending", 1 Mar "3"] give
		// keys 0 to point 0, 1 to NO_SELECTION, 2 to point 1, so list row 0 maps through key 2 to
		// point 1.
		for (int analytePosition = analyteList.size() - 1; analytePosition >= 0; analytePosition--) {
			AnalyteHistoryDTO analyte = analyteList.get(analytePosition);

			if (!isNumericResult(analyte.getObservationValue())) {
				graphPositions.put(listViewCount, CurrentlySelectedPosition.NO_SELECTION);
				listViewCount++;
				continue;
			}

			// flag once whether any value is zero or negative.
			if (!hasZeroOrNegativeValue && Float.parseFloat(analyte.getObservationValue()) <= 0) {
				hasZeroOrNegativeValue = true;
			}

			GraphData graphData = new GraphData();
			Calendar cal = Calendar.getInstance();
			cal.setTime(analyte.getReportTestResultDate());

			// google implemented Date class in json expects a new Date like
			// this: new Date(year, month, day) or"new Date(2012, 02, 28)";
			// same as set's below...
			graphData.setYear(cal.get(Calendar.YEAR));
			// Calendar.MONTH is zero-based, the same as the page's date constructor, so March
			// gives 2.
			graphData.setMonth(cal.get(Calendar.MONTH));
			graphData.setDay(cal.get(Calendar.DAY_OF_MONTH));
			// The value is passed on as the original string, not the parsed float.
			graphData.setValue(analyte.getObservationValue());
			graphObject.getGraphData().add(graphData);

			// put element into listViewPostion to graphPosition map
			graphPositions.put(listViewCount, graphPostion);

			listViewCount++;
			graphPostion++;
		}

		graphObject.setUnitCode(selectedLabReportTestResultDTO.getUnitCode());
		graphObject.setHasZeroOrNegativeValue(hasZeroOrNegativeValue);

		graphDataSize = graphObject.getGraphData().size();

		try {
			Ln.d(mapper.writeValueAsString(graphObject));
			return mapper.writeValueAsString(graphObject);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onFlowsheetTaskFailed() {
		Ln.e("Failed to completed the flowsheet task");
		// Only the dialog is closed; no retry is made here.
		if (dialog != null) {
			dialog.cancel();
		}
	}

	@Override
	public void onAuthenticationRequired(int requestCode) {
		if (dialog != null) {
			dialog.cancel();
		}
		// Starts sign-in again with the request code the task supplied, so the result comes back
		// to onActivityResult under that code.
		authenticationHandler.reauthenticate(requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Ln.d("onActivityResult reached for reqeust code: " + requestCode);
		switch (resultCode) {
		case RESULT_OK:
			// Only the flowsheet code reruns work, via the delegate's last executed task, under a
			// fresh loading dialog.
			if (requestCode == IntentRequestCodes.REQUEST_REAUTHENTICATE_FLOWSHEET) {
				dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
				authenticationHandler.reexecuteTask(delegate.getLastExecutedTask());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setLogo(inboxUpImage);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		// Inflate your custom view
		actionBar.setCustomView(R.layout.actionbar_oneline);
		// Looked up through the custom view just set, where actionbar_oneline holds the title
		// text.
		TextView titleText = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
		titleText.setText("Lab Flowsheet");
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Items are matched by title, so these strings must equal the menu item titles exactly.
		if (item.getTitle().equals("Help")) {
			actionBarActions.launchHelp();
		} else if (item.getTitle().equals("Switch Org")) {
			actionBarActions.changeOrganization();
		} else if (item.getTitle().equals("Logout")) {
			actionBarActions.logout();
		} else if (item.getItemId() == android.R.id.home) {
			setResult(RESULT_CANCELED);
			finish();
		}
		return true;
	}

	/**
	 * If the selected result does not have an observation value, nothing is selected.
	 */
	public void selectFirstItemByDefault() {
		// Runs only in portrait on supported devices with at least one row; getChildAt(0) relies
		// on the first row having been laid out.
		if (isDeviceSupported() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
				&& flowsheetListAdapter != null && flowsheetListAdapter.getCount() > 0) {
			AnalyteHistoryDTO analyte = flowsheetListAdapter.getItem(0);
			if (isNumericResult(analyte.getObservationValue())) {
				// selected item is the first one by default
				currentlySelectedViewPosition = 0;

				// highlight the first item.
				analyteListView.getChildAt(0).findViewById(R.id.checked_indicator).setVisibility(View.VISIBLE);

				// select the matching point in the chart.
				flowsheetWebview.loadUrl("javascript:selectNewItem("
						+ translateListViewPostionToGraphDataPosition(currentlySelectedViewPosition) + ");");
			}
		}
	}

	@Override
	protected void onStop() {
		if (flowsheetTask != null) {
			// A task not yet FINISHED counts as cut short so onRestart reloads it; cancel(true)
			// may also interrupt work already running.
			loadCancelled = !flowsheetTask.getStatus().equals(AsyncTask.Status.FINISHED);
			flowsheetTask.cancel(true);
		}
		if (dialog != null) {
			dialog.dismiss();
		}
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// A load stopped in onStop is started again when the activity returns.
		if (loadCancelled) {
			// Cleared before reloading so a later restart does not start a second fetch.
			loadCancelled = false;
			findAllEquivelantLabs();
		}
	}

	public boolean isDeviceSupported() {
		// The chart is offered only when the delegate reports a platform newer than Gingerbread.
		return delegate.isDeviceSdkHigherThanGingerbread();
	}

	private boolean isDataAvailable() {
		// True once results were received or restored, even when the list is empty.
		return analyteList != null;
	}
}
