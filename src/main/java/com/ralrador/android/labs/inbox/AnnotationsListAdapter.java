/*
 * Shows each clinical annotation as a text row headed by its author's full name and time. The
 * author is resolved by matching the login name against the delegate's organization staff map.
 */
package com.ralrador.android.labs.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.care360.web.common.api.core.clinical.shared.ClinicalEntryAnnotationDTO;
import com.ralrador.care360.web.common.api.core.userorg.shared.StaffDTO;

import java.util.ArrayList;
import java.util.Collection;

public class AnnotationsListAdapter extends ArrayAdapter<ClinicalEntryAnnotationDTO> {

	private int layoutResourceId;
	private ArrayList<ClinicalEntryAnnotationDTO> data = null;
	private LayoutInflater viewInflater;
	private Delegate delegate;

	public AnnotationsListAdapter(Delegate delegate, Context context, int layoutResourceId, ArrayList<ClinicalEntryAnnotationDTO> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		this.delegate = delegate;
		this.viewInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		ClinicalEntryAnnotationDTO annotation = data.get(position);

		// A fresh row is inflated on every call and the row argument is ignored. attachToRoot
		// false takes the parent's layout params without adding the view.
		View v = viewInflater.inflate(layoutResourceId, parent, false);
		TextView annotationText = (TextView)v.findViewById(R.id.annotation_text);
		annotationText.setText(getAnnotationText(annotation));
		return v;
	}

	/**
	 * Builds "(Full Name - time)", a newline, then the annotation body, with the time in the
	 * device zone.
	 */
	private String getAnnotationText(ClinicalEntryAnnotationDTO ann){
		StringBuffer contents = new StringBuffer();
		contents.append("(");
		contents.append(getCreatedBy(ann.getCreatedBy()));
		contents.append(" - ");
		contents.append(DateUtil.formatDateTimeInDeviceTimezone(ann.getAnnotationDate()));
		contents.append(")\n");
		contents.append(ann.getAnnotation());
		return contents.toString();
	}

	/**
	 * Returns the full name of the first staff member whose login name equals createdBy. If none
	 * matches it returns an empty string, which gives "( - time)". createdBy must be non-null.
	 */
	private String getCreatedBy(String createdBy){
		Collection<StaffDTO> staffList = delegate.getOrgStaffMap().values();
		for(StaffDTO staff: staffList){
			if(createdBy.equals(staff.getLoginUser().getLoginName())){
				return staff.getLoginUser().getFullName();
			}
		}
		return "";
	}

}
