/*
 * Carries one challenge question with its answer, together with how many questions are required,
 * the questions already answered and an error code, as a serializable bean whose getters and
 * setters store and return values unchanged.
 */
package com.ralrador.care360.web.common.api.core.challengequestion;

import java.io.Serializable;
import java.util.ArrayList;

public class ChallengeQuestionDTO implements Serializable {
	
	/**
	 * These are the values for errorCode; the field starts at 0, which matches neither code.
	 */
	public static final int ERROR_QUESTION_ALREADY_USED = 1;
	public static final int ERROR_INACTIVE_USER = 2;

	private String question;
	private String answer;
	private int numberOfQuestionsRequired;
	/**
	 * This stays null until it is set; the setter keeps the caller's list itself, so later changes
	 * to that list show through the getter.
	 */
	private ArrayList<String> questionsAnswered;
	private int errorCode;
	
	public String getQuestion() {
		return question;
	}
	
	public void setQuestion(String question) {
		this.question = question;
	}
	
	public String getAnswer() {
		return answer;
	}
	
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	
	public int getNumberOfQuestionsRequired() {
		return numberOfQuestionsRequired;
	}
	
	public void setNumberOfQuestionsRequired(int numberOfQuestionsRequired) {
		this.numberOfQuestionsRequired = numberOfQuestionsRequired;
	}
	
	public ArrayList<String> getQuestionsAnswered() {
		return questionsAnswered;
	}
	
	public void setQuestionsAnswered(ArrayList<String> questionsAnswered) {
		this.questionsAnswered = questionsAnswered;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
