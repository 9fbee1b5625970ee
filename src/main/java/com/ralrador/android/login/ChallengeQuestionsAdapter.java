/*
 * Binds ChallengeQuestion entries to list rows. Each row's question view gets the question text,
 * and its tag gets the question id, which ChallengeQuestionsActivity reads when a row is tapped.
 * Rows alternate between white and a light color by position.
 */
package com.ralrador.android.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.sqllite.ChallengeQuestion;

import java.util.ArrayList;

/**
 * Custom Adapter to associate the question list to the correct row elements.
 */
public class ChallengeQuestionsAdapter extends ArrayAdapter<ChallengeQuestion> {

    private int resourceId;
    private ArrayList<ChallengeQuestion> data;
    private LayoutInflater viewInflater;

    public ChallengeQuestionsAdapter(Context context, int resourceId, int textViewResourceId,
                                     ArrayList<ChallengeQuestion> objects) {
        super(context, resourceId, textViewResourceId, objects);
        this.data   = objects;
        // Despite the field name, this holds the row layout passed as textViewResourceId, and
        // getView inflates it.
        this.resourceId     = textViewResourceId;
        viewInflater        = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChallengeQuestion question  = data.get(position);

        // A new row is inflated on every call; convertView is never reused.
        View row = viewInflater.inflate(resourceId, parent, false);

        // A null entry still gets a row, with its text and tag left unset.
        if(question != null) {
            TextView questionTextViewer =  (TextView)row.findViewById(R.id.question);
            questionTextViewer.setText(question.getQuestion());
            questionTextViewer.setTag(question.getQuestionId());
        }
        setBackgroundColor(position, row);
        return row;
    }

    /**
     * Even positions get white and odd ones light_row, so rows 0, 1, 2 show white, light, white;
     * the color is set again on every bind.
     */
    private void setBackgroundColor(int position, View row) {
        // Alternate the row background colors
        if (position % 2 == 0) {
            // Even rows: white background
            row.setBackgroundColor(row.getResources().getColor(android.R.color.white));
        } else {
            // Odd rows: light row color
            row.setBackgroundColor(row.getResources().getColor(R.color.light_row));
        }
    }
}
