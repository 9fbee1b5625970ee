/*
 * Sends a username with its old and new password as a JSON POST to the server's change-password
 * login-phase endpoint, and returns the reply parsed as a ChangePasswordDTO, or null when the
 * reply has no passwordChangeRequired key. The HttpClient, ObjectMapper and server base URL passed
 * to the constructor are reused on every call, and every log line depends on
 * ClientProperties.isLoggingEnabled().
 */
package com.ralrador.webapi.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.auth.shared.ChangePasswordDTO;

import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class PasswordApiClient {

	private final Logger logger = Logger.getLogger(PasswordApiClient.class.getName());
	private HttpClient httpClient;
	private ObjectMapper objectMapper;
	private String server = null;

	public PasswordApiClient(HttpClient httpClient, ObjectMapper objectMapper, String server) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
	}

	/**
	 * All three arguments go into the request unchanged; nothing here checks them for null or
	 * empty values before the POST.
	 */
	public ChangePasswordDTO changePassword(String username, String oldPassword, String newPassword) throws Exception {
		String urlMapping = server + "/care360-tap/jsonLoginPhases/changePassword.json";
		if(ClientProperties.isLoggingEnabled())
			logger.info("Performing set org POST to " + urlMapping);
		
		HttpPost changePasswordPost = new HttpPost(urlMapping);
		changePasswordPost.setHeader("Content-Type", "application/json");
		changePasswordPost.setHeader("mobile_device", "android");
		
		ChangePasswordDTO dto = new ChangePasswordDTO();
		dto.setUsername(username);
		dto.setOldPassword(oldPassword);
		dto.setNewPassword(newPassword);
		
		HttpClientUtil.setJsonAccept(changePasswordPost);
		
		String requestBodyString = objectMapper.writeValueAsString(dto);
		changePasswordPost.setEntity(new StringEntity(requestBodyString, "UTF-8"));
		
		HttpResponse passwordChangeResponse = httpClient.execute(changePasswordPost);
		// The body is read up to three times below (two string reads and one stream parse), which
		// relies on the entity returned by bufferEntity being repeatable.
		HttpEntity passwordChangeResponseEntity = HttpClientUtil.bufferEntity(passwordChangeResponse);
		
		if(ClientProperties.isLoggingEnabled())
			logger.info(EntityUtils.toString(passwordChangeResponseEntity));
		
		ChangePasswordDTO passwordChangeResult = null;
		// Only the presence of the passwordChangeRequired key counts, not its value, so
		// {"passwordChangeRequired":false} is parsed and returned, while a body without the key
		// gives null.
		if(EntityUtils.toString(passwordChangeResponseEntity).contains("\"passwordChangeRequired\":")) {
			if(ClientProperties.isLoggingEnabled())
				logger.info("change password response returned SUCCESS");
			
			// The reply is parsed into the same DTO type that carried the request.
			passwordChangeResult = objectMapper.readValue(passwordChangeResponseEntity.getContent(), ChangePasswordDTO.class);
		}
		else {
			if(ClientProperties.isLoggingEnabled())
				logger.info("change password response returned FAILURE");
			
			passwordChangeResult = null;
		}
		
		return passwordChangeResult;
	}
}
