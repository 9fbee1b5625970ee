/*
 * Shows the chosen diagnoses and tests as one list under two headers, lets the user remove rows,
 * and files the order as held, scheduled for a date, or tasked to a staff member. onCreate reads
 * both lists from the launching intent, fills the adapter and sets the three action buttons from
 * the list contents and the LOR session flags. Removing a test starts an asynchronous ABN check,
 * and its callback stores the result in the session and then re-evaluates the buttons. Hold and
 * schedule both go through holdOrder, with schedule adding a date, while task first gets staff and
 * notes from TaskOrderActivity. Success finishes with ORDER_COMPLETED, and back or up finishes
 * with RESULT_CANCELED plus the removed items.
 */
package com.ralrador.android.labs.labordering.review;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.common.Care360PopupWindow;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.dto.LabItem;
import com.ralrador.android.labs.labordering.DismissForeverActivity;
import com.ralrador.android.labs.labordering.DosActivity;
import com.ralrador.android.labs.labordering.LorUtil;
import com.ralrador.android.labs.labordering.TaskOrderActivity;
import com.ralrador.android.labs.labordering.dao.CheckAbnTask;
import com.ralrador.android.labs.labordering.dao.HoldOrderTask;
import com.ralrador.android.labs.labordering.dao.TaskOrderTask;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.staff.StaffUtil;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_revieworder)
public class ReviewOrderActivity extends Care360ListActivity implements CheckAbnTask.ActivityCallback, HoldOrderTask.ActivityCallback, TaskOrderTask.ActivityCallback {

	/**
	 * Title shared by the hold and task failure alerts.
	 */
	private final String FAILED_TO_FILE_ORDER_TITLE = "Unable to File Order";
	/**
	 * Result code set on a successful hold or task, which lets the caller tell a filed order from
	 * RESULT_CANCELED.
	 */
	public static final int ORDER_COMPLETED = 9999;
	
	/**
	 * These three messages are only shown on the branch where isDeviceSdkHigherThanGingerbread is
	 * false, where the picker has no min or max limits.
	 */
	private final String INVALID_DATE = "Invalid Date";
	private final String INVALID_DATE_DESCRIPTION_EARLY = "Scheduled date cannot be prior to today.";
	private final String INVALID_DATE_DESCRIPTION_LATE = "Scheduled date cannot be more than one year in the future.";
	
	/**
	 * Kept in a field so the positive-button listener can read the picker's year, month and day
	 * after the user confirms.
	 */
	private DatePickerDialog datePickerDialog;
	/**
	 * Starts at the current time and is then moved one year ahead to give the picker's max date.
	 */
	private Calendar scheduleOrderCalendar;
	/**
	 * Lets only the first onDateSet for a dialog file the order, and it is reset each time the
	 * schedule button is pressed.
	 */
	private boolean hasDatePickerFired;
	
	private ReviewOrderAdapter reviewOrderAdapter;
	
	@Inject Delegate delegate;
	@Inject ApiClientErrorHandler errorHandler;
	@Inject LorUtil lorUtil;
	@Inject Patient patient;
	
    @InjectView(android.R.id.list) ListView selectedItemsListView;
    @InjectView(R.id.lab_client_picker) ImageButton labClientPickerButton;
    @InjectView(R.id.lab_summary) TextView labSummaryView;
    @InjectView(R.id.client_summary) TextView clientSummaryView;
    
    @InjectView(R.id.hold_order) Button holdOrderButton;
    @InjectView(R.id.schedule_order) Button scheduleOrderButton;
    @InjectView(R.id.task_order) Button taskOrderButton;
     
    @InjectResource(R.drawable.ic_action_labflask) Drawable labUpAction;
    @InjectResource(R.drawable.ic_action_patient_demographics) Drawable patientDemographicsActionImage;
    @InjectResource(R.drawable.ic_action_holdorder) Drawable holdOrderAction;
    @InjectResource(R.drawable.ic_action_holdorder_inactive) Drawable holdOrderInactiveAction;
    @InjectResource(R.drawable.ic_action_scheduleorder) Drawable scheduleOrderAction;
    @InjectResource(R.drawable.ic_action_scheduleorder_inactive) Drawable scheduleOrderInactiveAction;
    @InjectResource(R.drawable.ic_action_ordertask) Drawable taskOrderAction;
    @InjectResource(R.drawable.ic_action_ordertask_inactive) Drawable taskOrderInactiveAction;
    
    
	/**
	 * Filled from the "Diagnoses" and "Tests" intent extras, shortened in place by removeGridItem,
	 * and passed as they stand to the ABN, hold and task calls.
	 */
	private ArrayList<GridItemDTO> selectedDiagnosesItems;
	private ArrayList<GridItemDTO> selectedTestItems;
	
