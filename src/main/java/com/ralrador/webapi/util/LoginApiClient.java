/*
 * Drives a form login against the care360-tap endpoint and reports which follow-up phase the
 * server asks for. doLogin first sends a GET to the base path, then POSTs the username and
 * password as a form to Care360SecurityCheck, and passes that reply to handleLoginPhases. That
 * method follows 302 redirects by hand, recursing while they continue, and classifies the final
 * target by substrings of its URL into the PHASE_* values of a LoginStateContext, adding an
 * ApiError, org list or challenge question where the phase needs one. The context lives in a field
 * that each doLogin call replaces, and handleLoginPhases fills that field rather than building a
 * new one.
 */
package com.ralrador.webapi.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.auth.shared.FirstTimeNetworkLoginDTO;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.webapi.errors.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Logins the user, walking through the phases.
 * Populates a LoginStateContext to tell the caller the state of their request and any additional information 
 * they'll need to login.
 */
public class LoginApiClient {
	
	/**
	 * Set by doLogin and filled by handleLoginPhases and its recursive calls; it stays null until
	 * the first login.
	 */
	private LoginStateContext loginStateContext;
	
	private final Logger logger = Logger.getLogger(LoginApiClient.class.getName());
	private final String CARE360_ENDPOINT = "/care360-tap";
	
	private HttpClient httpClient;
	private ObjectMapper objectMapper;
	private String server;
	
