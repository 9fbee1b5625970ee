package com.ralrador.webapi.util;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicHeader;

public class HttpClientUtil {
	
	private static final Logger logger = Logger.getLogger(HttpClientUtil.class.getName());

	/**
	 * Create a new HttpClient configured for login in the GWT client context.
	 * This includes setting the GWTClient cookie and setting redirect handling to be disabled.
	 */
	public static HttpClient createNewGWTHttpClient(ClientEndpoint context) throws MalformedURLException 
	{
		// Each client gets its own store, so session cookies and the client cookie stay with this
		// HttpClient.
		CookieStore cookieStore = new SetCookieStore();
		HttpClient httpClient = new DefaultHttpClient();
		// Automatic redirects are off so LoginApiClient receives each 302 itself and reads its
		// Location to decide the login phase.
		httpClient.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
		
		((DefaultHttpClient)httpClient).setCookieStore(cookieStore);
				
		// Set GWTClient cookie
		BasicClientCookie gwtCookie = setupGWTClientCookie(context);
		
		if (ClientProperties.isLoggingEnabled()) {
			logger.info("Adding cookie to client configuration: " + gwtCookie);
		}
		
	    cookieStore.addCookie(gwtCookie);
	    
	    return httpClient;
	}
	
	private static BasicClientCookie setupGWTClientCookie(ClientEndpoint context) throws MalformedURLException {
	    // The domain is the host of the endpoint URL and the path is "/", so the cookie goes with
	    // every request to that host. A malformed endpoint throws MalformedURLException.
	    BasicClientCookie cookie = new BasicClientCookie("care360-client", "web-gwt");
	    
		String domain = new URL(context.getEndpoint()).getHost();
		
	    cookie.setDomain(domain);
	    cookie.setPath("/");
		return cookie;
	}
	
	public static void setJsonContentType(HttpRequestBase request) {
		Header header = new BasicHeader("Content-Type", "application/json");
		request.setHeader(header);
	}
	
	public static void setJsonAccept(HttpRequestBase request) {
		Header header = new BasicHeader("Accept", "application/json");
		request.setHeader(header);
	}

	/**
	 * The response's body, buffered so that it can be read more than once. A response without a
	 * body, such as a 204, gives an empty one.
	 */
	public static HttpEntity bufferEntity(HttpResponse response) throws IOException {
		return new BufferedHttpEntity(response.getEntity() != null ? response.getEntity() : new StringEntity(""));
	}
	
	/**
	 * A null value leaves the placeholder untouched. Example: "/note/{id}" with name "id" and
	 * value 42 gives "/note/42".
	 */
	public static String replacePathVariable(String path, String name, Long value) {
		return value != null ? replacePathVariable(path, name, value.toString()) : path;
	}
	
	public static String replacePathVariable(String path, String name, String value) {
		// Replaces every occurrence of the placeholder. The value must not be null.
		return path.replace("{" + name + "}", value);
	}
}
