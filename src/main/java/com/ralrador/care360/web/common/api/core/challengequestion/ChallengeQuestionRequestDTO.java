/*
 * Wraps a list of challenge question DTOs so that several can travel in one serializable request;
 * the list is null until setChallengeQuestions is called.
 */
package com.ralrador.care360.web.common.api.core.challengequestion;

import java.io.Serializable;
import java.util.ArrayList;

public class ChallengeQuestionRequestDTO implements Serializable {

	private ArrayList<ChallengeQuestionDTO> challengeQuestions;

	public ArrayList<ChallengeQuestionDTO> getChallengeQuestions() {
		return challengeQuestions;
	}

	public void setChallengeQuestions(ArrayList<ChallengeQuestionDTO> challengeQuestions) {
		this.challengeQuestions = challengeQuestions;
	}
	
}
