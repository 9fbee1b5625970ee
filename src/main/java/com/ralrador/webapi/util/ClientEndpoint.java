package com.ralrador.webapi.util;

/**
 * The server base URL a client talks to, e.g. "https://host.example". HttpClientUtil takes the
 * cookie domain from its host.
 */
public class ClientEndpoint {

	private final String endpoint;

	public ClientEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getEndpoint() {
		return endpoint;
	}
}
