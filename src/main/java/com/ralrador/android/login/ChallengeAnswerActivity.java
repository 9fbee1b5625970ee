/*
 * Collects challenge-question answers one at a time until a required count is queued, then saves
 * them all in one background task. The caller passes the ids already answered and the required
 * count as extras. Tapping the question opens ChallengeQuestionsActivity with the answered ids so
 * used questions are hidden, and its result fills selectedQuestion. Pressing the keyboard's Go
 * action validates and queues the current pair, then resets the form or, once the queue is full,
 * starts ChallengeQuestionTask behind a progress dialog, whose callbacks close the dialog and
 * finish with RESULT_OK on success.
 */
package com.ralrador.android.login;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * Lets the user pick challenge questions and answer them until the required number is reached,
 * then saves the answers.
 */
@ContentView(R.layout.activity_challengeanswer)
public class ChallengeAnswerActivity extends Care360Activity  implements ChallengeQuestionTask.Activity {

	private static final String MESSAGE_INVALID_QUESTION = "Please select a question";
	private static final String MESSAGE_REQUIRED = "Required";
	private static final String MESSAGE_INVALID_ANSWER = "Invalid character entered.";
	private static final String MESSAGE_INVALID_ANSWER_MINIMUM_CHARS = "The answer must contain at least 2 characters.";

	@InjectView(R.id. numberOfQuestionsLeft)
	TextView numberOfQuestionsToAnswerView;
	@InjectView(R.id. challengeQuestion)
	TextView questionView;
	@InjectView(R.id. answer)
	EditText answerView;

	@Inject
	ApiClientErrorHandler errorHandler;

