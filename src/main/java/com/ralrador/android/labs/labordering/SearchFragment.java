/*
 * A list fragment that searches for diagnosis or test codes and lists the matches. The host sets
 * the callback and the search type first. Pressing the keyboard's search action with text entered
 * starts a CodeSearchTask, and its completion puts a free-text row built from the entered text
 * above the results in a GridItemsListAdapter. Tapping a row or cancel reports to the host's
 * ActivityCallback. reset clears the results, the text and the type so the fragment can be used
 * for the next search.
 */
package com.ralrador.android.labs.labordering;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.ralrador.android.R;
import com.ralrador.android.common.ActionBarActions;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dao.CodeSearchTask;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;
import com.ralrador.android.robosherlock.RoboListFragment;

import java.util.ArrayList;

import roboguice.util.Ln;

public class SearchFragment extends RoboListFragment implements CodeSearchTask.ActivityCallback {

    @Inject
    Delegate delegate;

    @Inject
    ActionBarActions actionBarActions;

    private TextView cancelButton;
    private EditText searchEntryView;
    private View resultsDivider;
    /**
     * Must be set through setActivityCallback before the user taps a row or cancel, because both
     * call it without a null check.
     */
    private ActivityCallback activityCallback;

    private CodeSearchTask codeSearchTask;
    private GridItemsListAdapter gridItemsAdapter;

    public static final String SEARCH_TYPE_DIAGNOSIS = "diagnosis";
    public static final String SEARCH_TYPE_TEST = "test";
    /**
     * Set through setSearchType, and null after reset. Any value other than "diagnosis" is treated
     * as a test search, but a null value makes searchCode and isTypeDiagnosis throw.
     */
    private String type;

    public interface ActivityCallback {
        public void itemSearchItemSelected(String type, GridItemDTO item);

        public void cancelSearch();
    }

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void setSearchType(String type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search, container, false);
        cancelButton = (TextView) view.findViewById(R.id.cancel_button);
        searchEntryView = (EditText) view.findViewById(R.id.search_entry);
        resultsDivider = view.findViewById(R.id.results_divider);
        setupClickListeners();

        return view;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Row 0 is the free-text item, so choosing it hands the host the entered text with an
        // empty code.
        activityCallback.itemSearchItemSelected(type, (GridItemDTO) getListAdapter().getItem(position)); // Catch both free text and lab items
    }

    private void setupClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityCallback.cancelSearch();
                actionBarActions.hideSoftKeyboard();
            }
        });
        searchEntryView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with non-empty text starts a search, and returning false
                // leaves other actions to default handling. Text made only of spaces passes this
                // check and is searched as an empty string after trim.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchEntryView.getText().length() > 0) {
                    actionBarActions.hideSoftKeyboard();
                    searchCode(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void searchCode(String code) {
        // A new task is built for each search, with this fragment as its callback for completion
        // or failure.
        codeSearchTask = new CodeSearchTask(this, delegate, null);
        if (type.equals("diagnosis"))
            codeSearchTask.execute("diagnosis", code);
        else codeSearchTask.execute("test", code);
    }

    private void updateSearchResult(ArrayList<GridItemDTO> searchItems) {
        resultsDivider.setVisibility(View.VISIBLE);
        addFreeTextItemToSearchItems(searchItems);
        // The grid type follows the search type, so the same adapter renders both diagnoses and
        // tests.
        gridItemsAdapter = new GridItemsListAdapter(getActivity(), R.layout.listrow_grid_item, searchItems,
                isTypeDiagnosis() ? LabOrderActivity.GRID_TYPE_DIAGNOSIS : LabOrderActivity.GRID_TYPE_TESTS);
        setListAdapter(gridItemsAdapter);
        getListView().setDrawSelectorOnTop(true);
    }

    /**
     * Builds a row with an empty code, the trimmed entry text as its description and a "Diagnoses"
     * or "Tests" label. Inserting it at index 0 makes it the first row, so 3 results become 4 rows
     * with the entered text on top.
     */
    private void addFreeTextItemToSearchItems(ArrayList<GridItemDTO> searchItems) {
        GridItemDTO freeTextItem = new GridItemDTO();
        freeTextItem.setCode("");
        freeTextItem.setDescription(searchEntryView.getText().toString().trim());
        if (type.equals("diagnosis"))
            freeTextItem.setType("Diagnoses");
        else freeTextItem.setType("Tests");

        searchItems.add(0, freeTextItem);
    }

    /**
     * Clears the adapter, text, divider and type, so setSearchType must be called again before the
     * next search.
     */
    public void reset() {
        setListAdapter(null);
        searchEntryView.setText(null);
        resultsDivider.setVisibility(View.INVISIBLE); // Keep space but it's invisible
        type = null;
    }

    @Override
    public void onLORCodeSearchTaskCompleted(ArrayList<GridItemDTO> searchItems) {
        // The size counts only the task's results, because the free-text row is added afterwards
        // in updateSearchResult.
        Ln.d("Found " + searchItems.size() + " results!");
        updateSearchResult(searchItems);
    }

    @Override
    public void onLORCodeSearchTaskFailed() {
        // Existing results stay on screen, since only a toast is shown.
        Toast.makeText(getActivity(), "Failed to search for code", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns "" when no type is set, while isTypeDiagnosis throws in that case.
     */
    public String getSearchType() {
        return type == null ? "" : type;
    }

    public boolean isTypeDiagnosis() {
        return type.equals(SEARCH_TYPE_DIAGNOSIS);
    }

}
