/*
 * Shows the challenge questions stored in the local database that the user has not used yet,
 * sorted by text, and returns the one tapped. onCreate reads the used question ids from the
 * intent. getChallengeQuestions loads every question through TerminologySqlLiteHelper, and
 * filterAlreadyUsedQuestions drops the used ids and sorts the rest. A tap puts the question id and
 * its display text in the result intent and finishes; the KEY_ constants are the extra names both
 * challenge screens use.
 */
package com.ralrador.android.login;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.Care360ListActivity;
import com.ralrador.android.R;
import com.ralrador.android.sqllite.ChallengeQuestion;
import com.ralrador.android.sqllite.TerminologySqlLiteHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_challengequestions)
public class ChallengeQuestionsActivity extends Care360ListActivity {

	public static final String KEY_SELECTED_QUESTION_TEXT = "selectedSecretQuestionText";
	public static final String KEY_SELECTED_QUESTION = "selectedSecretQuestion";
	public static final String KEY_QUESTIONS_ALREADY_ANSWERED = "questionsAlreadyAnswered";
	public static final String KEY_NUMBER_OF_QUESTIONS_REQUIRED_TO_ANSWER = "numberOfQuestionsRequiredToAnswer";

	private ChallengeQuestionsAdapter adapter;

	@InjectView(android.R.id.list)
	ListView questionsListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupActionBar();
		populateQuestions((ArrayList<String>) getIntent().getSerializableExtra(KEY_QUESTIONS_ALREADY_ANSWERED));
		FlurryAgent.onPageView();
	}
	
	/**
	 * Retrieves the questions available from the local database, removes any the user has already used, and populates a
	 * custom text adapter to feed the view.
	 *
	 * @param questionsAlreadyAnswered contains the ids of the questions already answered by the user, passed via the intent.
	 */
	private void populateQuestions(ArrayList<String> questionsAlreadyAnswered) {
		// The adapter inflates its third argument, the challenge question row, for each entry; the
		// first layout only goes to the superclass.
		adapter = new ChallengeQuestionsAdapter(this, android.R.layout.simple_list_item_1, R.layout.listrow_challengequestion, getChallengeQuestions(questionsAlreadyAnswered));
		questionsListView.setAdapter(adapter);
	}
	 
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent data = new Intent();
		// The id is the tag the adapter set on the question TextView, so the clicked row view is
		// expected to be that TextView.
		data.putExtra(KEY_SELECTED_QUESTION, (String)v.getTag());
		data.putExtra(KEY_SELECTED_QUESTION_TEXT, ((TextView)v).getText());
		
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@Override
	public void setupActionBar() {
		ActionBar actionBar = getActionBar();
		// Hide the title
		actionBar.setDisplayShowTitleEnabled(false);
		// Don't use the logo
		actionBar.setDisplayUseLogoEnabled(false);

		actionBar.hide();
	}

	public ArrayList<ChallengeQuestion> getChallengeQuestions(ArrayList<String> questionsAlreadyAnswered) {

		TerminologySqlLiteHelper helper = new TerminologySqlLiteHelper(this);

		ArrayList<ChallengeQuestion> challengeQuestions = helper.getChallengeQuestions();
		return filterAlreadyUsedQuestions(challengeQuestions, questionsAlreadyAnswered);

	}

	@SuppressWarnings("unchecked")
	private ArrayList<ChallengeQuestion> filterAlreadyUsedQuestions(ArrayList<ChallengeQuestion> challengeQuestions, ArrayList<String> questionsAlreadyAnswered) {
		// A null list is treated like an empty one, and the loaded list is sorted in place and
		// returned.
		if(questionsAlreadyAnswered == null || questionsAlreadyAnswered.size() == 0) {
			sortChallengeQuestions(challengeQuestions);
			return challengeQuestions;
		}
		// This is the same list, not a copy, so removals edit the database result directly.
		ArrayList<ChallengeQuestion> filteredQuestions = challengeQuestions;

		for(String answeredQuestionId : questionsAlreadyAnswered) {
			for(ChallengeQuestion question : challengeQuestions) {
				if(question.getQuestionId().equals(answeredQuestionId)) {
					filteredQuestions.remove(question);
					// Stopping right after the removal keeps the for-each loop from iterating on
					// over a list it just changed, and means each id removes at most one question.
					// Example: ids [q2] over [q1, q2, q3] leave [q1, q3].
					break;
				}
			}
		}
		sortChallengeQuestions(filteredQuestions);
		return filteredQuestions;
	}

	private void sortChallengeQuestions(ArrayList<ChallengeQuestion> challengeQuestions) {
		Collections.sort(challengeQuestions, new Comparator() {
			public int compare(Object o1, Object o2) {
				ChallengeQuestion s1 = (ChallengeQuestion) o1;
				ChallengeQuestion s2 = (ChallengeQuestion) o2;
				// Case is ignored, so "apple" and "Apple" compare equal and keep their loaded
				// order, because Collections.sort is stable.
				return s1.getQuestion().compareToIgnoreCase(s2.getQuestion());
			}
		});
	}
}
