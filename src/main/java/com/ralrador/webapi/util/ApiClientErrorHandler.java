package com.ralrador.webapi.util;

import com.ralrador.webapi.errors.ApiError;

public interface ApiClientErrorHandler {
	/**
	 * Handle an error response from the server.
	 * When this method is called, it is assumed there will *not* be a response object.
	 * Note that there was an HTTP response, but since it was an error, we are not including the response in the returned data of this method.
	 */
	public void handleError(ApiError apiError);
}