	public static final String EXTRA_DELETED_DIAGNOSES = "extraDeletedDiagnoses";
	public static final String EXTRA_DELETED_TESTS = "extraDeletedTests";
	/**
	 * Created lazily on the first removal of that type, so they stay null when nothing was removed
	 * and the result intent then carries null extras.
	 */
	private ArrayList<GridItemDTO> deletedDiagnoses;
	private ArrayList<GridItemDTO> deletedTests;
	
	private CheckAbnTask checkAbnTask;
	private HoldOrderTask holdOrderTask;
	private TaskOrderTask taskOrderTask;
	
	/**
	 * Used as the menu item id and again to find that item's view, which anchors the demographics
	 * popup.
	 */
	private int patientMenuItemId = 37595;
	private MenuItem patientMenuItem;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		patientMenuItem = menu.add(Menu.NONE, patientMenuItemId, Menu.NONE, "Patient Demographics");
		patientMenuItem.setIcon(patientDemographicsActionImage).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before the content is set, which is why this comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);    
    	super.onCreate(savedInstanceState);

		// The spinner stays hidden until an ABN, hold or task call starts.
		setProgressBarIndeterminateVisibility(false);

		// Both extras are expected to be present, because a null list would throw on the size()
		// calls in determineWhichActionsAreAvailable.
		selectedDiagnosesItems = (ArrayList<GridItemDTO>) getIntent().getSerializableExtra("Diagnoses");
		selectedTestItems = (ArrayList<GridItemDTO>) getIntent().getSerializableExtra("Tests");
        
        setupActionBar();
        updateLabClientView();
        updateSelectedItemsView();
        setupClickListeners();
        // Runs last because it reads both lists and changes the injected buttons.
        determineWhichActionsAreAvailable();
    }

    /**
     * Hold and schedule follow one rule, while task only needs at least one test. For example, one
     * coded test, no diagnoses and all session flags clear enables only task.
     */
    public void determineWhichActionsAreAvailable()
    {
    	boolean holdAllowed = true;
    	boolean scheduledAllowed = true;
    	boolean taskAllowed = true;

    	// Any one of these disables both hold and schedule: an empty list, ABN or AOE still
    	// required, missing demographics, a free-text item, or ordering not allowed.
    	if (selectedDiagnosesItems.size() == 0 || selectedTestItems.size() == 0 || 
    		delegate.getLorSession().isAbnRequired() || delegate.getLorSession().isAoeTemplateRequired() ||
    		(!delegate.getLorSession().isMinimumDemographicsProvided()) ||  
    		hasFreeTextDxOrTest() ||
    		(!delegate.getLorSession().isAllowOrdering()))
    	{
    		holdAllowed = false;
    		scheduledAllowed = false;
    	}
    	
    	if (selectedTestItems.size() == 0)
    	{
    		taskAllowed = false;
    	}
    		
    	updateActionsMenu(holdAllowed, scheduledAllowed, taskAllowed);
    }
    
    /**
     * A row with an empty code counts as free text. The test loop is skipped once a diagnosis
     * already matched.
     */
    private boolean hasFreeTextDxOrTest()
    {
    	boolean hasFreeTextDxOrTest = false;
    	for(GridItemDTO item : selectedDiagnosesItems)
    	{
    		if (StringUtil.isEmpty(item.getCode()))
    		{
    			hasFreeTextDxOrTest = true;
    			break;
    		}
    	}
    	
    	if (!hasFreeTextDxOrTest)
    	{
	    	for(GridItemDTO item : selectedTestItems)
	    	{
	    		if (StringUtil.isEmpty(item.getCode()))
	    		{
	    			hasFreeTextDxOrTest = true;
	    			break;
	        	}
	    	}
    	}

    	return hasFreeTextDxOrTest;
    }
    
    protected void onListItemClick(ListView l, View v,
    		int position, long id) {
    	
    	// Every row view's tag is expected to be a ViewHolderKinda, and only rows typed "Tests"
    	// react to a click.
    	ReviewOrderAdapter.ViewHolderKinda gridItem = (ReviewOrderAdapter.ViewHolderKinda) v.getTag();

    	if (gridItem.getType() != null && gridItem.getType().equals("Tests"))
    	{
        	super.onListItemClick(l, v, position, id);

        	// A free-text test has no order code to look up, so a toast is shown instead of the
        	// detail screen.
        	if (StringUtil.isEmpty(gridItem.getCode()))
        	{
        		Toast.makeText(this, "Free Text - No Information Available", Toast.LENGTH_SHORT).show();
        	}
        	else
        	{
	    		// Opens the test detail screen for the current client, the current lab's ps value
	    		// and this test's code.
	    		Intent intent = new Intent(ReviewOrderActivity.this, DosActivity.class);
		        intent.putExtra("extraClient", delegate.getLorSession().getClient());
		        intent.putExtra("extraPs", lorUtil.getCurrentLab().getPs());
		        intent.putExtra("extraOrderCode", gridItem.getCode());
		        startActivity(intent);
        	}
    	}
    }

    private void updateLabClientView()
    {
    	// The lab and client are fixed on this screen, so the picker is hidden and only the
    	// summaries are shown.
    	labClientPickerButton.setVisibility(View.GONE);
    	labSummaryView.setText(lorUtil.getCurrentLabDescriptionFormatted());
		clientSummaryView.setText(lorUtil.getFormattedClientDescription());
    }

    private void updateSelectedItemsView()
    {
    	// The adapter is built once, and later removals change it directly instead of rebuilding
    	// it.
    	reviewOrderAdapter = new ReviewOrderAdapter(this, getListForAdapter());
    	selectedItemsListView.setAdapter(reviewOrderAdapter);
    }

    /**
     * The view's tag holds the row's adapter position as an Integer, and the positions count the
     * section headers too. A removal has to reach the adapter, the matching selection list and the
     * deleted list to keep all three in step.
     */
    public void removeGridItem(View view)
    {

		int position = (Integer) view.getTag();

		GridItemDTO removedItem = (GridItemDTO) reviewOrderAdapter.getItem(position);

		reviewOrderAdapter.remove(removedItem);
		reviewOrderAdapter.notifyDataSetChanged();

		// keep track of deleted dxs/tests so we can pass the removal back to the previous screen
		addToDeletedList(removedItem);

		// The type was stamped on the item by getListForAdapter.
		if (removedItem.getType().equals("Diagnoses"))
		{
			selectedDiagnosesItems.remove(removedItem);
		}
		else if (removedItem.getType().equals("Tests"))
		{
			selectedTestItems.remove(removedItem);
			
			// Because we are removing a test, the test may have required answers to aoe questions
			delegate.getLorSession().removeAoeTemplateOrderCode(removedItem.getCode());
		}
	
		// The ABN check needs at least one test, and with none left all three buttons are disabled
		// anyway.
		if (selectedTestItems.size() > 0)
		{
			checkAbnRequired();
		}
		
		// Runs at once with the ABN flag already in the session, and runs again when the
		// asynchronous check completes.
		determineWhichActionsAreAvailable();
    }
    
    /**
     * Sorts the removed item by its type, and an item of any other type is not recorded.
     */
    private void addToDeletedList(GridItemDTO removedItem)
    {
		if (removedItem.getType().equals("Diagnoses"))
		{
			if (deletedDiagnoses == null)
			{
				deletedDiagnoses = new ArrayList<GridItemDTO>();
			}

			deletedDiagnoses.add(removedItem);
		}
		else if (removedItem.getType().equals("Tests"))
		{
			if (deletedTests == null)
			{
				deletedTests = new ArrayList<GridItemDTO>();
			}

			deletedTests.add(removedItem);
		}
    }
    
	/**
	 * Builds the popup from the injected patient: the full name on one line, then date of birth,
	 * age and gender joined by three spaces.
	 */
	public void showPatientDemographicsPopup()
	{
		   LayoutInflater layoutInflater 
		        = (LayoutInflater)getBaseContext()
		        .getSystemService(LAYOUT_INFLATER_SERVICE);  
		   View popupView = layoutInflater.inflate(R.layout.patient_demographics, null); 
		   TextView name = (TextView) popupView.findViewById(R.id.name);
		   name.setText(patient.getFullName());
		   TextView demographics = (TextView) popupView.findViewById(R.id.demographics);
		   demographics.setText(
				   DateUtil.getDateOfBirth(patient.getBirthDate()) + "   " +
				   DateUtil.getAgeDisplay(patient.getAge()) + "   " +
				   patient.getGender());

		   Care360PopupWindow popupWindow = new Care360PopupWindow(popupView);
		   // The anchor is the action bar view with the menu item's id, and the popup is offset by
		   // -250 and -30 pixels.
		   popupWindow.showAsDropDown(findViewById(patientMenuItemId), -250, -30);
    }  
    
	@Override
	public void setupActionBar()
	{
		// Replaces the default title with a one-line custom view and shows the lab logo with up
		// navigation.
		ActionBar actionBar = getActionBar();
	    actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar_oneline);
        TextView titleView = (TextView)findViewById(R.id.title_text);
        titleView.setText("Review Order");
       
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(labUpAction);
	    actionBar.setDisplayHomeAsUpEnabled(true);
	    actionBar.setDisplayShowHomeEnabled(true);
		actionBar.show();
	}
    
    /**
     * Builds a flat list: a "Diagnoses" header, each diagnosis, a "Tests" header, then each test.
     * With two diagnoses and one test, that gives rows 0 header, 1–2 diagnoses, 3 header and 4
     * test, and these are the positions removeGridItem later reads from row tags.
     */
    private List<LabItem> getListForAdapter()
    {
    	List<LabItem> list = new ArrayList<LabItem>();
    	
    	list.add(new SectionItem("Diagnoses"));
    	
    	for (GridItemDTO item : selectedDiagnosesItems)
    	{
    		item.setType("Diagnoses");
    		list.add(item);
    	}
    	
    	list.add(new SectionItem("Tests"));
    	
    	for (GridItemDTO item : selectedTestItems)
    	{
    		item.setType("Tests");
    		list.add(item);
    	}
    	
    	return list;
    }
    
	/**
	 * Turns on the spinner and sends the codes of both current lists, and the result comes back
	 * through onLORCheckAbnTaskCompleted or onLORCheckAbnTaskFailed.
	 */
	private void checkAbnRequired()
	{
		setProgressBarIndeterminateVisibility(true);
		
		checkAbnTask = new CheckAbnTask(this, delegate, errorHandler, null, lorUtil.parseOutCodes(selectedDiagnosesItems),
																			lorUtil.parseOutCodes(selectedTestItems));
        checkAbnTask.execute();
	}
    
	@Override  
	public boolean onMenuItemSelected(int featureId, MenuItem item)  
	{  
		// Up acts like back: it returns the removed items with RESULT_CANCELED so the previous
		// screen can drop them.
		if (item.getItemId() == android.R.id.home)
		{
			Intent intent = getDeletedItemsIntent();
			setResult(RESULT_CANCELED, intent);
			
			finish(); 
			transitionOut();
		}
		else if (item.getTitle().equals("Patient Demographics"))
		{
			showPatientDemographicsPopup();
		}
	    
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;  
	}     
	
	@Override
	public void onBackPressed()
	{
		
		Intent intent = getDeletedItemsIntent();
		// The result has to be set before super.onBackPressed finishes the activity.
		setResult(RESULT_CANCELED, intent);
		
		super.onBackPressed();
		transitionOut();
	}

	private Intent getDeletedItemsIntent() {
		
		// Pass up all deleted items so that the Dx/Test screen can update its state
		Intent intent = new Intent();
		intent.putExtra(EXTRA_DELETED_DIAGNOSES, deletedDiagnoses);
		intent.putExtra(EXTRA_DELETED_TESTS, deletedTests);
		return intent;
	}
	
	private void transitionOut()
	{
		// Called right after finishing so that the exit uses a fade in with a slide out to the
		// right.
		overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_right);
	}

    /**
     * Header row placed in the adapter list before each group, and it always reports itself as a
     * section.
     */
    public class SectionItem implements LabItem {

        private String description;

        public SectionItem(String description) {
            
        	this.description = description;
        }

        public String getDescription() { return description; }

		public boolean isSection() {

			return true;
		}    
    }

	@Override
	public void onLORCheckAbnTaskCompleted(boolean isAbnRequired) {

		Ln.d("Abn Required: " + isAbnRequired);
		setProgressBarIndeterminateVisibility(false);
		
		updateAbnRequired(isAbnRequired);
		
		if (isAbnRequired)
		{
			openDismissAbnScreen();
		}
		
		determineWhichActionsAreAvailable();
	}
	
	/**
	 * On failure the session flag and the buttons stay as they were, and only the spinner is
	 * cleared.
	 */
	@Override
	public void onLORCheckAbnTaskFailed() {

		setProgressBarIndeterminateVisibility(false);
		
		Toast.makeText(this, "Failed ABN check", Toast.LENGTH_SHORT).show();
		Ln.e("Failed ABN check");
	}
	
	/**
	 * Shows the ABN notice unless the session records that it was dismissed, so the "abn" extra is
	 * always true when sent.
	 */
	public void openDismissAbnScreen()
	{
		boolean showAbnAlert = true;
		if (delegate.getLorSession().isAbnAlertDismissed())
		{
			showAbnAlert = false;
		}
		if (showAbnAlert)
		{
			Intent intent = new Intent(this, DismissForeverActivity.class);
			intent.putExtra("abn", showAbnAlert);
			startActivity(intent);
		}
	}
	
	private void setupClickListeners() 
	{
        holdOrderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	// A null date files the order without a service date.
            	holdOrder(null);
            }
        });

        scheduleOrderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	scheduleOrder();
            	// show() returns without waiting for the user, so this reset makes each new dialog
            	// start unfired.
            	hasDatePickerFired = false;
            }
        });

        taskOrderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	getTaskOrderDetails();
            }
        }); 
	}

	/**
	 * A null serviceDate sends two arguments to the task, the client display name and the lab ps.
	 * Otherwise the date is added as a third, formatted MM/dd/yyyy in the device time zone.
	 */
	private void holdOrder(Calendar serviceDate)
	{
		setProgressBarIndeterminateVisibility(true);

		// All three buttons stay off while the request runs, and the failure callbacks turn them
		// back on through determineWhichActionsAreAvailable.
		updateActionsMenu(false, false, false);

		holdOrderTask = new HoldOrderTask(this, delegate, errorHandler, null, selectedDiagnosesItems, selectedTestItems, patient);
        
		if (serviceDate == null)
		{
			holdOrderTask.execute(lorUtil.getCurrentClient().getDisplayName(), lorUtil.getCurrentLab().getPs());
			FlurryAgent.logEvent("Schedule Lab Order");
		}
		else
		{
			holdOrderTask.execute(lorUtil.getCurrentClient().getDisplayName(), lorUtil.getCurrentLab().getPs(), DateUtil.formatDateInDeviceTimezone(serviceDate, "MM/dd/yyyy"));
			FlurryAgent.logEvent("Hold Lab Order");
		}
	}
	
	private void scheduleOrder()
	{
		getScheduleOrderDatePickerDialog().show();
	}
	
	private void getTaskOrderDetails()
	{
		Intent intent = new Intent(this, TaskOrderActivity.class);
	    // Request code 1024 is matched in onActivityResult, which files the task when RESULT_OK
	    // comes back.
	    startActivityForResult(intent, 1024);
	}

	/**
	 * Follows the same pattern as holdOrder: spinner on, buttons off, then the asynchronous call.
	 */
	private void taskOrder(String assignedStaffUid, String notes)
	{
		setProgressBarIndeterminateVisibility(true);

		updateActionsMenu(false, false, false);
		
		taskOrderTask = new TaskOrderTask(this, delegate, errorHandler, null, selectedDiagnosesItems, selectedTestItems);
		taskOrderTask.execute(getTaskOrderTaskArgs(assignedStaffUid, notes));
		FlurryAgent.logEvent("Task Lab Order");
	}

	/**
	 * TaskOrderTask receives these nine values in this positional order: assignee uid and name,
	 * current staff uid, patient uid and name, org uid, notes, client and lab. The assignee and
	 * the current staff must both be in the org staff map for the lookups to return values.
	 */
	private String[] getTaskOrderTaskArgs(String assignedStaffUid, String notes)
	{
		String[] allParts = new String[]{		
				assignedStaffUid,
				StaffUtil.getStaffName(delegate.getOrgStaffMap().get(assignedStaffUid)),
				delegate.getOrgStaffMap().get(delegate.getCurrentStaffUid()).getStaffUid(),
				patient.getPatientUid(),
				patient.getFullName(),
				delegate.getCurrentOrg().getUid(),
				notes,
				delegate.getLorSession().getClient(),
				delegate.getLorSession().getLab()};

		// Logs each argument at debug level.
		for (String string : allParts) {
			
			Ln.d(string);
		}
		
		return allParts;
	}
	
	private void updateAbnRequired(boolean isAbnRequired)
	{
		delegate.getLorSession().setAbnRequired(isAbnRequired);
	}
	
	/**
	 * Builds a new dialog on every call. Newer platforms get picker limits and custom buttons, and
	 * older ones get a date-set listener that checks the range itself.
	 */
	private DatePickerDialog getScheduleOrderDatePickerDialog()
	{
		scheduleOrderCalendar = Calendar.getInstance();
		
	    int year = scheduleOrderCalendar.get(Calendar.YEAR);
	    int month = scheduleOrderCalendar.get(Calendar.MONTH);
	    int day = scheduleOrderCalendar.get(Calendar.DAY_OF_MONTH);
	    
	    if (delegate.isDeviceSdkHigherThanGingerbread())
	    {
	    	// No date-set listener here, because the positive button set below does the filing.
	    	datePickerDialog = new DatePickerDialog(this, null, year, month, day);
	    	
		    // The min date is now and the max date is one year later, so a dialog opened on day D
		    // allows D through D plus one year.
		    datePickerDialog.getDatePicker().setMinDate(scheduleOrderCalendar.getTimeInMillis());
		    scheduleOrderCalendar.add(Calendar.YEAR, 1);
		    datePickerDialog.getDatePicker().setMaxDate(scheduleOrderCalendar.getTimeInMillis());
		    
		    DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
		    	@Override
		        public void onClick(DialogInterface dialog, int which) {
		    		
		    		Ln.d("Picked a date to schedule order");
		    		
					// getInstance keeps the current time of day, and only the year, month and day
					// are replaced.
					Calendar date = Calendar.getInstance();

					date.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
					holdOrder(date);
		        }
		    };
	
		    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
		    	@Override
		        public void onClick(DialogInterface dialog, int which) {
		    		
		    		Ln.d("Cancelled date picker");
		        }
		    };
	
		    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.schedule_order), saveListener);
		    datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), cancelListener);
	    }
	    else
	    {
	    	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        		@Override
    			public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    				
        			// Only the first onDateSet for this dialog acts, and later calls are ignored
        			// until the schedule button resets the flag.
        			if (!hasDatePickerFired)
        			{
	        			hasDatePickerFired = true;
	        	    	Calendar todayDateCalendar = Calendar.getInstance();
	        	    	Calendar maxDateCalendar = Calendar.getInstance();
	        	    	maxDateCalendar.add(Calendar.YEAR, 1);
	        	    	// Takes the current time of day like the two bounds, so picking today
	        	    	// gives a moment just after todayDateCalendar and is accepted.
	        	    	Calendar selectDateCalendar = Calendar.getInstance();
	        	    	selectDateCalendar.set(year, month, day);
	        	    	if (selectDateCalendar.before(todayDateCalendar))
	        	    	{
	        	    		AlertDialog alertDialog = new AlertDialogBuilder(ReviewOrderActivity.this).build(INVALID_DATE, INVALID_DATE_DESCRIPTION_EARLY, "OK", null);
		        			alertDialog.show();
	        	    	}
	        	    	else if (selectDateCalendar.after(maxDateCalendar))
	        	    	{
	        	    		AlertDialog alertDialog = new AlertDialogBuilder(ReviewOrderActivity.this).build(INVALID_DATE, INVALID_DATE_DESCRIPTION_LATE, "OK", null);
		        			alertDialog.show();
	        	    	}
	        	    	else
	        	    	{
							holdOrder(selectDateCalendar);
	        	    	}
    				}
    			}
        	};
        	
	    	datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
	    }
	    
	    return datePickerDialog;
	}
	
	/**
	 * Each button gets its active or inactive top icon, text color and enabled state from its own
	 * flag.
	 */
	private void updateActionsMenu(boolean isHoldAllowed, boolean isScheduleAllowed, boolean isTaskAllowed)
	{
		if (isHoldAllowed)
		{
			holdOrderButton.setCompoundDrawablesWithIntrinsicBounds(null, holdOrderAction, null, null);
			holdOrderButton.setTextColor(getResources().getColor(R.color.active_option_text));
			holdOrderButton.setEnabled(true);
		}
		else
		{	
			holdOrderButton.setCompoundDrawablesWithIntrinsicBounds(null, holdOrderInactiveAction, null, null);
			holdOrderButton.setTextColor(getResources().getColor(R.color.inactive_option_text));
			holdOrderButton.setEnabled(false);
		}

		
		if (isScheduleAllowed)
		{
			scheduleOrderButton.setCompoundDrawablesWithIntrinsicBounds(null, scheduleOrderAction, null, null);
			scheduleOrderButton.setTextColor(getResources().getColor(R.color.active_option_text));
			scheduleOrderButton.setEnabled(true);
		}
		else
		{
			scheduleOrderButton.setCompoundDrawablesWithIntrinsicBounds(null, scheduleOrderInactiveAction, null, null);
			scheduleOrderButton.setTextColor(getResources().getColor(R.color.inactive_option_text));
			scheduleOrderButton.setEnabled(false);
		}

		
		if (isTaskAllowed)
		{
			taskOrderButton.setCompoundDrawablesWithIntrinsicBounds(null, taskOrderAction, null, null);
			taskOrderButton.setTextColor(getResources().getColor(R.color.active_option_text));
			taskOrderButton.setEnabled(true);
		}
		else
		{
			taskOrderButton.setCompoundDrawablesWithIntrinsicBounds(null, taskOrderInactiveAction, null, null);
			taskOrderButton.setTextColor(getResources().getColor(R.color.inactive_option_text));
			taskOrderButton.setEnabled(false);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) 
	{
		super.onActivityResult(requestCode, resultCode, intent);

		// Only the task-details request is handled, and any result other than RESULT_OK is
		// ignored.
		switch(requestCode)
		{
			case 1024:
				if (resultCode == RESULT_OK)
				{
					taskOrder(
							intent.getStringExtra("extraStaffUid"), 
							intent.getStringExtra("extraNotes"));
				}
				break;
		}
	}

	@Override	
	public void onHoldOrderCompleted() {

		Ln.e("Successfully held order");
		setProgressBarIndeterminateVisibility(false);
		// Hands ORDER_COMPLETED back to the caller before closing.
		setResult(ORDER_COMPLETED);
		finish();
	}
	
	@Override
	public void onHoldOrderFailed(String message) {
		
		Ln.e("Failed to Hold Order.  Msg: " + message);
		setProgressBarIndeterminateVisibility(false);
		// Re-enables the buttons from the current lists and session flags so the user can try
		// again.
		determineWhichActionsAreAvailable();
		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
		// An empty message from the server is replaced by a generic support prompt.
		AlertDialog alertDialog = dialogBuilder.build(FAILED_TO_FILE_ORDER_TITLE, StringUtil.isEmpty(message) ? "Please contact customer support." : message, "OK", null);
		alertDialog.show();
	}

	@Override
	public void onTaskOrderCompleted() {

		Ln.e("Successfully tasked order");
		setProgressBarIndeterminateVisibility(false);
		setResult(ORDER_COMPLETED);
		finish();
	}
	
	@Override
	public void onTaskOrderFailed(String message) {
		
		Ln.e("Failed to Task Order.  Msg: " + message);
		setProgressBarIndeterminateVisibility(false);
		// Restores the buttons the same way as after a failed hold.
		determineWhichActionsAreAvailable();
		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
		AlertDialog alertDialog = dialogBuilder.build(FAILED_TO_FILE_ORDER_TITLE, StringUtil.isEmpty(message) ? "Please contact customer support." : message, "OK", null);
		alertDialog.show();		
	}
}
