/*
 * Sends a JSON POST that selects the current organization by uid on the server's login-phase
 * endpoint, and returns the reply parsed as an OrganizationDTO, or null when the reply has no
 * orgUid key. The HttpClient, ObjectMapper and server base URL passed to the constructor are
 * reused on every call, and each log line depends on ClientProperties.isLoggingEnabled().
 */
package com.ralrador.webapi.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrador.care360.web.common.api.core.org.shared.OrganizationDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;

import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class OrgApiClient {

	private final Logger logger = Logger.getLogger(OrgApiClient.class.getName());
	private HttpClient httpClient;
	private ObjectMapper objectMapper;
	/**
	 * Base URL joined directly to the endpoint path, so a value ending in a slash gives a doubled
	 * slash such as "host//care360-tap/...".
	 */
	private String server;

	public OrgApiClient(HttpClient httpClient, ObjectMapper objectMapper, String server) {
		this.httpClient = httpClient;
		this.objectMapper = objectMapper;
		this.server = server;
	}

	public OrganizationDTO setCurrentOrg(String orgUid) throws Exception {
        String urlMapping = server + "/care360-tap/jsonLoginPhases/chooseOrg.json";
		if(ClientProperties.isLoggingEnabled())
			logger.info("Performing set org POST to " + urlMapping);
        
		HttpPost orgPost = new HttpPost(urlMapping);
        orgPost.setHeader("Content-Type", "application/json");
        orgPost.setHeader("mobile_device", "android");
        
        // Only the uid of the name-uid pair is set; its name stays unset.
        NameUidPairDTO dto = new NameUidPairDTO();
        dto.setUid(orgUid);

		HttpClientUtil.setJsonAccept(orgPost);
		
		String requestBodyString = objectMapper.writeValueAsString(dto);
		orgPost.setEntity(new StringEntity(requestBodyString, "UTF-8"));

		HttpResponse orgChangeResponse = httpClient.execute(orgPost);
		// The body is read up to three times below (two string reads and one stream parse), which
		// relies on the entity returned by bufferEntity being repeatable.
		HttpEntity orgChangeResponseEntity = HttpClientUtil.bufferEntity(orgChangeResponse);

		if(ClientProperties.isLoggingEnabled())
			logger.info(EntityUtils.toString(orgChangeResponseEntity));
		
		OrganizationDTO organization = null;

		// Success depends only on the raw text containing the orgUid key followed by a colon, so a
		// body such as {"orgUid":"a1"} is parsed, while any body without that key gives null.
		if(EntityUtils.toString(orgChangeResponseEntity).contains("\"orgUid\":")) {
			if(ClientProperties.isLoggingEnabled())
				logger.info("set org response returned SUCCESS");
			organization = objectMapper.readValue(orgChangeResponseEntity.getContent(), OrganizationDTO.class);
		}
		else {
			if(ClientProperties.isLoggingEnabled())
				logger.info("set org response returned FAILURE");
			
			organization = null;
		}
		
		return organization;
	}
}