	public LoginApiClient(HttpClient httpClient, ObjectMapper objectMapper, 
			String server) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
	}
	
	public LoginStateContext doLogin(String username, String password) throws Exception {
		loginStateContext = new LoginStateContext();
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Requesting " + CARE360_ENDPOINT + " to get the initial jsessionid cookie, etc");
		}
		
		// The ping's body is only logged and released; what the client keeps from this request is
		// in place before the login POST.
		HttpGet ping = new HttpGet(server + CARE360_ENDPOINT);
		HttpResponse pingResponse = httpClient.execute(ping);
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Received " + CARE360_ENDPOINT + " response");
		}
		
		HttpEntity pingResponseEntity = HttpClientUtil.bufferEntity(pingResponse);
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(pingResponseEntity));
		}
		
		pingResponseEntity.consumeContent();

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Performing login POST to " + CARE360_ENDPOINT + "/Care360SecurityCheck");
		}
		HttpPost login = new HttpPost(server + CARE360_ENDPOINT + "/Care360SecurityCheck");
		login.setHeader("Content-Type", "application/x-www-form-urlencoded");

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("j_username", username));
		params.add(new BasicNameValuePair("j_password", password));
		
		// Credentials go as j_username and j_password in a URL-encoded form body.
		UrlEncodedFormEntity form = new UrlEncodedFormEntity(params);
		login.setEntity(form);
		login.setHeader("mobile_device", "android");
		
		HttpResponse loginResponse = httpClient.execute(login);

		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Received " + CARE360_ENDPOINT + "/Care360SecurityCheck response");
		}
		
		HttpEntity loginResponseEntity = HttpClientUtil.bufferEntity(loginResponse);
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info(EntityUtils.toString(loginResponseEntity));
		}
		
		// The buffered copy stays readable after consumeContent, which the 403 branch of
		// handleLoginPhases depends on when it maps this body.
		loginResponseEntity.consumeContent();
		
		return handleLoginPhases(loginResponse, loginResponseEntity);
	}
	
	/**
	 * The loginResponseEntity argument is read only for a 403; in a recursive call it is the
	 * redirect's body. Any status other than 302 or 403, and a 403 without the permission text,
	 * leaves the phase null with only the response set.
	 */
	private LoginStateContext handleLoginPhases(HttpResponse response, HttpEntity loginResponseEntity) throws Exception {
		// A 302 only arrives here if the client does not follow redirects itself, as with the
		// client from HttpClientUtil.createNewGWTHttpClient.
		if(response.getStatusLine().getStatusCode() == 302) {
			String redirectUrl = response.getFirstHeader("Location").getValue();
			if(redirectUrl.equals("/care360") || redirectUrl.equals("/")) {
				// we've hit the filter and made it to the end of the authentication/authorization process, we don't need to process this request further
				if (ClientProperties.isLoggingEnabled()) {
					logger.info("Received redirect to /care360. This means we've made it through the login filter process");
				}
				loginStateContext.setLoginPhase(LoginStateContext.PHASE_COMPLETED);
				loginStateContext.setHttpResponse(response);
			} else {
				// A target without "http" is treated as relative: "chooseOrg.json" and
				// "/chooseOrg.json" both become server + "/chooseOrg.json".
				if(!redirectUrl.contains("http")) {
					redirectUrl = server + (redirectUrl.startsWith("/") ? "" : "/") + redirectUrl;
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("Redirecting with http!  NEW**" + redirectUrl);
					}
				}
				HttpGet redirectGet = new HttpGet(redirectUrl);
				HttpResponse redirectResponse = httpClient.execute(redirectGet);
				HttpEntity redirectResponseEntity = HttpClientUtil.bufferEntity(redirectResponse);
				
				if (ClientProperties.isLoggingEnabled()) {
					logger.info(EntityUtils.toString(redirectResponseEntity));
				}
				
				// Releasing the entity leaves the buffered bytes readable, so the branches below
				// can still map them to an org list or DTOs.
				redirectResponseEntity.consumeContent();

				/* 
				 * Authorization redirect starts 
				 */
				if (redirectResponse.getStatusLine().getStatusCode() == 302) {
					// Check to see if result redirect is another redirect or an error message.
					return handleLoginPhases(redirectResponse, redirectResponseEntity);
				}
				else if(redirectUrl.contains("chooseOrg")) {
					// user needs to choose an organization, return so they can
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("User needs to choose an organization");
					}
					
					// The redirected GET's body is mapped as a JSON array of name/uid pairs.
					ArrayList<NameUidPairDTO> orgList = objectMapper.readValue(
							redirectResponseEntity.getContent(), new TypeReference<ArrayList<NameUidPairDTO>>() {});

					loginStateContext.setLoginPhase(LoginStateContext.PHASE_CHOOSE_ORG);
					loginStateContext.setOrgList(orgList);
					// This branch and changePassword store the 302 that led here, whereas the
					// branches below store the redirect's own response.
					loginStateContext.setHttpResponse(response);
				}
				else if(redirectUrl.contains("changePassword")) {
					// user must change password
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("User must change password.");
					}
					
					loginStateContext.setLoginPhase(LoginStateContext.PHASE_CHANGE_PASSWORD);
					loginStateContext.setHttpResponse(response);
				}
				else if(redirectUrl.contains("message=19") || redirectUrl.contains("message=3")) {
					// A URL with message=19 also contains message=1, so this check must stay ahead
					// of the message=1 branch.
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("Care360 account disabled");
					}
					loginStateContext.setApiError(new ApiError(701, LoginStateContext.ERROR_MSG_DISABLED));
					loginStateContext.setLoginPhase(LoginStateContext.PHASE_AUTHENTICATION);
					loginStateContext.setHttpResponse(redirectResponse);
				} else if(redirectUrl.contains("message=1")) {
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("You have entered an incorrect username or password");
					}
					loginStateContext.setApiError(new ApiError(702, LoginStateContext.ERROR_MSG_USER_OR_PASSWORD));
					loginStateContext.setLoginPhase(LoginStateContext.PHASE_AUTHENTICATION);
					loginStateContext.setHttpResponse(redirectResponse);
				}
				
				/*
				 * Authentication redirect starts
				 */
				else if(redirectUrl.contains("challengeQuestion")) {
					// user must answer challenge questions
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("User must answer challenge questions");
					}
					// The challenge question DTO is read from the redirect's body and handed back
					// for the caller to answer, for example through ChallengeQuestionApiClient.
					ChallengeQuestionDTO challengeQuestionDto = objectMapper.readValue(
							redirectResponseEntity.getContent(), ChallengeQuestionDTO.class);
					
					loginStateContext.setLoginPhase(LoginStateContext.PHASE_CHALLENGE_QUESTION);
					loginStateContext.setChallengeQuestionDto(challengeQuestionDto);
					loginStateContext.setHttpResponse(redirectResponse);
				}
				else if(redirectUrl.contains("firstTimeNetworkLogin")) {
					// user stuck on network login screen ... this is for first time network logins
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("User is attempting to login for the first time with their network login.");
					}
					FirstTimeNetworkLoginDTO firstTimeNetworkLoginDTO = objectMapper.readValue(
							redirectResponseEntity.getContent(), FirstTimeNetworkLoginDTO.class);
					// The ApiError takes its code and text from the server's
					// FirstTimeNetworkLoginDTO instead of a fixed value.
					loginStateContext.setLoginPhase(LoginStateContext.PHASE_AUTHENTICATION);
					loginStateContext.setApiError(new ApiError
							(firstTimeNetworkLoginDTO.getCode(), firstTimeNetworkLoginDTO.getDescription()));
					loginStateContext.setHttpResponse(redirectResponse);
				}
				else {
					if (ClientProperties.isLoggingEnabled()) {
						logger.info("Received a redirect to a login phase that isn't supported by " + 
						LoginApiClient.class.getName() + ". Redirected to " + redirectUrl);
					}
					// unhandled login phase
					loginStateContext.setLoginPhase(LoginStateContext.PHASE_UNKNOWN);
					// Targets matching none of the substrings above end as PHASE_UNKNOWN, with the
					// redirect's response left for the caller to inspect.
					loginStateContext.setHttpResponse(redirectResponse);
				}
			}
		} else if (response.getStatusLine().getStatusCode() == 403) {
			// A 403 body is expected to be a JSON ApiError; mapping it throws if it is not.
			ApiError apiError = objectMapper.readValue(loginResponseEntity.getContent(), ApiError.class);
			
			if (ClientProperties.isLoggingEnabled()) {
				logger.info("ApiError: " + apiError.getCode() + " - " + apiError.getError());
			}
			
			if(apiError.getError().contains("No CLINICAL_ENTRY_READ permissions")) {
				loginStateContext.setLoginPhase(LoginStateContext.PHASE_AUTHENTICATION);
				// Only the permission-text case sets a phase and an error; the new ApiError
				// carries the HTTP reason phrase, not the server's error text.
				loginStateContext.setApiError(new ApiError(601, response.getStatusLine().getReasonPhrase()));
				loginStateContext.setHttpResponse(response);
				return loginStateContext;
			} else {
				loginStateContext.setHttpResponse(response);
			}
		} else {
			loginStateContext.setHttpResponse(response);
		}
		return loginStateContext;
	}
}
