/*
 * Shows a block of comment text in a TextView and keeps it across recreation. The text comes from
 * saved state in onCreate or from updateComments, is rendered in onActivityCreated, and is written
 * back to the bundle in onSaveInstanceState; the other lifecycle callbacks only log.
 */
package com.ralrador.android.patient.comments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrador.android.R;
import com.ralrador.android.robosherlock.RoboFragment;
import com.ralrador.android.utilities.StringUtil;

import roboguice.inject.InjectView;
import roboguice.util.Ln;

public class CommentsFragment extends RoboFragment
{
	private static final String KEY_STATE_COMMENTS = "comments";

	private String comments;

	@InjectView(R.id.comments)
	TextView commentsView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ln.d("onCreate");

		// Without saved text the field starts as an empty string, which onActivityCreated renders
		// as the placeholder.
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE_COMMENTS)) {
			comments = savedInstanceState.getString(KEY_STATE_COMMENTS);
		} else {
			comments = "";
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Ln.d("onActivityCreated");

		// Real text is left-aligned at size 16, while the placeholder is centered at size 14.
		if (StringUtil.isNotEmpty(comments)) {
			commentsView.setText(comments);
			commentsView.setGravity(Gravity.NO_GRAVITY);
			commentsView.setTextSize(16);
		} else {
			commentsView.setText("No comments present");
			commentsView.setGravity(Gravity.CENTER);
			commentsView.setTextSize(14);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_comments, container, false);
		return view;
	}

	public void updateComments(String comments) {

		// The field is always replaced, but the view changes only for non-empty text, so an empty
		// or null update keeps what is shown while still saving the new value.
		this.comments = comments;

		if (StringUtil.isNotEmpty(this.comments)) {
			commentsView.setText(this.comments);
			commentsView.setGravity(Gravity.NO_GRAVITY);
			commentsView.setTextSize(16);
		}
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

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the current text, even an empty one, so onCreate restores it after recreation.
		outState.putString(KEY_STATE_COMMENTS, comments);
	}
}
