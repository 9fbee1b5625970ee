/*
 * Renders the order review list, where each entry is either a section header or a selected grid
 * item, from one list of LabItem objects. getView picks the layout from isSection().
 * getViewTypeCount and getItemViewType keep view recycling from giving a header layout to an item
 * row, or the reverse. Each bound row carries tags: the list position on the delete button, and a
 * ViewHolderKinda holding type and code on the container.
 */
package com.ralrador.android.labs.labordering.review;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.dto.LabItem;
import com.ralrador.android.labs.labordering.dtos.GridItemDTO;

import java.util.List;

public class ReviewOrderAdapter extends ArrayAdapter<LabItem> {
    private LayoutInflater viewInflater;
    private List<LabItem> data = null;



    /**
     * The context must be an Activity, because its layout inflater is taken through a cast. data
     * is the same list handed to the superclass, so both see the same entries.
     */
    public ReviewOrderAdapter(Context context, List<LabItem> data) {
        super(context, 0, data);
        this.data = data;
        this.viewInflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabItem item = data.get(position);
        // A non-null convertView is reused as is, which works only because getItemViewType makes
        // the list recycle a view of the same kind as the item at this position.
        if (convertView == null) {
            if (item.isSection()) {
                convertView = viewInflater.inflate(R.layout.listrow_reviewordersection, null);
            } else {
                convertView = viewInflater.inflate(R.layout.listrow_selected_grid_item, null);

            }
        }

        if (item.isSection()) {
            ReviewOrderActivity.SectionItem sectionItem = (ReviewOrderActivity.SectionItem) item;

            TextView descriptionView = (TextView) convertView.findViewById(R.id.description);
            descriptionView.setText(sectionItem.getDescription());
            // Headers get an empty type and code, so every row carries a ViewHolderKinda tag.
            descriptionView.setTag(new ViewHolderKinda("", ""));
        } else {
            GridItemDTO gridItem = (GridItemDTO) item;

            TextView codeView = ((TextView) convertView.findViewById(R.id.code));
            TextView descriptionView = (TextView) convertView.findViewById(R.id.description);
            ImageView deleteButton = (ImageView) convertView.findViewById(R.id.delete_button);
            LinearLayout container = (LinearLayout)convertView.findViewById(R.id.container);

            codeView.setText(gridItem.getCode());
            descriptionView.setText(gridItem.getDescription());
            // The tag is rewritten on every bind, since a recycled row can move to a different
            // position.
            deleteButton.setTag(position);
            container.setTag(new ViewHolderKinda(gridItem.getType(), gridItem.getCode()));
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks section headers and type 1 marks grid items, matching the two layouts
        // inflated in getView.
        if (data.get(position).isSection()) {
            return 0;
        }
        return 1;
    }

    /**
     * Small value holder that pairs an item's type and code and is attached to row views as a tag.
     */
    static class ViewHolderKinda {
        private String type;
        private String code;


        public ViewHolderKinda(String type, String code) {
            this.type = type;
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public String getCode() {
            return code;
        }
    }
}
