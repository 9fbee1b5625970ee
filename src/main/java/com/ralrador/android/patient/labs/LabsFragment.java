/*
 * Lists a patient's lab results grouped by date and opens a detail screen for a tapped entry.
 * updateLabs turns raw lab report values into a grouped list through LabReportUtil and swaps in a
 * new PatientLabsListAdapter; onListItemClick reads that same grouped list by position, so list
 * and adapter must stay in step. The grouped list and patient uid are saved in onSaveInstanceState
 * and restored in onCreate, and onActivityCreated builds the first adapter from what was restored.
 * The write-order button forwards to a LabsCallback supplied by the host.
 */
package com.ralrador.android.patient.labs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.dto.LabReportValueWithTopLevelTest;
import com.ralrador.android.labs.inbox.LabReportTestResultsActivity;
import com.ralrador.android.labs.inbox.LabReportUtil;
import com.ralrador.android.robosherlock.RoboListFragment;
import com.ralrador.care360.web.common.api.core.clinical.shared.ViewableLabReportValueDTO;

import java.util.ArrayList;

import roboguice.util.Ln;

public class LabsFragment extends RoboListFragment {

    private static final String KEY_STATE_GROUPED_LABS = "labs";
	private static final String KEY_STATE_PAT_UID = "patientUid";
    /**
     * Public keys for extras that onListItemClick puts on the detail intent.
     */
    public static final String KEY_PATIENT_UID = "keyPatientUid";
    public static final String KEY_TOP_LEVEL_TEST_POSITION = "keyTopLevelTestPosition";

    private PatientLabsListAdapter labsListAdapter;

    /**
     * Rows backing the adapter, as built by groupPatientLabResults; list positions index into it.
     */
    private ArrayList<LabReportValueWithTopLevelTest> groupLabList;

    /**
     * Latest raw input to updateLabs; it is not saved in the bundle.
     */
    private ArrayList<ViewableLabReportValueDTO> labList;

    private String patientUid;

    private ListView labListView;
    private ImageButton writeLabOrderButton;

    @Inject
    LabReportUtil labReportUtil;

    private LabsCallback labsCallback;

    public interface LabsCallback {
        public void writeLabOrder();
    }

    /**
     * Must be called before the write-order button is tapped, since the click handler calls
     * labsCallback without a null check.
     */
    public void setCallback(LabsCallback callback) {
        this.labsCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ln.d("onCreate");

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE_GROUPED_LABS)) {
            // Unchecked cast of the list stored by onSaveInstanceState; with no saved list it
            // starts empty, so the first adapter shows no rows until updateLabs runs.
            groupLabList = (ArrayList<LabReportValueWithTopLevelTest>) savedInstanceState
                    .getSerializable(KEY_STATE_GROUPED_LABS);
        } else {
            groupLabList = new ArrayList<LabReportValueWithTopLevelTest>();
        }
		
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE_PAT_UID)) {
			patientUid = savedInstanceState.getString(KEY_STATE_PAT_UID);
		}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_labs, container, false);

        labListView = (ListView)view.findViewById(android.R.id.list);
        writeLabOrderButton = (ImageButton) view.findViewById(R.id.write_lab_order);
        writeLabOrderButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                labsCallback.writeLabOrder();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Ln.d("onActivityCreated");

        // Runs after onCreateView, which is where labListView is assigned.
        labsListAdapter = new PatientLabsListAdapter(getActivity(), R.layout.listrow_patientlabtest, groupLabList, labReportUtil);
        labListView.setAdapter(labsListAdapter);
    }

    public void updateLabs(ArrayList<ViewableLabReportValueDTO> labs, String patientUid) {
        // A null list leaves the current rows, adapter and patient uid untouched.
        if (labs != null) {
            this.labList = labs;
			this.patientUid = patientUid;

            ArrayList<LabReportValueWithTopLevelTest> updatedLabList = new ArrayList<LabReportValueWithTopLevelTest>();

            // Uploaded values are dropped before grouping, so they never appear in the list.
            for (ViewableLabReportValueDTO labReportValue : this.labList) {
                if (!labReportValue.isUploaded()) {
                    // add this to the list, but flatten top level tests
                    updatedLabList.addAll(labReportUtil.flattenTopLevelTests(labReportValue, true));
                }
            }

            groupLabList = labReportUtil.groupPatientLabResults(updatedLabList);
            // A new adapter replaces the old one because groupLabList now refers to a different
            // list from the one the old adapter holds.
            labsListAdapter = new PatientLabsListAdapter(getActivity(), R.layout.listrow_patientlabtest, groupLabList, labReportUtil);
            labListView.setAdapter(labsListAdapter);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Intent labDetailIntent = new Intent(getActivity(), LabReportTestResultsActivity.class);
        // The position maps straight into groupLabList, the list the current adapter was built
        // from.
        LabReportValueWithTopLevelTest labReportValue = groupLabList.get(position);
        labDetailIntent.putExtra(KEY_PATIENT_UID, this.patientUid);
        labDetailIntent.putExtra("labReport", labReportValue);
        labDetailIntent.putExtra(KEY_TOP_LEVEL_TEST_POSITION, labReportValue.getTestPositionWithinLabReport());
        startActivity(labDetailIntent);
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_STATE_GROUPED_LABS, groupLabList);
        outState.putString(KEY_STATE_PAT_UID, patientUid);
    }

    @Override
    public void onDestroy() {
        Ln.d("Fragment destroyed.");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Ln.d("Fragment paused.");
        super.onPause();
    }

    @Override
    public void onResume() {
        Ln.d("Fragment resumed");
        super.onResume();
    }

    @Override
    public void onStart() {
        Ln.d("Fragment started.");
        super.onStart();
    }

    @Override
    public void onStop() {
        Ln.d("Fragment stopped.");
        super.onStop();
    }
}
