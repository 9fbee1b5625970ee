package com.ralrador.android.sqllite;

/**
 * A challenge question from the terminology table: its id (the stored value) and its text.
 */
public class ChallengeQuestion {

	private String questionId;
	private String question;

	public ChallengeQuestion(String questionId, String question) {
		this.questionId = questionId;
		this.question = question;
	}

	public String getQuestionId() {
		return questionId;
	}

	public String getQuestion() {
		return question;
	}
}
