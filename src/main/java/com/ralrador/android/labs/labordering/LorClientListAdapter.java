/*
 * Renders each client as a list row that shows its display name, with a check mark on the row
 * whose number equals the selected client number given at construction. While drawing that row,
 * getView records its position in viewCheckedPosition, which the selecting screen reads before the
 * first tap. Each row's tag holds the client number, and rows alternate between white and light
 * backgrounds.
 */
package com.ralrador.android.labs.labordering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.labs.labordering.dtos.ClientDTO;

import java.util.ArrayList;

public class LorClientListAdapter extends ArrayAdapter<ClientDTO> {

    private LayoutInflater viewInflater;
    private ArrayList<ClientDTO> data = null;
    /**
     * Stays -1 until getView draws the selected client's row, because only drawn rows update it.
     */
    public int viewCheckedPosition = -1;
    private String selectedClientNumber;

    public LorClientListAdapter(Context context, int layoutResourceId, ArrayList<ClientDTO> data, String selectedClientNumber) {
        super(context, layoutResourceId, data);
        this.data = data;
        this.viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedClientNumber = selectedClientNumber;
    }

    @Override
    public View getView(int position, View row, ViewGroup group) {
        // A recycled row is reused when the list supplies one, so every field below is set on each
        // call to overwrite values left from another client.
        if (row == null) {
            row = viewInflater.inflate(R.layout.listrow_simple_checked, null);
        }

        ClientDTO client = data.get(position);
        TextView clientView = (TextView) row.findViewById(R.id.description);
        ImageView checkedIndicator = (ImageView) row.findViewById(R.id.checked_indicator);

        // A null display name becomes empty text, so a reused row doesn't keep the previous
        // client's name.
        if (client.getDisplayName() == null) {
            clientView.setText("");
        } else {
            clientView.setText(client.getDisplayName());
        }

        // The comparison starts from the selected number, so a client with a null number is simply
        // unchecked.
        if (selectedClientNumber.equals(client.getNumber())) {
            checkedIndicator.setVisibility(View.VISIBLE);
            viewCheckedPosition = position;
        } else {
            checkedIndicator.setVisibility(View.INVISIBLE);
        }

        setBackgroundColor(position, row);
        // The number stored as the tag identifies the client behind the view without a lookup in
        // data.
        row.setTag(client.getNumber());

        return row;

    }

    /**
     * Stripes follow the position, not the recycled view: 0 is white, 1 is light_row, 2 is white.
     */
    private void setBackgroundColor(int position, View row) {
        if (position % 2 == 0) {
            row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
        } else {
            row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
        }
    }

}
