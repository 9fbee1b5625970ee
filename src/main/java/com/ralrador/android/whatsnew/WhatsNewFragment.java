/*
 * Builds one page of the introduction pager from the position number stored in its arguments.
 * onCreate reads the position and onCreateView uses it to pick the content. Page 0 shows the text
 * container with a short bulleted list and hides the workflow container. Pages 1 to 3 hide the
 * text container and fill an image, title and description from resources.
 */
package com.ralrador.android.whatsnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.robosherlock.RoboFragment;

import java.util.ArrayList;

public class WhatsNewFragment extends RoboFragment {
    
    /**
     * Set in onCreate, which runs before onCreateView reads it.
     */
    private int position;
     private ListView whatsNewListView;
     
    /**
     * Passes the position through an arguments Bundle, which Android keeps when it recreates the
     * fragment with its no-argument constructor.
     */
    static WhatsNewFragment newInstance(int position) {
        WhatsNewFragment f = new WhatsNewFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the page defaults to position 1, the first image page.
        position = getArguments() != null ? getArguments().getInt("position") : 1;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_whatsnew, container, false);
        
        // Kept in a field because setupWhatsNewListView fills this list after the switch chooses
        // page 0.
        whatsNewListView = (ListView)v.findViewById(android.R.id.list);
        
        ImageView image = ((ImageView)v.findViewById(R.id.image_view));
        TextView titleView = ((TextView)v.findViewById(R.id.title));
        TextView descriptionView = ((TextView)v.findViewById(R.id.description));
        
        // Any position outside 0 to 3 returns the layout as inflated, with nothing filled in.
        switch(position){         
        case 0:         
        	v.findViewById(R.id.text_container).setVisibility(View.VISIBLE);
        	v.findViewById(R.id.workflow_container).setVisibility(View.GONE);
        	setupWhatsNewListView();
        	break;
        case 1:
        	// Image pages change only the text container; the workflow container keeps its
        	// visibility from the layout.
        	v.findViewById(R.id.text_container).setVisibility(View.GONE);
        	image.setImageResource(R.drawable.whatsnew_1);
            titleView.setText(R.string.whats_new_title1);
            descriptionView.setText(R.string.whats_new_description1);
        	break;
        case 2:
        	v.findViewById(R.id.text_container).setVisibility(View.GONE);
        	image.setImageResource(R.drawable.whatsnew_2);
            titleView.setText(R.string.whats_new_title2);
            descriptionView.setText(R.string.whats_new_description2);
        	break;
        case 3:
        	v.findViewById(R.id.text_container).setVisibility(View.GONE);
        	image.setImageResource(R.drawable.whatsnew_3);
            titleView.setText(R.string.whats_new_title3);
            descriptionView.setText(R.string.whats_new_description3);
        	break;
        }
        
        return v;
    }
    
    private void setupWhatsNewListView(){
    	ArrayList<String> newContent = new ArrayList<String>();
    	//TODO - eliminate hardcoded strings..
    	newContent.add("*   Add new patient");
    	newContent.add("*   Edit patient demographics");
    	newContent.add("*   Bug fixes");
    	
    	// Each string is placed in the R.id.text view of one listrow_whatsnew row. getActivity is
    	// available here because onCreateView runs while the fragment is attached.
    	ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.listrow_whatsnew, R.id.text, newContent);
    	whatsNewListView.setAdapter(adapter);
    	
    }
}