	/**
	 * Question ids already used, both those passed in and those queued here, are sent to the
	 * picker so none is offered twice.
	 */
	protected ArrayList<String> questionsAnswered = new ArrayList<String>();
	protected String selectedQuestion;
	/**
	 * Read from the intent with a default of 0. With 0, the first Go press finds the queue already
	 * full and submits an empty list without validating.
	 */
	protected int numberOfQuestionsRequiredToAnswer;
	/**
	 * Answers validated on this screen and waiting to be saved; only the save task sends them.
	 */
	private ArrayList<ChallengeQuestionDTO> currentlyAnsweredQueue = new ArrayList<ChallengeQuestionDTO>();
	private ProgressDialog dialog;
	private ChallengeQuestionTask challengeQuestionTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		questionsAnswered.addAll((ArrayList<String>)getIntent().getSerializableExtra(ChallengeQuestionsActivity.KEY_QUESTIONS_ALREADY_ANSWERED));
		numberOfQuestionsRequiredToAnswer = getIntent().getIntExtra(ChallengeQuestionsActivity.KEY_NUMBER_OF_QUESTIONS_REQUIRED_TO_ANSWER, 0);
		// A radix of 0 is outside the valid range, so Integer.toString falls back to base 10.
		numberOfQuestionsToAnswerView.setText(Integer.toString(numberOfQuestionsRequiredToAnswer, 0));
		addActionListenerToAnswer();
		FlurryAgent.onPageView();
	}

	public void viewChallengeQuestions(View view) {
		Intent i = new Intent(ChallengeAnswerActivity.this, ChallengeQuestionsActivity.class);
		i.putExtra(ChallengeQuestionsActivity.KEY_QUESTIONS_ALREADY_ANSWERED, questionsAnswered);
		// 1003 is the request code that onActivityResult checks before reading the picked
		// question.
		startActivityForResult(i, 1003);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so a cancelled pick leaves the previous selection and text in
		// place.
		switch (resultCode) {
		case RESULT_OK:
			if(requestCode == 1003) {
				selectedQuestion = data.getStringExtra(ChallengeQuestionsActivity.KEY_SELECTED_QUESTION);
				questionView.setText(data.getStringExtra(ChallengeQuestionsActivity.KEY_SELECTED_QUESTION_TEXT));
			}
			break;
		}
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@Override
	public void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.hide();
	}

	/**
	 * Back is ignored, so in the code here the screen closes only through the finish() after a
	 * successful save.
	 */
	@Override
	public void onBackPressed() {
		//Do not do anything.
	}

	private void submitAnswers() {
		dialog = ProgressDialog.show(this, "", "Saving answers...", true);
		// The task receives this live queue list and reports back through this activity's two
		// callbacks.
		challengeQuestionTask = new ChallengeQuestionTask(currentlyAnsweredQueue, this, delegate, errorHandler, null);
		challengeQuestionTask.execute("");
	}

	private void addActionListenerToAnswer() {
		answerView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Example with 3 required: presses with 0, 1 and 2 queued each validate, and a
				// valid third answer brings the size to 3 and submits at once.
				if(actionId == EditorInfo.IME_ACTION_GO) {
					int queuedBefore = currentlyAnsweredQueue.size();
					// Once the queue is full, validation is skipped, so a press after a failed
					// save resubmits the same answers instead of queuing a fourth.
					if(queuedBefore != numberOfQuestionsRequiredToAnswer) {
						validateQuestionAndAnswer();
					}

					if(numberOfQuestionsRequiredToAnswer == currentlyAnsweredQueue.size()) {
						submitAnswers();
						return true;
					} else {
						// A grown queue means validation succeeded. On any validation error the
						// form keeps its input so the user can correct it.
						if(currentlyAnsweredQueue.size() > queuedBefore) {
							resetForAnotherQuestion();
						}
						return false;
					}
				} else {
					return false;
				}
			}
		});
	}

	private void resetForAnotherQuestion() {
		// For example, with 3 required and 1 queued, the counter shows 2.
		int questionsLeft = numberOfQuestionsRequiredToAnswer - currentlyAnsweredQueue.size();
		numberOfQuestionsToAnswerView.setText(Integer.toString(questionsLeft));
		selectedQuestion = null;
		questionView.setText(null);
		questionView.setHint(R.string.chooseQuestion);
		answerView.setText(null);
	}

	private void validateQuestionAndAnswer() {
		// Checks run in order and only the first failure is reported. Every failure leaves the
		// queue untouched, which the editor listener's size comparison relies on.
		if(StringUtil.isEmpty(selectedQuestion)) {
			AlertDialog errorDialog = new AlertDialogBuilder(this).build(null, MESSAGE_INVALID_QUESTION, "OK", null);
			errorDialog.show();
		} else if (answerView.getText().length() == 0) {
			answerView.setError(MESSAGE_REQUIRED);
		} else if(StringUtil.isEmpty(answerView.getText().toString().trim()) || answerView.getText().toString().trim().length() < 2) {
			AlertDialog errorDialog = new AlertDialogBuilder(this).build(null,MESSAGE_INVALID_ANSWER_MINIMUM_CHARS, "OK", null);
			errorDialog.show();
		} else if(StringUtil.containsNonPrintableChars(answerView.getText().toString().trim())) {
			AlertDialog errorDialog = new AlertDialogBuilder(this).build(null,MESSAGE_INVALID_ANSWER, "OK", null);
			errorDialog.show();
		} else {
			ChallengeQuestionDTO answer = new ChallengeQuestionDTO();

			answer.setQuestion(selectedQuestion);
			// The stored answer is the untrimmed text, although the checks above used the trimmed
			// value.
			answer.setAnswer(answerView.getText().toString());
			currentlyAnsweredQueue.add(answer);
			// Recording the id here keeps this question out of the picker when the next question
			// is chosen.
			questionsAnswered.add(answer.getQuestion());
		}
	}

	@Override
	public void onSaveChallengeQuestionsTaskCompleted() {
		dialog.cancel();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onSaveChallengeQuestionsTaskFailed() {
		// The dialog closes but the queue stays full, so the next Go press retries the save. The
		// task hands the error to the error handler itself.
		dialog.cancel();
	}
}
