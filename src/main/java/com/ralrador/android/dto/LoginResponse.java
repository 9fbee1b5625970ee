/*
 * Carries the outcome of a login call. successfulApiCall is true when no API error is set, and
 * passedAllPhases is true only when the login state reports the completed phase. The two checks
 * are independent, so callers test both.
 */
package com.ralrador.android.dto;

import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.LoginStateContext;

public class LoginResponse {

	private ApiError apiError;
	private LoginStateContext loginStateContext;
	public boolean successfulApiCall(){
		return apiError == null;
	}
	public boolean passedAllPhases(){
		// Calling equals on the phase means a state with a null phase throws a
		// NullPointerException instead of returning false.
		return (loginStateContext != null && loginStateContext.getLoginPhase().equals("phasesComplete"));
	}
	public ApiError getApiError() {
		return apiError;
	}
	public void setApiError(ApiError apiError) {
		this.apiError = apiError;
	}
	public LoginStateContext getLoginStateContext() {
		return loginStateContext;
	}
	public void setLoginStateContext(LoginStateContext loginStateContext) {
		this.loginStateContext = loginStateContext;
	}

}
