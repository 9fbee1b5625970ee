package com.ralrador.webapi.util;

import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.webapi.errors.ApiError;

import java.util.ArrayList;

import org.apache.http.HttpResponse;

/**
 * Simple bundle of data allowing an API client to process login and determine what stage of the
 * login process they're at.
 */
public class LoginStateContext {
	/**
	 * These are the values for loginPhase. LoginApiClient leaves loginPhase null when the final
	 * response matched no phase.
	 */
	public final static String PHASE_AUTHENTICATION = "authentication";
	public final static String PHASE_BROADCAST_MESSAGE = "broadcastMsg";
	public final static String PHASE_CHANGE_PASSWORD = "changePassword";
	public final static String PHASE_CHALLENGE_QUESTION = "challengeQuestion";
	public final static String PHASE_CHOOSE_ORG = "chooseOrg";
	public final static String PHASE_COMPLETED = "phasesComplete";
	public final static String PHASE_UNKNOWN = "unknownPhase";
	
	/**
	 * Texts paired with codes 702 and 701 when LoginApiClient sets an authentication error.
	 */
	public final static String ERROR_MSG_USER_OR_PASSWORD = "You have entered an incorrect username or password";
	public final static String ERROR_MSG_DISABLED = "Care360 account disabled";
	
	private String loginPhase; // see PHASE_* constants
	
	/* if this is present in a response, it can indicate that the 
	 * login phase is complete (from the call we just made, it may be no longer be valid) or  
	 * it can indicate an error that occurred during the current phase.  Check the login phase
	 */
	private ApiError apiError;
	
	/* populated if loginPhase is PHASE_CHOOSE_ORG */
	private ArrayList<NameUidPairDTO> orgList;
	
	// populated if loginPhase is PHASE_CHALLENGE_QUESTION
	private ChallengeQuestionDTO challengeQuestionDto;
	/**
	 * Depending on the phase, this is either the 302 that led there (completed, choose org, change
	 * password) or the response fetched from the redirect target.
	 */
	private HttpResponse httpResponse;

	public HttpResponse getHttpResponse() {
		return httpResponse;
	}

	public void setHttpResponse(HttpResponse httpResponse) {
		this.httpResponse = httpResponse;
	}

	/**
	 * A list of organizations.  Login phase will be LoginStateContext.PHASE_CHOOSE_ORG
	 */
	public ArrayList<NameUidPairDTO> getOrgList() {
		return orgList;
	}
	
	public void setOrgList(ArrayList<NameUidPairDTO> orgList) {
		this.orgList = orgList;
	}
	
	public String getLoginPhase() {
		return loginPhase;
	}
	public void setLoginPhase(String loginPhase) {
		this.loginPhase = loginPhase;
	}
	
	public ApiError getApiError() {
		return apiError;
	}

	public void setApiError(ApiError apiError) {
		this.apiError = apiError;
	}
	
	public ChallengeQuestionDTO getChallengeQuestionDto() {
		return challengeQuestionDto;
	}
	public void setChallengeQuestionDto(
			ChallengeQuestionDTO challengeQuestionDto) {
		this.challengeQuestionDto = challengeQuestionDto;
	}
	
}
